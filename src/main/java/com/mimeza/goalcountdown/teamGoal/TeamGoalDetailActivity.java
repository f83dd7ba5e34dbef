/*
 * Shows one team goal, identified by the "teamId" intent extra, together with its plans and a
 * paged list of sign-in messages, and sends the user to join, sign in, plan, chat, share or start
 * the goal depending on membership and goal state. getDetail loads the goal and sets the flags
 * isMember, isPrepare, isRunning, isHeader, isFinish and isFaile; the click handlers wired in
 * refresh read these flags later to pick an action. Each successful detail load ends by calling
 * getSignData, which pages through messages using the shared _refreshCount and the type and
 * onlyMember filters that the tab and toggle buttons change. onResume reloads both lists and
 * starts a one-second repeating runnable, and onPause cancels it. Toggling a plan goes through
 * updateAimPlan, which can then offer the sign-in screen through toSign.
 */
package com.mimeza.goalcountdown.teamGoal;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minelio.fast.CreateTimerDialog;
import com.minelio.fast.FastActivity;
import com.minelio.fast.RefreshCount;
import com.minelio.fast.Tool;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mimeza.goalcountdown.ConfigManager;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.Share;
import com.mimeza.goalcountdown.bean.CommonRetBean;
import com.mimeza.goalcountdown.databinding.TeamGoalDetailActivityBinding;

import java.util.ArrayList;
import java.util.List;

import me.leefeng.promptlibrary.PromptDialog;

import retrofit2.Call;
import retrofit2.Response;

public class TeamGoalDetailActivity extends FastActivity {
    protected TeamGoalDetailActivityBinding _binding;
    /**
     * Latest detail response, or null until the first getDetail response arrives. This is why both
     * join handlers return early when it is null. It is replaced on every response, including
     * unsuccessful ones.
     */
    private TeamDetailBean teamDetailBean;
    private PromptDialog promptDialog;
    /**
     * Goal part of the latest successful detail response. toSign reads its state to decide the
     * bSign extra, so it must be set before a sign-in is attempted.
     */
    private TeamDetailBean.RetObjectBean.GoalBean info;
    private TeamSignBean teamSignBean;
    private TeamSignAdapter teamSignAdapter;
    /**
     * These flags are derived in getDetail: isMember from myGid > 0, and isPrepare or isRunning
     * from goal state 0 or 1, with both false for any other state. All four stay false until the
     * first successful response.
     */
    private boolean isMember = false;
    private boolean isRunning = false;
    private boolean isPrepare = false;
    private boolean isFinish = false;
    /**
     * Plans from the latest successful detail response. toSign turns them into the numbered
     * summary text.
     */
    private List<TeamDetailBean.RetObjectBean.PlanBean> planList = new ArrayList<>();
    /**
     * Shared paging state for getSignData. It supplies the page size sent as limit and remembers
     * the requested page, which load-more adds one to.
     */
    protected RefreshCount _refreshCount = new RefreshCount(5); // 刷新控制器
    /**
     * Read from the intent with default 0. initView loads detail only when it is positive, but
     * onResume and the other reloads send it as it stands.
     */
    private int teamId = 0;
    /**
     * Filter sent with the sign list request. The first tab sets 0, the second sets 3, and the
     * third sets 1.
     */
    private int type = 0;
    private String title = "";
    /**
     * The user's own goal id in this team (myGid), which is 0 for non-members. It is sent as "aid"
     * to the plan and sign screens and to updateAimPlan.
     */
    private int gid = 0;
    /**
     * Run date text from TimeParseTool, checked every second by refreshCount through Tool.isOkStr.
     */
    private String preDayNum = "";
    /**
     * Either 0 or 1, flipped by the noMoMo button and sent with every sign list request.
     */
    private int onlyMember = 0;
    /**
     * True when the logged-in user's id equals the goal's uid, compared as strings. It is
     * recomputed on each detail response.
     */
    private boolean isHeader = false;
    /**
     * Set to true once a detail response reports myGoalState -1. From then on, joinTeam is hidden.
     */
    private boolean isFaile = false;
    @Override
    protected void initView(Bundle savedInstanceState) {
        // The binding must be set before anything else, because every later view access goes
        // through _binding.
        _binding = DataBindingUtil.setContentView(this, R.layout.team_goal_detail_activity);
        teamId = getIntent().getIntExtra("teamId",0);
        if (teamId > 0){
            // Tab 0 tells getDetail to switch to the second tab when the goal is running. All
            // other callers pass -1 to keep the user's current tab.
            getDetail(0);
        }
        promptDialog = new PromptDialog(this);
        // The adapter starts with no data, and getSignData fills it.
        teamSignAdapter = new TeamSignAdapter(R.layout.detail_list_item,null);
        initRecyclerView(_binding.recyclerView, teamSignAdapter, RecyclerView.VERTICAL);
    }

    @Override
    protected void refresh() {
        // Every listener is attached here. Each one reads the shared flags at click time, not at
        // attach time, so it follows the latest detail response.
        _binding.btBack.setOnClickListener(v -> {
            finish();
        });
        // The action depends on the flags. A non-member gets the join screen, or the register
        // prompt when logged out. A running member signs in. A preparing member sees the waiting
        // dialog. isRunning and isPrepare are never both true, so the branch order does not change
        // the result.
        _binding.joinTeam.setOnClickListener(v -> {
            if(isMember == false){//加入团队
                if(DataManager.getInstance().isLogin()) {
                    // The team id for the join screen comes from the response, so nothing happens
                    // until detail has loaded.
                    if (teamDetailBean == null) return;
                    Intent intent = new Intent(TeamGoalDetailActivity.this, CreateTeamMyGoal.class);
                    intent.putExtra("isHeader",false);
                    // Sends the goal's tid from the response, not the teamId field read from the
                    // intent.
                    intent.putExtra("teamId",teamDetailBean.getRet_object().getGoal().getTid());
                    intent.putExtra("title",title);
                    startActivity(intent);
                }else {
                    DataManager.wantUserToRegist(this);
                }
            }else if(isMember == true && isRunning == true){//签到
                toSign();
            }else if(isMember == true && isPrepare == true) {
                TeamStartWaittingDialog teamStartWaittingDialog = new TeamStartWaittingDialog(this);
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
            }
        });
        // This mirrors joinTeam with two differences. The leader of a preparing team starts it
        // through ForceBegin, and sign-in is offered only when myGoalState is not -1. The leader
        // branch must stay ahead of the non-leader waiting branch.
        _binding.btRight.setOnClickListener(v -> {
            if(isMember == false){//加入团队
                if(DataManager.getInstance().isLogin()) {
                    if (teamDetailBean == null) return;
                    Intent intent = new Intent(TeamGoalDetailActivity.this, CreateTeamMyGoal.class);
                    intent.putExtra("isHeader",false);
                    intent.putExtra("teamId",teamDetailBean.getRet_object().getGoal().getTid());
                    intent.putExtra("title",title);
                    startActivity(intent);
                }else {
                    DataManager.wantUserToRegist(this);
                }
            }else if(isMember == true && isHeader == true && isPrepare == true){
                ForceBegin();
            }else if(isMember == true && isRunning == true && teamDetailBean.getRet_object().getMyGoalState() != -1){//签到
                toSign();
            }else if(isMember == true && isPrepare == true && isHeader == false) {
                TeamStartWaittingDialog teamStartWaittingDialog = new TeamStartWaittingDialog(this);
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
            }
        });
        // Pull-to-refresh reloads messages from page 1 and reloads detail with tab -1, so the
        // selected tab is kept.
        _binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            getSignData(1);
            getDetail(-1);
        });
        // Asks for the page after the last requested one. getSignData records the page before
        // sending, so it does not wait for success.
        _binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            getSignData(_refreshCount.getCurrentPage()+1);
        });
        // Each tab follows the same steps. refreshTypeBg clears all three tabs, then this tab is
        // bolded and underlined, type is set, and the list reloads from page 1. For example, the
        // second tab sends type 3.
        _binding.type1.setOnClickListener(v -> {
            refreshTypeBg();
            type = 0;
            _binding.typeText1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            _binding.typeBg1.setVisibility(View.VISIBLE);
            getSignData(1);
        });

        _binding.type2.setOnClickListener(v -> {
            refreshTypeBg();
            type = 3;
            _binding.typeText2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            _binding.typeBg2.setVisibility(View.VISIBLE);
            getSignData(1);
        });
        _binding.type3.setOnClickListener(v -> {
            refreshTypeBg();
            type = 1;
            _binding.typeText3.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            _binding.typeBg3.setVisibility(View.VISIBLE);
            getSignData(1);
        });
        // Opens chat creation for this team with toId 0. This requires login.
        _binding.btStart.setOnClickListener(v -> {
            if (DataManager.getInstance().isLogin()) {
                Intent intent = new Intent(TeamGoalDetailActivity.this, CreateChatActivity.class);
                intent.putExtra("teamId",teamId);
                intent.putExtra("toId",0);
                startActivity(intent);
            } else {
                DataManager.wantUserToRegist(this);
            }

        });
        // Only members can create plans. gid is sent as a string extra named "aid".
        _binding.makePlan.setOnClickListener(v -> {
            if(isMember == true) {//创建计划
                Intent intent = new Intent(this, TeamPlanActivity.class);
                intent.putExtra("title",title);
                intent.putExtra("aid",""+gid);
                startActivity(intent);
            }else {
                Tool.Tip("您暂不是团队成员，请加入团队后再试",TeamGoalDetailActivity.this);
            }
        });
        // First load of the message list with the current filters.
        getSignData(1);
        _binding.noMoMo.setOnClickListener(v -> {
            // Flips between 0 and 1. The label then names the other view, so with 1 it reads
            // "查看所有" and offers a switch back.
            onlyMember = onlyMember > 0 ? 0 : 1;
            if (onlyMember > 0){
                _binding.noMoMo.setText("查看所有");
            }else{
                _binding.noMoMo.setText("只看成员");
            }
            getSignData(1);
        });
        // Rows are read by position from the adapter's current data. The comment button opens the
        // message thread. The bt button opens the reply detail only for rows of type 1. btJuBao
        // asks for confirmation before deleting. leaderUid is taken from the latest sign list
        // response.
        teamSignAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if(id == R.id.comment){
                    Intent intent = new Intent(TeamGoalDetailActivity.this, TeamSignContentActivity.class);
                    intent.putExtra("sid",teamSignAdapter.getData().get(position).getSid());
                    intent.putExtra("teamId",teamId);
                    intent.putExtra("uid",teamSignAdapter.getData().get(position).getUid());
                    intent.putExtra("leaderUid",teamSignBean.getRet_object());
                    startActivity(intent);
                }else if (id == R.id.bt){
                    if(teamSignAdapter.getData().get(position).getType() == 1){
                        Intent intent = new Intent(TeamGoalDetailActivity.this, ReplyDetailActivity.class);
                        intent.putExtra("EventId",teamSignAdapter.getData().get(position).getEventId());
                        intent.putExtra("teamId",teamId);
                        intent.putExtra("Avator",""+teamSignAdapter.getData().get(position).getAvator());
                        intent.putExtra("NickName",""+teamSignAdapter.getData().get(position).getNickName());
                        intent.putExtra("Age",""+teamSignAdapter.getData().get(position).getAge());
                        intent.putExtra("Gender",teamSignAdapter.getData().get(position).getGender());
                        intent.putExtra("Time",teamSignAdapter.getData().get(position).getTime());
                        intent.putExtra("Content",teamSignAdapter.getData().get(position).getContent());
                        intent.putExtra("Province",teamSignAdapter.getData().get(position).getProvince());
                        intent.putExtra("IsMember",teamSignAdapter.getData().get(position).getIsMember());
                        intent.putExtra("leaderUid",teamSignBean.getRet_object());
                        intent.putExtra("Uid",teamSignAdapter.getData().get(position).getUid());
                        startActivity(intent);
                    }
                }else if (id == R.id.btJuBao){
                    DelChat(teamSignAdapter.getData().get(position).getEventId());
                }
            }
        });
        // Opens the member list with the goal title taken from the detail response.
        _binding.addFriend.setOnClickListener(v -> {//查看成员
            Intent intent = new Intent(TeamGoalDetailActivity.this, TeamMemberActivity.class);
            intent.putExtra("teamId", teamId);
            intent.putExtra("title", teamDetailBean.getRet_object().getGoal().getTitle());
            startActivity(intent);
        });
        _binding.inviteFriend.setOnClickListener(v -> {
            // The share link carries the logged-in user's id, or the goal owner's uid when nobody
            // is logged in, together with the team id. The same team id is shown as the join code
            // in the text.
            String uid;
            if (DataManager.getInstance().isLogin()) {
                uid = DataManager.getInstance().getUserInfo().getId();
            } else {
                uid = "" + teamDetailBean.getRet_object().getGoal().getUid();
            }
            Share.showShareTextExDlg(TeamGoalDetailActivity.this
                    , "成长之路不孤单，快来加入我们吧！"
                    , "我正在" + getResources().getString(R.string.app_name) + "的团队目标里变得更优秀，加入码：" + teamId
                    , ConfigManager
                            .getInstance()
                            .getFullUrl("System/Aims/GoalTeam?tid=" + teamId + "&uid=" + uid));
        });
    }
    
    /**
     * A GridLayoutManager with one span lays items out as a single list in the given orientation.
     * The same setup serves both the message list and the plan list.
     */
    private void initRecyclerView(RecyclerView recyclerView, BaseQuickAdapter adapter, int orientation) {
        recyclerView.setHasFixedSize(false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        // 设置布局管理器
        gridLayoutManager.setOrientation(orientation);
        recyclerView.setLayoutManager(gridLayoutManager);
        // 设置Adapter
        recyclerView.setAdapter(adapter);

    }
    /**
     * tab is 0 only from initView. With a running goal, 0 selects the second tab (type 3) before
     * loading messages, and any other value reloads with the current type.
     */
    private void getDetail(int tab){//获取详情
        Net.MyGoal.GoalTeamDetail goalTeamDetail = new Net.MyGoal.GoalTeamDetail();
        goalTeamDetail.teamId = teamId;
        NetManager.getInstance()
                .create(Net.MyGoal.class)
                .GoalTeamDetail(Net.java2Map(goalTeamDetail))
                .enqueue(new NetManager.CallbackEx<TeamDetailBean>() {
                    @Override
                    public void onOk(Call<TeamDetailBean> call, Response<TeamDetailBean> response) {
                        // The body is stored before the success check, so an unsuccessful reply
                        // still replaces the previous response.
                        teamDetailBean = response.body();
                        if (teamDetailBean.isRet_success()){
                            info = teamDetailBean.getRet_object().getGoal();
                            planList = teamDetailBean.getRet_object().getPlan();
                            // isFinishing stops views and flags from being updated once the
                            // activity is closing. info and planList are assigned before this
                            // guard.
                            if(teamDetailBean.isRet_success() && !isFinishing()) {
                                isHeader = (DataManager.getInstance().getUserInfo().getId().equals("" + teamDetailBean.getRet_object().getGoal().getUid()));
                                // The member count label is only rewritten when the count is
                                // positive, so for 0 it keeps its existing text.
                                if(teamDetailBean.getRet_object().getGoal().getPersonNum() > 0){
                                    _binding.addFriend.setText("查看成员("+ teamDetailBean.getRet_object().getGoal().getPersonNum()+"人)");
                                }
                                _binding.teamTitle.setText(""+teamDetailBean.getRet_object().getGoal().getTitle());
                                _binding.title2.setText(""+teamDetailBean.getRet_object().getGoal().getTitle());
                                _binding.teamContent.setText(""+teamDetailBean.getRet_object().getGoal().getContent());
                                title = ""+teamDetailBean.getRet_object().getGoal().getTitle();
                                gid = teamDetailBean.getRet_object().getMyGid();
                                // A positive myGid means the user already has a goal in this team.
                                isMember = teamDetailBean.getRet_object().getMyGid() > 0;
                                //目标状态 0 准备状态 1 运行状态 2 结束状态
                                if (teamDetailBean.getRet_object().getGoal().getState() == 0){
                                    // Every state branch writes both flags, so a goal that moves
                                    // from preparing to running is reflected on the next reload.
                                    isPrepare = true;
                                    isRunning = false;
                                    _binding.addFriend.setVisibility(View.VISIBLE);
                                }else if(teamDetailBean.getRet_object().getGoal().getState() == 1){
                                    isRunning = true;
                                    isPrepare = false;
                                    _binding.addFriend.setVisibility(View.VISIBLE);
                                }else {
                                    isRunning = false;
                                    isPrepare = false;
                                }
                                _binding.preDayNum.setText(""+teamDetailBean.getRet_object().getGoal().getDayPre()+" 天");
                                // Every successful response posts the one-second runnable again,
                                // in addition to the post in onResume.
                                _handler.postDelayed(_runnable, 1000);
                                // When days is positive, progress is shown as done/total. For
                                // example, days 3 with dayRun 30 reads "3/30 天", and days 0 reads
                                // "30 天".
                                if (teamDetailBean.getRet_object().getDays() > 0){
                                    _binding.runDayNum.setText(""+teamDetailBean.getRet_object().getDays()+"/"+ teamDetailBean.getRet_object().getGoal().getDayRun()+" 天");
                                }else{
                                    _binding.runDayNum.setText(""+ teamDetailBean.getRet_object().getGoal().getDayRun()+" 天");
                                }

                                _binding.restNum.setText(""+teamDetailBean.getRet_object().getGoal().getDayRest()+" 天");
                                // TimeParseTool derives the display dates from timePre, dayPre and
                                // dayRun. Its run date is kept in preDayNum for refreshCount.
                                TimeParseTool.TimeBean pre = TimeParseTool.getPreTime(teamDetailBean.getRet_object().getGoal().getTimePre(),teamDetailBean.getRet_object().getGoal().getDayPre(),teamDetailBean.getRet_object().getGoal().getDayRun(), true);
                                _binding.preTime.setText(pre.getPreTime());
                                preDayNum = pre.getRunDate();
                                _binding.runTime.setText(pre.getRunTime());
                                _binding.rvPlan.setNestedScrollingEnabled(false);//解决RecyclerView与嵌套滑动冲突
                                // A new plan adapter is created and attached on each response.
                                // addData on this empty adapter therefore replaces the old plan
                                // rows instead of appending to them.
                                TeamPlanListAdapter planListAdapter = new TeamPlanListAdapter(R.layout.plan_item, null);
                                initRecyclerView(_binding.rvPlan, planListAdapter, RecyclerView.VERTICAL);
                                if(isMember == true) {
                                    _binding.joinTeam.setVisibility(View.VISIBLE);
                                    _binding.joinTeam.setText("签到");
                                    _binding.makePlan.setVisibility(View.VISIBLE);
                                    // The state label depends on the state and on leadership:
                                    // "手动开始" for the leader of a preparing goal, "等待开始" for other
                                    // members, "签到" while running, and "已结束" otherwise, which also
                                    // sets isFinish.
                                    if (isPrepare == true){
                                        if (isHeader){
                                            _binding.teamState.setText("手动开始");
                                        }else{
                                            _binding.teamState.setText("等待开始");
                                        }
                                    }else if(isRunning == true){
                                        _binding.teamState.setText("签到");
                                    }else {
                                        isFinish = true;
                                        _binding.teamState.setText("已结束");
                                    }
                                    // The listener reads the plan from teamDetailBean at click
                                    // time. The requested state is the inverse of the plan's
                                    // current finish flag.
                                    planListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                        @Override
                                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                            int id = view.getId();
                                            if (id == R.id.llClick){
                                                // Taps that Tool.isFastDoubleClick(500) flags are
                                                // dropped, so a double tap does not send two
                                                // toggles.
                                                if (Tool.isFastDoubleClick(500)) return;
                                                updateAimPlan(position,planListAdapter,teamDetailBean.getRet_object().getPlan().get(position).getPlanContent(),""+teamDetailBean.getRet_object().getPlan().get(position).getTotalTime(), !teamDetailBean.getRet_object().getPlan().get(position).isFinish(),""+gid, ""+teamDetailBean.getRet_object().getPlan().get(position).getTid());
                                            }else if(id == R.id.tvTodo){
                                                planListAdapter.getData().get(position).isFinish();
                                            }

                                        }
                                    });
                                    if (teamDetailBean.getRet_object().getPlan() != null && teamDetailBean.getRet_object().getPlan().size() > 0){
                                        _binding.rvPlan.setVisibility(View.VISIBLE);
                                        _binding.cvPlan.setVisibility(View.VISIBLE);
                                        _binding.planEmpty.setVisibility(View.GONE);
                                        // Each plan receives the goal's state through setState
                                        // before it is shown.
                                        for (int i = 0; i < teamDetailBean.getRet_object().getPlan().size(); i++) {
                                            teamDetailBean.getRet_object().getPlan().get(i).setState(teamDetailBean.getRet_object().getGoal().getState());
                                        }
                                        planListAdapter.addData(teamDetailBean.getRet_object().getPlan());
                                        planListAdapter.notifyDataSetChanged();
                                        _binding.tipShowContent.setText("今日有新计划>>>");
                                    }else {
                                        _binding.rvPlan.setVisibility(View.GONE);
                                        _binding.cvPlan.setVisibility(View.VISIBLE);
                                        _binding.planEmpty.setVisibility(View.VISIBLE);
                                        if (planListAdapter.getData() != null){
                                            planListAdapter.getData().clear();
                                            planListAdapter.notifyDataSetChanged();
                                        }
                                        // For goal state 2 or -1, the plan button is hidden. For
                                        // other states, the empty-plan hint is shown.
                                        if (teamDetailBean.getRet_object().getGoal().getState() == -1 || teamDetailBean.getRet_object().getGoal().getState() == 2){
                                            _binding.makePlan.setVisibility(View.GONE);
                                        }else{
                                            _binding.tipShowContent.setText("（定好计划才能更好地完成目标哟）");
                                        }
                                    }
                                    // A member whose own goal state is -1 is shown as failed,
                                    // whatever the team's state.
                                    if(teamDetailBean.getRet_object().getMyGoalState() == -1){
                                        isFaile = true;
                                        _binding.teamState.setText("已失败");
                                        _binding.joinTeam.setVisibility(View.GONE);
                                    }
                                }else {
                                    // Non-members see the join button. Preparing and running goals
                                    // both show "加入", and any other state shows "已结束" and sets
                                    // isFinish.
                                    _binding.joinTeam.setVisibility(View.VISIBLE);
                                    _binding.joinTeam.setText("加入团队");
                                    _binding.makePlan.setVisibility(View.GONE);
                                    if(isPrepare == true) {
                                        _binding.teamState.setText("加入");
                                    }else if (isRunning == true){
                                        _binding.teamState.setText("加入");
                                    } else {
                                        isFinish = true;
                                        _binding.teamState.setText("已结束");
                                    }
                                }
                                // The preparation view is hidden only while the goal is running.
                                if (isRunning == true){
                                    _binding.prepareView.setVisibility(View.GONE);
                                }else{
                                    _binding.prepareView.setVisibility(View.VISIBLE);
                                }
                                // && binds tighter than ||, so joinTeam is hidden when the user is
                                // a preparing member or has failed. For example, a non-member of a
                                // running goal who has not failed keeps it visible.
                                if( isPrepare == true && isMember == true || isFaile == true){
                                    _binding.joinTeam.setVisibility(View.GONE);
                                }else {
                                    _binding.joinTeam.setVisibility(View.VISIBLE);
                                }
                                // Either branch ends by loading page 1 of the messages. The
                                // difference is whether the second tab is selected first.
                                if (isRunning == true && tab == 0){
                                    refreshTypeBg();
                                    type = 3;
                                    _binding.typeText2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                    _binding.typeBg2.setVisibility(View.VISIBLE);
                                    getSignData(1);
                                }else {
                                    getSignData(1);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailed() {

                    }
                });
    }
    /**
     * Asks for confirmation first. Confirming dismisses the dialog, sends the delete for this
     * event id, shows the server's message, and reloads page 1 only on success. The unused dialog
     * buttons return null.
     */
    private void DelChat(int chatId) {
        CreateTimerDialog dialog = new CreateTimerDialog(this);
        dialog.show();
        dialog.setData(false,false,null,0);
        dialog.setFinishToast("留言删除后，该留言下的所有数据将不再显示，您确定要删除吗？","删除","再想想");
        dialog.setOnClick(new CreateTimerDialog.Onclick() {
            @Override
            public View.OnClickListener OnSaveOk() {
                return new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        Net.MyGoal.DelChat delChat = new Net.MyGoal.DelChat();
                        delChat.chatId = chatId;
                        NetManager
                                .getInstance()
                                .create(Net.MyGoal.class)
                                .DelChat(Net.java2Map(delChat))
                                .enqueue(new NetManager.CallbackEx<CommonRetBean>() {
                                    @Override
                                    public void onOk(Call<CommonRetBean> call, Response<CommonRetBean> response) {
                                        CommonRetBean commonRetBean = response.body();
                                        Tool.Tip(commonRetBean.getRet_msg(),TeamGoalDetailActivity.this);
                                        if (commonRetBean.isRet_success()){
                                            getSignData(1);
                                        }
                                    }

                                    @Override
                                    public void onFailed() {

                                    }
                                });
                    }
                };
            }

            @Override
            public View.OnClickListener OnSaveCancel() {
                return new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                };
            }

            @Override
            public View.OnClickListener OnModifyOk() {
                return null;
            }

            @Override
            public View.OnClickListener OnTimerOk() {
                return null;
            }

            @Override
            public View.OnClickListener OnTimerCancel() {
                return null;
            }
        });
    }
    /**
     * currentPage is stored in _refreshCount before sending, so load-more continues from the last
     * requested page. showLoading is paired with hideLoading in both callbacks.
     */
    private void getSignData(int currentPage){//获取签到留言
        Net.MyGoal.GetSignList signList = new Net.MyGoal.GetSignList();
        signList.page = currentPage;
        signList.limit = _refreshCount.getPageSize();
        signList.teamId = teamId;
        signList.type = type;
        signList.onlyMember = onlyMember;
        showLoading();
        _refreshCount.setCurrentPage(currentPage);
        NetManager
                .getInstance()
                .create(Net.MyGoal.class)
                .GetSignList(Net.java2Map(signList))
                .enqueue(new NetManager.CallbackEx<TeamSignBean>() {
                    @Override
                    public void onOk(Call<TeamSignBean> call, Response<TeamSignBean> response) {
                        teamSignBean = response.body();
                        hideLoading();
                        // The paging count and load state are updated from every response, before
                        // the success flag is checked.
                        _refreshCount.setMaxCount(teamSignBean.getRet_count(), _binding.refreshLayout);
                        _refreshCount.loadOver(true, _binding.refreshLayout);
                        if (teamSignBean.isRet_success()){
                            // Page 1 replaces the list, and later pages are appended.
                            if(1 == currentPage) {
                                if (teamSignBean.getRet_data().size() >0){
                                    // The static leaderUid on the adapter is updated only when
                                    // page 1 has rows.
                                    TeamSignAdapter.leaderUid=teamSignBean.getRet_object();
                                    teamSignAdapter.getData().clear();
                                    teamSignAdapter.addData(teamSignBean.getRet_data());
                                }else{
                                    // An empty first page clears the old rows and installs the
                                    // no-data view as the adapter's empty view.
                                    teamSignAdapter.getData().clear();
                                    View inflate = getLayoutInflater().inflate(R.layout.search_item_nodata, null);
                                    inflate.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
                                    teamSignAdapter.notifyDataSetChanged();
                                    teamSignAdapter.setEmptyView(inflate);
                                }
                            }else {
                                teamSignAdapter.addData(teamSignBean.getRet_data());
                            }
                            teamSignAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailed() {
                        hideLoading();
                        _refreshCount.loadOver(false, _binding.refreshLayout);
                    }
                });
    }


    /**
     * Clears the highlight on all three tabs, so that after a caller bolds one tab, exactly that
     * tab is highlighted.
     */
    private void refreshTypeBg() {
        _binding.typeText1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        _binding.typeText2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        _binding.typeText3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        _binding.typeBg1.setVisibility(View.GONE);
        _binding.typeBg2.setVisibility(View.GONE);
        _binding.typeBg3.setVisibility(View.GONE);
    }
    
    @Override
    public void onResume() {
        // Returning to the screen reloads detail without changing the tab, reloads page 1 of the
        // messages, and restarts the ticker that onPause removed.
        super.onResume();
        getDetail(-1);
        getSignData(1);
        _handler.postDelayed(_runnable, 1000);
    }
    private void ForceBegin() {//手动开始目标
        // Reuses the GoalTeamDetail request shape, since only the team id is sent.
        Net.MyGoal.GoalTeamDetail goalTeamDetail2 = new Net.MyGoal.GoalTeamDetail();
        goalTeamDetail2.teamId = teamId;
        NetManager
                .getInstance()
                .create(Net.MyGoal.class)
                .ForceBegin(Net.java2Map(goalTeamDetail2))
                .enqueue(new NetManager.CallbackEx<CommonRetBean>() {
                    @Override
                    public void onOk(Call<CommonRetBean> call, Response<CommonRetBean> response) {
                        CommonRetBean commonRetBean = response.body();
                        // On success, detail is reloaded so the flags leave the preparing state
                        // and the buttons update. A failed reply shows nothing.
                        if (commonRetBean.isRet_success()){
                            promptDialog.showInfo("您已手动开始此目标");
                            getDetail(-1);
                        }
                    }

                    @Override
                    public void onFailed() {

                    }
                });
    }
    /**
     * Created with no looper argument, so it runs tasks on the thread that builds the activity.
     */
    private Handler _handler = new Handler();
    private Runnable _runnable = new Runnable() {
        @Override
        public void run() {
            // Reposts itself before doing its work, which gives a one-second tick that lasts until
            // removeCallbacks in onPause drops every pending post of this runnable.
            _handler.postDelayed(this, 1000);
            refreshCount();
        }
    };
    /**
     * Sends the plan's new completion state and, once the server accepts it, stores it in the
     * local copy. Finish is the state being requested, not the old one.
     */
    private void updateAimPlan(int position, TeamPlanListAdapter planListAdapter, String planData, String ToDoTime, boolean Finish, String aid, String tid) {
        Net.Req.ReqCreatePlanTemplate createPlanTemplate = new Net.Req.ReqCreatePlanTemplate();
        // The request carries the logged-in user's uid and token, and the user's tick is passed to
        // the call separately, so this needs logged-in user info.
        createPlanTemplate.uid = DataManager.getInstance().getUserInfo().getId();
        createPlanTemplate.token = DataManager.getInstance().getUserInfo().getToken();
        createPlanTemplate.aid = ""+aid;
        createPlanTemplate.planContent = planData;
        createPlanTemplate.ToDoTime = ""+ToDoTime;
        createPlanTemplate.Finish = Finish;
        createPlanTemplate.tid = tid;
        NetManager
                .getInstance()
                .create(Net.MyGoal.class)
                .updateAimPlan(Net.java2Map(createPlanTemplate), DataManager.getInstance().getUserInfo().getTick())
                .enqueue(new NetManager.CallbackEx<CommonRetBean>() {
                    @Override
                    public void onOk(Call<CommonRetBean> call, Response<CommonRetBean> response) {
                        CommonRetBean createAimPlanBean = response.body();
                        Tool.Tip(createAimPlanBean.getRet_msg(),TeamGoalDetailActivity.this);
                        // planList and the adapter items come from the same getPlan() list of one
                        // response, so this sets the shared item. The adapter data is reused only
                        // while it holds just that response's plans in the same order.
                        if (createAimPlanBean.isRet_success()) {
                            planListAdapter.getData().get(position).setFinish(Finish);
                        }
                        // The list is notified even when the server refuses, so the row is redrawn
                        // from its unchanged finish flag.
                        planListAdapter.notifyDataSetChanged();
                        // 调用签到弹窗提示
                        if(isRunning == false){
                            return;
                        }
                        // The prompt appears only when this request marked a plan finished and the
                        // response count is zero or less. Unmarking a plan never triggers it.
                        if(createAimPlanBean.getRet_count() <=0 && Finish) {
                            CreateTimerDialog createTimerDialog = new CreateTimerDialog(TeamGoalDetailActivity.this);
                            createTimerDialog.show();
                            createTimerDialog.setData(false, false, null, 0);
                            createTimerDialog.setFinishToast("您的今日计划已完成，去签到。", "好的", "再想想");
                            createTimerDialog.setOnClick(new CreateTimerDialog.Onclick() {
                                @Override
                                public View.OnClickListener OnSaveOk() {
                                    return new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // Opens the sign screen before dismissing the dialog.
                                            // Either confirm or cancel closes it.
                                            toSign();
                                            createTimerDialog.dismiss();
                                        }
                                    };
                                }

                                @Override
                                public View.OnClickListener OnSaveCancel() {
                                    return new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            createTimerDialog.dismiss();
                                        }
                                    };
                                }

                                @Override
                                public View.OnClickListener OnModifyOk() {
                                    return null;
                                }

                                @Override
                                public View.OnClickListener OnTimerOk() {
                                    return null;
                                }

                                @Override
                                public View.OnClickListener OnTimerCancel() {
                                    return null;
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailed() {
                    }
                });
    }

    /**
     * Sends gid as the int extra "aid" and a numbered plan summary. For two plans where only the
     * first is done, the content is "1：A  <已完成> \n2：B  <未完成> \n" followed by a dashed line. With
     * no plans, the content is empty. Only goal state 1 adds bSign true.
     */
    private void toSign() {
        Intent intent = new Intent(this, TeamSignActivity.class);
        intent.putExtra("aid",gid);
        String content = "";
        if (info.getState() == 1) {
            intent.putExtra("bSign", true);
            if (planList != null && planList.size() > 0){
                for (int i = 0; i < planList.size(); i++) {
                    TeamDetailBean.RetObjectBean.PlanBean _item = planList.get(i);
                    String strFinish = _item.isFinish() ? "已完成" : "未完成";
                    content += String.format("%d：%s  <%s> \n", i + 1, _item.getPlanContent(), strFinish);
                }
                if (planList.size() > 0) {
                    content += "--------------------------------\n";
                }
            }
            intent.putExtra("content",content);
        }else {
            if (planList != null && planList.size() > 0){
                for (int i = 0; i < planList.size(); i++) {
                    TeamDetailBean.RetObjectBean.PlanBean _item = planList.get(i);
                    String strFinish = _item.isFinish() ? "已完成" : "未完成";
                    content += String.format("%d：%s  <%s> \n", i + 1, _item.getPlanContent(), strFinish);
                }
                if (planList.size() > 0) {
                    content += "--------------------------------\n";
                }
            }
            intent.putExtra("content",content);
        }
        startActivity(intent);
    }
    /**
     * Runs once a second from _runnable and sets startView's visibility based on preDayNum.
     */
    private void refreshCount() {
        if (!Tool.isOkStr(preDayNum)){
            _binding.startView.setVisibility(View.GONE);
        }else{
            _binding.startView.setVisibility(View.VISIBLE);
            _binding.startView.setVisibility(View.GONE);
        }
    }
    @Override
    public void onDestroy() {
        // The prompt dialog is dismissed here so it does not stay attached to the destroyed
        // activity.
        super.onDestroy();
        if (promptDialog != null) {
            promptDialog.dismiss();
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        // Stops the one-second tick while the screen is hidden. onResume posts it again.
        _handler.removeCallbacks(_runnable);
    }
}
