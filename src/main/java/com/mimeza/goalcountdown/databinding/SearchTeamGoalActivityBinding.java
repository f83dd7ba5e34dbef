/*
 * Typed handle on the four views of search_team_goal_activity, plus static factories that inflate
 * that layout or wrap a root already inflated from it. The overloads without a component fill in
 * DataBindingUtil's default and call the deprecated ones, which alone pass the layout id to
 * ViewDataBinding. SearchTeamGoalActivityBindingImpl finds the views and supplies them to the
 * constructor.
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

public abstract class SearchTeamGoalActivityBinding extends ViewDataBinding {
  @NonNull
  public final View btnLeft;

  /**
   * Declared as TextView, so the view with id etSearch here only has to be a TextView or a
   * subclass; code that needs EditText methods must cast it.
   */
  @NonNull
  public final TextView etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Subclass-only; SearchTeamGoalActivityBindingImpl passes 0 observable fields and the four views
   * in the order declared here.
   */
  protected SearchTeamGoalActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnLeft, TextView etSearch, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static SearchTeamGoalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchTeamGoalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only lends layout
    // params.
    return ViewDataBinding.<SearchTeamGoalActivityBinding>inflateInternal(inflater, R.layout.search_team_goal_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SearchTeamGoalActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchTeamGoalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached; the caller places getRoot() itself.
    return ViewDataBinding.<SearchTeamGoalActivityBinding>inflateInternal(inflater, R.layout.search_team_goal_activity, null, false, component);
  }

  public static SearchTeamGoalActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchTeamGoalActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchTeamGoalActivityBinding)bind(component, view, R.layout.search_team_goal_activity);
  }
}
