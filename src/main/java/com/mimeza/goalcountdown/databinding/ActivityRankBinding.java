/*
 * Exposes the six identified views of the activity_rank layout as final fields, including a
 * TextView title, a list and the refresh layout around it. Inflate overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to their component-taking versions. Those
 * versions call ViewDataBinding.inflateInternal with R.layout.activity_rank. The bind overloads
 * attach to a view already built from that layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.mimeza.goalcountdown.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityRankBinding extends ViewDataBinding {
  @NonNull
  public final View btBack;

  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final View headBar;

  @NonNull
  public final View myCount;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Parameter order must match the slots the subclass assigns in its bindings array, since views
   * are passed by position rather than by id.
   */
  protected ActivityRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btBack, TextView centerTitle, View headBar, View myCount, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.centerTitle = centerTitle;
    this.headBar = headBar;
    this.myCount = myCount;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * root may be null. With attachToRoot false, root only shapes layout parameters, and the caller
   * must add the returned view itself.
   */
  @NonNull
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRankBinding>inflateInternal(inflater, R.layout.activity_rank, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is neither attached nor given parent layout
   * parameters.
   */
  @NonNull
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRankBinding>inflateInternal(inflater, R.layout.activity_rank, null, false, component);
  }

  /**
   * Fixes the layout id to activity_rank, so the given view must have been inflated from that
   * layout.
   */
  public static ActivityRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRankBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRankBinding)bind(component, view, R.layout.activity_rank);
  }
}
