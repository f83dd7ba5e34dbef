/*
 * Exposes the six views of the dlg_change_goal_day layout as public final fields: two plain views
 * and four TextViews. It also provides static ways to obtain a binding for that layout. Every
 * inflate overload reaches ViewDataBinding.inflateInternal with R.layout.dlg_change_goal_day. The
 * bind overloads wrap a view tree that is already inflated. The concrete subclass passes the views
 * it finds into the protected constructor, in field order.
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

import com.mimeza.goalcountdown.R;

public abstract class DlgChangeGoalDayBinding extends ViewDataBinding {
  @NonNull
  public final View btCancel;

  @NonNull
  public final View btSure;

  @NonNull
  public final TextView days;

  @NonNull
  public final TextView restDay;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView tip;

  /**
   * Parameter order must match the order in which the subclass casts its found views. Swapping two
   * TextView parameters still compiles, but it wires the wrong views, for example days and
   * restDay.
   */
  protected DlgChangeGoalDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btCancel, View btSure, TextView days, TextView restDay, TextView startDate,
      TextView tip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btSure = btSure;
    this.days = days;
    this.restDay = restDay;
    this.startDate = startDate;
    this.tip = tip;
  }

  @NonNull
  public static DlgChangeGoalDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgChangeGoalDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DlgChangeGoalDayBinding>inflateInternal(inflater, R.layout.dlg_change_goal_day, root, attachToRoot, component);
  }

  @NonNull
  public static DlgChangeGoalDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgChangeGoalDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the root is returned unattached, without layout params taken from a
    // parent.
    return ViewDataBinding.<DlgChangeGoalDayBinding>inflateInternal(inflater, R.layout.dlg_change_goal_day, null, false, component);
  }

  public static DlgChangeGoalDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DlgChangeGoalDayBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by layout id and narrows it to this type.
    return (DlgChangeGoalDayBinding)bind(component, view, R.layout.dlg_change_goal_day);
  }
}
