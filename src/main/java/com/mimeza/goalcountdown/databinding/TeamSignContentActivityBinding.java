/*
 * Holds typed references to the views of team_sign_content_activity, among them a SexAndAge
 * widget, an EditText and a SmartRefreshLayout, and offers static factories that inflate that
 * layout or attach to an inflated view. Each factory ends in a ViewDataBinding helper keyed by
 * R.layout.team_sign_content_activity, which builds the concrete subclass and passes the views
 * into the protected constructor. The fields are final and set once there, so callers read them
 * right after inflate or bind.
 */
package com.mimeza.goalcountdown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mimeza.goalcountdown.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fast.com.mimeza.mygoal.widget.SexAndAge;

public abstract class TeamSignContentActivityBinding extends ViewDataBinding {
  /**
   * The field shares its name with its type. Inside this class, a bare SexAndAge in an expression
   * means this field, while in a declaration it still names the widget class.
   */
  @NonNull
  public final SexAndAge SexAndAge;

  @NonNull
  public final LinearLayout bt;

  @NonNull
  public final RelativeLayout btBack;

  @NonNull
  public final TextView btFocus;

  @NonNull
  public final RelativeLayout btRight;

  @NonNull
  public final LinearLayout commentHead;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView headPic;

  @NonNull
  public final TextView identify;

  @NonNull
  public final LinearLayout llImages;

  @NonNull
  public final LinearLayout llImages2;

  @NonNull
  public final TextView location;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView replyPeople;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView send;

  @NonNull
  public final LinearLayout talkNode;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView toUser;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView userName;

  /**
   * The only editable text field in the binding; the other text views are plain TextViews.
   */
  @NonNull
  public final EditText write;

  /**
   * The views follow the field order. The parameter named SexAndAge also shadows its type, which
   * still resolves in the parameter's own declaration. Because many TextView parameters sit side
   * by side, a swap compiles yet stores the wrong view.
   */
  protected TeamSignContentActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SexAndAge SexAndAge, LinearLayout bt, RelativeLayout btBack,
      TextView btFocus, RelativeLayout btRight, LinearLayout commentHead, TextView content,
      ImageView headPic, TextView identify, LinearLayout llImages, LinearLayout llImages2,
      TextView location, SmartRefreshLayout refreshLayout, TextView replyPeople,
      RecyclerView rvList, TextView send, LinearLayout talkNode, TextView title, TextView toUser,
      TextView tvTime, TextView userName, EditText write) {
    super(_bindingComponent, _root, _localFieldCount);
    this.SexAndAge = SexAndAge;
    this.bt = bt;
    this.btBack = btBack;
    this.btFocus = btFocus;
    this.btRight = btRight;
    this.commentHead = commentHead;
    this.content = content;
    this.headPic = headPic;
    this.identify = identify;
    this.llImages = llImages;
    this.llImages2 = llImages2;
    this.location = location;
    this.refreshLayout = refreshLayout;
    this.replyPeople = replyPeople;
    this.rvList = rvList;
    this.send = send;
    this.talkNode = talkNode;
    this.title = title;
    this.toUser = toUser;
    this.tvTime = tvTime;
    this.userName = userName;
    this.write = write;
  }

  @NonNull
  public static TeamSignContentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; passing attachToRoot as true adds the
    // inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamSignContentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type without a cast.
    return ViewDataBinding.<TeamSignContentActivityBinding>inflateInternal(inflater, R.layout.team_sign_content_activity, root, attachToRoot, component);
  }

  @NonNull
  public static TeamSignContentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamSignContentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TeamSignContentActivityBinding>inflateInternal(inflater, R.layout.team_sign_content_activity, null, false, component);
  }

  /**
   * Wraps a view already inflated from team_sign_content_activity instead of inflating again.
   */
  public static TeamSignContentActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeamSignContentActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding that the base bind returns; the layout id names the
    // binding expected.
    return (TeamSignContentActivityBinding)bind(component, view, R.layout.team_sign_content_activity);
  }
}
