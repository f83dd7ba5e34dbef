/*
 * Holds typed references to the identified views of the activity_new_msg_detail layout, and offers
 * static factories that either inflate that layout or attach to a view that already holds it. Each
 * factory without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * component-taking overload. That overload calls ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_new_msg_detail. The fields are final and set once in the protected
 * constructor, so a subclass must supply every view when it is built.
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

public abstract class ActivityNewMsgDetailBinding extends ViewDataBinding {
  @NonNull
  public final View btBack;

  @NonNull
  public final View headBar;

  @NonNull
  public final View iv1;

  @NonNull
  public final View iv2;

  @NonNull
  public final View llChatInfo;

  @NonNull
  public final View llInfo;

  @NonNull
  public final View llwechatInfo;

  /**
   * The layout has two parallel groups of refresh layout, list and unread views: one without a
   * suffix and one ending in 2, each held in its own field.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout2;

  @NonNull
  public final RecyclerView rvInfoDetail;

  @NonNull
  public final RecyclerView rvInfoDetail2;

  @NonNull
  public final View rvUnread;

  @NonNull
  public final View rvUnread2;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView unReadInfo;

  @NonNull
  public final TextView unReadInfo2;

  /**
   * Views arrive by position from the subclass's bindings array, so this parameter order must
   * match the slot numbers the subclass assigns. _localFieldCount is the number of observable
   * fields the subclass tracks.
   */
  protected ActivityNewMsgDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btBack, View headBar, View iv1, View iv2, View llChatInfo, View llInfo,
      View llwechatInfo, SmartRefreshLayout refreshLayout, SmartRefreshLayout refreshLayout2,
      RecyclerView rvInfoDetail, RecyclerView rvInfoDetail2, View rvUnread, View rvUnread2,
      TextView tv1, TextView tv2, TextView unReadInfo, TextView unReadInfo2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.headBar = headBar;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.llChatInfo = llChatInfo;
    this.llInfo = llInfo;
    this.llwechatInfo = llwechatInfo;
    this.refreshLayout = refreshLayout;
    this.refreshLayout2 = refreshLayout2;
    this.rvInfoDetail = rvInfoDetail;
    this.rvInfoDetail2 = rvInfoDetail2;
    this.rvUnread = rvUnread;
    this.rvUnread2 = rvUnread2;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.unReadInfo = unReadInfo;
    this.unReadInfo2 = unReadInfo2;
  }

  /**
   * When attachToRoot is true the inflated view is added to root. When it is false, root only
   * supplies layout parameters, and a null root supplies none.
   */
  @NonNull
  public static ActivityNewMsgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewMsgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewMsgDetailBinding>inflateInternal(inflater, R.layout.activity_new_msg_detail, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the returned root view is detached and gets no parent layout parameters.
   */
  @NonNull
  public static ActivityNewMsgDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewMsgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewMsgDetailBinding>inflateInternal(inflater, R.layout.activity_new_msg_detail, null, false, component);
  }

  /**
   * Binds to an existing view instead of inflating. The layout id is fixed here, so the view must
   * have been inflated from activity_new_msg_detail.
   */
  public static ActivityNewMsgDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewMsgDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewMsgDetailBinding)bind(component, view, R.layout.activity_new_msg_detail);
  }
}
