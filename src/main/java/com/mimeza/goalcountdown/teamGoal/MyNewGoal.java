/*
 * A LinearLayout page that inflates a layout holding a pull-to-refresh RecyclerView and fills it
 * page by page from the server. The Activity constructor wires refresh and load-more to
 * getTeamSquareData, which stores the requested page in the shared RefreshCount and then sends the
 * request. Later pages are appended, while page 1 is chained through getHot, which fetches hot
 * search words and then replaces the list with both results. getList follows the same path for the
 * other adapter. The callbacks read the page back from _count, so each request must set it before
 * it is sent.
 */
package com.mimeza.goalcountdown.teamGoal;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.minelio.fast.LoadingDlg;
import com.minelio.fast.RefreshCount;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.square.GoalMainAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import fast.com.mimeza.mygoal.bean.GoalListBean;
import fast.com.mimeza.mygoal.bean.HotSearchBean;
import fast.com.mimeza.mygoal.widget.CustomDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class MyNewGoal extends LinearLayout {

    /**
     * Kept as an Activity because LoadingDlg.showLoading is given this field on every request.
     */
    Activity _context;
    private GoalMainAdapter _adpter;
    /**
     * This adapter is the one attached to the RecyclerView; _adpter above receives data only
     * through getList.
     */
    private TeamSquareAdapter _adpter1;
    private SmartRefreshLayout _refreshLayout;
    /**
     * Holds the page size (5) and the current page, which both request methods write and their
     * callbacks read to choose between replacing and appending.
     */
    private RefreshCount _count = new RefreshCount(5);
    /**
     * Sent as req.type by getList and as req.hot by getTeamSquareData; in getList the value 3 also
     * requires a logged-in user.
     */
    private int _type = 1;

    /**
     * Only this constructor builds the content; the two AttributeSet constructors below just call
     * super, so they inflate nothing and load nothing.
     */
    public MyNewGoal(Activity context, int type, ViewPager pager) {
        super(context);

        _context = context;
        View.inflate(context, R.layout.goal_item_my_page, this);
        _count.setPageSize(5);
        _type = type;
        View selfView = this;
        _refreshLayout = selfView.findViewById(R.id.refreshLayout);
        ClassicsHeader header = new ClassicsHeader(context);
        _refreshLayout.setRefreshHeader(header);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
        recyclerView.setNestedScrollingEnabled(true);

        CustomDecoration decoration = new CustomDecoration(context, DividerItemDecoration.VERTICAL, R.drawable.decoration_fenge, R.dimen.x20);
        recyclerView.addItemDecoration(decoration);

        _adpter = new GoalMainAdapter(getContext(), true, true);
        if (_type == 2) {
            _adpter1 = new TeamSquareAdapter(getContext());
        } else {
            _adpter1 = new TeamSquareAdapter(getContext());
        }

        _refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getTeamSquareData(1);
            }
        });

        _refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // Asks for the page after the one last stored, for example page 3 when the current
                // page is 2.
                getTeamSquareData(_count.getCurrentPage() + 1);
            }
        });

        recyclerView.setAdapter(_adpter1);

        // Starts the first load as soon as the view is built, before it is attached anywhere.
        getTeamSquareData(1);
    }

    public MyNewGoal(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyNewGoal(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Both values reload the list from page 1.
     */
    public void refreshTeamData(int data) {

        if (data == 1) {
            getTeamSquareData(1);
        } else {
            getTeamSquareData(1);
        }
    }

    public void getList(int page) {
        // Set before the request so that onOk, which checks getCurrentPage, knows whether this was
        // page 1.
        _count.setCurrentPage(page);

        Net.Req.ReqGetGoalList req = new Net.Req.ReqGetGoalList();
        req.type = _type;
        req.limit = _count.getPageSize();
        req.page = page;

        // With type 3 and no login, the list is emptied and load-more is turned off without any
        // network call, and the user id lookup below is never reached.
        if (3 == _type) {
            if (!DataManager.getInstance().isLogin()) {
                ArrayList<GoalListBean.RetDataBean> data = new ArrayList<>();
                _adpter.refresh(data, null);
                _count.loadOver(true, _refreshLayout);
                _refreshLayout.setEnableLoadMore(false);
                return;
            }
        }
        req.uid = DataManager.getInstance().getUserInfo().getId();
        LoadingDlg.showLoading(_context);
        NetManager.getInstance()
                .create(Net.Req.class)
                .GetAimsList(Net.java2Map(req))
                .enqueue(new NetManager.CallbackEx<GoalListBean>() {
                    @Override
                    public void onOk(Call<GoalListBean> call, Response<GoalListBean> response) {
                        LoadingDlg.hideLoading();
                        GoalListBean goalListBean = response.body();
                        _count.setMaxCount(goalListBean.getRet_count(), _refreshLayout);
                        // Page 1 goes through getHot so the list is replaced together with the hot
                        // words, while other pages are appended directly.
                        if (1 == _count.getCurrentPage()) {
                            getHot(goalListBean, null);
                        } else {
                            _adpter.add(goalListBean.getRet_data());
                        }
                    }

                    @Override
                    public void onFailed() {
                        LoadingDlg.hideLoading();
                        _count.loadOver(false, _refreshLayout);
                    }
                });
    }

    /**
     * Exactly one bean is expected to be non-null; if both are given, goalListBean wins and
     * teamSquareBean is ignored.
     */
    private void getHot(GoalListBean goalListBean, TeamSquareBean teamSquareBean) {
        Map<String, Object> req = new HashMap<>();
        // The limit is sent as the string "1000", yet only the first five names are kept below.
        req.put("limit", "1000");
        NetManager.getInstance()
                .create(Net.Req.class)
                .hotSearch(req)
                .enqueue(new NetManager.CallbackEx<HotSearchBean>() {
                    @Override
                    public void onOk(Call<HotSearchBean> call, Response<HotSearchBean> response) {
                        HotSearchBean mainResp = response.body();
                        ArrayList<String> words = new ArrayList<>();
                        words.clear();
                        if (mainResp != null) {
                            // at most the first five hot search words
                            for (int i = 0; i < 5 && i < mainResp.getRet_data().size(); i++) {
                                words.add(mainResp.getRet_data().get(i).getName());
                            }
                        }
                        // The first page reaches the list only once the hot-word request finishes,
                        // so it is shown together with any words that arrived.
                        if (goalListBean != null) {
                            _adpter.refresh(goalListBean.getRet_data(), words);
                        } else if (teamSquareBean != null) {
                            _adpter1.refresh(teamSquareBean.getRet_data(), words);
                        }
                    }

                    @Override
                    public void onFailed() {
                        if (goalListBean != null) {
                            // When the hot-word call fails, the page is still shown, but with an
                            // empty word list, so page 1 never gets lost.
                            _adpter.refresh(goalListBean.getRet_data(), new ArrayList<String>());
                        } else if (teamSquareBean != null) {
                            _adpter1.refresh(teamSquareBean.getRet_data(), new ArrayList<String>());
                        }
                    }
                });
    }

    private void getTeamSquareData(int page) {
        Net.MyGoal.GetGoalList req = new Net.MyGoal.GetGoalList();
        req.page = page;
        req.limit = _count.getPageSize();
        req.hot = _type;
        // Saved so that onFailed can put the page back: if page 2 is current and the request for
        // page 3 fails, the current page returns to 2 and the next load-more asks for 3 again.
        final int lastPage = _count.getCurrentPage();
        _count.setCurrentPage(page);
        LoadingDlg.showLoading(_context);
        NetManager.getInstance()
                .create(Net.MyGoal.class)
                .GetGoalList(Net.java2Map(req))
                .enqueue(new NetManager.CallbackEx<TeamSquareBean>() {
                    @Override
                    public void onOk(Call<TeamSquareBean> call, Response<TeamSquareBean> response) {

                        LoadingDlg.hideLoading();
                        TeamSquareBean mainResp = response.body();
                        if (mainResp.isRet_success()) {
                            _count.setMaxCount(mainResp.getRet_count(), _refreshLayout);
                            if (1 == _count.getCurrentPage()) {
                                // The list for page 1 is filled only when the hot-word request
                                // ends, inside getHot.
                                getHot(null, mainResp);
                            } else {
                                _adpter1.add(mainResp.getRet_data());
                            }
                            // Runs right after getHot is started, so for page 1 it redraws the
                            // adapter before the new data has been handed to it.
                            _adpter1.notifyDataSetChanged();
                        } else {
                            // A reply with ret_success false is reported to _count as a failed
                            // load.
                            _count.loadOver(false, _refreshLayout);
                        }
                    }

                    @Override
                    public void onFailed() {
                        LoadingDlg.hideLoading();
                        _count.loadOver(false, _refreshLayout);
                        _count.setCurrentPage(lastPage);
                    }
                });
    }
}
