/*
 * An activity on the FastActivity base whose initView and refresh overrides do nothing.
 */
package com.mimeza.goalcountdown.test;

import android.os.Bundle;

import com.minelio.fast.FastActivity;

public class ActivitySelfEvaluation extends FastActivity {

    @Override
    protected void initView(Bundle savedInstanceState) {


    }

    @Override
    protected void refresh() {

    }

}
