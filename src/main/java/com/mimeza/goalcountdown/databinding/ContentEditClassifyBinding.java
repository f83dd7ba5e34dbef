/*
 * Gives typed access to the content_edit_classify layout: text views for adding and the left
 * button, back, edit icon and edit text views, an edit-select view, and a RecyclerView. The static
 * factories inflate or attach that layout and return the binding. Each overload without a
 * component argument passes DataBindingUtil's default component to the deprecated overload with
 * the same shape, which then calls ViewDataBinding with R.layout.content_edit_classify.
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
import androidx.recyclerview.widget.RecyclerView;

import com.mimeza.goalcountdown.R;

public abstract class ContentEditClassifyBinding extends ViewDataBinding {
  @NonNull
  public final TextView addClassify;

  @NonNull
  public final View backHome;

  @NonNull
  public final TextView btLeft;

  @NonNull
  public final View editIcon;

  @NonNull
  public final View editText;

  @NonNull
  public final RecyclerView recyclerview3;

  @NonNull
  public final View rlEditSelect;

  /**
   * A subclass must pass the seven views in this order, because each is stored straight into its
   * field after the superclass records the root.
   */
  protected ContentEditClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addClassify, View backHome, TextView btLeft, View editIcon, View editText,
      RecyclerView recyclerview3, View rlEditSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addClassify = addClassify;
    this.backHome = backHome;
    this.btLeft = btLeft;
    this.editIcon = editIcon;
    this.editText = editText;
    this.recyclerview3 = recyclerview3;
    this.rlEditSelect = rlEditSelect;
  }

  @NonNull
  public static ContentEditClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and attachToRoot. When attachToRoot is true, the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentEditClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentEditClassifyBinding>inflateInternal(inflater, R.layout.content_edit_classify, root, attachToRoot, component);
  }

  @NonNull
  public static ContentEditClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentEditClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the tree detached.
    return ViewDataBinding.<ContentEditClassifyBinding>inflateInternal(inflater, R.layout.content_edit_classify, null, false, component);
  }

  public static ContentEditClassifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentEditClassifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is a content_edit_classify root.
    return (ContentEditClassifyBinding)bind(component, view, R.layout.content_edit_classify);
  }
}
