/*
 * Shows the logged-in user's focus statistics: points, today's rank and level markers, a seven-day
 * bar chart of per-day values, and a seven-day line chart of recent goals' sign-in progress.
 * refresh() fills the level view lists, styles both charts, then starts four independent
 * asynchronous requests. Each callback writes straight into the bound views. Each request is
 * skipped when not logged in. A failed request, or any exception in a callback, leaves the views
 * showing whatever they held before.
 */
package com.mimeza.goalcountdown.focus;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.minelio.fast.FastActivity;
import com.minelio.fast.Tool;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.RecentGoalBean;
import com.mimeza.goalcountdown.bean.TodoCountBean;
import com.mimeza.goalcountdown.bean.TodoGoalCount;
import com.mimeza.goalcountdown.chart.GetTodoTimeListBean;
import com.mimeza.goalcountdown.databinding.ActivityTodoRoadBinding;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Fill;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class TodoRoadActivity extends FastActivity {

    /**
     * Set in initView; refresh, the chart helpers and every network callback read views through
     * it.
     */
    protected ActivityTodoRoadBinding _bind;
    /**
     * Eight level marker images, in order; refreshLevel shows the first `level` of them.
     */
    protected ArrayList<ImageView> _level = new ArrayList<>();
    /**
     * Only seven background images, so only levels 1 to 7 have one; refreshLevel shows just the
     * entry at index level-1.
     */
    protected ArrayList<ImageView> _levelBg = new ArrayList<>();

    /**
     * Fetches the point summary and fills total1 to total3, then the level markers. A null
     * ret_object throws inside the try and is swallowed, so the previous text and markers stay.
     */
    protected void getTodoCount(){
        if(DataManager.getInstance().isLogin()){
            NetManager.getInstance().create(Net.Chart.class)
                    .GetPoint(DataManager.getInstance().getUserInfo().getId())
                    .enqueue(new NetManager.CallbackEx<TodoCountBean>() {
                        @Override
                        public void onOk(Call<TodoCountBean> call, Response<TodoCountBean> response) {
                            try {
                                TodoCountBean pTodoCountBean = response.body();
                                if(pTodoCountBean != null){
                                    _bind.total1.setText(String.valueOf(pTodoCountBean.getRet_object().getPointTotal()));
                                    _bind.total2.setText(String.valueOf(pTodoCountBean.getRet_object().getPointToday()));
                                    String str = "-";
                                    // A rank of zero or below is shown as "-" instead of a number.
                                    if(pTodoCountBean.getRet_object().getRankToday() > 0) {
                                        str = String.valueOf(pTodoCountBean.getRet_object().getRankToday());
                                    }
                                    _bind.total3.setText(str);

                                    // The level drives refreshLevel. For example, 3 shows markers
                                    // 0 to 2 and background 2. Above 8, all markers show and no
                                    // background does.
                                    int level = pTodoCountBean.getRet_object().getLevel();
                                    refreshLevel(level);
                                }
                            }catch (Exception e){}
                        }

                        @Override
                        public void onFailed() {

                        }
                    });
        }
    }

    /**
     * Fetches goal and focus totals into t4 to t9. Nothing changes unless both the body and
     * ret_object are non-null.
     */
    protected void getTodoGoalCount(){
        if(DataManager.getInstance().isLogin()){
            NetManager.getInstance().create(Net.Chart.class)
                    .TodoGoalCount(DataManager.getInstance().getUserInfo().getId())
                    .enqueue(new NetManager.CallbackEx<TodoGoalCount>() {
                        @Override
                        public void onOk(Call<TodoGoalCount> call, Response<TodoGoalCount> response) {
                            try {
                                TodoGoalCount pCount = response.body();
                                if(pCount != null){
                                    TodoGoalCount.RetObjectBean pObj = pCount.getRet_object();
                                    if(pObj != null){
                                        _bind.t4.setText(String.valueOf(pObj.getTotalTime()));
                                        _bind.t5.setText(String.valueOf(pObj.getTodayTime()));
                                        // t6 is reset to "-" first, so a zero or negative rank
                                        // replaces any earlier number.
                                        _bind.t6.setText("-");
                                        if(pObj.getTodayRank() > 0){
                                            _bind.t6.setText(String.valueOf(pObj.getTodayRank()));
                                        }
                                        _bind.t7.setText(String.valueOf(pObj.getTotalGoal()));
                                        _bind.t8.setText(String.valueOf(pObj.getFinishGoal()));
                                        _bind.t9.setText(String.valueOf(pObj.getTotalSign()));
                                    }
                                }
                            }catch (Exception e){

                            }
                        }

                        @Override
                        public void onFailed() {

                        }
                    });
        }
    }

    /**
     * Requests per-day values (type 1) and pads them into exactly seven bars, one per day from six
     * days ago to today. A day with no returned record gets 0.
     */
    protected void getTodoTime(){
        if(DataManager.getInstance().isLogin()){
            Net.Chart.GetTodoNumList pData = new Net.Chart.GetTodoNumList();
            pData.uid = DataManager.getInstance().getUserInfo().getId();
            pData.type = 1;
            NetManager.getInstance().create(Net.Chart.class)
                    .GetTodoTimeList(Net.java2Map(pData))
                    .enqueue(new NetManager.CallbackEx<GetTodoTimeListBean>() {
                        @Override
                        public void onOk(Call<GetTodoTimeListBean> call, Response<GetTodoTimeListBean> response) {
                            try {
                                GetTodoTimeListBean pListBean = response.body();
                                if(pListBean != null){
                                    ArrayList<String> dates = new ArrayList<>();
                                    Calendar pCalendar = Calendar.getInstance();
                                    for(int i=0; i<7; ++i){
                                        // Calendar.MONTH is zero-based, hence the +1; 5 March
                                        // becomes "03/05". The year is not part of the label, so
                                        // matching uses month and day only.
                                        dates.add(String.format("%02d/%02d", pCalendar.get(Calendar.MONTH)+1, pCalendar.get(Calendar.DATE)));
                                        pCalendar.add(Calendar.DATE, -1);
                                    }
                                    // Labels are generated from today backwards; reversing puts
                                    // the oldest day at index 0, so bars read left to right in
                                    // date order.
                                    Collections.reverse(dates);

                                    ArrayList<Chat1Info> chat1Infos = new ArrayList<>();
                                    for(int i=0; i<dates.size(); ++i){
                                        boolean bFind = false;
                                        // Linear scan per day; the first record with the same
                                        // month/day wins and later duplicates are ignored. A null
                                        // ret_data throws and is swallowed, leaving chart1
                                        // unchanged.
                                        for(int j=0; j<pListBean.getRet_data().size(); ++j){
                                            GetTodoTimeListBean.RetDataBean pDt = pListBean.getRet_data().get(j);
                                            String s = String.format("%02d/%02d", pDt.getMonth(), pDt.getDay());
                                            if(dates.get(i).equals(s)){
                                                chat1Infos.add(new Chat1Info(s, pDt.getNum()));
                                                bFind = true;
                                                break;
                                            }
                                        }

                                        if(!bFind){
                                            chat1Infos.add(new Chat1Info(dates.get(i), 0));
                                        }
                                    }
                                    refreshChat1(chat1Infos);
                                }
                            }catch (Exception e){}
                        }

                        @Override
                        public void onFailed() {

                        }
                    });
        }
    }

    /**
     * Passes ret_data straight to refreshChat2, which handles a null or empty list by clearing the
     * legend rows only.
     */
    protected void getRecentGoal(){
        if(DataManager.getInstance().isLogin()){
            NetManager.getInstance().create(Net.Chart.class)
                    .GetRecentGoal(DataManager.getInstance().getUserInfo().getId())
                    .enqueue(new NetManager.CallbackEx<RecentGoalBean>() {
                        @Override
                        public void onOk(Call<RecentGoalBean> call, Response<RecentGoalBean> response) {
                            try {
                                RecentGoalBean pBean = response.body();
                                if(pBean != null){
                                    List<RecentGoalBean.RetDataBean> retData = pBean.getRet_data();
                                    refreshChat2(retData);
                                }
                            }catch (Exception e){}
                        }

                        @Override
                        public void onFailed() {

                        }
                    });
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState){
        _bind = DataBindingUtil.setContentView(this, R.layout.activity_todo_road);
    }

    @Override
    protected void refresh(){
        Tool.fixHeadBar(_bind.headBar, this);

        _level.add(_bind.level1);
        _level.add(_bind.level2);
        _level.add(_bind.level3);
        _level.add(_bind.level4);
        _level.add(_bind.level5);
        _level.add(_bind.level6);
        _level.add(_bind.level7);
        _level.add(_bind.level8);

        _levelBg.add(_bind.levelBg1);
        _levelBg.add(_bind.levelBg2);
        _levelBg.add(_bind.levelBg3);
        _levelBg.add(_bind.levelBg4);
        _levelBg.add(_bind.levelBg5);
        _levelBg.add(_bind.levelBg6);
        _levelBg.add(_bind.levelBg7);

        // Hides every marker and background until the server's level arrives.
        refreshLevel(0);

        // RankActivity receives a title string and a type: 1 from this button, 2 from the today
        // button.
        _bind.btTotalRank.setOnClickListener((v)->{
            Intent intent = new Intent(this, RankActivity.class);
            intent.putExtra("title", "总积分排行榜");
            intent.putExtra("type", 1);
            startActivity(intent);
        });
        _bind.btTodayRank.setOnClickListener((v)->{
            Intent intent = new Intent(this, RankActivity.class);
            intent.putExtra("title", "今日专注时长排行");
            intent.putExtra("type", 2);
            startActivity(intent);
        });
        _bind.btClose.setOnClickListener((v)->{
            finish();
        });
        initLineChart1();
        initLineChart2();

        getTodoCount();
        getTodoTime();
        getTodoGoalCount();
        getRecentGoal();
        // These views are hidden after setup, so btTotalRank keeps its listener but cannot be
        // tapped while gone.
        _bind.topNode1.setVisibility(View.GONE);
        _bind.topNode2.setVisibility(View.GONE);
        _bind.btTotalRank.setVisibility(View.GONE);
    }

    /**
     * Markers use "index < level", so level 0 or below hides them all. Backgrounds use "index ==
     * level - 1", so at most one shows.
     */
    protected void refreshLevel(int level){
        for(int i=0; i<_level.size(); ++i){
            if(i < level){
                _level.get(i).setVisibility(View.VISIBLE);
            }else{
                _level.get(i).setVisibility(View.GONE);
            }
        }
        for(int i=0; i<_levelBg.size(); ++i){
            if(i == level - 1){
                _levelBg.get(i).setVisibility(View.VISIBLE);
            }else{
                _levelBg.get(i).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Styles chart1, the bar chart fed by refreshChat1, as a static display. Touch, drag and zoom
     * are off, both y axes and the legend are hidden, and x labels sit at the bottom.
     */
    private void initLineChart1() {
        _bind.chart1.setNoDataText("暂无数据...");
        _bind.chart1.setBackgroundColor(Color.WHITE);
        _bind.chart1.setDrawGridBackground(false);
        _bind.chart1.setDrawBarShadow(false);
        _bind.chart1.setBorderColor(Color.parseColor("#ff0000"));

        _bind.chart1.setTouchEnabled(false);

        // 禁止拖动和缩放
        _bind.chart1.setDragEnabled(false);
        _bind.chart1.setScaleEnabled(false);
        _bind.chart1.setScaleXEnabled(false);
        _bind.chart1.setScaleYEnabled(false);
        // 如果禁用,扩展可以在x轴和y轴分别完成
        _bind.chart1.setPinchZoom(false);
        // 禁用双击缩放
        _bind.chart1.setDoubleTapToZoomEnabled(false);
        _bind.chart1.setDragDecelerationEnabled(true);
        _bind.chart1.setDrawBorders(false);

        // Both animations are started at setup, before any data is set.
        _bind.chart1.animateY(1000, Easing.Linear);
        _bind.chart1.animateX(1000, Easing.Linear);

        _bind.chart1.getDescription().setEnabled(false);

        //获取此图表的x轴
        XAxis xAxis = _bind.chart1.getXAxis();
        YAxis yAxisRight = _bind.chart1.getAxisRight();
        YAxis yAxisLeft = _bind.chart1.getAxisLeft();

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);  //与chart背景网格线一样，不绘制x轴的网格线
        xAxis.setDrawAxisLine(false);      //不绘制坐标轴

        xAxis.setTypeface(Typeface.SERIF); //字体类型
        xAxis.setTextColor(Color.parseColor("#505050"));      //字体颜色

        yAxisLeft.setEnabled(false);
        yAxisRight.setEnabled(false);

        Legend l = _bind.chart1.getLegend();
        l.setEnabled(false);
    }

    /**
     * Styles chart2, the line chart fed by refreshChat2, like chart1. The difference is that the
     * left y axis stays visible, with day-suffixed integer labels.
     */
    private void initLineChart2(){
        _bind.chart2.setNoDataText("暂无数据...");
        _bind.chart2.setBackgroundColor(Color.WHITE);
        _bind.chart2.setDrawGridBackground(false);
        _bind.chart2.setBorderColor(Color.parseColor("#ff0000"));

        _bind.chart2.setTouchEnabled(false);

        // 禁止拖动和缩放
        _bind.chart2.setDragEnabled(false);
        _bind.chart2.setScaleEnabled(false);
        _bind.chart2.setScaleXEnabled(false);
        _bind.chart2.setScaleYEnabled(false);
        // 如果禁用,扩展可以在x轴和y轴分别完成
        _bind.chart2.setPinchZoom(false);
        // 禁用双击缩放
        _bind.chart2.setDoubleTapToZoomEnabled(false);
        _bind.chart2.setDragDecelerationEnabled(false);
        _bind.chart2.setDrawBorders(false);

        _bind.chart2.getDescription().setEnabled(false);

        XAxis xAxis = _bind.chart2.getXAxis();
        YAxis yAxisRight = _bind.chart2.getAxisRight();
        YAxis yAxisLeft = _bind.chart2.getAxisLeft();

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);  //与chart背景网格线一样，不绘制x轴的网格线
        xAxis.setDrawAxisLine(false);      //不绘制坐标轴
        xAxis.setCenterAxisLabels(false);
        xAxis.setGranularity(0.1f);

        xAxis.setTypeface(Typeface.SERIF); //字体类型
        xAxis.setTextColor(Color.parseColor("#505050"));      //字体颜色

        yAxisLeft.setDrawGridLines(false);      //不绘制Y轴网格线
        yAxisLeft.setDrawAxisLine(false);
        // The dimension resource is in pixels, while MPAndroidChart text sizes are in dp, so it is
        // converted first.
        yAxisLeft.setTextSize(Tool.px2dp(this, getResources().getDimension(R.dimen.x18)));
        // Negative values are clamped to 0 and rounded by DecimalFormat("#"), which uses half-even
        // rounding: 2.6 gives "3天", -1 gives "0天".
        yAxisLeft.setValueFormatter((v, a)->{
            return new DecimalFormat("#").format(v<0?0:v) + "天";
        });
        yAxisLeft.setTextColor(Color.parseColor("#505050"));      //字体颜色
        yAxisRight.setEnabled(false);

        Legend l = _bind.chart2.getLegend();
        l.setEnabled(false);
    }

    /**
     * One bar of chart1: the "MM/dd" label and its integer value.
     */
    protected class Chat1Info{
        protected String date;
        protected int num;

        public Chat1Info(String date, int num) {
            this.date = date;
            this.num = num;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }

    /**
     * Builds one bar per list item at x = index, with its label served by the axis formatter and
     * integer value text above it.
     */
    protected void refreshChat1(ArrayList<Chat1Info> list){
        ArrayList<BarEntry> yVals = new ArrayList<>();
        List<Fill> fills = new ArrayList<>();
        List<String> sCategories = new ArrayList<>();

        // Each Fill holds two colors, used as a gradient from the first to the second.
        Fill fill = new Fill(Color.parseColor("#FBA934"), Color.parseColor("#FFEDC1"));
        Fill fillHigh = new Fill(Color.parseColor("#FB343A"), Color.parseColor("#FFC1C1"));

        for(int i=0; i<list.size(); ++i){
            Chat1Info info = list.get(i);
            sCategories.add(info.date);
            BarEntry entry = new BarEntry(i, info.num);
            yVals.add(entry);

            // Colors alternate by position, not by value: bars 0, 2, 4 and 6 get the orange fill,
            // bars 1, 3 and 5 the red one.
            if(i%2 == 0) {
                fills.add(fill);
            }else{
                fills.add(fillHigh);
            }
        }

        // The formatter captures this call's label list. x values outside 0 to size-1 get an empty
        // label instead of an index error.
        _bind.chart1.getXAxis().setValueFormatter((value, axis) -> {
            int pos = (int)value;
            if(pos < sCategories.size() && pos >= 0){
                return sCategories.get(pos);
            }
            return "";
        });

        BarDataSet set = new BarDataSet(yVals, null);
        set.setFills(fills);

        ArrayList<IBarDataSet> setList = new ArrayList<>();
        setList.add(set);

        set.setValueFormatter((v,e,i,h)->{
            return new DecimalFormat("#").format(v);
        });
        BarData data = new BarData(setList);
        data.setValueTextSize(Tool.px2dp(this, getResources().getDimension(R.dimen.x22)));
        // Bars take 0.3 of each x unit, leaving gaps between the seven days.
        data.setBarWidth(0.3f);
        _bind.chart1.setData(data);
        _bind.chart1.invalidate();
    }

    /**
     * Draws one line per goal across the same seven-day window as chart1, plus a hand-built legend
     * row for each goal.
     */
    protected void refreshChat2(List<RecentGoalBean.RetDataBean> goalBeans){
        _bind.chart2List.removeAllViews();
        // The legend rows were removed above, so an empty or null list clears the legend but
        // leaves chart2's previous data.
        if(goalBeans == null || goalBeans.size() <= 0) return;

        List<String> sCategories = new ArrayList<>();
        ArrayList<String> dates = new ArrayList<>();
        Calendar pCalendar = Calendar.getInstance();
        for(int i=0; i<7; ++i){
            dates.add(String.format("%02d/%02d", pCalendar.get(Calendar.MONTH)+1, pCalendar.get(Calendar.DATE)));
            pCalendar.add(Calendar.DATE, -1);
        }
        Collections.reverse(dates);

        sCategories.addAll(dates);

        // Colors repeat every three goals; the legend loop below uses the same i%3, so each row
        // matches its line.
        int colors[] = {Color.parseColor("#FF1897FF"),Color.parseColor("#FFFF5816"),Color.parseColor("#FF1AE1D9")};
        // Raised only by matched sign records, never by filled-in values; it sets the y label
        // count below.
        int max = 0;
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        for(int i=0; i<goalBeans.size(); ++i){
            RecentGoalBean.RetDataBean pDataBean = goalBeans.get(i);

            ArrayList<Entry> entries = new ArrayList<>();

            // 下一条待匹配的签到记录
            int signIndex = 0;
            // Each day takes the next unmatched record's today value once their dates meet. Before
            // that day it takes that value minus 1, floored at 0. After the records run out it
            // repeats the last value. Example: records 03/03 (2) and 03/05 (3) over 03/01 to 03/07
            // give 1, 1, 2, 2, 3, 3, 3. Records must be oldest-first; one dated before the window
            // never matches and holds signIndex.
            int fakeNum = 0;
            for(int j=0; j<dates.size(); ++j){
                if(signIndex < pDataBean.getAllSign().size()){
                    RecentGoalBean.RetDataBean.AllSignBean dt = pDataBean.getAllSign().get(signIndex);
                    String s1 = String.format("%02d/%02d", dt.getMonth(), dt.getDay());

                    if(dates.get(j).equals(s1)){
                        fakeNum = dt.getToday();
                        if(fakeNum > max){
                            max = fakeNum;
                        }
                        entries.add(new Entry(j, dt.getToday()));
                        ++signIndex;
                    }else{
                        fakeNum = dt.getToday() - 1;
                        if(fakeNum < 0){
                            fakeNum = 0;
                        }
                        entries.add(new Entry(j, fakeNum));
                    }
                }else{
                    entries.add(new Entry(j, fakeNum));
                }
            }
            LineDataSet dataSet = new LineDataSet(entries, pDataBean.getTitle());
            dataSet.setColor(colors[i%3]);
            dataSets.add(dataSet);
            dataSet.setValueFormatter((v,e,index,h)->{
                return new DecimalFormat("#").format(v);
            });
        }

        _bind.chart2.getXAxis().setValueFormatter((value, axis) -> {
            int pos = (int)value;
            if(pos < sCategories.size() && pos >= 0){
                return sCategories.get(pos);
            }
            return "";
        });

        // Below 6, the label count is forced to exactly max, so a peak of 3 gives three evenly
        // spaced labels. From 6 upward the axis keeps its own count.
        if(max < 6) {
            _bind.chart2.getAxisLeft().setLabelCount(max, true);
        }

        LineData data = new LineData(dataSets);
        // Point values are not drawn; only the lines and the left axis labels show numbers.
        data.setDrawValues(false);
        _bind.chart2.setData(data);
        _bind.chart2.invalidate();

        // The chart legend is disabled, so each goal gets an inflated row with its line color and
        // title.
        for(int i=0; i<goalBeans.size(); ++i){
            View pNode = LayoutInflater.from(this).inflate(R.layout.chart_line, null, false);
            View colorNode = pNode.findViewById(R.id.colorNode);
            TextView titleNode = pNode.findViewById(R.id.title);

            colorNode.setBackgroundColor(colors[i%3]);
            titleNode.setText(goalBeans.get(i).getTitle());
            _bind.chart2List.addView(pNode);
        }
    }
}
