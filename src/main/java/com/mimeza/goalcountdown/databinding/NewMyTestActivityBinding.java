/*
 * Declares the typed view handles for the new_my_test_activity layout, plus static factories that
 * inflate or bind it. The inflate overloads pass R.layout.new_my_test_activity to
 * ViewDataBinding.inflateInternal, and the bind overloads attach to an existing view. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(). The concrete subclass assigns
 * every field once in the constructor, and the root view is not among the fields.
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

public abstract class NewMyTestActivityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btBack;

  @NonNull
  public final RelativeLayout btRight;

  @NonNull
  public final ImageView buyVip;

  @NonNull
  public final ImageView classSetting;

  @NonNull
  public final ImageView flagVip;

  @NonNull
  public final TextView goalSchool;

  @NonNull
  public final RelativeLayout headBar;

  @NonNull
  public final ImageView ivHeadPic;

  @NonNull
  public final LinearLayout llTab1;

  @NonNull
  public final LinearLayout llTab2;

  @NonNull
  public final LinearLayout llTab3;

  @NonNull
  public final LinearLayout llTab4;

  @NonNull
  public final TextView nickName;

  /**
   * SmartRefreshLayout comes from the com.scwang smartrefresh library and wraps rvMyTest in the
   * layout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMyTest;

  /**
   * tab1 to tab4 are plain View handles, separate from the llTab containers and the tvTab labels.
   */
  @NonNull
  public final View tab1;

  @NonNull
  public final View tab2;

  @NonNull
  public final View tab3;

  @NonNull
  public final View tab4;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  @NonNull
  public final TextView tvTab4;

  /**
   * Views are taken in alphabetical field order, which the subclass must match. Several
   * neighbouring parameters share a type, such as the four LinearLayouts and the four Views, so a
   * mix-up still compiles.
   */
  protected NewMyTestActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btBack, RelativeLayout btRight, ImageView buyVip, ImageView classSetting,
      ImageView flagVip, TextView goalSchool, RelativeLayout headBar, ImageView ivHeadPic,
      LinearLayout llTab1, LinearLayout llTab2, LinearLayout llTab3, LinearLayout llTab4,
      TextView nickName, SmartRefreshLayout refreshLayout, RecyclerView rvMyTest, View tab1,
      View tab2, View tab3, View tab4, TextView title, TextView tvTab1, TextView tvTab2,
      TextView tvTab3, TextView tvTab4) {
    // The subclass passes 0 for _localFieldCount because this layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.btRight = btRight;
    this.buyVip = buyVip;
    this.classSetting = classSetting;
    this.flagVip = flagVip;
    this.goalSchool = goalSchool;
    this.headBar = headBar;
    this.ivHeadPic = ivHeadPic;
    this.llTab1 = llTab1;
    this.llTab2 = llTab2;
    this.llTab3 = llTab3;
    this.llTab4 = llTab4;
    this.nickName = nickName;
    this.refreshLayout = refreshLayout;
    this.rvMyTest = rvMyTest;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tab4 = tab4;
    this.title = title;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvTab4 = tvTab4;
  }

  @NonNull
  public static NewMyTestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers avoid the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewMyTestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout params. With
    // attachToRoot true, the inflated view is added to root.
    return ViewDataBinding.<NewMyTestActivityBinding>inflateInternal(inflater, R.layout.new_my_test_activity, root, attachToRoot, component);
  }

  @NonNull
  public static NewMyTestActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewMyTestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view has no parent layout params
    // yet.
    return ViewDataBinding.<NewMyTestActivityBinding>inflateInternal(inflater, R.layout.new_my_test_activity, null, false, component);
  }

  /**
   * The view must be the root of an inflated new_my_test_activity layout. Binding uses the default
   * component.
   */
  public static NewMyTestActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewMyTestActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the superclass bind result to this binding type.
    return (NewMyTestActivityBinding)bind(component, view, R.layout.new_my_test_activity);
  }
}
