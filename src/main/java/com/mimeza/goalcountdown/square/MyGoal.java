/*
 * Shows one list of goal cards with pull-to-refresh and load-more, fetching goals of a given list
 * type a page at a time. The Activity constructor builds the layout, picks the adapter flags by
 * type, wires both listeners to getList and loads page 1 at once. getList records the page in the
 * shared RefreshCount before each request. A first-page answer goes through getHot, which adds up
 * to five hot-search tags before replacing the adapter contents, while later pages are appended.
 * Type 3 needs a logged-in user, otherwise an empty list is shown.
 */
package com.mimeza.goalcountdown.square;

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

public class MyGoal extends LinearLayout {

    private SmartRefreshLayout _refreshLayout;
    /**
     * Page counter shared by getList and both listeners; its page size, set to 5 again in the
     * constructor, becomes the request limit.
     */
    private RefreshCount _count = new RefreshCount(5);
    private GoalMainAdapter _adpter;
    private int _type = 1;
    Activity _context;

    /**
     * These two constructors only call super: they inflate no layout and leave the refresh layout
     * and adapter unset, so only the three-argument constructor yields a working page.
     */
    public MyGoal(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyGoal(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MyGoal(Activity context, int type, ViewPager viewPager) {
        super(context);
        _context = context;
        View.inflate(context, R.layout.goal_item_my_page, this);
        _count.setPageSize(5);
        _type = type;
        _refreshLayout = findViewById(R.id.refreshLayout);
        _refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
        recyclerView.setNestedScrollingEnabled(true);
        CustomDecoration decoration = new CustomDecoration(context, LinearLayout.VERTICAL,R.drawable.decoration_fenge, R.dimen.x20);
        recyclerView.addItemDecoration(decoration);
        // Type 3 passes false as the adapter's third flag; every other type passes true.
        if (_type == 3){
            _adpter = new GoalMainAdapter(getContext(), true,false);

        }else {
            _adpter = new GoalMainAdapter(getContext(), true,true);
        }
        _adpter.viewPager = viewPager;


        recyclerView.setAdapter(_adpter);
        _refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getList(1);
            }
        });
        _refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for the page after the last one recorded in _count; getList records it
                // before sending, and onFailed rolls it back.
                getList(_count.getCurrentPage() + 1);
            }
        });
        getList(1);
    }



    /**
     * The page is set before sending so that the answer handler can tell a first page from a later
     * one by reading _count.
     */
    public void getList(int page){
        _count.setCurrentPage(page);
        Net.Req.ReqGetGoalList req = new Net.Req.ReqGetGoalList();
        req.type = _type;
        req.limit = _count.getPageSize();
        req.page = page;
        // For type 3 without a login no request is made: the list is cleared, loading is finished
        // as successful and load-more is switched off.
        if (3 == _type) {
            if (!DataManager.getInstance().isLogin()){
                ArrayList<GoalListBean.RetDataBean> temp = new ArrayList<>();
                _adpter.refresh(temp, null);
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
                GoalListBean data = response.body();
                _count.setMaxCount(data.getRet_count(), _refreshLayout);
                // Page 1 is not shown until the hot tags arrive, so the list and its tags replace
                // the adapter contents together; later pages are appended without tags.
                if(1 == _count.getCurrentPage()) {
                    getHot(data);
                }else {
                    _adpter.add(data.getRet_data());
                }
            }

            @Override
            public void onFailed() {
                LoadingDlg.hideLoading();
                _count.loadOver(false, _refreshLayout);
                // Undoes the increment from a failed load-more so the next attempt asks for the
                // same page again; for example, if page 3 fails the counter returns to 2.
                if (page > 1) {
                    _count.setCurrentPage(page - 1);
                }
            }
        });

    }

    /**
     * Fetches hot-search entries, then replaces the adapter contents with the first-page goals; a
     * failed fetch still shows the goals, with an empty tag list.
     */
    private void getHot(GoalListBean goalBean){
        Map<String,Object> map = new HashMap<>();
        map.put("limit","1000");
        NetManager.getInstance().create(Net.Req.class).hotSearch(map).enqueue(new NetManager.CallbackEx<HotSearchBean>() {
            @Override
            public void onOk(Call<HotSearchBean> call, Response<HotSearchBean> response) {
                HotSearchBean data = response.body();
                ArrayList<String> tags = new ArrayList<>();
                tags.clear();
                // A null body leaves the tag list empty, but the goals are still shown.
                if (data != null) {
                    // at most the first five hot tags
                    int count = Math.min(5, data.getRet_data().size());
                    for (int i = 0; i < count; i++) {
                        tags.add(data.getRet_data().get(i).getName());
                    }
                }
                _adpter.refresh(goalBean.getRet_data(),tags);
            }

            @Override
            public void onFailed() {
                _adpter.refresh(goalBean.getRet_data(), new ArrayList<String>());
            }
        });
    }

}
