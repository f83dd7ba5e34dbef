/*
 * First step of account cancellation: it lists what will be cleared and lets the user go on or
 * back out. Back and cancel just finish. Confirm opens ActivityLogoutTwo and finishes this screen,
 * so leaving the second screen does not return here.
 */
package com.mimeza.goalcountdown.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.minelio.fast.FastActivity;
import com.minelio.fast.Tool;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.databinding.ActivityLogoutOneBinding;

//注销页面1
public class ActivityLogout extends FastActivity {
    protected ActivityLogoutOneBinding _binding;

    @Override
    protected void initView(Bundle savedInstanceState) {
        _binding = DataBindingUtil.setContentView(this, R.layout.activity_logout_one);

        Tool.fixHeadBar(_binding.headBar, this);
        // The notice text is passed through Tool.ToDBC before it is shown.
        _binding.tipText.setText(Tool.ToDBC("1、账号信息、 第三方授权、认证身份将被清空和\n取消;\n" +
                "2、账号中包括但不限于目标信息、 余额、围观信息(围观列表)、关注列表、粉丝列表、倒计时列表、计划清单将被清空;\n"));

        _binding.backHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        _binding.btSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ActivityLogout.this,ActivityLogoutTwo.class));
                // Finishing after starting the next step takes this page off the back stack.
                finish();
            }
        });
        _binding.btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    /**
     * Nothing here needs reloading; the page only shows fixed text.
     */
    @Override
    protected void refresh() {

    }
}
