/*
 * Exposes the three TextView buttons of the chose_get_point_dlg layout as typed fields. The static
 * inflate methods create the view tree and the bind methods wrap an existing one. Both pass this
 * layout's id to ViewDataBinding, which builds the concrete binding and calls the protected
 * constructor with the found views.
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

public abstract class ChoseGetPointDlgBinding extends ViewDataBinding {
  @NonNull
  public final TextView btBuyVip;

  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btTask;

  /**
   * The buttons are taken in alphabetical order (btBuyVip, btCancel, btTask), whatever their order
   * in the layout.
   */
  protected ChoseGetPointDlgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btBuyVip, TextView btCancel, TextView btTask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBuyVip = btBuyVip;
    this.btCancel = btCancel;
    this.btTask = btTask;
  }

  @NonNull
  public static ChoseGetPointDlgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; otherwise it is the same as the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChoseGetPointDlgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChoseGetPointDlgBinding>inflateInternal(inflater, R.layout.chose_get_point_dlg, root, attachToRoot, component);
  }

  @NonNull
  public static ChoseGetPointDlgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChoseGetPointDlgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated without a parent and left unattached.
    return ViewDataBinding.<ChoseGetPointDlgBinding>inflateInternal(inflater, R.layout.chose_get_point_dlg, null, false, component);
  }

  @NonNull
  public static ChoseGetPointDlgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChoseGetPointDlgBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding by layout id, and the cast expects that lookup to yield
    // this type.
    return (ChoseGetPointDlgBinding)bind(component, view, R.layout.chose_get_point_dlg);
  }
}
