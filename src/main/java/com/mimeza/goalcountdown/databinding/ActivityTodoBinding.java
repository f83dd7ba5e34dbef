/*
 * Holds typed references to the 29 id-bearing views of the activity_todo layout. Among them are a
 * BreatheView, a CircleProgressView, a WheelPicker, an RCImageView, start, pause, resume and end
 * TextViews, and several LinearLayout and RelativeLayout containers. The static inflate and bind
 * overloads fill in DataBindingUtil's default component when none is passed, then give
 * R.layout.activity_todo to ViewDataBinding. ViewDataBinding builds the concrete subclass, which
 * passes every view through the protected constructor into final fields.
 */
package com.mimeza.goalcountdown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aigestudio.wheelpicker.WheelPicker;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.focus.BreatheView;
import com.mimeza.goalcountdown.focus.CircleProgressView;
import com.gcssloop.widget.RCImageView;

public abstract class ActivityTodoBinding extends ViewDataBinding {
  /**
   * All view fields are final and set once in the constructor, so they keep referring to the views
   * of the one inflated layout.
   */
  @NonNull
  public final ImageView bg;

  @NonNull
  public final BreatheView breathe;

  @NonNull
  public final LinearLayout btChangeVoice;

  @NonNull
  public final RelativeLayout btClose;

  @NonNull
  public final TextView btEnd;

  @NonNull
  public final LinearLayout btModel;

  @NonNull
  public final TextView btPause;

  @NonNull
  public final LinearLayout btRank;

  @NonNull
  public final TextView btResume;

  @NonNull
  public final LinearLayout btSelect;

  @NonNull
  public final TextView btStart;

  @NonNull
  public final LinearLayout btTag;

  @NonNull
  public final RelativeLayout btVoice;

  @NonNull
  public final CircleProgressView circle;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout downNode;

  @NonNull
  public final TextView leftTime;

  @NonNull
  public final ImageView modelPic;

  @NonNull
  public final TextView modelTitle;

  @NonNull
  public final RelativeLayout node1;

  @NonNull
  public final RelativeLayout runningNode;

  @NonNull
  public final RCImageView sceneBg;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView title;

  /**
   * titleIcon is typed only as View, so using it as a more specific widget requires a cast.
   */
  @NonNull
  public final View titleIcon;

  @NonNull
  public final RelativeLayout todoModelNode;

  @NonNull
  public final ImageView voiceImg;

  @NonNull
  public final WheelPicker wheelView;

  /**
   * Parameters follow the alphabetical order of the fields, and the subclass must pass views in
   * exactly that order. Many share a type, so a swap such as btEnd and btPause (both TextView)
   * would still compile but would bind the wrong view.
   */
  protected ActivityTodoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bg, BreatheView breathe, LinearLayout btChangeVoice, RelativeLayout btClose,
      TextView btEnd, LinearLayout btModel, TextView btPause, LinearLayout btRank,
      TextView btResume, LinearLayout btSelect, TextView btStart, LinearLayout btTag,
      RelativeLayout btVoice, CircleProgressView circle, TextView content, LinearLayout downNode,
      TextView leftTime, ImageView modelPic, TextView modelTitle, RelativeLayout node1,
      RelativeLayout runningNode, RCImageView sceneBg, TextView tag, TextView textTime,
      TextView title, View titleIcon, RelativeLayout todoModelNode, ImageView voiceImg,
      WheelPicker wheelView) {
    // _localFieldCount goes to ViewDataBinding unchanged; the subclass passes 0 because nothing in
    // this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.breathe = breathe;
    this.btChangeVoice = btChangeVoice;
    this.btClose = btClose;
    this.btEnd = btEnd;
    this.btModel = btModel;
    this.btPause = btPause;
    this.btRank = btRank;
    this.btResume = btResume;
    this.btSelect = btSelect;
    this.btStart = btStart;
    this.btTag = btTag;
    this.btVoice = btVoice;
    this.circle = circle;
    this.content = content;
    this.downNode = downNode;
    this.leftTime = leftTime;
    this.modelPic = modelPic;
    this.modelTitle = modelTitle;
    this.node1 = node1;
    this.runningNode = runningNode;
    this.sceneBg = sceneBg;
    this.tag = tag;
    this.textTime = textTime;
    this.title = title;
    this.titleIcon = titleIcon;
    this.todoModelNode = todoModelNode;
    this.voiceImg = voiceImg;
    this.wheelView = wheelView;
  }

  @NonNull
  public static ActivityTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so the result matches the four-argument overload when no
    // custom component is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_todo, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_todo under root, attaching it only if attachToRoot is
    // true, and returns its binding; the type argument fixes the return type.
    return ViewDataBinding.<ActivityTodoBinding>inflateInternal(inflater, R.layout.activity_todo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTodoBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent, so the root comes
    // back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_todo, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no parent layout params are applied, and the
    // caller must place the root itself.
    return ViewDataBinding.<ActivityTodoBinding>inflateInternal(inflater, R.layout.activity_todo, null, false, component);
  }

  public static ActivityTodoBinding bind(@NonNull View view) {
    // Fetches the default component so that bind and inflate share the same one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityTodoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id makes ViewDataBinding create the activity_todo binding, which is why the cast
    // to this type holds.
    return (ActivityTodoBinding)bind(component, view, R.layout.activity_todo);
  }
}
