/*
 * Gives typed access to the views of the activity_add_voice layout: a close view, a RecyclerView
 * and eight TextView tabs. A caller gets an instance from one of the inflate or bind factories and
 * then reads the public final fields. Each factory without a component argument fills one in from
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin. The twin then calls
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_add_voice, so all paths share
 * one lookup.
 */
package com.mimeza.goalcountdown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mimeza.goalcountdown.R;

/**
 * The concrete instance, such as ActivityAddVoiceBindingImpl below, supplies the views; because
 * the fields are final they are fixed for the life of the binding.
 */
public abstract class ActivityAddVoiceBinding extends ViewDataBinding {
  @NonNull
  public final View btClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tab1;

  @NonNull
  public final TextView tab2;

  @NonNull
  public final TextView tab3;

  @NonNull
  public final TextView tab4;

  @NonNull
  public final TextView tab5;

  @NonNull
  public final TextView tab6;

  @NonNull
  public final TextView tab7;

  @NonNull
  public final TextView tab8;

  /**
   * Views must arrive in exactly this parameter order, since a subclass fills them positionally
   * from its own lookup array.
   */
  protected ActivityAddVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btClose, RecyclerView recyclerView, TextView tab1, TextView tab2, TextView tab3,
      TextView tab4, TextView tab5, TextView tab6, TextView tab7, TextView tab8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btClose = btClose;
    this.recyclerView = recyclerView;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tab4 = tab4;
    this.tab5 = tab5;
    this.tab6 = tab6;
    this.tab7 = tab7;
    this.tab8 = tab8;
  }

  @NonNull
  public static ActivityAddVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the inflated tree is
    // returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddVoiceBinding>inflateInternal(inflater, R.layout.activity_add_voice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddVoiceBinding>inflateInternal(inflater, R.layout.activity_add_voice, null, false, component);
  }

  /**
   * The view must already come from activity_add_voice inflation, or the lookup below cannot
   * produce this binding type.
   */
  public static ActivityAddVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id passed here selects this binding class in
    // ViewDataBinding.bind.
    return (ActivityAddVoiceBinding)bind(component, view, R.layout.activity_add_voice);
  }
}
