/*
 * Exposes typed fields for the twelve id-tagged views of the join_team_activity layout. There are
 * two plain Views, addFriend and btBack, and ten TextViews, among them btSure, team title, content
 * and state, day counts and times. Instances come from the inflate overloads or from bind on a
 * view already inflated from that layout. The overloads without a component argument look up
 * DataBindingUtil's default and forward it to the deprecated overloads. Those hand
 * R.layout.join_team_activity to the ViewDataBinding helpers, which build the concrete subclass.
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

public abstract class JoinTeamActivityBinding extends ViewDataBinding {
  @NonNull
  public final View addFriend;

  @NonNull
  public final View btBack;

  @NonNull
  public final TextView btSure;

  @NonNull
  public final TextView preDayNum;

  @NonNull
  public final TextView preTime;

  @NonNull
  public final TextView restNum;

  @NonNull
  public final TextView runDayNum;

  @NonNull
  public final TextView runTime;

  @NonNull
  public final TextView teamContent;

  @NonNull
  public final TextView teamState;

  @NonNull
  public final TextView teamTitle;

  @NonNull
  public final TextView title2;

  /**
   * The twelve views come in the order of bindings[1] through bindings[12] in the subclass
   * constructor. Because ten of them are TextViews, only their position decides which field each
   * one fills, so reordering parameters here and in the casts must happen together.
   */
  protected JoinTeamActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View addFriend, View btBack, TextView btSure, TextView preDayNum, TextView preTime,
      TextView restNum, TextView runDayNum, TextView runTime, TextView teamContent,
      TextView teamState, TextView teamTitle, TextView title2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFriend = addFriend;
    this.btBack = btBack;
    this.btSure = btSure;
    this.preDayNum = preDayNum;
    this.preTime = preTime;
    this.restNum = restNum;
    this.runDayNum = runDayNum;
    this.runTime = runTime;
    this.teamContent = teamContent;
    this.teamState = teamState;
    this.teamTitle = teamTitle;
    this.title2 = title2;
  }

  @NonNull
  public static JoinTeamActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers that do not customise binding adapters can ignore the
    // component argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JoinTeamActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which binding class to build, and attachToRoot controls
    // whether the inflated root is added to the given parent.
    return ViewDataBinding.<JoinTeamActivityBinding>inflateInternal(inflater, R.layout.join_team_activity, root, attachToRoot, component);
  }

  @NonNull
  public static JoinTeamActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JoinTeamActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root returned here has no parent, because the parent is null and attachToRoot is false;
    // the caller must place it before it is shown.
    return ViewDataBinding.<JoinTeamActivityBinding>inflateInternal(inflater, R.layout.join_team_activity, null, false, component);
  }

  public static JoinTeamActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JoinTeamActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from join_team_activity.
    return (JoinTeamActivityBinding)bind(component, view, R.layout.join_team_activity);
  }
}
