/*
 * Declares typed handles for five views of activity_write_todo_feel, including a RecyclerView and
 * a SmartRefreshLayout, with static inflate and bind factories. Every factory passes
 * R.layout.activity_write_todo_feel to ViewDataBinding, which creates the binding for that layout
 * and sets the final fields through the protected constructor. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityWriteTodoFeelBinding extends ViewDataBinding {
  @NonNull
  public final View btClose;

  @NonNull
  public final View btShare;

  @NonNull
  public final TextView content;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The five views arrive in the order btClose, btShare, content, recyclerView, refreshLayout and
   * are stored unchanged.
   */
  protected ActivityWriteTodoFeelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btClose, View btShare, TextView content, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btClose = btClose;
    this.btShare = btShare;
    this.content = content;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityWriteTodoFeelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWriteTodoFeelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to the given parent, while false uses the
    // parent only for layout parameters.
    return ViewDataBinding.<ActivityWriteTodoFeelBinding>inflateInternal(inflater, R.layout.activity_write_todo_feel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWriteTodoFeelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWriteTodoFeelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the caller places the returned root itself.
    return ViewDataBinding.<ActivityWriteTodoFeelBinding>inflateInternal(inflater, R.layout.activity_write_todo_feel, null, false, component);
  }

  public static ActivityWriteTodoFeelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWriteTodoFeelBinding bind(@NonNull View view, @Nullable Object component) {
    // Adopts a view already inflated from activity_write_todo_feel, and the cast holds only for
    // that layout.
    return (ActivityWriteTodoFeelBinding)bind(component, view, R.layout.activity_write_todo_feel);
  }
}
