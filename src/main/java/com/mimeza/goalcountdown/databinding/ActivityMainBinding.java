/*
 * Holds the views of the main layout as five parallel groups plus one content view. The groups are
 * bg1 to bg5, the ImageViews bt1 to bt5, the RelativeLayouts node1 to node5 and the TextViews
 * title1 to title5. The concrete subclass resolves all twenty-one views and passes them to the
 * protected constructor in that fixed order. Static inflate and bind methods create or recover the
 * binding for R.layout.activity_main. Each overload without a component supplies
 * DataBindingUtil.getDefaultComponent().
 */
package com.mimeza.goalcountdown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimeza.goalcountdown.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final View bg1;

  @NonNull
  public final View bg2;

  @NonNull
  public final View bg3;

  @NonNull
  public final View bg4;

  @NonNull
  public final View bg5;

  @NonNull
  public final ImageView bt1;

  @NonNull
  public final ImageView bt2;

  @NonNull
  public final ImageView bt3;

  @NonNull
  public final ImageView bt4;

  @NonNull
  public final ImageView bt5;

  @NonNull
  public final View content;

  @NonNull
  public final RelativeLayout node1;

  @NonNull
  public final RelativeLayout node2;

  @NonNull
  public final RelativeLayout node3;

  @NonNull
  public final RelativeLayout node4;

  @NonNull
  public final RelativeLayout node5;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView title4;

  @NonNull
  public final TextView title5;

  /**
   * The parameter order is a contract with the subclass. Every argument is positional, so views of
   * the same type, such as bg1 and bg2, would be silently exchanged if two arguments changed
   * places.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bg1, View bg2, View bg3, View bg4, View bg5, ImageView bt1, ImageView bt2, ImageView bt3,
      ImageView bt4, ImageView bt5, View content, RelativeLayout node1, RelativeLayout node2,
      RelativeLayout node3, RelativeLayout node4, RelativeLayout node5, TextView title1,
      TextView title2, TextView title3, TextView title4, TextView title5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg1 = bg1;
    this.bg2 = bg2;
    this.bg3 = bg3;
    this.bg4 = bg4;
    this.bg5 = bg5;
    this.bt1 = bt1;
    this.bt2 = bt2;
    this.bt3 = bt3;
    this.bt4 = bt4;
    this.bt5 = bt5;
    this.content = content;
    this.node1 = node1;
    this.node2 = node2;
    this.node3 = node3;
    this.node4 = node4;
    this.node5 = node5;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.title5 = title5;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root at once. With false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this method inflates nothing but activity_main into an
    // ActivityMainBinding.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The general binding is narrowed to this class by the cast. The component argument may be
    // null.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
