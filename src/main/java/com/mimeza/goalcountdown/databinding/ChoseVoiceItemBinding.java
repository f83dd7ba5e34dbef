/*
 * Gives typed access to the five named views of the chose_voice_item layout: three TextViews, a
 * RelativeLayout and an RCImageView. Callers create it with inflate, or wrap an already-inflated
 * item view with bind. Each path passes the layout id to ViewDataBinding, which builds the
 * concrete binding and passes the found views to the protected constructor.
 */
package com.mimeza.goalcountdown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimeza.goalcountdown.R;
import com.gcssloop.widget.RCImageView;

public abstract class ChoseVoiceItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout node;

  @NonNull
  public final TextView num;

  /**
   * The RCImageView type comes from the com.gcssloop.widget library, so that library must be on
   * the classpath for this layout to bind.
   */
  @NonNull
  public final RCImageView pic;

  @NonNull
  public final TextView price;

  /**
   * Views arrive in alphabetical field order: name, node, num, pic, price.
   */
  protected ChoseVoiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, RelativeLayout node, TextView num, RCImageView pic, TextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.node = node;
    this.num = num;
    this.pic = pic;
    this.price = price;
  }

  @NonNull
  public static ChoseVoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and otherwise does what the four-argument form
    // does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChoseVoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChoseVoiceItemBinding>inflateInternal(inflater, R.layout.chose_voice_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChoseVoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChoseVoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment, so the caller places the returned root.
    return ViewDataBinding.<ChoseVoiceItemBinding>inflateInternal(inflater, R.layout.chose_voice_item, null, false, component);
  }

  @NonNull
  public static ChoseVoiceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChoseVoiceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from chose_voice_item.
    return (ChoseVoiceItemBinding)bind(component, view, R.layout.chose_voice_item);
  }
}
