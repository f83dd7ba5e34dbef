/*
 * Dialog for changing a goal's challenge length and its rest days. refresh loads a goal, sets the
 * minimum length from the days already run, fills the fields and attaches text watchers. Each edit
 * runs checkDayState, which colours the fields and sets _canChange. The confirm button sends the
 * change only while _canChange is true; on success it stores the returned message as the goal's
 * end time, posts a goal-change event and closes. refresh has to run before confirm, because the
 * request reads the aid from _info.
 */
package com.mimeza.goalcountdown.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.minelio.fast.MessageEvent;
import com.minelio.fast.Tool;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.CommonRetBean;
import com.mimeza.goalcountdown.databinding.DlgChangeGoalDayBinding;

import org.greenrobot.eventbus.EventBus;

import fast.com.mimeza.mygoal.bean.MyGoalListBean;

public class GoalChangeDayDlg extends Dialog {

    protected DlgChangeGoalDayBinding _bind;
    MyGoalListBean.RetDataBean _info;
    /**
     * Base minimum; refresh adds the goal's running days to it.
     */
    protected int _minDay = 7;
    protected int _goalDay = _minDay;
    protected int _restDay = 2;
    /**
     * Upper bound on the goal length, enforced by checkDayState.
     */
    protected int _goalDayMax = 1000;
    /**
     * Starts true, so the defaults that refresh fills in can be confirmed without any edit.
     */
    protected boolean _canChange = true;
    public GoalChangeDayDlg(@NonNull Context context) {
        super(context);
        init();
    }

    public GoalChangeDayDlg(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    protected GoalChangeDayDlg(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    protected void init()
    {
        _bind = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dlg_change_goal_day, null, false);
        setContentView(_bind.getRoot());
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            // A ColorDrawable made with no color is transparent, which removes the default dialog
            // background and leaves the layout's own look.
            window.setBackgroundDrawable(new ColorDrawable());
        }

        _bind.btCancel.setOnClickListener(v -> dismiss());
        _bind.btSure.setOnClickListener(v -> {
            // _canChange reflects the last checkDayState run; invalid input only shows a tip and
            // sends nothing.
            if (_canChange)
            {
                Net.Req.ReqChangeGoal data = new Net.Req.ReqChangeGoal();
                data.uid = DataManager.getInstance().getUserInfo().getId();
                data.aid = _info.getAid();
                data.challenDay = _goalDay;
                data.sumVacaDay = _restDay;
                NetManager.getInstance().create(Net.Req.class).ChangeGoal(Net.java2MapEx(data)).enqueue(new NetManager.CallbackEx2<CommonRetBean>() {
                    @Override
                    public void onOk(CommonRetBean rsp) {
                        Tool.Tip(rsp.getRet_msg(), GoalChangeDayDlg.this.getContext());
                        if (rsp.isRet_success()) {
                            // The response message text is stored as the new end time, and the
                            // same text is also shown as the tip.
                            _info.setEndTime(rsp.getRet_msg());
                            // Subscribers learn that a goal changed; the event carries no payload.
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.MsgGoalChange, null));
                            GoalChangeDayDlg.this.dismiss();
                        }
                    }

                    @Override
                    public void onFailed() {

                    }
                });
            }
            else
            {
                Tool.Tip("目标天数不符合要求！", getContext());
            }
        });
    }


    public void refresh(MyGoalListBean.RetDataBean info)
    {
        _info = info;
        _bind.startDate.setText(info.getStartTime());
        if (info.getRunningDay() > 0)
        {
            // For example, with 5 running days the minimum becomes 7 + 5 = 12.
            _minDay += info.getRunningDay();
        }
        _bind.tip.setText(String.format("（最少%d天）", _minDay));
        _goalDay = _minDay;
        // Rest days default to the largest value Tool.getMaxRestDay allows for the default length.
        _restDay = Tool.getMaxRestDay(_goalDay);
        // Both fields are filled before the watchers are attached, so these initial values do not
        // trigger checkDayState.
        _bind.days.setText("" + _minDay);
        _bind.restDay.setText("" + _restDay);
        _bind.days.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                _goalDay = Tool.getOkInt(_bind.days.getText().toString());
                checkDayState();
            }
        });

        _bind.restDay.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Editing rest days also parses the goal-day field again; checkDayState then reads
                // the rest-day field itself.
                _goalDay = Tool.getOkInt(_bind.days.getText().toString());
                checkDayState();
            }
        });
    }

    protected void checkDayState()
    {
        // The flag is cleared first, and only the branch where both values pass sets it again.
        _canChange = false;
        // For example, with a minimum of 12 a goal of 10 turns both fields red; in this branch the
        // rest-day text is not read, so _restDay keeps its earlier value.
        if (_goalDay < _minDay || _goalDay > _goalDayMax)
        {
            _bind.days.setTextColor(ContextCompat.getColor(getContext(), R.color.red));
            _bind.restDay.setTextColor(ContextCompat.getColor(getContext(), R.color.red));
        }
        else {
            _bind.days.setTextColor(ContextCompat.getColor(getContext(), R.color.gray));
            _restDay = Tool.getOkInt(_bind.restDay.getText().toString());
            int maxRestDay = Tool.getMaxRestDay(_goalDay);
            // For example, rest 5 against a maximum of 3 turns only the rest field red and leaves
            // _canChange false.
            if (_restDay > maxRestDay) {
                _bind.restDay.setTextColor(ContextCompat.getColor(getContext(), R.color.red));
            } else {
                _canChange = true;
                _bind.restDay.setTextColor(ContextCompat.getColor(getContext(), R.color.gray));
            }
        }
    }
}
