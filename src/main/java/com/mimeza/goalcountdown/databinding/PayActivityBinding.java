/*
 * Holds typed references to the views of the pay_activity layout and offers static ways to inflate
 * that layout or wrap a view that is already inflated. Each inflate or bind overload without a
 * component argument fetches DataBindingUtil's default component and forwards to its deprecated
 * twin, which passes R.layout.pay_activity to ViewDataBinding. The fields are final and are filled
 * once by a subclass constructor, so callers only read them.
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

public abstract class PayActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView centerTip;

  @NonNull
  public final View line4;

  @NonNull
  public final RelativeLayout payNodeZfb;

  @NonNull
  public final RelativeLayout rlT4;

  @NonNull
  public final View type1;

  @NonNull
  public final View type2;

  @NonNull
  public final View type3;

  @NonNull
  public final View type4;

  @NonNull
  public final TextView yue;

  /**
   * Arguments arrive in the fields' alphabetical order, not in the order the views were collected
   * from the tree. The subclass does that reordering.
   */
  protected PayActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView centerTip, View line4, RelativeLayout payNodeZfb, RelativeLayout rlT4, View type1,
      View type2, View type3, View type4, TextView yue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerTip = centerTip;
    this.line4 = line4;
    this.payNodeZfb = payNodeZfb;
    this.rlT4 = rlT4;
    this.type1 = type1;
    this.type2 = type2;
    this.type3 = type3;
    this.type4 = type4;
    this.yue = yue;
  }

  @NonNull
  public static PayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, the parent only supplies layout parameters, and the returned
    // root is not added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<PayActivityBinding>inflateInternal(inflater, R.layout.pay_activity, parent, attachToParent, component);
  }

  @NonNull
  public static PayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root is inflated without parent-derived layout parameters and is not
    // attached anywhere. The caller must add it to a view tree.
    return ViewDataBinding.<PayActivityBinding>inflateInternal(inflater, R.layout.pay_activity, null, false, component);
  }

  public static PayActivityBinding bind(@NonNull View view) {
    // Wraps a view that already exists, so no inflation happens on this path.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PayActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the base bind call, given R.layout.pay_activity, returns a binding of
    // this class.
    return (PayActivityBinding)bind(component, view, R.layout.pay_activity);
  }
}
