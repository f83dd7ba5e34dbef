/*
 * Declares one final typed handle per view in the new_item_square_team layout, plus static
 * factories that produce a concrete binding. The inflate overloads inflate
 * R.layout.new_item_square_team through ViewDataBinding.inflateInternal. The bind overloads attach
 * to a view tree that is already inflated. Overloads without a component argument delegate using
 * DataBindingUtil.getDefaultComponent(). The subclass fills every field exactly once in the
 * constructor, so the handles stay fixed for the binding's lifetime.
 */
package com.mimeza.goalcountdown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimeza.goalcountdown.R;
import com.gcssloop.widget.RCRelativeLayout;

public abstract class NewItemSquareTeamBinding extends ViewDataBinding {
  /**
   * This is the root view of the layout: the subclass passes bindings[0], the root slot, for this
   * field.
   */
  @NonNull
  public final LinearLayout btDetail;

  @NonNull
  public final TextView btFocus;

  @NonNull
  public final RelativeLayout btJb;

  @NonNull
  public final RelativeLayout btReply;

  @NonNull
  public final RelativeLayout btWatch;

  /**
   * This handle is typed only as View, so any caller needing more than the View API must cast it.
   */
  @NonNull
  public final View btZan;

  @NonNull
  public final TextView classify;

  @NonNull
  public final TextView faileNum;

  @NonNull
  public final ImageView goalState;

  @NonNull
  public final ImageView headPic1;

  @NonNull
  public final ImageView headPic2;

  @NonNull
  public final ImageView headPic3;

  @NonNull
  public final LinearLayout headTeamTitle;

  /**
   * RCRelativeLayout comes from the com.gcssloop widget library. member1 to member3 each hold one
   * member's name and head picture.
   */
  @NonNull
  public final RCRelativeLayout member1;

  @NonNull
  public final RCRelativeLayout member2;

  @NonNull
  public final RCRelativeLayout member3;

  @NonNull
  public final LinearLayout memberAll;

  @NonNull
  public final TextView preDayNum;

  @NonNull
  public final TextView preTimeStr;

  @NonNull
  public final RelativeLayout prepareView;

  @NonNull
  public final TextView replyText;

  @NonNull
  public final TextView restDay;

  @NonNull
  public final TextView restDayNum;

  @NonNull
  public final LinearLayout rlBottom;

  @NonNull
  public final TextView runDayNum;

  @NonNull
  public final TextView runTimeStr;

  @NonNull
  public final LinearLayout runTimeView;

  @NonNull
  public final RelativeLayout runningView;

  /**
   * t1 and t2 are ImageViews that sit inside btWatch and btReply next to watchText and replyText.
   */
  @NonNull
  public final ImageView t1;

  @NonNull
  public final ImageView t2;

  @NonNull
  public final TextView teamContent;

  @NonNull
  public final TextView teamTitle;

  @NonNull
  public final TextView timeRun;

  @NonNull
  public final TextView todayNum;

  @NonNull
  public final TextView tvMemberName1;

  @NonNull
  public final TextView tvMemberName2;

  @NonNull
  public final TextView tvMemberName3;

  @NonNull
  public final TextView watchText;

  /**
   * This is a RadioButton, so its checked state, not just its clicks, is available to callers.
   */
  @NonNull
  public final RadioButton zan;

  @NonNull
  public final RelativeLayout zanNode;

  @NonNull
  public final TextView zanNum;

  /**
   * Parameters come in alphabetical field order, and the subclass must pass views in exactly this
   * order. Many neighbouring parameters share a type, such as the runs of TextView, so a swapped
   * argument still compiles but binds the wrong view.
   */
  protected NewItemSquareTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btDetail, TextView btFocus, RelativeLayout btJb, RelativeLayout btReply,
      RelativeLayout btWatch, View btZan, TextView classify, TextView faileNum, ImageView goalState,
      ImageView headPic1, ImageView headPic2, ImageView headPic3, LinearLayout headTeamTitle,
      RCRelativeLayout member1, RCRelativeLayout member2, RCRelativeLayout member3,
      LinearLayout memberAll, TextView preDayNum, TextView preTimeStr, RelativeLayout prepareView,
      TextView replyText, TextView restDay, TextView restDayNum, LinearLayout rlBottom,
      TextView runDayNum, TextView runTimeStr, LinearLayout runTimeView,
      RelativeLayout runningView, ImageView t1, ImageView t2, TextView teamContent,
      TextView teamTitle, TextView timeRun, TextView todayNum, TextView tvMemberName1,
      TextView tvMemberName2, TextView tvMemberName3, TextView watchText, RadioButton zan,
      RelativeLayout zanNode, TextView zanNum) {
    // _localFieldCount is the number of observed fields. The subclass passes 0 because this layout
    // observes none.
    super(_bindingComponent, _root, _localFieldCount);
    this.btDetail = btDetail;
    this.btFocus = btFocus;
    this.btJb = btJb;
    this.btReply = btReply;
    this.btWatch = btWatch;
    this.btZan = btZan;
    this.classify = classify;
    this.faileNum = faileNum;
    this.goalState = goalState;
    this.headPic1 = headPic1;
    this.headPic2 = headPic2;
    this.headPic3 = headPic3;
    this.headTeamTitle = headTeamTitle;
    this.member1 = member1;
    this.member2 = member2;
    this.member3 = member3;
    this.memberAll = memberAll;
    this.preDayNum = preDayNum;
    this.preTimeStr = preTimeStr;
    this.prepareView = prepareView;
    this.replyText = replyText;
    this.restDay = restDay;
    this.restDayNum = restDayNum;
    this.rlBottom = rlBottom;
    this.runDayNum = runDayNum;
    this.runTimeStr = runTimeStr;
    this.runTimeView = runTimeView;
    this.runningView = runningView;
    this.t1 = t1;
    this.t2 = t2;
    this.teamContent = teamContent;
    this.teamTitle = teamTitle;
    this.timeRun = timeRun;
    this.todayNum = todayNum;
    this.tvMemberName1 = tvMemberName1;
    this.tvMemberName2 = tvMemberName2;
    this.tvMemberName3 = tvMemberName3;
    this.watchText = watchText;
    this.zan = zan;
    this.zanNode = zanNode;
    this.zanNum = zanNum;
  }

  @NonNull
  public static NewItemSquareTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so callers never need to handle the deprecated
    // component parameter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewItemSquareTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater semantics. With a non-null root and attachToRoot false, root only
    // supplies layout params. With attachToRoot true, the inflated view is added to root.
    return ViewDataBinding.<NewItemSquareTeamBinding>inflateInternal(inflater, R.layout.new_item_square_team, root, attachToRoot, component);
  }

  @NonNull
  public static NewItemSquareTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, delegating with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewItemSquareTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root gets no layout params from a parent
    // until it is added somewhere.
    return ViewDataBinding.<NewItemSquareTeamBinding>inflateInternal(inflater, R.layout.new_item_square_team, null, false, component);
  }

  /**
   * The view must be the root of an inflated new_item_square_team layout. Binding runs through the
   * default component.
   */
  public static NewItemSquareTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewItemSquareTeamBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a general binding, which is cast here to this type.
    return (NewItemSquareTeamBinding)bind(component, view, R.layout.new_item_square_team);
  }
}
