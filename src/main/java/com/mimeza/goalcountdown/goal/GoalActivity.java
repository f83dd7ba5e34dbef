/*
 * Shows the signed-in user's goal list in a pull-to-refresh RecyclerView, loaded one page at a
 * time from the goal-list request. initView inflates the layout, binds the views and calls init,
 * which wires refresh, load-more and the adapter's update callback to getMyGoalList. getMyGoalList
 * records the requested page in _refreshCount before the request goes out. The response callbacks
 * read that shared page to decide whether to replace or append rows, and to put back the earlier
 * page on failure. onResume and refresh both reload from page 1, so the list is fetched again
 * whenever the screen returns to the front.
 */
package com.mimeza.goalcountdown.goal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import fast.com.mimeza.mygoal.GoalManager;
import fast.com.mimeza.mygoal.GoalMyListAdapter;
import fast.com.mimeza.mygoal.IUpdatePlan;
import fast.com.mimeza.mygoal.bean.MyGoalListBean;

import retrofit2.Call;
import retrofit2.Response;

public class GoalActivity extends FastActivity {
    @BindView(R.id.recyclerView)
    RecyclerView _recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout _refreshLayout;
    @BindView(R.id.backHome)
    RelativeLayout _backHome;
    @BindView(R.id.btStart)
    View _btStart;
    /**
     * Shared by the listeners and the response callbacks: it holds the current page and supplies
     * the page size sent as the request limit.
     */
    protected RefreshCount _refreshCount = new RefreshCount(20);
    private GoalMyListAdapter _adapter;

    /**
     * Opens the help screen with type 1, which GoalHowToUseActivity reads to choose the help list
     * it requests.
     */
    @OnClick(R.id.btRight)
    void onRight() {
        Intent intent = new Intent(GoalActivity.this, GoalHowToUseActivity.class);
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    /**
     * Resets the goal day in GoalManager before entering the cash-goal flow from this activity.
     */
    @OnClick(R.id.btStart)
    void onClickStart(){
        GoalManager.getInstance().resetGoalDay();
        GoalManager.getInstance().enterCashGoal(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, which looks the bound views up in it;
        // init runs after binding because it uses _refreshLayout and _recyclerView.
        setContentView(R.layout.goal_fragment);
        ButterKnife.bind(this);
        _backHome.setVisibility(View.VISIBLE);
        _backHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        init();
    }

    protected void init() {
        _refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                getMyGoalList(1);
            }
        });
        _refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                // Requests the page after the one last recorded: with current page 2 this asks for
                // page 3.
                getMyGoalList(_refreshCount.getCurrentPage() + 1);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        _recyclerView.setLayoutManager(layoutManager);
        // When the adapter calls update, the whole list reloads from page 1.
        _adapter = new GoalMyListAdapter(this, new IUpdatePlan() {
            @Override
            public void update() {
                getMyGoalList(1);
            }
        });
        _recyclerView.setNestedScrollingEnabled(false);
        _recyclerView.setAdapter(_adapter);
    }

    /**
     * Builds a request from the page size in _refreshCount, the given page and the stored user id,
     * then queues it; page 1 means a fresh load and any higher page appends.
     */
    public void getMyGoalList(int page) {
        showLoading();
        Net.Req.ReqGetMyGoalList req = new Net.Req.ReqGetMyGoalList();
        req.limit = _refreshCount.getPageSize();
        req.page = page;
        req.uid = DataManager.getInstance().getUserInfo().getId();
        // The earlier page is kept so a failed request can restore it; the new page is set now so
        // the callbacks see it as current.
        final int previousPage = _refreshCount.getCurrentPage();
        _refreshCount.setCurrentPage(page);
        final NetManager.CallbackEx<MyGoalListBean> callback = new NetManager.CallbackEx<MyGoalListBean>() {
            @Override
            public void onOk(final Call<MyGoalListBean> call, final Response<MyGoalListBean> response) {
                hideLoading();
                MyGoalListBean bean = response.body();
                // Only a non-empty first page updates the saved user config. The goal count
                // stored is the size of that page.
                if (1 == _refreshCount.getCurrentPage() && bean.getRet_data() != null && bean.getRet_data().size() > 0) {
                    DataManager.getInstance().getUserInfo().setVisiable(true);
                    DataManager.getInstance().getUserInfo().setGoalNumber(bean.getRet_data().size());
                    DataManager.getInstance().saveUserConfig(GoalActivity.this);
                }
                // Reports a successful load so the layout can leave its refresh or load-more
                // state.
                _refreshCount.loadOver(true, _refreshLayout);
                // Page 1 replaces the adapter's rows; any later page is appended to them.
                if (1 == _refreshCount.getCurrentPage()) {
                    _adapter.refresh(bean.getRet_data());
                } else {
                    _adapter.add(bean.getRet_data());
                }
            }

            @Override
            public void onFailed() {
                hideLoading();
                // On failure of the first page the list is cleared; the refresh layout is told the
                // load did not succeed.
                if (1 == _refreshCount.getCurrentPage()) {
                    _adapter.refresh(null);
                }
                _refreshCount.loadOver(false, _refreshLayout);
                // With page 2 shown, a failed request for page 3 sets the page back to 2, so the
                // next load-more asks for page 3 again.
                _refreshCount.setCurrentPage(previousPage);
            }
        };
        // The map built from req by Net.java2Map is passed to getMyGoalList; enqueue runs the call
        // asynchronously and reports through callback.
        NetManager.getInstance().create(Net.Req.class).getMyGoalList(Net.java2Map(req)).enqueue(callback);
    }

    @Override
    protected void refresh() {
        getMyGoalList(1);
    }

    @Override
    public void onResume() {
        super.onResume();
        getMyGoalList(1);
    }
}
