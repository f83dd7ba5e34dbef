/*
 * Holds six views as final fields, set once by the constructor, and offers static factories that
 * inflate share_video_activity or wrap a root already inflated from it. Overloads without a
 * component call the deprecated ones with DataBindingUtil's default component, and only those pass
 * the layout id to ViewDataBinding. ShareVideoActivityBindingImpl looks up the views and passes
 * them in.
 */
package com.mimeza.goalcountdown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimeza.goalcountdown.R;

/**
 * Views of share_video_activity: the chosen video with the main countdown over it.
 */
public abstract class ShareVideoActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView btBack;

  @NonNull
  public final TextView btSave;

  @NonNull
  public final TextView days;

  /**
   * Typed as RelativeLayout, so the view with id headBar must be one or building the binding
   * throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout headBar;

  @NonNull
  public final TextView title;

  /**
   * The view with id videoView must be a VideoView for the same reason.
   */
  @NonNull
  public final VideoView videoView;

  /**
   * The parameter order differs from the order in which the subclass numbers the layout ids, so
   * the subclass maps each slot by hand.
   */
  protected ShareVideoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btBack, TextView btSave, TextView days, RelativeLayout headBar, TextView title, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.btSave = btSave;
    this.days = days;
    this.headBar = headBar;
    this.title = title;
    this.videoView = videoView;
  }

  @NonNull
  public static ShareVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false uses root only for layout params.
    return ViewDataBinding.<ShareVideoActivityBinding>inflateInternal(inflater, R.layout.share_video_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ShareVideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Unattached, so the caller adds getRoot() to a view tree.
    return ViewDataBinding.<ShareVideoActivityBinding>inflateInternal(inflater, R.layout.share_video_activity, null, false, component);
  }

  @NonNull
  public static ShareVideoActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareVideoActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShareVideoActivityBinding)bind(component, view, R.layout.share_video_activity);
  }
}
