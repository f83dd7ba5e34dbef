/*
 * Gives typed access to the background view and the content text of the goal video layout, and
 * offers static ways to create or attach a binding for it. Each inflate and bind overload without
 * a component fills in DataBindingUtil.getDefaultComponent(). It then forwards to the deprecated
 * overload that takes one, which passes R.layout.activity_goal_video to the ViewDataBinding
 * helpers.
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

public abstract class ActivityGoalVideoBinding extends ViewDataBinding {
  @NonNull
  public final View bg;

  @NonNull
  public final TextView content;

  protected ActivityGoalVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bg, TextView content) {
    // The views are stored once here in final fields, so they refer to the same views for the life
    // of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.content = content;
  }

  @NonNull
  public static ActivityGoalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGoalVideoBinding>inflateInternal(inflater, R.layout.activity_goal_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoalVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached hierarchy. The caller must add
    // getRoot() to a parent or window itself.
    return ViewDataBinding.<ActivityGoalVideoBinding>inflateInternal(inflater, R.layout.activity_goal_video, null, false, component);
  }

  public static ActivityGoalVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoalVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException only if the binding returned for the view is of another
    // type.
    return (ActivityGoalVideoBinding)bind(component, view, R.layout.activity_goal_video);
  }
}
