package com.mimeza.goalcountdown.chart;

import android.os.Bundle;

import com.minelio.fast.FastActivity;

/**
 * The focus charts (TodoChartFragment) as a screen of their own.
 */
public class TodoChartActivity extends FastActivity {

    @Override
    protected void initView(Bundle savedInstanceState) {
        // After a recreation the fragment manager restores the existing fragment, so replacing it
        // again would throw that one away for a fresh instance.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, TodoChartFragment.newInstance())
                    .commit();
        }
    }

    @Override
    protected void refresh() {
    }
}
