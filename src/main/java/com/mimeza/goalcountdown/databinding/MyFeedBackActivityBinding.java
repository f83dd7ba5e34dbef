/*
 * Declares the typed view handles of the my_feed_back_activity layout and the static factories
 * that produce them. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id, and every bind overload ends in ViewDataBinding.bind with it. The overloads that take
 * no component pass DataBindingUtil.getDefaultComponent(). The fields are set only by the
 * protected constructor, which a subclass calls with views it has already found.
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

import com.mimeza.goalcountdown.R;

/**
 * The class is abstract, so instances come from the factories below. All six fields are final and
 * are assigned once, in the constructor.
 */
public abstract class MyFeedBackActivityBinding extends ViewDataBinding {
  @NonNull
  public final View btBack;

  @NonNull
  public final View btRight;

  @NonNull
  public final TextView content;

  @NonNull
  public final View headBar;

  @NonNull
  public final android.view.ViewGroup historyList;

  @NonNull
  public final TextView qq;

  /**
   * A subclass must pass the views in parameter order. _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected MyFeedBackActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btBack, View btRight, TextView content, View headBar, android.view.ViewGroup historyList,
      TextView qq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.btRight = btRight;
    this.content = content;
    this.headBar = headBar;
    this.historyList = historyList;
    this.qq = qq;
  }

  /**
   * As with LayoutInflater, root supplies layout parameters and receives the inflated tree only
   * when attachToRoot is true.
   */
  @NonNull
  public static MyFeedBackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyFeedBackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic type argument fixes the return type; the object built for the layout id must be
    // a MyFeedBackActivityBinding.
    return ViewDataBinding.<MyFeedBackActivityBinding>inflateInternal(inflater, R.layout.my_feed_back_activity, root, attachToRoot, component);
  }

  /**
   * The tree is inflated with a null parent and no attaching, so the root view has no container
   * layout parameters until it is added somewhere.
   */
  @NonNull
  public static MyFeedBackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyFeedBackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyFeedBackActivityBinding>inflateInternal(inflater, R.layout.my_feed_back_activity, null, false, component);
  }

  /**
   * This expects a view that was inflated from my_feed_back_activity.
   */
  public static MyFeedBackActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyFeedBackActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding returned for the view is not a
    // MyFeedBackActivityBinding.
    return (MyFeedBackActivityBinding)bind(component, view, R.layout.my_feed_back_activity);
  }
}
