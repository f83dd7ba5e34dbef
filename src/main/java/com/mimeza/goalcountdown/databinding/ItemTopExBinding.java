package com.mimeza.goalcountdown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimeza.goalcountdown.R;

public abstract class ItemTopExBinding extends ViewDataBinding {
  @NonNull
  public final View btModify;

  @NonNull
  public final View btPlan;

  @NonNull
  public final View btShow;

  /**
   * btSign is typed as a TextView rather than a plain View, so callers can set its text directly;
   * the layout element must be a TextView or a subclass of one.
   */
  @NonNull
  public final TextView btSign;

  @NonNull
  public final View btTodo;

  @NonNull
  public final View closeGoal;

  @NonNull
  public final ImageView goalFlag;

  @NonNull
  public final TextView goalName;

  @NonNull
  public final ImageView goalState;

  @NonNull
  public final View leftNode;

  @NonNull
  public final TextView leftTime;

  @NonNull
  public final TextView signDays;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView todoTimes;

  /**
   * Fourteen views arrive in the same order as the casts of bindings[1] through bindings[14] in
   * the subclass. Arguments of the same type, such as several TextViews, are told apart only by
   * position.
   */
  protected ItemTopExBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btModify, View btPlan, View btShow, TextView btSign, View btTodo, View closeGoal,
      ImageView goalFlag, TextView goalName, ImageView goalState, View leftNode, TextView leftTime,
      TextView signDays, TextView tip, TextView todoTimes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btModify = btModify;
    this.btPlan = btPlan;
    this.btShow = btShow;
    this.btSign = btSign;
    this.btTodo = btTodo;
    this.closeGoal = closeGoal;
    this.goalFlag = goalFlag;
    this.goalName = goalName;
    this.goalState = goalState;
    this.leftNode = leftNode;
    this.leftTime = leftTime;
    this.signDays = signDays;
    this.tip = tip;
    this.todoTimes = todoTimes;
  }

  @NonNull
  public static ItemTopExBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this overload returns the same result as the
    // four-argument form given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopExBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTopExBinding>inflateInternal(inflater, R.layout.item_top_ex, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTopExBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopExBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back detached, because the parent is null and attachToRoot is false.
    return ViewDataBinding.<ItemTopExBinding>inflateInternal(inflater, R.layout.item_top_ex, null, false, component);
  }

  public static ItemTopExBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopExBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from item_top_ex yields this binding type through the cast.
    return (ItemTopExBinding)bind(component, view, R.layout.item_top_ex);
  }
}
