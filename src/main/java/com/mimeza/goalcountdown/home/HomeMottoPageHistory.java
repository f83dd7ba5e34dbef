/*
 * A LinearLayout page that inflates a refreshable motto-history list and loads it page by page, 10
 * items per request, through getHistoryMotto. Only the single-argument constructor calls init, and
 * onAttachedToWindow registers with EventBus only once init has set _refreshLayout.
 * sendGetHistoryGeYan records the requested page first. On success it replaces the adapter data
 * for page 1 and appends it otherwise; on a null body or a failure it restores the previous page
 * and ends both refresh animations. Submit-ok and login-ok events trigger an auto-refresh.
 */
package com.mimeza.goalcountdown.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minelio.fast.LoadingDlg;
import com.minelio.fast.MessageEvent;
import com.minelio.fast.RefreshCount;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.MottoListHistoryBean;
import com.mimeza.goalcountdown.widget.SpaceItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeMottoPageHistory extends LinearLayout {
    private HomeMottoHistoryAdapter _adapter2;
    /**
     * Ten items per page, sent as the request limit.
     */
    private RefreshCount _refreshCount = new RefreshCount(10);
    private SmartRefreshLayout _refreshLayout;

    public HomeMottoPageHistory(Context context) {
        super(context);
        init();
    }

    /**
     * This constructor does not call init, so no layout is inflated and _refreshLayout stays null.
     */
    public HomeMottoPageHistory(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeMottoPageHistory(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The null check limits registration to pages that ran init, since onDataSynEvent
        // dereferences _refreshLayout. isRegistered avoids registering twice, which EventBus
        // rejects, because init also registers.
        if (_refreshLayout != null && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregistering on detach stops events from reaching a page that is off screen; attaching
        // again registers it through onAttachedToWindow.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    protected void init() {
        // Inflates into this view itself, so the findViewById calls below search the inflated
        // children.
        View.inflate(getContext(), R.layout.home_motto_history_activity, this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        _refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        _refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                sendGetHistoryGeYan(1);
            }
        });
        _refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                sendGetHistoryGeYan(_refreshCount.getCurrentPage() + 1);
            }
        });

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(true);
        // The item spacing comes from a dimension resource, truncated to whole pixels.
        recyclerView.addItemDecoration(new SpaceItemDecoration((int) getResources().getDimension(R.dimen.y30)));
        _adapter2 = new HomeMottoHistoryAdapter();
        _adapter2._context = getContext();
        recyclerView.setAdapter(_adapter2);
        sendGetHistoryGeYan(1);
    }

    public void sendGetHistoryGeYan(int page) {
        LoadingDlg.showLoading(getContext());
        // Recording the page before the call lets onResponse choose between replace and append,
        // and previousPage lets the error paths roll the page back so the next load-more retries
        // it.
        final int previousPage = _refreshCount.getCurrentPage();
        _refreshCount.setCurrentPage(page);
        Net.Req.ReqTodayMotto reqAllGeYanList = new Net.Req.ReqTodayMotto();
        reqAllGeYanList.id = DataManager.getInstance().getUserInfo().getId();
        reqAllGeYanList.limit = _refreshCount.getPageSize();
        reqAllGeYanList.page = page;
        NetManager.getInstance().create(Net.Req.class).getHistoryMotto(Net.java2Map(reqAllGeYanList)).enqueue(new Callback<MottoListHistoryBean>() {
            @Override
            public void onResponse(Call<MottoListHistoryBean> call, Response<MottoListHistoryBean> response) {
                LoadingDlg.hideLoading();
                MottoListHistoryBean openHistoryMottoListBean = response.body();
                // Retrofit gives a null body for non-success responses, so that case is handled
                // the same way as onFailure.
                if (openHistoryMottoListBean == null) {
                    _refreshCount.setCurrentPage(previousPage);
                    _refreshLayout.finishRefresh();
                    _refreshLayout.finishLoadMore();
                    return;
                }
                _refreshCount.setMaxCount(openHistoryMottoListBean.getRet_count(), _refreshLayout);
                if (1 == _refreshCount.getCurrentPage()) {
                    _adapter2.refresh(openHistoryMottoListBean.getRet_data());
                } else {
                    _adapter2.add(openHistoryMottoListBean.getRet_data());
                }
            }

            @Override
            public void onFailure(Call<MottoListHistoryBean> call, Throwable t) {
                LoadingDlg.hideLoading();
                _refreshCount.setCurrentPage(previousPage);
                _refreshLayout.finishRefresh();
                _refreshLayout.finishLoadMore();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(MessageEvent messageEvent) {
        // A submitted motto or a new login both change the history. Each one starts the layout's
        // auto-refresh, which runs the OnRefreshListener set in init and so calls
        // sendGetHistoryGeYan(1).
        if (messageEvent.getOpType().equals(MessageEvent.MsgSubmitGeYanOk)) {
            _refreshLayout.autoRefresh();
        }
        if (messageEvent.getOpType().equals(MessageEvent.MsgOnLoginOk)) {
            _refreshLayout.autoRefresh();
        }
    }
}
