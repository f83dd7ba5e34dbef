/*
 * Exposes eight views of the fragment_plan layout as public final fields. Among them are a
 * CalendarView from the haibin calendar library, a RecyclerView and several TextViews. Static
 * inflate overloads create the layout through ViewDataBinding.inflateInternal with
 * R.layout.fragment_plan, and bind wraps a tree that is already inflated. The concrete subclass
 * finds each view once and passes it through the protected constructor, so callers never need
 * findViewById.
 */
package com.mimeza.goalcountdown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mimeza.goalcountdown.R;

import com.haibin.calendarview.CalendarView;

public abstract class FragmentPlanBinding extends ViewDataBinding {
  @NonNull
  public final View btAddDay;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final View headBar;

  @NonNull
  public final TextView monthDay;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView showText;

  @NonNull
  public final View todayView;

  @NonNull
  public final TextView year;

  /**
   * Parameter order must follow the order in which the subclass casts its slots. monthDay,
   * showText and year are all TextViews, so swapping them would compile but mix up the fields.
   */
  protected FragmentPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btAddDay, CalendarView calendarView, View headBar, TextView monthDay,
      RecyclerView recyclerView, TextView showText, View todayView, TextView year) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAddDay = btAddDay;
    this.calendarView = calendarView;
    this.headBar = headBar;
    this.monthDay = monthDay;
    this.recyclerView = recyclerView;
    this.showText = showText;
    this.todayView = todayView;
    this.year = year;
  }

  @NonNull
  public static FragmentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlanBinding>inflateInternal(inflater, R.layout.fragment_plan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root is returned unattached and gets no layout params from
    // a parent.
    return ViewDataBinding.<FragmentPlanBinding>inflateInternal(inflater, R.layout.fragment_plan, null, false, component);
  }

  public static FragmentPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding by layout id and narrows it to this type.
    return (FragmentPlanBinding)bind(component, view, R.layout.fragment_plan);
  }
}
