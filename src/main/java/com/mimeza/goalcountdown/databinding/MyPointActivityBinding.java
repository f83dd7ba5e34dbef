/*
 * Exposes six views of my_point_activity as fields: headBar, btBack, btGetPoint, pointNum,
 * recyclerView and refreshLayout. It lets callers obtain an instance either by inflating that
 * layout or by wrapping a view inflated from it. All inflate overloads end in inflateInternal with
 * R.layout.my_point_activity, and both bind overloads end in ViewDataBinding.bind with the same
 * id. The subclass constructor sets the fields once, and they stay fixed afterwards.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.mimeza.goalcountdown.R;

/**
 * Views of my_point_activity: the points balance and the paged list of point records.
 */
public abstract class MyPointActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView btBack;

  @NonNull
  public final TextView btGetPoint;

  @NonNull
  public final RelativeLayout headBar;

  @NonNull
  public final TextView pointNum;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Pull-to-refresh container from the smartrefresh library; the layout must declare this class at
   * R.id.refreshLayout, or the subclass's cast fails.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The parameters are in alphabetical order, which differs from the slot order the subclass uses
   * when it reads its lookup array.
   */
  protected MyPointActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btBack, TextView btGetPoint, RelativeLayout headBar, TextView pointNum, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.btGetPoint = btGetPoint;
    this.headBar = headBar;
    this.pointNum = pointNum;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static MyPointActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyPointActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root at once; otherwise root only
    // supplies layout params.
    return ViewDataBinding.<MyPointActivityBinding>inflateInternal(inflater, R.layout.my_point_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MyPointActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyPointActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<MyPointActivityBinding>inflateInternal(inflater, R.layout.my_point_activity, null, false, component);
  }

  @NonNull
  public static MyPointActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyPointActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated my_point_activity view; the cast assumes that layout produced it.
    return (MyPointActivityBinding)bind(component, view, R.layout.my_point_activity);
  }
}
