/*
 * Gives typed access to the countdown_manager_activity layout: add, back and head-bar views plus a
 * RecyclerView. The static inflate and bind factories return the binding for that layout. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated ones. Those call ViewDataBinding with R.layout.countdown_manager_activity, and that
 * call creates the concrete binding.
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

public abstract class CountdownManagerActivityBinding extends ViewDataBinding {
  @NonNull
  public final View addClassify;

  @NonNull
  public final View backHome;

  @NonNull
  public final View headBar;

  @NonNull
  public final RecyclerView recyclerview3;

  /**
   * The four views arrive already cast, in the order addClassify, backHome, headBar,
   * recyclerview3. The superclass records the root first.
   */
  protected CountdownManagerActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View addClassify, View backHome, View headBar, RecyclerView recyclerview3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addClassify = addClassify;
    this.backHome = backHome;
    this.headBar = headBar;
    this.recyclerview3 = recyclerview3;
  }

  @NonNull
  public static CountdownManagerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and attachToRoot. When attachToRoot is false, the root is not added to
    // the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CountdownManagerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CountdownManagerActivityBinding>inflateInternal(inflater, R.layout.countdown_manager_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CountdownManagerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CountdownManagerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the tree comes back detached.
    return ViewDataBinding.<CountdownManagerActivityBinding>inflateInternal(inflater, R.layout.countdown_manager_activity, null, false, component);
  }

  public static CountdownManagerActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CountdownManagerActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root view of a countdown_manager_activity layout, since the cast depends
    // on the layout id.
    return (CountdownManagerActivityBinding)bind(component, view, R.layout.countdown_manager_activity);
  }
}
