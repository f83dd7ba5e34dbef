/*
 * Holds typed references to the views of the team_goal_detail_activity layout and offers static
 * factories that either inflate that layout or attach to a view that is already inflated. Every
 * factory ends in a ViewDataBinding helper keyed by R.layout.team_goal_detail_activity, which
 * builds the concrete subclass and passes the views into the protected constructor. The fields are
 * final and assigned once there, so a caller reads them straight after inflate or bind, with no
 * lookup by id.
 */
package com.mimeza.goalcountdown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mimeza.goalcountdown.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pl.droidsonroids.gif.GifImageView;

/**
 * Abstract, so instances come only from the factories below, which return a subclass that fills
 * the fields from the inflated layout.
 */
public abstract class TeamGoalDetailActivityBinding extends ViewDataBinding {
  /**
   * Each public field holds the view whose layout id has the same name, for example addFriend for
   * R.id.addFriend, and none is reassigned after construction.
   */
  @NonNull
  public final TextView addFriend;

  @NonNull
  public final LinearLayout bt;

  @NonNull
  public final RelativeLayout btBack;

  @NonNull
  public final RelativeLayout btRight;

  @NonNull
  public final TextView btStart;

  @NonNull
  public final CardView cvPlan;

  @NonNull
  public final GifImageView gifView;

  @NonNull
  public final TextView inviteFriend;

  @NonNull
  public final TextView joinTeam;

  @NonNull
  public final LinearLayout llImages;

  @NonNull
  public final LinearLayout makePlan;

  @NonNull
  public final TextView noMoMo;

  @NonNull
  public final TextView planEmpty;

  @NonNull
  public final TextView preDayNum;

  @NonNull
  public final TextView preTime;

  @NonNull
  public final LinearLayout prepareView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView restNum;

  @NonNull
  public final TextView runDayNum;

  @NonNull
  public final TextView runTime;

  @NonNull
  public final RecyclerView rvPlan;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final LinearLayout startView;

  @NonNull
  public final TextView teamContent;

  @NonNull
  public final TextView teamState;

  @NonNull
  public final TextView teamTitle;

  @NonNull
  public final LinearLayout textBg;

  @NonNull
  public final TextView tipShowContent;

  @NonNull
  public final TextView title2;

  /**
   * The three typeN containers come with a matching typeTextN TextView and typeBgN plain View,
   * assigned as three parallel sets.
   */
  @NonNull
  public final LinearLayout type1;

  @NonNull
  public final LinearLayout type2;

  @NonNull
  public final LinearLayout type3;

  @NonNull
  public final View typeBg1;

  @NonNull
  public final View typeBg2;

  @NonNull
  public final View typeBg3;

  @NonNull
  public final TextView typeText1;

  @NonNull
  public final TextView typeText2;

  @NonNull
  public final TextView typeText3;

  /**
   * Takes the binding component, the root view and the count of observed fields, then every view
   * in the same order as the fields. The subclass must pass arguments in exactly this order:
   * several neighbouring parameters share a type, so a swap would compile yet wire the wrong view.
   */
  protected TeamGoalDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addFriend, LinearLayout bt, RelativeLayout btBack, RelativeLayout btRight,
      TextView btStart, CardView cvPlan, GifImageView gifView, TextView inviteFriend,
      TextView joinTeam, LinearLayout llImages, LinearLayout makePlan, TextView noMoMo,
      TextView planEmpty, TextView preDayNum, TextView preTime, LinearLayout prepareView,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView restNum,
      TextView runDayNum, TextView runTime, RecyclerView rvPlan, TextView startTime,
      LinearLayout startView, TextView teamContent, TextView teamState, TextView teamTitle,
      LinearLayout textBg, TextView tipShowContent, TextView title2, LinearLayout type1,
      LinearLayout type2, LinearLayout type3, View typeBg1, View typeBg2, View typeBg3,
      TextView typeText1, TextView typeText2, TextView typeText3) {
    // The base constructor must run first, as Java requires, and it records the component, root
    // and field count before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.addFriend = addFriend;
    this.bt = bt;
    this.btBack = btBack;
    this.btRight = btRight;
    this.btStart = btStart;
    this.cvPlan = cvPlan;
    this.gifView = gifView;
    this.inviteFriend = inviteFriend;
    this.joinTeam = joinTeam;
    this.llImages = llImages;
    this.makePlan = makePlan;
    this.noMoMo = noMoMo;
    this.planEmpty = planEmpty;
    this.preDayNum = preDayNum;
    this.preTime = preTime;
    this.prepareView = prepareView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.restNum = restNum;
    this.runDayNum = runDayNum;
    this.runTime = runTime;
    this.rvPlan = rvPlan;
    this.startTime = startTime;
    this.startView = startView;
    this.teamContent = teamContent;
    this.teamState = teamState;
    this.teamTitle = teamTitle;
    this.textBg = textBg;
    this.tipShowContent = tipShowContent;
    this.title2 = title2;
    this.type1 = type1;
    this.type2 = type2;
    this.type3 = type3;
    this.typeBg1 = typeBg1;
    this.typeBg2 = typeBg2;
    this.typeBg3 = typeBg3;
    this.typeText1 = typeText1;
    this.typeText2 = typeText2;
    this.typeText3 = typeText3;
  }

  /**
   * Uses the default component that DataBindingUtil holds, so most callers need only this
   * overload; passing attachToRoot as true adds the inflated tree to root.
   */
  @NonNull
  public static TeamGoalDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamGoalDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding, typed through the
    // explicit type argument.
    return ViewDataBinding.<TeamGoalDetailActivityBinding>inflateInternal(inflater, R.layout.team_goal_detail_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static TeamGoalDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamGoalDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false matches the one-argument overload: nothing is attached, and no parent
    // takes the root yet.
    return ViewDataBinding.<TeamGoalDetailActivityBinding>inflateInternal(inflater, R.layout.team_goal_detail_activity, null, false, component);
  }

  /**
   * Wraps a view already inflated from team_goal_detail_activity instead of inflating a new one.
   */
  public static TeamGoalDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeamGoalDetailActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the general ViewDataBinding type, so the cast narrows it; the layout
    // id tells the library which binding to expect.
    return (TeamGoalDetailActivityBinding)bind(component, view, R.layout.team_goal_detail_activity);
  }
}
