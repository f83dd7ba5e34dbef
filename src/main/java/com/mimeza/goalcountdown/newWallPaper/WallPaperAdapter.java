package com.mimeza.goalcountdown.newWallPaper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mimeza.goalcountdown.guide.MyViewPagerAdapter;

import java.util.List;

/**
 * One wallpaper page per fragment of the list, in list order: static pictures, then videos.
 */
public class WallPaperAdapter extends MyViewPagerAdapter {

    public WallPaperAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm, list);
    }
}
