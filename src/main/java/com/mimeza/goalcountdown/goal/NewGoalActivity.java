/*
 * Runs a screen with three tabs of goal lists, a banner of two images and a start button. Each tab
 * pairs a SmartRefreshLayout with a RecyclerView, an adapter and its own RefreshCount page
 * tracker: tab1 holds the user's goals, tab2 the team goals and tab3 a list fetched with type 3.
 * The type field records the active tab as 0, 1 or 3, and onResume, the start button and the tab
 * handlers all branch on it. Each loader sets its tracker to the requested page before the request
 * and puts back the previous page when the load fails. Pull-to-refresh therefore asks for page 1,
 * and load-more asks for the next page.
 */
package com.mimeza.goalcountdown.goal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minelio.fast.FastActivity;
import com.minelio.fast.LoadingDlg;
import com.minelio.fast.RefreshCount;
import com.minelio.fast.Tool;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.goalTeamNew.NewGoalMainAdapter;
import com.mimeza.goalcountdown.teamGoal.CreateTeamGoalName;
import com.mimeza.goalcountdown.teamGoal.GoalSelectTool;
import com.mimeza.goalcountdown.teamGoal.MyTeamGoalBean;
import com.mimeza.goalcountdown.teamGoal.NewGoalMyListAdapter;
import com.mimeza.goalcountdown.teamGoal.SearchGoalDialog;
import com.mimeza.goalcountdown.teamGoal.TeamGoalDetailActivity;
import com.mimeza.goalcountdown.teamGoal.TeamGoalMyAdapter;
import com.mimeza.goalcountdown.teamGoal.TeamSignActivity;
import com.mimeza.goalcountdown.teamGoal.TeamStartWaittingDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import fast.com.mimeza.mygoal.GoalManager;
import fast.com.mimeza.mygoal.IUpdatePlan;
import fast.com.mimeza.mygoal.bean.GoalListBean;
import fast.com.mimeza.mygoal.bean.MyGoalListBean;
import fast.com.mimeza.mygoal.widget.CustomDecoration;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class NewGoalActivity extends FastActivity {
    @BindView(R.id.recyclerView)
    RecyclerView _recyclerView;

    @BindView(R.id.recyclerView1)
    RecyclerView _recyclerView1;

    @BindView(R.id.recyclerView2)
    RecyclerView _recyclerView2;

    @BindView(R.id.tab1)
    TextView type1;

    @BindView(R.id.tab2)
    TextView type2;

    @BindView(R.id.tab3)
    TextView type3;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout _refreshLayout;

    @BindView(R.id.refreshLayout1)
    SmartRefreshLayout _refreshLayout1;

    @BindView(R.id.refreshLayout2)
    SmartRefreshLayout _refreshLayout2;

    @BindView(R.id.banner)
    Banner banner;

    @BindView(R.id.btStart)
    View _btStart;

    @BindView(R.id.btLeft)
    View btLeft;

    private TeamGoalMyAdapter teamGoalMyAdapter;

    /**
     * Body of the latest team-goal response, replaced on each successful callback in getTeamData.
     */
    private MyTeamGoalBean myTeamGoalBean;

    /**
     * Team id of the row last sent to TeamSignActivity by toSign. While it is 0, onActivityResult
     * opens nothing.
     */
    private int teamId = 0;

    private List<MyTeamGoalBean.RetDataBean> list = new ArrayList<>();



    private NewGoalMyListAdapter _adapter;
    /**
     * Page tracker for tab1 (getMyGoalList); _refreshCount1 does the same for tab2 (getTeamData).
     */
    protected RefreshCount _refreshCount = new RefreshCount(5);
    protected RefreshCount _refreshCount1 = new RefreshCount(5);

    /**
     * Active tab: 0 for tab1, 1 for tab2, 3 for tab3. onResume reloads page 1 of the matching
     * list, and onClickStart picks its action from this value.
     */
    private int type = 0;

    private NewGoalMainAdapter _adpter;


    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.new_goal_fragment);
        ButterKnife.bind(this);

        // init must run after ButterKnife.bind, because it sets listeners on the bound back button
        // and refresh layouts.
        init();

        Tool.fixHeadBar(findViewById(R.id.headBar), this);

        // The team adapter starts with no data; getTeamData fills it and handles the empty first
        // page.
        teamGoalMyAdapter = new TeamGoalMyAdapter(R.layout.item_my_team_goal, null);
        initRecyclerView(_recyclerView1, teamGoalMyAdapter, LinearLayoutManager.VERTICAL);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        _recyclerView2.setLayoutManager(manager);
        _recyclerView2.setNestedScrollingEnabled(true);
        _recyclerView2.addItemDecoration(new CustomDecoration(
                this,
                1,
                R.drawable.decoration_fenge,
                R.dimen.x20 // 分割线宽度
        ));

        // Tab3's adapter; getList fills it through refresh for page 1 and through add for later
        // pages.
        _adpter = new NewGoalMainAdapter(this, true, false);
        _recyclerView2.setAdapter(_adpter);




        // Child clicks on team rows. The state label chooses its action by the row's state, and
        // the bt child always opens the team detail page with that row's teamId.
        teamGoalMyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.teamState:

                        // State 1 starts the sign flow, and state 0 shows a waiting dialog whose
                        // single button only closes it. Any other state opens the detail page, as
                        // the bt child does.
                        if (teamGoalMyAdapter.getData().get(position).getState() == 1) {
                            toSign(position);
                        } else if (teamGoalMyAdapter.getData().get(position).getState() == 0) {

                            TeamStartWaittingDialog teamStartWaittingDialog = new TeamStartWaittingDialog(NewGoalActivity.this);
                            teamStartWaittingDialog.show();
                            teamStartWaittingDialog.setBtnClick(new TeamStartWaittingDialog.TipOnClick() {
                                @Override
                                public View.OnClickListener OneBtn() {
                                    return new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            teamStartWaittingDialog.dismiss();
                                        }
                                    };
                                }
                            });
                        } else {
                            Intent intent = new Intent(NewGoalActivity.this, TeamGoalDetailActivity.class);
                            intent.putExtra("teamId", teamGoalMyAdapter.getData().get(position).getTeamId());
                            startActivity(intent);
                        }

                        break;

                    case R.id.bt:
                        Intent intent = new Intent(NewGoalActivity.this, TeamGoalDetailActivity.class);
                        intent.putExtra("teamId", teamGoalMyAdapter.getData().get(position).getTeamId());
                        startActivity(intent);

                        break;


                }
            }
        });


        startBanner();
    }

    /**
     * Opens TeamSignActivity for a team row, passing the row's gid as aid. It also records teamId,
     * so that a result of 99 for request code 46 in onActivityResult can follow up with that
     * team's detail page.
     */
    private void toSign(int position) {
        Intent intent = new Intent(this, TeamSignActivity.class);
        teamId = teamGoalMyAdapter.getData().get(position).getTeamId();
        intent.putExtra("isShowDetail", true);

        intent.putExtra("aid", teamGoalMyAdapter.getData().get(position).getGid());
        if (teamGoalMyAdapter.getData().get(position).getState() == 1) {
            intent.putExtra("bSign", true);
        }

        startActivityForResult(intent, 46);
    }


    /**
     * Sets up the auto-playing banner with two local drawables and a delay of 3000 between slides.
     * The drawables reach GlideImageLoader as resource ids.
     */
    private void startBanner() {


        List<Integer> list1 = new ArrayList<>();
        list1.add(R.drawable.goal_tab_2);
        list1.add(R.drawable.goal_tab_1);

        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(list1);
        banner.isAutoPlay(true);//设置自动轮播
        banner.setDelayTime(3000);
        banner.start();
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Position 0, the first image added (goal_tab_2), does the same as the start
                // button on tab1. Position 1 asks for the goal help list only when isGoalReqOk is
                // true.
                if (position == 0) {
                    GoalManager.getInstance().resetGoalDay();
                    GoalManager.getInstance().enterCashGoal(NewGoalActivity.this);
                } else {
                    if (GoalManager.getInstance().isGoalReqOk()) {
                        GoalManager.getInstance().getGoalReq().getGoalHelpList(NewGoalActivity.this);
                    }
                }
            }
        });
    }


    @Override
    protected void refresh() {

    }

    /**
     * Loads one page of the user's goals for tab1, sending the user id, the tracker's page size
     * and version 2. Page 1 replaces the adapter's rows and later pages append. Both callbacks
     * finish the refresh layout through _refreshCount.
     */
    public void getMyGoalList(int page) {
        final Net.Req.ReqGetMyGoalList req = new Net.Req.ReqGetMyGoalList();
        req.limit = _refreshCount.getPageSize();
        req.page = page;
        req.version = 2;
        req.uid = DataManager.getInstance().getUserInfo().getId();
        // Kept so onFailed can put the tracker back on the page that was loaded before this
        // request.
        final int lastPage = _refreshCount.getCurrentPage();
        _refreshCount.setCurrentPage(page);

        NetManager.getInstance().create(Net.Req.class).getMyGoalList(Net.java2Map(req))
                .enqueue(new NetManager.CallbackEx<MyGoalListBean>() {
                    @Override
                    public void onOk(Call<MyGoalListBean> call, Response<MyGoalListBean> response) {
                        MyGoalListBean MyGoalListBean = response.body();

                        // Only a non-empty first page updates the stored user info, and the goal
                        // number is the size of that page. The config is saved at once so the
                        // change persists.
                        if (1 == _refreshCount.getCurrentPage() && MyGoalListBean.getRet_data() != null && MyGoalListBean.getRet_data().size() > 0) {
                            DataManager.getInstance().getUserInfo().setVisiable(true);
                            DataManager.getInstance().getUserInfo().setGoalNumber(MyGoalListBean.getRet_data().size());
                            DataManager.getInstance().saveUserConfig(NewGoalActivity.this);
                        }
                        _refreshCount.loadOver(true, _refreshLayout);
                        // The tracker's current page, set above to the requested page, decides
                        // between replacing and appending.
                        if (1 == _refreshCount.getCurrentPage()) {
                            _adapter.refresh(MyGoalListBean.getRet_data());
                        } else {
                            _adapter.add(MyGoalListBean.getRet_data());
                        }
                    }

                    @Override
                    public void onFailed() {
                        // A failed first page clears the list. A failed later page leaves it as it
                        // was, like the team and tab3 lists.
                        if (1 == _refreshCount.getCurrentPage()) {
                            _adapter.refresh(null);
                        }
                        _refreshCount.loadOver(false, _refreshLayout);
                        // Restoring lastPage makes the next load-more ask for the failed page
                        // again. For example, if page 3 fails after page 2 loaded, the tracker
                        // returns to 2 and load-more asks for 3.
                        _refreshCount.setCurrentPage(lastPage);
                    }
                });
    }


    /**
     * Opens the how-to-use page with the extra type set to 1.
     */
    @OnClick(R.id.btRight)
    void onRight() {
        Intent intent = new Intent(this, GoalHowToUseActivity.class);
        intent.putExtra("type", 1);
        startActivity(intent);
    }


    /**
     * On tab1 (type 0), resets the goal day and enters the cash goal flow; otherwise it opens the
     * team goal chooser sheet. Tab3 hides this button, so while it is shown the else branch serves
     * tab2.
     */
    @OnClick(R.id.btStart)
    void onClickStart() {
        if (type == 0) {
            GoalManager.getInstance().resetGoalDay();
            GoalManager.getInstance().enterCashGoal(this);
        } else {
            selectGoalType();
        }
    }


    /**
     * Each tab handler grays all three tabs and highlights its own. It then shows only its own
     * refresh layout, sets type and loads page 1 of its list.
     */
    @OnClick(R.id.tab1)
    void clickType1() {
        refreshTab();
        type1.setBackgroundResource(R.drawable.com_bt_blue);
        _refreshLayout.setVisibility(View.VISIBLE);
        _refreshLayout1.setVisibility(View.GONE);
        _refreshLayout2.setVisibility(View.GONE);
        type = 0;
        getMyGoalList(1);
    }

    @OnClick(R.id.tab2)
    void clickType2() {
        refreshTab();
        type2.setBackgroundResource(R.drawable.com_bt_blue);
        _refreshLayout1.setVisibility(View.VISIBLE);
        _refreshLayout.setVisibility(View.GONE);
        _refreshLayout2.setVisibility(View.GONE);
        type = 1;
        getTeamData(1);
    }

    @OnClick(R.id.tab3)
    void clickType3() {
        refreshTab();
        type3.setBackgroundResource(R.drawable.com_bt_blue);
        _refreshLayout1.setVisibility(View.GONE);
        _refreshLayout.setVisibility(View.GONE);
        _refreshLayout2.setVisibility(View.VISIBLE);
        type = 3;
        // Hidden after refreshTab has made it visible; this order keeps the button gone on tab3.
        _btStart.setVisibility(View.GONE);
        getList(1);
    }

    private void refreshTab() {
        type1.setBackgroundResource(R.drawable.com_bt_gray);
        type2.setBackgroundResource(R.drawable.com_bt_gray);
        type3.setBackgroundResource(R.drawable.com_bt_gray);

        // Every tab switch shows the start button again; tab3 hides it.
        _btStart.setVisibility(View.VISIBLE);
    }


    /**
     * Gives a RecyclerView a linear layout manager in the given orientation and attaches the
     * adapter. Here it is used only for the team list.
     */
    private void initRecyclerView(RecyclerView recyclerView, BaseQuickAdapter adapter, int orientation) {
        recyclerView.setHasFixedSize(false);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(orientation);
        recyclerView.setLayoutManager(linearLayoutManager1);
        recyclerView.setAdapter(adapter);
    }


    /**
     * Wires the back button and the refresh and load-more listeners of all three refresh layouts,
     * then builds tab1's list. Load-more asks for the tracker's current page plus one, so after
     * page 3 it requests page 4.
     */
    protected void init() {
        btLeft.setVisibility(View.VISIBLE);
        btLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewGoalActivity.this.finish();
            }
        });

        _refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getMyGoalList(1);
            }
        });
        _refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                getMyGoalList(_refreshCount.getCurrentPage() + 1);
            }
        });

        _refreshLayout1.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getTeamData(1);
            }
        });
        _refreshLayout1.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                getTeamData(_refreshCount1.getCurrentPage() + 1);
            }
        });

        _refreshLayout2.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getList(1);
            }
        });
        _refreshLayout2.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // _count is a field initialized when the activity is constructed, so it already
                // exists here even though it is declared further down.
                getList(_count.getCurrentPage() + 1);
            }
        });


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        _recyclerView.setLayoutManager(linearLayoutManager);
        // Whenever the adapter calls update on this IUpdatePlan, page 1 of the user's goals is
        // reloaded and replaces the list.
        _adapter = new NewGoalMyListAdapter(this, new IUpdatePlan() {
            @Override
            public void update() {
                getMyGoalList(1);
            }
        });

        _recyclerView.setNestedScrollingEnabled(false);
        _recyclerView.setAdapter(_adapter);
    }

    /**
     * Loads one page of team goals for tab2. On success, setMaxCount receives ret_count before the
     * load is closed as successful. Page 1 replaces the rows, and later pages append.
     */
    private void getTeamData(int page) {
        final Net.MyGoal.MyTeamGoal req = new Net.MyGoal.MyTeamGoal();
        req.page = page;
        req.limit = _refreshCount1.getPageSize();
        final int lastPage = _refreshCount1.getCurrentPage();
        _refreshCount1.setCurrentPage(page);
        NetManager.getInstance().create(Net.MyGoal.class).MyTeamGoal(Net.java2Map(req))
                .enqueue(new NetManager.CallbackEx<MyTeamGoalBean>() {
                    @Override
                    public void onOk(Call<MyTeamGoalBean> call, Response<MyTeamGoalBean> response) {
                        myTeamGoalBean = response.body();
                        // When ret_success is false, the list stays as it was and the load ends as
                        // failed.
                        if (myTeamGoalBean.isRet_success()) {
                            _refreshCount1.setMaxCount(myTeamGoalBean.getRet_count(), _refreshLayout1);
                            _refreshCount1.loadOver(true, _refreshLayout1);

                            if (1 == _refreshCount1.getCurrentPage()) {
                                // An empty page 1 clears the rows and installs an empty view. Its
                                // btLogin button opens the same team goal chooser sheet that the
                                // start button shows on tab2.
                                if (myTeamGoalBean.getRet_data().size() > 0) {
                                    teamGoalMyAdapter.getData().clear();
                                    teamGoalMyAdapter.addData(myTeamGoalBean.getRet_data());
                                } else {
                                    teamGoalMyAdapter.getData().clear();
                                    View view = getLayoutInflater().inflate(R.layout.item_goal_create_index_no_data, null);
                                    // MATCH_PARENT on both sides lets the empty view fill the list
                                    // area.
                                    view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                                    RelativeLayout btLogin = view.findViewById(R.id.btLogin);
                                    btLogin.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            selectGoalType();
                                        }
                                    });
                                    teamGoalMyAdapter.notifyDataSetChanged();
                                    teamGoalMyAdapter.setEmptyView(view);
                                }
                            } else {
                                // Later pages append to the rows already shown.
                                teamGoalMyAdapter.addData(myTeamGoalBean.getRet_data());
                            }
                            teamGoalMyAdapter.notifyDataSetChanged();
                        } else {
                            _refreshCount1.loadOver(false, _refreshLayout1);
                            _refreshCount1.setCurrentPage(lastPage);
                        }
                    }

                    @Override
                    public void onFailed() {
                        _refreshCount1.loadOver(false, _refreshLayout1);
                        _refreshCount1.setCurrentPage(lastPage);
                    }
                });
    }


    @Override
    public void onResume() {
        super.onResume();
        if (type == 0)
            getMyGoalList(1);
        else if (type == 1) {
            getTeamData(1);
        } else {
            getList(1);
        }
    }

    /**
     * Shows a bottom sheet holding GoalSelectTool with two actions. The first opens
     * CreateTeamGoalName and the second opens SearchGoalDialog; both dismiss the sheet first.
     */
    private void selectGoalType() {
        BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);

        GoalSelectTool tool = new GoalSelectTool(this);
        tool.setDialog(dialog);
        tool.setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                Intent intent = new Intent(NewGoalActivity.this, CreateTeamGoalName.class);
                startActivity(intent);

            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                final SearchGoalDialog searchGoalDialog = new SearchGoalDialog(NewGoalActivity.this);
                searchGoalDialog.show();
                // Input is requested on the search dialog at once and again 300 ms later, through
                // a Handler bound to this thread's looper.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        searchGoalDialog.showInput();
                    }
                }, 300);
                searchGoalDialog.showInput();
            }
        });

        dialog.setContentView(tool);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        // Makes the sheet's container transparent so only the tool's own background shows. A null
        // parent or a failed cast throws, which is caught and printed, and the default background
        // stays.
        try {
            ((ViewGroup) tool.getParent()).setBackgroundResource(android.R.color.transparent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 46 && resultCode == 99) {
            if (teamId == 0) {
                return;
            }
            Intent intent = new Intent(NewGoalActivity.this, TeamGoalDetailActivity.class);
            intent.putExtra("teamId", teamId);
            startActivity(intent);
        }
    }


    /**
     * Banner image loader that hands each path to Glide for the given ImageView; here each path is
     * a drawable resource id from startBanner.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load(path).into(imageView);
        }
    }


    /**
     * Page tracker for tab3's list, used by getList and by the load-more listener in init.
     */
    private RefreshCount _count = new RefreshCount(5);

    /**
     * Loads one page of goals with type 3 for tab3. Without a login no request is sent: the list
     * is emptied, the load ends as successful and load-more is turned off. Otherwise a loading
     * dialog covers the request and is hidden in both callbacks.
     */
    public void getList(int page) {
        final int lastPage = _count.getCurrentPage();
        _count.setCurrentPage(page);

        Net.Req.ReqGetGoalList req = new Net.Req.ReqGetGoalList();
        req.type = 3;
        req.limit = _count.getPageSize();
        req.page = page;
        if (!DataManager.getInstance().isLogin()) {
            ArrayList<GoalListBean.RetDataBean> list = new ArrayList<>();
            _adpter.refresh(list, null, null);
            _count.loadOver(true, _refreshLayout2);
            _refreshLayout2.setEnableLoadMore(false);
            return;
        }
        req.uid = DataManager.getInstance().getUserInfo().getId();

        LoadingDlg.showLoading(this);
        NetManager.getInstance().create(Net.Req.class).GetAimsList(Net.java2Map(req))
                .enqueue(new NetManager.CallbackEx<GoalListBean>() {
                    @Override
                    public void onOk(Call<GoalListBean> call, Response<GoalListBean> response) {
                        LoadingDlg.hideLoading();
                        GoalListBean PostListBean = response.body();
                        // setMaxCount receives ret_count with the refresh layout. After that, page
                        // 1 replaces the rows and later pages append.
                        _count.setMaxCount(PostListBean.getRet_count(), _refreshLayout2);
                        if (1 == _count.getCurrentPage()) {
                            _adpter.refresh(PostListBean.getRet_data(), null, null);
                        } else {
                            _adpter.add(PostListBean.getRet_data());
                        }
                    }

                    @Override
                    public void onFailed() {
                        LoadingDlg.hideLoading();
                        _count.loadOver(false, _refreshLayout2);
                        _count.setCurrentPage(lastPage);
                    }
                });
    }

}
