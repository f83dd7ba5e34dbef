/*
 * Shows a paged, pull-to-refresh list for one of two feeds, chosen by the type given to the
 * constructor. Types 1 and 2 load goals through getList into a GoalMainAdapter, and type 3 loads
 * the team square through getTeamSquareData into a TeamSquareAdapter. Both loaders share one
 * RefreshCount that holds the current page and page size; refresh asks for page 1 and load-more
 * for the current page plus one. A page-1 answer is not shown at once but handed to getHot, which
 * fetches hot-search names and then refreshes the matching adapter with both, while later pages
 * are appended. A failed request puts the page counter back.
 */
package com.mimeza.goalcountdown.goalTeamNew;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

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
import com.mimeza.goalcountdown.teamGoal.TeamSquareAdapter;
import com.mimeza.goalcountdown.teamGoal.TeamSquareBean;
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

public class NewGoal extends LinearLayout {

    /**
     * Page state shared by both loaders: each loader writes the requested page here before sending
     * its request, so the callback can tell a first page from a later one, and restores the old
     * page on failure.
     */
    private RefreshCount _count = new RefreshCount(5);
    private GoalMainAdapter _adpter;
    private TeamSquareAdapter _adpter1;
    private SmartRefreshLayout _refreshLayout;
    /**
     * Selects the feed: 1 or 2 for the goal list, 3 for the team square; it is sent as req.type in
     * getList or as req.hot in getTeamSquareData.
     */
    private int _type = 1;
    /**
     * Used for LoadingDlg; set only by the three-argument constructor.
     */
    Activity _context;

    /**
     * Only the (Activity, int, ViewPager) constructor inflates the layout and wires the list; this
     * constructor and the next only call super.
     */
    public NewGoal(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewGoal(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public NewGoal(Activity context, int type, ViewPager pager){
        super(context);
        _context = context;
        inflate(context, R.layout.goal_item_my_page, this);
        _count.setPageSize(5);
        _type = type;
        _refreshLayout = findViewById(R.id.refreshLayout);
        ClassicsHeader header = new ClassicsHeader(context);
        _refreshLayout.setRefreshHeader(header);
        RecyclerView recyclerView = (RecyclerView)findViewById(R.id.recyclerView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getContext());//创建布局管理
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setNestedScrollingEnabled(true);

        CustomDecoration decoration = new CustomDecoration(context, 1,//创建item的间隔
                R.drawable.decoration_fenge, R.dimen.x20);
        recyclerView.addItemDecoration(decoration);
        // Both adapters are built, but only the one matching _type is attached to the RecyclerView
        // below.
        _adpter = new GoalMainAdapter(this.getContext(), true, true);
        _adpter1 = new TeamSquareAdapter(getContext());
        _refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always restarts at page 1, which the callback routes through getHot so
                // the list is replaced, not appended to.
                if (_type == 1){
                    getList(1);
                }
                else if (_type == 2){
                    getList(1);
                }
                else if (_type == 3){//广场

                    getTeamSquareData(1);
                }
            }
        });
        _refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks for the page after the recorded one; e.g. with page 2 recorded it
                // requests 3, and if that fails the counter rolls back to 2 so the next pull asks
                // for 3 again.
                if (_type == 1){
                    getList(_count.getCurrentPage() + 1);
                }else if (_type == 2){
                    getList(_count.getCurrentPage() + 1);
                }else if (_type == 3){//广场
                    getTeamSquareData(_count.getCurrentPage() + 1);
                }
            }
        });
        if (_type == 1) {
            getList(1);
            recyclerView.setAdapter(_adpter);
        }else if (_type == 2){
            getList(1);
            recyclerView.setAdapter(_adpter);
        }else if (_type == 3){//广场
            recyclerView.setAdapter(_adpter1);
            getTeamSquareData(1);
        }

    }

    /**
     * Reloads the square feed at the page now recorded in _count, as both branches read the same
     * value; if that page is 1 the result goes through getHot and replaces the list, otherwise it
     * is appended.
     */
    public void refreshTeamData(int isTeam) {
        int page;
        if (isTeam == 1) {
            page = _count.getCurrentPage();
        } else {
            page = _count.getCurrentPage();
        }

        getTeamSquareData(page);

    }

    public void getList(int curPage){
        // prevPage is captured before the counter moves so that onFailed can restore it.
        final int prevPage = _count.getCurrentPage();
        _count.setCurrentPage(curPage);
        Net.Req.ReqGetGoalList req = new Net.Req.ReqGetGoalList();
        req.type = _type;
        req.limit = _count.getPageSize();
        req.page = curPage;
        // With type 3 and no logged-in user, no request is made: the goal adapter gets an empty
        // list, the counter is told the load finished, and load-more is turned off.
        if (3 == _type){
            if (!DataManager.getInstance().isLogin()){
                ArrayList<GoalListBean.RetDataBean> list = new ArrayList<>();
                _adpter.refresh(list, null);
                _count.loadOver(true, _refreshLayout);
                _refreshLayout.setEnableLoadMore(false);
                return;
            }
        }
        req.uid = DataManager.getInstance().getUserInfo().getId();
        LoadingDlg.showLoading(_context);
        NetManager.getInstance().create(Net.Req.class).GetAimsList(Net.java2Map(req)).enqueue(new NetManager.CallbackEx<GoalListBean>() {
            @Override
            public void onOk(Call<GoalListBean> call, Response<GoalListBean> response) {
                LoadingDlg.hideLoading();
                GoalListBean body = response.body();
                _count.setMaxCount(body.getRet_count(), _refreshLayout);
                // Page 1 reaches the adapter from getHot's callbacks, together with the
                // hot-search texts when they load; later pages are appended directly.
                if (1 == _count.getCurrentPage()){
                    getHot(body, null);
                }else{
                    _adpter.add(body.getRet_data());
                }
            }

            @Override
            public void onFailed() {
                LoadingDlg.hideLoading();
                _count.loadOver(false, _refreshLayout);
                _count.setCurrentPage(prevPage);
            }
        });
    }

    /**
     * Exactly one of the two beans is expected to be non-null, and it picks which adapter is
     * refreshed. The hot-search request asks for up to 1000 entries, of which only the names of
     * the first five are kept.
     */
    private void getHot(GoalListBean goalBean, TeamSquareBean teamBean){
        Map<String, Object> map = new HashMap<>();
        map.put("limit", "1000");
        NetManager.getInstance().create(Net.Req.class).hotSearch(map).enqueue(new NetManager.CallbackEx<HotSearchBean>() {
            @Override
            public void onOk(Call<HotSearchBean> call, Response<HotSearchBean> response) {
                HotSearchBean body = response.body();
                ArrayList<String> texts = new ArrayList<>();
                texts.clear();
                if (body != null){
                    // take at most the first five hot search names
                    int count = Math.min(5, body.getRet_data().size());
                    for (int i=0; i<count; i++){
                        texts.add(body.getRet_data().get(i).getName());
                    }
                }
                if (goalBean != null){
                    _adpter.refresh(goalBean.getRet_data(), texts);
                }else if (teamBean != null){
                    _adpter1.refresh(teamBean.getRet_data(), texts);
                }

            }

            @Override
            public void onFailed() {
                // On failure the page-1 data still reaches its adapter, paired with an empty hint
                // list.
                if (goalBean != null){
                    _adpter.refresh(goalBean.getRet_data(), new ArrayList<String>());
                }else if (teamBean != null){
                    _adpter1.refresh(teamBean.getRet_data(), new ArrayList<String>());
                }
            }
        });
    }

    /**
     * Uses the same page bookkeeping as getList, but for the square feed; _type is sent as the hot
     * field and the limit comes from the counter's page size.
     */
    private void getTeamSquareData(int curPage) {
        Net.MyGoal.GetGoalList req = new Net.MyGoal.GetGoalList();
        req.page = curPage;
        req.limit = _count.getPageSize();
        req.hot = _type;
        final int prevPage = _count.getCurrentPage();
        _count.setCurrentPage(curPage);
        LoadingDlg.showLoading(_context);
        NetManager.getInstance().create(Net.MyGoal.class).GetGoalList(Net.java2Map(req)).enqueue(new NetManager.CallbackEx<TeamSquareBean>() {
            @Override
            public void onOk(Call<TeamSquareBean> call, Response<TeamSquareBean> response) {
                LoadingDlg.hideLoading();
                TeamSquareBean body = response.body();
                // A response that arrives but reports ret_success false is handled like a network
                // failure: the counter is told the load failed and the page rolls back.
                if (body.isRet_success()) {
                    _count.setMaxCount(body.getRet_count(), _refreshLayout);
                    if (1 == _count.getCurrentPage()) {
                        getHot(null, body);
                    } else {
                        _adpter1.add(body.getRet_data());
                    }

                    // This runs on both branches; on page 1 it fires before the asynchronous
                    // getHot call has refreshed the adapter.
                    _adpter1.notifyDataSetChanged();
                } else {
                    _count.loadOver(false, _refreshLayout);
                    _count.setCurrentPage(prevPage);
                }
            }

            @Override
            public void onFailed() {
                LoadingDlg.hideLoading();
                _count.loadOver(false, _refreshLayout);
                _count.setCurrentPage(prevPage);
            }
        });
    }
}
