/*
 * Shows a five-page welcome banner of drawables with auto-play turned off, and reveals an enter
 * button that opens MainActivity once the user scrolls to the last page; refresh relies on _bind,
 * which initView sets.
 */
package com.mimeza.goalcountdown;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.minelio.fast.FastActivity;
import com.minelio.fast.Tool;
import com.mimeza.goalcountdown.databinding.ActivityWelcomeBinding;
import com.mimeza.goalcountdown.teamGoal.NewGoalFragment;

import java.util.ArrayList;
import java.util.List;

public class WelcomeActivity extends FastActivity
{
    protected ActivityWelcomeBinding _bind;
    @Override
    protected void initView(Bundle savedInstanceState)
    {
        _bind = DataBindingUtil.setContentView(this, R.layout.activity_welcome);
        ViewGroup.LayoutParams   layoutParams = _bind.headBar.getLayoutParams();
        // Sizes the header bar to exactly the status bar height.
        layoutParams.height = Tool.getStatusBarHeight(this);
        _bind.headBar.setLayoutParams(layoutParams);
    }

    @Override
    protected void refresh()
    {
        // The enter button stays hidden until the last banner page is reached.
        _bind.btEnter.setVisibility(View.GONE);
        //创建一个集合
        List<Integer> integers = new ArrayList<>();
        integers.add(R.drawable.haha_1);
        integers.add(R.drawable.haha_2);
        integers.add(R.drawable.haha_3);
        integers.add(R.drawable.haha_4);
        integers.add(R.drawable.haha_5);
        //设置banner样式
        _bind.banner.setBannerStyle(0);
        //设置banner显示的指示位置
        _bind.banner.setIndicatorGravity(6);
        //设置图片加载器
        _bind.banner.setImageLoader(new NewGoalFragment.GlideImageLoader());
        // Drawable resource ids are passed as images, so the loader must accept Integer values.
        _bind.banner.setImages(integers);
        //设置是否自动轮播
        _bind.banner.isAutoPlay(false);
        //设置轮播时间
        _bind.banner.setDelayTime(3000);
        //banner调用start()方法
        _bind.banner.start();
        _bind.btEnter.setOnClickListener((view)->{
            // The welcome activity is not finished, so Back from MainActivity returns here.
            startActivity(new Intent(this, MainActivity.class));
        });
        _bind.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {
                // 4 is the index of the fifth and last image added above, so this number must
                // change if images are added or removed. Once shown, the button is never hidden
                // again.
                if(position == 4)
                {
                    _bind.btEnter.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageSelected(int position)
            {

            }

            @Override
            public void onPageScrollStateChanged(int state)
            {

            }
        });
    }
}
