/*
 * Shows a help list fetched once, when the screen opens. initView inflates the layout, binds the
 * views, adjusts the header bar and sets up a spaced vertical list. It turns off both
 * pull-to-refresh and load-more, then reads the "type" extra and passes it to getList. getList
 * queues the help-list request for that type and hands the response body to the adapter; a failure
 * only hides the loading indicator.
 */
package com.mimeza.goalcountdown.goal;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minelio.fast.FastActivity;
import com.minelio.fast.Tool;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.HelpListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fast.com.mimeza.mygoal.SpaceItemDecoration;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class GoalHowToUseActivity extends FastActivity {
    @BindView(R.id.recyclerView)
    RecyclerView _recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout _refreshLayout;
    GoalHowToUseAdapter _adpter;


    @OnClick(R.id.btBack)
    void onBack() {
        finish();
    }

    @Override
    protected void initView(final Bundle savedInstanceState) {
        setContentView(R.layout.goal_how_to_use_activity);
        ButterKnife.bind(this);
        Tool.fixHeadBar(findViewById(R.id.headBar), this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        _recyclerView.setLayoutManager(linearLayoutManager);
        // getDimension returns pixels as a float, and the cast drops any fraction, so 4.5 px
        // becomes a gap of 4.
        int spanPix = (int) getResources().getDimension(R.dimen.y3);
        _recyclerView.addItemDecoration(new SpaceItemDecoration(spanPix));
        _adpter = new GoalHowToUseAdapter(this);
        _recyclerView.setAdapter(_adpter);
        // With both gestures off, the layout only frames the list, which is consistent with the
        // empty refresh method.
        _refreshLayout.setEnableRefresh(false);
        _refreshLayout.setEnableLoadMore(false);
        // Falls back to 1 when the extra is absent; both callers here pass 1 anyway.
        int type = getIntent().getIntExtra("type", 1);
        getList(type);
    }

    public void getList(int type) {
        showLoading();
        final NetManager.CallbackEx<ArrayList<HelpListBean>> callback = new NetManager.CallbackEx<ArrayList<HelpListBean>>() {
            @Override
            public void onOk(final Call<ArrayList<HelpListBean>> call, final Response<ArrayList<HelpListBean>> response) {
                hideLoading();
                // The whole response list is handed to the adapter in one call, with no paging.
                _adpter.reresh(response.body());
            }

            @Override
            public void onFailed() {
                // On failure the adapter is left as it was.
                hideLoading();
            }
        };
        NetManager.getInstance().create(Net.Req.class).getHelpList(type).enqueue(callback);
    }

    @Override
    protected void refresh() {

    }
}
