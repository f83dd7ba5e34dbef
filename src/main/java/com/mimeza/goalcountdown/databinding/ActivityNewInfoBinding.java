/*
 * Declares typed final fields for three views of the new-info layout, plus static methods that
 * produce a binding for it. Callers either inflate R.layout.activity_new_info, optionally into a
 * parent, or bind a view that already holds that layout. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). The concrete subclass looks the views up and passes them
 * to the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.mimeza.goalcountdown.R;

/**
 * Views of activity_new_info: the head bar and the list of message kinds.
 */
public abstract class ActivityNewInfoBinding extends ViewDataBinding {
  /**
   * btBack is typed as a TextView rather than a plain View, so text methods can be called on it
   * directly.
   */
  @NonNull
  public final TextView btBack;

  @NonNull
  public final RelativeLayout headBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The arguments arrive as btBack, headBar, recyclerView, which is not the order of their slots
   * in the subclass table.
   */
  protected ActivityNewInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btBack, RelativeLayout headBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.headBar = headBar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityNewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewInfoBinding>inflateInternal(inflater, R.layout.activity_new_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewInfoBinding>inflateInternal(inflater, R.layout.activity_new_info, null, false, component);
  }

  @NonNull
  public static ActivityNewInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewInfoBinding)bind(component, view, R.layout.activity_new_info);
  }
}
