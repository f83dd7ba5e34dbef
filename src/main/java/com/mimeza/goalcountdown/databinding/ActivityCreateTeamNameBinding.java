/*
 * Gives typed access to six views of the activity_create_team_name layout: the btBack and btNext
 * controls and four TextViews named selectClass, selectPic, teamContent and teamTitle. Static
 * methods create the binding, either by inflating that layout under an optional parent or by
 * binding to a root view that is already inflated. Every path passes
 * R.layout.activity_create_team_name to a ViewDataBinding helper. The short overloads fill in
 * DataBindingUtil's default component.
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

import com.mimeza.goalcountdown.R;

public abstract class ActivityCreateTeamNameBinding extends ViewDataBinding {
  @NonNull
  public final View btBack;

  @NonNull
  public final View btNext;

  /**
   * The four TextView fields let callers set or read text without casting, unlike btBack and
   * btNext, which are plain Views.
   */
  @NonNull
  public final TextView selectClass;

  @NonNull
  public final TextView selectPic;

  @NonNull
  public final TextView teamContent;

  @NonNull
  public final TextView teamTitle;

  /**
   * Stores each view once in its final field; the argument order here fixes which slot feeds which
   * field in the subclass.
   */
  protected ActivityCreateTeamNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btBack, View btNext, TextView selectClass, TextView selectPic, TextView teamContent,
      TextView teamTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.btNext = btNext;
    this.selectClass = selectClass;
    this.selectPic = selectPic;
    this.teamContent = teamContent;
    this.teamTitle = teamTitle;
  }

  @NonNull
  public static ActivityCreateTeamNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateTeamNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only as the parent during inflation and the
    // inflated view is not added to it.
    return ViewDataBinding.<ActivityCreateTeamNameBinding>inflateInternal(inflater, R.layout.activity_create_team_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateTeamNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateTeamNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean the root is returned unattached.
    return ViewDataBinding.<ActivityCreateTeamNameBinding>inflateInternal(inflater, R.layout.activity_create_team_name, null, false, component);
  }

  public static ActivityCreateTeamNameBinding bind(@NonNull View view) {
    // Uses the default component; the deprecated form below lets the caller pass one explicitly.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateTeamNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the parent's bind which binding to create, and the result is cast to
    // this type.
    return (ActivityCreateTeamNameBinding)bind(component, view, R.layout.activity_create_team_name);
  }
}
