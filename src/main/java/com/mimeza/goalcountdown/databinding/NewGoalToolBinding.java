/*
 * Exposes three views of new_goal_tool, type1 to type3, as fields, plus static entry points. Those
 * entry points either inflate that layout or wrap a view already inflated from it, and all resolve
 * to R.layout.new_goal_tool. The fields are assigned once by the subclass after it looks the views
 * up by id.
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

public abstract class NewGoalToolBinding extends ViewDataBinding {
  /**
   * The three type views are typed only as View, so callers get generic click and visibility
   * handling.
   */
  @NonNull
  public final View type1;

  @NonNull
  public final View type2;

  @NonNull
  public final View type3;

  /**
   * The parameter order type1, type2, type3 matches slots 1, 2, 3 in the subclass map.
   */
  protected NewGoalToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View type1, View type2, View type3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.type1 = type1;
    this.type2 = type2;
    this.type3 = type3;
  }

  @NonNull
  public static NewGoalToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewGoalToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<NewGoalToolBinding>inflateInternal(inflater, R.layout.new_goal_tool, root, attachToRoot, component);
  }

  @NonNull
  public static NewGoalToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewGoalToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must add the root to a container.
    return ViewDataBinding.<NewGoalToolBinding>inflateInternal(inflater, R.layout.new_goal_tool, null, false, component);
  }

  public static NewGoalToolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewGoalToolBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from new_goal_tool.
    return (NewGoalToolBinding)bind(component, view, R.layout.new_goal_tool);
  }
}
