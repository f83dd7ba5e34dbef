/*
 * Holds typed references to the eight id'd views of the my_msg_detail_item layout. It also offers
 * static ways to get an instance, either by inflating that layout or by wrapping a view already
 * inflated from it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.my_msg_detail_item, and every bind overload ends in ViewDataBinding.bind with the same
 * id. The fields are filled once, in the constructor, by a subclass that looks the views up by id.
 */
package com.mimeza.goalcountdown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimeza.goalcountdown.R;

import fast.com.mimeza.mygoal.widget.NameAndFlag;

public abstract class MyMsgDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final View bt;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView head;

  @NonNull
  public final View headNode;

  /**
   * Custom view from the widget package; the layout must declare this exact class at
   * R.id.nameAndFlag, or the subclass's cast fails.
   */
  @NonNull
  public final NameAndFlag nameAndFlag;

  @NonNull
  public final View newFlag;

  @NonNull
  public final View sex;

  @NonNull
  public final TextView time;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes
   * 0, so nothing is watched.
   */
  protected MyMsgDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bt, TextView content, ImageView head, View headNode, NameAndFlag nameAndFlag,
      View newFlag, View sex, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bt = bt;
    this.content = content;
    this.head = head;
    this.headNode = headNode;
    this.nameAndFlag = nameAndFlag;
    this.newFlag = newFlag;
    this.sex = sex;
    this.time = time;
  }

  @NonNull
  public static MyMsgDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyMsgDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments reach LayoutInflater unchanged; with attachToRoot true,
    // the inflated tree is added to root at once.
    return ViewDataBinding.<MyMsgDetailItemBinding>inflateInternal(inflater, R.layout.my_msg_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static MyMsgDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyMsgDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new tree is detached and the caller must add it to a
    // container itself.
    return ViewDataBinding.<MyMsgDetailItemBinding>inflateInternal(inflater, R.layout.my_msg_detail_item, null, false, component);
  }

  public static MyMsgDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyMsgDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from my_msg_detail_item; a view from another layout
    // does not yield this type.
    return (MyMsgDetailItemBinding)bind(component, view, R.layout.my_msg_detail_item);
  }
}
