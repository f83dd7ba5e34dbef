/*
 * Gives typed access to the four views of the activity_create_team_my_goal layout: btBack, btNext,
 * editMyGoal and teamGoalStep. Static methods create the binding, either by inflating the layout
 * or by binding to an existing root view. All of them end in a ViewDataBinding helper keyed by
 * R.layout.activity_create_team_my_goal. The overloads without a component argument fill it in
 * from DataBindingUtil.getDefaultComponent.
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

public abstract class ActivityCreateTeamMyGoalBinding extends ViewDataBinding {
  @NonNull
  public final View btBack;

  /**
   * btNext and editMyGoal are typed as TextView, so callers can read or set their text without a
   * cast, while btBack and teamGoalStep stay plain Views.
   */
  @NonNull
  public final TextView btNext;

  @NonNull
  public final TextView editMyGoal;

  @NonNull
  public final View teamGoalStep;

  /**
   * Each view argument is stored in its matching final field; the caller must pass them in this
   * order.
   */
  protected ActivityCreateTeamMyGoalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btBack, TextView btNext, TextView editMyGoal, View teamGoalStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.btNext = btNext;
    this.editMyGoal = editMyGoal;
    this.teamGoalStep = teamGoalStep;
  }

  @NonNull
  public static ActivityCreateTeamMyGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateTeamMyGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is attached to the given parent only when attachToRoot is true.
    return ViewDataBinding.<ActivityCreateTeamMyGoalBinding>inflateInternal(inflater, R.layout.activity_create_team_my_goal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateTeamMyGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateTeamMyGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated root stays detached.
    return ViewDataBinding.<ActivityCreateTeamMyGoalBinding>inflateInternal(inflater, R.layout.activity_create_team_my_goal, null, false, component);
  }

  public static ActivityCreateTeamMyGoalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateTeamMyGoalBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the parent's bind creates, and the result is cast to
    // this type.
    return (ActivityCreateTeamMyGoalBinding)bind(component, view, R.layout.activity_create_team_my_goal);
  }
}
