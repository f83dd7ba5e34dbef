/*
 * Shows a paged list of study items fetched from the server in a pull-to-refresh list. initView
 * binds the layout, wires the back, refresh and load-more actions, then loads page 1. Every load
 * goes through setData, which stores the requested page in _refreshCount before the request and
 * restores the previous page if the request fails. A reply for page 1 replaces the adapter
 * contents and scrolls to the top, and later pages are appended.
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
import com.mimeza.goalcountdown.databinding.ActivityStudyViewsBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import fast.com.mimeza.mygoal.widget.CustomDecoration;

import java.net.HttpURLConnection;

import retrofit2.Call;
import retrofit2.Response;

public class ActivityStudyViews extends FastActivity {
    protected ActivityStudyViewsBinding _binding;
    /**
     * Built with 10; setData takes the request limit from its page size, and load-more derives the
     * next page from its current page.
     */
    protected RefreshCount _refreshCount = new RefreshCount(10);
    private StudyAdapter studyAdapter;
    @Override
    protected void initView(Bundle savedInstanceState) {
        _binding = DataBindingUtil.setContentView(this, R.layout.activity_study_views);
        _binding.backHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        _binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                setData(1);
            }
        });
        _binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The next page is the current page plus one: with page 2 loaded this requests
                // page 3, and setData stores 3 before the reply arrives.
                setData(_refreshCount.getCurrentPage()+1);
            }
        });
        initRecyclerView();
        // initRecyclerView runs first, so studyAdapter is set before any reply uses it.
        setData(1);
    }
    private  void  initRecyclerView(){
        studyAdapter = new StudyAdapter(this,StudyAdapter.VIEWS);
        LinearLayoutManager flp = new LinearLayoutManager(this);
        _binding.recyclerView.setLayoutManager(flp);
        _binding.recyclerView.setNestedScrollingEnabled(true);
        _binding.recyclerView.addItemDecoration(new CustomDecoration(this, 1,R.drawable.decoration_fenge1,0));
        _binding.recyclerView.setAdapter(studyAdapter);
    }
    @Override
    protected void refresh() {

    }
    private void  setData(int page){
        Net.Req.ReqViewsBean reqViewsBean = new Net.Req.ReqViewsBean();
        reqViewsBean.category = "目标秘籍";
        reqViewsBean.page=page;
        reqViewsBean.limit = _refreshCount.getPageSize();
        showLoading();
        // The old page is kept so onFailed can restore it. The new page is stored before sending,
        // so onOk can read getCurrentPage to tell a page-1 reload from an append.
        final int lastPage = _refreshCount.getCurrentPage();
        _refreshCount.setCurrentPage(page);
        NetManager.getInstance().create(Net.Req.class).getAd(Net.java2Map(reqViewsBean)).enqueue(new NetManager.CallbackEx<GoalAdBean>() {
            @Override
            public void onOk(Call<GoalAdBean> call, Response<GoalAdBean> response) {

                hideLoading();
                // A non-200 reply returns after only hiding the loading view, and the counter
                // stays at the requested page.
                if(HttpURLConnection.HTTP_OK != response.code()) return;
                GoalAdBean bean = response.body();
                // The count and load state go to RefreshCount with the refresh layout before the
                // ret_data null check, so this happens even for replies without items.
                _refreshCount.setMaxCount(bean.getRet_count(),_binding.refreshLayout);
                _refreshCount.loadOver(true,_binding.refreshLayout);
                if(bean.getRet_data() == null) return;
                // Page 1 replaces the list through reresh and scrolls to the top; other pages go
                // through add.
                if(_refreshCount.getCurrentPage() == 1) {
                    if(bean.getRet_data() != null && bean.getRet_data().size() >= 0) {
                        studyAdapter.reresh(bean.getRet_data(),false,StudyAdapter.VIEWS);
                        _binding.recyclerView.scrollToPosition(0);
                    }
                } else {
                    if(bean.getRet_data() != null)
                        studyAdapter.add(bean.getRet_data(),false);
                }
            }

            @Override
            public void onFailed() {

                hideLoading();
                // Rolling back means the next load-more asks for the same page again: if page 3
                // fails, the current page is back to 2 and retrying requests 3.
                _refreshCount.loadOver(false,_binding.refreshLayout);
                _refreshCount.setCurrentPage(lastPage);
            }
        });

    }
}
