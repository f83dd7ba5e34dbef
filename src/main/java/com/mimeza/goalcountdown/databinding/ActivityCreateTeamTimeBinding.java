/*
 * Gives typed access to the views of the activity_create_team_time layout: btBack and btNext, plus
 * four TextViews named timeSetting to timeSetting3. Static inflate methods build the binding from
 * the layout, with or without a parent, and bind wraps a root view that is already inflated. Each
 * path ends in a ViewDataBinding helper that receives R.layout.activity_create_team_time. The
 * overloads without a component argument supply DataBindingUtil's default one.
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

public abstract class ActivityCreateTeamTimeBinding extends ViewDataBinding {
  @NonNull
  public final View btBack;

  @NonNull
  public final View btNext;

  /**
   * The four timeSetting fields are TextViews, so their text can be read or set without a cast.
   */
  @NonNull
  public final TextView timeSetting;

  @NonNull
  public final TextView timeSetting1;

  @NonNull
  public final TextView timeSetting2;

  @NonNull
  public final TextView timeSetting3;

  /**
   * Fields are assigned in argument order; the subclass must pass the slots in this same order, or
   * timeSetting1 to timeSetting3 would be swapped.
   */
  protected ActivityCreateTeamTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btBack, View btNext, TextView timeSetting, TextView timeSetting1, TextView timeSetting2,
      TextView timeSetting3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.btNext = btNext;
    this.timeSetting = timeSetting;
    this.timeSetting1 = timeSetting1;
    this.timeSetting2 = timeSetting2;
    this.timeSetting3 = timeSetting3;
  }

  @NonNull
  public static ActivityCreateTeamTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component, keeping the caller's parent
    // and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateTeamTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated root joins the given parent only if attachToRoot is true.
    return ViewDataBinding.<ActivityCreateTeamTimeBinding>inflateInternal(inflater, R.layout.activity_create_team_time, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateTeamTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateTeamTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root, which suits a caller that calls
    // setContentView itself.
    return ViewDataBinding.<ActivityCreateTeamTimeBinding>inflateInternal(inflater, R.layout.activity_create_team_time, null, false, component);
  }

  public static ActivityCreateTeamTimeBinding bind(@NonNull View view) {
    // Supplies the default component to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateTeamTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding the parent's bind builds, and the result is cast to this
    // type.
    return (ActivityCreateTeamTimeBinding)bind(component, view, R.layout.activity_create_team_time);
  }
}
