/*
 * Base RecyclerView adapter that picks each row's view type from three position lists that
 * subclasses fill in. getItemViewType checks the header, title and no-data lists in turn, and any
 * other position is NORMAL. resetState empties all three lists, so a rebuild starts with no
 * special rows.
 */
package com.mimeza.goalcountdown.widget;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class FastAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context _context;
    public static final int HEADER = 0;
    public static final int NORMAL = 1;
    public static final int TITLE = 2;
    /**
     * NODATA follows TITLE, so the four types are 0 to 3.
     */
    public static final int NODATA = TITLE + 1;
    protected List<Integer> _headIndex = new ArrayList<>();
    protected List<Integer> _titleIndex = new ArrayList<>();
    protected List<Integer> _noDataIndex = new ArrayList<>();

    protected void resetState()
    {
        _headIndex.clear();
        _titleIndex.clear();
        _noDataIndex.clear();
    }

    public FastAdapter(Context context) {
        super();
        _context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // A position found in more than one list takes the first match, so a position in both the
        // header and title lists is HEADER.
        return _headIndex.contains(position) ? HEADER : _titleIndex.contains(position) ? TITLE : _noDataIndex.contains(position) ? NODATA : NORMAL;
    }
}
