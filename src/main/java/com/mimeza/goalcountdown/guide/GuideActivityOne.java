/*
 * First guide screen: shows a fixed message and a Next button that opens GuideActivityTwo. On
 * refresh it either skips straight to MainActivity or fills a pager with the four guide fragments.
 * The choice depends on the isShowGuide flag of the user info held by DataManager. refresh uses
 * _binding, so initView must have run first.
 */
package com.mimeza.goalcountdown.guide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.minelio.fast.FastActivity;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.MainActivity;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.databinding.GuideOneBinding;

import java.util.ArrayList;
import java.util.List;

public class GuideActivityOne extends FastActivity {

    protected GuideOneBinding _binding;
    private List<Integer> list = new ArrayList<>();
    private int position = 0;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Setting the content view through DataBindingUtil both inflates guide_one and returns the
        // binding that the later steps use.
        _binding = DataBindingUtil.setContentView(this, R.layout.guide_one);
        // The newline characters split the message into six displayed lines.
        _binding.textContent1.setText("目标就像是射箭的靶子。\n人生不知道射箭靶子在哪里，每天拉弓\n还有什么意义？\n懒得拉弓，缺乏目标；\n直至，荒废光阴。\n这一定不是你想要的人生！");
        _binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GuideActivityOne.this,GuideActivityTwo.class);
                // This activity is not finished here, so it stays below GuideActivityTwo on the
                // back stack.
                startActivity(intent);
            }
        });

    }

    /**
     * Builds a fresh list of the four pages in display order, with ViewPagerOne first and
     * ViewPagerFour, whose button ends the guide, last.
     */
    private List<Fragment> getFragment(){
        List<Fragment> list = new ArrayList<>();
        list.add(new ViewPagerOne());
        list.add(new ViewPagerTwo());
        list.add(new ViewPagerThree());
        list.add(new ViewPagerFour());
        return list;
    }


    @Override
    protected void refresh() {
        // isShowGuide becomes true once ViewPagerFour's button or GuideActivityTwo's Next saved it.
        // Then this screen jumps to MainActivity and finishes, so back does not reopen it.
        if (DataManager.getInstance().getUserInfo().isShowGuide()){
            startActivity(new Intent(GuideActivityOne.this,MainActivity.class));
            finish();
        }else {
            // The pager gets the activity's fragment manager and the four pages from getFragment.
            _binding.viewPager.setAdapter(new MyViewPagerAdapter(getSupportFragmentManager(),getFragment()));
            _binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {
                    position = i;
                    if (position == i){

                    }
                }

                @Override
                public void onPageSelected(int i) {


                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
        }


    }
}
