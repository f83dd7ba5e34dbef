/*
 * Holds direct, typed references to the views of the new_plan_add_activity layout, so callers
 * reach them as fields instead of looking each one up by id. Callers get an instance only through
 * the static inflate or bind methods. These hand the layout id to the data binding library, which
 * builds the concrete subclass; that subclass collects the views and passes them to the protected
 * constructor. Every field is final and assigned once there, so the references stay fixed for the
 * life of the binding. Each inflate or bind overload that takes no component argument uses the
 * default component from DataBindingUtil.
 */
package com.mimeza.goalcountdown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimeza.goalcountdown.R;

/**
 * Abstract, so it cannot be built directly; the library returns the concrete subclass that matches
 * this layout id.
 */
public abstract class NewPlanAddActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView allTodo;

  @NonNull
  public final TextView bindGoal;

  @NonNull
  public final RelativeLayout btClose;

  @NonNull
  public final RelativeLayout btLevel1;

  @NonNull
  public final RelativeLayout btLevel2;

  @NonNull
  public final RelativeLayout btLevel3;

  @NonNull
  public final RelativeLayout btLevel4;

  @NonNull
  public final ImageView btOp1;

  @NonNull
  public final ImageView btOp2;

  @NonNull
  public final ImageView btOp3;

  @NonNull
  public final ImageView btOp4;

  @NonNull
  public final ImageView btOp5;

  @NonNull
  public final RelativeLayout btRight;

  @NonNull
  public final TextView btSure;

  @NonNull
  public final LinearLayout goalItem;

  @NonNull
  public final TextView goalName;

  @NonNull
  public final RelativeLayout headBar;

  @NonNull
  public final View headLine;

  @NonNull
  public final ImageView level;

  @NonNull
  public final RelativeLayout levelNode;

  @NonNull
  public final TextView noteTip;

  @NonNull
  public final RelativeLayout opNode;

  @NonNull
  public final ImageView picLevel1;

  @NonNull
  public final ImageView picLevel2;

  @NonNull
  public final ImageView picLevel3;

  @NonNull
  public final ImageView picLevel4;

  @NonNull
  public final LinearLayout planContentList;

  @NonNull
  public final TextView planTime;

  /**
   * planTitle is the only EditText among these fields; the rest are text, image and container
   * views.
   */
  @NonNull
  public final EditText planTitle;

  @NonNull
  public final TextView repeatString;

  /**
   * The root field is the layout's top-level RelativeLayout, which the subclass fills from slot 0
   * rather than from an id lookup.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleTab11;

  @NonNull
  public final TextView titleTab12;

  @NonNull
  public final RelativeLayout titleTab21;

  @NonNull
  public final TextView titleTab22;

  @NonNull
  public final RelativeLayout titleTab31;

  @NonNull
  public final TextView titleTab32;

  @NonNull
  public final RelativeLayout titleTab41;

  @NonNull
  public final TextView titleTab42;

  @NonNull
  public final RelativeLayout titleTab51;

  @NonNull
  public final TextView titleTab52;

  @NonNull
  public final RelativeLayout titleTab61;

  @NonNull
  public final TextView titleTab62;

  @NonNull
  public final RelativeLayout titleTab71;

  @NonNull
  public final TextView titleTab72;

  @NonNull
  public final RelativeLayout titleTab81;

  @NonNull
  public final TextView titleTab82;

  /**
   * Takes the views in a fixed parameter order, and the subclass passes its array slots in exactly
   * this order. Adding, removing or reordering a parameter must be mirrored there, or views land
   * in the wrong fields or a cast fails.
   */
  protected NewPlanAddActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allTodo, TextView bindGoal, RelativeLayout btClose, RelativeLayout btLevel1,
      RelativeLayout btLevel2, RelativeLayout btLevel3, RelativeLayout btLevel4, ImageView btOp1,
      ImageView btOp2, ImageView btOp3, ImageView btOp4, ImageView btOp5, RelativeLayout btRight,
      TextView btSure, LinearLayout goalItem, TextView goalName, RelativeLayout headBar,
      View headLine, ImageView level, RelativeLayout levelNode, TextView noteTip,
      RelativeLayout opNode, ImageView picLevel1, ImageView picLevel2, ImageView picLevel3,
      ImageView picLevel4, LinearLayout planContentList, TextView planTime, EditText planTitle,
      TextView repeatString, RelativeLayout root, ScrollView scrollView, TextView title,
      RelativeLayout titleTab11, TextView titleTab12, RelativeLayout titleTab21, TextView titleTab22,
      RelativeLayout titleTab31, TextView titleTab32, RelativeLayout titleTab41, TextView titleTab42,
      RelativeLayout titleTab51, TextView titleTab52, RelativeLayout titleTab61, TextView titleTab62,
      RelativeLayout titleTab71, TextView titleTab72, RelativeLayout titleTab81, TextView titleTab82) {
    // The superclass call must come first; it records the component, the root view and the count
    // of observed fields before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.allTodo = allTodo;
    this.bindGoal = bindGoal;
    this.btClose = btClose;
    this.btLevel1 = btLevel1;
    this.btLevel2 = btLevel2;
    this.btLevel3 = btLevel3;
    this.btLevel4 = btLevel4;
    this.btOp1 = btOp1;
    this.btOp2 = btOp2;
    this.btOp3 = btOp3;
    this.btOp4 = btOp4;
    this.btOp5 = btOp5;
    this.btRight = btRight;
    this.btSure = btSure;
    this.goalItem = goalItem;
    this.goalName = goalName;
    this.headBar = headBar;
    this.headLine = headLine;
    this.level = level;
    this.levelNode = levelNode;
    this.noteTip = noteTip;
    this.opNode = opNode;
    this.picLevel1 = picLevel1;
    this.picLevel2 = picLevel2;
    this.picLevel3 = picLevel3;
    this.picLevel4 = picLevel4;
    this.planContentList = planContentList;
    this.planTime = planTime;
    this.planTitle = planTitle;
    this.repeatString = repeatString;
    this.root = root;
    this.scrollView = scrollView;
    this.title = title;
    this.titleTab11 = titleTab11;
    this.titleTab12 = titleTab12;
    this.titleTab21 = titleTab21;
    this.titleTab22 = titleTab22;
    this.titleTab31 = titleTab31;
    this.titleTab32 = titleTab32;
    this.titleTab41 = titleTab41;
    this.titleTab42 = titleTab42;
    this.titleTab51 = titleTab51;
    this.titleTab52 = titleTab52;
    this.titleTab61 = titleTab61;
    this.titleTab62 = titleTab62;
    this.titleTab71 = titleTab71;
    this.titleTab72 = titleTab72;
    this.titleTab81 = titleTab81;
    this.titleTab82 = titleTab82;
  }

  /**
   * Convenience form using the default component; with attachToRoot true the inflated tree is also
   * added to root as well as being returned in the binding.
   */
  @NonNull
  public static NewPlanAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewPlanAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates new_plan_add_activity and returns its binding; root is nullable, and with null
    // nothing is attached.
    return ViewDataBinding.<NewPlanAddActivityBinding>inflateInternal(inflater, R.layout.new_plan_add_activity, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must add the returned root view to the hierarchy
   * itself.
   */
  @NonNull
  public static NewPlanAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewPlanAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the returned tree is detached from any
    // hierarchy.
    return ViewDataBinding.<NewPlanAddActivityBinding>inflateInternal(inflater, R.layout.new_plan_add_activity, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static NewPlanAddActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewPlanAddActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id; the cast holds because the library creates the
    // subclass that matches new_plan_add_activity.
    return (NewPlanAddActivityBinding)bind(component, view, R.layout.new_plan_add_activity);
  }
}
