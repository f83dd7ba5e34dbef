/*
 * Holds typed references to the three named views of the chose_count_down_activity layout: two
 * RelativeLayout buttons and a LinearLayout list container. The inflate methods create a new tree
 * from that layout, and the bind methods attach to an existing one. Both paths end in
 * ViewDataBinding, which builds the concrete binding and passes the found views to the protected
 * constructor. The fields then stay fixed for the life of the binding.
 */
package com.mimeza.goalcountdown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimeza.goalcountdown.R;

public abstract class ChoseCountDownActivityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btBack;

  @NonNull
  public final RelativeLayout btRight;

  @NonNull
  public final LinearLayout listNode;

  /**
   * The view parameters follow alphabetical field order, and subclasses must pass the found views
   * in that order.
   */
  protected ChoseCountDownActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout btBack, RelativeLayout btRight, LinearLayout listNode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.btRight = btRight;
    this.listNode = listNode;
  }

  @NonNull
  public static ChoseCountDownActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, matching the deprecated four-argument
    // overload in every other respect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChoseCountDownActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChoseCountDownActivityBinding>inflateInternal(inflater, R.layout.chose_count_down_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ChoseCountDownActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChoseCountDownActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ChoseCountDownActivityBinding>inflateInternal(inflater, R.layout.chose_count_down_activity, null, false, component);
  }

  @NonNull
  public static ChoseCountDownActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChoseCountDownActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from chose_count_down_activity, because the base bind
    // picks the binding type by layout id.
    return (ChoseCountDownActivityBinding)bind(component, view, R.layout.chose_count_down_activity);
  }
}
