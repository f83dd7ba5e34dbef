/*
 * Exposes twelve views of new_home_fragment as fields: a BGABanner, a RecyclerView inside a
 * SmartRefreshLayout container, the time text and several clickable rows and buttons. It lets
 * callers inflate that layout or wrap a view already inflated from it. All inflate overloads end
 * in inflateInternal with R.layout.new_home_fragment, and both bind overloads end in
 * ViewDataBinding.bind with the same id. A subclass sets the fields once from views found by id,
 * and they are never reassigned.
 */
package com.mimeza.goalcountdown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mimeza.goalcountdown.R;

import cn.bingoogolapple.bgabanner.BGABanner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class NewHomeFragmentBinding extends ViewDataBinding {
  /**
   * Banner view from the bgabanner library; the layout must declare this class at R.id.banner, or
   * the subclass's cast fails.
   */
  @NonNull
  public final BGABanner banner;

  /**
   * bt, btToOld, learnGoal, makeGoal and startGoal are typed LinearLayout, so the layout must use
   * that class at each of those ids.
   */
  @NonNull
  public final LinearLayout bt;

  @NonNull
  public final TextView btMore2;

  @NonNull
  public final RelativeLayout btRight;

  @NonNull
  public final TextView btStart;

  @NonNull
  public final LinearLayout btToOld;

  @NonNull
  public final LinearLayout learnGoal;

  @NonNull
  public final LinearLayout makeGoal;

  /**
   * Nothing here sets an adapter or layout manager; a RecyclerView shows no items until the caller
   * supplies both.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Third-party pull-to-refresh container; refresh and load callbacks must be registered by the
   * caller.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout startGoal;

  @NonNull
  public final TextView time;

  /**
   * The parameters are in alphabetical order; the subclass must pass its looked-up views in
   * exactly this order.
   */
  protected NewHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BGABanner banner, LinearLayout bt, TextView btMore2, RelativeLayout btRight, TextView btStart,
      LinearLayout btToOld, LinearLayout learnGoal, LinearLayout makeGoal,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, LinearLayout startGoal,
      TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bt = bt;
    this.btMore2 = btMore2;
    this.btRight = btRight;
    this.btStart = btStart;
    this.btToOld = btToOld;
    this.learnGoal = learnGoal;
    this.makeGoal = makeGoal;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.startGoal = startGoal;
    this.time = time;
  }

  @NonNull
  public static NewHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the result is added to root; a fragment usually passes false and
    // returns getRoot().
    return ViewDataBinding.<NewHomeFragmentBinding>inflateInternal(inflater, R.layout.new_home_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NewHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent leaves the root detached; the caller adds it to a container.
    return ViewDataBinding.<NewHomeFragmentBinding>inflateInternal(inflater, R.layout.new_home_fragment, null, false, component);
  }

  public static NewHomeFragmentBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewHomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from new_home_fragment.
    return (NewHomeFragmentBinding)bind(component, view, R.layout.new_home_fragment);
  }
}
