/*
 * Holds the back button, list and refresh layout of the activity_study_center_my layout as final
 * fields, and creates bindings by inflating that layout or attaching to an existing view.
 * Convenience overloads pass DataBindingUtil.getDefaultComponent() to the component-taking
 * overloads. Those overloads call ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_study_center_my. The protected constructor is the only place the fields are
 * assigned.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityStudyCenterMyBinding extends ViewDataBinding {
  @NonNull
  public final View btBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The three views come by position from the subclass, so this order must match its slot numbers
   * 1 to 3.
   */
  protected ActivityStudyCenterMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btBack, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * If attachToRoot is true the result is added to root. Otherwise root, which may be null, only
   * provides layout parameters.
   */
  @NonNull
  public static ActivityStudyCenterMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudyCenterMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStudyCenterMyBinding>inflateInternal(inflater, R.layout.activity_study_center_my, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the returned view is detached and has no parent layout parameters.
   */
  @NonNull
  public static ActivityStudyCenterMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudyCenterMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStudyCenterMyBinding>inflateInternal(inflater, R.layout.activity_study_center_my, null, false, component);
  }

  /**
   * The layout id is fixed here, so the view must have been inflated from
   * activity_study_center_my.
   */
  public static ActivityStudyCenterMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudyCenterMyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStudyCenterMyBinding)bind(component, view, R.layout.activity_study_center_my);
  }
}
