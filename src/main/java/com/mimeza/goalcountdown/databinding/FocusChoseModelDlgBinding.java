/*
 * Exposes the six id-bearing views of focus_chose_model_dlg as final fields: two typed as
 * ImageView and the rest as plain View. Instances come only from the static inflate and bind
 * factories, which pass R.layout.focus_chose_model_dlg to ViewDataBinding. The overloads without a
 * component argument forward DataBindingUtil's default component, and the protected constructor
 * only stores the views that the subclass located.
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

public abstract class FocusChoseModelDlgBinding extends ViewDataBinding {
  @NonNull
  public final View btCancel;

  @NonNull
  public final View btType1;

  @NonNull
  public final View btType2;

  /**
   * Declared as ImageView, so the subclass casts its slot to ImageView; a different view type
   * under this id would fail that cast when the binding is built.
   */
  @NonNull
  public final ImageView chosePic1;

  @NonNull
  public final ImageView chosePic2;

  @NonNull
  public final View line4;

  /**
   * View parameters must come in this exact order, which differs from the order the views appear
   * in the layout map.
   */
  protected FocusChoseModelDlgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btCancel, View btType1, View btType2, ImageView chosePic1, ImageView chosePic2,
      View line4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btType1 = btType1;
    this.btType2 = btType2;
    this.chosePic1 = chosePic1;
    this.chosePic2 = chosePic2;
    this.line4 = line4;
  }

  @NonNull
  public static FocusChoseModelDlgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, which stays null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FocusChoseModelDlgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout params and the caller attaches the
    // returned root view.
    return ViewDataBinding.<FocusChoseModelDlgBinding>inflateInternal(inflater, R.layout.focus_chose_model_dlg, root, attachToRoot, component);
  }

  @NonNull
  public static FocusChoseModelDlgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FocusChoseModelDlgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is detached and has no container layout params.
    return ViewDataBinding.<FocusChoseModelDlgBinding>inflateInternal(inflater, R.layout.focus_chose_model_dlg, null, false, component);
  }

  public static FocusChoseModelDlgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FocusChoseModelDlgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from focus_chose_model_dlg.
    return (FocusChoseModelDlgBinding)bind(component, view, R.layout.focus_chose_model_dlg);
  }
}
