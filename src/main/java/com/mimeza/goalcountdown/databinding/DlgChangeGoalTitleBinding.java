/*
 * Holds four views of the dlg_change_goal_title layout, two plain views and the TextViews now and
 * old, as public final fields. It also offers static factories for bindings of that layout. The
 * inflate overloads funnel into ViewDataBinding.inflateInternal with
 * R.layout.dlg_change_goal_title, and bind wraps an existing tree. The concrete subclass supplies
 * the found views through the protected constructor.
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

public abstract class DlgChangeGoalTitleBinding extends ViewDataBinding {
  @NonNull
  public final View btCancel;

  @NonNull
  public final View btSure;

  @NonNull
  public final TextView now;

  @NonNull
  public final TextView old;

  /**
   * The subclass casts its found views in this parameter order. Swapping now and old would
   * compile, but each field would then hold the other view.
   */
  protected DlgChangeGoalTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btCancel, View btSure, TextView now, TextView old) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btSure = btSure;
    this.now = now;
    this.old = old;
  }

  @NonNull
  public static DlgChangeGoalTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgChangeGoalTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DlgChangeGoalTitleBinding>inflateInternal(inflater, R.layout.dlg_change_goal_title, root, attachToRoot, component);
  }

  @NonNull
  public static DlgChangeGoalTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgChangeGoalTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is returned detached and gets no parent layout
    // params.
    return ViewDataBinding.<DlgChangeGoalTitleBinding>inflateInternal(inflater, R.layout.dlg_change_goal_title, null, false, component);
  }

  public static DlgChangeGoalTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DlgChangeGoalTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding by layout id and narrows it to this type.
    return (DlgChangeGoalTitleBinding)bind(component, view, R.layout.dlg_change_goal_title);
  }
}
