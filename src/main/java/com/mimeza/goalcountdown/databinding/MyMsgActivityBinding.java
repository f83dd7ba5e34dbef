/*
 * Declares the view handles of the my_msg_activity layout and the static inflate and bind
 * factories for it. The handles are fourteen final fields, and most are plain View; content, num
 * and title are TextView, and flagPic is ImageView. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the one layout id. The overloads
 * without a component substitute DataBindingUtil.getDefaultComponent(). A subclass must hand all
 * fourteen views to the protected constructor, which is the only place the fields are set.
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

public abstract class MyMsgActivityBinding extends ViewDataBinding {
  @NonNull
  public final View bt;

  @NonNull
  public final View btBack;

  @NonNull
  public final TextView content;

  /**
   * This is typed as ImageView, so callers can set images without casting.
   */
  @NonNull
  public final ImageView flagPic;

  /**
   * item1 to item6 are exposed only as View, so a caller that needs a narrower type must cast it.
   */
  @NonNull
  public final View item1;

  @NonNull
  public final View item2;

  @NonNull
  public final View item3;

  @NonNull
  public final View item4;

  @NonNull
  public final View item5;

  @NonNull
  public final View item6;

  @NonNull
  public final TextView num;

  @NonNull
  public final View numbg1;

  @NonNull
  public final View numbg2;

  @NonNull
  public final TextView title;

  /**
   * The fourteen views must be passed in parameter order. Parameters of the same type, such as
   * item1 to item6, can be swapped without any error.
   */
  protected MyMsgActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bt, View btBack, TextView content, ImageView flagPic, View item1, View item2, View item3,
      View item4, View item5, View item6, TextView num, View numbg1, View numbg2, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bt = bt;
    this.btBack = btBack;
    this.content = content;
    this.flagPic = flagPic;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.item6 = item6;
    this.num = num;
    this.numbg1 = numbg1;
    this.numbg2 = numbg2;
    this.title = title;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root. Otherwise root, if it is not
   * null, only supplies layout parameters.
   */
  @NonNull
  public static MyMsgActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyMsgActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyMsgActivityBinding>inflateInternal(inflater, R.layout.my_msg_activity, root, attachToRoot, component);
  }

  /**
   * This inflates with a null parent and no attaching.
   */
  @NonNull
  public static MyMsgActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyMsgActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root view has no container layout parameters until the caller adds
    // it to a container.
    return ViewDataBinding.<MyMsgActivityBinding>inflateInternal(inflater, R.layout.my_msg_activity, null, false, component);
  }

  /**
   * The view must come from my_msg_activity.
   */
  public static MyMsgActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyMsgActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for the view has another type.
    return (MyMsgActivityBinding)bind(component, view, R.layout.my_msg_activity);
  }
}
