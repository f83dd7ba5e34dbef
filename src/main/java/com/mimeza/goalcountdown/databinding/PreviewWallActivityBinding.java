/*
 * Gives typed access to the preview_wall_activity layout, which exposes no child views as fields,
 * and provides static inflate and bind entry points. Overloads without a component look up
 * DataBindingUtil's default component and forward to the deprecated overloads. Those pass
 * R.layout.preview_wall_activity to ViewDataBinding.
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

public abstract class PreviewWallActivityBinding extends ViewDataBinding {
  /**
   * Only the root is tracked, and _localFieldCount is forwarded unchanged.
   */
  protected PreviewWallActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PreviewWallActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The parent is required here, and attachToParent decides whether the inflated root is added
    // to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PreviewWallActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<PreviewWallActivityBinding>inflateInternal(inflater, R.layout.preview_wall_activity, parent, attachToParent, component);
  }

  @NonNull
  public static PreviewWallActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and takes the parentless path below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PreviewWallActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and no attachment leaves the caller to add the root to a view
    // tree.
    return ViewDataBinding.<PreviewWallActivityBinding>inflateInternal(inflater, R.layout.preview_wall_activity, null, false, component);
  }

  public static PreviewWallActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PreviewWallActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind call returning a binding for preview_wall_activity.
    return (PreviewWallActivityBinding)bind(component, view, R.layout.preview_wall_activity);
  }
}
