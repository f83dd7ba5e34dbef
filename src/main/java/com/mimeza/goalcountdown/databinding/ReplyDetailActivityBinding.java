/*
 * Holds typed, final references to the twenty views of the reply_detail_activity layout, among
 * them a SmartRefreshLayout, a RecyclerView and an EditText, and offers static inflate and bind
 * entry points. Overloads without a component obtain DataBindingUtil's default component and call
 * the deprecated overloads, which pass R.layout.reply_detail_activity to ViewDataBinding. A
 * subclass constructor fills every field once from the inflated tree, so callers only read the
 * fields.
 */
package com.mimeza.goalcountdown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mimeza.goalcountdown.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fast.com.mimeza.mygoal.widget.SexAndAge;

public abstract class ReplyDetailActivityBinding extends ViewDataBinding {
  /**
   * The field is named like its type, so in an expression inside this class the simple name
   * SexAndAge means the field, not the type. In a declaration such as the constructor parameter,
   * the name still reads as the type.
   */
  @NonNull
  public final SexAndAge SexAndAge;

  /**
   * In the concrete binding, bt is the layout root taken from slot 0.
   */
  @NonNull
  public final RelativeLayout bt;

  @NonNull
  public final RelativeLayout btBack;

  @NonNull
  public final TextView btFocus;

  /**
   * The view is collected by the id class_Setting, so the field name differs from the id it comes
   * from.
   */
  @NonNull
  public final ImageView classSetting;

  @NonNull
  public final LinearLayout commentHead;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView headPic;

  @NonNull
  public final TextView identify;

  @NonNull
  public final TextView location;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView replyPeople;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView send;

  @NonNull
  public final LinearLayout talkNode;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView toUser;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView userName;

  @NonNull
  public final EditText write;

  /**
   * Parameter order is the fields' sort order, with SexAndAge first because uppercase letters sort
   * before lowercase ones. The subclass maps slot numbers to this order.
   */
  protected ReplyDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SexAndAge SexAndAge, RelativeLayout bt, RelativeLayout btBack, TextView btFocus,
      ImageView classSetting, LinearLayout commentHead, TextView content, ImageView headPic,
      TextView identify, TextView location, SmartRefreshLayout refreshLayout,
      TextView replyPeople, RecyclerView rvList, TextView send, LinearLayout talkNode,
      TextView titleName, TextView toUser, TextView tvTime, TextView userName, EditText write) {
    super(_bindingComponent, _root, _localFieldCount);
    this.SexAndAge = SexAndAge;
    this.bt = bt;
    this.btBack = btBack;
    this.btFocus = btFocus;
    this.classSetting = classSetting;
    this.commentHead = commentHead;
    this.content = content;
    this.headPic = headPic;
    this.identify = identify;
    this.location = location;
    this.refreshLayout = refreshLayout;
    this.replyPeople = replyPeople;
    this.rvList = rvList;
    this.send = send;
    this.talkNode = talkNode;
    this.titleName = titleName;
    this.toUser = toUser;
    this.tvTime = tvTime;
    this.userName = userName;
    this.write = write;
  }

  @NonNull
  public static ReplyDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Forwards to the deprecated overload with the default component; the parent must be non-null
    // here.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReplyDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ReplyDetailActivityBinding>inflateInternal(inflater, R.layout.reply_detail_activity, parent, attachToParent, component);
  }

  @NonNull
  public static ReplyDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the parentless path with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReplyDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the caller must place the returned root in a view
    // tree.
    return ViewDataBinding.<ReplyDetailActivityBinding>inflateInternal(inflater, R.layout.reply_detail_activity, null, false, component);
  }

  public static ReplyDetailActivityBinding bind(@NonNull View view) {
    // Wraps an existing view without inflating anything.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReplyDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind call returns a binding for this layout.
    return (ReplyDetailActivityBinding)bind(component, view, R.layout.reply_detail_activity);
  }
}
