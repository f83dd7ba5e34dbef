/*
 * Gives typed access to the bind_goal_tool layout: cancel and confirm views plus a RecyclerView.
 * The static inflate and bind factories return the binding for that layout. Each factory without a
 * component argument passes DataBindingUtil's default component to the deprecated overload with
 * the same shape, which then calls ViewDataBinding with R.layout.bind_goal_tool.
 */
package com.mimeza.goalcountdown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mimeza.goalcountdown.R;

public abstract class BindGoalToolBinding extends ViewDataBinding {
  @NonNull
  public final View btCancel;

  @NonNull
  public final View btSure;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The three views arrive already cast, in the order btCancel, btSure, recyclerView. A subclass
   * must pass them in this order.
   */
  protected BindGoalToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btCancel, View btSure, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btSure = btSure;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static BindGoalToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and attachToRoot unchanged. When attachToRoot is false, the tree gets
    // the parent's layout params but is not added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindGoalToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BindGoalToolBinding>inflateInternal(inflater, R.layout.bind_goal_tool, root, attachToRoot, component);
  }

  @NonNull
  public static BindGoalToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindGoalToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree comes back detached with no layout params from a
    // parent.
    return ViewDataBinding.<BindGoalToolBinding>inflateInternal(inflater, R.layout.bind_goal_tool, null, false, component);
  }

  public static BindGoalToolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BindGoalToolBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns a binding only for the root view of a bind_goal_tool layout, and the cast depends on
    // that.
    return (BindGoalToolBinding)bind(component, view, R.layout.bind_goal_tool);
  }
}
