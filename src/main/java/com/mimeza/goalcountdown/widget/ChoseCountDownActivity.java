package com.mimeza.goalcountdown.widget;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.minelio.fast.FastActivity;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.CountDownBean;
import com.mimeza.goalcountdown.bean.CountDownManger;
import com.mimeza.goalcountdown.databinding.ChoseCountDownActivityBinding;
import com.mimeza.goalcountdown.home.HomeAddCountDownActivity;

import java.util.ArrayList;

/**
 * Binds one countdown to the home-screen widget whose id came as "appWidgetId".
 */
public class ChoseCountDownActivity extends FastActivity {

    protected ChoseCountDownActivityBinding _bind;
    protected int _appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // A widget may open this with no activity run before in the process.
        DataManager.getInstance().init(this);
        _bind = DataBindingUtil.setContentView(this, R.layout.chose_count_down_activity);
        _appWidgetId = getIntent().getIntExtra("appWidgetId", AppWidgetManager.INVALID_APPWIDGET_ID);
    }

    @Override
    protected void refresh() {
        _bind.btBack.setOnClickListener(v -> finish());
        _bind.btRight.setOnClickListener(v -> startActivity(new Intent(this, HomeAddCountDownActivity.class)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilt on every return, so a countdown added meanwhile shows up.
        CountDownManger cdm = DataManager.getInstance().getUserInfo().getCountDownManger();
        ArrayList<CountDownBean> list = new ArrayList<>();
        list.add(cdm.getMainCountDown());
        list.addAll(cdm.getOtherCountDown());
        _bind.listNode.removeAllViews();
        for (CountDownBean bean : list) {
            View item = LayoutInflater.from(this).inflate(R.layout.chose_count_down_item, _bind.listNode, false);
            ((TextView) item.findViewById(R.id.title)).setText(bean.getTitle());
            ((TextView) item.findViewById(R.id.days)).setText(bean.getLeftDays() + "天");
            item.setOnClickListener(v -> chose(bean));
            _bind.listNode.addView(item);
        }
    }

    protected void chose(CountDownBean bean) {
        if (_appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
            DataManager.getInstance().addLocalWidget(_appWidgetId, bean, this);
            NewAppWidget.updateAppWidget(this, AppWidgetManager.getInstance(this), _appWidgetId);
        }
        finish();
    }
}
