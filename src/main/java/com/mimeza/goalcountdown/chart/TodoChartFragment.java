/*
 * Fetches the focus statistics from the Net.Chart endpoints and draws them into the bound layout's
 * text views and four MPAndroidChart charts. onCreateView inflates the binding, and initView
 * configures every chart and listener before the first request, so each response lands in a ready
 * chart. Every request method builds a Net.Chart request, enqueues it through NetManager and, in
 * its callback, returns before touching views when checkIsOver() is true or the call did not
 * succeed. _rangeType, _rangeDay and _interruptDay are the state the buttons change and the
 * request builders read.
 */
package com.mimeza.goalcountdown.chart;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.minelio.fast.FastFragment;
import com.minelio.fast.Tool;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.databinding.TodoChartActivityBinding;
import com.mimeza.goalcountdown.focus.RankActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Focus statistics of the logged-in user: totals, today, minutes per subject over a day, week,
 * month or year, the interruptions of a day, and the focus count and minutes per day over a week,
 * month or year. chart1 shows the range's minutes per subject and chart2 the day's interruptions
 * per reason, as slices; allTimeShow keeps the range's total and chartDate2 the day.
 */
public class TodoChartFragment extends FastFragment {

    /**
     * Set in onCreateView; every response callback writes into it, after its checkIsOver() check.
     */
    protected TodoChartActivityBinding _bind;
    /**
     * Formats both the dates sent to the server and the ones shown, zero-padded, e.g. month 3 day
     * 5 gives "-03-05".
     */
    protected SimpleDateFormat _dayFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Subject range: 1 day, 2 week, 3 month, 4 year, around _rangeDay.
     */
    protected int _rangeType = 1;
    /**
     * Any day inside the chosen range; getRangeTodo widens it to the range's first and last day,
     * and a range change resets it to today.
     */
    protected Calendar _rangeDay = Calendar.getInstance();
    /**
     * Moved one day at a time by reduce2 and add2, with no bound in either direction, and never
     * reset.
     */
    protected Calendar _interruptDay = Calendar.getInstance();
    /**
     * Indexed by the 1 to 3 type of getNumList and getTimeList (1 "周", 2 "月", 3 "年"); index 0 is
     * never used.
     */
    protected static final String[] TYPE_NAMES = {"", "周", "月", "年"};
    /**
     * Five colours; the chart library cycles through them, so a sixth slice reuses the first
     * colour.
     */
    protected static final int[] PIE_COLORS = {Color.rgb(64, 169, 255), Color.rgb(255, 171, 64), Color.rgb(102, 204, 153),
            Color.rgb(255, 110, 110), Color.rgb(170, 130, 230)};

    public static TodoChartFragment newInstance() {
        return new TodoChartFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        _bind = TodoChartActivityBinding.inflate(inflater, container, false);
        initView();
        return _bind.getRoot();
    }

    /**
     * Charts are configured and listeners set before the setChecked calls below, since those calls
     * send requests through the listeners.
     */
    protected void initView() {
        // The head bar only belongs to the stand-alone screen.
        if (getActivity() instanceof TodoChartActivity) {
            Tool.fixHeadBar(_bind.headBar, getMyActivity());
            _bind.btBack.setOnClickListener(v -> getActivity().finish());
        } else {
            _bind.headBar.setVisibility(View.GONE);
        }
        _bind.btRight.setOnClickListener(v -> {
            Intent intent = new Intent(getMyActivity(), RankActivity.class);
            intent.putExtra("title", "今日专注时长排行");
            intent.putExtra("type", 2);
            startActivity(intent);
        });
        initPieChart(_bind.chart1);
        initPieChart(_bind.chart2);
        initLineChart();
        initBarChart();

        // rbt1 gives 1 (day), rbt2 2 (week), rbt3 3 (month), anything else 4 (year); restarting at
        // today means a new range always opens on the current period.
        _bind.radioGroup.setOnCheckedChangeListener((group, id) -> {
            _rangeType = id == _bind.rbt1.getId() ? 1 : id == _bind.rbt2.getId() ? 2 : id == _bind.rbt3.getId() ? 3 : 4;
            _rangeDay = Calendar.getInstance();
            getRangeTodo();
        });
        // The arrows step _rangeDay by one unit of the current range type and reload.
        _bind.reduce1.setOnClickListener(v -> stepRange(-1));
        _bind.add1.setOnClickListener(v -> stepRange(1));
        _bind.reduce2.setOnClickListener(v -> {
            _interruptDay.add(Calendar.DATE, -1);
            getInterrupt();
        });
        _bind.add2.setOnClickListener(v -> {
            _interruptDay.add(Calendar.DATE, 1);
            getInterrupt();
        });
        // rbt31 gives 1 (week), rbt32 2 (month), anything else 3 (year).
        _bind.radioGroup1.setOnCheckedChangeListener((group, id) ->
                getNumList(id == _bind.rbt31.getId() ? 1 : id == _bind.rbt32.getId() ? 2 : 3));
        _bind.radioGroup2.setOnCheckedChangeListener((group, id) ->
                getTimeList(id == _bind.rbt41.getId() ? 1 : id == _bind.rbt42.getId() ? 2 : 3));

        // Logged out, nothing is requested and every chart keeps its "暂无数据" text.
        if (DataManager.getInstance().isLogin()) {
            getTotal();
            getToday();
            getInterrupt();
            // Checking the first choice of each group sends its first request.
            _bind.rbt1.setChecked(true);
            _bind.rbt31.setChecked(true);
            _bind.rbt41.setChecked(true);
        }
    }

    /**
     * Totals over all time; minutes are split into hours and minutes, e.g. a total of 135 shows
     * "2" and "15".
     */
    protected void getTotal() {
        Net.Chart.GetTodoTotal req = new Net.Chart.GetTodoTotal();
        NetManager.getInstance().create(Net.Chart.class).GetTodoTotal(Net.java2Map(req)).enqueue(new NetManager.CallbackEx<GetTodoTotalBean>() {
            @Override
            public void onOk(Call<GetTodoTotalBean> call, Response<GetTodoTotalBean> response) {
                GetTodoTotalBean bean = response.body();
                if (checkIsOver() || !bean.isRet_success() || bean.getRet_object() == null) {
                    return;
                }
                GetTodoTotalBean.RetObjectBean obj = bean.getRet_object();
                _bind.todoTime.setText(obj.getTotalNum() + "次");
                _bind.totalAllHourNum.setText("" + obj.getTotalTime() / 60);
                _bind.totalAllMinuteNum.setText("" + obj.getTotalTime() % 60);
                _bind.averageHourNum.setText("" + obj.getAvgDayTime() / 60);
                _bind.averageMinuteNum.setText("" + obj.getAvgDayTime() % 60);
                _bind.content.setText("已专注" + obj.getTotalDay() + "天");
            }

            @Override
            public void onFailed() {
            }
        });
    }

    /**
     * Always asks for the current date, independent of _interruptDay.
     */
    protected void getToday() {
        Net.Chart.GetTodoDay req = new Net.Chart.GetTodoDay();
        req.date = _dayFormat.format(Calendar.getInstance().getTime());
        NetManager.getInstance().create(Net.Chart.class).GetTodoDay(Net.java2Map(req)).enqueue(new NetManager.CallbackEx<GetTodoDayBean>() {
            @Override
            public void onOk(Call<GetTodoDayBean> call, Response<GetTodoDayBean> response) {
                GetTodoDayBean bean = response.body();
                if (checkIsOver() || !bean.isRet_success() || bean.getRet_object() == null) {
                    return;
                }
                // Negative time or count from the server is shown as 0.
                int time = Math.max(0, bean.getRet_object().getTime());
                _bind.todayHour.setText("" + time / 60);
                _bind.todayMinute.setText("" + time % 60);
                _bind.todayNum.setText(Math.max(0, bean.getRet_object().getNum()) + "次");
            }

            @Override
            public void onFailed() {
            }
        });
    }

    /**
     * fields is indexed by _rangeType 1 to 4; index 0 only fills the slot. A day range moves by
     * DATE, a week by WEEK_OF_YEAR, a month by MONTH (Calendar clamps e.g. day 31 into a 30-day
     * month), a year by YEAR.
     */
    protected void stepRange(int dir) {
        int[] fields = {Calendar.DATE, Calendar.DATE, Calendar.WEEK_OF_YEAR, Calendar.MONTH, Calendar.YEAR};
        _rangeDay.add(fields[_rangeType], dir);
        getRangeTodo();
    }

    /**
     * Minutes per subject from the first to the last day of the chosen day, week, month or year.
     */
    protected void getRangeTodo() {
        if (!DataManager.getInstance().isLogin()) {
            return;
        }
        // Clones keep _rangeDay as the anchor; for a day range from and to stay equal.
        Calendar from = (Calendar) _rangeDay.clone();
        Calendar to = (Calendar) _rangeDay.clone();
        // With Monday as first day, setting MONDAY moves within the Monday-to-Sunday week, so a
        // Sunday goes back six days rather than forward one; to is the following Sunday.
        if (_rangeType == 2) {
            from.setFirstDayOfWeek(Calendar.MONDAY);
            from.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
            to = (Calendar) from.clone();
            to.add(Calendar.DATE, 6);
        } else if (_rangeType == 3) {
            from.set(Calendar.DAY_OF_MONTH, 1);
            // getActualMaximum follows the real month, e.g. 29 for February of a leap year.
            to.set(Calendar.DAY_OF_MONTH, to.getActualMaximum(Calendar.DAY_OF_MONTH));
        } else if (_rangeType == 4) {
            from.set(Calendar.DAY_OF_YEAR, 1);
            // 365 or 366 depending on the year.
            to.set(Calendar.DAY_OF_YEAR, to.getActualMaximum(Calendar.DAY_OF_YEAR));
        }
        Net.Chart.GetRangeTodo req = new Net.Chart.GetRangeTodo();
        req.from = _dayFormat.format(from.getTime());
        req.to = _dayFormat.format(to.getTime());
        // A single-day range shows one date instead of "d ~ d".
        _bind.timeShow1.setText(req.from.equals(req.to) ? req.from : req.from + " ~ " + req.to);
        NetManager.getInstance().create(Net.Chart.class).GetRangeTodo(Net.java2Map(req)).enqueue(new NetManager.CallbackEx<GetRangeTodoBean>() {
            @Override
            public void onOk(Call<GetRangeTodoBean> call, Response<GetRangeTodoBean> response) {
                GetRangeTodoBean bean = response.body();
                if (checkIsOver() || !bean.isRet_success()) {
                    return;
                }
                int total = 0;
                // LinkedHashMap keeps first-seen order so slices and colours follow the server's
                // order; repeated subjects are summed and a blank one counts as "专注". E.g. (数学
                // 30), (英语 20), (数学 15) gives 数学 45, 英语 20 and total 65, shown as "共专注1小时5分钟".
                Map<String, Integer> subjects = new LinkedHashMap<>();
                if (bean.getRet_data() != null) {
                    for (GetRangeTodoBean.RetDataBean item : bean.getRet_data()) {
                        String subject = Tool.isOkStr(item.getSubject()) ? item.getSubject() : "专注";
                        Integer old = subjects.get(subject);
                        subjects.put(subject, (old == null ? 0 : old) + item.getLearn());
                        total += item.getLearn();
                    }
                }
                _bind.allTimeShow.setText("共专注" + total / 60 + "小时" + total % 60 + "分钟");
                setPieData(_bind.chart1, subjects, "专注时长");
            }

            @Override
            public void onFailed() {
            }
        });
    }

    /**
     * The interruptions of one day, counted per reason.
     */
    protected void getInterrupt() {
        if (!DataManager.getInstance().isLogin()) {
            return;
        }
        Net.Chart.GetTodoInterrupt req = new Net.Chart.GetTodoInterrupt();
        req.date = _dayFormat.format(_interruptDay.getTime());
        _bind.chartDate2.setText(req.date);
        NetManager.getInstance().create(Net.Chart.class).GetTodoInterrupt(Net.java2Map(req)).enqueue(new NetManager.CallbackEx<GetTodoInterruptBean>() {
            @Override
            public void onOk(Call<GetTodoInterruptBean> call, Response<GetTodoInterruptBean> response) {
                GetTodoInterruptBean bean = response.body();
                if (checkIsOver() || !bean.isRet_success()) {
                    return;
                }
                // A null list counts as empty, so a day without interruptions still replaces the
                // previous day's slices.
                List<GetTodoInterruptBean.RetDataBean> list = bean.getRet_data() != null ? bean.getRet_data() : new ArrayList<>();
                Map<String, Integer> reasons = new LinkedHashMap<>();
                for (GetTodoInterruptBean.RetDataBean item : list) {
                    // Each item counts once for its reason, a blank reason as "其他"; e.g. two "电话"
                    // items and one blank give 电话 2, 其他 1.
                    String reason = Tool.isOkStr(item.getReason()) ? item.getReason() : "其他";
                    Integer old = reasons.get(reason);
                    reasons.put(reason, (old == null ? 0 : old) + 1);
                }
                setPieData(_bind.chart2, reasons, "中断次数");
            }

            @Override
            public void onFailed() {
            }
        });
    }

    /**
     * Focus count per day; type 1 week, 2 month, 3 year.
     */
    protected void getNumList(int type) {
        // The title changes at once, before the data arrives.
        _bind.timeShow3.setText("专注次数·" + TYPE_NAMES[type]);
        Net.Chart.GetTodoNumList req = new Net.Chart.GetTodoNumList();
        req.type = type;
        NetManager.getInstance().create(Net.Chart.class).GetTodoNumList(Net.java2Map(req)).enqueue(new NetManager.CallbackEx<GetTodoNumListBean>() {
            @Override
            public void onOk(Call<GetTodoNumListBean> call, Response<GetTodoNumListBean> response) {
                GetTodoNumListBean bean = response.body();
                if (checkIsOver() || !bean.isRet_success() || bean.getRet_data() == null) {
                    return;
                }
                ArrayList<Entry> entries = new ArrayList<>();
                List<String> labels = new ArrayList<>();
                for (int i = 0; i < bean.getRet_data().size(); ++i) {
                    // x is the position in the list, and the formatter set below turns it back
                    // into that day's label.
                    entries.add(new Entry(i, bean.getRet_data().get(i).getNum()));
                    labels.add(Tool.getOkStr(bean.getRet_data().get(i).getDay()));
                }
                // The formatter captures this response's labels, so it is replaced with each new
                // response.
                _bind.chart3.getXAxis().setValueFormatter((value, axis) -> label(labels, value));
                ArrayList<ILineDataSet> sets = new ArrayList<>();
                sets.add(new LineDataSet(entries, "专注次数"));
                LineData data = new LineData(sets);
                data.setDrawValues(false);
                _bind.chart3.setData(data);
                _bind.chart3.invalidate();
            }

            @Override
            public void onFailed() {
            }
        });
    }

    /**
     * Focus minutes per day; type 1 week, 2 month, 3 year.
     */
    protected void getTimeList(int type) {
        _bind.timeShow4.setText("专注时长（分钟）·" + TYPE_NAMES[type]);
        // The time list is requested with the same request type as the count list, only its type
        // set.
        Net.Chart.GetTodoNumList req = new Net.Chart.GetTodoNumList();
        req.type = type;
        NetManager.getInstance().create(Net.Chart.class).GetTodoTimeList(Net.java2Map(req)).enqueue(new NetManager.CallbackEx<GetTodoTimeListBean>() {
            @Override
            public void onOk(Call<GetTodoTimeListBean> call, Response<GetTodoTimeListBean> response) {
                GetTodoTimeListBean bean = response.body();
                if (checkIsOver() || !bean.isRet_success() || bean.getRet_data() == null) {
                    return;
                }
                ArrayList<BarEntry> entries = new ArrayList<>();
                List<String> labels = new ArrayList<>();
                for (int i = 0; i < bean.getRet_data().size(); ++i) {
                    GetTodoTimeListBean.RetDataBean item = bean.getRet_data().get(i);
                    entries.add(new BarEntry(i, item.getNum()));
                    // Labels are month/day zero-padded, e.g. month 3 day 5 gives "03/05".
                    labels.add(String.format("%02d/%02d", item.getMonth(), item.getDay()));
                }
                _bind.chart4.getXAxis().setValueFormatter((value, axis) -> label(labels, value));
                ArrayList<IBarDataSet> sets = new ArrayList<>();
                sets.add(new BarDataSet(entries, "专注时长"));
                BarData data = new BarData(sets);
                // Half of the one-unit gap between x positions, so neighbouring bars keep a space.
                data.setBarWidth(0.5f);
                _bind.chart4.setData(data);
                _bind.chart4.invalidate();
            }

            @Override
            public void onFailed() {
            }
        });
    }

    /**
     * One slice per key, sized by its value.
     */
    protected void setPieData(PieChart chart, Map<String, Integer> values, String label) {
        // Entries follow the map's iteration order, which the callers keep as first-seen order.
        ArrayList<PieEntry> entries = new ArrayList<>();
        for (Map.Entry<String, Integer> e : values.entrySet()) {
            entries.add(new PieEntry(e.getValue(), e.getKey()));
        }
        PieDataSet set = new PieDataSet(entries, label);
        set.setColors(PIE_COLORS);
        chart.setData(new PieData(set));
        chart.invalidate();
    }

    /**
     * The axis value is truncated to an index, e.g. 2.0 gives labels[2]; positions outside the
     * list give an empty label.
     */
    protected static String label(List<String> labels, float value) {
        int pos = (int) value;
        return pos >= 0 && pos < labels.size() ? labels.get(pos) : "";
    }

    protected void initPieChart(PieChart chart) {
        chart.setNoDataText("暂无数据");
        // Touch is off on every chart, so none of them can be zoomed or dragged.
        chart.setTouchEnabled(false);
        chart.getDescription().setEnabled(false);
        chart.getLegend().setEnabled(false);
    }

    protected void initLineChart() {
        _bind.chart3.setNoDataText("暂无数据");
        _bind.chart3.setTouchEnabled(false);
        _bind.chart3.getDescription().setEnabled(false);
        _bind.chart3.getLegend().setEnabled(false);
        _bind.chart3.getAxisRight().setEnabled(false);
        XAxis xAxis = _bind.chart3.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // Granularity 1 keeps axis ticks on whole indexes, so no label repeats between two points.
        xAxis.setGranularity(1f);
    }

    protected void initBarChart() {
        _bind.chart4.setNoDataText("暂无数据");
        _bind.chart4.setTouchEnabled(false);
        _bind.chart4.getDescription().setEnabled(false);
        _bind.chart4.getLegend().setEnabled(false);
        _bind.chart4.getAxisRight().setEnabled(false);
        XAxis xAxis = _bind.chart4.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // Same axis setup as the line chart, so both daily charts read alike.
        xAxis.setGranularity(1f);
    }
}
