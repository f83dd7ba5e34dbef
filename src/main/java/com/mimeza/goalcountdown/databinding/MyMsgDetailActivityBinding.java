/*
 * Declares the handles of the my_msg_detail_activity layout (a back view, a RecyclerView, its
 * SmartRefreshLayout and a title TextView) along with the static factories. The inflate overloads
 * reach ViewDataBinding.inflateInternal with that layout id, and the bind overloads reach
 * ViewDataBinding.bind. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The protected constructor assigns the four final fields
 * once, from views a subclass has already located.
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

/**
 * The class is abstract, so instances are obtained through inflate or bind.
 */
public abstract class MyMsgDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final View btBack;

  /**
   * The list and refresh views are typed precisely, so callers can attach an adapter or listeners
   * directly.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView title;

  /**
   * A subclass must supply the views in this parameter order.
   */
  protected MyMsgDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btBack, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.title = title;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root. Otherwise root, if present,
   * only supplies layout parameters.
   */
  @NonNull
  public static MyMsgDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyMsgDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyMsgDetailActivityBinding>inflateInternal(inflater, R.layout.my_msg_detail_activity, root, attachToRoot, component);
  }

  /**
   * This inflates with a null parent and no attaching.
   */
  @NonNull
  public static MyMsgDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyMsgDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must add the returned root view to a container itself.
    return ViewDataBinding.<MyMsgDetailActivityBinding>inflateInternal(inflater, R.layout.my_msg_detail_activity, null, false, component);
  }

  /**
   * The view must be the root of an inflated my_msg_detail_activity layout.
   */
  public static MyMsgDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyMsgDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for the view is of a different
    // class.
    return (MyMsgDetailActivityBinding)bind(component, view, R.layout.my_msg_detail_activity);
  }
}
