/*
 * Holds typed references to four views of the my_login_activity layout and offers the static ways
 * to obtain them. The inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an already inflated view through
 * ViewDataBinding.bind. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The protected constructor takes the views already found
 * by a subclass and stores them in final fields.
 */
package com.mimeza.goalcountdown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimeza.goalcountdown.R;

/**
 * Views of my_login_activity: the head bar and the two sign-in buttons.
 */
public abstract class MyLoginActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView btBack;

  /**
   * Like btWx and btBack, this is typed as TextView, so the subclass's cast must agree with the
   * layout.
   */
  @NonNull
  public final TextView btQQ;

  @NonNull
  public final TextView btWx;

  /**
   * This is typed as RelativeLayout rather than View, so the subclass's cast fails if the layout
   * uses another container.
   */
  @NonNull
  public final RelativeLayout headBar;

  /**
   * The parameter order is btBack, btQQ, btWx, headBar, which differs from the slot order in
   * MyLoginActivityBindingImpl.
   */
  protected MyLoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btBack, TextView btQQ, TextView btWx, RelativeLayout headBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.btQQ = btQQ;
    this.btWx = btWx;
    this.headBar = headBar;
  }

  /**
   * When attachToRoot is true, the inflated tree joins root. Otherwise root, if it is not null,
   * only shapes the layout parameters.
   */
  @NonNull
  public static MyLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyLoginActivityBinding>inflateInternal(inflater, R.layout.my_login_activity, root, attachToRoot, component);
  }

  /**
   * This inflates with a null parent and no attaching, so the caller adds the root view to a
   * container.
   */
  @NonNull
  public static MyLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyLoginActivityBinding>inflateInternal(inflater, R.layout.my_login_activity, null, false, component);
  }

  @NonNull
  public static MyLoginActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyLoginActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view's binding is not a MyLoginActivityBinding.
    return (MyLoginActivityBinding)bind(component, view, R.layout.my_login_activity);
  }
}
