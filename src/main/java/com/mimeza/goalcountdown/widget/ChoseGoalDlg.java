/*
 * Offers three ways to create a goal. Each choice dismisses the dialog first. The points-stake and
 * free choices hand the context to GoalManager, and the team choice opens CreateTeamGoalName. The
 * layout and binding come from the fast.com.mimeza.mygoal package's R, not from this app's.
 */
package com.mimeza.goalcountdown.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.mimeza.goalcountdown.teamGoal.CreateTeamGoalName;

import fast.com.mimeza.mygoal.GoalManager;
import fast.com.mimeza.mygoal.R;
import fast.com.mimeza.mygoal.databinding.ChoseGoalModelDlgBinding;

/**
 * Chooses the kind of goal to create: a goal with a points stake, a free goal or a team goal.
 */
public class ChoseGoalDlg extends Dialog {

    protected ChoseGoalModelDlgBinding _bind;

    public ChoseGoalDlg(@NonNull Context context) {
        super(context);
        _bind = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.chose_goal_model_dlg, null, false);
        setContentView(_bind.getRoot());
        Window window = getWindow();
        if (window != null) {
            // An empty ColorDrawable is transparent, so only the layout's own background shows
            // around the buttons.
            window.setBackgroundDrawable(new ColorDrawable());
        }

        _bind.btCashGoal.setOnClickListener(v -> {
            dismiss();
            // GoalManager decides which screen opens; the dialog only passes its context.
            GoalManager.getInstance().enterCashGoal(getContext());
        });
        _bind.btNormalGoal.setOnClickListener(v -> {
            dismiss();
            GoalManager.getInstance().enterNormalGoal(getContext());
        });
        _bind.btTeamGoal.setOnClickListener(v -> {
            dismiss();
            getContext().startActivity(new Intent(getContext(), CreateTeamGoalName.class));
        });
        // Cancel just closes the dialog and starts nothing.
        _bind.btCancel.setOnClickListener(v -> dismiss());
    }
}
