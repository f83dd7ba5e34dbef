/*
 * Paged list of entries in the "趣味测评" category, fetched through getAd and shown by a StudyAdapter
 * in VIEWS mode. Pull-to-refresh asks for page 1 and load-more asks for the current page plus one.
 * A RefreshCount with page size 10 holds the current page and the total count and drives the
 * refresh layout. The first page loads in initView, and each response either replaces the list
 * (page 1) or is appended to it.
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
import com.mimeza.goalcountdown.databinding.ActivityInterestBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import fast.com.mimeza.mygoal.widget.CustomDecoration;

import retrofit2.Call;
import retrofit2.Response;

public class ActivityStudyInterest extends FastActivity {
    protected ActivityInterestBinding _binding;
    /**
     * Page size 10 is both the request limit and the step RefreshCount uses to track paging.
     */
    protected RefreshCount _refreshCount = new RefreshCount(10);
    private StudyAdapter studyAdapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        _binding = DataBindingUtil.setContentView(this, R.layout.activity_interest);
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
                // The next page is derived from the last page that loaded successfully, so a
                // failed load-more retries the same page.
                setData( _refreshCount.getCurrentPage() + 1);
            }
        });

        initRecyclerView();
        setData(1);
    }

    private void initRecyclerView() {
        // VIEWS is used both here and in reresh below, so the adapter's mode must stay the same on
        // every refresh.
        studyAdapter = new StudyAdapter(this,StudyAdapter.VIEWS);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        _binding.recyclerView.setLayoutManager(layoutManager);
        _binding.recyclerView.setNestedScrollingEnabled(true);
        // Adds a divider drawn with decoration_fenge1 between rows.
        _binding.recyclerView.addItemDecoration(new CustomDecoration(this, 1, R.drawable.decoration_fenge1, 0));
        _binding.recyclerView.setAdapter(studyAdapter);
    }

    private void setData(final int page) {
        Net.Req.ReqViewsBean bean = new Net.Req.ReqViewsBean();
        bean.category = "趣味测评";
        bean.page = page;
        // bean is turned into a query map by Net.java2Map before it is sent.
        bean.limit = _refreshCount.getPageSize();
        showLoading();
        // The page is recorded once the request succeeds, and the callback then tests this value
        // to tell a first page from an appended one.
        NetManager.getInstance().create( Net.Req.class)
                .getAd(Net.java2Map(bean))
                .enqueue(new NetManager.CallbackEx<GoalAdBean>() {
                    @Override
                    public void onOk(Call<GoalAdBean> call, Response<GoalAdBean> response) {
                        hideLoading();
                        if (200 == response.code()) {

                            GoalAdBean t = response.body();
                            _refreshCount.setCurrentPage(page);
                            _refreshCount.setMaxCount(t.getRet_count(),_binding.refreshLayout);
                            // The page and the server's ret_count total go to RefreshCount first,
                            // together with the refresh layout, then the load is marked over.
                            _refreshCount.loadOver(true,_binding.refreshLayout);
                            if(1 == _refreshCount.getCurrentPage()){
                                if (t.getRet_data() == null || t.getRet_data().size() < 0) {
                                    //is_empty
                                } else {
                                    studyAdapter.reresh(t.getRet_data(),false,StudyAdapter.VIEWS);
                                    // Page 1 replaces the whole list, so the view is scrolled back
                                    // to the top.
                                    _binding.recyclerView.scrollToPosition(0);
                                }
                            }else {
                                if (t.getRet_data() != null) {
                                    // Later pages are appended; a null list leaves the adapter as
                                    // it is.
                                    studyAdapter.add(t.getRet_data(),false);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailed() {
                        hideLoading();
                        // The requested page, not RefreshCount, picks which spinner to stop, since
                        // the current page is not advanced on failure.
                        if (1 == page) {
                            _binding.refreshLayout.finishRefresh(false);
                        } else {
                            _binding.refreshLayout.finishLoadMore(false);
                        }
                    }
                });
    }

    @Override
    protected void refresh() {

    }
}
