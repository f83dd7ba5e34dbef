/*
 * Holds the backHome view, the btCreateAsk view, a list and its refresh layout from the
 * activity_study_method layout. It creates instances either by inflating that layout or by binding
 * to a view already inflated from it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on, and the component-taking overloads call
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_study_method. All four fields are
 * final and set only by the protected constructor.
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

public abstract class ActivityStudyMethodBinding extends ViewDataBinding {
  @NonNull
  public final View backHome;

  @NonNull
  public final View btCreateAsk;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Views arrive by position from the subclass, so this parameter order must match the slot
   * numbers it assigns.
   */
  protected ActivityStudyMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backHome, View btCreateAsk, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backHome = backHome;
    this.btCreateAsk = btCreateAsk;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * root may be null. When attachToRoot is false, root only provides layout parameters and the
   * view is not added to it.
   */
  @NonNull
  public static ActivityStudyMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudyMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStudyMethodBinding>inflateInternal(inflater, R.layout.activity_study_method, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is detached and receives no parent layout
   * parameters.
   */
  @NonNull
  public static ActivityStudyMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudyMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStudyMethodBinding>inflateInternal(inflater, R.layout.activity_study_method, null, false, component);
  }

  /**
   * Binds an existing view instead of inflating one. The layout id is fixed here, so the view must
   * come from activity_study_method.
   */
  public static ActivityStudyMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudyMethodBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStudyMethodBinding)bind(component, view, R.layout.activity_study_method);
  }
}
