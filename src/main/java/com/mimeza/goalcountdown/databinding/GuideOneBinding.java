/*
 * Holds typed references to the five id-bearing views of the guide_one layout, among them a
 * ViewPager and an ImageView. The inflate overloads build that tree, and the bind overloads wrap a
 * tree that already exists. Each overload without a component forwards with the default component.
 * The concrete subclass supplies all five views through the protected constructor, and they stay
 * fixed in final fields.
 */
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
import androidx.viewpager.widget.ViewPager;

import com.mimeza.goalcountdown.R;

public abstract class GuideOneBinding extends ViewDataBinding {
  @NonNull
  public final TextView btLeft;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView textContent1;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Views arrive in field-name order. btLeft, btnNext and textContent1 are all TextViews, so
   * mixing up their positions compiles but fills the wrong fields.
   */
  protected GuideOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btLeft, TextView btnNext, ImageView ivBg, TextView textContent1, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLeft = btLeft;
    this.btnNext = btnNext;
    this.ivBg = ivBg;
    this.textContent1 = textContent1;
    this.viewPager = viewPager;
  }

  @NonNull
  public static GuideOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuideOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.guide_one and adds the root to parent only when attachToParent is true.
    return ViewDataBinding.<GuideOneBinding>inflateInternal(inflater, R.layout.guide_one, parent, attachToParent, component);
  }

  @NonNull
  public static GuideOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuideOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout parameters are ignored until the view is placed in a
    // container.
    return ViewDataBinding.<GuideOneBinding>inflateInternal(inflater, R.layout.guide_one, null, false, component);
  }

  public static GuideOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuideOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id marks which layout the view must come from, and the shared result is cast to
    // this type.
    return (GuideOneBinding)bind(component, view, R.layout.guide_one);
  }
}
