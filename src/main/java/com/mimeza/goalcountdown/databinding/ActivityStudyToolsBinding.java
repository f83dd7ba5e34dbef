/*
 * Declares the typed view handles for the activity_study_tools layout and the static entry points
 * that create them. The inflate overloads inflate the layout with or without a parent, and the
 * bind overloads wrap a view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Every path ends in ViewDataBinding, which creates the
 * binding for this layout id and fills the twelve final fields through the protected constructor.
 */
package com.mimeza.goalcountdown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimeza.goalcountdown.R;

public abstract class ActivityStudyToolsBinding extends ViewDataBinding {
  @NonNull
  public final TextView address1;

  @NonNull
  public final View btBack;

  @NonNull
  public final View btSure2;

  @NonNull
  public final EditText buyNum1;

  @NonNull
  public final TextView dhl1;

  @NonNull
  public final View dhlNode;

  @NonNull
  public final ImageView itemPic;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView moreInfo1;

  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView tel1;

  /**
   * The subclass passes bindings[1] to bindings[12] in this parameter order and casts each one
   * first, so reordering one side without the other puts views in the wrong fields or fails a
   * cast.
   */
  protected ActivityStudyToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address1, View btBack, View btSure2, EditText buyNum1, TextView dhl1, View dhlNode,
      ImageView itemPic, TextView itemPrice, TextView itemTitle, TextView moreInfo1, TextView name1,
      TextView tel1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address1 = address1;
    this.btBack = btBack;
    this.btSure2 = btSure2;
    this.buyNum1 = buyNum1;
    this.dhl1 = dhl1;
    this.dhlNode = dhlNode;
    this.itemPic = itemPic;
    this.itemPrice = itemPrice;
    this.itemTitle = itemTitle;
    this.moreInfo1 = moreInfo1;
    this.name1 = name1;
    this.tel1 = tel1;
  }

  @NonNull
  public static ActivityStudyToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters and the returned root is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudyToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStudyToolsBinding>inflateInternal(inflater, R.layout.activity_study_tools, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudyToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudyToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ActivityStudyToolsBinding>inflateInternal(inflater, R.layout.activity_study_tools, null, false, component);
  }

  public static ActivityStudyToolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudyToolsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on an already inflated view, and the cast holds only
    // for a view inflated from activity_study_tools.
    return (ActivityStudyToolsBinding)bind(component, view, R.layout.activity_study_tools);
  }
}
