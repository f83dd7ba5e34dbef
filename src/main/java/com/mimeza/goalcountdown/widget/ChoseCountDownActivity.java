/*
 * Lists the main countdown and then the others. A tap records the tapped countdown for the widget
 * id from the intent, redraws that widget through NewAppWidget and closes the screen. The list is
 * rebuilt in onResume and again after a server reload started by MsgOnModifyCountDown. Those
 * events arrive while the activity is registered on EventBus, from initView to onDestroy. The
 * right button opens HomeAddCountDownActivity to add a countdown.
 */
package com.mimeza.goalcountdown.widget;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.minelio.fast.FastActivity;
import com.minelio.fast.MessageEvent;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.CountDownBean;
import com.mimeza.goalcountdown.bean.CountDownManger;
import com.mimeza.goalcountdown.bean.MyCountDownListBean;
import com.mimeza.goalcountdown.databinding.ChoseCountDownActivityBinding;
import com.mimeza.goalcountdown.home.HomeAddCountDownActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Binds one countdown to the home-screen widget whose id came as "appWidgetId".
 */
public class ChoseCountDownActivity extends FastActivity {

    protected ChoseCountDownActivityBinding _bind;
    /**
     * Stays INVALID_APPWIDGET_ID when the intent carries no id; in that case a tap only closes the
     * screen.
     */
    protected int _appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // A widget may open this with no activity run before in the process.
        DataManager.getInstance().init(this);
        _bind = DataBindingUtil.setContentView(this, R.layout.chose_count_down_activity);
        _appWidgetId = getIntent().getIntExtra("appWidgetId", AppWidgetManager.INVALID_APPWIDGET_ID);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the registration made in initView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * An added or edited countdown is only sent to the server: its receivers reload the user's countdowns, which
     * are saved so the widgets read them too.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(MessageEvent event) {
        if (event.getOpType().equals(MessageEvent.MsgOnModifyCountDown)) {
            Net.Req.ReqPage req = new Net.Req.ReqPage();
            req.uid = DataManager.getInstance().getUserInfo().getId();
            // Only the first page is asked for, holding up to 50 countdowns.
            req.limit = 50;
            req.page = 1;
            NetManager.getInstance().create(Net.Req.class).getMyCountDownList(Net.java2Map(req)).enqueue(new NetManager.CallbackEx<MyCountDownListBean>() {
                @Override
                public void onOk(Call<MyCountDownListBean> call, Response<MyCountDownListBean> response) {
                    // The fetched list is merged into the local countdown manager and saved before
                    // the rows are redrawn.
                    DataManager.getInstance().getUserInfo().getCountDownManger().synchCountDownWithServer(CountDownBean.parse(response.body()),
                            ChoseCountDownActivity.this, 1);
                    DataManager.getInstance().saveUserConfig(ChoseCountDownActivity.this);
                    showList();
                }

                @Override
                public void onFailed() {
                }
            });
        }
    }

    @Override
    protected void refresh() {
        _bind.btBack.setOnClickListener(v -> finish());
        // A countdown added there comes back through MsgOnModifyCountDown and the onResume
        // rebuild.
        _bind.btRight.setOnClickListener(v -> startActivity(new Intent(this, HomeAddCountDownActivity.class)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilt on every return, so a countdown added meanwhile shows up.
        showList();
    }

    protected void showList() {
        CountDownManger cdm = DataManager.getInstance().getUserInfo().getCountDownManger();
        ArrayList<CountDownBean> list = new ArrayList<>();
        // The main countdown always comes first, followed by the others in the manager's order.
        list.add(cdm.getMainCountDown());
        list.addAll(cdm.getOtherCountDown());
        // Old rows are cleared first, because showList runs on every resume and after every
        // reload.
        _bind.listNode.removeAllViews();
        for (CountDownBean bean : list) {
            // Inflating with the parent but without attaching gives the row the container's layout
            // params; the row is added further down.
            View item = LayoutInflater.from(this).inflate(R.layout.chose_count_down_item, _bind.listNode, false);
            ((TextView) item.findViewById(R.id.title)).setText(bean.getTitle());
            ((TextView) item.findViewById(R.id.days)).setText(bean.getLeftDays() + "天");
            // Each lambda captures its own bean, so a tap binds exactly the countdown of that row.
            item.setOnClickListener(v -> chose(bean));
            _bind.listNode.addView(item);
        }
    }

    protected void chose(CountDownBean bean) {
        if (_appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
            // The pairing is stored first, and then the widget with this id is redrawn.
            DataManager.getInstance().addLocalWidget(_appWidgetId, bean, this);
            NewAppWidget.updateAppWidget(this, AppWidgetManager.getInstance(this), _appWidgetId);
        }
        // The screen closes whether or not a widget id was given.
        finish();
    }
}
