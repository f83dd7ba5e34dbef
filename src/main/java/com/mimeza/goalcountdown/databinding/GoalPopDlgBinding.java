/*
 * Exposes the five id-bearing views of the goal_pop_dlg layout, one TextView and four
 * LinearLayouts, as final fields so callers reach them directly. The inflate overloads build the
 * view tree from the layout, and the bind overloads wrap an existing one. Each overload lacking a
 * component fills in the default component and forwards. The concrete subclass finds the views and
 * passes them to the protected constructor.
 */
package com.mimeza.goalcountdown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimeza.goalcountdown.R;

public abstract class GoalPopDlgBinding extends ViewDataBinding {
  @NonNull
  public final TextView btDel;

  @NonNull
  public final LinearLayout btModifyDay;

  @NonNull
  public final LinearLayout btModifyTitle;

  @NonNull
  public final LinearLayout btShare;

  @NonNull
  public final LinearLayout btShareVideo;

  /**
   * Parameters are sorted by field name. The four LinearLayouts share a type, so a subclass that
   * swaps two of them compiles without error and fills the wrong fields.
   */
  protected GoalPopDlgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btDel, LinearLayout btModifyDay, LinearLayout btModifyTitle, LinearLayout btShare,
      LinearLayout btShareVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDel = btDel;
    this.btModifyDay = btModifyDay;
    this.btModifyTitle = btModifyTitle;
    this.btShare = btShare;
    this.btShareVideo = btShareVideo;
  }

  @NonNull
  public static GoalPopDlgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoalPopDlgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.goal_pop_dlg under the given parent and adds the root to that parent only
    // when attachToParent is true.
    return ViewDataBinding.<GoalPopDlgBinding>inflateInternal(inflater, R.layout.goal_pop_dlg, parent, attachToParent, component);
  }

  @NonNull
  public static GoalPopDlgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoalPopDlgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters are ignored until it is added to a container.
    return ViewDataBinding.<GoalPopDlgBinding>inflateInternal(inflater, R.layout.goal_pop_dlg, null, false, component);
  }

  public static GoalPopDlgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoalPopDlgBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id names the layout the view must have come from, and the shared bind result is
    // cast to this type.
    return (GoalPopDlgBinding)bind(component, view, R.layout.goal_pop_dlg);
  }
}
