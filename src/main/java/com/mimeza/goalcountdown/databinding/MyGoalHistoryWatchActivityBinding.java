/*
 * Declares the handles of the my_goal_history_watch_activity layout: a back view, a head bar, a
 * RecyclerView and the SmartRefreshLayout around it. The static inflate and bind overloads all
 * reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with that single layout id. The
 * overloads without a component fill one in from DataBindingUtil.getDefaultComponent(). The
 * protected constructor is the only place the four final fields are set, so a subclass must supply
 * every view when it is built.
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
 * The class is abstract, so callers obtain an instance through inflate or bind rather than with
 * new.
 */
public abstract class MyGoalHistoryWatchActivityBinding extends ViewDataBinding {
  @NonNull
  public final View btBack;

  @NonNull
  public final View headBar;

  /**
   * The RecyclerView and SmartRefreshLayout are typed precisely, so callers can set an adapter or
   * listeners without casting.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The parameter order decides which view lands in which field, and the subclass must pass the
   * views in this order.
   */
  protected MyGoalHistoryWatchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btBack, View headBar, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.headBar = headBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root. Otherwise root only provides
   * layout parameters, if it is not null.
   */
  @NonNull
  public static MyGoalHistoryWatchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyGoalHistoryWatchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyGoalHistoryWatchActivityBinding>inflateInternal(inflater, R.layout.my_goal_history_watch_activity, root, attachToRoot, component);
  }

  /**
   * This inflates with a null parent and no attaching.
   */
  @NonNull
  public static MyGoalHistoryWatchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyGoalHistoryWatchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the caller must add the root view to a container itself.
    return ViewDataBinding.<MyGoalHistoryWatchActivityBinding>inflateInternal(inflater, R.layout.my_goal_history_watch_activity, null, false, component);
  }

  /**
   * This expects a view whose layout is my_goal_history_watch_activity.
   */
  public static MyGoalHistoryWatchActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyGoalHistoryWatchActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding for the view is of another type.
    return (MyGoalHistoryWatchActivityBinding)bind(component, view, R.layout.my_goal_history_watch_activity);
  }
}
