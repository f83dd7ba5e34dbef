/*
 * Typed handle on the views of the search_activity layout: seven view fields set once by the
 * constructor, and static factories that either inflate that layout or wrap a root already
 * inflated from it. The factories without a component argument pass DataBindingUtil's default
 * component to their deprecated twins, which alone hand the layout id to ViewDataBinding.
 * SearchActivityBindingImpl is the subclass that finds the views and fills the fields.
 */
package com.mimeza.goalcountdown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mimeza.goalcountdown.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import fast.com.mimeza.mygoal.tags.TagFlowLayout;

public abstract class SearchActivityBinding extends ViewDataBinding {
  @NonNull
  public final View btnLeft;

  /**
   * Taken from the layout's view with id container and cast, so that view must be a TagFlowLayout
   * or building the binding throws ClassCastException.
   */
  @NonNull
  public final TagFlowLayout container;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final View headBar;

  @NonNull
  public final View llHotClassify;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Called only by subclasses; _localFieldCount is how many observable fields the subclass
   * watches, and SearchActivityBindingImpl passes 0.
   */
  protected SearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnLeft, TagFlowLayout container, EditText etSearch, View headBar, View llHotClassify,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.container = container;
    this.etSearch = etSearch;
    this.headBar = headBar;
    this.llHotClassify = llHotClassify;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot work as in LayoutInflater.inflate: root lends layout params, and true
    // also adds the new view to it.
    return ViewDataBinding.<SearchActivityBinding>inflateInternal(inflater, R.layout.search_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add getRoot() to a view tree
    // itself.
    return ViewDataBinding.<SearchActivityBinding>inflateInternal(inflater, R.layout.search_activity, null, false, component);
  }

  public static SearchActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchActivityBinding)bind(component, view, R.layout.search_activity);
  }
}
