/*
 * Gives typed access to the two RelativeLayout views of the goal_tool layout, type1 and type2. The
 * inflate overloads create the tree from the layout, and the bind overloads wrap an existing one.
 * Overloads without a component argument forward with the default component. Both views arrive
 * through the protected constructor and stay fixed in final fields.
 */
package com.mimeza.goalcountdown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimeza.goalcountdown.R;

public abstract class GoalToolBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout type1;

  @NonNull
  public final RelativeLayout type2;

  /**
   * type1 must come before type2. Both are RelativeLayouts, so swapping them compiles and crosses
   * the fields.
   */
  protected GoalToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout type1, RelativeLayout type2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.type1 = type1;
    this.type2 = type2;
  }

  @NonNull
  public static GoalToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoalToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The new root joins the parent only when attachToParent is true.
    return ViewDataBinding.<GoalToolBinding>inflateInternal(inflater, R.layout.goal_tool, parent, attachToParent, component);
  }

  @NonNull
  public static GoalToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoalToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent against which to resolve layout parameters.
    return ViewDataBinding.<GoalToolBinding>inflateInternal(inflater, R.layout.goal_tool, null, false, component);
  }

  public static GoalToolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoalToolBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the shared bind helper to this type for the goal_tool layout.
    return (GoalToolBinding)bind(component, view, R.layout.goal_tool);
  }
}
