/*
 * Home-page fragment that switches between two paged lists, the user's own goals and a second list
 * requested with type 3, and that swaps between a goal layout and a no-goal layout. Clicking
 * either tab node restyles both TopNodeBt tabs, shows only that tab's refresh layout and reloads
 * page 1 of its list, while load-more asks for the next page. Each list keeps its own
 * RefreshCount: the current page moves forward before a request is sent and is restored if it
 * fails. onResume reloads goals, starts the background cycling and registers for events, and
 * onPause stops the cycling and unregisters. The collapsing app bar's offset sets the header
 * colour and the tab height, and it shows a banner the height of the status bar only while goals
 * exist.
 */
package com.mimeza.goalcountdown.top;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.minelio.fast.FastFragment;
import com.minelio.fast.MessageEvent;
import com.minelio.fast.RefreshCount;
import com.minelio.fast.Tool;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.SayBean;
import com.mimeza.goalcountdown.databinding.FragmentTopBinding;
import com.mimeza.goalcountdown.focus.ActivityChoseVoice;
import com.mimeza.goalcountdown.focus.ChangeBg;
import com.mimeza.goalcountdown.focus.TodoRoadActivity;
import com.mimeza.goalcountdown.goalTeamNew.NewGoalMainAdapter;
import com.mimeza.goalcountdown.teamGoal.NewGoalFragment;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import fast.com.mimeza.mygoal.bean.GoalListBean;
import fast.com.mimeza.mygoal.bean.MyGoalListBean;

import java.util.ArrayList;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class FragmentTop extends FastFragment {

    /**
     * _bind holds the inflated binding and _root its root view; both are created once in
     * onCreateView and reused whenever the view is recreated.
     */
    protected FragmentTopBinding _bind;

    protected View _root;

    protected AdapterTop _adapter;
    /**
     * Paging state for the goal list: getPageSize supplies the request limit, and getCurrentPage
     * decides whether a response replaces the list or appends to it.
     */
    protected RefreshCount _refreshCount = new RefreshCount(8);
    /**
     * Separate paging state for the second list, so switching tabs never disturbs the other list's
     * page.
     */
    protected RefreshCount _refreshCount2 = new RefreshCount(8);

    /**
     * Rotates three background drawables; it is started in onResume and stopped in onPause.
     */
    protected ChangeBg _changeBg;

    protected TopNodeBt _myGoal;
    protected TopNodeBt _myWatch;

    /**
     * Set by haveGoal; the app bar listener manages the banner only while this is true.
     */
    protected boolean _bHave = false;


    private NewGoalMainAdapter _adpterMyWath;

    /**
     * Passed to the second list's adapter only on a page-1 refresh, and it stays null until
     * setOnToSquare is called.
     */
    private NewGoalFragment.ToSquare onToSquare;

    public FragmentTop() {
    }


    public static FragmentTop newInstance() {
        FragmentTop fragment = new FragmentTop();
        Bundle bundle = new Bundle();

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void setOnToSquare(NewGoalFragment.ToSquare toSquare) {
        this.onToSquare = toSquare;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation and init run only the first time, so later calls reuse the same view tree
        // without attaching listeners or adapters twice.
        if (null == _root) {
            _bind = DataBindingUtil.inflate(inflater, R.layout.fragment_top, container, false);
            init();
            _root = _bind.getRoot();
        }
        // A cached root may still sit in the container from an earlier view creation, and adding a
        // view that already has a parent throws, so it is detached first.
        ViewGroup parent = (ViewGroup) _root.getParent();
        if (null != parent) {
            parent.removeView(_root);
        }
        return _root;
    }

    protected void init() {
        // The goal tab starts selected and the watch tab starts unselected.
        _myGoal = new TopNodeBt(_bind.goalNode1, _bind.goalLine1, _bind.goalTitle1);
        _myWatch = new TopNodeBt(_bind.goalNode2, _bind.goalLine2, _bind.goalTitle2);

        _myGoal.setChose(getMyActivity(), true);
        _myWatch.setChose(getMyActivity(), false);
        // Selecting a tab restyles both nodes, shows only that tab's refresh layout and reloads
        // page 1, which replaces that adapter's contents.
        _bind.goalNode1.setOnClickListener((t) -> {
            _myGoal.setChose(getMyActivity(), true);
            _myWatch.setChose(getMyActivity(), false);

            _bind.refreshLayout.setVisibility(View.VISIBLE);
            _bind.refreshLayout2.setVisibility(View.GONE);

            getMyGoalList(1);
        });

        _bind.goalNode2.setOnClickListener((t) -> {
            _myGoal.setChose(getMyActivity(), false);
            _myWatch.setChose(getMyActivity(), true);

            _bind.refreshLayout2.setVisibility(View.VISIBLE);
            _bind.refreshLayout.setVisibility(View.GONE);

            getMyWatchList(1);
        });

        // The third node and the create button open the same goal chooser. The goal and no-goal
        // layouts each carry their own road and scene buttons, so each pair starts the same
        // activity.
        _bind.goalNode3.setOnClickListener((t) -> {
            DataManager.getInstance().showChoseGoal(getMyActivity());
        });

        _bind.btRoad.setOnClickListener((t) -> {
            startActivity(new Intent(getMyActivity(), TodoRoadActivity.class));
        });

        _bind.btRoadNoGoal.setOnClickListener((t) -> {
            startActivity(new Intent(getMyActivity(), TodoRoadActivity.class));
        });

        _bind.btScene.setOnClickListener((t) -> {
            startActivity(new Intent(getMyActivity(), ActivityChoseVoice.class));
        });
        _bind.btSceneNoGoal.setOnClickListener((t) -> {
            startActivity(new Intent(getMyActivity(), ActivityChoseVoice.class));
        });

        _bind.btCreateGoal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DataManager.getInstance().showChoseGoal(getMyActivity());
            }
        });

        _bind.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getMyGoalList(1);
            }
        });
        // Pull-down refresh is turned off on both lists, so from here on only load-more and the
        // tab clicks request data, even though refresh listeners stay attached.
        _bind.refreshLayout.setEnableRefresh(false);
        _bind.refreshLayout2.setEnableRefresh(false);

        _bind.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the page after the current one, for example page 2 after page 1;
                // getMyGoalList records that page before sending the request.
                getMyGoalList(_refreshCount.getCurrentPage() + 1);
            }
        });

        _bind.refreshLayout2.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getMyWatchList(1);
            }
        });
        _bind.refreshLayout2.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getMyWatchList(_refreshCount2.getCurrentPage() + 1);
            }
        });
        _bind.recyclerView.setLayoutManager(new LinearLayoutManager(getMyActivity()));
        _bind.recyclerView2.setLayoutManager(new LinearLayoutManager(getMyActivity()));

        _adapter = new AdapterTop(getMyActivity());
        _bind.recyclerView.setAdapter(_adapter);

        _adpterMyWath = new NewGoalMainAdapter(getMyActivity(), true, false);
        _bind.recyclerView2.setAdapter(_adpterMyWath);
        // The motto is filled once per view creation, not on every resume.
        getMainPageGeYan();
        ArrayList<Integer> imgs = new ArrayList<>();
        imgs.add(R.drawable.top_pic_1_1);
        imgs.add(R.drawable.top_pic_1_2);
        imgs.add(R.drawable.top_pic_1_3);

        _changeBg = new ChangeBg(imgs, _bind.topBg,_bind.topBg2);
        //调整高度
        ViewGroup.LayoutParams _bnaclayout = _bind.banner.getLayoutParams();
        // The banner is sized to the status bar height, so when shown it covers exactly that
        // strip.
        _bnaclayout.height = Tool.getStatusBarHeight(getMyActivity());
        _bind.banner.setLayoutParams(_bnaclayout);
        // verticalOffset is 0 when the bar is fully expanded and grows more negative as it
        // collapses, so both tests compare it against negated thresholds.
        _bind.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // Collapse point for the white header: bar height minus the y90 dimension, the status
            // bar and 3 px. For example, a 600 px bar, y90 of 90 and a 60 px status bar give 447,
            // so an offset of -447 or lower counts as collapsed.
            int temp = _bind.appBar.getHeight() - (int)getResources().getDimension(R.dimen.y90) - Tool.getStatusBarHeight(getMyActivity()) -3 ;
            int total = (int)getResources().getDimension(R.dimen.y130);
            // Banner threshold: with y130 at 130 and a 60 px status bar, totalY is 70, and the
            // banner appears once the offset goes below -70.
            int totalY = total - Tool.getStatusBarHeight(getMyActivity());
            if(_bHave){
                if(verticalOffset < -totalY){
                    // Visibility is changed only when it differs, because this listener fires on
                    // every scroll step.
                    if(_bind.banner.getVisibility() != View.VISIBLE)
                        _bind.banner.setVisibility(View.VISIBLE);

                }
                else {
                    if(_bind.banner.getVisibility() != View.GONE)
                        _bind.banner.setVisibility(View.GONE);
                }
            }
            ViewGroup.LayoutParams layout = _bind.titleTab.getLayoutParams();
            int oldHeight = layout.height;
            if(verticalOffset <= -temp){
                _bind.headNode.setBackgroundColor(Color.WHITE);
                layout.height = (int)getResources().getDimension(R.dimen.y65);;
            }
            else {
                _bind.headNode.setBackgroundColor(Color.TRANSPARENT);
                layout.height = (int)getResources().getDimension(R.dimen.y60);
            }
            // Layout params are reapplied only when the height actually changes, which avoids a
            // layout request on every offset event.
            if (layout.height != oldHeight)
                _bind.titleTab.setLayoutParams(layout);
        });

    }

    /**
     * Loads one page of the user's goals and uses the result to choose between the goal and
     * no-goal layouts.
     */
    private void getMyGoalList(int page) {
        showLoading();


        Net.Req.ReqGetMyGoalList req = new Net.Req.ReqGetMyGoalList();
        req.limit = _refreshCount.getPageSize();
        req.page = page;
        req.uid = DataManager.getInstance().getUserInfo().getId();
        // The previous page is kept so a failed request can roll back, and the new page is set
        // first so onOk can tell page 1 from a later page. Example: on page 2, load-more sets 3;
        // if that fails the page returns to 2, and the next load-more asks for 3 again.
        final int lastPage = _refreshCount.getCurrentPage();
        _refreshCount.setCurrentPage(page);
        req.version = 1;
        Call<MyGoalListBean> call = NetManager.getInstance().create(Net.Req.class).getMyGoalList(Net.java2Map(req));
        call.enqueue(new NetManager.CallbackEx<MyGoalListBean>() {
            @Override
            public void onOk(Call<MyGoalListBean> call, Response<MyGoalListBean> response) {
                hideLoading();
                MyGoalListBean rsp = response.body();
                if (null != rsp.getRet_data() && rsp.getRet_data().size() > 0) {
                    //有目标
                    DataManager.getInstance().getUserInfo().setVisiable(true);
                    // The goal count stored is the size of the returned page, not ret_count, and
                    // the user config is saved right away.
                    DataManager.getInstance().getUserInfo().setGoalNumber(rsp.getRet_data().size());
                    DataManager.getInstance().saveUserConfig(getMyActivity());
                    haveGoal(true);
                } else {
                    // An empty later page keeps the goal layout; only an empty first page switches
                    // to the no-goal layout.
                    if (1 == page) {
                        haveGoal(false);
                    }
                }
                _refreshCount.setMaxCount(rsp.getRet_count(), _bind.refreshLayout);
                // Page 1 replaces the adapter contents; later pages are appended.
                if (1 == _refreshCount.getCurrentPage()) {
                    _adapter.refresh(rsp.getRet_data());
                } else {
                    _adapter.add(rsp.getRet_data());
                }
            }

            @Override
            public void onFailed() {
                hideLoading();
                // Any failure, even on a later page, empties the list and shows the no-goal
                // layout.
                _adapter.refresh(null);
                _refreshCount.loadOver(false, _bind.refreshLayout);
                _refreshCount.setCurrentPage(lastPage);
                haveGoal(false);
            }
        });
    }

    /**
     * Setting the behavior's offset to 0 expands the app bar fully, and both lists are then
     * scrolled to their first item.
     */
    protected void resetListPos(){
        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) _bind.appBar.getLayoutParams();
        CoordinatorLayout.Behavior behavior = lp.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior){
            ((AppBarLayout.Behavior) behavior).setTopAndBottomOffset(0);
        }

        _bind.recyclerView.scrollToPosition(0);
        _bind.recyclerView2.scrollToPosition(0);
    }
    /**
     * Follows the same paging pattern as getMyGoalList for the second list, with type 3 in the
     * request. It never switches between the goal and no-goal layouts.
     */
    private void getMyWatchList(int page) {
        showLoading();

        Net.Req.ReqGetGoalList _reqAndroidGoalList = new Net.Req.ReqGetGoalList();

        _reqAndroidGoalList.limit = _refreshCount2.getPageSize();
        _reqAndroidGoalList.type = 3;
        _reqAndroidGoalList.page = page;
        _reqAndroidGoalList.uid = DataManager.getInstance().getUserInfo().getId();
        // lastPage is restored on failure, just as in getMyGoalList.
        final int lastPage = _refreshCount2.getCurrentPage();
        _refreshCount2.setCurrentPage(page);
        Call<GoalListBean> call = NetManager.getInstance().create(Net.Req.class).GetAimsList(Net.java2Map(_reqAndroidGoalList));
        call.enqueue(new NetManager.CallbackEx<GoalListBean>() {
            @Override
            public void onOk(Call<GoalListBean> call, Response<GoalListBean> response) {
                hideLoading();
                GoalListBean rsp = response.body();
                if (null != rsp.getRet_data() && rsp.getRet_data().size() > 0) {
                    //有目标
                    // Load-more stays on only while pages return items. An empty page turns it off
                    // and scrolls everything back to the top.
                    _bind.refreshLayout2.setEnableLoadMore(true);
                } else {
                    _bind.refreshLayout2.setEnableLoadMore(false);
                    resetListPos();
                }
                _refreshCount2.setMaxCount(rsp.getRet_count(), _bind.refreshLayout2);
                if (1 == _refreshCount2.getCurrentPage()) {
                    // Only a page-1 refresh passes onToSquare to the adapter; later pages are
                    // appended.
                    _adpterMyWath.refresh(rsp.getRet_data(), null, onToSquare);
                } else {
                    _adpterMyWath.add(rsp.getRet_data());
                }
            }

            @Override
            public void onFailed() {
                hideLoading();
                // On failure the list is cleared, and null is passed for the callback as well.
                _adpterMyWath.refresh(null, null, null);
                _refreshCount2.loadOver(false, _bind.refreshLayout2);
                _refreshCount2.setCurrentPage(lastPage);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Goals reload on every resume, so a change made in another screen shows up on return.
        refreshGoal();
        if (null != _changeBg) {
            _changeBg.start();
        }
        refreshHello();
        // This registration and the unregister in onPause must stay paired, because EventBus
        // throws if the same subscriber registers twice.
        EventBus.getDefault().register(this);
    }

    // Called on the main thread when a MessageEvent is posted
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(MessageEvent event) {
        // Only the goal-clear message is handled; every other op type is ignored.
        if (event.getOpType().equals(MessageEvent.MsgGoalClear)) {
            refreshGoal();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != _changeBg) {
            _changeBg.stop();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * With no goals the banner is also hidden, since the app bar listener stops managing it once
     * _bHave is false.
     */
    protected void haveGoal(boolean bHave) {
        _bHave = bHave;
        if (bHave) {
            _bind.noGoalNode.setVisibility(View.GONE);
            _bind.goalNode.setVisibility(View.VISIBLE);

        } else {
            _bind.noGoalNode.setVisibility(View.VISIBLE);
            _bind.goalNode.setVisibility(View.GONE);
            _bind.banner.setVisibility(View.GONE);
        }
    }

    protected void refreshHello() {
        String temp = "";
        Calendar c = Calendar.getInstance();
        int hour = c.get(Calendar.HOUR_OF_DAY);
        // The branches are checked in order: hours 12–13 give the noon greeting, 14–17 the
        // afternoon one, 6–11 the morning one, and every other hour (18–23 and 0–5) the evening
        // one. For example, hour 3 fails all three tests and gets the evening text.
        if (hour >= 12 && hour < 14) {
            temp = "中午好";
        } else if (hour >= 14 && hour < 18) {
            temp = "下午好";
        } else if (hour < 18 && hour >= 6) {
            temp = "早上好";
        } else {
            temp = "晚上好";
        }

        // Both layouts get the same greeting, so switching between them keeps it consistent.
        _bind.hello.setText(temp);
        _bind.helloNoGoal.setText(temp);
    }

    protected void refreshGoal() {
        // Logged-out users skip the request and see the no-goal layout.
        if (DataManager.getInstance().getUserInfo(). isLogin()) {
            getMyGoalList(1);
        } else {
            haveGoal(false);
        }
    }

    protected void getMainPageGeYan(){
        SayBean.AllBean bean = DataManager.getInstance().getRandomSay(getMyActivity());
        // A null bean or an empty field leaves the previous text in place; each text is written to
        // both the goal and no-goal views.
        if (bean != null){
            String say = bean.getContent();
            String name = bean.getName();
            if (say != null && say.length() > 0){
                _bind.motto.setText(Tool.getOkStr(say).trim());
                _bind.mottoNoGoal.setText(Tool.getOkStr(say).trim());
            }

            if (name != null && name.length() > 0){
                _bind.userName.setText("---by：" + Tool.getOkStr(name).trim());
                _bind.userNameNoGoal.setText("---by：" + Tool.getOkStr(name).trim());
            }
        }
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
