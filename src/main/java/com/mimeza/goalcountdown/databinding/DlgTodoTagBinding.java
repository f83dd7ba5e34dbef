/*
 * Holds typed references to the five id-bearing views of the dlg_todo_tag layout, each a final
 * field set once by the protected constructor. Instances come only from the static inflate and
 * bind factories, which pass R.layout.dlg_todo_tag to ViewDataBinding and return the binding it
 * creates. The overloads without a component argument forward DataBindingUtil's default component.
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

public abstract class DlgTodoTagBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so callers needing a more specific view type must cast it themselves.
   */
  @NonNull
  public final View btCancel;

  @NonNull
  public final View btType1;

  @NonNull
  public final View btType2;

  @NonNull
  public final View btType3;

  @NonNull
  public final View btType4;

  /**
   * The five view parameters must arrive in exactly this order; the subclass reorders its lookup
   * slots to match.
   */
  protected DlgTodoTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btCancel, View btType1, View btType2, View btType3, View btType4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btType1 = btType1;
    this.btType2 = btType2;
    this.btType3 = btType3;
    this.btType4 = btType4;
  }

  @NonNull
  public static DlgTodoTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the process-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgTodoTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout params and the caller must add
    // the view.
    return ViewDataBinding.<DlgTodoTagBinding>inflateInternal(inflater, R.layout.dlg_todo_tag, root, attachToRoot, component);
  }

  @NonNull
  public static DlgTodoTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgTodoTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is detached and gets no container layout params.
    return ViewDataBinding.<DlgTodoTagBinding>inflateInternal(inflater, R.layout.dlg_todo_tag, null, false, component);
  }

  public static DlgTodoTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DlgTodoTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dlg_todo_tag.
    return (DlgTodoTagBinding)bind(component, view, R.layout.dlg_todo_tag);
  }
}
