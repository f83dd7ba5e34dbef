/*
 * Settings hub whose buttons each open another screen. Back closes it, and the other buttons open
 * the wallpaper chooser, the text-color screen, the countdown editor for the main countdown, the
 * widget-type chooser and a help web page. All listeners are attached once in initView, and
 * refresh has nothing to update.
 */
package com.mimeza.goalcountdown.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.minelio.fast.FastActivity;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.CountDownBean;
import com.mimeza.goalcountdown.databinding.HomeSettingActivityBinding;
import com.mimeza.goalcountdown.newWallPaper.NewChoseWallPaperActivity;
import com.mimeza.goalcountdown.widget.WebActivity;
import com.google.gson.Gson;

public class HomeSettingActivity extends FastActivity {
	private HomeSettingActivityBinding _bind;

	@Override
	protected void initView(Bundle savedInstanceState) {
		_bind = DataBindingUtil.setContentView(this, R.layout.home_setting_activity);
		_bind.btBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		_bind.btMainBgSetting.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(HomeSettingActivity.this, NewChoseWallPaperActivity.class);
				// The chooser receives 1 under the "type" key as an int extra.
				intent.putExtra("type", 1);
				startActivity(intent);
			}
		});

		// 字体设置
		_bind.btMainTextSetting.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(HomeSettingActivity.this, HomeSettingChangeColorActivity.class);
				startActivity(intent);
			}
		});

		_bind.btModifyMainCd.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(HomeSettingActivity.this, HomeAddCountDownActivity.class);
				// The main countdown is serialized to JSON with Gson and passed under "info" for
				// HomeAddCountDownActivity to read.
				CountDownBean info = DataManager.getInstance().getUserInfo().getCountDownManger().getMainCountDown();
				intent.putExtra("info", new Gson().toJson(info));
				startActivity(intent);
			}
		});

		_bind.btWidgetSetting.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(HomeSettingActivity.this, ChoseWidgetTypeActivity.class);
				startActivity(intent);
			}
		});

		_bind.btWidgetGuidle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(HomeSettingActivity.this, WebActivity.class);
				// The page address travels in the "url" extra for WebActivity to read.
				intent.putExtra("url", "http://help.example/setting/GoalCd/?id=1");
				startActivity(intent);
			}
		});
	}

	@Override
	protected void refresh() {

	}
}
