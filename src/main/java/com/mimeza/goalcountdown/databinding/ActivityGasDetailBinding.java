/*
 * Gives typed access to twelve views of the activity_gas_detail layout. These include a WebView, a
 * RecyclerView, an ImageView, four TextViews and five plain Views. Static inflate methods create
 * the binding from R.layout.activity_gas_detail, with an optional parent and attach flag, and bind
 * wraps a root view that is already inflated. Each path goes through a ViewDataBinding helper
 * keyed by that layout id. The component argument defaults to DataBindingUtil's default component.
 */
package com.mimeza.goalcountdown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mimeza.goalcountdown.R;

public abstract class ActivityGasDetailBinding extends ViewDataBinding {
  @NonNull
  public final View backHome;

  @NonNull
  public final View btnZan;

  /**
   * An ImageView, so callers can set an image on it without casting.
   */
  @NonNull
  public final ImageView headImage;

  @NonNull
  public final TextView headName;

  @NonNull
  public final TextView headTime;

  @NonNull
  public final View ivZan;

  /**
   * Like headName, headTime and title, this is a TextView, so its text can be set directly.
   */
  @NonNull
  public final TextView likeNum;

  @NonNull
  public final View llComment;

  /**
   * A RecyclerView; an adapter and layout manager must be set on it before it shows any items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View shareViews;

  @NonNull
  public final TextView title;

  /**
   * A WebView, so callers can load pages into it through this field.
   */
  @NonNull
  public final WebView webView;

  /**
   * Twelve views are stored in argument order; a subclass that passes them out of order would put
   * the wrong view in a field or fail on a cast.
   */
  protected ActivityGasDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backHome, View btnZan, ImageView headImage, TextView headName, TextView headTime,
      View ivZan, TextView likeNum, View llComment, RecyclerView recyclerView, View shareViews,
      TextView title, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backHome = backHome;
    this.btnZan = btnZan;
    this.headImage = headImage;
    this.headName = headName;
    this.headTime = headTime;
    this.ivZan = ivZan;
    this.likeNum = likeNum;
    this.llComment = llComment;
    this.recyclerView = recyclerView;
    this.shareViews = shareViews;
    this.title = title;
    this.webView = webView;
  }

  @NonNull
  public static ActivityGasDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and attach flag to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGasDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated root joins the given parent only if attachToRoot is true.
    return ViewDataBinding.<ActivityGasDetailBinding>inflateInternal(inflater, R.layout.activity_gas_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGasDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGasDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false return the root unattached, which suits passing it to setContentView.
    return ViewDataBinding.<ActivityGasDetailBinding>inflateInternal(inflater, R.layout.activity_gas_detail, null, false, component);
  }

  public static ActivityGasDetailBinding bind(@NonNull View view) {
    // Supplies DataBindingUtil's default component to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGasDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the parent's bind which binding to build, and the result is cast to this
    // type.
    return (ActivityGasDetailBinding)bind(component, view, R.layout.activity_gas_detail);
  }
}
