/*
 * Lists teams that match a keyword passed in the "tag" extra, paging through the same Search
 * endpoint the dialog uses. getTeamSquareData requests one page. On success _count records that
 * page and the total, page 1 replaces the adapter's rows and later pages are appended to them.
 * Pull-to-refresh asks for page 1 again, and load-more asks for the page after the last one that
 * loaded. On an unsuccessful reply or a failure, the matching refresh or load-more gesture ends in
 * its failed state and _count keeps its old page.
 */
package com.mimeza.goalcountdown.teamGoal;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.minelio.fast.FastActivity;
import com.minelio.fast.LoadingDlg;
import com.minelio.fast.RefreshCount;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.databinding.SearchTeamGoalActivityBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import fast.com.mimeza.mygoal.widget.CustomDecoration;

import retrofit2.Call;
import retrofit2.Response;

public class SearchTeamGoalActivity extends FastActivity {

    @Override
    protected void initView(Bundle b) {
        _binding = DataBindingUtil.setContentView(this, R.layout.search_team_goal_activity);
        keyword = getIntent().getStringExtra("tag");

        // The keyword appears only as a hint, so the search field itself starts empty.
        _binding.etSearch.setHint(keyword);

        getTeamSquareData(1);
    }

    /**
     * Supplies the limit for each request and keeps the page recorded by setCurrentPage, which
     * load-more builds on.
     */
    private RefreshCount _count = new RefreshCount(5);
    private TeamSquareAdapter _adpter1;
    private String keyword;

    @Override
    protected void refresh() {

        _binding.btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        _binding.recyclerView.setLayoutManager(linearLayoutManager);

        _binding.recyclerView.setNestedScrollingEnabled(true);
        _binding.recyclerView.addItemDecoration(new CustomDecoration(this, 1, R.drawable.decoration_fenge, R.dimen.x20));

        _adpter1 = new TeamSquareAdapter(this);
        _binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getTeamSquareData(1);
            }
        });

        _binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The next page is one past the last page that loaded.
                getTeamSquareData(_count.getCurrentPage() + 1);
            }
        });

        _binding.recyclerView.setAdapter(_adpter1);
    }

    protected SearchTeamGoalActivityBinding _binding;

    private void getTeamSquareData(final int page) {
        Net.MyGoal.Search body = new Net.MyGoal.Search();
        body.page = page;
        body.limit = _count.getPageSize();
        // Sending the same keyword with every page keeps appended pages part of the same search.
        body.keyword = keyword;

        // Recorded in onOk once the page has loaded, so a failed page is requested again.
        LoadingDlg.showLoading(this);

        NetManager.getInstance().create(Net.MyGoal.class).Search(Net.java2Map(body)).enqueue(new NetManager.CallbackEx<TeamSquareBean>() {
            @Override
            public void onOk(Call<TeamSquareBean> call, Response<TeamSquareBean> response) {
                LoadingDlg.hideLoading();
                TeamSquareBean b = response.body();
                if (b != null && b.isRet_success()) {
                    _count.setCurrentPage(page);
                    _count.setMaxCount(b.getRet_count(), _binding.refreshLayout);
                    // Page 1 replaces the rows through refresh and later pages are appended with
                    // add; the list is redrawn in both cases.
                    if (1 == _count.getCurrentPage()) {
                        _adpter1.refresh(b.getRet_data(), null);
                    } else {
                        _adpter1.add(b.getRet_data());
                    }
                    _adpter1.notifyDataSetChanged();

                } else {
                    // Passing false ends the running gesture as failed, and the page number picks
                    // refresh or load-more to match the listener that asked for it.
                    if (1 == page) {
                        _binding.refreshLayout.finishRefresh(false);
                    } else {
                        _binding.refreshLayout.finishLoadMore(false);
                    }
                }
            }

            @Override
            public void onFailed() {
                LoadingDlg.hideLoading();
                if (1 == page) {
                    _binding.refreshLayout.finishRefresh(false);
                } else {
                    _binding.refreshLayout.finishLoadMore(false);
                }
            }
        });
    }
}
