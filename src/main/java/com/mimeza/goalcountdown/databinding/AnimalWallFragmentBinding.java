/*
 * Gives typed access to the animal_wall_fragment layout: a RecyclerView inside a
 * SmartRefreshLayout, and a VideoView. Static factories inflate or attach that layout and return
 * the binding. The non-deprecated overloads pass DataBindingUtil's default component to the
 * deprecated ones. Those call ViewDataBinding with R.layout.animal_wall_fragment, so every path
 * goes through one layout id.
 */
package com.mimeza.goalcountdown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mimeza.goalcountdown.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class AnimalWallFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final VideoView videoView;

  /**
   * Receives the views already cast by a subclass after the superclass records the root and the
   * local field count. The parameter order must match the subclass's slot order.
   */
  protected AnimalWallFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.videoView = videoView;
  }

  @NonNull
  public static AnimalWallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Hands the parent and attachToRoot through unchanged. When attachToRoot is true, the inflated
    // tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnimalWallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AnimalWallFragmentBinding>inflateInternal(inflater, R.layout.animal_wall_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AnimalWallFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnimalWallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the tree detached.
    return ViewDataBinding.<AnimalWallFragmentBinding>inflateInternal(inflater, R.layout.animal_wall_fragment, null, false, component);
  }

  public static AnimalWallFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnimalWallFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view that is the root of the animal_wall_fragment layout.
    return (AnimalWallFragmentBinding)bind(component, view, R.layout.animal_wall_fragment);
  }
}
