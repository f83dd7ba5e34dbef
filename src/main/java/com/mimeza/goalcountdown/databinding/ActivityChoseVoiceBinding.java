/*
 * Gives typed access to seven views of the activity_chose_voice layout: the allList and recentList
 * view groups, the btClose, btSure and recentNode views, the playState ImageView and a SeekBar.
 * Each inflate or bind factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_chose_voice. The forms without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to their deprecated twins. Callers then reach
 * the views through the public final fields.
 */
package com.mimeza.goalcountdown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimeza.goalcountdown.R;

/**
 * All fields are final and assigned in the constructor; the concrete subclass
 * ActivityChoseVoiceBindingImpl passes the views.
 */
public abstract class ActivityChoseVoiceBinding extends ViewDataBinding {
  @NonNull
  public final android.view.ViewGroup allList;

  @NonNull
  public final View btClose;

  @NonNull
  public final View btSure;

  @NonNull
  public final ImageView playState;

  @NonNull
  public final android.view.ViewGroup recentList;

  @NonNull
  public final View recentNode;

  @NonNull
  public final SeekBar seekBar;

  /**
   * The seven views are positional, so their order here must match what a subclass passes,
   * including the ViewGroup, ImageView and SeekBar types.
   */
  protected ActivityChoseVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.ViewGroup allList, View btClose, View btSure, ImageView playState,
      android.view.ViewGroup recentList, View recentNode, SeekBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allList = allList;
    this.btClose = btClose;
    this.btSure = btSure;
    this.playState = playState;
    this.recentList = recentList;
    this.recentNode = recentNode;
    this.seekBar = seekBar;
  }

  @NonNull
  public static ActivityChoseVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the tree is added to root or only takes layout parameters from
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChoseVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChoseVoiceBinding>inflateInternal(inflater, R.layout.activity_chose_voice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChoseVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChoseVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the result is detached.
    return ViewDataBinding.<ActivityChoseVoiceBinding>inflateInternal(inflater, R.layout.activity_chose_voice, null, false, component);
  }

  public static ActivityChoseVoiceBinding bind(@NonNull View view) {
    // The view must come from activity_chose_voice inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChoseVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding class from this layout id, which is why the cast
    // holds.
    return (ActivityChoseVoiceBinding)bind(component, view, R.layout.activity_chose_voice);
  }
}
