/*
 * Shows the signed-in user's own motto history as a paged list with pull-to-refresh and load-more.
 * getList builds a page request and records the requested page in _refreshCount before the call.
 * On success it replaces the adapter contents for page 1 and appends to them for any other page;
 * on failure it restores the previous page. When no user is logged in it skips the network and
 * makes the adapter show its empty placeholder. HomeMottoMyAdapter calls getList(1) again after an
 * edit succeeds.
 */
package com.mimeza.goalcountdown.home;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minelio.fast.FastActivity;
import com.minelio.fast.RefreshCount;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.MyGeYanHistoryBean;
import com.mimeza.goalcountdown.widget.SpaceItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class HomeMottoMyActivity extends FastActivity {
    @BindView(R.id.recyclerView)
    RecyclerView _recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout _refreshLayout;
    /**
     * Paging state with 20 items per page; getList sends that page size as the request limit.
     */
    private RefreshCount _refreshCount = new RefreshCount(20);
    HomeMottoMyAdapter _adapter;

    @OnClick(R.id.btBack)
    void onBack() {
        finish();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.home_motto_my_activity);
        // Binding must come after setContentView so the annotated fields resolve against the
        // inflated layout.
        ButterKnife.bind(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        _recyclerView.setLayoutManager(layoutManager);
        _recyclerView.addItemDecoration(new SpaceItemDecoration(3));
        _adapter = new HomeMottoMyAdapter(this, this);
        _recyclerView.setNestedScrollingEnabled(false);
        _recyclerView.setAdapter(_adapter);
        _refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getList(1);
            }
        });
        _refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks for the page after the one last recorded, e.g. page 3 once pages
                // 1 and 2 are loaded.
                getList(_refreshCount.getCurrentPage() + 1);
            }
        });
        getList(1);
    }

    @Override
    protected void refresh() {

    }

    public void getList(int page) {
        if (DataManager.getInstance().isLogin()) {
            Net.Req.ReqPage reqAllGeYanList = new Net.Req.ReqPage();
            reqAllGeYanList.page = page;
            reqAllGeYanList.limit = _refreshCount.getPageSize();
            reqAllGeYanList.uid = DataManager.getInstance().getUserInfo().getId();
            // The current page is set before the request so that onOk can tell a first-page reload
            // from an append. previousPage lets onFailed roll the page back, so the next load-more
            // retries the same page instead of skipping it.
            final int previousPage = _refreshCount.getCurrentPage();
            _refreshCount.setCurrentPage(page);
            showLoading();
            NetManager.getInstance().create(Net.Req.class).getMyHistoryGeYan(Net.java2Map(reqAllGeYanList)).enqueue(new NetManager.CallbackEx<MyGeYanHistoryBean>() {

                @Override
                public void onOk(Call<MyGeYanHistoryBean> call, Response<MyGeYanHistoryBean> response) {
                    hideLoading();
                    MyGeYanHistoryBean myGeYanListHistoryBean = response.body();
                    _refreshCount.setMaxCount(myGeYanListHistoryBean.getRet_count(), _refreshLayout);
                    // The page recorded at request time decides the action: page 1 replaces the
                    // whole list, and any later page is appended after the existing rows.
                    if (1 == _refreshCount.getCurrentPage()) {
                        _adapter.reresh(myGeYanListHistoryBean.getRet_data());
                    } else {
                        _adapter.add(myGeYanListHistoryBean.getRet_data());
                    }
                }

                @Override
                public void onFailed() {
                    _refreshCount.loadOver(false, _refreshLayout);
                    _refreshCount.setCurrentPage(previousPage);
                    hideLoading();
                }
            });
        } else {
            // When logged out, an empty list makes the adapter show its single no-data row, and
            // loadOver is passed true here rather than the false used on a failed request.
            _adapter.reresh(new ArrayList<MyGeYanHistoryBean.RetDataBean>());
            _refreshCount.loadOver(true, _refreshLayout);
        }
    }
}
