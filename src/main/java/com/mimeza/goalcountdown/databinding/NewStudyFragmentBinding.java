/*
 * Holds typed, non-null references to the views of R.layout.new_study_fragment and offers static
 * entry points that either inflate that layout or wrap a view tree that is already inflated. Every
 * entry point ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout
 * id. Each overload without a component argument passes DataBindingUtil.getDefaultComponent(). The
 * protected constructor fills the fields once, after a subclass has located the views, so callers
 * read the fields directly after inflate or bind returns.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class NewStudyFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout backHome;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView btLeft;

  @NonNull
  public final TextView btMore2;

  @NonNull
  public final TextView btnModifyClassify;

  @NonNull
  public final ImageView classSetting;

  @NonNull
  public final LinearLayout good2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The four tab fields are typed as plain View, so only View methods such as click listeners or
   * visibility are available on them without a cast.
   */
  @NonNull
  public final View tabCareerPlanning;

  @NonNull
  public final View tabStudyGays;

  @NonNull
  public final View tabStudyMethod;

  @NonNull
  public final View tabStudyViews;

  /**
   * Each view arrives already cast to its field type, in the same order as the fields.
   * _localFieldCount tells the base class how many observable fields it tracks, and the subclass
   * in this package passes 0.
   */
  protected NewStudyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout backHome, Banner banner, TextView btLeft, TextView btMore2,
      TextView btnModifyClassify, ImageView classSetting, LinearLayout good2,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, View tabCareerPlanning,
      View tabStudyGays, View tabStudyMethod, View tabStudyViews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backHome = backHome;
    this.banner = banner;
    this.btLeft = btLeft;
    this.btMore2 = btMore2;
    this.btnModifyClassify = btnModifyClassify;
    this.classSetting = classSetting;
    this.good2 = good2;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tabCareerPlanning = tabCareerPlanning;
    this.tabStudyGays = tabStudyGays;
    this.tabStudyMethod = tabStudyMethod;
    this.tabStudyViews = tabStudyViews;
  }

  @NonNull
  public static NewStudyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument form, so the new root is
    // added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.mimeza.goalcountdown.R.layout.new_study_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static NewStudyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewStudyFragmentBinding>inflateInternal(inflater, R.layout.new_study_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NewStudyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which passes a null parent and false, so no parent
    // layout params are applied and the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.mimeza.goalcountdown.R.layout.new_study_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static NewStudyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewStudyFragmentBinding>inflateInternal(inflater, R.layout.new_study_fragment, null, false, component);
  }

  public static NewStudyFragmentBinding bind(@NonNull View view) {
    // Wraps a view that already holds this layout instead of inflating a new one. The cast in the
    // overload below assumes that the binding resolved for R.layout.new_study_fragment is of this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static NewStudyFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewStudyFragmentBinding)bind(component, view, R.layout.new_study_fragment);
  }
}
