/*
 * Exposes the views of new_chose_paper_wall_activity as fields: back and select buttons, two sets
 * of tab views (llTabN, tabN, tvTabN) and a ViewPager. It offers inflate and bind entry points
 * that all resolve to R.layout.new_chose_paper_wall_activity. The subclass fills the fields once.
 * Any syncing between the tab views and the pager is left to the caller.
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
import androidx.viewpager.widget.ViewPager;

import com.mimeza.goalcountdown.R;

public abstract class NewChosePaperWallActivityBinding extends ViewDataBinding {
  @NonNull
  public final View btBack;

  /**
   * Typed only as View, so callers get click and visibility handling but no widget-specific
   * methods.
   */
  @NonNull
  public final View btSelect;

  /**
   * llTab1/tab1/tvTab1 and llTab2/tab2/tvTab2 are separate references; nothing here links either
   * set to a page of viewPager.
   */
  @NonNull
  public final View llTab1;

  @NonNull
  public final View llTab2;

  @NonNull
  public final View tab1;

  @NonNull
  public final View tab2;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  /**
   * No adapter is set here; a ViewPager shows no pages until the caller attaches one.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * The parameters follow the same order as slots 1 to 9 in the subclass map.
   */
  protected NewChosePaperWallActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btBack, View btSelect, View llTab1, View llTab2, View tab1, View tab2, TextView tvTab1,
      TextView tvTab2, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.btSelect = btSelect;
    this.llTab1 = llTab1;
    this.llTab2 = llTab2;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.viewPager = viewPager;
  }

  @NonNull
  public static NewChosePaperWallActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewChosePaperWallActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight to the inflater; with attachToRoot true, the tree is
    // added to root.
    return ViewDataBinding.<NewChosePaperWallActivityBinding>inflateInternal(inflater, R.layout.new_chose_paper_wall_activity, root, attachToRoot, component);
  }

  @NonNull
  public static NewChosePaperWallActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewChosePaperWallActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the root itself.
    return ViewDataBinding.<NewChosePaperWallActivityBinding>inflateInternal(inflater, R.layout.new_chose_paper_wall_activity, null, false, component);
  }

  public static NewChosePaperWallActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewChosePaperWallActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from new_chose_paper_wall_activity.
    return (NewChosePaperWallActivityBinding)bind(component, view, R.layout.new_chose_paper_wall_activity);
  }
}
