/*
 * Declares typed handles for the 33 id-bearing views of the activity_todo_road layout, with static
 * inflate and bind entry points. These views include a bar chart, a line chart, eight level images
 * and seven level background images. The inflate overloads load the layout with or without a
 * parent, and the bind overloads wrap an already inflated view. Every path reaches ViewDataBinding
 * with the layout id, which creates the subclass that fills these final fields through the
 * protected constructor.
 */
package com.mimeza.goalcountdown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimeza.goalcountdown.R;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

public abstract class ActivityTodoRoadBinding extends ViewDataBinding {
  @NonNull
  public final View btClose;

  @NonNull
  public final View btTodayRank;

  @NonNull
  public final View btTotalRank;

  /**
   * The subclass casts bindings[4] to the charting library's BarChart, so the layout element must
   * be that class.
   */
  @NonNull
  public final BarChart chart1;

  @NonNull
  public final LineChart chart2;

  /**
   * Typed only as ViewGroup, so callers can add or remove children but must cast for any more
   * specific container API.
   */
  @NonNull
  public final android.view.ViewGroup chart2List;

  @NonNull
  public final View headBar;

  /**
   * The level images run from 1 to 8 while the background images below run from 1 to 7, so loops
   * over both sets need separate bounds.
   */
  @NonNull
  public final ImageView level1;

  @NonNull
  public final ImageView level2;

  @NonNull
  public final ImageView level3;

  @NonNull
  public final ImageView level4;

  @NonNull
  public final ImageView level5;

  @NonNull
  public final ImageView level6;

  @NonNull
  public final ImageView level7;

  @NonNull
  public final ImageView level8;

  @NonNull
  public final ImageView levelBg1;

  @NonNull
  public final ImageView levelBg2;

  @NonNull
  public final ImageView levelBg3;

  @NonNull
  public final ImageView levelBg4;

  @NonNull
  public final ImageView levelBg5;

  @NonNull
  public final ImageView levelBg6;

  @NonNull
  public final ImageView levelBg7;

  @NonNull
  public final TextView t4;

  @NonNull
  public final TextView t5;

  @NonNull
  public final TextView t6;

  @NonNull
  public final TextView t7;

  @NonNull
  public final TextView t8;

  @NonNull
  public final TextView t9;

  @NonNull
  public final View topNode1;

  @NonNull
  public final View topNode2;

  @NonNull
  public final TextView total1;

  @NonNull
  public final TextView total2;

  @NonNull
  public final TextView total3;

  /**
   * Takes 33 views after the local field count, in the order of slots 1 to 33 of the subclass id
   * table. The subclass passes 0 as the count, so no observable field is tracked.
   */
  protected ActivityTodoRoadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btClose, View btTodayRank, View btTotalRank, BarChart chart1, LineChart chart2,
      android.view.ViewGroup chart2List, View headBar, ImageView level1, ImageView level2,
      ImageView level3, ImageView level4, ImageView level5, ImageView level6, ImageView level7,
      ImageView level8, ImageView levelBg1, ImageView levelBg2, ImageView levelBg3,
      ImageView levelBg4, ImageView levelBg5, ImageView levelBg6, ImageView levelBg7, TextView t4,
      TextView t5, TextView t6, TextView t7, TextView t8, TextView t9, View topNode1, View topNode2,
      TextView total1, TextView total2, TextView total3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btClose = btClose;
    this.btTodayRank = btTodayRank;
    this.btTotalRank = btTotalRank;
    this.chart1 = chart1;
    this.chart2 = chart2;
    this.chart2List = chart2List;
    this.headBar = headBar;
    this.level1 = level1;
    this.level2 = level2;
    this.level3 = level3;
    this.level4 = level4;
    this.level5 = level5;
    this.level6 = level6;
    this.level7 = level7;
    this.level8 = level8;
    this.levelBg1 = levelBg1;
    this.levelBg2 = levelBg2;
    this.levelBg3 = levelBg3;
    this.levelBg4 = levelBg4;
    this.levelBg5 = levelBg5;
    this.levelBg6 = levelBg6;
    this.levelBg7 = levelBg7;
    this.t4 = t4;
    this.t5 = t5;
    this.t6 = t6;
    this.t7 = t7;
    this.t8 = t8;
    this.t9 = t9;
    this.topNode1 = topNode1;
    this.topNode2 = topNode2;
    this.total1 = total1;
    this.total2 = total2;
    this.total3 = total3;
  }

  @NonNull
  public static ActivityTodoRoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTodoRoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_todo_road and returns the binding created for
    // that layout id. With attachToRoot true, the root is added to the given parent.
    return ViewDataBinding.<ActivityTodoRoadBinding>inflateInternal(inflater, R.layout.activity_todo_road, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTodoRoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTodoRoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment, so the root is returned detached for the caller to place.
    return ViewDataBinding.<ActivityTodoRoadBinding>inflateInternal(inflater, R.layout.activity_todo_road, null, false, component);
  }

  public static ActivityTodoRoadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTodoRoadBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view that is already inflated, and the cast holds only when that view comes from
    // activity_todo_road.
    return (ActivityTodoRoadBinding)bind(component, view, R.layout.activity_todo_road);
  }
}
