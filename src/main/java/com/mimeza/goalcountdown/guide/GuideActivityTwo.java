/*
 * Second guide screen: sets fixed text and a Next button that marks the guide as seen, saves that,
 * opens MainActivity and closes itself.
 */
package com.mimeza.goalcountdown.guide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.minelio.fast.FastActivity;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.MainActivity;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.databinding.GuideTwoBinding;

public class GuideActivityTwo extends FastActivity {

    protected GuideTwoBinding _binding;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Must come before the setText and listener calls below, which both go through _binding.
        _binding = DataBindingUtil.setContentView(this,R.layout.guide_two);
        _binding.textContent1.setText("您可以收到志同道合的朋友监督、关注、鞭策和激励；\n您可以收到平台为您量身定做的克服拖延或懒惰的方法、鼓励和陪伴；\n您可以邀请好友监督你，为您加油打气；\n您可以写下目标心语，激励自己完成；\n您可以看到别人的心语，和他们一起砥砺前行；\n您也可以监督和关注别人，帮助他人完成目标。");

        _binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Like ViewPagerFour's button, this records that the guide is done.
                DataManager.getInstance().getUserInfo().setShowGuide(true);
                // Saving right after the flag is set is what lets GuideActivityOne's refresh later
                // see isShowGuide as true and skip the guide.
                DataManager.getInstance().saveUserConfig(GuideActivityTwo.this);
                Intent intent = new Intent(GuideActivityTwo.this,MainActivity.class);
                startActivity(intent);
                // Removes this screen from the back stack; GuideActivityOne, started earlier, is
                // not finished by this call.
                finish();
            }
        });
    }

    /**
     * Nothing to reload for this screen.
     */
    @Override
    protected void refresh() {

    }
}
