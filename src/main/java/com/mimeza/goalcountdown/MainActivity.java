package com.mimeza.goalcountdown;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.minelio.fast.FastActivity;
import com.minelio.fast.Tool;
import com.baidu.mobstat.StatService;
import com.mimeza.goalcountdown.bean.ClassifyBean;
import com.mimeza.goalcountdown.bean.CommonRetBean;
import com.mimeza.goalcountdown.bean.GoalAdManager;
import com.mimeza.goalcountdown.calendarOtherView.CalendarViewFragment;
import com.mimeza.goalcountdown.chart.TodoChartFragment;
import com.mimeza.goalcountdown.databinding.ActivityMainBinding;
import com.mimeza.goalcountdown.focus.FragmentFocus;
import com.mimeza.goalcountdown.focus.NewTodoManager;
import com.mimeza.goalcountdown.focus.TodoActivity;
import com.mimeza.goalcountdown.focus.TodoRes;
import com.mimeza.goalcountdown.goal.GoalFragment;
import com.mimeza.goalcountdown.goalTeamNew.FragmentPlan;
import com.mimeza.goalcountdown.goalTeamNew.TeamAndGoalFragment;
import com.mimeza.goalcountdown.home.NewHomeFragment;
import com.mimeza.goalcountdown.my.MyFragment;
import com.mimeza.goalcountdown.plan.PlanFragment;
import com.mimeza.goalcountdown.square.GoalReqImp;
import com.mimeza.goalcountdown.square.SquareFragment;
import com.mimeza.goalcountdown.teamGoal.NewGoalFragment;
import com.mimeza.goalcountdown.teamGoal.NewSquareFragment;
import com.mimeza.goalcountdown.top.FragmentTop;
import com.mimeza.goalcountdown.top.PaoMaManager;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import fast.com.mimeza.mygoal.GoalManager;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class MainActivity extends FastActivity implements FragmentTop.OnFragmentInteractionListener,
        NewSquareFragment.OnFragmentInteractionListener, GoalFragment.OnFragmentInteractionListener, MyFragment.OnFragmentInteractionListener, SquareFragment.OnFragmentInteractionListener, NewGoalFragment.OnFragmentInteractionListener
        , FragmentFocus.OnFragmentInteractionListener,
        PlanFragment.OnFragmentInteractionListener {

    /**
     * Layout binding created in initView; every TabNode is built from its views.
     */
    private ActivityMainBinding _bind;
    /**
     * Page fragments in tab order, rebuilt by initFragment; changeFragment(index) reads from it.
     */
    private ArrayList<Fragment> _fragmentList = new ArrayList<>();
    /**
     * Index last passed to changeFragment; stays -1 until the first switch.
     */
    private int _pageIndex = -1;
    /**
     * Tab views in the same order as _fragmentList, so tab i always matches fragment i.
     */
    List<TabNode> _listBt = new ArrayList<>();

    private FragmentTop homeFragment;
    private FragmentPlan newPlanHomeFragment;
    private NewHomeFragment newHomeFragment;
    /**
     * Kept as a field so onActivityResult can forward request 46 to it; it is only set once
     * initFragment has run.
     */
    private NewGoalFragment newGoalFragment;
    private CalendarViewFragment calendarViewFragment;
    private TodoChartFragment todoChartFragment;

    /**
     * Asks the server for the latest version code and shows a one-button notice at most once for
     * each new server version.
     */
    private void getServerVersion() {
        NetManager.getInstance().create(Net.Req.class).getAppNewVersion("")
                .enqueue(new retrofit2.Callback<CommonRetBean>() {
                    @Override
                    public void onResponse(Call<CommonRetBean> call, Response<CommonRetBean> response) {
                        CommonRetBean ret = response.body();
                        if (ret == null) {
                            return;
                        }
                        // The version arrives as text in ret_msg; text that is not a number gives
                        // -1, so no dialog is shown.
                        int ver = Tool.getInt(ret.getRet_msg(), -1);
                        // All three checks must pass. With installed code 12, server "15" and
                        // stored 0, the dialog shows and 15 is saved. On the next launch 15 < 15
                        // is false, so it stays hidden.
                        if (ver > 0 && Tool.getVerCode(MainActivity.this) < ver && DataManager.getInstance().getUserInfo().getAppVersion() < ver) {
                            // 有新版本
                            Tool.createCommonDlgOneButton(MainActivity.this, "发现新版本！请前往应用商店更新！", "知道了", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ((AlertDialog) v.getTag()).dismiss();
                                }
                            });

                            // Saving the shown version here is what stops the same notice from
                            // coming back on later launches.
                            DataManager.getInstance().getUserInfo().setAppVersion(ver);
                            DataManager.getInstance().saveUserConfig(MainActivity.this);
                        }
                    }

                    @Override
                    public void onFailure(Call<CommonRetBean> call, Throwable t) {
                        ;
                    }
                });
    }

    /**
     * Rebuilds the countdown category titles and persists them. This only runs for a logged-in
     * user (see refresh).
     */
    private void saveClassifyList() {
        Net.Req.ReqClass req = new Net.Req.ReqClass();
        req.uid = DataManager.getInstance().getUserInfo().getId();
        showLoading();
        NetManager.getInstance().create(Net.Req.class).classifyCountDown(Net.java2Map(req)).enqueue(new NetManager.CallbackEx<ClassifyBean>() {
            @Override
            public void onFailed() {

            }

            @Override
            public void onOk(Call<ClassifyBean> call, Response<ClassifyBean> response) {
                ClassifyBean ret = response.body();
                ArrayList<String> all = new ArrayList<>();
                // Adds the four built-in categories first, in fixed order, so they always take
                // positions 0 to 3.
                for (int i = 0; i < 4; i++) {
                    if (i == 0) {
                        all.add("纪念日");
                    } else if (i == 1) {
                        all.add("考试");
                    } else if (i == 2) {
                        all.add("放假");
                    } else if (i == 3) {
                        all.add("生日");
                    }
                }


                // Server categories are appended after the built-ins as they come, without
                // removing duplicates. A null list leaves just the four defaults.
                if (ret.getRet_data() != null) {
                    for (int i = 0; i < ret.getRet_data().size(); i++) {
                        all.add(ret.getRet_data().get(i).getCategory());
                    }
                }
                // The list replaces the stored titles completely, and the user config is saved at
                // once.
                DataManager.getInstance().getUserInfo().getCountDownManger().set_title(all);
                DataManager.getInstance().saveUserConfig(MainActivity.this);
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Binding must come first, because every TabNode below reads its views from _bind.
        _bind = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // Adding the tabs in this order is what maps node1..node5 to fragment indexes 0..4.
        _listBt.add(new TabNode(_bind.node1, _bind.bg1, _bind.bt1, _bind.title1));
        _listBt.add(new TabNode(_bind.node2, _bind.bg2, _bind.bt2, _bind.title2));
        _listBt.add(new TabNode(_bind.node3, _bind.bg3, _bind.bt3, _bind.title3));
        _listBt.add(new TabNode(_bind.node4, _bind.bg4, _bind.bt4, _bind.title4));

        _listBt.add(new TabNode(_bind.node5, _bind.bg5, _bind.bt5, _bind.title5));


        StatService.autoTrace(getBaseContext(), true, true);
        DataManager.getInstance().init(this);
        GoalManager.getInstance().setGoalReq(new GoalReqImp());
        GoalManager.getInstance().setBaseUrl(ConfigManager.getInstance().getBaseUrl());
        Share.setQQId(ConfigManager.getInstance().getQQid());
        Share.setWxId(ConfigManager.getInstance().getWxId());
        PaoMaManager.getInstance().autoGetData();
        GoalAdManager.getInstance().getData();
        // Publishes this instance for the static goTo helpers; onDestroy clears it.
        sMainActivity = this;

        NewTodoManager.getInstance().loadInfo(this);
        if (NewTodoManager.getInstance().isTodoRunning()) {
            // 恢复正在进行的专注计时
            startActivity(new Intent(this,TodoActivity.class));
        }
    }

    @Override
    protected void refresh() {
        // Each call rebuilds every page fragment and re-selects a tab, so earlier fragment state
        // is dropped.
        initFragment();
        if (DataManager.getInstance().getUserInfo().isLogin()) {
            saveClassifyList();
        }

        // The manifest channel is optional. A missing key or a null metaData bundle throws, and
        // the catch leaves the channel unchanged.
        try {
            ApplicationInfo appInfo = getPackageManager()
                    .getApplicationInfo(getPackageName(),
                            PackageManager.GET_META_DATA);
            String metaData = appInfo.metaData.getString("CHANNEL");
            DataManager.getInstance().getUserInfo().setChannel(metaData);
        } catch (Exception e) {

        }

        if (DataManager.getInstance().isLogin()) {
            // Only logged-in users with a session that is no longer valid are logged in again.
            if (!DataManager.getInstance().getUserInfo().isLoginSessionOk()) {
                DataManager.getInstance().reLogin(this);
            }
        }

        getServerVersion();

        TodoRes.addDefault(this);
    }

    /**
     * Creates fresh fragment instances, wires their navigation callbacks and shows the page named
     * by the "sss" extra, or page 0 if it is absent.
     */
    private void initFragment() {
        _fragmentList.clear();

        newGoalFragment = NewGoalFragment.newInstance();

        newHomeFragment = NewHomeFragment.newInstance();
        newPlanHomeFragment = FragmentPlan.newInstance();
        calendarViewFragment = CalendarViewFragment.newInstance();
        todoChartFragment = TodoChartFragment.newInstance();
        homeFragment = FragmentTop.newInstance();
        // From FragmentTop, the to-square callback jumps to index 2, the TeamAndGoalFragment page.
        homeFragment.setOnToSquare(() -> {changeFragment(2);});
        newPlanHomeFragment.setOnButtonClick(new NewHomeFragment.OnButtonClick() {
            @Override
            public void onClick() {
                // A button in the plan page rebuilds all pages. "sss" has already been removed, so
                // the rebuild shows page 0.
                initFragment();
            }
        });
        newGoalFragment.setOnToSquare(new NewGoalFragment.ToSquare() {
            @Override
            public void onClick() {
                changeFragment(2);
            }
        });

        // The order below sets the indexes: 0 top, 1 focus, 2 team and goal, 3 plan, 4 my page.
        // changeFragment and onClick depend on it.
        _fragmentList.add(homeFragment);
        _fragmentList.add(FragmentFocus.newInstance());

        _fragmentList.add(TeamAndGoalFragment.newInstance());
        // 目标和日程表
        _fragmentList.add(newPlanHomeFragment);
        _fragmentList.add(MyFragment.newInstance());

        // The extra is removed after use, so later rebuilds and onResume do not apply it a second
        // time.
        changeFragment(getIntent().getIntExtra("sss", 0));
        getIntent().removeExtra("sss");
    }

    /**
     * Swaps the content container to fragment index and marks only that tab as chosen. An index
     * outside 0..4 makes ArrayList.get throw.
     */
    public void changeFragment(int index) {
        _pageIndex = index;
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // 将选中的item 添加到主界面中
        transaction.replace(R.id.content, _fragmentList.get(index));
        transaction.commit();

        // Every tab is restyled, not only the old and new one, so exactly one tab shows as chosen.
        for (int i = 0; i < _listBt.size(); i++) {
            if (i == index) {
                _listBt.get(i).setChose(true);
            } else {
                _listBt.get(i).setChose(false);
            }
        }
    }

    public void onClick(View v) {
        // Rapid repeat taps are ignored, so two clicks cannot start two transactions one after the
        // other.
        if (!Tool.isFastDoubleClick()) {
            switch (v.getId()) {
                case R.id.node1:
                    changeFragment(0);
                    break;
                case R.id.node2:
                    changeFragment(1);
                    break;
                case R.id.node3:
                    changeFragment(2);
                    break;
                case R.id.node4:
                    changeFragment(3);
                    break;
                case R.id.node5:
                    changeFragment(4);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent lets onResume read the "sss" extra of the newest launch.
        setIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        int temp = getIntent().getIntExtra("sss", 0);
        // Zero is skipped here: it is the default, and initFragment has already shown page 0.
        if (0 != temp) {
            changeFragment(temp);
            getIntent().removeExtra("sss");
        }
        // The flag is a one-shot request: it switches to the focus page (index 1) and is cleared
        // right away.
        if (DataManager.getInstance().isForceGoToTodo()) {
            changeFragment(1);
            DataManager.getInstance().setForceGoToTodo(false);
        }
    }

    /**
     * Static reference to the live instance; the helpers below do nothing while it is null.
     */
    protected static MainActivity sMainActivity;

    public static void goToSubmitMotto() {
        if (null == sMainActivity) {
            return;
        }
        sMainActivity.changeFragment(4);
    }

    public static void goToSquare() {
        if (null == sMainActivity) {
            return;
        }
        sMainActivity.changeFragment(2);
    }

    @Override
    public void onDestroy() {
        // Only the instance that is registered clears it, so destroying an older copy does not
        // unregister a newer one.
        if (sMainActivity == this) {
            sMainActivity = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        /** 用于QQ */
        Tencent.onActivityResultData(requestCode, resultCode, data, new ShareUiListener());

        // For request 10100 with one of the three listed result codes, the data also goes to
        // Tencent.handleResultData.
        if (requestCode == 10100) {
            if (resultCode == 10103
                    || resultCode == 10104
                    || resultCode == 11103) {
                Tencent.handleResultData(data, new ShareUiListener());
            }
        }

        // Only these exact request and result pairs are forwarded to the two stored fragments;
        // every other result stops here.
        if (requestCode == 46 && resultCode == 99) {
            newGoalFragment.onActivityResult(requestCode, resultCode, data);
        } else if (requestCode == 54 && resultCode == 88) {
            newPlanHomeFragment.onActivityResult(requestCode, resultCode, data);
        }

    }

    // 必须重写，否则报错
    @Override
    public void onFragmentInteraction(Uri uri) {

    }

    /**
     * Holds the four views of one bottom tab and switches them between chosen and unchosen looks.
     */
    public class TabNode {
        protected RelativeLayout node;
        protected View bg;
        protected ImageView bt;
        protected TextView title;

        public TabNode(RelativeLayout node, View bg, ImageView bt, TextView title) {
            this.node = node;
            this.bg = bg;
            this.bt = bt;
            this.title = title;
        }

        /**
         * Chosen: tab_bg background, image not selected, baseColorEx text. Unchosen: main_pic_2
         * background, image selected, tabLightGray text.
         */
        public void setChose(boolean isChose) {
            if (isChose) {
                bg.setBackgroundResource(R.drawable.tab_bg);
                bt.setSelected(false);
                title.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.baseColorEx));
            } else {
                bg.setBackgroundResource(R.drawable.main_pic_2);
                bt.setSelected(true);
                title.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.tabLightGray));
            }
        }
    }

    /**
     * 实现分享或登陆的统一监听器
     */
    class ShareUiListener implements IUiListener {

        @Override
        public void onCancel() {
        }

        @Override
        public void onComplete(Object response) {
        }

        @Override
        public void onError(UiError uiError) {

        }

        @Override
        public void onWarning(int i) {

        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key-down back event is consumed here: the task moves to the background and the
        // activity stays alive.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            moveTaskToBack(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
