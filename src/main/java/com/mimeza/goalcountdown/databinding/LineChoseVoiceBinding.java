/*
 * Exposes typed fields for three parallel groups of views in the line_chose_voice layout. Each
 * group, numbered 1 to 3, has an add image, an RCRelativeLayout container, a node view, an
 * RCImageView picture, a LottieAnimationView and a title TextView. Callers get an instance from
 * the inflate overloads or from bind on an existing view. The overloads without a component fetch
 * DataBindingUtil's default and forward it to the deprecated overloads, which pass
 * R.layout.line_chose_voice to the ViewDataBinding helpers.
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

import com.airbnb.lottie.LottieAnimationView;
import com.gcssloop.widget.RCImageView;
import com.gcssloop.widget.RCRelativeLayout;

public abstract class LineChoseVoiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addPic1;

  @NonNull
  public final ImageView addPic2;

  @NonNull
  public final ImageView addPic3;

  /**
   * The half fields are typed as RCRelativeLayout, so the layout elements with these ids must be
   * of that class, or the cast in the subclass constructor fails.
   */
  @NonNull
  public final RCRelativeLayout half1;

  @NonNull
  public final RCRelativeLayout half2;

  @NonNull
  public final RCRelativeLayout half3;

  @NonNull
  public final View node1;

  @NonNull
  public final View node2;

  @NonNull
  public final View node3;

  /**
   * The pic fields are RCImageView instances rather than plain ImageViews, so callers reach that
   * class's own methods through these fields.
   */
  @NonNull
  public final RCImageView pic1;

  @NonNull
  public final RCImageView pic2;

  @NonNull
  public final RCImageView pic3;

  /**
   * The playing fields hold LottieAnimationView instances, one per group, so callers can start or
   * stop each group's animation on its own.
   */
  @NonNull
  public final LottieAnimationView playing1;

  @NonNull
  public final LottieAnimationView playing2;

  @NonNull
  public final LottieAnimationView playing3;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  /**
   * The eighteen parameters arrive grouped by kind, then numbered within each kind (addPic1 to 3,
   * half1 to 3, and so on). The subclass must cast its bindings slots in exactly this order; a
   * shift of one would put, for example, pic2 into the pic1 field.
   */
  protected LineChoseVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addPic1, ImageView addPic2, ImageView addPic3, RCRelativeLayout half1,
      RCRelativeLayout half2, RCRelativeLayout half3, View node1, View node2, View node3,
      RCImageView pic1, RCImageView pic2, RCImageView pic3, LottieAnimationView playing1,
      LottieAnimationView playing2, LottieAnimationView playing3, TextView title1, TextView title2,
      TextView title3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPic1 = addPic1;
    this.addPic2 = addPic2;
    this.addPic3 = addPic3;
    this.half1 = half1;
    this.half2 = half2;
    this.half3 = half3;
    this.node1 = node1;
    this.node2 = node2;
    this.node3 = node3;
    this.pic1 = pic1;
    this.pic2 = pic2;
    this.pic3 = pic3;
    this.playing1 = playing1;
    this.playing2 = playing2;
    this.playing3 = playing3;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
  }

  @NonNull
  public static LineChoseVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LineChoseVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding, and attachToRoot decides whether the inflated
    // root joins the given parent.
    return ViewDataBinding.<LineChoseVoiceBinding>inflateInternal(inflater, R.layout.line_chose_voice, root, attachToRoot, component);
  }

  @NonNull
  public static LineChoseVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LineChoseVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload leaves the root unattached, because the parent is null and attachToRoot is
    // false; the caller adds it wherever it is needed.
    return ViewDataBinding.<LineChoseVoiceBinding>inflateInternal(inflater, R.layout.line_chose_voice, null, false, component);
  }

  public static LineChoseVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LineChoseVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views inflated from line_chose_voice; any other layout yields a
    // different binding type.
    return (LineChoseVoiceBinding)bind(component, view, R.layout.line_chose_voice);
  }
}
