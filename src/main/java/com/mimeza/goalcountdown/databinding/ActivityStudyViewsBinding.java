/*
 * Holds typed references to the seven id-bearing views of the activity_study_views layout: a top
 * bar with a back area, a settings image and two text buttons, and a SmartRefreshLayout around a
 * RecyclerView. It also offers static factories that inflate that layout or attach to a view built
 * from it. When no component is given, the inflate and bind overloads fetch DataBindingUtil's
 * default component, then pass the layout id to ViewDataBinding. ViewDataBinding builds the
 * concrete subclass, which hands the views to the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mimeza.goalcountdown.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityStudyViewsBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so it refers to the same inflated
   * view for the binding's whole lifetime.
   */
  @NonNull
  public final RelativeLayout backHome;

  @NonNull
  public final TextView btLeft;

  @NonNull
  public final TextView btnModifyClassify;

  @NonNull
  public final ImageView classSetting;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout top;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the concrete subclass passes 0 because
   * this layout has no observable fields.
   */
  protected ActivityStudyViewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout backHome, TextView btLeft, TextView btnModifyClassify, ImageView classSetting,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, RelativeLayout top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backHome = backHome;
    this.btLeft = btLeft;
    this.btnModifyClassify = btnModifyClassify;
    this.classSetting = classSetting;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.top = top;
  }

  @NonNull
  public static ActivityStudyViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so this overload behaves like the four-argument one with no
    // custom component; attachToRoot is handled by the inflater as usual.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_study_views, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityStudyViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_study_views under root and wraps the result in a
    // binding; the type argument only fixes the returned type.
    return ViewDataBinding.<ActivityStudyViewsBinding>inflateInternal(inflater, R.layout.activity_study_views, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudyViewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with a null parent and attachToRoot
    // false, so the returned root is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_study_views, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityStudyViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no parent layout params are applied to the root, and the caller must add the
    // root view to a hierarchy itself.
    return ViewDataBinding.<ActivityStudyViewsBinding>inflateInternal(inflater, R.layout.activity_study_views, null, false, component);
  }

  public static ActivityStudyViewsBinding bind(@NonNull View view) {
    // Fetches the default component so that bind uses the same component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityStudyViewsBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id makes ViewDataBinding create the binding for activity_study_views,
    // which is why the result can be cast to this type.
    return (ActivityStudyViewsBinding)bind(component, view, R.layout.activity_study_views);
  }
}
