/*
 * Gives typed, final access to the six views of the new_plan_child_view layout, each set once by
 * the protected constructor that the library's concrete subclass calls. The static inflate and
 * bind methods hand the layout id to the data binding library. The overloads without a component
 * argument use DataBindingUtil's default component.
 */
package com.mimeza.goalcountdown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimeza.goalcountdown.R;

/**
 * Abstract; instances come only from inflate or bind.
 */
public abstract class NewPlanChildViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView cb;

  @NonNull
  public final LinearLayout childSelect;

  /**
   * timeProgressPic is the only ProgressBar here; the others are TextViews and one LinearLayout.
   */
  @NonNull
  public final ProgressBar timeProgressPic;

  @NonNull
  public final TextView timeProgressTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvTodo;

  /**
   * The subclass passes its array slots in this same parameter order, so any change here must be
   * mirrored there.
   */
  protected NewPlanChildViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cb, LinearLayout childSelect, ProgressBar timeProgressPic, TextView timeProgressTv,
      TextView title, TextView tvTodo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cb = cb;
    this.childSelect = childSelect;
    this.timeProgressPic = timeProgressPic;
    this.timeProgressTv = timeProgressTv;
    this.title = title;
    this.tvTodo = tvTodo;
  }

  @NonNull
  public static NewPlanChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root as well as being returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewPlanChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewPlanChildViewBinding>inflateInternal(inflater, R.layout.new_plan_child_view, root, attachToRoot, component);
  }

  @NonNull
  public static NewPlanChildViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewPlanChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false for attach, so the caller must place the returned tree itself.
    return ViewDataBinding.<NewPlanChildViewBinding>inflateInternal(inflater, R.layout.new_plan_child_view, null, false, component);
  }

  public static NewPlanChildViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewPlanChildViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library builds the subclass that matches new_plan_child_view.
    return (NewPlanChildViewBinding)bind(component, view, R.layout.new_plan_child_view);
  }
}
