/*
 * Step screen with two buttons: back closes it and next opens CreateTeamMyGoal. It reads and
 * stores no input, so nothing on this screen reaches TeamGoalManager.
 */
package com.mimeza.goalcountdown.teamGoal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.minelio.fast.FastActivity;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.databinding.ActivityCreateTeamMoneyBinding;

public class CreateTeamGoalMoney extends FastActivity {

    protected ActivityCreateTeamMoneyBinding _binding;
    @Override
    protected void initView(Bundle savedInstanceState) {
        _binding = DataBindingUtil.setContentView(this, R.layout.activity_create_team_money);
    }

    @Override
    protected void refresh() {
        // refresh() dereferences _binding, so it relies on initView() having run first.
        _binding.btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        _binding.btNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(CreateTeamGoalMoney.this,CreateTeamMyGoal.class);
                startActivity(i);
            }
        });
    }
}
