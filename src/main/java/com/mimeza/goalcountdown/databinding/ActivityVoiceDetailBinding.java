/*
 * Declares typed handles for the fourteen id-bearing views of activity_voice_detail and the static
 * factories that produce them. Inflate overloads load the layout into an optional parent, and bind
 * overloads adopt an already inflated view. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent(). Every route reaches ViewDataBinding with
 * R.layout.activity_voice_detail, and the subclass it creates fills the final fields.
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

public abstract class ActivityVoiceDetailBinding extends ViewDataBinding {
  @NonNull
  public final View btClose;

  @NonNull
  public final TextView btDownLoad;

  @NonNull
  public final View btPlay;

  @NonNull
  public final View btShare;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView from;

  @NonNull
  public final View normalNode;

  @NonNull
  public final View openVip;

  @NonNull
  public final TextView personNum;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final ImageView playPic;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView unLock;

  /**
   * View parameters follow slots 1 to 14 of the subclass table, and the subclass casts each slot
   * before passing it, so parameter types and slot types must agree.
   */
  protected ActivityVoiceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btClose, TextView btDownLoad, View btPlay, View btShare, TextView content, TextView from,
      View normalNode, View openVip, TextView personNum, ImageView pic, ImageView playPic,
      TextView tag, TextView title, TextView unLock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btClose = btClose;
    this.btDownLoad = btDownLoad;
    this.btPlay = btPlay;
    this.btShare = btShare;
    this.content = content;
    this.from = from;
    this.normalNode = normalNode;
    this.openVip = openVip;
    this.personNum = personNum;
    this.pic = pic;
    this.playPic = playPic;
    this.tag = tag;
    this.title = title;
    this.unLock = unLock;
  }

  @NonNull
  public static ActivityVoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, and attachToRoot decides whether the inflated root is added to
    // root or only takes layout parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVoiceDetailBinding>inflateInternal(inflater, R.layout.activity_voice_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root has no container until the caller adds it.
    return ViewDataBinding.<ActivityVoiceDetailBinding>inflateInternal(inflater, R.layout.activity_voice_detail, null, false, component);
  }

  public static ActivityVoiceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVoiceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view, and the cast assumes that view was inflated from
    // activity_voice_detail.
    return (ActivityVoiceDetailBinding)bind(component, view, R.layout.activity_voice_detail);
  }
}
