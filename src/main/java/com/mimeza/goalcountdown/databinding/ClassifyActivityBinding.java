/*
 * Typed view access for the classify_activity layout: a header with back and settings controls,
 * action buttons, a background image, two RecyclerViews and a TagFlowLayout. The static inflate
 * and bind methods pass the layout id to ViewDataBinding, which builds the implementation class.
 * That class fills the final fields here through the protected constructor.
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

import fast.com.mimeza.mygoal.tags.TagFlowLayout;

public abstract class ClassifyActivityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout backHome;

  @NonNull
  public final TextView btLeft;

  @NonNull
  public final TextView btnAddCountDown;

  @NonNull
  public final TextView btnModifyClassify;

  @NonNull
  public final ImageView classSetting;

  @NonNull
  public final RelativeLayout headBar;

  @NonNull
  public final ImageView mainBg;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final TagFlowLayout tfFlowlayout;

  /**
   * Fields and parameters are sorted by name. The subclass must pass the views in exactly this
   * order, and a new view needs a matching field, parameter and argument.
   */
  protected ClassifyActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout backHome, TextView btLeft, TextView btnAddCountDown,
      TextView btnModifyClassify, ImageView classSetting, RelativeLayout headBar, ImageView mainBg,
      RecyclerView recyclerView1, RecyclerView recyclerView2, TagFlowLayout tfFlowlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backHome = backHome;
    this.btLeft = btLeft;
    this.btnAddCountDown = btnAddCountDown;
    this.btnModifyClassify = btnModifyClassify;
    this.classSetting = classSetting;
    this.headBar = headBar;
    this.mainBg = mainBg;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.tfFlowlayout = tfFlowlayout;
  }

  /**
   * Inflates with no parent and no attach, using the default binding component. The caller adds
   * getRoot() where it is needed.
   */
  @NonNull
  public static ClassifyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id R.layout.classify_activity passed to inflateInternal is what selects this
   * binding type.
   */
  @Deprecated
  @NonNull
  public static ClassifyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ClassifyActivityBinding>inflateInternal(inflater, R.layout.classify_activity, null, false, bindingComponent);
  }

  @NonNull
  public static ClassifyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClassifyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ClassifyActivityBinding>inflateInternal(inflater, R.layout.classify_activity, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds a view that already exists instead of inflating a new one. The cast in the two-argument
   * form narrows the general binding returned by the base class to this type.
   */
  public static ClassifyActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClassifyActivityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ClassifyActivityBinding)bind(bindingComponent, view, R.layout.classify_activity);
  }
}
