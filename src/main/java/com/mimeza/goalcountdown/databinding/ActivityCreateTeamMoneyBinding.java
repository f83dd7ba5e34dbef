/*
 * Gives typed access to the btBack and btNext views of the activity_create_team_money layout. It
 * also has static methods that build such a binding, either by inflating that layout or by
 * attaching to a view tree that is already inflated. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_create_team_money, and bind goes through
 * the parent's bind with the same layout id. The overloads without a component argument pass
 * DataBindingUtil's default component.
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

public abstract class ActivityCreateTeamMoneyBinding extends ViewDataBinding {
  @NonNull
  public final View btBack;

  @NonNull
  public final View btNext;

  /**
   * The subclass passes in views it has already found and cast; they are stored once in final
   * fields, and _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityCreateTeamMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btBack, View btNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.btNext = btNext;
  }

  @NonNull
  public static ActivityCreateTeamMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, so the parent and attach flag given here take effect
    // there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateTeamMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateTeamMoneyBinding>inflateInternal(inflater, R.layout.activity_create_team_money, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateTeamMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateTeamMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the returned root is not added to any
    // ViewGroup.
    return ViewDataBinding.<ActivityCreateTeamMoneyBinding>inflateInternal(inflater, R.layout.activity_create_team_money, null, false, component);
  }

  public static ActivityCreateTeamMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateTeamMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the parent's bind which binding to build, and the result is cast to this
    // type.
    return (ActivityCreateTeamMoneyBinding)bind(component, view, R.layout.activity_create_team_money);
  }
}
