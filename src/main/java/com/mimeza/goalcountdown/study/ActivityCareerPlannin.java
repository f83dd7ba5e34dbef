/*
 * Career planning list screen. It requests items of the "生涯规划" category page by page and shows
 * them through a StudyAdapter in VIEWS mode. Pull-to-refresh reloads page 1, and load-more asks
 * for the page after the last one that loaded. RefreshCount holds the page size, the current page
 * and the server's total count, and ends the refresh layout's loading state.
 */
package com.mimeza.goalcountdown.study;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.minelio.fast.FastActivity;
import com.minelio.fast.RefreshCount;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.GoalAdBean;
import com.mimeza.goalcountdown.databinding.ActivityCareerPlanningBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import fast.com.mimeza.mygoal.widget.CustomDecoration;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 生涯规划
 */
public class ActivityCareerPlannin extends FastActivity {

    private StudyAdapter studyAdapter;
    /**
     * A page size of 10 is sent as the request limit. The current page only advances when a
     * response arrives with code 200.
     */
    protected RefreshCount _refreshCount = new RefreshCount(10);
    protected ActivityCareerPlanningBinding _binding;

    @Override
    protected void initView(Bundle savedInstanceState) {

        _binding  = DataBindingUtil.setContentView(this, R.layout.activity_career_planning);

        _binding.backHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();

            }
        });
        _binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                setData(1);
            }
        });
        _binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, after pages 1 and 2 have loaded, the current page is 2, so
                // load-more requests page 3.
                setData(_refreshCount.getCurrentPage()+1);
            }
        });
        initRecyclerView();
        setData(1);

    }
    private void initRecyclerView() {
        studyAdapter = new StudyAdapter(ActivityCareerPlannin.this,StudyAdapter.VIEWS);
        LinearLayoutManager manager = new LinearLayoutManager(ActivityCareerPlannin.this);
        _binding.recyclerView.setLayoutManager(manager);
        _binding.recyclerView.setNestedScrollingEnabled(true);
        // Draws the decoration_fenge1 drawable as a divider between rows.
        _binding.recyclerView.addItemDecoration(new CustomDecoration(ActivityCareerPlannin.this, 1, R.drawable.decoration_fenge1, 0));
        _binding.recyclerView.setAdapter(studyAdapter);

    }
    /**
     * Page 1 replaces the list and scrolls back to the top, while any later page is appended.
     */
    private void setData(final int page) {
        Net.Req.ReqViewsBean beanList = new Net.Req.ReqViewsBean();
        beanList.category = "生涯规划";//生涯规划
        beanList.page = page;
        // The limit comes from RefreshCount, so the page numbers it tracks match the size of each
        // request.
        beanList.limit = _refreshCount.getPageSize();
        showLoading();
        // Net.java2Map turns the bean's fields into the request's parameter map.
        NetManager.getInstance().create(Net.Req.class).getAd(Net.java2Map(beanList)).enqueue(new NetManager.CallbackEx<GoalAdBean>() {
            @Override
            public void onOk(Call<GoalAdBean> call, Response<GoalAdBean> response) {
                if(200 == response.code())
                {
                    GoalAdBean ret = response.body();
                    // Stored only on success so a failed page is asked for again, and so the
                    // check below can tell whether to replace or append.
                    _refreshCount.setCurrentPage(page);

                    // Passes the server's total count and the layout to RefreshCount, then
                    // loadOver(true) ends the current refresh or load-more.
                    _refreshCount.setMaxCount(ret.getRet_count(), _binding.refreshLayout);
                    _refreshCount.loadOver(true, _binding.refreshLayout);
                    if(1 == _refreshCount.getCurrentPage())
                    {
                        // A null list on page 1 leaves the previous rows in place.
                        if(null != ret.getRet_data() && ret.getRet_data().size() >= 0)
                        {
                            studyAdapter.reresh(ret.getRet_data(), false,StudyAdapter.VIEWS);
                            _binding.recyclerView.scrollToPosition(0);
                        }
                    }
                    else
                    {
                        if(null != ret.getRet_data())
                        {
                            // Later pages are appended to the rows already shown.
                            studyAdapter.add(ret.getRet_data(), false);
                        }
                    }
                }
                // A non-200 code only hides the loading view here: the page is not stored and the
                // layout is not finished.
                hideLoading();
            }

            @Override
            public void onFailed() {
                // A failed request ends the requested load with false and leaves the list unchanged.
                if (1 == page) {
                    _binding.refreshLayout.finishRefresh(false);
                } else {
                    _binding.refreshLayout.finishLoadMore(false);
                }
                hideLoading();
            }
        });
    }
    /**
     * Left empty; reloads go through the refresh listener instead.
     */
    @Override
    protected void refresh() {

    }
}
