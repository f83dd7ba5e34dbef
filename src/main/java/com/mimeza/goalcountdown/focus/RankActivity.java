/*
 * Paged leaderboard screen. Intent extras set the title and pick one of two rank types, and that
 * type decides the request endpoint, the number format, the column label and the like type handed
 * to RankAdapter. getData records the requested page in RefreshCount before sending the request.
 * When the response arrives, page 1 replaces the adapter's rows and any later page is appended.
 * Pull-to-refresh asks for page 1, load-more asks for the current page plus one, and refresh loads
 * page 1 once the adapter is attached.
 */
package com.mimeza.goalcountdown.focus;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.minelio.fast.FastActivity;
import com.minelio.fast.RefreshCount;
import com.minelio.fast.Tool;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.RankBean;
import com.mimeza.goalcountdown.chart.TodoChartActivity;
import com.mimeza.goalcountdown.databinding.ActivityRankBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

public class RankActivity extends FastActivity {
    protected ActivityRankBinding _bind;

    /**
     * Possible values of the "type" intent extra; anything missing falls back to RANK_TotalPoint.
     */
    public static final int RANK_TotalPoint = 1;
    public static final int RANK_TodayTodo = 2;
    protected int _currentType = RANK_TotalPoint;

    /**
     * Tracks the current page and the total count; its page size is sent with every request.
     */
    protected RefreshCount _refreshCount = new RefreshCount(20);

    /**
     * The current page is set before the call, so the page-1 check in the callback sees the
     * requested page: getData(1) replaces the list, getData(3) appends. The two branches differ
     * only in the endpoint they call.
     */
    protected void getData(int requestPage) {
        if (_currentType == RANK_TotalPoint) {
            _refreshCount.setCurrentPage(requestPage);
            showLoading();
            Call<RankBean> r = NetManager.getInstance().create(Net.Req.class).GetTotalPointRank(requestPage, _refreshCount.getPageSize(), DataManager.getInstance().getUserInfo().getId());
            r.enqueue(new NetManager.CallbackEx<RankBean>() {
                @Override
                public void onOk(Call<RankBean> call, Response<RankBean> response) {
                    RankBean rd = response.body();
                    hideLoading();
                    if (rd != null) {
                        // The total count from the server and the refresh layout go to
                        // RefreshCount together with each successful page.
                        _refreshCount.setMaxCount(rd.getRet_count(), _bind.refreshLayout);
                        if (1 == _refreshCount.getCurrentPage()) {
                            _adapter.refresh(rd.getRet_data());
                        } else {
                            _adapter.add(rd.getRet_data());
                        }
                    }
                }

                @Override
                public void onFailed() {
                    // A failed request reports a total of 0 to RefreshCount.
                    _refreshCount.setMaxCount(0, _bind.refreshLayout);
                    hideLoading();
                }
            });
        } else if (_currentType == RANK_TodayTodo) {
            _refreshCount.setCurrentPage(requestPage);
            showLoading();
            Call<RankBean> r = NetManager.getInstance().create(Net.Req.class).GetTodayTodoRank(requestPage, _refreshCount.getPageSize(), DataManager.getInstance().getUserInfo().getId());
            r.enqueue(new NetManager.CallbackEx<RankBean>() {
                @Override
                public void onOk(Call<RankBean> call, Response<RankBean> response) {
                    RankBean rd = response.body();
                    hideLoading();
                    if (rd != null) {
                        _refreshCount.setMaxCount(rd.getRet_count(), _bind.refreshLayout);
                        if (1 == _refreshCount.getCurrentPage()) {
                            _adapter.refresh(rd.getRet_data());
                        } else {
                            _adapter.add(rd.getRet_data());
                        }
                    }
                }

                @Override
                public void onFailed() {
                    _refreshCount.setMaxCount(0, _bind.refreshLayout);
                    hideLoading();
                }
            });
        }
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        _bind = DataBindingUtil.setContentView(this, R.layout.activity_rank);
    }

    @Override
    protected void refresh() {
        Tool.fixHeadBar(_bind.headBar, this);
        Tool.stateBarClear(this, false);
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        title = Tool.getOkStr(title);
        _bind.centerTitle.setText(title);
        // Read before the listeners and formatter are set up, because both depend on it.
        _currentType = intent.getIntExtra("type", RANK_TotalPoint);
        _bind.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData(1);
            }
        });
        _bind.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getData(_refreshCount.getCurrentPage() + 1);
            }
        });

        RankAdapter.IFormatNum format = new RankAdapter.IFormatNum() {
            @Override
            public String format(int num) {
                return String.format(Locale.CHINA, "%d", num);
            }

            @Override
            public String title() {
                return "总积分";
            }
        };
        int likeType = 501;
        if (_currentType == RANK_TodayTodo) {
            format = new RankAdapter.IFormatNum() {
                @Override
                public String format(int num) {
                    return String.format(Locale.CHINA, "%dmin", num);
                }

                @Override
                public String title() {
                    return "时长";
                }
            };
            likeType = 500;
        }
        _adapter = new RankAdapter(this, format, likeType);

        LinearLayoutManager m = new LinearLayoutManager(this);
        _bind.recyclerView.setLayoutManager(m);
        _bind.recyclerView.setNestedScrollingEnabled(false);
        _bind.recyclerView.setAdapter(_adapter);
        // Runs only after the adapter is attached, because the response callbacks write to
        // _adapter.
        getData(1);

        _bind.btBack.setOnClickListener(v -> {
            finish();
        });

        _bind.myCount.setOnClickListener(v -> {
            Tool.jumpTo(RankActivity.this, TodoChartActivity.class);
        });
    }


    /**
     * Created in refresh before the first getData call; the response callbacks depend on it being
     * set.
     */
    protected RankAdapter _adapter;
}
