/*
 * Exposes typed, non-null references to the 28 named views of R.layout.new_test_detail_activity.
 * These include a header bar, paid and free content sections (each with a WebView and result/test
 * buttons), recommendation and content RecyclerViews, and a bottom bar with buy and like controls.
 * Callers get an instance from the static inflate or bind methods. Each of these resolves through
 * ViewDataBinding with this layout id, substituting the default component when none is given.
 * Fields are assigned once in the protected constructor and then read directly.
 */
package com.mimeza.goalcountdown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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

public abstract class NewTestDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btBack;

  @NonNull
  public final TextView btFreeResult;

  @NonNull
  public final TextView btResult;

  @NonNull
  public final RelativeLayout btRight;

  @NonNull
  public final TextView btTest;

  @NonNull
  public final TextView btTestFree;

  @NonNull
  public final TextView btnBuy;

  @NonNull
  public final TextView buyVip;

  @NonNull
  public final ImageView classSetting;

  /**
   * enbg and enbg1 are separate TextViews with separate ids, so text set on one does not reach the
   * other.
   */
  @NonNull
  public final TextView enbg;

  @NonNull
  public final TextView enbg1;

  @NonNull
  public final RelativeLayout headBar;

  @NonNull
  public final ImageView ivBG;

  @NonNull
  public final TextView ivXindong;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCost;

  @NonNull
  public final LinearLayout llFloatBtn;

  @NonNull
  public final LinearLayout llFree;

  /**
   * llKong is typed as plain View, not LinearLayout, so it offers only View methods without a
   * cast.
   */
  @NonNull
  public final View llKong;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final RecyclerView rvTestContent;

  @NonNull
  public final TextView testPrice;

  @NonNull
  public final TextView title;

  /**
   * tvContent and tvContentFree are WebViews despite their prefix, so content is loaded with
   * WebView methods such as loadData, not setText.
   */
  @NonNull
  public final WebView tvContent;

  @NonNull
  public final WebView tvContentFree;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvXinDong;

  /**
   * The 28 view parameters follow the field order exactly. A subclass must pass each view in that
   * position, already cast, or the wrong view lands in a field. _localFieldCount is 0 from the
   * subclass.
   */
  protected NewTestDetailActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout btBack, TextView btFreeResult, TextView btResult,
      RelativeLayout btRight, TextView btTest, TextView btTestFree, TextView btnBuy,
      TextView buyVip, ImageView classSetting, TextView enbg, TextView enbg1,
      RelativeLayout headBar, ImageView ivBG, TextView ivXindong, LinearLayout llBottom,
      LinearLayout llCost, LinearLayout llFloatBtn, LinearLayout llFree, View llKong,
      LinearLayout llLike, RecyclerView rvRecommend, RecyclerView rvTestContent, TextView testPrice,
      TextView title, WebView tvContent, WebView tvContentFree, TextView tvTip, TextView tvXinDong) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.btFreeResult = btFreeResult;
    this.btResult = btResult;
    this.btRight = btRight;
    this.btTest = btTest;
    this.btTestFree = btTestFree;
    this.btnBuy = btnBuy;
    this.buyVip = buyVip;
    this.classSetting = classSetting;
    this.enbg = enbg;
    this.enbg1 = enbg1;
    this.headBar = headBar;
    this.ivBG = ivBG;
    this.ivXindong = ivXindong;
    this.llBottom = llBottom;
    this.llCost = llCost;
    this.llFloatBtn = llFloatBtn;
    this.llFree = llFree;
    this.llKong = llKong;
    this.llLike = llLike;
    this.rvRecommend = rvRecommend;
    this.rvTestContent = rvTestContent;
    this.testPrice = testPrice;
    this.title = title;
    this.tvContent = tvContent;
    this.tvContentFree = tvContentFree;
    this.tvTip = tvTip;
    this.tvXinDong = tvXinDong;
  }

  @NonNull
  public static NewTestDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes the default component. The four-argument form attaches the new root to root only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.mimeza.goalcountdown.R.layout.new_test_detail_activity, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static NewTestDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewTestDetailActivityBinding>inflateInternal(inflater, R.layout.new_test_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static NewTestDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and false, so no parent layout params apply and the caller must
    // place the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.mimeza.goalcountdown.R.layout.new_test_detail_activity, null, false, component)
   */
  @NonNull
  @Deprecated
  public static NewTestDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewTestDetailActivityBinding>inflateInternal(inflater, R.layout.new_test_detail_activity, null, false, component);
  }

  public static NewTestDetailActivityBinding bind(@NonNull View view) {
    // Wraps views already inflated from this layout. The cast in the overload below relies on the
    // binding resolved for R.layout.new_test_detail_activity being of this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static NewTestDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewTestDetailActivityBinding)bind(component, view, R.layout.new_test_detail_activity);
  }
}
