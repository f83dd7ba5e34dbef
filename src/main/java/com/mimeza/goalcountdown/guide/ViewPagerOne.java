/*
 * Guide page fragment that only inflates viewpager_one and returns it.
 */
package com.mimeza.goalcountdown.guide;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.mimeza.goalcountdown.R;

/**
 * First guide page, static like ViewPagerTwo and ViewPagerThree.
 */
public class ViewPagerOne extends Fragment {

    private View view;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so layout_ attributes on the layout's root are ignored and
        // the pager sizes the page.
        view = inflater.inflate(R.layout.viewpager_one,null);
        return view;
    }
}
