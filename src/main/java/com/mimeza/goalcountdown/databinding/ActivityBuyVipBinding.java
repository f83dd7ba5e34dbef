/*
 * Gives typed access to the activity_buy_vip layout's btBuy and btClose views and its content and
 * listLine view groups. Callers obtain it through an inflate or bind factory; each one forwards to
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_buy_vip. The variants without a
 * component supply DataBindingUtil.getDefaultComponent().
 */
package com.mimeza.goalcountdown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimeza.goalcountdown.R;

/**
 * Every field is final and assigned once; the concrete subclass ActivityBuyVipBindingImpl supplies
 * the views.
 */
public abstract class ActivityBuyVipBinding extends ViewDataBinding {
  @NonNull
  public final View btBuy;

  @NonNull
  public final View btClose;

  @NonNull
  public final android.view.ViewGroup content;

  @NonNull
  public final android.view.ViewGroup listLine;

  /**
   * content and listLine are typed as ViewGroup, so a subclass must pass container views in those
   * positions, in this order.
   */
  protected ActivityBuyVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btBuy, View btClose, android.view.ViewGroup content, android.view.ViewGroup listLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBuy = btBuy;
    this.btClose = btClose;
    this.content = content;
    this.listLine = listLine;
  }

  @NonNull
  public static ActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root only lends layout parameters and the view is returned
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBuyVipBinding>inflateInternal(inflater, R.layout.activity_buy_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root has no container.
    return ViewDataBinding.<ActivityBuyVipBinding>inflateInternal(inflater, R.layout.activity_buy_vip, null, false, component);
  }

  public static ActivityBuyVipBinding bind(@NonNull View view) {
    // The view must have been inflated from activity_buy_vip.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuyVipBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class from the layout id, so the cast is valid for
    // this layout.
    return (ActivityBuyVipBinding)bind(component, view, R.layout.activity_buy_vip);
  }
}
