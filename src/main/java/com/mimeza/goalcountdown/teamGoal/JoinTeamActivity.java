/*
 * Shows a team goal before joining. initView reads a teamId extra and, for a positive id, requests
 * the team detail. The response fills the title, content, day counts and time ranges, sets the
 * state flags, and chooses the labels for the status text and the confirm button. refresh wires
 * the buttons: back closes, confirm sends a logged-in user to CreateTeamMyGoal and closes this
 * screen, and add-friend opens TeamMemberActivity.
 */
package com.mimeza.goalcountdown.teamGoal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.minelio.fast.FastActivity;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.databinding.JoinTeamActivityBinding;

import retrofit2.Call;
import retrofit2.Response;

public class JoinTeamActivity extends FastActivity {
    protected JoinTeamActivityBinding _binding;
    /**
     * Title copied from the response for the next screen; empty until a success arrives.
     */
    private String title = "";
    private int gid = 0;

    @Override
    protected void initView(Bundle savedInstanceState) {
        _binding = (JoinTeamActivityBinding) DataBindingUtil.setContentView(this, R.layout.join_team_activity);
        // A missing extra gives 0, and then no request is made, so the screen keeps its layout
        // defaults.
        teamId = getIntent().getIntExtra("teamId", 0);
        if ( teamId > 0)
        {
            getDetail();
        }
    }

    /**
     * Flags derived from a successful response; isFinish is set when the goal is neither preparing
     * nor running.
     */
    private boolean isHeader = false;
    private boolean isMember = false;
    private boolean isRunning = false;
    private boolean isPrepare = false;
    private boolean isFinish = false;
    /**
     * Per instance, so each screen reads the value set by its own initView.
     */
    private int teamId;

    private void getDetail() {
        Net.MyGoal.GoalTeamDetail data = new Net.MyGoal.GoalTeamDetail();
        data.teamId = teamId;
        // Net.java2Map turns the request object into the map the call takes, and the reply arrives
        // asynchronously through CallbackEx.
        NetManager.getInstance().create(Net.MyGoal.class).GoalTeamDetail(Net.java2Map(data)).enqueue(new NetManager.CallbackEx<TeamDetailBean>() {
            @Override
            public void onOk(Call<TeamDetailBean> call, Response<TeamDetailBean> response) {
                // Both fields are assigned before the success check, so they hold the latest
                // response that has a body even when it failed.
                TeamDetailBean body = response.body();
                if (body == null || body.getRet_object() == null) {
                    return;
                }
                teamDetailBean = body;
                info = teamDetailBean.getRet_object().getGoal();
                // Views are touched only for a successful response while the activity isn't
                // closing.
                if (teamDetailBean.isRet_success() && !isFinishing()) {
                    // The user id is a String, so the goal's int Uid is turned into text first: id
                    // "42" matches Uid 42.
                    isHeader = DataManager.getInstance().getUserInfo().getId().equals("" + teamDetailBean.getRet_object().getGoal().getUid());
                    _binding.teamTitle.setText("" + teamDetailBean.getRet_object().getGoal().getTitle());
                    _binding.title2.setText("" + teamDetailBean.getRet_object().getGoal().getTitle());
                    _binding.teamContent.setText("" + teamDetailBean.getRet_object().getGoal().getContent());

                    title = "" + teamDetailBean.getRet_object().getGoal().getTitle();
                    gid =   teamDetailBean.getRet_object().getMyGid();
                    // A MyGid above 0 counts as already joined, and 0 as not joined.
                    isMember =  teamDetailBean.getRet_object().getMyGid() > 0;
                    // State 0 sets isPrepare and state 1 sets isRunning; any other value sets
                    // neither, so both branches below reach the ended labels. For example, state 2
                    // gives isFinish true.
                    if (teamDetailBean.getRet_object().getGoal().getState() == 0)
                    {
                        isPrepare = true;
                        // The add-friend button is shown only for states 0 and 1, and by then
                        // teamDetailBean has been assigned.
                        _binding.addFriend.setVisibility(View.VISIBLE);
                    }
                    else if (teamDetailBean.getRet_object().getGoal().getState() == 1)
                    {
                                isRunning = true;
                        _binding.addFriend.setVisibility(View.VISIBLE);

                    }
                    _binding.preDayNum.setText(teamDetailBean.getRet_object().getGoal().getDayPre() + " 天");
                    _binding.runDayNum.setText(teamDetailBean.getRet_object().getGoal().getDayRun() + " 天");
                    _binding.restNum.setText(teamDetailBean.getRet_object().getGoal().getDayRest() + " 天");
                    TimeParseTool.TimeBean time = TimeParseTool.getPreTime(teamDetailBean.getRet_object().getGoal().getTimePre(),teamDetailBean.getRet_object().getGoal().getDayPre()
                            ,teamDetailBean.getRet_object().getGoal().getDayRun(),true);
                    _binding.preTime.setText(time.getPreTime());
                    _binding.runTime.setText(time.getRunTime());

                    if (isMember)
                    {
                        _binding.btSure.setText("已加入该目标");
                        if (isPrepare)
                        {
                            // While the goal is preparing, only the leader sees the manual-start
                            // label; other members see the waiting label.
                            if (isHeader)
                            {
                                _binding.teamState.setText("手动开始");
                            }
                            else
                             _binding.teamState.setText("等待开始");
                        }
                        else  if (isRunning)
                        {
                            _binding.teamState.setText("签到");
                        }
                        else
                        {
                            isFinish = true;
                            _binding.teamState.setText("已结束");
                        }
                    }
                    else{
                        _binding.btSure.setText("确认加入目标");
                        if (isPrepare)
                        {
                            _binding.teamState.setText("加入");
                        }
                        else  if (isRunning)
                        {
                            _binding.teamState.setText("加入");
                        }
                        else
                        {
                            // For a non-member of an ended goal, both the status text and the
                            // confirm text read as ended.
                            isFinish = true;
                            _binding.teamState.setText("已结束");
                            _binding.btSure.setText("已结束");
                        }
                    }
                }
            }

            @Override
            public void onFailed() {

            }
        });
    }

    private TeamDetailBean teamDetailBean;
    private TeamDetailBean.RetObjectBean.GoalBean info;

    @Override
    protected void refresh() {


        _binding.btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        _binding.btSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DataManager.getInstance().isLogin()) {
                    // Ignores taps until a response with a payload has arrived.
                    if (teamDetailBean == null) {
                        return;
                    }
                    Intent it = new Intent(JoinTeamActivity.this, CreateTeamMyGoal.class);
                    it.putExtra("isHeader", false);
                    // Uses the goal's Tid from the response rather than the teamId extra.
                    it.putExtra("teamId", teamDetailBean.getRet_object().getGoal().getTid());
                    it.putExtra("rcord", true);
                    it.putExtra("title",title );
                    startActivity(it);
                    // Closes this screen, so going back from the next one skips it.
                    finish();
                     } else {
                    // When the user is not logged in, DataManager.wantUserToRegist handles the
                    // prompt instead of opening the next screen.
                    DataManager.wantUserToRegist(JoinTeamActivity.this);
                }
            }
        });

        _binding.addFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent( JoinTeamActivity.this,TeamMemberActivity.class);
                // Passes the teamId extra this screen was opened with, together with the title
                // from the response.
                it.putExtra("teamId", teamId);
                it.putExtra("title",  teamDetailBean.getRet_object().getGoal().getTitle());
                startActivity(it);
            }
        });
    }
}
