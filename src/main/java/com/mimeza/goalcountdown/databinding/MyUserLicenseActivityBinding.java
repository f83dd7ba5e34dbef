/*
 * Binding for my_user_license_activity with no view fields; callers reach the layout's views only
 * through getRoot(). Every inflate overload ends in inflateInternal with
 * R.layout.my_user_license_activity. Both bind overloads wrap an existing view of that layout, and
 * the default component is substituted when none is given.
 */
package com.mimeza.goalcountdown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimeza.goalcountdown.R;

public abstract class MyUserLicenseActivityBinding extends ViewDataBinding {
  /**
   * Holds only the root; field count 0 means no observable is tracked.
   */
  protected MyUserLicenseActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MyUserLicenseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyUserLicenseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree joins root at once; otherwise root only shapes
    // layout params.
    return ViewDataBinding.<MyUserLicenseActivityBinding>inflateInternal(inflater, R.layout.my_user_license_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MyUserLicenseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyUserLicenseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent leaves the root detached for the caller to place.
    return ViewDataBinding.<MyUserLicenseActivityBinding>inflateInternal(inflater, R.layout.my_user_license_activity, null, false, component);
  }

  public static MyUserLicenseActivityBinding bind(@NonNull View view) {
    // Default-component form of bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyUserLicenseActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from my_user_license_activity.
    return (MyUserLicenseActivityBinding)bind(component, view, R.layout.my_user_license_activity);
  }
}
