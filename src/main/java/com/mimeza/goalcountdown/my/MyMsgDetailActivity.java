/*
 * Lists the notifications of one category chosen in MyMsgActivity, with pull-to-refresh and
 * load-more paging. initView restores the query from the "info" JSON extra and the heading from
 * "title", and refresh sets up the list and loads page 1. getInfo fills the shared query for the
 * wanted page and picks an endpoint. On success it replaces or appends rows and has the adapter
 * mark unread items read; on any failure it rolls the page counter back.
 */
package com.mimeza.goalcountdown.my;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.minelio.fast.FastActivity;
import com.minelio.fast.RefreshCount;
import com.minelio.fast.Tool;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.UserNotify;
import com.mimeza.goalcountdown.databinding.MyMsgDetailActivityBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import fast.com.mimeza.mygoal.SpaceItemDecoration;

import retrofit2.Call;
import retrofit2.Response;

public class MyMsgDetailActivity extends FastActivity {
    private MyMsgDetailActivityBinding _bind;
    /**
     * Paging state; its current page drives each request and its page size becomes the request
     * limit.
     */
    private RefreshCount _count = new RefreshCount(10);
    private MyMsgDetailAdapter _adpter;
    /**
     * The query parsed from the intent; getInfo overwrites its paging fields on every call and
     * keeps targetType and action as received.
     */
    private Net.Req.ReqGetUserNotify _req;

    @Override
    protected void initView(Bundle savedInstanceState) {
        _bind = DataBindingUtil.setContentView(this, R.layout.my_msg_detail_activity);
        _req = Tool.fromJson(getIntent().getStringExtra("info"), Net.Req.ReqGetUserNotify.class);
        String title = getIntent().getStringExtra("title");
        // Only a usable title replaces the layout's default heading.
        if (Tool.isOkStr(title)) {
            _bind.title.setText(title);
        }
    }

    @Override
    protected void refresh() {
        _bind.btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        _bind.recyclerView.setLayoutManager(layoutManager);
        _bind.recyclerView.addItemDecoration(new SpaceItemDecoration((int) getResources().getDimension(R.dimen.y3)));
        _adpter = new MyMsgDetailAdapter(this);
        _bind.recyclerView.setAdapter(_adpter);
        _bind.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getInfo(1);
            }
        });
        _bind.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for the page after the current one; getInfo advances the counter before
                // sending and restores it if the load does not succeed.
                getInfo(_count.getCurrentPage() + 1);
            }
        });
        getInfo(1);
    }

    private void getInfo(int page) {
        // Saves the page from before this request so a failed load can restore it. For example, if
        // the current page is 2 and load-more asks for 3 and fails, the counter returns to 2 and
        // the next load-more asks for 3 again instead of skipping to 4.
        final int lastPage = _count.getCurrentPage();
        _count.setCurrentPage(page);
        _req.uid = DataManager.getInstance().getUserInfo().getId();
        _req.page = page;
        _req.limit = _count.getPageSize();
        // List requests send isRead as -1; the count requests in MyMsgActivity do not set it.
        _req.isRead = -1;
        // several comma-separated actions need the extended query
        if (_req.action.contains(",")) {
            NetManager.getInstance().create(Net.Req.class).getUserNotifyEx(Net.java2Map(_req)).enqueue(new NetManager.CallbackEx<UserNotify>() {
                @Override
                public void onOk(Call<UserNotify> call, Response<UserNotify> response) {
                    UserNotify body = response.body();
                    if (body.isRet_success()) {
                        _count.setMaxCount(body.getRet_count(), _bind.refreshLayout);
                        // Posts this page's unread ids to the server before the rows are shown.
                        // The beans keep their own isRead values, so these rows still display as
                        // new.
                        _adpter.setRead(body.getRet_data());
                        // Page 1, whether from the first load or a pull-to-refresh, replaces the
                        // list; later pages are appended.
                        if (1 == _count.getCurrentPage()) {
                            _adpter.refresh(body.getRet_data());
                        } else {
                            _adpter.add(body.getRet_data());
                        }
                    } else {
                        _count.loadOver(false, _bind.refreshLayout);
                        _count.setCurrentPage(lastPage);
                    }
                }

                @Override
                public void onFailed() {
                    _count.loadOver(false, _bind.refreshLayout);
                    _count.setCurrentPage(lastPage);
                }
            });
        } else {
            NetManager.getInstance().create(Net.Req.class).getUserNotify(Net.java2Map(_req)).enqueue(new NetManager.CallbackEx<UserNotify>() {
                @Override
                public void onOk(Call<UserNotify> call, Response<UserNotify> response) {
                    UserNotify body = response.body();
                    if (body.isRet_success()) {
                        _count.setMaxCount(body.getRet_count(), _bind.refreshLayout);
                        _adpter.setRead(body.getRet_data());
                        if (1 == _count.getCurrentPage()) {
                            _adpter.refresh(body.getRet_data());
                        } else {
                            _adpter.add(body.getRet_data());
                        }
                    } else {
                        _count.loadOver(false, _bind.refreshLayout);
                        _count.setCurrentPage(lastPage);
                    }
                }

                @Override
                public void onFailed() {
                    _count.loadOver(false, _bind.refreshLayout);
                    _count.setCurrentPage(lastPage);
                }
            });
        }

    }
}
