package com.mimeza.goalcountdown.newWallPaper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * One wallpaper page per fragment of the list, in list order: static pictures, then videos.
 */
public class WallPaperAdapter extends FragmentPagerAdapter {
    private List<Fragment> _list;

    public WallPaperAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        _list = list;
    }

    @Override
    public Fragment getItem(int position) {
        return _list.get(position);
    }

    @Override
    public int getCount() {
        return _list.size();
    }
}
