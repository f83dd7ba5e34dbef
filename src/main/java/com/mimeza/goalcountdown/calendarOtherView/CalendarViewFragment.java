/*
 * Shows a month calendar with a month and year header and, below it, the logged-in user's plans
 * for the selected day. The list is fetched from the server on every selection and on every
 * resume. Calendar callbacks keep the header in step as the user pages through months and years.
 * The add button and the empty-list view open the plan-add screen with request code 54. A result
 * of 88 for that request can show a dialog that starts goal creation for the plan whose id is in
 * Cons.pid. Logged-out users get an empty view that leads to registration.
 */
package com.mimeza.goalcountdown.calendarOtherView;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minelio.fast.CreateTimerDialog;
import com.minelio.fast.FastFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.databinding.CalendarViewFragmentBinding;
import com.mimeza.goalcountdown.goalTeamNew.NewPlanMainAdapter;
import com.mimeza.goalcountdown.home.NewHomeFragment;
import com.mimeza.goalcountdown.home.ShareFormalData;
import com.mimeza.goalcountdown.newPlan.NewPlanAddActivity;
import com.mimeza.goalcountdown.plan.PlanMainItemBean;
import com.mimeza.goalcountdown.plan.PlanMyBean;
import com.mimeza.goalcountdown.test.Cons;
import com.haibin.calendarview.CalendarView;

import fast.com.mimeza.mygoal.GoalManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CalendarViewFragment extends FastFragment implements CalendarView.OnYearChangeListener, CalendarView.OnMonthChangeListener, CalendarView.OnCalendarSelectListener {

    /**
     * Set in onCreateView; every other method reads views through it, so none of them may run
     * before the view is created.
     */
    protected CalendarViewFragmentBinding _binding;
    private View view;

    private NewPlanMainAdapter _adapter;

    /**
     * Set in onCalendarSelect to whether the newly selected day is today.
     */
    private boolean isToday = true;

    /**
     * The listener behind the btToOld button; while it is unset, that button does nothing, not
     * even storing the isOldHome flag.
     */
    public void setOnButtonClick(NewHomeFragment.OnButtonClick onButtonClick) {
        this.onButtonClick = onButtonClick;
    }

    private NewHomeFragment.OnButtonClick onButtonClick;

    public static CalendarViewFragment newInstance(){
        CalendarViewFragment instance = new CalendarViewFragment();
        Bundle args = new Bundle();
        instance.setArguments(args);
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        _binding = DataBindingUtil.inflate(inflater, R.layout.calendar_view_fragment,container,false);
        view =_binding.getRoot();
        // The header starts from the device clock. Calendar.MONTH is zero-based, so 1 is added,
        // and January shows as 1月.
        Calendar date = Calendar.getInstance();
        int year = date.get(Calendar.YEAR);
        int month = date.get(Calendar.MONTH) + 1;
        _binding.title.setText(month + "月");
        _binding.yearText.setText(year + "");
        // init must run before initClick, because initClick registers a child-click listener on
        // the adapter that init creates.
        init();
        initClick();
        return view;
    }

    @Override
    public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
       // The assignment both records whether the selection is today and decides whether the today
       // marker is shown.
       if (isToday = isSameDate(calendar)){
           _binding.todayView.setVisibility(View.VISIBLE);
       }else {
           _binding.todayView.setVisibility(View.GONE);
       }
       // The select listener is registered in init before the adapter is built, so a callback in
       // that gap skips the fetch.
       if (_adapter != null) {
           getSelectDayPlanInfo();
       }
    }

    @Override
    public void onMonthChange(int year, int month) {
        // The library's month is 1-based, so month 3 maps to s[2], 三月. An out-of-range month
        // leaves the title as it was.
        String[]s={"一月","二月","三月","四月","五月","六月","七月","八月","九月","十月","十一月","十二月"};
        if (month - 1 >= 0 && month - 1 < s.length){
            _binding.title.setText(s[month - 1]);
        }
        _binding.yearText.setText(year + "");
    }

    @Override
    public void onYearChange(int year) {
        _binding.yearText.setText(year + "");
    }

    private void init(){
        _binding.calendarView.setOnCalendarSelectListener(this);
        _binding.calendarView.setOnYearChangeListener(this);
        _binding.calendarView.setOnMonthChangeListener(this);
        // The adapter starts with no data; getSelectDayPlanInfo fills it.
        _adapter = new NewPlanMainAdapter(R.layout.new_plan_home_item, null,false) ;
        initRecyclerView(_binding.recyclerView, _adapter, RecyclerView.VERTICAL);
    }
    private void initRecyclerView(RecyclerView view, BaseQuickAdapter adapter, int orientation) {
        view.setHasFixedSize(false);
        LinearLayoutManager gm = new LinearLayoutManager(getMyActivity());
        gm.setOrientation(orientation);
        view.setLayoutManager(gm);
        view.setAdapter(adapter);
    }
    /**
     * Wires the buttons and list clicks; it needs _adapter, which init has already created.
     */
    private void initClick(){
        _binding.btToOld.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onButtonClick != null){
                    // The old-home flag is saved only when a listener exists, and just before
                    // control passes to it.
                    ShareFormalData.saveData(getContext(),"isOldHome","true");
                    onButtonClick.onClick();
                }
            }
        });
        _binding.btAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getMyActivity(), NewPlanAddActivity.class);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(new Date(System.currentTimeMillis()));
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                int min = calendar.get(Calendar.MINUTE);

                // Combines the selected calendar day with the current clock time as yyyy-MM-dd
                // HH:mm:00. Month, day, hour and minute are zero-padded and the seconds are fixed
                // at 00. Code 54 is the request onActivityResult looks for.
                intent.putExtra("date", String.format("%d-%02d-%02d %02d:%02d:00", _binding.calendarView.getSelectedCalendar().getYear(), _binding.calendarView.getSelectedCalendar().getMonth(), _binding.calendarView.getSelectedCalendar().getDay(), hour, min));
                startActivityForResult(intent,54);
            }
        });

        _adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the child view R.id.bt is handled; it opens the edit flow for the plan at
                // that row.
                switch (view.getId()) {
                    case R.id.bt:
                        DataManager.getInstance().newEnterModifyPlan(getMyActivity(), _adapter.getData().get(position));
                        break;
                }
            }
        });
    }

    /**
     * Logged in: shows loading, requests the selected day's plans and stores a display label for
     * that day in DataManager. Logged out: shows an empty view whose tap asks the user to
     * register. Runs on every selection and on every onResume.
     */
    protected void getSelectDayPlanInfo() {

        if (DataManager.getInstance().isLogin()) {
            showLoading();
            // Kept final so the callback can compare it with whatever day is selected when the
            // reply arrives.
            final String date = String.format("%d-%02d-%02d", _binding.calendarView.getSelectedCalendar().getYear(), _binding.calendarView.getSelectedCalendar().getMonth(), _binding.calendarView.getSelectedCalendar().getDay());
            Net.Req.ReqGetPlan param = new Net.Req.ReqGetPlan();
            param.uid = DataManager.getInstance().getUserInfo().getId();
            param.plandate = date;

            // Turns the yyyy-MM-dd string into an MM-dd label with the abbreviated weekday in the
            // default locale. A parse failure is ignored, so the stored label keeps its previous
            // value.
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat sdf2 = new SimpleDateFormat("MM-dd E");
                DataManager.getInstance().setPlanSeletDayStr(sdf2.format(sdf.parse(date)));
            } catch (Exception e) {

            }

            // Asynchronous: the reply may arrive after the user has picked another day, which the
            // check below handles.
            NetManager.getInstance().create(Net.Req.class).GetUserPlanToday(Net.java2Map(param)).enqueue(new Callback<PlanMyBean>() {
                @Override
                public void onResponse(Call<PlanMyBean> call, Response<PlanMyBean> response) {
                    // Loading is hidden before the staleness check, so a dropped reply still
                    // clears the spinner; the newer request then fills the list.
                    hideLoading();
                    PlanMyBean mb = response.body();
                    String cur = String.format("%d-%02d-%02d", _binding.calendarView.getSelectedCalendar().getYear(), _binding.calendarView.getSelectedCalendar().getMonth(), _binding.calendarView.getSelectedCalendar().getDay());
                    if (!date.equals(cur)) {
                        return;
                    }
                    // Cleared before either branch, so an empty day never shows rows left from the
                    // previous day.
                    _adapter.getData().clear();
                    // date is the string captured when the request was made. A reply for a day
                    // that is no longer selected was dropped above, so the year, month and day
                    // read again here are the same day.
                    if (PlanMyBean.parse(mb,date, _binding.calendarView.getSelectedCalendar().getYear(), _binding.calendarView.getSelectedCalendar().getMonth(), _binding.calendarView.getSelectedCalendar().getDay()).size() > 0) {
                        _adapter.addData((PlanMyBean.parse(mb,date, _binding.calendarView.getSelectedCalendar().getYear(), _binding.calendarView.getSelectedCalendar().getMonth(), _binding.calendarView.getSelectedCalendar().getDay())));
                    } else {
                        // Tapping the empty view opens the add screen for the selected day, with
                        // the same request code as the add button.
                        View empty = getLayoutInflater().inflate(R.layout.plan_main_item_no_data, null);
                        empty.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        _adapter.notifyDataSetChanged();
                        _adapter.setEmptyView(empty);

                        empty.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getMyActivity(), NewPlanAddActivity.class);
                                Calendar calendar = Calendar.getInstance();
                                calendar.setTime(new Date(System.currentTimeMillis()));
                                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                                int min = calendar.get(Calendar.MINUTE);

                                intent.putExtra("date", String.format("%d-%02d-%02d %02d:%02d:00", _binding.calendarView.getSelectedCalendar().getYear(), _binding.calendarView.getSelectedCalendar().getMonth(), _binding.calendarView.getSelectedCalendar().getDay(), hour, min));
                                startActivityForResult(intent,54);
                            }
                        });
                    }
                    _adapter.notifyDataSetChanged();
                }

                @Override
                public void onFailure(Call<PlanMyBean> call, Throwable t) {
                    // On failure the list is not cleared, so it keeps showing whatever it held
                    // before.
                    hideLoading();
                }
            });
        } else {

            // Logged-out branch: the list only shows the empty view, and a tap leads to
            // registration.
            View empty = getLayoutInflater().inflate(R.layout.plan_main_item_no_data, null);
            empty.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            _adapter.notifyDataSetChanged();
            _adapter.setEmptyView(empty);
            empty.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    DataManager.wantUserToRegist(getMyActivity());
                }
            });
        }
    }

    /**
     * Compares the library date with today's device date field by field. The library's month is
     * compared with MONTH + 1, so both sides count January as 1.
     */
    public static boolean isSameDate(com.haibin.calendarview.Calendar calendarDate){
        Calendar nowDate =Calendar.getInstance();
        nowDate.setTime(new Date(System.currentTimeMillis()));
        boolean isTodayYear=nowDate.get(Calendar.YEAR)==calendarDate.getYear();
        boolean isTodayMonth=(nowDate.get(Calendar.MONTH)+1)==(calendarDate.getMonth());
        boolean isTodayDay=nowDate.get(Calendar.DATE)==(calendarDate.getDay());
        return isTodayYear&&isTodayMonth&&isTodayDay;
    }

    /**
     * With hide/show fragment switching, becoming visible again does not call onResume; this path
     * covers that case.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            onResumeCommon();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetching on every resume makes a plan added on the add screen appear when the user
        // returns.
        getSelectDayPlanInfo();
        if (isVisible()) onResumeCommon();
    }

    private void onResumeCommon() {

    }

    /**
     * Acts only when request 54 returns 88, and only if Cons.pid holds a plan id above zero and
     * the user's reminder flag (isTiXing) is on.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 54 && resultCode == 88) {
            if (Cons.pid > 0 && DataManager.getInstance().getUserInfo().isTiXing()) {
                final CreateTimerDialog dialog = new CreateTimerDialog(getMyActivity());
                dialog.show();
                dialog.setData(false, false, null, 0);
                dialog.setFinishToast("去定个目标，每天完成自己的计划并签到，会有很多志同道合的朋友围观你，每天给你鼓励，完成计划更有动力噢", "好的", "再想想");
                dialog.setTiXin();
                // The dialog's toggle value is stored as the user's reminder flag and persisted at
                // once, so the prompt's on/off choice survives restarts.
                dialog.setHideDialog(new CreateTimerDialog.HideDialog() {
                    @Override
                    public void hideOn(boolean isOn) {
                        DataManager.getInstance().getUserInfo().setTiXing(isOn);
                        DataManager.getInstance().saveUserConfig(getMyActivity());
                    }
                });
                // Only the two save buttons get listeners; the timer and modify callbacks return
                // null.
                dialog.setOnClick(new CreateTimerDialog.Onclick() {

                    @Override
                    public View.OnClickListener OnTimerOk() {
                        return null;
                    }

                    @Override
                    public View.OnClickListener OnTimerCancel() {
                        return null;
                    }

                    @Override
                    public View.OnClickListener OnModifyOk() {
                        return null;
                    }

                    @Override
                    public View.OnClickListener OnSaveCancel() {
                        return new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                // Resetting Cons.pid to 0 fails the pid > 0 check on later results
                                // until a new plan id is set.
                                Cons.pid = 0;
                            }
                        };
                    }

                    @Override
                    public View.OnClickListener OnSaveOk() {
                        return new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                GoalManager.getInstance().resetGoalDay();
                                GoalManager.getInstance().set_pid(Cons.pid);
                                // The goal name comes from the currently shown day's list. If the
                                // plan is not in that list, no name is set; if several rows match,
                                // the last one wins.
                                for (PlanMainItemBean pitem : _adapter.getData()) {
                                    if (pitem.getPlanId() == Cons.pid) {
                                        GoalManager.getInstance().setGoalName(pitem.getTitle());
                                    }
                                }
                                GoalManager.getInstance().enterCashGoal(getMyActivity());
                                Cons.pid = 0;
                            }
                        };
                    }
                });

            }
        }
    }

    public interface OnButtonClick {
        void onClick();
    }
}
