/*
 * Gives typed access to the btClose, content and headBar views of the activity_day_task layout.
 * Static methods produce the binding, either by inflating the layout or by binding to a root view
 * that already exists. Each method funnels into ViewDataBinding with R.layout.activity_day_task.
 * The component argument defaults to DataBindingUtil's default component when it is not given.
 */
package com.mimeza.goalcountdown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimeza.goalcountdown.R;

public abstract class ActivityDayTaskBinding extends ViewDataBinding {
  @NonNull
  public final View btClose;

  /**
   * Typed as ViewGroup, so callers can add or remove children in content directly.
   */
  @NonNull
  public final android.view.ViewGroup content;

  @NonNull
  public final View headBar;

  /**
   * Assigns the three views in argument order; the subclass must pass them in the same order,
   * content second.
   */
  protected ActivityDayTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btClose, android.view.ViewGroup content, View headBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btClose = btClose;
    this.content = content;
    this.headBar = headBar;
  }

  @NonNull
  public static ActivityDayTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDayTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated root to the parent only when attachToRoot is true.
    return ViewDataBinding.<ActivityDayTaskBinding>inflateInternal(inflater, R.layout.activity_day_task, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDayTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDayTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean the root comes back unattached.
    return ViewDataBinding.<ActivityDayTaskBinding>inflateInternal(inflater, R.layout.activity_day_task, null, false, component);
  }

  public static ActivityDayTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDayTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the parent's bind which binding to create, and the result is cast to
    // this type.
    return (ActivityDayTaskBinding)bind(component, view, R.layout.activity_day_task);
  }
}
