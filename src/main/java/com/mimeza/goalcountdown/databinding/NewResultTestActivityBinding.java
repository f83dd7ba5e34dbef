/*
 * Exposes the eleven views of the new_result_test_activity layout as final typed fields, two of
 * which, tvResult and tvSurj, are WebViews. The protected constructor stores each view once,
 * receiving them from the concrete subclass in a fixed order. The static inflate and bind methods
 * pass the layout id to the data binding library and use DataBindingUtil's default component where
 * none is given.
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

import com.mimeza.goalcountdown.R;

/**
 * Abstract; the library supplies the concrete subclass for this layout.
 */
public abstract class NewResultTestActivityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btBack;

  @NonNull
  public final RelativeLayout btRight;

  @NonNull
  public final ImageView classSetting;

  @NonNull
  public final TextView enbg;

  @NonNull
  public final TextView enbg1;

  @NonNull
  public final RelativeLayout headBar;

  @NonNull
  public final ImageView ivBG;

  @NonNull
  public final LinearLayout llSu;

  @NonNull
  public final TextView title;

  /**
   * Despite the tv prefix, this field and tvSurj are WebView instances, not TextViews.
   */
  @NonNull
  public final WebView tvResult;

  @NonNull
  public final WebView tvSurj;

  /**
   * The subclass must pass views in this parameter order; a mismatch would put views in the wrong
   * fields or fail a cast.
   */
  protected NewResultTestActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btBack, RelativeLayout btRight, ImageView classSetting, TextView enbg,
      TextView enbg1, RelativeLayout headBar, ImageView ivBG, LinearLayout llSu, TextView title,
      WebView tvResult, WebView tvSurj) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.btRight = btRight;
    this.classSetting = classSetting;
    this.enbg = enbg;
    this.enbg1 = enbg1;
    this.headBar = headBar;
    this.ivBG = ivBG;
    this.llSu = llSu;
    this.title = title;
    this.tvResult = tvResult;
    this.tvSurj = tvSurj;
  }

  @NonNull
  public static NewResultTestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form; with attachToRoot true the tree also joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewResultTestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewResultTestActivityBinding>inflateInternal(inflater, R.layout.new_result_test_activity, root, attachToRoot, component);
  }

  @NonNull
  public static NewResultTestActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewResultTestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving placement to the caller.
    return ViewDataBinding.<NewResultTestActivityBinding>inflateInternal(inflater, R.layout.new_result_test_activity, null, false, component);
  }

  public static NewResultTestActivityBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewResultTestActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library creates the subclass that matches
    // new_result_test_activity.
    return (NewResultTestActivityBinding)bind(component, view, R.layout.new_result_test_activity);
  }
}
