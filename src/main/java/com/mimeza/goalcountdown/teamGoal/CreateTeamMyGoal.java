/*
 * Final step, where the user writes a personal goal, used both to create a team (isHeader true,
 * the default) and to join one (isHeader false, with teamId and title from the Intent). Creating
 * copies the goal, user id and token into TeamGoalManager, validates with isContentOk and posts
 * the whole draft; success opens MainActivity with extra "sss" set to 2. Joining posts the goal
 * and teamId and on success shows TeamStartAddDialog, whose button closes this screen, first
 * opening TeamGoalDetailActivity when rcord is set. A user who is not logged in is sent to
 * DataManager.wantUserToRegist instead.
 */
package com.mimeza.goalcountdown.teamGoal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.minelio.fast.FastActivity;
import com.minelio.fast.Tool;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.MainActivity;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.CommonRetBean;
import com.mimeza.goalcountdown.databinding.ActivityCreateTeamMyGoalBinding;

import retrofit2.Call;
import retrofit2.Response;

public class CreateTeamMyGoal extends FastActivity {

    protected ActivityCreateTeamMyGoalBinding _binding;

    private boolean isHeader = true;

    /**
     * 是否要跳入 我的小队详情
     */
    private boolean rcord = false;

    private boolean isRun = false;

    private int teamId = 0;

    private String title = "";

    @Override
    protected void initView(Bundle savedInstanceState) {
        _binding = DataBindingUtil.setContentView(this, R.layout.activity_create_team_my_goal);
        isHeader = getIntent().getBooleanExtra("isHeader",true);
        rcord = getIntent().getBooleanExtra("rcord",false);
        isRun = getIntent().getBooleanExtra("isRun",false);
        // title is null when the extra is missing; it is used only in the join dialog.
        title = getIntent().getStringExtra("title");
        teamId = getIntent().getIntExtra("teamId",0);
    }

    @Override
    protected void refresh() {
        // The button text switches between the create and join labels, and further down the step
        // indicator is shown only for creation.
        if (isHeader){
            _binding.btNext.setText("创建");
        }else {
            _binding.btNext.setText("加入");
        }
        _binding.btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });

        _binding.btNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DataManager.getInstance().isLogin()){
                    if (isHeader){
                        // The goal is stored untrimmed and unchecked here; isContentOk decides
                        // whether the draft is acceptable.
                        TeamGoalManager.getInstance().setGoal(_binding.editMyGoal.getText().toString());
                        TeamGoalManager.getInstance().setUid(DataManager.getInstance().getUserInfo().getId());
                        TeamGoalManager.getInstance().setToken(DataManager.getInstance().getUserInfo().getToken());
                        if (TeamGoalManager.getInstance().isContentOk(CreateTeamMyGoal.this)){
                            // Login is checked again, and a tap that Tool.isFastDoubleClick(2000)
                            // reports as a fast repeat sends nothing.
                            if (DataManager.getInstance().isLogin() && !Tool.isFastDoubleClick(2000)){
                                    createTeamGoal();
                                }
                         }

                    }else {
                        // Joining only needs text that passes Tool.isOkStr; otherwise a tip asks
                        // the user to write a goal.
                        if (Tool.isOkStr(_binding.editMyGoal.getText().toString())){
                            addTeamGoal();
                        }else {
                            Tool.Tip(""+ "还未写下你的目的哦~",CreateTeamMyGoal.this);
                        }
                    }
                }else {
                    DataManager.wantUserToRegist(CreateTeamMyGoal.this);
                }

            }
        });


        if (isHeader){
            _binding.teamGoalStep.setVisibility(View.VISIBLE);
        }else {
            _binding.teamGoalStep.setVisibility(View.GONE);
        }
    }

    /**
     * 组建一个队伍
     */
    private void createTeamGoal() {
        // The loading dialog is hidden in both callbacks; the body is the manager's draft bean
        // flattened by Net.java2Map, with the user's tick passed as a second argument.
        showLoading();
        NetManager.getInstance().create(Net.MyGoal.class).Create(Net.java2Map(TeamGoalManager.getInstance().getTeamGoalBean()),DataManager.getInstance().getUserInfo().getTick()).enqueue(new NetManager.CallbackEx<CreateBackBean>() {
            @Override
            public void onOk(Call<CreateBackBean> call, Response<CreateBackBean> response) {
                CreateBackBean bean = response.body();
                hideLoading();
                // ret_msg is shown as a tip whether or not creation succeeded.
                Tool.Tip(bean.getRet_msg(),CreateTeamMyGoal.this);
                if (bean.isRet_success()){
                    Intent intent = new Intent(CreateTeamMyGoal.this,MainActivity.class);
                    // MainActivity is started with extra "sss" = 2, and this screen is not
                    // finished, so it stays on the back stack.
                    intent.putExtra("sss",2);
                    startActivity(intent);
                }
            }

            @Override
            public void onFailed() {
                hideLoading();
            }
        });

    }

    /**
     * 加入一个队伍
     */
    private void addTeamGoal() {
        if (DataManager.getInstance().isLogin()) {
            Net.MyGoal.JoinTeam joinTeam = new Net.MyGoal.JoinTeam();
            joinTeam.goal = _binding.editMyGoal.getText().toString();
            joinTeam.teamId = teamId;
            showLoading();

            NetManager.getInstance().create(Net.MyGoal.class).JoinTeam(Net.java2Map(joinTeam)).enqueue(new NetManager.CallbackEx<CommonRetBean>() {
                @Override
                public void onOk(Call<CommonRetBean> call, Response<CommonRetBean> response) {
                    CommonRetBean bean = response.body();
                    hideLoading();
                    if (bean.isRet_success()) {

                        TeamStartAddDialog teamStartWaittingDialog = new TeamStartAddDialog(CreateTeamMyGoal.this);
                        teamStartWaittingDialog.show();
                        // A ret_count of exactly 1 selects setT with true; any other count,
                        // including 0, selects false.
                        if (bean.getRet_count() == 1) {
                            teamStartWaittingDialog.setT(title, true);
                        } else {
                            teamStartWaittingDialog.setT(title, false);
                        }
                        teamStartWaittingDialog.setBtnClick(new TeamStartWaittingDialog.TipOnClick() {
                            @Override
                            public View.OnClickListener OneBtn() {
                                return new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        teamStartWaittingDialog.dismiss();
                                        // With rcord set, the detail screen for the same teamId
                                        // opens before this one closes; in either case this screen
                                        // finishes.
                                        if (rcord) {
                                            Intent intent = new Intent(CreateTeamMyGoal.this, TeamGoalDetailActivity.class);
                                            intent.putExtra("teamId", teamId);
                                            startActivity(intent);
                                            finish();
                                        } else {
                                            finish();
                                        }
                                    }
                                };
                            }
                        });
                    }
                }

                @Override
                public void onFailed() {
                    hideLoading();
                }
            });
        } else {
            DataManager.wantUserToRegist(this);
        }
    }
}
