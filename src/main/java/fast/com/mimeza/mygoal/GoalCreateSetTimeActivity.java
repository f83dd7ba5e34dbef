/*
 * Lets the user set a goal's length in days and its allowed rest days, and choose between two
 * start dates, then hands these to GoalManager. init wires every view: preset day chips and typing
 * both feed the day field. The day field's watcher colours it, and while the count is in range it
 * recomputes the rest limit, which rewrites the rest field. The confirm button checks both values
 * against the shared bounds and calls doNext. doNext stores the choices in the GoalManager
 * singleton, then either creates a normal goal here or opens GoalCreatePointActivity.
 */
package fast.com.mimeza.mygoal;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.minelio.fast.FastActivity;
import com.minelio.fast.Tool;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class GoalCreateSetTimeActivity extends FastActivity {
    EditText _inputDay;
    TextView _maxRestTime;
    EditText _inputDay2;
    TextView _t1, _t2;
    RadioGroup _radioGroup;
    RadioButton _check1, _check2;
    View _btBack, _btRight, _btSure;
    TextView _day1, _day2, _day3, _day4;
    /**
     * Upper limit for rest days, starting at 1. rereshMaxRestDay replaces it whenever the day
     * field holds an in-range count, and both the rest watcher and the confirm check read it.
     */
    private int _maxRestDay = 1;
    /**
     * Inclusive bounds for the goal length (7 to 1000 days), checked by both the day watcher and
     * the confirm button.
     */
    private int _goalDayMax = 1000;
    private int _goalDayMin = 7;
    /**
     * Last day count parsed by the day watcher, kept even when out of range, and read by the rest
     * watcher. The confirm handler declares its own local day instead.
     */
    private int day = 30;
    TextView showWarning;
    /**
     * The four preset chips, kept together so their highlight can be reset in one loop.
     */
    private List<TextView> textViews = new ArrayList<>();

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The layout must be set before init looks up views.
        setContentView(R.layout.goal_create_set_time_activity);
        init();
    }

    @Override
    protected void refresh() {

    }

    protected void init() {
        Tool.fixHeadBar(findViewById(R.id.headBar), this);
        _inputDay = (EditText) findViewById(R.id.inputDay);
        _maxRestTime = (TextView) findViewById(R.id.maxRestTime);
        showWarning = (TextView) findViewById(R.id.showWarning);
        _inputDay2 = (EditText) findViewById(R.id.inputDay2);
        _t1 = (TextView) findViewById(R.id.t1);
        _t2 = (TextView) findViewById(R.id.t2);
        _radioGroup = (RadioGroup) findViewById(R.id.radioGroup);
        _check1 = (RadioButton) findViewById(R.id.check1);
        _check2 = (RadioButton) findViewById(R.id.check2);
        _btBack = findViewById(R.id.btBack);
        _btRight = findViewById(R.id.btRight);
        _btSure = findViewById(R.id.btSure);
        _btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Shared by all four chips: drops the "天" suffix from the chip label and parses the rest,
        // falling back to 7. Writing the day field fires its watcher, which greys every chip, so
        // setBG must run afterwards to re-highlight the chip that was tapped.
        View.OnClickListener onClickListener1 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int n = 7;
                String ss = ((TextView) v).getText().toString();
                ss = ss.replace("天", "");
                n = Tool.getOkInt(ss, n);
                ss = "" + n;
                _inputDay.setText(ss);
                _inputDay.setSelection(ss.length());
                setBG(v);
            }
        };
        _day1 = (TextView) findViewById(R.id.day1);
        _day1.setOnClickListener(onClickListener1);
        _day2 = (TextView) findViewById(R.id.day2);
        _day2.setOnClickListener(onClickListener1);
        _day3 = (TextView) findViewById(R.id.day3);
        _day3.setOnClickListener(onClickListener1);
        _day4 = (TextView) findViewById(R.id.day4);
        _day4.setOnClickListener(onClickListener1);
        textViews.clear();
        textViews.add(_day1);
        textViews.add(_day2);
        textViews.add(_day3);
        textViews.add(_day4);
        _btRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoalManager.showGoalRule(GoalCreateSetTimeActivity.this);
            }
        });
        _btSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The handler does its work only when Tool.canSendReq(10000L) returns true.
                if (Tool.canSendReq(10000L)) {
                    String strDay = _inputDay.getText().toString();
                    String strRest = _inputDay2.getText().toString();
                    int day = Tool.getOkInt(strDay);
                    // An empty or unparsable rest field falls back to the current rest limit, so
                    // leaving it blank passes the rest check.
                    int rest = Tool.getOkInt(strRest, _maxRestDay);
                    // The day range is checked first, then the rest limit, and each failure shows
                    // its own tip. For example, 5 days fails the range even with 0 rest days.
                    if (day >= _goalDayMin && day <= _goalDayMax) {
                        if (rest <= _maxRestDay) {
                            doNext(day, rest);
                        } else {
                            Tool.Tip("休假天数不符合要求！", GoalCreateSetTimeActivity.this);
                        }
                    } else {
                        Tool.Tip("目标天数不符合要求！", GoalCreateSetTimeActivity.this);
                    }
                }
            }
        });
        // Builds the labels for the two start options, today and now plus 24 hours, as
        // year-month-day. One is added because Calendar months count from 0, so index 2 prints as
        // 03.
        Calendar calendar = Calendar.getInstance();
        Date date = new Date(System.currentTimeMillis());
        calendar.setTime(date);
        String ss = String.format("%d-%02d-%02d", calendar.get(Calendar.YEAR), (calendar.get(Calendar.MONTH) + 1), calendar.get(Calendar.DATE));
        _t1.setText(ss);
        date = new Date(System.currentTimeMillis() + 24 * 3600 * 1000);
        calendar.setTime(date);
        String tomorrow = String.format("%d-%02d-%02d", calendar.get(Calendar.YEAR), (calendar.get(Calendar.MONTH) + 1), calendar.get(Calendar.DATE));
        _t2.setText(tomorrow);
        _inputDay.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit greys every chip, including edits made by a chip tap.
                for (TextView textView : textViews) {
                    textView.setTextColor(getResources().getColor(R.color.gray));
                    textView.setBackgroundResource(R.drawable.goal_bt_12);
                }
                int value = Tool.getOkInt(_inputDay.getText().toString());
                day = value;
                // In range, the field turns black and the rest limit is recomputed. Out of range,
                // it turns red and the previous rest limit stays in place.
                if (value >= _goalDayMin && value <= _goalDayMax) {
                    _inputDay.setTextColor(ContextCompat.getColor(GoalCreateSetTimeActivity.this, R.color.black));
                    rereshMaxRestDay();
                    return;
                }
                _inputDay.setTextColor(ContextCompat.getColor(GoalCreateSetTimeActivity.this, R.color.red));
            }
        });

        _inputDay2.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String ss = _inputDay2.getText().toString();
                if (ss.length() > 0) {
                    int value = Integer.parseInt(ss);
                    if (value <= _maxRestDay) {
                        _inputDay2.setTextColor(ContextCompat.getColor(GoalCreateSetTimeActivity.this, R.color.black));
                    } else {
                        _inputDay2.setTextColor(ContextCompat.getColor(GoalCreateSetTimeActivity.this, R.color.red));
                    }
                    // The warning shows for rest values of 2 or less, except for a 7-day goal with
                    // exactly 2 rest days. For example, 30 days with 2 rest shows it, 7 days with
                    // 2 rest hides it, and any value of 3 or more hides it.
                    if (value <= 2) {
                        showWarning.setVisibility(View.VISIBLE);
                        if (day == 7 && value == 2) {
                            showWarning.setVisibility(View.GONE);
                        }
                    } else {
                        showWarning.setVisibility(View.GONE);
                    }
                } else {
                    // An emptied rest field always hides the warning.
                    showWarning.setVisibility(View.GONE);
                }
            }
        });

        // Setting the initial 30 fires the day watcher, which sets day, computes the rest limit
        // and fills the rest field. A selection of 2 puts the cursor after "30".
        _inputDay.setText("30");
        _inputDay.setSelection(2);
    }

    /**
     * Greys every chip, then gives the tapped one a light blue background and white text. The view
     * passed in must be a TextView.
     */
    private void setBG(View v) {
        for (TextView textView : textViews) {
            textView.setTextColor(getResources().getColor(R.color.gray));
            textView.setBackgroundResource(R.drawable.goal_bt_12);
        }
        TextView view = (TextView) v;
        view.setBackgroundResource(R.color.lightBlue);
        view.setTextColor(getResources().getColor(R.color.white));
    }

    /**
     * The goal length and rest days are stored in GoalManager before branching, so both paths read
     * them from there.
     */
    private void doNext(int goalTotalDay, int nMaxRestDay) {
        GoalManager.getInstance().setGoalTotalDay(goalTotalDay);
        GoalManager.getInstance().setGoalRestDay(nMaxRestDay);
        // Stores 1 as the begin flag when check1 is selected, otherwise 0.
        if (_check1.isChecked()) {
            GoalManager.getInstance().setGoalIsTodayBegin(1);
        } else {
            GoalManager.getInstance().setGoalIsTodayBegin(0);
        }
        // A normal goal is created from this screen only after checkCanCreateNormal reports ok.
        // The screen closes only when onCreateGoal reports success, so a failed create leaves the
        // user here.
        if (GoalManager.getInstance().isNormalGoal()) {//普通任务直接创建
            GoalManager.getInstance().getGoalReq().checkCanCreateNormal(this, (ok, msg) -> {
                if (ok) {
                    GoalManager.getInstance().getGoalReq().onCreateGoal(this, 0, 0, new IGoalCreatePoint() {
                        @Override
                        public void onCreateGoal(boolean bSuc, int create_point) {
                            if (bSuc) {
                                finish();
                            }
                        }

                        @Override
                        public void onCheckGoal(boolean bSuc) {

                        }

                    }, false, false, 0);
                } else {
                    // When the check fails, its message is shown in a dialog built from the
                    // library's common layout with a transparent background.
                    View v = LayoutInflater.from(this).inflate(com.minelio.fast.R.layout.dlg_common2, null);
                    v.setBackgroundColor(0);
                    ((TextView) v.findViewById(com.minelio.fast.R.id.title)).setText(com.minelio.fast.R.string.app_name);
                    ((TextView) v.findViewById(com.minelio.fast.R.id.content)).setText(msg);
                    AlertDialog ad = new AlertDialog.Builder(this).setView(v).show();
                    // Tapping outside does not close the dialog, so only the centre button
                    // dismisses it.
                    ad.setCanceledOnTouchOutside(false);
                    TextView bt = v.findViewById(com.minelio.fast.R.id.btCenter);
                    bt.setText("知道了");
                    bt.setOnClickListener((vv) -> {
                        ad.dismiss();
                    });
                }
            });
        } else {
            // Other goal types continue on GoalCreatePointActivity, and this screen is not
            // finished, so it stays in the back stack.
            Intent intent = new Intent(this, GoalCreatePointActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Writes n to the day field through Tool.setEditText.
     */
    protected void refreshDayNum(int n) {
        String ss = "" + n;
        Tool.setEditText(_inputDay, ss);
    }

    /**
     * Parses the day text, maps it through Tool.getMaxRestDay, stores the result as the new limit
     * and shows it in the label. It then fills the rest field with that maximum, so any rest value
     * the user typed is replaced whenever the day changes. A parse failure is swallowed and the
     * previous limit kept.
     */
    private void rereshMaxRestDay() {
        String ss = _inputDay.getText().toString();
        if (ss.length() > 0) {
            try {
                Integer value = Integer.parseInt(ss);
                if (value != null) {
                    value = Tool.getMaxRestDay(value);
                    _maxRestDay = value;
                    _maxRestTime.setText(String.format("最多休假天数%d天", value));
                    ss = "" + _maxRestDay;
                    _inputDay2.setText(ss);
                    _inputDay2.setSelection(ss.length());
                }
            } catch (Exception e) {

            }
        }
    }
}
