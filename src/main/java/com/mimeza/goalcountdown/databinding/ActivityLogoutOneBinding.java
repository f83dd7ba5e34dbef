/*
 * Holds the five views of the first logout screen and creates bindings for that layout. These are
 * the back control, the btCancel and btSure views, the head bar and the tip text. The concrete
 * subclass calls the protected constructor with views it has already looked up. Callers use the
 * static inflate or bind methods, each of which ends in a ViewDataBinding helper with
 * R.layout.activity_logout_one.
 */
package com.mimeza.goalcountdown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimeza.goalcountdown.R;

public abstract class ActivityLogoutOneBinding extends ViewDataBinding {
  @NonNull
  public final View backHome;

  @NonNull
  public final View btCancel;

  @NonNull
  public final View btSure;

  @NonNull
  public final View headBar;

  @NonNull
  public final TextView tipText;

  protected ActivityLogoutOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backHome, View btCancel, View btSure, View headBar, TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backHome = backHome;
    this.btCancel = btCancel;
    this.btSure = btSure;
    this.headBar = headBar;
    this.tipText = tipText;
  }

  @NonNull
  public static ActivityLogoutOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the inflated root take that parent's layout params, even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogoutOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null. It is handed through unchanged together with the fixed layout id.
    return ViewDataBinding.<ActivityLogoutOneBinding>inflateInternal(inflater, R.layout.activity_logout_one, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogoutOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogoutOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLogoutOneBinding>inflateInternal(inflater, R.layout.activity_logout_one, null, false, component);
  }

  public static ActivityLogoutOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogoutOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The component may be null. It is passed to ViewDataBinding.bind along with the layout id,
    // and the result is narrowed by the cast.
    return (ActivityLogoutOneBinding)bind(component, view, R.layout.activity_logout_one);
  }
}
