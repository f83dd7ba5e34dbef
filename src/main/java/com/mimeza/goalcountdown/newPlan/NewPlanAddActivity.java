/*
 * Screen for creating a plan or editing an existing one. A plan has a title, a category tab, a
 * date and time, a priority level, a repeat rule, an optional calendar alarm, a list of content
 * rows with minutes, and an optional goal binding. initView reads the intent. If the "data" extra
 * holds plan JSON, it fills the form from it and switches to modify mode. refresh attaches the
 * click handlers. These handlers share state through this class's fields (_planDate parts,
 * _currentTitleType, _iLevel, _repeatInfo, _planClockStr, the row list). On save, one
 * ReqCreatePlanBean is built from those fields. createPlan or modifyPlan then updates the calendar
 * alarm before sending the request. The plan model fetched by getModel must arrive before a save
 * can go through.
 */
package com.mimeza.goalcountdown.newPlan;

import android.Manifest;
import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.minelio.fast.CreateTimerDialog;
import com.minelio.fast.FastActivity;
import com.minelio.fast.Tool;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.CommonRetBean;
import com.mimeza.goalcountdown.databinding.NewPlanAddActivityBinding;
import com.mimeza.goalcountdown.plan.CalendarUtils;
import com.mimeza.goalcountdown.plan.PlanAddContentItem;
import com.mimeza.goalcountdown.plan.PlanAddRepeatDlg;
import com.mimeza.goalcountdown.plan.PlanMainItemBean;
import com.mimeza.goalcountdown.plan.PlanModelBean;
import com.mimeza.goalcountdown.plan.ReqCreatePlanBean;
import com.mimeza.goalcountdown.test.Cons;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import fast.com.mimeza.mygoal.GoalManager;
import fast.com.mimeza.mygoal.GoalSignActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewPlanAddActivity extends FastActivity implements PlanAddRepeatDlg.IOnGetRepeatType {
    /**
     * Set in initView. Every view access in this class goes through it, so no view-related method
     * can run before initView.
     */
    protected NewPlanAddActivityBinding _binding;
    /**
     * Read by refreshRepeatString: 2 is daily, 3 is weekdays, 4 is chosen weekdays, and any other
     * value, including the starting 1, hides the repeat label. Replaced by onGet or by the loaded
     * plan.
     */
    private int _repeatType = 1;
    /**
     * Sent as the repeat rule on save and passed to the calendar reminder. A loaded plan may set
     * it to null, which refreshRepeatString tolerates for type 4.
     */
    private ReqCreatePlanBean.RepeatBean _repeatInfo = new ReqCreatePlanBean.RepeatBean();

    /**
     * -1 means no tab is highlighted yet, so onTabTitle has nothing to un-highlight on its first
     * call.
     */
    private int _lastChoseTitleIndex = -1;
    /**
     * Plan parsed from the "data" extra, or null when creating. The goal-binding flows read its
     * id, title and subjects.
     */
    private PlanMainItemBean bean;

    private boolean _bCreateSubjectPlan = false;
    /**
     * Text of the highlighted tab, written by setTabTitle. It is sent as the plan type, used to
     * look up the model id, and used as the title when the title field is empty.
     */
    private String _currentTitleType = "";
    /**
     * Priority sent as the plan's sort value. setLevel keeps it within 1..4 by folding any other
     * value into 4.
     */
    private int _iLevel = 4;

    /**
     * Content rows in on-screen order. onAddSubject appends each row both here and to
     * planContentList, so the two stay in step.
     */
    private ArrayList<PlanAddContentItem> _planContentItemList = new ArrayList<>();

    /**
     * Row whose edit field has focus, or null when none has it. The level buttons and voice input
     * write into this row.
     */
    private PlanAddContentItem _currentPlanContent = null;
    /**
     * Scratch string rebuilt on every row edit by concatenating all row contents. It is only
     * tested for emptiness.
     */
    private String STR = "";
    /**
     * Stays null until getModel's response arrives, and stays null if the body is null. The save
     * handler refetches while it is null.
     */
    private PlanModelBean _planModel = null;
    /**
     * Last "yyyy-MM-dd HH:mm:ss" string that setPlanDate parsed without error. It is sent as
     * planDate on save.
     */
    private String _planDate = "";
    /**
     * Date parts from the last successful parse. The month is 1-based here because setPlanDate
     * adds 1 to Calendar.MONTH.
     */
    private int _planDateYear = 0;
    private int _planDateMonth = 0;
    private int _planDateDay = 0;
    /**
     * Hour and minute of the plan. The time pickers also write these directly. In the date dialog
     * they take effect only when that dialog's confirm button rebuilds the date string.
     */
    int _planDateHour = 0;
    int _planDateMin = 0;


    /**
     * Alarm state as "eventId#minutesBefore", or empty for no alarm. An id of 0, as in "0#10",
     * means a lead time was picked but no calendar event exists yet.
     */
    String _planClockStr = "";
    /**
     * Id of the plan being edited, held as text and empty when creating. It is parsed to an int
     * when the request is built.
     */
    private String _planId = "";
    /**
     * Index into list of the goal picked in the bind sheet. BindGoal reads it both for the request
     * and for the UI update.
     */
    private int positon = 0;
    /**
     * Decides what the bind button does: if true it opens the sign-in screen for the bound goal,
     * otherwise it offers the goal list.
     */
    private boolean isBindGoal = false;
    /**
     * Bound goal id, 0 for none. It comes from the "aid" extra, is then overridden by the loaded
     * plan, and later by a successful BindGoal. It is sent as bindAid, and createPlan uses it to
     * choose how to finish.
     */
    private int Aid = 0;

    /**
     * Clears only the hour and minute. The year, month, day and _planDate string are left as they
     * are.
     */
    private void resetPlanDate() {//还原重置制
        _planDateHour = 0;
        _planDateMin = 0;
    }

    /**
     * The eight tab text views. The order they are added in initView defines the index used by
     * onTabTitle, setTabTitle and refreshTitle.
     */
    List<TextView> _titleTab2 = new ArrayList<>();
    /**
     * Sum of row minutes, reset to 0 and recomputed on each save.
     */
    private int allTime = 25;
    /**
     * Total minutes chosen in the time dialog or read from the loaded plan, starting at 25. It is
     * sent on save when the rows add up to 0 minutes.
     */
    private int timeGot = 25;

    /**
     * Goals offered in the bind sheet. After GetRunningGoal gets a response, index 0 is always a
     * "create new goal" entry with aid 0, followed by the server's goals.
     */
    private List<PlanGoalBean.RetDataBean> list = new ArrayList<>();

    /**
     * Builds the form. It first fetches goals (when logged in) and the plan model in the
     * background, then reads the intent. A "data" extra turns this into modify mode and fills
     * every field from the parsed plan. Both paths then add one empty content row for typing.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        // The binding must exist before any other step, since all later steps reach views through
        // it.
        _binding = DataBindingUtil.setContentView(this, R.layout.new_plan_add_activity);
        Tool.fixHeadBar(_binding.headBar, this);
        // Starts from an empty goal list, so the bind button shows the "no goals" prompt until
        // GetRunningGoal's response replaces it.
        list.clear();

        // Tab order here fixes the indexes: titleTab12 is index 0 and titleTab82 is index 7,
        // matching the names array in refreshTitle.
        _titleTab2.clear();
        _titleTab2.add(_binding.titleTab12);
        _titleTab2.add(_binding.titleTab22);
        _titleTab2.add(_binding.titleTab32);
        _titleTab2.add(_binding.titleTab42);
        _titleTab2.add(_binding.titleTab52);
        _titleTab2.add(_binding.titleTab62);
        _titleTab2.add(_binding.titleTab72);
        _titleTab2.add(_binding.titleTab82);

        // Goals are requested only for a logged-in user, because the request needs the user id.
        if (DataManager.getInstance().isLogin()) {
            GetRunningGoal();
        }


        _binding.levelNode.setVisibility(View.VISIBLE);

        DataManager.stateBarClearTextBlack(this);
        // Highlights the first tab, which also sets _currentTitleType from its text. A loaded plan
        // later overrides this through refreshTitle.
        onTabTitle(0);

        // When the title field gains focus, showChangeLevelNode(false) makes the level bar visible
        // again.
        _binding.planTitle.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    showChangeLevelNode(false);
                }
            }
        });
        // Asynchronous. Until its response arrives _planModel is null, and pressing save only
        // refetches.
        getModel();
        Intent gi = getIntent();
        String date = gi.getStringExtra("date");
        // Passing true stores the date parts without touching the planTime text. A missing or
        // unparsable "date" leaves the parts at 0 and _planDate empty.
        setPlanDate(date, true);
        Aid = gi.getIntExtra("aid", 0);
        String data = gi.getStringExtra("data");
        // A non-empty "data" extra means an existing plan is being edited.
        if (Tool.isOkStr(data)) {
            _binding.title.setText("修改日程");

            try {
                Gson gson = new Gson();
                bean = gson.fromJson(data, PlanMainItemBean.class);
                _bModifyPlan = true;
                // The plan's time in milliseconds is formatted in the default time zone and then
                // re-parsed by setPlanDate, which this time also updates the planTime text. A
                // failure here is swallowed and leaves the date from the "date" extra.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                try {

                    String sd = sdf.format(new Date(bean.getTime()));
                    setPlanDate(sd);
                } catch (Exception exception) {


                }

                // Only edit mode shows the delete button.
                _binding.btRight.setVisibility(View.VISIBLE);
                _planId = bean.getPlanId() + "";
                Aid = bean.getAid();
                _planClockStr = Tool.getOkStr(bean.getClockStr());

                // The minutes are turned into text and parsed back, with the current timeGot
                // passed as the second argument.
                timeGot = Tool.getInt(bean.getTitleTo() + "", timeGot);
                _binding.allTodo.setText(Tool.getOkStr(bean.getTitleTo() + "分钟"));

                Tool.setEditText(_binding.planTitle, Tool.getOkStr(bean.getTitle()));
                // A non-empty goal title on the loaded plan means a goal is already bound, so the
                // button offers sign-in instead of binding.
                if (Tool.isOkStr(bean.getGoalTitle())) {
                    _binding.bindGoal.setText("去签到");
                    _binding.goalItem.setVisibility(View.VISIBLE);
                    _binding.goalName.setText(bean.getGoalTitle());
                    isBindGoal = true;
                } else {
                    _binding.goalItem.setVisibility(View.GONE);
                    _binding.bindGoal.setText("绑定目标");
                    isBindGoal = false;
                }

                // refreshTitle maps the category name to a tab index. An unknown name selects the
                // last tab.
                _currentTitleType = Tool.getOkStr(bean.getType());
                refreshTitle(_currentTitleType);

                // May be null. refreshRepeatString then leaves the label alone for type 4.
                _repeatInfo = bean.getRepeatInfo();
                _repeatType = bean.getRepeatType();
                refreshRepeatString();

                // Each saved subject gets its own row. onAddSubject appends, so rows follow the
                // subject order, and the default empty row added afterwards ends up last.
                ArrayList<PlanMainItemBean.Subject> subjects = bean.getAllSubject();

                if (subjects != null && subjects.size() > 0) {
                    for (int i = 0; i < subjects.size(); i++) {
                        PlanAddContentItem item = onAddSubject();

                        item.setLevel(subjects.get(i).getLevel());
                        item.addString(subjects.get(i).getContent());
                        item.setOver(subjects.get(i).isOver());
                        // Reads getExtralInfo() three times for minutes, extra info and today's
                        // minutes. Any exception in this block is caught below and the remaining
                        // fields stay as they were.
                        item.setMinute(subjects.get(i).getExtralInfo().getTodo());
                        item.setExtralInfo(subjects.get(i).getExtralInfo());
                        item.setTodayTodo(subjects.get(i).getExtralInfo().getTodayTodo());
                    }
                }


            } catch (Exception exception) {

            }
        } else {
            // On the create path the bind button is hidden. Since BindGoal only re-shows it when
            // bean is set, the button is only usable in edit mode, where bean is set.
            _binding.bindGoal.setVisibility(View.GONE);
        }
        //添加默认的第一行
        onAddSubject();
    }

    /**
     * Attaches the click handlers for the header, level buttons, date/alarm dialog, repeat, voice,
     * time total, tabs, goal binding and save.
     */
    @Override
    protected void refresh() {
        // The time picker opens at the current clock time, not the plan's. The chosen time is
        // combined with the stored date parts into a full date string.
        _binding.planTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar mcalendar = Calendar.getInstance();
                final long time = System.currentTimeMillis();
                mcalendar.setTime(new Date(time));
                int mHour = mcalendar.get(Calendar.HOUR_OF_DAY);
                int mMinute = mcalendar.get(Calendar.MINUTE);
                TimePickerDialog timePickerDialog = new TimePickerDialog(NewPlanAddActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int i, int i1) {
                        _planDateHour = i;
                        _planDateMin = i1;

                        // For example, hour 9 and minute 5 give a string ending in "09:05:00".
                        // setPlanDate then re-parses it and updates the shown time.
                        setPlanDate(String.format("%d-%02d-%02d %02d:%02d:%02d", _planDateYear, _planDateMonth, _planDateDay, _planDateHour, _planDateMin, 0));
                    }
                }, mHour, mMinute, true);
                timePickerDialog.show();
            }
        });

        // Delete asks for confirmation first. Each button's tag holds its AlertDialog, which the
        // handler reads back to close it.
        _binding.btRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tool.createCommonDlgTwoButton(NewPlanAddActivity.this, "确定要删除此日程吗？", "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AlertDialog ad = (AlertDialog) view.getTag();
                        ad.dismiss();

                    }
                }, "删除", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AlertDialog ad = (AlertDialog) view.getTag();
                        ad.dismiss();
                        // The delete request is sent only after the second button is pressed.
                        sendDelPlan();
                    }
                });
            }
        });
        _binding.repeatString.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showRepeatDlg();
            }
        });
        _binding.btClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Each level button sets the screen-wide level and, if a row has focus, that row's level
        // too.
        _binding.btLevel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setLevel(1);
                changeCurrentSubjectLevel(1);
            }
        });
        _binding.btLevel2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setLevel(2);
                changeCurrentSubjectLevel(2);
            }
        });
        _binding.btLevel3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setLevel(3);
                changeCurrentSubjectLevel(3);
            }
        });
        _binding.btLevel4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setLevel(4);
                changeCurrentSubjectLevel(4);
            }
        });
        // The date dialog is opened only after calendar read and write permissions are granted,
        // because its alarm button creates and deletes calendar events.
        _binding.btOp3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tool.getPermission(NewPlanAddActivity.this, Tool.PERMISSION_REASON_PLAN, () -> {
                    final View dlg = LayoutInflater.from(NewPlanAddActivity.this).inflate(R.layout.plan_add_chose_date_dlg, null);

                    final AlertDialog dlgg = new AlertDialog.Builder(NewPlanAddActivity.this).setView(dlg).show();
                    DatePicker picker = (DatePicker) dlg.findViewById(R.id.datePicker);
                    TextView btSetTime = (TextView) dlg.findViewById(R.id.btSetTime);
                    // This inner time picker only stores the hour and minute. They become part of
                    // the plan date when this dialog's confirm button builds the string.
                    btSetTime.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Calendar mcalendar = Calendar.getInstance();
                            final long time = System.currentTimeMillis();
                            mcalendar.setTime(new Date(time));
                            int mHour = mcalendar.get(Calendar.HOUR_OF_DAY);
                            int mMinute = mcalendar.get(Calendar.MINUTE);
                            TimePickerDialog timePickerDialog = new TimePickerDialog(NewPlanAddActivity.this, new TimePickerDialog.OnTimeSetListener() {
                                @Override
                                public void onTimeSet(TimePicker timePicker, int i, int i1) {
                                    _planDateHour = i;
                                    _planDateMin = i1;
                                }
                            }, mHour, mMinute, true);
                            timePickerDialog.show();

                        }
                    });

                    // The alarm button's label reflects _planClockStr when the dialog opens.
                    final TextView setClockView = (TextView) dlg.findViewById(R.id.btSetClock);

                    // The button starts as "取消闹钟" only when a lead time of zero or more is
                    // stored. An empty string shows "设置闹钟".
                    boolean bAlreadySet = false;
                    {
                        String planClockStr = Tool.getOkStr(_planClockStr);
                        if (Tool.isOkStr(planClockStr)) {
                            if (planClockStr.contains("#")) {
                                String s[] = planClockStr.split("#");
                                if (s.length >= 2) {
                                    int before = Tool.getInt(s[1], -1);
                                    int evId = Tool.getInt(s[0], -1);
                                    if (before >= 0) {
                                        bAlreadySet = true;

                                    }
                                }
                            }
                        }
                    }
                    // Draws the alarm button from the check above: red "取消闹钟" when set, green
                    // "设置闹钟" when not.
                    refreshDelClock(bAlreadySet, setClockView);
                    setClockView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The branch is chosen by the current label, since only "设置闹钟"
                            // contains "设置".
                            String str = setClockView.getText().toString();
                            if (str.contains("设置")) {
                                // Lead-time choice dialog. Each option only records "0#N". The
                                // calendar event itself is written at save time by refreshClock.
                                final View dlg2 = LayoutInflater.from(NewPlanAddActivity.this).inflate(R.layout.plan_add_alarm_before_dlg, null);
                                dlg2.setBackgroundColor(0);
                                final android.app.AlertDialog ali = new android.app.AlertDialog.Builder(NewPlanAddActivity.this).setView(dlg2).show();
                                dlg2.findViewById(R.id.bt1).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // The four buttons map to lead times of 0, 5, 10 and 30
                                        // minutes.
                                        _planClockStr = "0#0";
                                        ali.dismiss();
                                    }
                                });
                                dlg2.findViewById(R.id.bt2).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        _planClockStr = "0#5";
                                        ali.dismiss();
                                    }
                                });
                                dlg2.findViewById(R.id.bt3).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        _planClockStr = "0#10";
                                        ali.dismiss();
                                    }
                                });
                                dlg2.findViewById(R.id.bt4).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        _planClockStr = "0#30";
                                        ali.dismiss();
                                    }
                                });
                                // The button is redrawn when the choice dialog closes, from
                                // whether an option was picked.
                                ali.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialogInterface) {
                                        refreshDelClock(Tool.isOkStr(_planClockStr), setClockView);
                                    }
                                });
                            } else {
                                {
                                    //清除老闹钟
                                    {
                                        // Only an entry with a positive id was written to the
                                        // calendar. For "0#N" nothing is deleted.
                                        String s[] = _planClockStr.split("#");
                                        if (s.length >= 2) {
                                            int before = Tool.getInt(s[1], -1);
                                            int evId = Tool.getInt(s[0], -1);
                                            if (before >= 0 && evId > 0) {
                                                CalendarUtils.deleteCalendarClock(NewPlanAddActivity.this, evId);
                                            }
                                        }
                                    }

                                }
                                // Clearing to empty makes refreshClock skip the calendar at save
                                // time, because "".split("#") gives one element.
                                _planClockStr = "";
                                refreshDelClock(false, setClockView);
                            }
                        }
                    });

                    // Confirming the date closes the dialog and rebuilds the plan date from the
                    // picker plus the stored hour and minute.
                    dlg.findViewById(R.id.btSure).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dlgg.dismiss();
                            int mYear = picker.getYear();
                            // DatePicker months are 0-based, so the 1-based month in the string
                            // comes from this increment. For example, picker month 2 becomes "03".
                            int mMonth = picker.getMonth();
                            mMonth++;
                            int mDay = picker.getDayOfMonth();
                            // The hour and minute are those set with btSetTime, or otherwise the
                            // ones from the previous plan date.
                            setPlanDate(String.format("%d-%02d-%02d %02d:%02d:%02d", mYear, mMonth, mDay, _planDateHour, _planDateMin, 0));
                        }
                    });
                }, Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR);
            }
        });
        // Opens the same repeat dialog as tapping the repeat label.
        _binding.btOp4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showRepeatDlg();
            }
        });
        // Voice input starts only after the microphone permission is granted. The recognized text
        // comes back in onActivityResult under request code 993.
        _binding.btOp5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tool.getPermission(NewPlanAddActivity.this, Tool.PERMISSION_REASON_VOICE, () -> {
                    Intent rrr = new Intent(NewPlanAddActivity.this, com.mimeza.gaokaocountdown.RecogntionActivity.class);
                    startActivityForResult(rrr, 993);
                    _isShowVoiceDlg = true;
                }, Manifest.permission.RECORD_AUDIO);
            }
        });
        // Save: builds the request from the current form state, then creates or modifies depending
        // on _bModifyPlan. A user who is not logged in is asked to register instead.
        _binding.btSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (DataManager.getInstance().isLogin()) {
                    ReqCreatePlanBean bean = new ReqCreatePlanBean();
                    bean.setUid(DataManager.getInstance().getUserInfo().getId());
                    String s = _binding.planTitle.getText().toString();
                    if (!Tool.isOkStr(s)) {//用户没填写标题则使用分类称作标题
                        s = _currentTitleType;
                    }
                    bean.setTitle(s);
                    // An id is set only when _planId parses to a positive number. On the create
                    // path it is empty, so no id is sent.
                    int iPid = Tool.getInt(_planId, -1);
                    if (iPid > 0) {
                        bean.setId(iPid);
                    }
                    bean.setPlanDate(_planDate);
                    bean.setPlanType(_currentTitleType);

                    // Without the model there are no model or attribute ids. The model is
                    // refetched and this save is abandoned, so the user must press save again.
                    if (_planModel == null) {
                        getModel();
                        return;
                    }
                    // Model id is looked up by category, and attribute id by category plus "子项".
                    // Every content row uses the same pair.
                    Integer modelId = _planModel.getModelId(_currentTitleType);


                    Integer attrId = _planModel.getAttrId(_currentTitleType, "子项");

                    bean.setModelId(modelId);
                    bean.setSort(_iLevel);
                    bean.setRepeat(_repeatInfo);

                    List<ReqCreatePlanBean.PlanContentBean> planContent = new ArrayList<ReqCreatePlanBean.PlanContentBean>();
                    // Reset before summing so that repeated saves do not add onto the last total.
                    allTime = 0;
                    for (int i = 0; i < _planContentItemList.size(); i++) {
                        PlanAddContentItem item = _planContentItemList.get(i);
                        // Rows with empty content are skipped, which drops the spare empty row
                        // that focus handling keeps at the end.
                        if (Tool.isOkStr(item.getPlanContent())) {
                            ReqCreatePlanBean.PlanContentBean bean2 = new ReqCreatePlanBean.PlanContentBean();
                            bean2.setModelId(modelId);
                            bean2.setAttrid(attrId);
                            bean2.setData(item.getPlanContent().trim());
                            bean2.setSort(item.getLevel());
                            bean2.setComplete(item.isOver());
                            bean2.setTodo(item.getMinute());

                            bean2.setTodayTodo(item.getTodayTodo());

                            allTime += item.getMinute();

                            // Rows loaded from an existing plan carry a positive id, so that
                            // subject is sent with its id. New rows are sent without one.
                            if (item.getExtralInfo().getId() > 0) {
                                bean2.setId(item.getExtralInfo().getId());
                            }
                            if (Tool.isOkStr(_planId)) {
                                bean2.setPlanId(Tool.getInt(_planId));
                            }
                            planContent.add(bean2);
                        }
                    }
                    // Rows of 10 and 15 minutes send 25. If every kept row has 0 minutes, or there
                    // are no rows, the total chosen in the time dialog is sent instead.
                    if (allTime == 0) {
                        bean.setTodo(timeGot);
                    } else {
                        bean.setTodo(allTime);
                    }

                    bean.setPlanContent(planContent);
                    if (_bModifyPlan) {
                        modifyPlan(bean);
                    } else {
                        createPlan(bean);
                    }
                } else {
                    DataManager.wantUserToRegist(NewPlanAddActivity.this);
                }
            }
        });
        // Sets the plan's total minutes. The dialog result is ignored unless it is positive.
        _binding.allTodo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PlanTimeDialog dialog = new PlanTimeDialog(NewPlanAddActivity.this);
                dialog.show();
                dialog.setCallSure(new PlanTimeDialog.CallSure() {
                    @Override
                    public void timeSure(int time) {
                        if (time > 0) {
                            timeGot = time;
                            _binding.allTodo.setText(timeGot + "分钟");
                        }
                    }
                });
            }
        });
        // Each category tab selects its own index. The tab's text becomes _currentTitleType.
        _binding.titleTab11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onTabTitle(0);
            }
        });
        _binding.titleTab21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onTabTitle(1);
            }
        });
        _binding.titleTab31.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onTabTitle(2);
            }
        });
        _binding.titleTab41.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onTabTitle(3);
            }
        });
        _binding.titleTab51.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onTabTitle(4);
            }
        });
        _binding.titleTab61.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onTabTitle(5);
            }
        });
        _binding.titleTab71.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onTabTitle(6);
            }
        });
        _binding.titleTab81.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onTabTitle(7);
            }
        });
        // If a goal is bound, opens its sign-in screen with a text summary of the subjects.
        // Otherwise it offers the goal list, or a prompt to create a goal when the list is empty.
        _binding.bindGoal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isBindGoal) {
                    Intent intent = new Intent(NewPlanAddActivity.this, GoalSignActivity.class);
                    intent.putExtra("aid", Aid);//目标的ID
                    intent.putExtra("bSign", false);
                    String str = "";
                    if (bean != null) {
                        ArrayList<PlanMainItemBean.Subject> subjects = bean.getAllSubject();
                        if (subjects != null && subjects.size() > 0) {
                            for (int i = 0; i < subjects.size(); i++) {
                                // Builds one line per loaded subject, such as "1：read  (5/30分钟)
                                // <已完成>", using today's minutes, total minutes and completion
                                // state. It reads the loaded bean, not the rows edited on screen.
                                String str1 = subjects.get(i).getExtralInfo().getTodayTodo() + "/"
                                        + subjects.get(i).getExtralInfo().getTodo() + "分钟";
                                String str2 = subjects.get(i).isOver() ? "已完成" : "未完成";
                                str += String.format("%d：%s  (%s)  <%s> \n",
                                        i + 1, subjects.get(i).getContent(), str1, str2);
                            }
                        }
                    }
                    intent.putExtra("content", str);
                    startActivity(intent);
                } else if (list != null) {
                    // After GetRunningGoal's response the list holds at least the "create new
                    // goal" entry, so the sheet is shown. An empty list means that response never
                    // arrived.
                    if (list.size() > 0) {
                        final BottomSheetDialog dialog = new BottomSheetDialog(NewPlanAddActivity.this,
                                R.style.BottomSheetDialog);
                        final BindGoalTool commonDltDialogs = new BindGoalTool(NewPlanAddActivity.this);
                        // Position 0 is the "create new goal" entry. It starts goal creation
                        // through GoalManager with this plan's id and title, which relies on bean
                        // being set. Any other position binds that goal through BindGoal.
                        commonDltDialogs.setData(list, position -> {
                            if (position > 0) {
                                NewPlanAddActivity.this.positon = position;
                                BindGoal();
                            } else {

                                GoalManager.getInstance().resetGoalDay();
                                GoalManager.getInstance().set_pid(bean.getPlanId());
                                GoalManager.getInstance().setGoalName(bean.getTitle());
                                GoalManager.getInstance().enterCashGoal(NewPlanAddActivity.this);
                            }
                        });

                        commonDltDialogs.setDialog(dialog);
                        dialog.setContentView(commonDltDialogs);
                        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                        dialog.setCancelable(true);
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.show();
                        try {
                            // Makes the sheet container's background transparent. Any exception
                            // there is only printed, and the sheet stays open.
                            ViewGroup parent = (ViewGroup) commonDltDialogs.getParent();
                            parent.setBackgroundResource(android.R.color.transparent);
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    } else {

                        // With no goals at all, a confirm prompt is shown. Its OK button starts
                        // goal creation the same way as the sheet's first entry.
                        final CreateTimerDialog ctd = new CreateTimerDialog(NewPlanAddActivity.this);
                        ctd.show();
                        ctd.setData(false, false, null, 0);
                        ctd.setFinishToast("您未有可绑定的目标,请新建目标进行绑定。",
                                "好的", "再想想");
                        ctd.setOnClick(new CreateTimerDialog.Onclick() {
                            @Override
                            public View.OnClickListener OnSaveCancel() {
                                return new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        ctd.dismiss();
                                    }
                                };
                            }

                            @Override
                            public View.OnClickListener OnTimerOk() {
                                // Returning null here leaves that dialog button without a handler.
                                return null;
                            }

                            @Override
                            public View.OnClickListener OnTimerCancel() {
                                return null;
                            }

                            @Override
                            public View.OnClickListener OnSaveOk() {


                                return new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        ctd.dismiss();
                                        GoalManager.getInstance().resetGoalDay();
                                        GoalManager.getInstance().set_pid(bean.getPlanId());
                                        GoalManager.getInstance().setGoalName(bean.getTitle());
                                        GoalManager.getInstance().enterCashGoal(NewPlanAddActivity.this);
                                    }
                                };
                            }

                            @Override
                            public View.OnClickListener OnModifyOk() {
                                return null;
                            }
                        });


                    }
                }
            }
        });
    }

    /**
     * Fetches the user's running goals and always puts a "create new goal" entry with aid 0 at
     * index 0. That is why sheet positions above 0 are real goals. On failure the list is left
     * unchanged.
     */
    private void GetRunningGoal() {
        NetManager.getInstance().create(Net.Req.class).GetRunningGoal(DataManager.getInstance().getUserInfo().getId()).enqueue(new Callback<PlanGoalBean>() {
            @Override
            public void onResponse(Call<PlanGoalBean> call, Response<PlanGoalBean> response) {
                PlanGoalBean bean = response.body();
                if (bean != null && bean.getRet_data() != null) {
                    // The list from the response body replaces the old one, so a second response
                    // discards the earlier entries.
                    list = bean.getRet_data();
                } else {
                    list = new ArrayList<PlanGoalBean.RetDataBean>();
                }

                PlanGoalBean.RetDataBean bean1 = new PlanGoalBean.RetDataBean();
                bean1.setAid(0);
                bean1.setTitle("创建新目标");
                list.add(0, bean1);
            }

            @Override
            public void onFailure(Call<PlanGoalBean> call, Throwable t) {

            }
        });


    }

    /**
     * Binds the goal at list index positon to this plan. A null body or a failed call changes
     * nothing.
     */
    private void BindGoal() {
        Net.Req.BindGoal bindGoal = new Net.Req.BindGoal();
        bindGoal.uid = DataManager.getInstance().getUserInfo().getId();
        // aid and pid come from the picked list entry and the edited plan's id.
        bindGoal.aid = list.get(positon).getAid();
        bindGoal.pid = _planId;
        NetManager.getInstance().create(Net.Req.class).BindGoal(Net.java2Map(bindGoal)).enqueue(new Callback<CommonRetBean>() {
            @Override
            public void onResponse(Call<CommonRetBean> call, Response<CommonRetBean> response) {
                CommonRetBean bean2 = response.body();
                if (bean2 == null) {
                    return;
                }
                // On success the goal name is shown, Aid and isBindGoal are updated, and the bind
                // button switches to sign-in when a loaded plan exists.
                if (bean2.isRet_success()) {
                    Tool.Tip(bean2.getRet_msg(), NewPlanAddActivity.this);
                    _binding.goalItem.setVisibility(View.VISIBLE);
                    _binding.goalName.setText(list.get(positon).getTitle());
                    if (bean != null) {
                        _binding.bindGoal.setText("去签到");
                        _binding.bindGoal.setVisibility(View.VISIBLE);
                    } else {
                        _binding.bindGoal.setVisibility(View.GONE);
                    }
                    Aid = list.get(positon).getAid();
                    isBindGoal = true;
                }
            }

            @Override
            public void onFailure(Call<CommonRetBean> call, Throwable t) {

            }
        });
    }

    /**
     * Stores the priority and shows its icon. Values 1 to 3 map to their own icons. Any other
     * value is stored as 4 and shows level_5, so 5 or 0 both become 4.
     */
    public void setLevel(int iLevel) {
        _iLevel = iLevel;

        switch (iLevel) {
            case 1:
                _binding.level.setImageResource(R.drawable.level_1);
                break;
            case 2:
                _binding.level.setImageResource(R.drawable.level_2);
                break;
            case 3:
                _binding.level.setImageResource(R.drawable.level_3);
                break;
            default:
                _iLevel = 4;
                _binding.level.setImageResource(R.drawable.level_5);
        }

    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" into the date fields and stores the string as _planDate. An
     * empty or unparsable string leaves every field unchanged.
     */
    protected void setPlanDate(String date, boolean bNotSetView) {

        if (Tool.isOkStr(date)) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                Date d = sdf.parse(date);

                Calendar cal = Calendar.getInstance();
                cal.setTime(d);
                _planDateYear = cal.get(Calendar.YEAR);
                // Calendar months start at 0, so the increment on the next line stores a 1-based
                // month.
                _planDateMonth = cal.get(Calendar.MONTH);
                _planDateMonth += 1;
                _planDateDay = cal.get(Calendar.DATE);
                _planDateHour = cal.get(Calendar.HOUR_OF_DAY);
                _planDateMin = cal.get(Calendar.MINUTE);
                _planDate = date;

                // The shown text drops the year and seconds. For example, 9:05 is displayed with
                // "09:05" after the month and day.
                if (!bNotSetView) {
                    _binding.planTime.setText(String.format("%02d-%02d %02d:%02d", _planDateMonth, _planDateDay, _planDateHour, _planDateMin));
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Same as the two-argument form, and also updates the displayed time.
     */
    protected void setPlanDate(String date) {
        setPlanDate(date, false);
    }

    /**
     * Appends one content row to both the layout and the list, and wires its edit and focus
     * callbacks. Focusing a row for the first time appends another, so there is always a spare row
     * after the last one touched.
     */
    private PlanAddContentItem onAddSubject() {
        PlanAddContentItem item = new PlanAddContentItem(this);


        _binding.planContentList.addView(item);
        _planContentItemList.add(item);

        item.setDelegate(new PlanAddContentItem.IClickCall() {
            @Override
            public void OnEidtChange() {

                // Any text in any row hides the total-minutes button, because row minutes are then
                // summed instead. When every row is empty the button shows again.
                STR = "";
                for (int i = 0; i < _planContentItemList.size(); i++) {
                    STR += _planContentItemList.get(i).getPlanContent();
                }
                if (Tool.isOkStr(STR)) {//有内容则隐藏底部时间栏
                    _binding.allTodo.setVisibility(View.GONE);
                } else {
                    _binding.allTodo.setVisibility(View.VISIBLE);
                }
            }
        });
        // Only the last row hides its divider. When a row is added, the row before it gets its
        // divider back.
        if (_planContentItemList.size() > 1) {
            _planContentItemList.get(_planContentItemList.size() - 1).setLineVisi(false);
            _planContentItemList.get(_planContentItemList.size() - 2).setLineVisi(true);
        } else {
            _planContentItemList.get(_planContentItemList.size() - 1).setLineVisi(false);
        }

        // Tagging the edit field with its row lets the focus listener find which row gained focus.
        item.getPlanContentEdit().setTag(item);
        item.getPlanContentEdit().setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    Object tag = view.getTag();
                    if (tag instanceof PlanAddContentItem) {
                        PlanAddContentItem it = (PlanAddContentItem) tag;
                        _currentPlanContent = it;
                        // Each row adds its follower only once. Without the flag, refocusing a row
                        // would append a new row each time.
                        if (!it.isAddNextItem()) {
                            it.setAddNextItem(true);
                            onAddSubject();
                        }
                    }

                    showChangeLevelNode(true);
                } else {
                    // Losing focus clears the current row, so the level buttons and voice input no
                    // longer target it.
                    _currentPlanContent = null;

                    showChangeLevelNode(false);
                }
            }
        });

        return item;
    }

    /**
     * Un-highlights the previous tab, then highlights the new one. An out-of-range index leaves no
     * tab highlighted and keeps the old index and category.
     */
    private void onTabTitle(int iIndex) {
        if (_lastChoseTitleIndex >= 0 && _lastChoseTitleIndex < _titleTab2.size())
            setTabTitle(_lastChoseTitleIndex, false);

        if (iIndex >= 0 && iIndex < _titleTab2.size()) {

            setTabTitle(iIndex, true);
            _lastChoseTitleIndex = iIndex;
        }
    }

    /**
     * With no focused row, only the screen-wide level set by setLevel changes.
     */
    private void changeCurrentSubjectLevel(int iNewLevel) {
        if (_currentPlanContent != null) {
            _currentPlanContent.setLevel(iNewLevel);
        }
    }

    /**
     * true hides the level bar while a content row is being edited, and false shows it again.
     */
    private void showChangeLevelNode(boolean bShow) {
        if (bShow) {
            _binding.levelNode.setVisibility(View.GONE);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -1);
            params.setMargins(0, 0, 0, (int) getResources().getDimension(R.dimen.y180));
        } else {
            _binding.levelNode.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -1);
            params.setMargins(0, 0, 0, (int) getResources().getDimension(R.dimen.y100));
        }
    }

    /**
     * Set when voice recognition is launched and cleared when any result returns. It is set again
     * when a RESULT_NEXT result relaunches recognition.
     */
    private boolean _isShowVoiceDlg = false;

    /**
     * Handles voice results for request 993. A normal result appends the text to the focused row,
     * or to the title when no row has focus. RESULT_NEXT does the same, then moves to the last row
     * and relaunches recognition for continuous dictation.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        _isShowVoiceDlg = false;
        Log.i("11", "requestCode" + requestCode);

        if (requestCode == 993) {
            if (resultCode == Activity.RESULT_OK) {
                String str = data.getStringExtra("str");
                if (str == null) {
                    return;
                }
                if (_currentPlanContent == null) {
                    String strA = _binding.planTitle.getText().toString();
                    strA += str;
                    Tool.setEditText(_binding.planTitle, strA);
                } else {
                    _currentPlanContent.addString(str);
                }
            } else if (resultCode == com.mimeza.gaokaocountdown.RecogntionActivity.RESULT_NEXT) {
                _isShowVoiceDlg = true;
                String str = data.getStringExtra("str");
                if (str == null) {
                    return;
                }
                if (_currentPlanContent == null) {
                    String strA = _binding.planTitle.getText().toString();
                    strA += str;
                    Tool.setEditText(_binding.planTitle, strA);
                } else {
                    _currentPlanContent.addString(str);
                }
                int size = _planContentItemList.size();
                if (size > 0) {
                    // Calls setFocusa on the last row before recognition is started again.
                    _planContentItemList.get(size - 1).setFocusa();
                }
                Intent rrr = new Intent(NewPlanAddActivity.this, com.mimeza.gaokaocountdown.RecogntionActivity.class);
                startActivityForResult(rrr, 993);
            }
        }
    }

    /**
     * Callback from PlanAddRepeatDlg. It stores the chosen type and days and redraws the label.
     */
    @Override
    public void onGet(int iRepeatType, ReqCreatePlanBean.RepeatBean info) {
        Log.d("11", "hahha getInfo=" + iRepeatType);
        _repeatType = iRepeatType;
        _repeatInfo = info;
        refreshRepeatString();
    }

    /**
     * Turns the repeat type into label text. For type 4 with only Monday and Friday set, the text
     * is "重复：星期一 星期五 " with a trailing space.
     */
    private void refreshRepeatString() {
        switch (_repeatType) {
            case 2:
                _binding.repeatString.setVisibility(View.VISIBLE);
                _binding.repeatString.setText("重复：每天");
                break;
            case 3:
                _binding.repeatString.setVisibility(View.VISIBLE);
                _binding.repeatString.setText("重复：周一至周五");
                break;
            case 4:
                if (_repeatInfo != null) {
                    ReqCreatePlanBean.RepeatBean repeat = _repeatInfo;
                    _binding.repeatString.setVisibility(View.VISIBLE);
                    List<Boolean> list = new ArrayList<>();
                    list.add(repeat.isMon());
                    list.add(repeat.isTues());
                    list.add(repeat.isWed());
                    list.add(repeat.isThur());
                    list.add(repeat.isFri());
                    list.add(repeat.isSat());
                    list.add(repeat.isSun());
                    // Day names follow the same Monday-to-Sunday order as the flags added above,
                    // so index i matches.
                    String[] strs = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};
                    String res = "重复：";
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i)) {
                            res += strs[i] + " ";
                        }
                    }
                    _binding.repeatString.setText(res);
                }
                break;
            default:
                _binding.repeatString.setVisibility(View.GONE);
                _binding.repeatString.setText("");
                break;
        }


    }

    /**
     * Creates a calendar reminder titled with the plan title, or the category when the title is
     * empty. The event starts at the plan time and ends one hour (3,600,000 ms) later. The return
     * value from CalendarUtils is stored by refreshClock as the event id.
     */
    protected String setClockWithBeforeMin(int before) {
        final String title;
        {
            String s = _binding.planTitle.getText().toString();
            if (!Tool.isOkStr(s)) {//用户没填写标题则使用分类称作标题
                s = _currentTitleType;
            }
            title = s;

        }
        return CalendarUtils.addCalendarEventRemind(NewPlanAddActivity.this
                , "目标倒计时--" + title
                , "记得要完成哦！"
                , CalendarUtils.remindTimeCalculator(_planDateYear, _planDateMonth, _planDateDay, _planDateHour, _planDateMin)
                , CalendarUtils.remindTimeCalculator(_planDateYear, _planDateMonth, _planDateDay, _planDateHour, _planDateMin) + 60 * 60 * 1000L
                , before
                , new CalendarUtils.onCalendarRemindListener() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onFailed(CalendarUtils.onCalendarRemindListener.Status status) {
                    }
                }
                , _repeatInfo);


    }

    /**
     * _planClockStr holds "eventId#minutesBefore". An older calendar event is deleted only when
     * the id is positive. A new event is then made with the same lead time, and if an id
     * comes back the string becomes "newId#before". For example, "0#10" from the picker with new
     * event id 57 becomes "57#10". A lead time of 0, as in "0#0", still reaches
     * setClockWithBeforeMin. A string without "#" is left unchanged.
     */
    protected void refreshClock() {
        // The event id comes before "#" and the lead time in minutes after it.
        String s[] = _planClockStr.split("#");
        if (s.length >= 2) {
            int before = Tool.getInt(s[1], -1);
            int evId = Tool.getInt(s[0], -1);
            if (before >= 0 && evId > 0) {//删除老的
                CalendarUtils.deleteCalendarClock(NewPlanAddActivity.this, evId);
            }
            String evIDS = setClockWithBeforeMin(before);
            if (Tool.isOkStr(evIDS)) {
                _planClockStr = evIDS + "#" + before;
            }
        }

    }

    /**
     * Maps a category name to its tab index. For example, "学习" gives 2. A name not in the array
     * keeps the default 7, the "其他" tab.
     */
    private void refreshTitle(String strTitle) {
        int index = 7;
        String tabs[] = {"日常", "工作", "学习", "运动", "理财", "旅游", "购物", "其他"};
        for (int i = 0; i < 8; i++) {
            if (tabs[i].equals(strTitle)) {
                index = i;
                break;
            }
        }
        onTabTitle(index);
    }

    /**
     * The selected style also copies the tab's text into _currentTitleType, so the saved category
     * is exactly the text shown on the tab.
     */
    private void setTabTitle(int nTabIndex, boolean bTabIsChose) {

        if (bTabIsChose) {
            if (nTabIndex >= 0 && nTabIndex < _titleTab2.size()) {
                _titleTab2.get(nTabIndex).setBackgroundResource(R.drawable.plan_bt_7_2);
                _titleTab2.get(nTabIndex).setTextColor(ContextCompat.getColor(NewPlanAddActivity.this, R.color.white));
                _currentTitleType = _titleTab2.get(nTabIndex).getText().toString();

            }
        } else {
            if (nTabIndex >= 0 && nTabIndex < _titleTab2.size()) {
                _titleTab2.get(nTabIndex).setBackgroundResource(R.drawable.plan_bt_7_1);
                _titleTab2.get(nTabIndex).setTextColor(ContextCompat.getColor(NewPlanAddActivity.this, R.color.blk));
            }
        }
    }

    /**
     * Only redraws the alarm button. It does not change _planClockStr.
     */
    protected void refreshDelClock(boolean bHasClock, TextView tv) {
        if (bHasClock) {
            tv.setText("取消闹钟");
            tv.setBackgroundResource(R.drawable.round_rect_red);
        } else {
            tv.setText("设置闹钟");
            tv.setBackgroundResource(R.drawable.round_rect_green);
        }
    }

    /**
     * Opens the repeat dialog with the current values. The result returns through onGet, since
     * this activity is its callback.
     */
    private void showRepeatDlg() {
        PlanAddRepeatDlg dlg = new PlanAddRepeatDlg(this);
        dlg.setRepeatInfo(_repeatType, _repeatInfo);
        dlg.setCallBack(this);
        dlg.show();
    }

    /**
     * Fetches the plan model with a loading indicator that hides on both success and failure. A
     * null body stores null, so the next save refetches.
     */
    protected void getModel() {
        showLoading();
        NetManager.getInstance().create(Net.Req.class)
                .getPlanModel()
                .enqueue(new Callback<PlanModelBean>() {
                    @Override
                    public void onResponse(Call<PlanModelBean> call, Response<PlanModelBean> response) {
                        PlanModelBean planModelBean = response.body();
                        _planModel = planModelBean;
                        hideLoading();
                    }

                    @Override
                    public void onFailure(Call<PlanModelBean> call, Throwable t) {
                        hideLoading();
                    }
                });
    }

    /**
     * Writes or refreshes the calendar alarm first, so clockDate carries the new event id. It then
     * sends the new plan with the bound goal id.
     */
    protected void createPlan(ReqCreatePlanBean bean) {

        //闹钟处理
        {
            refreshClock();
            bean.setClockDate(_planClockStr);
        }
        bean.setBindAid(Aid);

        showLoading();
        NetManager.getInstance().create(Net.Req.class)
                .AddUserPlan(bean)
                .enqueue(new Callback<CommonRetBean>() {
                    @Override
                    public void onResponse(Call<CommonRetBean> call, Response<CommonRetBean> response) {
                        hideLoading();
                        CommonRetBean bean = response.body();
                        if (bean == null) {
                            return;
                        }
                        Tool.Tip(bean.getRet_msg(), NewPlanAddActivity.this);
                        // On success with a bound goal the screen just closes. Otherwise the value
                        // from getRet_count is stored in Cons.pid and result code 88 is returned
                        // before closing.
                        if (bean.isRet_success()) {
                            if(Aid > 0){
                                finish();
                            }else {
                                Cons.pid = bean.getRet_count();
                                setResult(88);
                                finish();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<CommonRetBean> call, Throwable t) {
                        hideLoading();
                    }
                });

    }

    /**
     * Deletes the edited plan by id when logged in, and closes the screen on success. A null body
     * or a failed call only hides the loading indicator.
     */
    protected void sendDelPlan() {
        if (DataManager.getInstance().isLogin()) {
            showLoading();
            Net.Req.ReqDelPlan req = new Net.Req.ReqDelPlan();
            req.uid = DataManager.getInstance().getUserInfo().getId();
            req.planid = _planId;
            NetManager.getInstance().create(Net.Req.class)
                    .delPlan(Net.java2Map(req))
                    .enqueue(new Callback<CommonRetBean>() {
                        @Override
                        public void onResponse(Call<CommonRetBean> call, Response<CommonRetBean> response) {
                            hideLoading();

                            CommonRetBean bean = response.body();
                            if (bean == null) {
                                return;
                            }
                            Tool.Tip(bean.getRet_msg(), NewPlanAddActivity.this);
                            if (bean.isRet_success()) {
                                finish();
                            }
                        }

                        @Override
                        public void onFailure(Call<CommonRetBean> call, Throwable t) {
                            hideLoading();

                        }
                    });
        }
    }

    /**
     * Set only when the "data" extra parses in initView. It chooses modifyPlan over createPlan on
     * save.
     */
    private boolean _bModifyPlan = false;

    /**
     * Like createPlan, it refreshes the calendar alarm and sets the bound goal before sending. On
     * success it always closes without a result code.
     */
    protected void modifyPlan(ReqCreatePlanBean bean) {
        //闹钟处理
        {
            refreshClock();
            bean.setClockDate(_planClockStr);
        }
        bean.setBindAid(Aid);
        showLoading();
        NetManager.getInstance().create(Net.Req.class)
                .modifyPlan(bean)
                .enqueue(new Callback<CommonRetBean>() {
                    @Override
                    public void onResponse(Call<CommonRetBean> call, Response<CommonRetBean> response) {

                        hideLoading();
                        CommonRetBean bean = response.body();
                        if (bean == null) {
                            return;
                        }
                        Tool.Tip(bean.getRet_msg(), NewPlanAddActivity.this);
                        if (bean.isRet_success()) {
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(Call<CommonRetBean> call, Throwable t) {
                        hideLoading();

                    }
                });


    }
}
