/*
 * Screen that shows a paged list of users; the source depends on the type extra: fans, watched
 * users, users watching a goal, or type value 5 for a blacklist. initView binds views and reads
 * id, type and name from the intent. It then sets the title, wires pull-to-refresh and load-more
 * to the loader for that type, and fetches page 1. Every loader shares one RefreshCount. It
 * records the requested page before the call and restores the previous page on failure. On success
 * it passes the total count to the refresh layout, then either replaces the adapter's data (page
 * 1) or appends to it.
 */
package com.mimeza.goalcountdown.my;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minelio.fast.FastActivity;
import com.minelio.fast.RefreshCount;
import com.minelio.fast.Tool;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.UserListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import retrofit2.Call;
import retrofit2.Response;

public class UserListActivity extends FastActivity {
    public static final int TYPE_USER_LIST = 1;
    public static final int TYPE_WATCH = 2;
    public static final int TYPE_FANS = 3;
    public static final int TYPE_GOAL_WATCH_USER_LIST = 4;
    private UserListAdapter _adapter;
    @BindView(R.id.recyclerView)
    RecyclerView _recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout _refreshLayout;
    @BindView(R.id.centerTitle)
    TextView _centerTitle;
    /**
     * Page bookkeeping used by all four loaders, starting with a page size of 20. A screen uses
     * one type, so the loaders never mix pages.
     */
    private RefreshCount _refreshCount = new RefreshCount(20);
    /**
     * Id from the intent's id extra, or -1 if absent. The watch, fans and blacklist loaders send
     * it as uid; the goal loader sends it as aid.
     */
    private int _shid = 0;
    private int _type = TYPE_USER_LIST;
    private String _name = "";

    /**
     * Requests one page of users watched by _shid. The current page moves to page before the
     * reply, so onOk can tell a first page from a later one; lastPage is kept for rollback.
     */
    private void getWatch(int page) {
        showLoading();
        Net.Req.ReqGetMyGoalList reqGetMyGoalList = new Net.Req.ReqGetMyGoalList();
        reqGetMyGoalList.uid = ""+_shid;
        reqGetMyGoalList.limit = _refreshCount.getPageSize();
        reqGetMyGoalList.page = page;
        final int lastPage = _refreshCount.getCurrentPage();
        _refreshCount.setCurrentPage(page);
        Call<UserListBean> call = NetManager.getInstance().create(Net.Req.class).getMyWatch(Net.java2Map(reqGetMyGoalList));
        call.enqueue(new NetManager.CallbackEx<UserListBean>() {
            @Override
            public void onOk(Call<UserListBean> call, Response<UserListBean> response) {
                hideLoading();
                UserListBean retGoalList = response.body();
                _refreshCount.setMaxCount(retGoalList.getRet_count(),_refreshLayout );
                // Page 1 means a first load or a refresh, so the list is replaced; any later page
                // is appended.
                if(1 == _refreshCount.getCurrentPage())
                    _adapter.reresh(retGoalList.getRet_data());
                else
                    _adapter.add(retGoalList.getRet_data());
            }

            @Override
            public void onFailed() {
                hideLoading();
                _refreshCount.loadOver(false, _refreshLayout);
                // Example: with current page 2, load-more asks for page 3 and sets current to 3.
                // On failure current returns to 2, so the next load-more asks for page 3 again.
                _refreshCount.setCurrentPage(lastPage);
            }
        });
    }

    /**
     * Same flow as getWatch against the fans endpoint, reusing the same request type.
     */
    private void getFans(int page) {
        showLoading();
        Net.Req.ReqGetMyGoalList reqGetMyGoalList = new Net.Req.ReqGetMyGoalList();
        reqGetMyGoalList.uid = ""+_shid;
        reqGetMyGoalList.limit = _refreshCount.getPageSize();
        reqGetMyGoalList.page = page;
        final int lastPage = _refreshCount.getCurrentPage();
        _refreshCount.setCurrentPage(page);
        Call<UserListBean> call = NetManager.getInstance().create(Net.Req.class).getMyFans(Net.java2Map(reqGetMyGoalList));
        call.enqueue(new NetManager.CallbackEx<UserListBean>() {
            @Override
            public void onOk(Call<UserListBean> call, Response<UserListBean> response) {
                hideLoading();
                UserListBean retGoalList = response.body();
                _refreshCount.setMaxCount(retGoalList.getRet_count(),_refreshLayout );
                if(1 == _refreshCount.getCurrentPage())
                    _adapter.reresh(retGoalList.getRet_data());
                else
                    _adapter.add(retGoalList.getRet_data());
            }

            @Override
            public void onFailed() {
                hideLoading();
                _refreshCount.loadOver(false, _refreshLayout);
                _refreshCount.setCurrentPage(lastPage);
            }
        });
    }

    @OnClick(R.id.btBack)
    void onBack() {
        this.finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void refresh() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.user_list_activity);
        // Must run before the title and refresh layout are touched below. It fills the @BindView
        // fields and attaches the back-button click.
        ButterKnife.bind(this);

        Tool.fixHeadBar(this.findViewById(R.id.headBar), this);
        _shid = getIntent().getIntExtra("id", -1);
        // The default TYPE_USER_LIST matches none of the loader branches below, so no request is
        // sent for it.
        _type = getIntent().getIntExtra("type", TYPE_USER_LIST);
        _name = getIntent().getStringExtra("name");
        // With no usable name, the fans, watch and blacklist screens keep the layout's title.
        if(Tool.isOkStr(_name)) {
            _name = Tool.getOkNick(_name);
            if (TYPE_FANS == _type)
                _centerTitle.setText(_name+"/粉丝列表");
            else if (TYPE_WATCH == _type)
                _centerTitle.setText(_name+"/关注列表");
            else if(5 == _type)
                _centerTitle.setText("黑名单");
            else if(TYPE_GOAL_WATCH_USER_LIST == _type)
                _centerTitle.setText("关注");
        }
        // Repeated outside the name check so the goal-watch screen gets its title even without a
        // name extra.
        if(TYPE_GOAL_WATCH_USER_LIST == _type)
            _centerTitle.setText("关注");
        // Pull-to-refresh always reloads page 1 of the current type.
        _refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (TYPE_FANS == _type)
                    getFans(1);
                else if (TYPE_WATCH == _type)
                    getWatch(1);
                else if(TYPE_GOAL_WATCH_USER_LIST == _type)
                    getGoalWatchUserList(1);
                else if(5 == _type)
                    getBlackList(1);
            }
        });
        // Asks for the page after the current one; the loaders roll the page back if the request
        // fails.
        _refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (TYPE_FANS == _type)
                    getFans(_refreshCount.getCurrentPage() + 1);
                else if (TYPE_WATCH == _type)
                    getWatch(_refreshCount.getCurrentPage() + 1);
                else if(TYPE_GOAL_WATCH_USER_LIST == _type)
                    getGoalWatchUserList(_refreshCount.getCurrentPage() + 1);
                else if(5 == _type)
                    getBlackList(_refreshCount.getCurrentPage() + 1);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        _recyclerView.setLayoutManager(layoutManager);
        // The adapter must exist before the first loader runs, since the callbacks write into it.
        _adapter = new UserListAdapter(this);
        _recyclerView.setNestedScrollingEnabled(false);
        _recyclerView.setAdapter(_adapter);
        if (TYPE_FANS == _type)
            getFans(1);
        else if (TYPE_WATCH == _type)
            getWatch(1);
        else if(TYPE_GOAL_WATCH_USER_LIST == _type) {
            _refreshCount.setPageSize(20);
            getGoalWatchUserList(1);
        } else if(5 == _type)
            getBlackList(1);

    }

    /**
     * 获取关注该目标的用户列表
     */
    protected void getGoalWatchUserList(int page) {
        // For this type _shid is a goal id, sent as aid rather than uid.
        Net.Req.ReqGetGoalWatchList reqGetGoalWatchList = new Net.Req.ReqGetGoalWatchList();
        reqGetGoalWatchList.aid = _shid;
        reqGetGoalWatchList.limit = _refreshCount.getPageSize();
        reqGetGoalWatchList.page = page;
        final int lastPage = _refreshCount.getCurrentPage();
        _refreshCount.setCurrentPage(page);
        showLoading();
        Call<UserListBean> call = NetManager.getInstance().create(Net.Req.class).getGoalWatchList(Net.java2Map(reqGetGoalWatchList));
        call.enqueue(new NetManager.CallbackEx<UserListBean>() {
            @Override
            public void onOk(Call<UserListBean> call, Response<UserListBean> response) {
                hideLoading();
                UserListBean retGoalList = response.body();
                _refreshCount.setMaxCount(retGoalList.getRet_count(),_refreshLayout );
                if(1 == _refreshCount.getCurrentPage())
                    _adapter.reresh(retGoalList.getRet_data());
                else
                    _adapter.add(retGoalList.getRet_data());
            }

            @Override
            public void onFailed() {
                hideLoading();
                _refreshCount.loadOver(false, _refreshLayout);
                _refreshCount.setCurrentPage(lastPage);
            }
        });
    }

    /**
     * 获取黑名单数据
     */
    private void getBlackList(int page) {
        // Uses the chat service and its request type, with _shid as uid. Reply handling and page
        // rollback match the other loaders.
        Net.Chat.ReqGetGoalSchoolGoalWithId reqGetGoalWatchList = new Net.Chat.ReqGetGoalSchoolGoalWithId();
        reqGetGoalWatchList.uid = _shid;
        reqGetGoalWatchList.limit = _refreshCount.getPageSize();
        reqGetGoalWatchList.page = page;
        final int lastPage = _refreshCount.getCurrentPage();
        _refreshCount.setCurrentPage(page);
        Call<UserListBean> call = NetManager.getInstance().create(Net.Chat.class).GetBlackList(Net.java2Map(reqGetGoalWatchList));
        call.enqueue(new NetManager.CallbackEx<UserListBean>() {
            @Override
            public void onOk(Call<UserListBean> call, Response<UserListBean> response) {
                hideLoading();
                UserListBean retGoalList = response.body();
                _refreshCount.setMaxCount(retGoalList.getRet_count(),_refreshLayout );
                if(1 == _refreshCount.getCurrentPage())
                    _adapter.reresh(retGoalList.getRet_data());
                else
                    _adapter.add(retGoalList.getRet_data());
            }

            @Override
            public void onFailed() {
                hideLoading();
                _refreshCount.loadOver(false, _refreshLayout);
                _refreshCount.setCurrentPage(lastPage);
            }
        });
    }
}
