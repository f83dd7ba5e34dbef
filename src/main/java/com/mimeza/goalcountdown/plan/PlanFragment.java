/*
 * Shows a calendar and the plans of the selected day. getSelectDayPlanInfo fetches that day's
 * plans when the fragment resumes, when a day is selected or when the adapter asks for a refresh,
 * and hands the parsed list to PlanMainAdapter. Month and year changes update only the header
 * texts. Both add actions open PlanAddActivity with the selected day and the current time.
 */
package com.mimeza.goalcountdown.plan;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minelio.fast.FastFragment;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.todo.TimerDialog;
import com.mimeza.goalcountdown.widget.SpaceItemDecoration;
import com.haibin.calendarview.CalendarView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlanFragment extends FastFragment implements CalendarView.OnYearChangeListener, CalendarView.OnMonthChangeListener, CalendarView.OnCalendarSelectListener {

    @BindView(R.id.calendarView)
    CalendarView _calendarView;
    @BindView(R.id.recyclerView)
    RecyclerView _recyclerView;
    @BindView(R.id.yearText)
    TextView _yearText;
    @BindView(R.id.title)
    TextView _title;
    @BindView(R.id.btRightTimer)
    RelativeLayout _btRightTimer;

    /**
     * The host activity, set in onAttach and cleared in onDetach.
     */
    private OnFragmentInteractionListener mListener;
    /**
     * Kept across onCreateView calls, so the layout is inflated, bound and initialised only once.
     */
    private View rootView;
    private PlanMainAdapter _adapter;

    public static PlanFragment newInstance() {
        PlanFragment fragment = new PlanFragment();
        return fragment;
    }

    public PlanFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement the listener; otherwise attaching throws.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    protected void getSelectDayPlanInfo() {
        // Without a login nothing is fetched and no loading indicator is shown.
        if (DataManager.getInstance().isLogin() == false) {
            return;
        }

        showLoading();
        final int year = _calendarView.getSelectedCalendar().getYear();
        final int month = _calendarView.getSelectedCalendar().getMonth();
        final int day = _calendarView.getSelectedCalendar().getDay();
        // Months and days are zero-padded: year Y, month 3, day 5 gives "Y-03-05".
        final String str = String.format("%d-%02d-%02d", year, month, day);

        Net.Req.ReqGetPlan req = new Net.Req.ReqGetPlan();
        req.uid = DataManager.getInstance().getUserInfo().getId();
        req.plandate = str;

        // Also stores the day as month-day plus weekday; a parse failure skips only that store,
        // and the request is still sent.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat sdfout = new SimpleDateFormat("MM-dd E");
            DataManager.getInstance().setPlanSeletDayStr(sdfout.format(sdf.parse(str)));
        } catch (Exception e) {
        }

        NetManager.getInstance().create(Net.Req.class).GetUserPlanToday(Net.java2Map(req)).enqueue(new Callback<PlanMyBean>() {
            @Override
            public void onResponse(Call<PlanMyBean> call, Response<PlanMyBean> response) {
                // The indicator is hidden in both callbacks, so it does not stay on after the
                // request ends.
                hideLoading();
                PlanMyBean bean = response.body();
                String current = String.format("%d-%02d-%02d", _calendarView.getSelectedCalendar().getYear(),
                        _calendarView.getSelectedCalendar().getMonth(), _calendarView.getSelectedCalendar().getDay());
                // If another day was picked while this request ran, the reply is stale and
                // dropped, so only the newest day's plans reach the adapter.
                if (!str.equals(current)) {
                    return;
                }
                // The same date string and parts are passed on, so the parsed items carry the
                // requested day.
                ArrayList<PlanMainItemBean> beans = PlanMyBean.parse(bean, str, year, month, day);
                _adapter.refresh(beans);
            }

            @Override
            public void onFailure(Call<PlanMyBean> call, Throwable t) {
                hideLoading();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.plan_fragment, container,false);
            ButterKnife.bind(this, rootView);
            init();
        }
        // A reused root may still be attached to a previous container; it is detached first
        // because a view can have only one parent.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume, so plans added in PlanAddActivity appear on return.
        getSelectDayPlanInfo();
    }

    @OnClick(R.id.btAdd)
    void onAdd() {
        Intent intent = new Intent(getMyActivity(), PlanAddActivity.class);

        // The selected calendar day is combined with the current clock time and zero seconds; 9:05
        // gives " 09:05:00" after the date.
        Calendar c = Calendar.getInstance();
        c.setTime(new Date(System.currentTimeMillis()));
        int h = c.get(Calendar.HOUR_OF_DAY);
        int m = c.get(Calendar.MINUTE);
        String strDate = String.format("%d-%02d-%02d %02d:%02d:00", _calendarView.getSelectedCalendar().getYear(),
                _calendarView.getSelectedCalendar().getMonth(), _calendarView.getSelectedCalendar().getDay(),
                h, m);
        intent.putExtra("date", strDate);
        startActivity(intent);
    }

    protected void init() {
        _calendarView.setOnCalendarSelectListener(this);
        _calendarView.setOnYearChangeListener(this);
        _calendarView.setOnMonthChangeListener(this);

        LinearLayoutManager lm = new LinearLayoutManager(getMyActivity());
        // The adapter's refreshData callback reloads the selected day, so changes made from a row
        // show up.
        _adapter = new PlanMainAdapter(getMyActivity(), new PlanMainAdapter.clickDel() {
            @Override
            public void refreshData() {
                getSelectDayPlanInfo();
            }
        });
        _recyclerView.setLayoutManager(lm);
        _recyclerView.setAdapter(_adapter);
        _recyclerView.addItemDecoration(new SpaceItemDecoration(2));

        // Starts with an empty list until the first fetch returns.
        ArrayList<PlanMainItemBean> data = new ArrayList<>();
        _adapter.refresh(data);
        // Does the same as onAdd, but is triggered from inside the list.
        _adapter.setClickL(new PlanMainAdapter.ClickL() {
            @Override
            public void clickL() {
                Intent intent = new Intent(getMyActivity(), PlanAddActivity.class);

                Calendar c = Calendar.getInstance();
                c.setTime(new Date(System.currentTimeMillis()));
                int h = c.get(Calendar.HOUR_OF_DAY);
                int m = c.get(Calendar.MINUTE);
                String strDate = String.format("%d-%02d-%02d %02d:%02d:00", _calendarView.getSelectedCalendar().getYear(),
                        _calendarView.getSelectedCalendar().getMonth(), _calendarView.getSelectedCalendar().getDay(),
                        h, m);
                intent.putExtra("date", strDate);
                startActivity(intent);
            }
        });
        _btRightTimer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final TimerDialog selfClassDialog =new TimerDialog(getMyActivity());
                selfClassDialog.show();
                // The chosen entry is not used; the dialog is only closed.
                selfClassDialog.setSelectOnclickListener(new TimerDialog.onSelectOnclickListener() {
                    @Override
                    public void onSelectClick(int selecId, String selfTitle) {
                        selfClassDialog.dismiss();
                    }
                });
            }
        });
    }

    @Override
    public void onYearChange(int year) {
        _yearText.setText(year + "");
    }

    @Override
    public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
        getSelectDayPlanInfo();
    }

    @Override
    public void onMonthChange(int year, int month) {
        String[] ms = new String[]{"一月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "十一月", "十二月"};
        // The calendar's month is 1-based; month 3 becomes index 2 and shows the third name, and
        // values outside 1 to 12 leave the title unchanged.
        month--;
        if (month >= 0 && month < 12) {
            _title.setText(ms[month]);
        }
        _yearText.setText("" + year);
    }

    /**
     * Left empty, so a selection outside the calendar's range does nothing here.
     */
    @Override
    public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
