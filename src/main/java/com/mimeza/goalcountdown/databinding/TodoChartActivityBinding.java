package com.mimeza.goalcountdown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimeza.goalcountdown.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;

public abstract class TodoChartActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout add1;

  @NonNull
  public final LinearLayout add2;

  @NonNull
  public final TextView allTimeShow;

  @NonNull
  public final TextView averageHourNum;

  @NonNull
  public final TextView averageMinuteNum;

  @NonNull
  public final RelativeLayout btBack;

  @NonNull
  public final RelativeLayout btRight;

  /**
   * chart1 and chart2 are both pie charts, while chart3 is a LineChart and chart4 a BarChart, so
   * code that configures them must use each chart type's own API.
   */
  @NonNull
  public final PieChart chart1;

  @NonNull
  public final PieChart chart2;

  @NonNull
  public final LineChart chart3;

  @NonNull
  public final BarChart chart4;

  @NonNull
  public final TextView chartDate2;

  @NonNull
  public final TextView content;

  @NonNull
  public final RelativeLayout headBar;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioGroup radioGroup1;

  @NonNull
  public final RadioGroup radioGroup2;

  @NonNull
  public final RadioButton rbt1;

  @NonNull
  public final RadioButton rbt2;

  @NonNull
  public final RadioButton rbt3;

  @NonNull
  public final RadioButton rbt31;

  @NonNull
  public final RadioButton rbt32;

  @NonNull
  public final RadioButton rbt33;

  @NonNull
  public final RadioButton rbt4;

  @NonNull
  public final RadioButton rbt41;

  @NonNull
  public final RadioButton rbt42;

  @NonNull
  public final RadioButton rbt43;

  @NonNull
  public final LinearLayout reduce1;

  @NonNull
  public final LinearLayout reduce2;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView timeShow1;

  @NonNull
  public final TextView timeShow3;

  @NonNull
  public final TextView timeShow4;

  @NonNull
  public final TextView todayHour;

  @NonNull
  public final TextView todayMinute;

  @NonNull
  public final TextView todayNum;

  @NonNull
  public final TextView todoTime;

  @NonNull
  public final TextView totalAllHourNum;

  @NonNull
  public final TextView totalAllMinuteNum;

  @NonNull
  public final TextView totalHour1;

  @NonNull
  public final TextView totalHour2;

  /**
   * Every field is final and set once here from arguments in field order. Many arguments share a
   * type, so swapping two of them would still compile but would wire the wrong view.
   */
  protected TodoChartActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout add1, LinearLayout add2, TextView allTimeShow, TextView averageHourNum,
      TextView averageMinuteNum, RelativeLayout btBack, RelativeLayout btRight, PieChart chart1,
      PieChart chart2, LineChart chart3, BarChart chart4, TextView chartDate2, TextView content,
      RelativeLayout headBar, RadioGroup radioGroup, RadioGroup radioGroup1, RadioGroup radioGroup2,
      RadioButton rbt1, RadioButton rbt2, RadioButton rbt3, RadioButton rbt31, RadioButton rbt32,
      RadioButton rbt33, RadioButton rbt4, RadioButton rbt41, RadioButton rbt42, RadioButton rbt43,
      LinearLayout reduce1, LinearLayout reduce2, NestedScrollView scrollView, TextView timeShow1,
      TextView timeShow3, TextView timeShow4, TextView todayHour, TextView todayMinute,
      TextView todayNum, TextView todoTime, TextView totalAllHourNum, TextView totalAllMinuteNum,
      TextView totalHour1, TextView totalHour2) {
    // The superclass keeps the component, the root and the count of observed fields before the
    // view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.add1 = add1;
    this.add2 = add2;
    this.allTimeShow = allTimeShow;
    this.averageHourNum = averageHourNum;
    this.averageMinuteNum = averageMinuteNum;
    this.btBack = btBack;
    this.btRight = btRight;
    this.chart1 = chart1;
    this.chart2 = chart2;
    this.chart3 = chart3;
    this.chart4 = chart4;
    this.chartDate2 = chartDate2;
    this.content = content;
    this.headBar = headBar;
    this.radioGroup = radioGroup;
    this.radioGroup1 = radioGroup1;
    this.radioGroup2 = radioGroup2;
    this.rbt1 = rbt1;
    this.rbt2 = rbt2;
    this.rbt3 = rbt3;
    this.rbt31 = rbt31;
    this.rbt32 = rbt32;
    this.rbt33 = rbt33;
    this.rbt4 = rbt4;
    this.rbt41 = rbt41;
    this.rbt42 = rbt42;
    this.rbt43 = rbt43;
    this.reduce1 = reduce1;
    this.reduce2 = reduce2;
    this.scrollView = scrollView;
    this.timeShow1 = timeShow1;
    this.timeShow3 = timeShow3;
    this.timeShow4 = timeShow4;
    this.todayHour = todayHour;
    this.todayMinute = todayMinute;
    this.todayNum = todayNum;
    this.todoTime = todoTime;
    this.totalAllHourNum = totalAllHourNum;
    this.totalAllMinuteNum = totalAllMinuteNum;
    this.totalHour1 = totalHour1;
    this.totalHour2 = totalHour2;
  }

  @NonNull
  public static TodoChartActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent view group, so the returned root is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TodoChartActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the inflated root gets no layout params from a
    // parent, and the caller must add it to a hierarchy itself.
    return ViewDataBinding.<TodoChartActivityBinding>inflateInternal(inflater, R.layout.todo_chart_activity, null, false, bindingComponent);
  }

  @NonNull
  public static TodoChartActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Like the overload above, but the given parent supplies the root's layout params, and the
    // root is added to it when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TodoChartActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<TodoChartActivityBinding>inflateInternal(inflater, R.layout.todo_chart_activity, root, attachToRoot, bindingComponent);
  }

  public static TodoChartActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TodoChartActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id tells the lookup which binding to produce for the view, and the result is then
    // cast to this type.
    return (TodoChartActivityBinding)bind(bindingComponent, view, R.layout.todo_chart_activity);
  }
}
