/*
 * Typed handle on the activity_team_member layout, made up of a back RelativeLayout, a title
 * TextView, and a SmartRefreshLayout wrapping a RecyclerView. The static inflate and bind
 * overloads fill in DataBindingUtil's default component when none is given, then pass
 * R.layout.activity_team_member to ViewDataBinding. ViewDataBinding creates the concrete subclass,
 * which hands the four views to the protected constructor for storage in final fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.mimeza.goalcountdown.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityTeamMemberBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned only in the constructor, so each one keeps pointing at
   * the same inflated view.
   */
  @NonNull
  public final RelativeLayout btBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView title2;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as given; the subclass passes 0 because
   * nothing in this layout is observed.
   */
  protected ActivityTeamMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btBack, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TextView title2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.title2 = title2;
  }

  @NonNull
  public static ActivityTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the result matches the four-argument overload when no custom
    // component was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_team_member, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only if attachToRoot is true,
    // and returns the binding built for it.
    return ViewDataBinding.<ActivityTeamMemberBinding>inflateInternal(inflater, R.layout.activity_team_member, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeamMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent, so the root is
    // returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_team_member, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no parent layout params are applied to the root.
    return ViewDataBinding.<ActivityTeamMemberBinding>inflateInternal(inflater, R.layout.activity_team_member, null, false, component);
  }

  public static ActivityTeamMemberBinding bind(@NonNull View view) {
    // Fetches the default component so that bind and inflate use the same component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityTeamMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the binding for activity_team_member, which is why
    // the cast to this type holds.
    return (ActivityTeamMemberBinding)bind(component, view, R.layout.activity_team_member);
  }
}
