/*
 * Paged list of questions with topic "经验分享", fetched through getMainList into an AdapterGays.
 * initView only wires the create button to ActivityGaysCreate. The back button, refresh listeners,
 * list setup and first page load all happen in refresh(). A RefreshCount with page size 10 records
 * the last page that loaded successfully. The response to page 1 replaces the list, and any other
 * page is appended.
 */
package com.mimeza.goalcountdown.study;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.minelio.fast.FastActivity;
import com.minelio.fast.RefreshCount;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.databinding.ActivityStudyMethodBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import fast.com.mimeza.mygoal.widget.CustomDecoration;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class ActivityStudyMethod extends FastActivity {
    private ActivityStudyMethodBinding _binding;
    /**
     * Supplies the request limit and the current page that load-more counts up from.
     */
    protected RefreshCount _refreshCount = new RefreshCount(10);
    private AdapterGays adapterGays;


    @Override
    protected void initView(Bundle savedInstanceState) {
        // No list setup happens here; the list stays empty until refresh() runs.
        _binding = DataBindingUtil.setContentView(this, R.layout.activity_study_method);
        _binding.btCreateAsk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivityStudyMethod.this, ActivityGaysCreate.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Each call builds a new adapter and recycler setup and reloads page 1, so the list starts
     * again from the top.
     */
    @Override
    protected void refresh() {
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
                setData( _refreshCount.getCurrentPage() + 1);
            }
        });

        initRecyclerView();
        setData(1);
    }

    private void initRecyclerView() {
        adapterGays = new AdapterGays(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        _binding.recyclerView.setLayoutManager(layoutManager);
        _binding.recyclerView.setNestedScrollingEnabled(true);
        _binding.recyclerView.addItemDecoration(new CustomDecoration(this, 1, R.drawable.decoration_fenge1, 0));
        _binding.recyclerView.setAdapter(adapterGays);
    }

    private void setData(int page) {
        Map req = new HashMap<>();
        req.put("question", "");
        // Values are sent as strings, e.g. limit "10" and page "2" for the second load-more step.
        req.put("limit", "" + _refreshCount.getPageSize());
        req.put("page", "" + page);
        // The question field is sent empty, and the topic decides which questions come back.
        req.put("topic", "经验分享");

        // Set once the request succeeds, so the callback can tell page 1, which replaces the list and
        // scrolls to the top, from later pages, which are appended.
        showLoading();
        NetManager.getInstance().create(Net.ReqAsk.class)
                .getMainList(req).enqueue(new NetManager.CallbackEx<GaysBean>() {
            @Override
            public void onOk(Call<GaysBean> call, Response<GaysBean> response) {
                hideLoading();
                if (200 == response.code()) {
                    GaysBean t = response.body();
                    // The page is advanced only here, so the next load-more after a failure asks
                    // for the same page again.
                    _refreshCount.setCurrentPage(page);
                    _refreshCount.setMaxCount(t.getRet_count(),_binding.refreshLayout);
                    _refreshCount.loadOver(true,_binding.refreshLayout);
                    if(1 == _refreshCount.getCurrentPage()){
                        if (t.getRet_data() == null || t.getRet_data().size() < 0) {
                            //is_empty
                        } else {
                            adapterGays.refresh(t.getRet_data());
                            _binding.recyclerView.scrollToPosition(0);
                        }
                    }else if (t.getRet_data() != null) {
                        // Pages after the first are appended; a null list leaves the adapter
                        // unchanged.
                        adapterGays.add(t.getRet_data());
                    }
                }
            }

            @Override
            public void onFailed() {
                hideLoading();
                // The requested page decides whether the refresh or the load-more spinner is
                // stopped as failed.
                if (1 == page) {
                    _binding.refreshLayout.finishRefresh(false);
                } else {
                    _binding.refreshLayout.finishLoadMore(false);
                }
            }
        });
    }
}
