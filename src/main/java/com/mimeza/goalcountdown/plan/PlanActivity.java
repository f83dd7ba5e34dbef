/*
 * Hosts the plan calendar fragment as the whole content of this activity, set up through the
 * initView hook. The fragment's interaction callback is accepted but does nothing.
 */
package com.mimeza.goalcountdown.plan;

import android.net.Uri;
import android.os.Bundle;

import com.minelio.fast.FastActivity;

/**
 * The plan calendar (PlanFragment) as a screen of its own.
 */
public class PlanActivity extends FastActivity implements PlanFragment.OnFragmentInteractionListener {

    @Override
    protected void initView(Bundle savedInstanceState) {
        // After a restore, the fragment manager has already re-added the fragment, so adding it
        // again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, PlanFragment.newInstance())
                    .commit();
        }
    }

    @Override
    protected void refresh() {
    }

    @Override
    public void onFragmentInteraction(Uri uri) {
    }
}
