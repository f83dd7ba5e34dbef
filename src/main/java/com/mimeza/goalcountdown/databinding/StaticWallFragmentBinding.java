/*
 * Typed handle on the two views of static_wall_fragment, a RecyclerView and a SmartRefreshLayout,
 * with static factories that inflate the layout or wrap an existing root of it. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones, which alone
 * call ViewDataBinding with the layout id. StaticWallFragmentBindingImpl finds the views.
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

public abstract class StaticWallFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Cast from the view with id refreshLayout, so that view must be a SmartRefreshLayout in the
   * layout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  protected StaticWallFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static StaticWallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StaticWallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view joins root; false keeps root only for layout params, the
    // usual choice in a fragment's onCreateView.
    return ViewDataBinding.<StaticWallFragmentBinding>inflateInternal(inflater, R.layout.static_wall_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static StaticWallFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StaticWallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Unattached and without parent layout params.
    return ViewDataBinding.<StaticWallFragmentBinding>inflateInternal(inflater, R.layout.static_wall_fragment, null, false, component);
  }

  public static StaticWallFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StaticWallFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated static_wall_fragment.
    return (StaticWallFragmentBinding)bind(component, view, R.layout.static_wall_fragment);
  }
}
