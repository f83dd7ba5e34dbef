/*
 * Exposes six views of the fragment_new_goal_team layout as public final fields. These include a
 * PaoMaView, a material TabLayout and a ViewPager. Static factories return a binding for that
 * layout: inflate builds a new tree through ViewDataBinding.inflateInternal with
 * R.layout.fragment_new_goal_team, and bind wraps a tree that already exists. The concrete
 * subclass locates the views and hands them in through the protected constructor. Callers then
 * reach each view through its field, without looking it up by id.
 */
package com.mimeza.goalcountdown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.mimeza.goalcountdown.R;

import com.google.android.material.tabs.TabLayout;
import com.mimeza.goalcountdown.widget.PaoMaView;

public abstract class FragmentNewGoalTeamBinding extends ViewDataBinding {
  @NonNull
  public final View btRight;

  @NonNull
  public final PaoMaView paoMaView;

  @NonNull
  public final View search;

  @NonNull
  public final View spacer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameter order is the order in which the subclass passes its cast views. btRight, search and
   * spacer are all plain Views, so swapping them compiles but assigns the wrong views.
   */
  protected FragmentNewGoalTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btRight, PaoMaView paoMaView, View search, View spacer, TabLayout tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btRight = btRight;
    this.paoMaView = paoMaView;
    this.search = search;
    this.spacer = spacer;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentNewGoalTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewGoalTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewGoalTeamBinding>inflateInternal(inflater, R.layout.fragment_new_goal_team, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewGoalTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewGoalTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated with a null parent and false, so it is returned detached and carries no
    // parent layout params.
    return ViewDataBinding.<FragmentNewGoalTeamBinding>inflateInternal(inflater, R.layout.fragment_new_goal_team, null, false, component);
  }

  public static FragmentNewGoalTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewGoalTeamBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves a binding by the layout id and narrows it to this type.
    return (FragmentNewGoalTeamBinding)bind(component, view, R.layout.fragment_new_goal_team);
  }
}
