/*
 * Gives typed access to the id-bearing views of the fragment_focus_v1 layout as final fields set
 * once by the protected constructor. The views include an AppBarLayout, a SmartRefreshLayout
 * around a RecyclerView, six num TextViews, and TextView pairs and triples whose fields drop the
 * underscores of their ids. Unlike fragment_focus, this layout has no PaoMaView, bt1, bt2, btRank,
 * btCount or btReport fields. Instances come only from the static inflate and bind factories,
 * which pass R.layout.fragment_focus_v1 to ViewDataBinding.
 */
package com.mimeza.goalcountdown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mimeza.goalcountdown.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentFocusV1Binding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * Typed as plain View, so widget-specific calls need a cast by the caller.
   */
  @NonNull
  public final View banner;

  /**
   * Declared as RelativeLayout, so a subclass cast fails at construction if the layout uses
   * another type under this id.
   */
  @NonNull
  public final RelativeLayout btLeft;

  @NonNull
  public final ImageView btPlay;

  @NonNull
  public final ImageView btRight;

  @NonNull
  public final TextView btStart;

  @NonNull
  public final TextView btWrite;

  @NonNull
  public final RelativeLayout headBar;

  @NonNull
  public final View line;

  /**
   * Despite the leading m, this is a public view field, not private state.
   */
  @NonNull
  public final RelativeLayout mShadowLayout;

  @NonNull
  public final TextView mp3Name;

  @NonNull
  public final TextView num1;

  @NonNull
  public final TextView num2;

  @NonNull
  public final TextView num3;

  /**
   * num4 to num6 exist only in this layout's binding, not in FragmentFocusBinding.
   */
  @NonNull
  public final TextView num4;

  @NonNull
  public final TextView num5;

  @NonNull
  public final TextView num6;

  @NonNull
  public final RelativeLayout playNode;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Held separately from recyclerView, so each can be reached without searching the view tree.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t11;

  /**
   * Like t11, t12 has no underscore in the field name, so its layout id may contain one.
   */
  @NonNull
  public final TextView t12;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t21;

  @NonNull
  public final TextView t22;

  @NonNull
  public final TextView t3;

  @NonNull
  public final TextView t31;

  @NonNull
  public final TextView t32;

  @NonNull
  public final TextView t4;

  @NonNull
  public final TextView t5;

  @NonNull
  public final TextView t6;

  @NonNull
  public final TextView totalNum;

  @NonNull
  public final TextView txtTime;

  /**
   * Subclasses must pass views in exactly this parameter order, which is not the order the views
   * appear in the layout.
   */
  protected FragmentFocusV1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, View banner, RelativeLayout btLeft, ImageView btPlay, ImageView btRight,
      TextView btStart, TextView btWrite, RelativeLayout headBar, View line,
      RelativeLayout mShadowLayout, TextView mp3Name, TextView num1, TextView num2, TextView num3,
      TextView num4, TextView num5, TextView num6, RelativeLayout playNode,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView t1, TextView t11,
      TextView t12, TextView t2, TextView t21, TextView t22, TextView t3, TextView t31,
      TextView t32, TextView t4, TextView t5, TextView t6, TextView totalNum, TextView txtTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.banner = banner;
    this.btLeft = btLeft;
    this.btPlay = btPlay;
    this.btRight = btRight;
    this.btStart = btStart;
    this.btWrite = btWrite;
    this.headBar = headBar;
    this.line = line;
    this.mShadowLayout = mShadowLayout;
    this.mp3Name = mp3Name;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
    this.num4 = num4;
    this.num5 = num5;
    this.num6 = num6;
    this.playNode = playNode;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.t1 = t1;
    this.t11 = t11;
    this.t12 = t12;
    this.t2 = t2;
    this.t21 = t21;
    this.t22 = t22;
    this.t3 = t3;
    this.t31 = t31;
    this.t32 = t32;
    this.t4 = t4;
    this.t5 = t5;
    this.t6 = t6;
    this.totalNum = totalNum;
    this.txtTime = txtTime;
  }

  @NonNull
  public static FragmentFocusV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, which stays null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFocusV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only lends layout params and the caller attaches
    // the view.
    return ViewDataBinding.<FragmentFocusV1Binding>inflateInternal(inflater, R.layout.fragment_focus_v1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFocusV1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload, so the result is a detached view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFocusV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means no parent and no container layout params for the inflated root.
    return ViewDataBinding.<FragmentFocusV1Binding>inflateInternal(inflater, R.layout.fragment_focus_v1, null, false, component);
  }

  public static FragmentFocusV1Binding bind(@NonNull View view) {
    // Uses the default component, the same one the inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFocusV1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_focus_v1.
    return (FragmentFocusV1Binding)bind(component, view, R.layout.fragment_focus_v1);
  }
}
