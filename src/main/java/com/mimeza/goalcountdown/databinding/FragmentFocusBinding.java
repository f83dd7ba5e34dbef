/*
 * Gives typed access to the id-bearing views of the fragment_focus layout: an AppBarLayout, a
 * SmartRefreshLayout wrapping a RecyclerView, a PaoMaView, and many RelativeLayout, TextView and
 * ImageView children. Each view is a final field assigned once by the protected constructor, and
 * none is ever reassigned. Instances come only from the static inflate and bind factories, which
 * pass R.layout.fragment_focus to ViewDataBinding. The overloads without a component argument
 * forward DataBindingUtil's default component, and the ones taking a component are marked
 * deprecated.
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
import com.mimeza.goalcountdown.widget.PaoMaView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentFocusBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * Typed as plain View, so any widget-specific calls need a cast by the caller.
   */
  @NonNull
  public final View banner;

  /**
   * Declared as RelativeLayout; the subclass cast fails at construction if the layout uses another
   * type under this id.
   */
  @NonNull
  public final RelativeLayout bt1;

  @NonNull
  public final RelativeLayout bt2;

  @NonNull
  public final TextView btCount;

  @NonNull
  public final RelativeLayout btLeft;

  @NonNull
  public final ImageView btPlay;

  @NonNull
  public final RelativeLayout btRank;

  @NonNull
  public final TextView btReport;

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
   * Despite the leading m, this is a public view field like the others, not private state.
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
   * Uses the project's own PaoMaView class, so the layout must declare that exact widget type
   * under this id.
   */
  @NonNull
  public final PaoMaView paoMaView;

  @NonNull
  public final RelativeLayout playNode;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * From the SmartRefreshLayout library; it is a separate field from recyclerView, so each can be
   * reached without walking the view tree.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView t1;

  /**
   * Field names drop underscores from the layout ids, so this field is filled from the view whose
   * id is t1_1.
   */
  @NonNull
  public final TextView t11;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t21;

  @NonNull
  public final TextView t3;

  @NonNull
  public final TextView t31;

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
   * The parameter order here is the contract every subclass must follow; it is not the order in
   * which the views appear in the layout.
   */
  protected FragmentFocusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, View banner, RelativeLayout bt1, RelativeLayout bt2, TextView btCount,
      RelativeLayout btLeft, ImageView btPlay, RelativeLayout btRank, TextView btReport,
      ImageView btRight, TextView btStart, TextView btWrite, RelativeLayout headBar, View line,
      RelativeLayout mShadowLayout, TextView mp3Name, TextView num1, TextView num2, TextView num3,
      PaoMaView paoMaView, RelativeLayout playNode, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView t1, TextView t11, TextView t2, TextView t21,
      TextView t3, TextView t31, TextView t4, TextView t5, TextView t6, TextView totalNum,
      TextView txtTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.banner = banner;
    this.bt1 = bt1;
    this.bt2 = bt2;
    this.btCount = btCount;
    this.btLeft = btLeft;
    this.btPlay = btPlay;
    this.btRank = btRank;
    this.btReport = btReport;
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
    this.paoMaView = paoMaView;
    this.playNode = playNode;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.t1 = t1;
    this.t11 = t11;
    this.t2 = t2;
    this.t21 = t21;
    this.t3 = t3;
    this.t31 = t31;
    this.t4 = t4;
    this.t5 = t5;
    this.t6 = t6;
    this.totalNum = totalNum;
    this.txtTime = txtTime;
  }

  @NonNull
  public static FragmentFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, which stays null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only supplies layout params for the inflated
    // view.
    return ViewDataBinding.<FragmentFocusBinding>inflateInternal(inflater, R.layout.fragment_focus, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFocusBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload, so the returned view is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates a detached tree; the caller must add the root to a parent
    // itself.
    return ViewDataBinding.<FragmentFocusBinding>inflateInternal(inflater, R.layout.fragment_focus, null, false, component);
  }

  public static FragmentFocusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFocusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_focus.
    return (FragmentFocusBinding)bind(component, view, R.layout.fragment_focus);
  }
}
