/*
 * Holds typed references to the id-bearing views of the fragment_top layout, so callers reach each
 * view as a field instead of looking it up by id. The static inflate overloads build the view tree
 * from that layout and return a binding for it. The bind overloads wrap a view tree that already
 * exists. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one. A concrete
 * subclass finds every view and passes them all to the protected constructor, which fixes them in
 * final fields for the binding's lifetime.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mimeza.goalcountdown.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Being abstract, this type is never instantiated directly; inflate and bind return an instance of
 * a concrete subclass, and that subclass supplies the views through the constructor.
 */
public abstract class FragmentTopBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final View banner;

  @NonNull
  public final TextView btCreateGoal;

  @NonNull
  public final RelativeLayout btRoad;

  @NonNull
  public final RelativeLayout btRoadNoGoal;

  @NonNull
  public final RelativeLayout btScene;

  @NonNull
  public final RelativeLayout btSceneNoGoal;

  @NonNull
  public final RelativeLayout btSend;

  @NonNull
  public final ImageView footPic;

  @NonNull
  public final View goalLine1;

  @NonNull
  public final View goalLine2;

  @NonNull
  public final View goalLine3;

  @NonNull
  public final CoordinatorLayout goalNode;

  @NonNull
  public final RelativeLayout goalNode1;

  @NonNull
  public final RelativeLayout goalNode2;

  @NonNull
  public final RelativeLayout goalNode3;

  @NonNull
  public final TextView goalTitle1;

  @NonNull
  public final TextView goalTitle2;

  @NonNull
  public final TextView goalTitle3;

  @NonNull
  public final RelativeLayout headNode;

  @NonNull
  public final TextView hello;

  @NonNull
  public final TextView helloNoGoal;

  @NonNull
  public final TextView motto;

  @NonNull
  public final TextView mottoNoGoal;

  @NonNull
  public final RelativeLayout noGoal;

  @NonNull
  public final RelativeLayout noGoalNode;

  @NonNull
  public final RelativeLayout node1;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout2;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final RelativeLayout titleTab;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final ImageView topBg2;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userNameNoGoal;

  /**
   * The view parameters are sorted by field name, not by their place in the layout. A subclass
   * must pass each view in exactly this position: a wrong type fails the subclass's cast, and a
   * view of the right type lands silently in the wrong field.
   */
  protected FragmentTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, View banner, TextView btCreateGoal, RelativeLayout btRoad,
      RelativeLayout btRoadNoGoal, RelativeLayout btScene, RelativeLayout btSceneNoGoal,
      RelativeLayout btSend, ImageView footPic, View goalLine1, View goalLine2, View goalLine3,
      CoordinatorLayout goalNode, RelativeLayout goalNode1, RelativeLayout goalNode2,
      RelativeLayout goalNode3, TextView goalTitle1, TextView goalTitle2, TextView goalTitle3,
      RelativeLayout headNode, TextView hello, TextView helloNoGoal, TextView motto,
      TextView mottoNoGoal, RelativeLayout noGoal, RelativeLayout noGoalNode, RelativeLayout node1,
      RecyclerView recyclerView, RecyclerView recyclerView2, SmartRefreshLayout refreshLayout,
      SmartRefreshLayout refreshLayout2, TextView t1, TextView t2, RelativeLayout titleTab,
      ImageView topBg, ImageView topBg2, TextView userName, TextView userNameNoGoal) {
    // The third argument tells the base class how many observable fields this binding tracks; the
    // concrete subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.banner = banner;
    this.btCreateGoal = btCreateGoal;
    this.btRoad = btRoad;
    this.btRoadNoGoal = btRoadNoGoal;
    this.btScene = btScene;
    this.btSceneNoGoal = btSceneNoGoal;
    this.btSend = btSend;
    this.footPic = footPic;
    this.goalLine1 = goalLine1;
    this.goalLine2 = goalLine2;
    this.goalLine3 = goalLine3;
    this.goalNode = goalNode;
    this.goalNode1 = goalNode1;
    this.goalNode2 = goalNode2;
    this.goalNode3 = goalNode3;
    this.goalTitle1 = goalTitle1;
    this.goalTitle2 = goalTitle2;
    this.goalTitle3 = goalTitle3;
    this.headNode = headNode;
    this.hello = hello;
    this.helloNoGoal = helloNoGoal;
    this.motto = motto;
    this.mottoNoGoal = mottoNoGoal;
    this.noGoal = noGoal;
    this.noGoalNode = noGoalNode;
    this.node1 = node1;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.refreshLayout = refreshLayout;
    this.refreshLayout2 = refreshLayout2;
    this.t1 = t1;
    this.t2 = t2;
    this.titleTab = titleTab;
    this.topBg = topBg;
    this.topBg2 = topBg2;
    this.userName = userName;
    this.userNameNoGoal = userNameNoGoal;
  }

  /**
   * Passing a parent lets the root's layout parameters be resolved against it, and attachToParent
   * decides whether the new root is also added to that parent.
   */
  @NonNull
  public static FragmentTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_top through the given inflater and returns the
    // binding object built for the new root, cast to this type.
    return ViewDataBinding.<FragmentTopBinding>inflateInternal(inflater, R.layout.fragment_top, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload for a root with no parent; it forwards with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, LayoutInflater ignores the root's layout_width
    // and layout_height until the view is added to a container.
    return ViewDataBinding.<FragmentTopBinding>inflateInternal(inflater, R.layout.fragment_top, null, false, component);
  }

  /**
   * For a view tree that was already inflated from fragment_top by other means; no new views are
   * created.
   */
  public static FragmentTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the shared bind helper which layout the view came from, and its
    // ViewDataBinding result is narrowed to this type.
    return (FragmentTopBinding)bind(component, view, R.layout.fragment_top);
  }
}
