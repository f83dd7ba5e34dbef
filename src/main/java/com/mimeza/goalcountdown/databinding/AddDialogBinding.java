/*
 * Gives typed access to the add_dialog layout: a confirm text view and a tip text view, plus
 * static factories that inflate or attach the layout and return the binding. The three-argument
 * and one-argument inflate overloads and the one-argument bind pass DataBindingUtil's default
 * component to their deprecated siblings. Those siblings call into ViewDataBinding with
 * R.layout.add_dialog, and that call builds the concrete binding.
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

public abstract class AddDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSure;

  @NonNull
  public final TextView tip;

  /**
   * Calls the superclass constructor first, so the root and the local field count are recorded
   * before the two views are stored.
   */
  protected AddDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSure, TextView tip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.tip = tip;
  }

  @NonNull
  public static AddDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when true, the inflated tree is added to root.
    return ViewDataBinding.<AddDialogBinding>inflateInternal(inflater, R.layout.add_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AddDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the returned tree is not added to any ViewGroup.
    return ViewDataBinding.<AddDialogBinding>inflateInternal(inflater, R.layout.add_dialog, null, false, component);
  }

  public static AddDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an add_dialog layout, because the layout id
    // selects which binding is created.
    return (AddDialogBinding)bind(component, view, R.layout.add_dialog);
  }
}
