/*
 * Gives typed access to the six views of the second logout layout and provides static factories
 * for the binding. The views are the back control, btCancel, btSure, an ImageView, the nickName
 * text and the tip text. The inflate overloads use either the default component or a given one,
 * and end in ViewDataBinding.inflateInternal with R.layout.activity_logout_two. The bind overloads
 * wrap an existing view the same way. The concrete subclass fills the final fields once through
 * the protected constructor.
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

public abstract class ActivityLogoutTwoBinding extends ViewDataBinding {
  @NonNull
  public final View backHome;

  @NonNull
  public final View btCancel;

  @NonNull
  public final View btSure;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView tipText;

  protected ActivityLogoutTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backHome, View btCancel, View btSure, ImageView image, TextView nickName,
      TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backHome = backHome;
    this.btCancel = btCancel;
    this.btSure = btSure;
    this.image = image;
    this.nickName = nickName;
    this.tipText = tipText;
  }

  @NonNull
  public static ActivityLogoutTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogoutTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLogoutTwoBinding>inflateInternal(inflater, R.layout.activity_logout_two, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogoutTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogoutTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityLogoutTwoBinding>inflateInternal(inflater, R.layout.activity_logout_two, null, false, component);
  }

  public static ActivityLogoutTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogoutTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout. The cast narrows the
    // general ViewDataBinding result.
    return (ActivityLogoutTwoBinding)bind(component, view, R.layout.activity_logout_two);
  }
}
