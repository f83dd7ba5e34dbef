/*
 * Styles one tab button as chosen or not: a chosen tab shows its underline and a bold title in the
 * blk colour, while an unchosen one hides the line and uses normal weight in hblk.
 */
package com.mimeza.goalcountdown.top;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mimeza.goalcountdown.R;

public class TopNodeBt {

    protected RelativeLayout _node;
    protected View _line;
    protected TextView _title;

    public TopNodeBt(RelativeLayout node, View line, TextView title){
        _node = node;
        _line = line;
        _title = title;

    }

    /**
     * The context is needed only to resolve the colour resources.
     */
    public void setChose(Context context, boolean bChose){
        if (bChose){
            _line.setVisibility(View.VISIBLE);
            _title.setTypeface(Typeface.DEFAULT_BOLD);
            _title.setTextColor(ContextCompat.getColor(context, R.color.blk));
        }
        else{
            _line.setVisibility(View.GONE);
            _title.setTypeface(Typeface.DEFAULT);
            _title.setTextColor(ContextCompat.getColor(context, R.color.hblk));
        }
    }

}
