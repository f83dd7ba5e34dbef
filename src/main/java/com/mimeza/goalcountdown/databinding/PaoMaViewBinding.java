/*
 * Wraps R.layout.pao_ma_view, whose only named view is a MarqueeText from the app's widget
 * package. The static inflate and bind overloads pass that layout id to ViewDataBinding, filling
 * in the default component when none is given.
 */
package com.mimeza.goalcountdown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.widget.MarqueeText;

public abstract class PaoMaViewBinding extends ViewDataBinding {
  @NonNull
  public final MarqueeText marquee;

  /**
   * The subclass supplies the MarqueeText already cast, and _localFieldCount gives the number of
   * fields the base class observes.
   */
  protected PaoMaViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MarqueeText marquee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.marquee = marquee;
  }

  @NonNull
  public static PaoMaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component. The root is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.mimeza.goalcountdown.R.layout.pao_ma_view, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static PaoMaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PaoMaViewBinding>inflateInternal(inflater, R.layout.pao_ma_view, root, attachToRoot, component);
  }

  @NonNull
  public static PaoMaViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the caller must attach the returned root and no parent
    // layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.mimeza.goalcountdown.R.layout.pao_ma_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static PaoMaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PaoMaViewBinding>inflateInternal(inflater, R.layout.pao_ma_view, null, false, component);
  }

  public static PaoMaViewBinding bind(@NonNull View view) {
    // Uses a view that already holds this layout. The cast in the overload below expects the
    // binding resolved for R.layout.pao_ma_view to be of this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static PaoMaViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (PaoMaViewBinding)bind(component, view, R.layout.pao_ma_view);
  }
}
