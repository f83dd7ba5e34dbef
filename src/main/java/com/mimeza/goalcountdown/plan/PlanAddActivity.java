/*
 * Runs the screen where a plan is created or edited. The user picks a category tab, a date and
 * time, an optional repeat rule and a calendar reminder, then types a title and a growing list of
 * content rows. initView binds the views and starts the plan-model fetch. It then applies the
 * "date" extra and, when a "data" JSON extra is present, fills the form from it and switches to
 * edit mode. The confirm button builds a ReqCreatePlanBean from the shared fields and sends it
 * through createPlan or modifyPlan. Each of these first rebuilds the calendar reminder from
 * _planClockStr, and each closes the screen once the server reports success.
 */
package com.mimeza.goalcountdown.plan;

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
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minelio.fast.FastActivity;
import com.minelio.fast.Tool;
import com.mimeza.gaokaocountdown.RecogntionActivity;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.CommonRetBean;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements IOnGetRepeatType so that PlanAddRepeatDlg can hand the chosen repeat rule back
 * through onGet.
 */
public class PlanAddActivity extends FastActivity implements PlanAddRepeatDlg.IOnGetRepeatType
{
    @BindView(R.id.btRight)
    View _btRight;

    @BindView(R.id.opNode)
    View _opNode;
    /**
     * Eight styled tab labels. Index i here is the index that onTabTitle(i) highlights, and the
     * selected label's text becomes _currentTitleType.
     */
    @BindViews({R.id.titleTab1_2,R.id.titleTab2_2,R.id.titleTab3_2,R.id.titleTab4_2,R.id.titleTab5_2,R.id.titleTab6_2,R.id.titleTab7_2,R.id.titleTab8_2})
    List<TextView> _titleTab2;
    /**
     * Level bar for the focused content row. It is hidden in initView and shown only while a
     * content row has focus.
     */
    @BindView(R.id.levelNode)
    View _levelNode;
    /**
     * Container for the content rows that onAddSubject appends. Every row added here is also added
     * to _planContentItemList, in the same order.
     */
    @BindView(R.id.planContentList)
    LinearLayout _planContentList;
    /**
     * Shows the repeat rule text that refreshRepeatString builds. It is hidden for repeat types 1
     * and unknown.
     */
    @BindView(R.id.repeatString)
    TextView _repeatString;
    @BindView(R.id.headPlaceHolder)
    View headPlaceHolder;
    @BindView(R.id.scrollView)
    ScrollView _scrollView;
    /**
     * Shows the plan time as "MM-dd" over "HH:mm", written only by setPlanDate.
     */
    @BindView(R.id.planTime)
    TextView _planTime;
    @BindView(R.id.picLevel1)
    ImageView picLevel1;
    @BindView(R.id.picLevel2)
    ImageView picLevel2;
    @BindView(R.id.picLevel3)
    ImageView picLevel3;
    @BindView(R.id.picLevel4)
    ImageView picLevel4;
    @BindView(R.id.btOp1)
    ImageView btOp1;
    @BindView(R.id.btOp2)
    ImageView btOp2;
    @BindView(R.id.btOp3)
    ImageView btOp3;
    @BindView(R.id.btOp4)
    ImageView btOp4;
    @BindView(R.id.planTitle)
    EditText planTitle;

    /**
     * Repeat code read by refreshRepeatString: 1 shows nothing, 2 and 3 show fixed texts, and 4
     * lists the chosen weekdays from _repeatInfo. It is replaced by onGet or by an edited plan.
     */
    private int _repeatType = 1;
    /**
     * Sent as-is in the request and also passed to the calendar reminder. onGet or the edit path
     * in initView replaces the whole object.
     */
    private ReqCreatePlanBean.RepeatBean _repeatInfo = new ReqCreatePlanBean.RepeatBean();

    /**
     * Index of the highlighted tab, or -1 before the first selection. onTabTitle uses it to
     * un-highlight the previous tab.
     */
    private int _lastChoseTitleIndex = -1;
    private boolean _bCreateSubjectPlan = false;
    private String _currentTitleType = "";

    /**
     * Holds every content row in creation order. The confirm button walks this list, so its order
     * is the order of the content sent to the server.
     */
    private ArrayList<PlanAddContentItem> _planContentItemList = new ArrayList<>();
    /**
     * Row whose edit field has focus, set and cleared by the focus listener in onAddSubject. When
     * it is null, voice text goes to the title, and the level buttons do nothing.
     */
    private PlanAddContentItem _currentPlanContent = null;
    /**
     * Stays null until getModel gets a response. The confirm button cannot build a request without
     * it, because the model and attribute ids come from it.
     */
    private PlanModelBean _planModel = null;
    /**
     * Last string that setPlanDate parsed successfully, in "yyyy-MM-dd HH:mm:ss" form. It is empty
     * until then and is sent unchanged as the plan date.
     */
    private String _planDate = "";
    /**
     * Date parts of the plan time, with the month 1-based. The time pickers write the hour and
     * minute directly, and _planDate only catches up when setPlanDate is next called.
     */
    private int _planDateYear = 0;
    private int _planDateMonth = 0;
    private int _planDateDay = 0;
    private int _planDateHour = 0;
    private int _planDateMin = 0;
    //闹钟字符串  id#提前多少分钟
    private String _planClockStr = "";

    /**
     * Id of the plan being edited, kept as text. It is empty for a new plan and parsed with
     * Tool.getInt where a number is needed.
     */
    private String _planId = "";
    /**
     * Set once the "data" extra is parsed. It makes the confirm button call modifyPlan instead of
     * createPlan.
     */
    private boolean _bModifyPlan = false;
    /**
     * Set when the voice recognition screen is launched. onActivityResult clears it, and sets it
     * again when it relaunches recognition.
     */
    private boolean _isShowVoiceDlg = false;

    /**
     * Fetches the plan model behind a loading indicator. Any response stores its body, which
     * Retrofit leaves null for an unsuccessful HTTP status, so _planModel can become null again. A
     * failure only hides the indicator and keeps the previous model.
     */
    protected void getModel()
    {
        showLoading();
        NetManager.getInstance().create(Net.Req.class).getPlanModel().enqueue(new Callback<PlanModelBean>()
        {
            @Override
            public void onResponse(Call<PlanModelBean> call, Response<PlanModelBean> response)
            {
                PlanModelBean b = response.body();
                _planModel = b;
                hideLoading();

            }

            @Override
            public void onFailure(Call<PlanModelBean> call, Throwable t)
            {
                hideLoading();
            }
        });
    }

    /**
     * Sends a new plan. refreshClock must run before setClockDate, because refreshClock can
     * rewrite _planClockStr with the id of the newly created calendar event, and that updated
     * string is what goes into the request.
     */
    protected void createPlan(ReqCreatePlanBean info)
    {
        // 删掉掉原来的闹钟
        refreshClock();
        //设置上现有的闹钟数据
        info.setClockDate(_planClockStr);
        showLoading();
        NetManager.getInstance().create(Net.Req.class).AddUserPlan(info).enqueue(new Callback<CommonRetBean>()
        {
            @Override
            public void onResponse(Call<CommonRetBean> call, Response<CommonRetBean> response)
            {
                hideLoading();
                // A reply with no body leaves the screen open with no message. Otherwise the
                // server message is shown whatever the outcome, and the screen closes only on
                // success.
                CommonRetBean b = response.body();
                if(b == null) return;
                Tool.Tip(b.getRet_msg(),PlanAddActivity.this);
                if(b.isRet_success())
                {
                    finish();
                }
            }

            @Override
            public void onFailure(Call<CommonRetBean> call, Throwable t)
            {
                hideLoading();
            }
        });
    }

    /**
     * Deletes the current plan on the server, but only when a user is logged in. The user id and
     * _planId are converted to a field map by Net.java2Map. Only the edit path of initView makes
     * the delete button visible, so _planId is normally set by then.
     */
    protected void sendDelPlan()
    {
        if(DataManager.getInstance().isLogin())
        {
            showLoading();
            Net.Req.ReqDelPlan info = new Net.Req.ReqDelPlan();
            info.uid = DataManager.getInstance().getUserInfo().getId();
            info.planid = _planId;
            NetManager.getInstance().create(Net.Req.class).delPlan(Net.java2Map(info)).enqueue(new Callback<CommonRetBean>()
            {
                @Override
                public void onResponse(Call<CommonRetBean> call, Response<CommonRetBean> response)
                {
                    hideLoading();
                    CommonRetBean b = response.body();
                    if(b == null) return;
                    Tool.Tip(b.getRet_msg(),PlanAddActivity.this);
                    if(b.isRet_success())
                    {
                        finish();
                    }
                }

                @Override
                public void onFailure(Call<CommonRetBean> call, Throwable t)
                {
                    hideLoading();
                }
            });
        }
    }


    /**
     * Same flow as createPlan but calls the modify endpoint. The reminder is rebuilt first, so an
     * existing event id in _planClockStr is deleted and replaced before the request is sent.
     */
    protected void modifyPlan(ReqCreatePlanBean info)
    {
        // 去掉原来的闹钟
        refreshClock();
        //设置上现有的闹钟数据
        info.setClockDate(_planClockStr);
        showLoading();
        NetManager.getInstance().create(Net.Req.class).modifyPlan(info).enqueue(new Callback<CommonRetBean>()
        {
            @Override
            public void onResponse(Call<CommonRetBean> call, Response<CommonRetBean> response)
            {
                hideLoading();
                CommonRetBean b = response.body();
                if(b == null) return;
                Tool.Tip(b.getRet_msg(),PlanAddActivity.this);
                if(b.isRet_success())
                {
                    finish();
                }
            }

            @Override
            public void onFailure(Call<CommonRetBean> call, Throwable t)
            {
                hideLoading();
            }
        });
    }

    @Override
    protected void refresh()
    {

    }

    /**
     * Changes only the time of day, keeping the stored year, month and day. The picker opens at
     * the current clock time, not the plan time. The result is formatted back into a full date
     * string so that setPlanDate re-parses it and redraws the label. For example, picking 9:05
     * gives "...-MM-dd 09:05:00".
     */
    @OnClick(2131297387)
    void onChangeTime()
    {
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date(System.currentTimeMillis()));
        int h = cal.get(Calendar.HOUR_OF_DAY);
        int m = cal.get(Calendar.MINUTE);
        TimePickerDialog startDlg = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener()
        {
            @Override
            public void onTimeSet(TimePicker timePicker, int i, int i1)
            {
               _planDateHour = i;
               _planDateMin = i1;
               setPlanDate(String.format("%d-%02d-%02d %02d:%02d:%02d",_planDateYear,_planDateMonth,_planDateDay,_planDateHour,_planDateMin,0));
            }
        }, h, m, true);
        startDlg.show();
    }

    /**
     * Asks for confirmation before deleting. Both button listeners cast the clicked view's tag to
     * an AlertDialog, so Tool.createCommonDlgTwoButton has to store the dialog there. Only the
     * first button goes on to sendDelPlan.
     */
    @OnClick(R.id.btRight)
    void delPlan()
    {
        Tool.createCommonDlgTwoButton(this, "确定要删除此任务吗？", "删除", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog dlg = (AlertDialog) view.getTag();
                dlg.dismiss();
                sendDelPlan();
            }
        }, "取消", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog dlg = (AlertDialog) view.getTag();
                dlg.dismiss();
            }
        });
    }

    /**
     * Opens the same repeat dialog as the btOp4 case.
     */
    @OnClick(2131297458)
    void onClickRepeat()
    {
        showRepeatDlg();
    }

    /**
     * Dispatches every button on the screen. The level buttons set the level of the focused row,
     * btOp3 opens the date and reminder dialog, btOp4 opens the repeat dialog, btOp5 starts voice
     * input, and btSure builds and sends the request.
     */
    @OnClick({R.id.btClose,R.id.btSure,R.id.btLevel1,R.id.btLevel2,R.id.btLevel3,R.id.btLevel4,R.id.btOp1,R.id.btOp2,R.id.btOp3,R.id.btOp4,R.id.btOp5})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btClose:
                finish();
                break;
            // Level buttons go through changeCurrentSubjectLevel, so they do nothing while no
            // content row has focus.
            case R.id.btLevel2:
                changeCurrentSubjectLevel(2);
                break;
            case R.id.btLevel1:
                changeCurrentSubjectLevel(1);
                break;
            case R.id.btLevel3:
                changeCurrentSubjectLevel(3);
                break;
            case R.id.btLevel4:
                changeCurrentSubjectLevel(4);
                break;
            // Requests the calendar permissions before opening the dialog, because the reminder
            // options create and delete calendar events. The dialog opens whenever hasPermission
            // is called; the all flag is not checked.
            case R.id.btOp3:
            {
                XXPermissions.with(PlanAddActivity.this)
                        .permission(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR)
                        .request(new OnPermission()
                        {
                            @Override
                            public void hasPermission(List< String > granted, boolean all)
                            {
                                // The dialog pairs a DatePicker with buttons for the time, the
                                // reminder toggle and the confirmation. Nothing is stored until
                                // its own btSure is pressed, except the hour and minute and the
                                // reminder string.
                                View v = LayoutInflater.from(PlanAddActivity.this).inflate(R.layout.plan_add_chose_date_dlg,null);
                                AlertDialog dlg = new AlertDialog.Builder(PlanAddActivity.this).setView(v).show();
                                DatePicker datePicker = v.findViewById(R.id.datePicker);
                                TextView btSetTime = v.findViewById(R.id.btSetTime);
                                // Sets only _planDateHour and _planDateMin. The picker opens at
                                // the current clock time, and the label does not change until the
                                // dialog's confirm button calls setPlanDate.
                                btSetTime.setOnClickListener(new View.OnClickListener()
                                {
                                    @Override
                                    public void onClick(View view)
                                    {
                                        Calendar cal = Calendar.getInstance();
                                        cal.setTime(new Date(System.currentTimeMillis()));
                                        int h = cal.get(Calendar.HOUR_OF_DAY);
                                        int m = cal.get(Calendar.MINUTE);
                                        TimePickerDialog startDlg = new TimePickerDialog(PlanAddActivity.this, new TimePickerDialog.OnTimeSetListener()
                                        {
                                            @Override
                                            public void onTimeSet(TimePicker timePicker, int i, int i1)
                                            {
                                                _planDateHour = i;
                                                _planDateMin = i1;
                                            }
                                        }, h, m, true);
                                        startDlg.show();
                                    }
                                });
                                TextView btSetClock = v.findViewById(R.id.btSetClock);
                                // Works out the toggle's first state. It shows "cancel" only when
                                // the minutes part parses to zero or more. The calendar id is read but
                                // does not affect the result.
                                String id = Tool.getOkStr(_planClockStr);
                                boolean bValid = false;
                                if(Tool.isOkStr(id))
                                {
                                    if(id.contains("#"))
                                    {
                                        String[] sp = id.split("#");
                                        if(sp.length >= 2)
                                        {
                                            int min = Tool.getInt(sp[1],-1);
                                            int calenderId = Tool.getInt(sp[0],-1);
                                            if(min >= 0)
                                            {
                                                bValid = true;
                                            }
                                        }
                                    }
                                }
                                refreshDelClock(bValid,btSetClock);
                                btSetClock.setOnClickListener(new View.OnClickListener()
                                {
                                    @Override
                                    public void onClick(View view)
                                    {
                                        // Reads the button's own label to decide what to do. The
                                        // label written by refreshDelClock(false) contains "设置",
                                        // which leads to the lead-time chooser; any other label
                                        // leads to the cancel branch.
                                        String str = btSetClock.getText().toString();
                                        if(str.contains("设置"))
                                        {
                                            View v = LayoutInflater.from(PlanAddActivity.this).inflate(R.layout.plan_add_alarm_before_dlg,null);
                                            v.setBackgroundColor(0x00000000);
                                            // Transparent chooser with four lead times. Each
                                            // choice stores "0#N" with N minutes. The id 0 means
                                            // no calendar event exists yet; refreshClock later
                                            // replaces it with the real event id.
                                            android.app.AlertDialog dlg = new android.app.AlertDialog.Builder(PlanAddActivity.this).setView(v).show();
                                            View bt1 = v.findViewById(R.id.bt1);
                                            bt1.setOnClickListener(new View.OnClickListener()
                                            {
                                                @Override
                                                public void onClick(View view)
                                                {
                                                    _planClockStr = "0#0";
                                                    dlg.dismiss();
                                                }
                                            });
                                            View bt2 = v.findViewById(R.id.bt2);
                                            bt2.setOnClickListener(new View.OnClickListener()
                                            {
                                                @Override
                                                public void onClick(View view)
                                                {
                                                    _planClockStr = "0#5";
                                                    dlg.dismiss();
                                                }
                                            });
                                            View bt3 = v.findViewById(R.id.bt3);
                                            bt3.setOnClickListener(new View.OnClickListener()
                                            {
                                                @Override
                                                public void onClick(View view)
                                                {
                                                    _planClockStr = "0#10";
                                                    dlg.dismiss();
                                                }
                                            });
                                            View bt4 = v.findViewById(R.id.bt4);
                                            bt4.setOnClickListener(new View.OnClickListener()
                                            {
                                                @Override
                                                public void onClick(View view)
                                                {
                                                    _planClockStr = "0#30";
                                                    dlg.dismiss();
                                                }
                                            });
                                            // The label is redrawn when the chooser closes, from
                                            // whether a lead time was picked.
                                            dlg.setOnDismissListener(new DialogInterface.OnDismissListener()
                                            {
                                                @Override
                                                public void onDismiss(DialogInterface dialogInterface)
                                                {
                                                    refreshDelClock(Tool.isOkStr(_planClockStr),btSetClock);
                                                }
                                            });
                                        }
                                        else
                                        {
                                            // Cancel branch. It reads the current "id#minutes"
                                            // string and deletes the existing calendar event if
                                            // the string carries one.
                                            String id = _planClockStr;
                                            String[] sp = id.split("#");
                                            if(sp.length >= 2)
                                            {
                                                int min = Tool.getInt(sp[1],-1);
                                                int calenderId = Tool.getInt(sp[0],-1);
                                                // Deletes the calendar event only for a real id and
                                                // a lead time of zero or more. The stored string is then
                                                // cleared either way.
                                                if(min >= 0 && calenderId > 0)
                                                {
                                                    CalendarUtils.deleteCalendarClock(PlanAddActivity.this,calenderId);
                                                }
                                            }
                                            // Clearing the string means a later refreshClock finds
                                            // only one part after splitting and creates no
                                            // reminder.
                                            _planClockStr = "";
                                            refreshDelClock(false,btSetClock);
                                        }
                                    }
                                });
                                // Builds the new plan date from the picker and the stored hour and
                                // minute. DatePicker months are 0-based, so 1 is added. For
                                // example, month 0, day 5, with the hour and minute at 8:30, gives
                                // "<year>-01-05 08:30:00".
                                View btSure = v.findViewById(R.id.btSure);
                                btSure.setOnClickListener(new View.OnClickListener()
                                {
                                    @Override
                                    public void onClick(View view)
                                    {
                                        dlg.dismiss();
                                        int y = datePicker.getYear();
                                        int m = datePicker.getMonth() + 1;
                                        int d = datePicker.getDayOfMonth();
                                        setPlanDate(String.format("%d-%02d-%02d %02d:%02d:%02d",y,m,d,_planDateHour,_planDateMin,0));
                                    }
                                });
                            }

                            // If permission is refused, nothing opens and no state changes.
                            @Override
                            public void noPermission(List< String > denied, boolean never)
                            {

                            }
                        });
            }
            break;
            case R.id.btOp4:
            {
                showRepeatDlg();
            }
            break;
            // Starts voice recognition. Request code 993 is the only code that onActivityResult
            // handles.
            case R.id.btOp5:
            {
                startActivityForResult(new Intent(this, RecogntionActivity.class), 993);
                _isShowVoiceDlg = true;
            }
            break;
            case R.id.btSure:
            {
                // Only logged-in users can save. Others are sent to DataManager.wantUserToRegist.
                if(DataManager.getInstance().isLogin())
                {
                    ReqCreatePlanBean info = new ReqCreatePlanBean();
                    info.setUid(DataManager.getInstance().getUserInfo().getId());
                    String title = planTitle.getText().toString();
                    Log.i("DSADASDA",_currentTitleType+"DASDAD");
                    // An empty title falls back to the selected category text, so the request
                    // always carries a title.
                    info.setTitle(Tool.isOkStr(title) ? title : _currentTitleType);
                    // A new plan has an empty _planId, which parses to -1, so no id is set. That
                    // absent id is what separates a create request from an update.
                    int planId = Tool.getInt(_planId,-1);
                    if(planId > 0)
                    {
                        info.setId(planId);
                    }
                    info.setPlanDate(_planDate);
                    info.setPlanType(_currentTitleType);
                    // Without the model, this tap only starts a new fetch and leaves the switch.
                    // Nothing is sent, so the user must press confirm again after the model
                    // arrives.
                    if(_planModel == null)
                    {
                        getModel();
                        break;
                    }
                    // Both ids are looked up in the model by the selected category. The attribute
                    // id uses the fixed key "子项", and every content entry reuses these two ids.
                    int modeId = _planModel.getModelId(_currentTitleType);
                    int attrid = _planModel.getAttrId(_currentTitleType,"子项");
                    info.setModelId(modeId);
                    ReqCreatePlanBean.RepeatBean repeat = _repeatInfo;
                    info.setRepeat(repeat);
                    List< ReqCreatePlanBean.PlanContentBean > planContent = new ArrayList<>();
                    // Converts each row that passes Tool.isOkStr into a content entry. The trimmed
                    // text becomes the data, the row level becomes the sort value, and the
                    // finished flag is copied.
                    for (int i=0;i<_planContentItemList.size();i++)
                    {
                        PlanAddContentItem item = _planContentItemList.get(i);
                        if(Tool.isOkStr(item.getPlanContent()))
                        {
                            ReqCreatePlanBean.PlanContentBean planContentBean = new ReqCreatePlanBean.PlanContentBean();
                            planContentBean.setModelId(modeId);
                            planContentBean.setAttrid(attrid);
                            planContentBean.setData(item.getPlanContent().trim());
                            planContentBean.setSort(item.getLevel());
                            planContentBean.setComplete(item.isOver());
                            // A positive id from the row's extra info marks an entry that already
                            // exists on the server, so it is sent with that id.
                            if(item.getExtralInfo().getId() > 0)
                            {
                                planContentBean.setId(item.getExtralInfo().getId());
                            }
                            // When editing, each entry also carries the plan id parsed from
                            // _planId.
                            if(Tool.isOkStr(_planId))
                            {
                                planContentBean.setPlanId(Tool.getInt(_planId));
                            }
                            planContent.add(planContentBean);
                        }
                    }
                    info.setPlanContent(planContent);
                    {
                        // _bModifyPlan, set only by the edit path of initView, chooses between the
                        // modify and create endpoints.
                        if(_bModifyPlan)
                        {
                            modifyPlan(info);
                        }
                        else
                        {
                            createPlan(info);
                        }
                    }
                }
                else
                {
                    DataManager.wantUserToRegist(this);
                }
            }
                break;
        }
    }


    /**
     * Sets the reminder button's label and background from one flag. Because the click handler
     * reads the label back, this method effectively holds the toggle state.
     */
    protected void refreshDelClock(boolean bValid,TextView btSetClock)
    {
        if (bValid)
        {
            btSetClock.setText("取消闹钟");
            btSetClock.setBackgroundResource(R.drawable.round_rect_red);
        }
        else
        {
            btSetClock.setText("设置闹钟");
            btSetClock.setBackgroundResource(R.drawable.round_rect_green);
        }
    }

    /**
     * Opens the repeat dialog preset with the current type and rule. The dialog reports the new
     * choice through onGet, which this activity is registered for.
     */
    private void showRepeatDlg()
    {
        PlanAddRepeatDlg dlg = new PlanAddRepeatDlg(this);
        dlg.setRepeatInfo(_repeatType,_repeatInfo);
        dlg.setCallBack(this);
        dlg.show();
    }

    /**
     * The clickable "_1" tabs map in order to indices 0 to 7 of the styled "_2" labels in
     * _titleTab2.
     */
    @OnClick({R.id.titleTab1_1,R.id.titleTab2_1,R.id.titleTab3_1,R.id.titleTab4_1,R.id.titleTab5_1,R.id.titleTab6_1,R.id.titleTab7_1,R.id.titleTab8_1})
    void onClickTab(View view)
    {
        switch (view.getId()) {
            case R.id.titleTab1_1:
                onTabTitle(0);
                break;
            case R.id.titleTab2_1:
                onTabTitle(1);
                break;
            case R.id.titleTab3_1:
                onTabTitle(2);
                break;
            case R.id.titleTab4_1:
                onTabTitle(3);
                break;
            case R.id.titleTab5_1:
                onTabTitle(4);
                break;
            case R.id.titleTab6_1:
                onTabTitle(5);
                break;
            case R.id.titleTab7_1:
                onTabTitle(6);
                break;
            case R.id.titleTab8_1:
                onTabTitle(7);
                break;
        }
    }

    /**
     * Un-highlights the previous tab if there is one, then highlights the new one. An index out of
     * range un-highlights the previous tab without selecting another, and _lastChoseTitleIndex and
     * _currentTitleType keep their old values.
     */
    private void onTabTitle(int nIndex)
    {
        if(_lastChoseTitleIndex >= 0 && _lastChoseTitleIndex < _titleTab2.size())
        {
            setTabTitle(_lastChoseTitleIndex,false);
        }

        if((nIndex) >= 0 && (nIndex) < _titleTab2.size())
        {
            setTabTitle(nIndex,true);
            _lastChoseTitleIndex = nIndex;
        }
    }

    /**
     * Maps a category name to a tab index using the fixed list below, which has the same order as
     * the tabs. For example, "学习" selects index 2. An unknown or empty name selects index 7.
     * Because setTabTitle then copies the tab text into _currentTitleType, an unknown type is
     * replaced by the text of the last tab.
     */
    private void refreshTitle(String title)
    {
        String[] titles = new String[]{"日常","工作","学习","运动","理财","旅游","购物","其他"};
        int nChoseIndex = 7;
        for (int i=0;i<titles.length;i++)
        {
            if(titles[i].equals(title))
            {
                nChoseIndex = i;
                break;
            }
        }
        onTabTitle(nChoseIndex);
    }


    /**
     * Selection copies the tab's visible text into _currentTitleType. That text is what the
     * confirm button sends as the plan type and uses for the model lookups.
     */
    private void setTabTitle(int nIndex,boolean bChose)
    {
        if(bChose)
        {
            if((nIndex) >= 0 && (nIndex) < _titleTab2.size())
            {
                _titleTab2.get(nIndex).setBackgroundResource(R.drawable.plan_bt_7_2);
                _titleTab2.get(nIndex).setTextColor(ContextCompat.getColor(PlanAddActivity.this, R.color.lightBlue));
                _currentTitleType = _titleTab2.get(nIndex).getText().toString();
            }
        }
        else
        {
            if((nIndex) >= 0 && (nIndex) < _titleTab2.size())
            {
                _titleTab2.get(nIndex).setBackgroundResource(R.drawable.plan_bt_7_1);
                _titleTab2.get(nIndex).setTextColor(ContextCompat.getColor(PlanAddActivity.this, R.color.white));
            }
        }
    }

    //重置时间
    private void resetPlanDate()
    {
        // Clears only the time of day. The stored year, month, day and _planDate are left as they
        // are.
        _planDateHour = 0;
        _planDateMin = 0;
    }

    /**
     * Views must be bound before anything touches them. The first tab is then selected as the
     * default category, and the model fetch is started. The "date" extra sets the initial time if
     * it parses. The "data" extra, when present, switches to edit mode and overwrites the title,
     * category, time, reminder string, repeat rule and content rows.
     */
    @Override
    protected void initView(Bundle bundle)
    {
        setContentView(R.layout.plan_add_activity);
        ButterKnife.bind(this);
        _levelNode.setVisibility(View.GONE);
        DataManager.stateBarClearTextBlack(this);
        onTabTitle(0);
        // Focusing the title hides the level bar, because levels apply only to content rows.
        planTitle.setOnFocusChangeListener(new View.OnFocusChangeListener()
        {
            @Override
            public void onFocusChange(View v, boolean hasFocus)
            {
                if(hasFocus)
                {
                    showChangeLevelNode(false);
                }
            }
        });
        getModel();
        Intent intent = getIntent();
        String date = intent.getStringExtra("date");
        setPlanDate(date);
        String planData = intent.getStringExtra("data");
        if(Tool.isOkStr(planData))
        {
            try
            {
                Gson gson = new Gson();
                PlanMainItemBean planMainItemBean = gson.fromJson(planData,PlanMainItemBean.class);
                _bModifyPlan = true;
                // The plan time arrives as milliseconds from getTime() and is formatted into the
                // string form that setPlanDate parses. If that step fails, the time from the
                // "date" extra stays in place.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try
                {
                    String dateStr = sdf.format(new Date(planMainItemBean.getTime()));
                    setPlanDate(dateStr);
                }
                catch (Exception e)
                {
                }
                _btRight.setVisibility(View.VISIBLE);
                _planId = planMainItemBean.getPlanId() + "";
                _planClockStr = Tool.getOkStr(planMainItemBean.getClockStr());
                Tool.setEditText(planTitle,Tool.getOkStr(planMainItemBean.getTitle()));
                _currentTitleType = Tool.getOkStr(planMainItemBean.getType());
                refreshTitle(_currentTitleType);
                // The repeat rule and type are taken as-is from the plan, and the label is redrawn
                // from them.
                _repeatInfo = planMainItemBean.getRepeatInfo();
                _repeatType = planMainItemBean.getRepeatType();
                refreshRepeatString();
                ArrayList< PlanMainItemBean.Subject > subject = planMainItemBean.getAllSubject();
                if(subject != null && subject.size() > 0)
                {
                    for (int i=0;i<subject.size();i++)
                    {
                        // Each stored entry becomes a row with its level, text, finished flag and
                        // extra info. The extra info carries the server id that the confirm button
                        // sends back for existing entries.
                        PlanAddContentItem item = onAddSubject();
                        item.setLevel(subject.get(i).getLevel());
                        item.addString(subject.get(i).getContent());
                        item.setOver(subject.get(i).isOver());
                        item.setExtralInfo(subject.get(i).getExtralInfo());
                    }
                }
            }
            catch (Exception e)
            {
            }
        }
        // One empty row is always added at the end so there is a place to type. Focusing it makes
        // onAddSubject add the next empty row.
        onAddSubject();
    }

    /**
     * Accepts only strings in "yyyy-MM-dd HH:mm:ss" form. A null, empty or unparseable value
     * leaves every date field and the label unchanged. On success, all five parts, _planDate and
     * the label are updated together. For example, "...-03-07 14:05:00" shows "03-07" over
     * "14:05". Calendar months are 0-based, so 1 is added.
     */
    protected void setPlanDate(String date)
    {
        if(Tool.isOkStr(date))
        {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try
            {
                Calendar cal = Calendar.getInstance();
                cal.setTime(sdf.parse(date));
                _planDateYear = cal.get(Calendar.YEAR);
                _planDateMonth = cal.get(Calendar.MONTH) + 1;
                _planDateDay = cal.get(Calendar.DAY_OF_MONTH);
                _planDateHour = cal.get(Calendar.HOUR_OF_DAY);
                _planDateMin = cal.get(Calendar.MINUTE);
                _planDate = date;
                _planTime.setText(String.format("%02d-%02d\n%02d:%02d",_planDateMonth,_planDateDay,_planDateHour,_planDateMin));
            }
            catch (Exception e)
            {
            }
        }
    }

    /**
     * Creates a content row and adds it to both the layout and _planContentItemList. The edit
     * field's tag points back to its row, so the shared focus listener can find it. The first time
     * a row gains focus, its flag is set and one more empty row is added, so each row spawns at
     * most one follower.
     */
    private PlanAddContentItem onAddSubject()
    {
        PlanAddContentItem item = new PlanAddContentItem(this);
        _planContentList.addView(item);
        _planContentItemList.add(item);
        item.getPlanContentEdit().setTag(item);
        item.getPlanContentEdit().setOnFocusChangeListener(new View.OnFocusChangeListener()
        {
            @Override
            public void onFocusChange(View v, boolean hasFocus)
            {
                if (hasFocus)
                {
                    Object obj = v.getTag();
                    if(obj instanceof PlanAddContentItem)
                    {
                        PlanAddContentItem item = (PlanAddContentItem) obj;
                        _currentPlanContent = item;
                        if(!item.isAddNextItem())
                        {
                            item.setAddNextItem(true);
                            onAddSubject();
                        }
                    }
                    // While any row has focus, the level bar is shown and that row becomes the
                    // target of the level buttons and voice input.
                    showChangeLevelNode(true);
                }
                else
                {
                    _currentPlanContent = null;
                    showChangeLevelNode(false);
                }
            }
        });
        return item;
    }

    /**
     * Sets the level of the focused row, and does nothing when no row is focused.
     */
    private void changeCurrentSubjectLevel(int nLevel)
    {
        if(_currentPlanContent != null)
        {
            _currentPlanContent.setLevel(nLevel);
        }
    }

    /**
     * Toggles the level bar and swaps the scroll view's bottom margin with it: the y180 dimension
     * while the bar is shown, y100 otherwise. A fresh LayoutParams replaces the old one each time,
     * so any other settings on the scroll view's parameters are reset.
     */
    private void showChangeLevelNode(boolean bShow)
    {
        if(bShow)
        {
            _levelNode.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            int y = (int)getResources().getDimension(R.dimen.y180);
            lp.setMargins(0,0,0,y);
            _scrollView.setLayoutParams(lp);
        }
        else
        {
            _levelNode.setVisibility(View.GONE);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            int y = (int)getResources().getDimension(R.dimen.y100);
            lp.setMargins(0,0,0,y);
            _scrollView.setLayoutParams(lp);
        }
    }

    /**
     * Handles results from voice recognition only, under request code 993. With RESULT_OK, the
     * text is appended to the focused row, or to the title when no row has focus.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        _isShowVoiceDlg = false;
        Log.i("11","requestCode" + requestCode);
        if(requestCode == 993)
        {
            if(resultCode == Activity.RESULT_OK)
            {
                String str = data.getStringExtra("str");
                if(str != null)
                {
                    if(_currentPlanContent == null)
                    {
                        String title = planTitle.getText().toString();
                        Tool.setEditText(planTitle,title + str);
                    }
                    else
                    {
                        _currentPlanContent.addString(str);
                    }
                }
            }
            // 追加识别文字后重新打开语音识别
            else if(resultCode == RecogntionActivity.RESULT_NEXT)
            {
                // Same appending as RESULT_OK. The last row is then focused and recognition is
                // launched again, so dictation continues row by row until a different result code
                // arrives. It is relaunched only when text came back.
                _isShowVoiceDlg = true;
                String str = data.getStringExtra("str");
                if(str != null)
                {
                    if(_currentPlanContent == null)
                    {
                        String title = planTitle.getText().toString();
                        Tool.setEditText(planTitle,title + str);
                    }
                    else
                    {
                        _currentPlanContent.addString(str);
                    }
                    int nSize = _planContentItemList.size();
                    if(nSize > 0)
                    {
                        _planContentItemList.get(nSize - 1).setFocusa();
                    }
                    startActivityForResult(new Intent(this, RecogntionActivity.class), 993);
                }
            }
        }
    }

    /**
     * Callback from PlanAddRepeatDlg. It replaces both repeat fields and redraws the label.
     */
    @Override
    public void onGet(int nRepeatType,ReqCreatePlanBean.RepeatBean info)
    {
        Log.d("11","hahha getInfo="  + nRepeatType);
        _repeatType = nRepeatType;
        _repeatInfo = info;
        refreshRepeatString();
    }

    /**
     * Builds the repeat label from _repeatType. For type 4 with a null rule, the label is left
     * exactly as it was.
     */
    private void refreshRepeatString()
    {
        switch (_repeatType)
        {
            case 1:
            {
                _repeatString.setVisibility(View.GONE);
                _repeatString.setText("");
            }
            break;
            case 2:
            {
                _repeatString.setVisibility(View.VISIBLE);
                _repeatString.setText("重复：每天");
            }
            break;
            case 3:
            {
                _repeatString.setVisibility(View.VISIBLE);
                _repeatString.setText("重复：周一至周五");
            }
            break;
            case 4:
            {
                ReqCreatePlanBean.RepeatBean info = _repeatInfo;
                if( info != null )
                {
                    _repeatString.setVisibility(View.VISIBLE);
                    // Weekday flags are collected from Monday to Sunday so that index i lines up
                    // with dayWeek[i]. For example, Monday and Wednesday set gives "重复：星期一 星期三 ",
                    // with a trailing space.
                    List<Boolean> reList = new ArrayList<>();
                    reList.add(info.isMon());
                    reList.add(info.isTues());
                    reList.add(info.isWed());
                    reList.add(info.isThur());
                    reList.add(info.isFri());
                    reList.add(info.isSat());
                    reList.add(info.isSun());
                    String[] dayWeek = {"星期一","星期二","星期三","星期四","星期五","星期六","星期日"};
                    String str = "重复：";
                    for (int i=0;i<reList.size();i++)
                    {
                        boolean bCurrentChose = reList.get(i);
                        if(bCurrentChose)
                        {
                            str += dayWeek[i] + " ";
                        }
                    }
                    _repeatString.setText(str);
                }
            }
            break;
            default:
            {
                _repeatString.setVisibility(View.GONE);
                _repeatString.setText("");
            }
            break;
        }
    }



    /**
     * Creates a calendar event at the stored plan date and time, lasting one hour (60 * 60 * 1000
     * ms), with a reminder beforeMin minutes ahead and repeating per _repeatInfo. The event title
     * is a fixed prefix plus the title, or the category when the title is empty. It returns
     * CalendarUtils' result string, which refreshClock stores as the new event id; the listener
     * callbacks do nothing.
     */
    protected String setClockWithBeforeMin(int beforeMin)
    {
        String title = planTitle.getText().toString();
        String showTitle = "目标倒计时--" + (Tool.isOkStr(title) ? title : _currentTitleType);
        String content = "记得要完成哦！";
        long beginTime = CalendarUtils.remindTimeCalculator(_planDateYear, _planDateMonth, _planDateDay, _planDateHour, _planDateMin);
        long endTime = CalendarUtils.remindTimeCalculator(_planDateYear, _planDateMonth, _planDateDay, _planDateHour, _planDateMin) + 60 * 60 * 1000;
        return CalendarUtils.addCalendarEventRemind(this,showTitle,content,beginTime,endTime,beforeMin,new CalendarUtils.onCalendarRemindListener()
        {
            @Override
            public void onFailed(Status reason)
            {
            }

            @Override
            public void onSuccess()
            {
            }
        },_repeatInfo);
    }

    /**
     * Rebuilds the calendar reminder from _planClockStr, in the form "calendarId#minutesBefore".
     * An empty string splits to one part, so nothing happens. "0#10" deletes nothing, because id 0
     * is skipped, and creates a reminder 10 minutes ahead. "0#0" also creates one, because only
     * the delete needs an id above zero. On success the string becomes "newId#min", so a
     * later call replaces that event instead of adding a second one.
     */
    protected void refreshClock()
    {
        String id = _planClockStr;
        String[] sp = id.split("#");
        if(sp.length >= 2)
        {
            int min = Tool.getInt(sp[1],-1);
            // If the minutes part does not parse, min is -1. That skips the delete, but -1 is
            // still passed to setClockWithBeforeMin.
            int calenderId = Tool.getInt(sp[0],-1);
            if(min >= 0 && calenderId > 0)
            {
                CalendarUtils.deleteCalendarClock(this,calenderId);
            }
            String result = setClockWithBeforeMin(min);
            if(Tool.isOkStr(result))
            {
                // Only a usable result replaces the stored string. Otherwise the old "id#min" text
                // stays and is sent with the request.
                _planClockStr = result + "#" + min;
            }
        }
    }
}
