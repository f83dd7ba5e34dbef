/*
 * Second step of team-goal creation: the user picks a future end date or edits three day counts,
 * preparation, run and rest, through TeamTimeDialog, and each choice is written into the
 * TeamGoalManager singleton and echoed on its button. Picking run days recomputes the maximum
 * offered for rest days. Next opens CreateTeamMyGoal only when isTimeOK accepts the stored values.
 */
package com.mimeza.goalcountdown.teamGoal;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;

import androidx.databinding.DataBindingUtil;

import com.minelio.fast.FastActivity;
import com.minelio.fast.Tool;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.databinding.ActivityCreateTeamTimeBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CreateTeamGoalTime extends FastActivity {

    protected ActivityCreateTeamTimeBinding _binding;


    /**
     * Upper bound passed to the rest-day dialog: 7 until run days are chosen, then two sevenths of
     * them, rounded down.
     */
    int _maxRestDay = 7;

    @Override
    protected void initView(Bundle savedInstanceState) {
        _binding = DataBindingUtil.setContentView(this, R.layout.activity_create_team_time);
    }

    @Override
    protected void refresh() {
        _binding.btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        _binding.btNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TeamGoalManager.getInstance().isTimeOK(CreateTeamGoalTime.this)){
                    Intent i = new Intent(CreateTeamGoalTime.this, CreateTeamMyGoal.class);
                    startActivity(i);
                }
            }
        });

        _binding.timeSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectDay();
            }
        });

        _binding.timeSetting1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preparation and run dialogs get 0 as their maximum; only the rest dialog
                // gets _maxRestDay.
                dialogShow(1,TeamGoalManager.getInstance().getDayPre(),0);
            }
        });

        _binding.timeSetting2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogShow(2,TeamGoalManager.getInstance().getDayRun(),0);
            }
        });
        _binding.timeSetting3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogShow(3,TeamGoalManager.getInstance().getDayRest(),_maxRestDay);
            }
        });
    }

    private void dialogShow(int type,int value,int maxValue) {
        TeamTimeDialog teamTimeDialog = new TeamTimeDialog(this);

        teamTimeDialog.show();
        teamTimeDialog.setType(type,value,maxValue);

        teamTimeDialog.setBtnSureClick(new TeamTimeDialog.BtnSureClick() {
            @Override
            public void BtnSure(int day) {
                // The dialog is dismissed first, then the stored value and label of the field that
                // opened it are updated; type 1 is preparation, 2 is run and 3 is rest.
                teamTimeDialog.dismiss();
                if (type == 2) { // 计划奔跑天数
                    TeamGoalManager.getInstance().setDayRun(day);
                    // Only the limit for the next rest dialog changes here; a rest value already
                    // stored is left as it is.
                    rereshMaxRestDay(day);
                    _binding.timeSetting2.setText(day+"天");
                } else if (type == 3) {
                    TeamGoalManager.getInstance().setDayRest(day);
                    _binding.timeSetting3.setText(day+"天");
                }else if (type == 1) {
                    TeamGoalManager.getInstance().setDayPre(day);
                    _binding.timeSetting1.setText(day+"天");
                }
            }
        });
    }

    /**
     * Allows two rest days per seven run days, truncated: 14 gives 14/7.0*2 = 4, 10 gives 2.857
     * cast to 2, and 3 gives 0.
     */
    private void rereshMaxRestDay(int day) {
        String data = day+"";
        if (data.length() > 0) {
            Integer integer = null;
            try {
                integer = Integer.parseInt(data);
                if (integer != null) {
                    _maxRestDay = (int) (integer/7.0f*2);
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Last picked date in epoch milliseconds; it starts at 0, so the first pick takes its hour,
     * minute and second from time 0 read in the local zone.
     */
    private long timeStr;
    /**
     * 选择日期
     */
    private void selectDay() {
        long time = new Date().getTime();
        Calendar calendar1 = Calendar.getInstance();
        // The picker opens on tomorrow, now plus 24*60*60*1000 = 86,400,000 ms.
        calendar1.setTime(new Date(time + 24*60*60*1000));

        DatePickerDialog dialog4 = new DatePickerDialog(this,  new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                Calendar calendar = Calendar.getInstance();
                // 拿出 先前赋值的时分秒
                calendar.setTime(new Date(timeStr));
                int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
                int minute = calendar   .get(Calendar.MINUTE);
                int second = calendar.get(Calendar.SECOND);

                // monthOfYear is 0-based, hence the +1; the unpadded month and day still parse,
                // because SimpleDateFormat accepts fewer digits for numeric fields.
                String format = String.format("%d-%d-%d %d:%d:%d", year,monthOfYear + 1, dayOfMonth,hourOfDay,minute,second);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    timeStr = simpleDateFormat.parse(format).getTime();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Only a moment after now is accepted; otherwise a tip is shown and nothing is
                // stored in the manager, though timeStr keeps the rejected value.
                if (timeStr > new Date().getTime()){
                    SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
                    _binding.timeSetting.setText(format1.format(new Date(timeStr)));
                    // Whole days between now and the pick, truncated, plus one: a pick 1.5 days
                    // ahead gives 1, then 2 stored as preparation days, and today's date is stored
                    // through setTimePre.
                    int timePre = (int) ((timeStr - new Date().getTime())/(1000*3600*24));
                    TeamGoalManager.getInstance().setDayPre(timePre+1);
                    TeamGoalManager.getInstance().setTimePre(format1.format(new Date()));

                } else {
                    Tool.Tip("请选择将来时间",CreateTeamGoalTime.this);
                }
            }

        },
                calendar1.get(Calendar.YEAR), calendar1.get(Calendar.MONTH), calendar1.get(Calendar.DAY_OF_MONTH));
        dialog4.show();

    }

}
