/*
 * Holds typed references to the ten views of team_make_plan_activity and offers static factories
 * that inflate that layout or attach to an inflated view. Each factory is routed through a
 * ViewDataBinding helper keyed by R.layout.team_make_plan_activity. The views are final and set
 * once by the protected constructor.
 */
package com.mimeza.goalcountdown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mimeza.goalcountdown.R;

public abstract class TeamMakePlanActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView addPlan;

  @NonNull
  public final RelativeLayout backHome;

  @NonNull
  public final TextView btLeft;

  @NonNull
  public final TextView btnModifyClassify;

  /**
   * Its layout id is R.id.class_Setting, as the subclass's id table shows, so here the field name
   * differs from the id in case and underscore.
   */
  @NonNull
  public final ImageView classSetting;

  @NonNull
  public final TextView deleteAll;

  @NonNull
  public final LinearLayout llPlanItem;

  @NonNull
  public final RecyclerView recyclerViewPlan;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvTitle;

  /**
   * The arguments after the field count arrive in field order; several TextViews sit in a row, so
   * a swapped argument would compile yet store the wrong view.
   */
  protected TeamMakePlanActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addPlan, RelativeLayout backHome, TextView btLeft,
      TextView btnModifyClassify, ImageView classSetting, TextView deleteAll,
      LinearLayout llPlanItem, RecyclerView recyclerViewPlan, RelativeLayout top,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPlan = addPlan;
    this.backHome = backHome;
    this.btLeft = btLeft;
    this.btnModifyClassify = btnModifyClassify;
    this.classSetting = classSetting;
    this.deleteAll = deleteAll;
    this.llPlanItem = llPlanItem;
    this.recyclerViewPlan = recyclerViewPlan;
    this.top = top;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static TeamMakePlanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil; passing attachToRoot as true adds the
    // inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamMakePlanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TeamMakePlanActivityBinding>inflateInternal(inflater, R.layout.team_make_plan_activity, root, attachToRoot, component);
  }

  @NonNull
  public static TeamMakePlanActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamMakePlanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TeamMakePlanActivityBinding>inflateInternal(inflater, R.layout.team_make_plan_activity, null, false, component);
  }

  /**
   * Wraps a view already inflated from team_make_plan_activity rather than inflating a new one.
   */
  public static TeamMakePlanActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeamMakePlanActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding that the base bind returns; the layout id names the
    // binding expected.
    return (TeamMakePlanActivityBinding)bind(component, view, R.layout.team_make_plan_activity);
  }
}
