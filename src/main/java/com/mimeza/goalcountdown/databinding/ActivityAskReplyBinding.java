/*
 * Gives typed access to four views of the activity_ask_reply layout: backHome and
 * btnModifyClassify as plain Views, content and editAnswerReplay as TextViews. Every inflate or
 * bind factory ends in ViewDataBinding's inflateInternal or bind with R.layout.activity_ask_reply.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() to their deprecated
 * twins.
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

import com.mimeza.goalcountdown.R;

/**
 * Fields are final and set in the constructor; a concrete subclass such as
 * ActivityAskReplyBindingImpl supplies the views.
 */
public abstract class ActivityAskReplyBinding extends ViewDataBinding {
  @NonNull
  public final View backHome;

  @NonNull
  public final View btnModifyClassify;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView editAnswerReplay;

  /**
   * The four views are taken positionally, so a subclass must pass them in this order.
   */
  protected ActivityAskReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backHome, View btnModifyClassify, TextView content, TextView editAnswerReplay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backHome = backHome;
    this.btnModifyClassify = btnModifyClassify;
    this.content = content;
    this.editAnswerReplay = editAnswerReplay;
  }

  @NonNull
  public static ActivityAskReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent, when given, supplies layout parameters; the tree is attached to it only if
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAskReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAskReplyBinding>inflateInternal(inflater, R.layout.activity_ask_reply, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAskReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAskReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the result stands alone until the caller
    // adds it to a hierarchy.
    return ViewDataBinding.<ActivityAskReplyBinding>inflateInternal(inflater, R.layout.activity_ask_reply, null, false, component);
  }

  public static ActivityAskReplyBinding bind(@NonNull View view) {
    // Expects a view inflated from activity_ask_reply.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAskReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class ViewDataBinding.bind builds, which is what makes
    // this cast hold.
    return (ActivityAskReplyBinding)bind(component, view, R.layout.activity_ask_reply);
  }
}
