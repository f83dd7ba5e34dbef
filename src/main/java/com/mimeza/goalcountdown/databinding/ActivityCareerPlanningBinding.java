/*
 * Gives typed access to the activity_career_planning layout's backHome view, a RecyclerView and a
 * SmartRefreshLayout from the scwang smartrefresh library. The inflate and bind factories all end
 * in ViewDataBinding's inflateInternal or bind with R.layout.activity_career_planning. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * versions that take one. Callers then use the public fields directly.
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

/**
 * The three view fields are final and set by the constructor; the concrete subclass
 * ActivityCareerPlanningBindingImpl provides them.
 */
public abstract class ActivityCareerPlanningBinding extends ViewDataBinding {
  @NonNull
  public final View backHome;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A subclass must pass backHome, recyclerView and refreshLayout in this order, typed as shown.
   */
  protected ActivityCareerPlanningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backHome, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backHome = backHome;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityCareerPlanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The tree joins root only when attachToRoot is true; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCareerPlanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCareerPlanningBinding>inflateInternal(inflater, R.layout.activity_career_planning, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCareerPlanningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCareerPlanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used and attachToRoot is false, so the inflated root comes back detached.
    return ViewDataBinding.<ActivityCareerPlanningBinding>inflateInternal(inflater, R.layout.activity_career_planning, null, false, component);
  }

  public static ActivityCareerPlanningBinding bind(@NonNull View view) {
    // Works on a view already inflated from activity_career_planning.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCareerPlanningBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding class to build, so this cast matches
    // it.
    return (ActivityCareerPlanningBinding)bind(component, view, R.layout.activity_career_planning);
  }
}
