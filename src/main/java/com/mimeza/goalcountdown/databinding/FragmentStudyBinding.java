/*
 * Exposes nine views of the fragment_study layout as public final fields: a youth Banner, a
 * RecyclerView, a SmartRefreshLayout and six plain views. Static factories produce a binding for
 * that layout. The inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.fragment_study, and the bind overloads wrap an already inflated tree. A concrete
 * subclass resolves the views and passes them in through the protected constructor, after which
 * callers use the fields directly.
 */
package com.mimeza.goalcountdown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mimeza.goalcountdown.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class FragmentStudyBinding extends ViewDataBinding {
  @NonNull
  public final View backHome;

  @NonNull
  public final Banner banner;

  @NonNull
  public final View btnModifyClassify;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View tabCareerPlanning;

  @NonNull
  public final View tabStudyGays;

  @NonNull
  public final View tabStudyMethod;

  @NonNull
  public final View tabStudyViews;

  /**
   * Parameter order must match the order in which the subclass passes its cast views. Six
   * parameters share the plain View type, backHome, btnModifyClassify and the four tab views, so
   * swapping any two compiles but wires the wrong view to each field.
   */
  protected FragmentStudyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backHome, Banner banner, View btnModifyClassify, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, View tabCareerPlanning, View tabStudyGays,
      View tabStudyMethod, View tabStudyViews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backHome = backHome;
    this.banner = banner;
    this.btnModifyClassify = btnModifyClassify;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tabCareerPlanning = tabCareerPlanning;
    this.tabStudyGays = tabStudyGays;
    this.tabStudyMethod = tabStudyMethod;
    this.tabStudyViews = tabStudyViews;
  }

  @NonNull
  public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_study under root and, when attachToRoot is true,
    // adds the result to it.
    return ViewDataBinding.<FragmentStudyBinding>inflateInternal(inflater, R.layout.fragment_study, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root is returned detached and without
    // parent layout params; the caller adds it where needed.
    return ViewDataBinding.<FragmentStudyBinding>inflateInternal(inflater, R.layout.fragment_study, null, false, component);
  }

  public static FragmentStudyBinding bind(@NonNull View view) {
    // Routes through the deprecated overload with the default component, which is null unless one
    // was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudyBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by R.layout.fragment_study and narrows the result to this type.
    return (FragmentStudyBinding)bind(component, view, R.layout.fragment_study);
  }
}
