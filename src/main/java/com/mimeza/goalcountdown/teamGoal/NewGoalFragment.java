/*
 * Shows a three-tab goal screen: the user's own goals, their team goals, and a third goal list
 * requested with type 3. Each tab has its own refresh layout, list, adapter and page counter, and
 * the `type` field records which tab is active. Each loader saves the old page, sets the new page
 * before the request, and puts the old page back if the request fails. `onResume` reloads page 1
 * of the active tab, and a top banner opens goal entry or help screens. The host activity must
 * implement `OnFragmentInteractionListener`, or `onAttach` throws.
 */
package com.mimeza.goalcountdown.teamGoal;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minelio.fast.FastFragment;
import com.minelio.fast.LoadingDlg;
import com.minelio.fast.RefreshCount;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.goal.GoalHowToUseActivity;
import com.mimeza.goalcountdown.goalTeamNew.NewGoalMainAdapter;
import com.mimeza.goalcountdown.goods.ActivityStudyCenterMy;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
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

public class NewGoalFragment extends FastFragment {
    /**
     * Paging state for the team-goal tab, read by `getTeamData` and by that tab's load-more
     * listener.
     */
    protected RefreshCount _refreshCount1 = new RefreshCount(5);
    /**
     * Active tab: 0 for own goals, 1 for team goals, 3 for the third list. `onResume` and
     * `onClickStart` read it, and `onResume` treats any value other than 0 or 1 as the third tab.
     */
    private int type = 0;
    /**
     * Paging state for the third tab, used only by `getList` and `_refreshLayout2`'s listeners.
     */
    private RefreshCount _count = new RefreshCount(5);

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.recyclerView)
    RecyclerView _recyclerView;
    @BindView(R.id.recyclerView1)
    RecyclerView _recyclerView1;
    @BindView(R.id.recyclerView2)
    RecyclerView _recyclerView2;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout _refreshLayout;
    @BindView(R.id.refreshLayout1)
    SmartRefreshLayout _refreshLayout1;
    @BindView(R.id.refreshLayout2)
    SmartRefreshLayout _refreshLayout2;
    @BindView(R.id.btStart)
    View _btStart;
    @BindView(R.id.tab1)
    TextView type1;
    @BindView(R.id.tab2)
    TextView type2;
    @BindView(R.id.tab3)
    TextView type3;
    @BindView(R.id.btLeft)
    View btLeft;

    /**
     * Adapter for the third tab's list; `getList` refreshes it on page 1 and appends to it on
     * later pages.
     */
    private NewGoalMainAdapter _adpter;

    private TeamGoalMyAdapter teamGoalMyAdapter;
    /**
     * Set by `toSign` before the sign screen opens, so `onActivityResult` knows which team detail
     * to show afterwards; it stays 0 until a sign flow starts.
     */
    private int teamId = 0;//团队ID
    private View rootView;


    private OnFragmentInteractionListener mListener;

    /**
     * Last team-goal response, overwritten by each successful `getTeamData` call.
     */
    private MyTeamGoalBean myTeamGoalBean;
    private List<MyTeamGoalBean.RetDataBean> list = new ArrayList<MyTeamGoalBean.RetDataBean>();
    /**
     * Adapter for the own-goals tab, created in `init`.
     */
    private NewGoalMyListAdapter _adapter;
    /**
     * Paging state for the own-goals tab, used by `getMyGoalList`.
     */
    protected RefreshCount _refreshCount = new RefreshCount(5);
    public NewGoalFragment() {
        // Required empty public constructor
    }


    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment NewGoalFragment.
     */
    public static NewGoalFragment newInstance() {
        // The bundle is empty, so this fragment reads no arguments.
        NewGoalFragment fragment = new NewGoalFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.new_goal_fragment, container, false);
            ButterKnife.bind(this, rootView);
            // `init` uses the bound views, so it must run after `ButterKnife.bind`.
            init();
            teamGoalMyAdapter = new TeamGoalMyAdapter(R.layout.item_my_team_goal, null);
            initRecyclerView(_recyclerView1, teamGoalMyAdapter, LinearLayoutManager.VERTICAL);
            // The third tab's list is set up here rather than through `initRecyclerView`, so it
            // can get nested scrolling and a divider decoration.
            LinearLayoutManager manager = new LinearLayoutManager(getContext());
            _recyclerView2.setLayoutManager(manager);
            _recyclerView2.setNestedScrollingEnabled(true);
            _recyclerView2.addItemDecoration(new CustomDecoration(getMyActivity(),
                    1, R.drawable.decoration_fenge, R.dimen.x20));
            _adpter = new NewGoalMainAdapter(getContext(), true, false);
            _recyclerView2.setAdapter(_adpter);
            // Row child clicks: the `bt` button always opens team detail, while the state view
            // branches on the row's state.
            teamGoalMyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.bt:
                            Intent intent = new Intent(getMyActivity(), TeamGoalDetailActivity.class);
                            intent.putExtra("teamId", teamGoalMyAdapter.getData().get(position).getTeamId());
                            getMyActivity().startActivity(intent);
                            break;
                        case R.id.teamState:
                            // State 1 goes to signing, and state 0 shows a waiting dialog whose
                            // single button only dismisses it. Any other state opens team detail,
                            // the same as the `bt` button.
                            if (teamGoalMyAdapter.getData().get(position).getState() == 1) {
                                toSign(position);
                            } else if (teamGoalMyAdapter.getData().get(position).getState() == 0) {
                                TeamStartWaittingDialog teamStartWaittingDialog = new TeamStartWaittingDialog(getMyActivity());
                                teamStartWaittingDialog.show();
                                teamStartWaittingDialog.setBtnClick(new TeamStartWaittingDialog.TipOnClick() {
                                    @Override
                                    public View.OnClickListener OneBtn() {
                                        return new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                teamStartWaittingDialog.dismiss();
                                            }
                                        };
                                    }
                                });
                            } else {
                                Intent intent1 = new Intent(getMyActivity(), TeamGoalDetailActivity.class);
                                intent1.putExtra("teamId", teamGoalMyAdapter.getData().get(position).getTeamId());
                                getMyActivity().startActivity(intent1);
                            }
                            break;
                    }
                }
            });

            startBanner();
        }
        // The cached view may still be attached to the container of an earlier view creation. It
        // is removed so it can be returned again, because Android throws when a view with a parent
        // is added to another parent.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    private void toSign(int position) {
        // Starts the sign screen for a result with request code 46. `onActivityResult` matches
        // that code and uses the stored `teamId` to open the team detail.
        Intent intent = new Intent(getMyActivity(), TeamSignActivity.class);
        teamId = teamGoalMyAdapter.getData().get(position).getTeamId();
        intent.putExtra("isShowDetail", true);
        intent.putExtra("aid", teamGoalMyAdapter.getData().get(position).getGid());
        // `toSign` is only called from the state-1 branch, so `bSign` is put in every time it runs
        // from there.
        if (teamGoalMyAdapter.getData().get(position).getState() == 1) {
            intent.putExtra("bSign", true);
        }
        startActivityForResult(intent, 46);
    }


    private void startBanner() {
        // The banner images are drawable resource IDs, which `GlideImageLoader` passes to Glide as
        // the load source.
        List list = new ArrayList<>();
        list.add(R.drawable.goal_tab_2);
        list.add(R.drawable.goal_tab_1);
        banner.setBannerStyle(1);
        banner.setIndicatorGravity(6);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        // The images, loader and timing are set before `start()`, which begins auto-play with a
        // 3000 ms delay between slides.
        banner.setImages(list);
        banner.isAutoPlay(true);
        banner.setDelayTime(3000);
        banner.start();
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The first slide enters the cash goal flow after resetting the goal day, the same
                // as the start button on the own-goals tab. Any other slide opens the help list,
                // but only once `GoalManager` reports its goal request is ready; otherwise the
                // click does nothing.
                if (position == 0) {
                    GoalManager.getInstance().resetGoalDay();
                    GoalManager.getInstance().enterCashGoal(getMyActivity());
                } else {
                    if (GoalManager.getInstance().isGoalReqOk()) {
                        GoalManager.getInstance().getGoalReq().getGoalHelpList(getMyActivity());
                    }
                }
            }
        });

    }

    public void onButtonPressed(Uri uri) {
        // Forwards to the host activity. It does nothing between `onDetach`, which clears the
        // listener, and the next attach.
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * 获取我的目标列表
     *
     * @param page 页码，从1开始
     */
    public void getMyGoalList(final int page) {
        Net.Req.ReqGetMyGoalList req = new Net.Req.ReqGetMyGoalList();
        // The page size comes from the paging counter, and the user ID is read from the stored
        // user info, so a user must be loaded before this runs.
        req.limit = _refreshCount.getPageSize();
        req.page = page;
        req.uid = DataManager.getInstance().getUserInfo().getId();
        // The previous page is kept so `onFailed` can roll back. For example, a load-more from
        // page 2 sets page 3 here; if it fails the counter returns to 2, and the next load-more
        // asks for page 3 again.
        final int lastPage = _refreshCount.getCurrentPage();
        _refreshCount.setCurrentPage(page);
        NetManager.getInstance().create(Net.Req.class).
                getMyGoalList(Net.java2Map(req)).enqueue(new NetManager.CallbackEx<MyGoalListBean>() {
            @Override
            public void onOk(Call<MyGoalListBean> call, Response<MyGoalListBean> response) {
                MyGoalListBean bean = response.body();
                // When the response holds at least one goal, the user info is flagged visible and
                // its goal number is set to that page's item count, then saved. For example, a
                // page of 3 items stores 3.
                if (bean.getRet_data() != null) {
                    if (bean.getRet_data().size() > 0) {
                        DataManager.getInstance().getUserInfo().setVisiable(true);
                        DataManager.getInstance().getUserInfo().setGoalNumber(bean.getRet_data().size());
                        DataManager.getInstance().saveUserConfig(getMyActivity());
                    }
                }

                _refreshCount.loadOver(true, _refreshLayout);

                // Page 1 replaces the list contents, and any later page is appended.
                if (1 == _refreshCount.getCurrentPage()) {
                    _adapter.refresh(bean.getRet_data());
                } else {
                    _adapter.add(bean.getRet_data());
                }
            }

            @Override
            public void onFailed() {
                // On failure the list is cleared as well as the page being rolled back.
                _adapter.refresh(null);
                _refreshCount.loadOver(false, _refreshLayout);
                _refreshCount.setCurrentPage(lastPage);
            }
        });
    }

    @OnClick(R.id.btRight)
    void onRight() {
        Intent intent = new Intent(getMyActivity(), GoalHowToUseActivity.class);
        // Passes type 1 to the how-to-use screen.
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    @OnClick(R.id.btLeft)
    void onLeft() {
        Intent intent = new Intent(getMyActivity(), ActivityStudyCenterMy.class);
        startActivity(intent);
    }

    @OnClick(R.id.btStart)
    void onClickStart() {
        // On the own-goals tab the start button enters the cash goal flow. On any other tab it
        // opens the goal type sheet.
        if (type == 0) {
            GoalManager.getInstance().resetGoalDay();
            GoalManager.getInstance().enterCashGoal(getMyActivity());
        } else {
            selectGoalType();
        }

    }

    @OnClick(R.id.tab1)
    void clickType1() {
        // `refreshTab` first greys all three tabs and shows the start button. The chosen tab is
        // then highlighted and its refresh layout alone is made visible.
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
        // This must come after `refreshTab`, which has just made the start button visible, so the
        // third tab is the only one without it.
        _btStart.setVisibility(View.GONE);
        getList(1);
    }

    private void refreshTab() {
        type1.setBackgroundResource(R.drawable.com_bt_gray);
        type2.setBackgroundResource(R.drawable.com_bt_gray);
        type3.setBackgroundResource(R.drawable.com_bt_gray);
        _btStart.setVisibility(View.VISIBLE);
    }

    /**
     * The callback given here is passed to `_adpter.refresh` by `getList`; if nothing was set,
     * `null` is passed.
     */
    public void setOnToSquare(ToSquare onToSquare) {
        this.onToSquare = onToSquare;
    }

    private ToSquare onToSquare;

    public interface ToSquare {
        void onClick();
    }

    /**
     * Loads each banner item with Glide; here `path` is the drawable resource ID added in
     * `startBanner`.
     */
    public static class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load(path).into(imageView);
        }
    }

    private void initRecyclerView(RecyclerView recyclerView, BaseQuickAdapter adapter, int orientation) {
        // Gives the list a linear layout manager with the given orientation; it is used for the
        // team-goal list.
        recyclerView.setHasFixedSize(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getMyActivity());
        layoutManager.setOrientation(orientation);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }


    protected void init() {
        // Each refresh layout reloads page 1 on pull-down. On load-more it asks for its own
        // counter's current page plus one, so each tab pages on its own.
        btLeft.setVisibility(View.GONE);
        _refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getMyGoalList(1);
            }
        });
        _refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getMyGoalList(_refreshCount.getCurrentPage() + 1);
            }
        });
        _refreshLayout1.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getTeamData(1);
            }
        });
        _refreshLayout1.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getTeamData(_refreshCount1.getCurrentPage() + 1);
            }
        });

        _refreshLayout2.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getList(1);
            }
        });
        _refreshLayout2.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getList(_count.getCurrentPage() + 1);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getMyActivity());
        _recyclerView.setLayoutManager(layoutManager);
        // The adapter's update callback reloads page 1 of the own-goals list.
        _adapter = new NewGoalMyListAdapter(getMyActivity(), new IUpdatePlan() {
            @Override
            public void update() {
                getMyGoalList(1);
            }
        });
        // Nested scrolling is off for this list, while the third tab's list has it on.
        _recyclerView.setNestedScrollingEnabled(false);
        _recyclerView.setAdapter(_adapter);
    }

    private void getTeamData(int page) {
        Net.MyGoal.MyTeamGoal req = new Net.MyGoal.MyTeamGoal();
        req.page = page;
        req.limit = _refreshCount1.getPageSize();
        // Same optimistic paging as `getMyGoalList`: the page is set before the request and
        // restored from `lastPage` on failure or when the server reports no success.
        final int lastPage = _refreshCount1.getCurrentPage();
        _refreshCount1.setCurrentPage(page);
        NetManager.getInstance().create(Net.MyGoal.class).
                MyTeamGoal(Net.java2Map(req)).enqueue(new NetManager.CallbackEx<MyTeamGoalBean>() {
            @Override
            public void onOk(Call<MyTeamGoalBean> call, Response<MyTeamGoalBean> response) {
                myTeamGoalBean = response.body();
                if (myTeamGoalBean.isRet_success()) {
                    // The total count from the server goes to the counter with the layout, before
                    // `loadOver` ends the refresh or load-more animation.
                    _refreshCount1.setMaxCount(myTeamGoalBean.getRet_count(), _refreshLayout1);
                    _refreshCount1.loadOver(true, _refreshLayout1);
                    if (1 == _refreshCount1.getCurrentPage()) {
                        // On page 1 the old rows are always cleared. If the page is empty, an
                        // empty-state view is built instead, and its button opens the goal type
                        // sheet.
                        if (myTeamGoalBean.getRet_data().size() > 0) {
                            teamGoalMyAdapter.getData().clear();
                            teamGoalMyAdapter.addData(myTeamGoalBean.getRet_data());
                        } else {
                            teamGoalMyAdapter.getData().clear();

                            View emptyView = getLayoutInflater().inflate(R.layout.item_goal_create_index_no_data, null);
                            // The empty view is given match-parent size, because a view inflated
                            // with no parent has no layout params.
                            emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                            RelativeLayout btLogin = emptyView.findViewById(R.id.btLogin);
                            btLogin.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    selectGoalType();
                                }
                            });
                            // The adapter is notified of the cleared data before the empty view is
                            // set, so old rows are not left on screen.
                            teamGoalMyAdapter.notifyDataSetChanged();
                            teamGoalMyAdapter.setEmptyView(emptyView);
                        }

                    } else {
                        teamGoalMyAdapter.addData(myTeamGoalBean.getRet_data());
                    }
                    // Runs after every successful page, including appends.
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
        if (type == 0) {
            getMyGoalList(1);
        } else if (type == 1) {
            getTeamData(1);
        } else {
            getList(1);
        }
    }

    private void selectGoalType() {
        // A bottom sheet with two choices: the first opens team goal creation and the second opens
        // the goal search dialog. Both dismiss the sheet first.
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getContext(), R.style.BottomSheetDialog);
        GoalSelectTool goalSelectTool = new GoalSelectTool(getContext());
        goalSelectTool.setDialog(bottomSheetDialog);
        goalSelectTool.setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
                Intent intent = new Intent(getMyActivity(), CreateTeamGoalName.class);
                startActivity(intent);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
                SearchGoalDialog searchGoalDialog = new SearchGoalDialog(getMyActivity());
                searchGoalDialog.show();
                // `showInput` is called at once and again 300 ms later, on the main thread through
                // a `Handler` created here.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        searchGoalDialog.showInput();
                    }

                }, 300);
                searchGoalDialog.showInput();
            }
        });
        bottomSheetDialog.setContentView(goalSelectTool);
        // Adds the translucent-status flag to the sheet's window before it is shown.
        bottomSheetDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        bottomSheetDialog.setCancelable(true);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        bottomSheetDialog.show();
        // After `show()` the content view has a parent container, and that container is made
        // transparent. Any exception here, such as a failed cast, is printed and the sheet still
        // stays open.
        try {
            ViewGroup v = (ViewGroup) goalSelectTool.getParent();
            v.setBackgroundResource(android.R.color.transparent);
        } catch (Exception io) {
            io.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 99 for request 46, the `toSign` request, is handled. It opens the team
        // detail for the stored `teamId`, and does nothing if `teamId` is still 0.
        if (resultCode == 99 && requestCode == 46) {
            //团队目标
            if (teamId == 0) {
                return;
            }
            Intent intent = new Intent(getMyActivity(), TeamGoalDetailActivity.class);
            intent.putExtra("teamId", teamId);
            getMyActivity().startActivity(intent);
        }
    }


    public void getList(final int page) {
        // The page is changed before the login check, so the logged-out path also leaves the
        // counter on the requested page.
        final int lastPage = _count.getCurrentPage();
        _count.setCurrentPage(page);
        Net.Req.ReqGetGoalList req = new Net.Req.ReqGetGoalList();
        req.type = 3;
        req.limit = _count.getPageSize();
        req.page = page;
        // When no user is logged in, no request is sent. The list is refreshed to empty, loading
        // is marked done, and load-more is turned off.
        if (!DataManager.getInstance().isLogin()) {
            List<GoalListBean.RetDataBean> list = new ArrayList<>();
            _adpter.refresh(list, null, onToSquare);
            _count.loadOver(true, _refreshLayout2);
            _refreshLayout2.setEnableLoadMore(false);
            return;
        }
        req.uid = DataManager.getInstance().getUserInfo().getId();

        // A loading dialog shows for the request and is hidden in both the success and failure
        // callbacks.
        LoadingDlg.showLoading(getMyActivity());
        NetManager.getInstance().create(Net.Req.class).
                GetAimsList(Net.java2Map(req)).enqueue(new NetManager.CallbackEx<GoalListBean>() {
            @Override
            public void onOk(Call<GoalListBean> call, Response<GoalListBean> response) {
                LoadingDlg.hideLoading();
                GoalListBean bean = response.body();
                // The server's total count is passed to the counter with the layout. Then page 1
                // replaces the list with the square callback, and later pages append to it.
                _count.setMaxCount(bean.getRet_count(), _refreshLayout2);
                if (1 == _count.getCurrentPage()) {
                    _adpter.refresh(bean.getRet_data(), null, onToSquare);
                } else {
                    _adpter.add(bean.getRet_data());
                }
            }

            @Override
            public void onFailed() {
                LoadingDlg.hideLoading();
                // On failure the previous page is restored, so the next load-more asks for the
                // same page again.
                _count.loadOver(false, _refreshLayout2);
                _count.setCurrentPage(lastPage);
            }
        });
    }

}
