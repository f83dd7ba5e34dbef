package com.mimeza.goalcountdown;

import android.content.Intent;
import android.os.Bundle;

import com.minelio.fast.FastActivity;
import com.mimeza.goalcountdown.guide.GuideActivityOne;

/**
 * Router after the privacy consent: the welcome pages on the first start, then the guide until it
 * was finished once, then MainActivity.
 */
public class LoadingActivity extends FastActivity {

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Loads the saved user config, which holds isShowGuide.
        DataManager.getInstance().init(this);
    }

    @Override
    protected void refresh() {
        Class<?> next;
        if (!DataManager.getInstance().getShowWelcome(this)) {
            DataManager.getInstance().setShowWelcome(this);
            next = WelcomeActivity.class;
        } else {
            // the guide goes on to MainActivity by itself once it has been seen
            next = GuideActivityOne.class;
        }
        startActivity(new Intent(this, next));
        finish();
    }
}
