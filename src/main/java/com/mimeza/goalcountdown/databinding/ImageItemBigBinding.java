/*
 * Gives typed access to the single ImageView of the image_item_big layout. Callers either inflate
 * the layout through one of the inflate overloads or attach to an existing view with bind. The
 * overloads without a component argument look up DataBindingUtil's default component and forward
 * it to the deprecated overloads that take one. Those in turn pass the layout id to the
 * ViewDataBinding helpers that build the concrete binding.
 */
package com.mimeza.goalcountdown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimeza.goalcountdown.R;

public abstract class ImageItemBigBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivShowSmall;

  /**
   * The view is passed in already resolved by the subclass constructor, which reads it from the
   * bindings array built by mapBindings.
   */
  protected ImageItemBigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivShowSmall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShowSmall = ivShowSmall;
  }

  @NonNull
  public static ImageItemBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so both paths create the
    // binding the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageItemBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImageItemBigBinding>inflateInternal(inflater, R.layout.image_item_big, root, attachToRoot, component);
  }

  @NonNull
  public static ImageItemBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageItemBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root view is not attached to
    // any parent; the caller must add it to a hierarchy itself.
    return ViewDataBinding.<ImageItemBigBinding>inflateInternal(inflater, R.layout.image_item_big, null, false, component);
  }

  public static ImageItemBigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageItemBigBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for
    // R.layout.image_item_big; a view from a different layout does not produce this type.
    return (ImageItemBigBinding)bind(component, view, R.layout.image_item_big);
  }
}
