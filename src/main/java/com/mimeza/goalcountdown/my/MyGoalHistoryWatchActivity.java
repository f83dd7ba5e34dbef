/*
 * Shows the logged-in user's historical goal list in a paged list with pull-to-refresh and
 * load-more. refresh wires the back button, both refresh listeners and a GoalMainAdapter, then
 * calls getList for page 1. Each later pull or scroll calls getList again, with page 1 or with the
 * next page. getList records the requested page in the shared RefreshCount before sending the
 * request. Page 1 replaces the adapter's contents, later pages append to it, and a failed request
 * restores the earlier page number. refresh uses the binding created by initView, so initView has
 * to have run first.
 */
package com.mimeza.goalcountdown.my;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minelio.fast.FastActivity;
import com.minelio.fast.RefreshCount;
import com.minelio.fast.Tool;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.databinding.MyGoalHistoryWatchActivityBinding;
import com.mimeza.goalcountdown.square.GoalMainAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import fast.com.mimeza.mygoal.bean.GoalListBean;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 历史想要看的目标
 */
public class MyGoalHistoryWatchActivity extends FastActivity {


    protected MyGoalHistoryWatchActivityBinding _bind;
    protected GoalMainAdapter _adpter;
    /**
     * Page counter with a page size of 10. getList reads and writes its current page and sends its
     * page size as the request limit.
     */
    protected RefreshCount _count = new RefreshCount(10);


    public void getList(int page){
        // Saved so that a failed request can roll the counter back. Without this, the next
        // load-more would skip the page that never loaded.
        final int prevPage = _count.getCurrentPage();
        _count.setCurrentPage(page);
        Net.Req.ReqGetGoalList req = new Net.Req.ReqGetGoalList();
        req.type = 3;
        req.limit = _count.getPageSize();
        req.page = page;
        req.isHistory = 1;
        // Without a login there is no user id to send. The list is emptied, loading is marked
        // finished and load-more is turned off, with no network call.
        if(!DataManager.getInstance().isLogin()){
            List<GoalListBean.RetDataBean> list = new ArrayList<>();
            _adpter.refresh(list, null);
            _count.loadOver(true, _bind.refreshLayout);
            _bind.refreshLayout.setEnableLoadMore(false);
            return;
        }
        req.uid = DataManager.getInstance().getUserInfo().getId();
        showLoading();
        Call<GoalListBean> call = NetManager.getInstance().create(Net.Req.class).GetAimsList(Net.java2Map(req));
        call.enqueue(new NetManager.CallbackEx<GoalListBean>() {
            @Override
            public void onOk(Call<GoalListBean> call, Response<GoalListBean> response) {
                hideLoading();
                GoalListBean bean = response.body();
                _count.setMaxCount(bean.getRet_count(), _bind.refreshLayout);
                // Branches on the page stored before the request. Page 1, from a pull or the first
                // load, replaces the list; any later page appends to it. Example: load-more after
                // page 2 stores 3, so up to 10 new rows are appended.
                if(1 == _count.getCurrentPage()){
                    _adpter.refresh(bean.getRet_data(), null);
                }
                else {
                    _adpter.add(bean.getRet_data());
                }
            }

            @Override
            public void onFailed() {
                hideLoading();
                // Reports a failed load to the layout and restores prevPage. For example, a failed
                // page 3 leaves the counter at 2, so the next load-more asks for page 3 again.
                _count.loadOver(false, _bind.refreshLayout);
                _count.setCurrentPage(prevPage);
            }
        });
    }

    //布局
    @Override
    protected void initView(Bundle _saveBundle) {
        _bind = DataBindingUtil.setContentView(this, R.layout.my_goal_history_watch_activity);
    }

    //页面初始化
    @Override
    protected void refresh() {
        Tool.fixHeadBar(_bind.headBar, this);
        _bind.btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        _bind.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getList(1);
            }
        });

        _bind.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The next page comes from the counter, which getList advances before each request
                // and rolls back only on failure.
                getList(_count.getCurrentPage() + 1);
            }
        });

        RecyclerView.LayoutManager lm = new LinearLayoutManager(this);
        _bind.recyclerView.setLayoutManager(lm);
        _adpter = new GoalMainAdapter(this, true, false);
        _bind.recyclerView.setNestedScrollingEnabled(false);
        _bind.recyclerView.setAdapter(_adpter);
        // The first load runs after the adapter is set, because getList writes its results into
        // _adpter.
        getList(1);
    }
}
