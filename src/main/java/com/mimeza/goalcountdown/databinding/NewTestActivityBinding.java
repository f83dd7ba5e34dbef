/*
 * Gives non-null, typed handles to the views of R.layout.new_test_activity: a header bar with back
 * and right buttons, two RecyclerViews inside a SmartRefreshLayout, and a CardView with its own
 * controls. The static inflate and bind overloads funnel into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that one layout id. The overloads that take no component substitute
 * the default one. The protected constructor assigns every field once, so the views are ready as
 * soon as a factory method returns.
 */
package com.mimeza.goalcountdown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mimeza.goalcountdown.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class NewTestActivityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btBack;

  @NonNull
  public final RelativeLayout btRight;

  @NonNull
  public final TextView btnToLast;

  @NonNull
  public final ImageView classSetting;

  @NonNull
  public final CardView cvShow;

  /**
   * headBar is the container, while btBack and btRight are separate RelativeLayout fields, so
   * listeners go on those fields rather than on headBar.
   */
  @NonNull
  public final RelativeLayout headBar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvChild;

  /**
   * rvTitle and rvChild are separate RecyclerView instances. Nothing here sets an adapter or
   * layout manager on either one, so the code using this binding must do that before items can
   * appear.
   */
  @NonNull
  public final RecyclerView rvTitle;

  /**
   * Parameters arrive in field order, and each one is already cast. The subclass passes 0 for
   * _localFieldCount because it observes no fields.
   */
  protected NewTestActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btBack, RelativeLayout btRight, TextView btnToLast, ImageView classSetting,
      CardView cvShow, RelativeLayout headBar, ImageView ivClose, SmartRefreshLayout refreshLayout,
      RecyclerView rvChild, RecyclerView rvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.btRight = btRight;
    this.btnToLast = btnToLast;
    this.classSetting = classSetting;
    this.cvShow = cvShow;
    this.headBar = headBar;
    this.ivClose = ivClose;
    this.refreshLayout = refreshLayout;
    this.rvChild = rvChild;
    this.rvTitle = rvTitle;
  }

  @NonNull
  public static NewTestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and leaves attaching to the four-argument overload, which adds
    // the root to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.mimeza.goalcountdown.R.layout.new_test_activity, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static NewTestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewTestActivityBinding>inflateInternal(inflater, R.layout.new_test_activity, root, attachToRoot, component);
  }

  @NonNull
  public static NewTestActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes no parent: the chain passes null and false, so parent layout params are not applied
    // and the caller must add the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.mimeza.goalcountdown.R.layout.new_test_activity, null, false, component)
   */
  @NonNull
  @Deprecated
  public static NewTestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewTestActivityBinding>inflateInternal(inflater, R.layout.new_test_activity, null, false, component);
  }

  public static NewTestActivityBinding bind(@NonNull View view) {
    // Binds over an existing view instead of inflating. The cast in the overload below expects the
    // binding resolved for R.layout.new_test_activity to be of this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static NewTestActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewTestActivityBinding)bind(component, view, R.layout.new_test_activity);
  }
}
