/*
 * Shows a calendar and the signed-in user's plans for the selected day, and starts plan creation
 * for that day. onCreateView inflates the data-binding layout and fills the date header. It then
 * calls init, which registers the calendar listeners and creates the adapter, before initClick
 * attaches handlers to that adapter, so init must run first. Selecting a date or resuming calls
 * getSelectDayPlanInfo, which requests that day's plans over Retrofit and fills the list or shows
 * an empty view. Returning from the add screen with result 88 while Cons.pid is set can open a
 * dialog offering to start a goal for that plan.
 */
package com.mimeza.goalcountdown.goalTeamNew;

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
import com.minelio.fast.Tool;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.databinding.FragmentPlanBinding;
import com.mimeza.goalcountdown.focus.TodoActivity;
import com.mimeza.goalcountdown.home.NewHomeFragment;
import com.mimeza.goalcountdown.newPlan.NewPlanAddActivity;
import com.mimeza.goalcountdown.plan.PlanMainItemBean;
import com.mimeza.goalcountdown.plan.PlanMyBean;
import com.mimeza.goalcountdown.test.Cons;
import com.google.gson.Gson;
import com.haibin.calendarview.CalendarView;

import fast.com.mimeza.mygoal.GoalManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentPlan extends FastFragment implements CalendarView.OnYearChangeListener,
    CalendarView.OnMonthChangeListener,
    CalendarView.OnCalendarSelectListener {
    /**
     * Stores a listener typed as NewHomeFragment.OnButtonClick, not the nested OnButtonClick
     * interface declared below.
     */
    public void setOnButtonClick(NewHomeFragment.OnButtonClick onButtonClick) {
        this.onButtonClick = onButtonClick;

    }

    public interface OnButtonClick{
        void onClick();
    }
    private NewHomeFragment.OnButtonClick onButtonClick;

    /**
     * The arguments bundle is empty; nothing in this class reads arguments back.
     */
    public static FragmentPlan newInstance() {
        FragmentPlan fragment = new FragmentPlan();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    protected FragmentPlanBinding _binding;
    private View view;
    /**
     * Records whether the selected date equals the device's date; onCalendarSelect updates it
     * together with todayView.
     */
    private boolean isToday = true;
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        _binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_plan, viewGroup, false);

        view = _binding.getRoot();

        // Calendar.MONTH is zero-based, hence the +1: a MONTH value of 2 is shown as 3月.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DATE);
        _binding.monthDay.setText(month + "月" + day + "日");
        _binding.year.setText(year + "");

        init();
        initClick();
        return view;
    }

    @Override
    public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
        // todayView is visible only while the selection matches the device date. The selected
        // day's lunar text is then shown, and the plans are reloaded for that day.
        if (FragmentPlan.isSameDate(calendar)) {
            isToday = true;
            _binding.todayView.setVisibility(View.VISIBLE);
        }
        else {
            _binding.todayView.setVisibility(View.GONE);
            isToday = false;
        }
        _binding.showText.setText(calendar.getLunar());

        getSelectDayPlanInfo();

    }

    /**
     * The header reads getCurYear, getCurMonth and getCurDay from the calendar view, not the year
     * or month passed to the change callbacks.
     */
    protected void dayChange() {
        int year = _binding.calendarView.getCurYear();
        int month = _binding.calendarView.getCurMonth();
        int day = _binding.calendarView.getCurDay();
        _binding.monthDay.setText(month + "月" + day + "日");
        _binding.year.setText(year + "");
    }

    @Override
    public void onMonthChange(int year, int month) {
        dayChange();
    }

    @Override
    public void onYearChange(int year) {
        dayChange();
    }

    @Override
    public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

    }

    private NewPlanMainAdapter _adapter;
    private void init() {
        _binding.calendarView.setOnCalendarSelectListener(this);
        _binding.calendarView.setOnYearChangeListener(this);
        _binding.calendarView.setOnMonthChangeListener(this);

        // The adapter starts with no data; rows are supplied later by getSelectDayPlanInfo.
        _adapter = new NewPlanMainAdapter(R.layout.new_plan_home_item, null, false);
        initRecyclerView(_binding.recyclerView, _adapter, RecyclerView.VERTICAL);

        // Sets the head bar height to the status bar height plus the y100 dimension, truncated to
        // int; for example, a 24px status bar plus 100.5px gives 124.
        ViewGroup.LayoutParams layoutParams = _binding.headBar.getLayoutParams();
        float top = Tool.getStatusBarHeight(getMyActivity()) + getResources().getDimension(R.dimen.y100);
        layoutParams.height = (int)top;
        _binding.headBar.setLayoutParams(layoutParams);
    }

    private void initRecyclerView(RecyclerView recyclerView, BaseQuickAdapter adapter, int direction) {
        recyclerView.setHasFixedSize(false);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getMyActivity());
        layoutManager1.setOrientation(direction);
        recyclerView.setLayoutManager(layoutManager1);
        recyclerView.setAdapter(adapter);
    }

    private void initClick() {
        _binding.btAddDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds "year-MM-dd HH:mm:00" from the selected calendar day and the current
                // clock time; for example, day 5 of month 3 at 9:07 gives "…-03-05 09:07:00".
                Intent intent = new Intent(getMyActivity(), NewPlanAddActivity.class);
                Calendar cal = Calendar.getInstance();
                cal.setTime(new java.util.Date(System.currentTimeMillis()));
                int h = cal.get(Calendar.HOUR_OF_DAY);
                int m = cal.get(Calendar.MINUTE);
                String dateStr = String.format("%d-%02d-%02d %02d:%02d:00",
                        _binding.calendarView.getSelectedCalendar().getYear(),
                        _binding.calendarView.getSelectedCalendar().getMonth(),
                        _binding.calendarView.getSelectedCalendar().getDay(),
                        h, m);
                intent.putExtra("date", dateStr);
                // Request code 54 is the one onActivityResult checks before showing the goal
                // prompt.
                startActivityForResult(intent, 54);
            }
        });

        _adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                switch (view.getId()) {
                    case R.id.bt:
                        DataManager.getInstance().newEnterModifyPlan(getMyActivity(), _adapter.getData().get(position));
                        break;
                    case R.id.todo:
                        Intent intent = new Intent(getMyActivity(), TodoActivity.class);
                        Gson gson = new Gson();
                        intent.putExtra("data", gson.toJson(_adapter.getData().get(position)));
                        intent.putExtra("isplan", 1);
                        startActivity(intent);
                        break;
                }

            }
        });
    }

    protected void getSelectDayPlanInfo() {
        // When nobody is logged in, no request is made; the empty view is shown instead, and
        // tapping it asks the user to register.
        if (DataManager.getInstance().isLogin()) {
            showLoading();
            // The selected day string is both the request's plandate and the key used to discard
            // responses for a day that is no longer selected.
            String seletDay = String.format("%d-%02d-%02d",
                    _binding.calendarView.getSelectedCalendar().getYear(),
                    _binding.calendarView.getSelectedCalendar().getMonth(),
                    _binding.calendarView.getSelectedCalendar().getDay());

            Net.Req.ReqGetPlan p = new Net.Req.ReqGetPlan();
            p.uid = DataManager.getInstance().getUserInfo().getId();
            p.plandate = seletDay;

            // Stores the selected day as "MM-dd E" (month, day and weekday name in the default
            // locale) in DataManager; a parse failure is ignored and leaves the stored text
            // unchanged.
            try {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("MM-dd E");
                Date date = simpleDateFormat.parse(seletDay);
                String txt = simpleDateFormat1.format(date);
                DataManager.getInstance().setPlanSeletDayStr(txt);
            }
            catch (Exception e) {

            }

            Call<PlanMyBean> call = NetManager.getInstance().create(Net.Req.class).GetUserPlanToday(Net.java2Map(p));
            call.enqueue(new Callback<PlanMyBean>() {
                @Override
                public void onResponse(Call<PlanMyBean> call, Response<PlanMyBean> response) {
                    // The selection is read again here; if the user picked another date while the
                    // call was pending, this response is dropped.
                    String curDay = String.format("%d-%02d-%02d",
                            _binding.calendarView.getSelectedCalendar().getYear(),
                            _binding.calendarView.getSelectedCalendar().getMonth(),
                            _binding.calendarView.getSelectedCalendar().getDay());
                    if (!seletDay.equals(curDay)) {
                        return;
                    }
                    hideLoading();
                    PlanMyBean info = response.body();
                    ArrayList<PlanMainItemBean> list = PlanMyBean.parse(info, seletDay,
                            _binding.calendarView.getSelectedCalendar().getYear(),
                            _binding.calendarView.getSelectedCalendar().getMonth(),
                            _binding.calendarView.getSelectedCalendar().getDay());
                    // A non-empty result replaces the rows. An empty one clears the list and
                    // installs a full-size empty view that opens the add screen for the selected
                    // day.
                    if (list.size() > 0) {
                        _adapter.replaceData(list);
                    }
                    else {
                        _adapter.getData().clear();
                        View emptyView = LayoutInflater.from(getMyActivity()).inflate(R.layout.plan_main_item_no_data, null);
                        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        _adapter.notifyDataSetChanged();
                        _adapter.setEmptyView(emptyView);
                        emptyView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(getMyActivity(), NewPlanAddActivity.class);
                                Calendar cal = Calendar.getInstance();
                                cal.setTime(new java.util.Date(System.currentTimeMillis()));
                                int h = cal.get(Calendar.HOUR_OF_DAY);
                                int m = cal.get(Calendar.MINUTE);
                                String dateStr = String.format("%d-%02d-%02d %02d:%02d:00",
                                        _binding.calendarView.getSelectedCalendar().getYear(),
                                        _binding.calendarView.getSelectedCalendar().getMonth(),
                                        _binding.calendarView.getSelectedCalendar().getDay(),
                                        h, m);
                                intent.putExtra("date", dateStr);
                                startActivityForResult(intent, 54);
                            }
                        });
                    }

                    // Notifies the adapter again so both branches redraw.
                    _adapter.notifyDataSetChanged();
                }

                @Override
                public void onFailure(Call<PlanMyBean> call, Throwable t) {
                    // On failure only the loading indicator is hidden; the list keeps whatever
                    // rows it showed before.
                    hideLoading();
                }
            });
        }
        else {
            View view = getLayoutInflater().inflate(R.layout.plan_main_item_no_data, null);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            _adapter.notifyDataSetChanged();
            _adapter.setEmptyView(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DataManager.wantUserToRegist(getMyActivity());
                }
            });
        }

    }

    /**
     * Has no body; onHiddenChanged and onResume call it when the fragment becomes shown or resumes
     * while visible.
     */
    private void onResumeCommon() {

    }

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
        // Reloads on every resume, so plans created or modified in other screens appear when the
        // user returns.
        getSelectDayPlanInfo();
        if (isVisible()) {
            onResumeCommon();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The prompt appears only for result 88 from request 54, with a positive Cons.pid and the
        // user's isTiXing setting turned on.
        if (requestCode == 54 && resultCode == 88) {
            if (Cons.pid > 0) {
                if (DataManager.getInstance().getUserInfo().isTiXing()) {
                    CreateTimerDialog tip = new CreateTimerDialog(getMyActivity());
                    tip.show();
                    tip.setData(false, false, null, 0);
                    tip.setFinishToast("去定个目标，每天完成自己的计划并签到，会有很多志同道合的朋友围观你，每天给你鼓励，完成计划更有动力噢", "好的", "再想想");
                    tip.setTiXin();
                    // When the dialog hides, the checkbox state is written into the user config
                    // and saved.
                    tip.setHideDialog(new CreateTimerDialog.HideDialog() {
                        @Override
                        public void hideOn(boolean check) {
                            DataManager.getInstance().getUserInfo().setTiXing(check);
                            DataManager.getInstance().saveUserConfig(getMyActivity());
                        }
                    });

                    // Only the save and save-cancel buttons get listeners here; the other
                    // callbacks return null.
                    tip.setOnClick(new CreateTimerDialog.Onclick() {
                        @Override
                        public View.OnClickListener OnModifyOk() {
                            return null;
                        }

                        @Override
                        public View.OnClickListener OnSaveOk() {
                            // Save resets the goal day, sets the plan id, and takes the goal name
                            // from the row whose plan id matches (the last match wins). It then
                            // opens the goal screen and clears Cons.pid.
                            return new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    tip.dismiss();
                                    GoalManager.getInstance().resetGoalDay();
                                    GoalManager.getInstance().set_pid(Cons.pid);

                                    List<PlanMainItemBean> datas = _adapter.getData();
                                    for (PlanMainItemBean data: datas) {
                                        if (data.getPlanId() == Cons.pid) {
                                            GoalManager.getInstance().setGoalName(data.getTitle());
                                        }
                                    }

                                    GoalManager.getInstance().enterCashGoal(getMyActivity());
                                    Cons.pid = 0;
                                }
                            };
                        }

                        @Override
                        public View.OnClickListener OnTimerCancel() {
                            return null;
                        }

                        @Override
                        public View.OnClickListener OnTimerOk() {
                            return null;
                        }

                        @Override
                        public View.OnClickListener OnSaveCancel() {
                            // Cancel clears Cons.pid, so the next result does not prompt again for
                            // the same plan.
                            return new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    tip.dismiss();
                                    Cons.pid = 0;
                                }
                            };
                        }
                    });

                }

            }

        }

    }

    /**
     * Compares the calendar-view day with the device date field by field, adding 1 to
     * Calendar.MONTH because the view's months are 1-based; any mismatch short-circuits to false.
     */
    public static boolean isSameDate(com.haibin.calendarview.Calendar calendar) {
        Calendar targetCal = Calendar.getInstance();
        targetCal.setTime(new java.util.Date(System.currentTimeMillis()));
        boolean sameYear = targetCal.get(Calendar.YEAR) == calendar.getYear();
        boolean sameMonth = sameYear && targetCal.get(Calendar.MONTH) + 1 == calendar.getMonth();
        return sameMonth && targetCal.get(Calendar.DATE) == calendar.getDay();
    }
}
