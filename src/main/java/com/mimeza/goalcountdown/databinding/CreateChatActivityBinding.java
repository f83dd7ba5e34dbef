/*
 * Gives code access to the three id-bearing views of the create_chat_activity layout as public
 * final fields, and offers static factories that return a binding for that layout. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.create_chat_activity. The bind
 * overloads wrap a view tree that already exists. A concrete subclass finds the views and passes
 * them in through the protected constructor.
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

public abstract class CreateChatActivityBinding extends ViewDataBinding {
  @NonNull
  public final View btBack;

  @NonNull
  public final View btRight;

  @NonNull
  public final TextView editMyGoal;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass in this
   * package passes 0 here.
   */
  protected CreateChatActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btBack, View btRight, TextView editMyGoal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.btRight = btRight;
    this.editMyGoal = editMyGoal;
  }

  @NonNull
  public static CreateChatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default DataBindingComponent from DataBindingUtil, which is null
    // unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateChatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CreateChatActivityBinding>inflateInternal(inflater, R.layout.create_chat_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CreateChatActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateChatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root comes back unattached and without parent layout
    // params; the caller must add it to a parent.
    return ViewDataBinding.<CreateChatActivityBinding>inflateInternal(inflater, R.layout.create_chat_activity, null, false, component);
  }

  public static CreateChatActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreateChatActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for R.layout.create_chat_activity and narrows the result to this type.
    return (CreateChatActivityBinding)bind(component, view, R.layout.create_chat_activity);
  }
}
