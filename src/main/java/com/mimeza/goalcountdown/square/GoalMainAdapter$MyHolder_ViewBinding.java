/*
 * Binds a post row holder to its layout through ButterKnife. The constructor finds each required
 * view under source by id and writes it into the matching MyHolder field, and unbind() drops every
 * reference. MyHolder's ButterKnife.bind call runs this constructor, so the fields set here must
 * match MyHolder's @BindView fields one for one.
 */
package com.mimeza.goalcountdown.square;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minelio.fast.ExpandableTextView;
import com.minelio.fast.TextViewEx;
import com.mimeza.goalcountdown.R;

import fast.com.mimeza.mygoal.NinePic;
import fast.com.mimeza.mygoal.widget.NameAndFlag;
import fast.com.mimeza.mygoal.widget.NewSexAge;

public class GoalMainAdapter$MyHolder_ViewBinding implements Unbinder {
  private GoalMainAdapter.MyHolder target;

  /**
   * Views are looked up under source only. A missing id stops binding with an
   * IllegalStateException that names the field from the description string, so a layout lacking
   * any of these views fails as soon as the holder is created.
   */
  public GoalMainAdapter$MyHolder_ViewBinding(GoalMainAdapter.MyHolder target, View source) {
    this.target = target;

    target._head = Utils.findRequiredViewAsType(source, R.id.head, "field '_head'", ImageView.class);
    // Fields declared as plain View use findRequiredView with no cast. Typed fields use
    // findRequiredViewAsType, which also fails if the view it finds is of another class.
    target._headNode = Utils.findRequiredView(source, R.id.headNode, "field '_headNode'");
    target._name = Utils.findRequiredViewAsType(source, R.id.name, "field '_name'", NameAndFlag.class);
    target._vipFlag = Utils.findRequiredViewAsType(source, R.id.vipFlag, "field '_vipFlag'", ImageView.class);
    target._time = Utils.findRequiredViewAsType(source, R.id.time, "field '_time'", TextView.class);
    target._llShareAndJb = Utils.findRequiredViewAsType(source, R.id.llShareAndJb, "field '_llShareAndJb'", LinearLayout.class);
    target._location = Utils.findRequiredViewAsType(source, R.id.location, "field '_location'", TextView.class);
    target._goal = Utils.findRequiredViewAsType(source, R.id.goal, "field '_goal'", TextViewEx.class);
    target._content = Utils.findRequiredViewAsType(source, R.id.content, "field '_content'", ExpandableTextView.class);
    target._btReply = Utils.findRequiredView(source, R.id.btReply, "field '_btReply'");
    target._t2 = Utils.findRequiredViewAsType(source, R.id.t2, "field '_t2'", ImageView.class);
    target._replyText = Utils.findRequiredViewAsType(source, R.id.replyText, "field '_replyText'", TextView.class);
    target._btWatch = Utils.findRequiredView(source, R.id.btWatch, "field '_btWatch'");
    target._watchText = Utils.findRequiredViewAsType(source, R.id.watchText, "field '_watchText'", TextView.class);
    target._t1 = Utils.findRequiredViewAsType(source, R.id.t1, "field '_t1'", ImageView.class);
    target._btZan = Utils.findRequiredViewAsType(source, R.id.btZan, "field '_btZan'", LinearLayout.class);
    target._zanNum = Utils.findRequiredViewAsType(source, R.id.zanNum, "field '_zanNum'", TextView.class);
    target._zan = Utils.findRequiredViewAsType(source, R.id.zan, "field '_zan'", RadioButton.class);
    target.allPic = Utils.findRequiredViewAsType(source, R.id.allPic, "field 'allPic'", NinePic.class);
    target._doneFlag = Utils.findRequiredView(source, R.id.doneFlag, "field '_doneFlag'");
    target._tvHoldDays = Utils.findRequiredViewAsType(source, R.id.tvHoldDays, "field '_tvHoldDays'", TextView.class);
    target._tvClassify = Utils.findRequiredViewAsType(source, R.id.tvClassify, "field '_tvClassify'", TextView.class);
    target._newSex = Utils.findRequiredViewAsType(source, R.id.newSex, "field '_newSex'", NewSexAge.class);
    target._newAge = Utils.findRequiredViewAsType(source, R.id.newAge, "field '_newAge'", NewSexAge.class);
    target._newLocation = Utils.findRequiredViewAsType(source, R.id.newLocation, "field '_newLocation'", NewSexAge.class);
    target._btGoalShow = Utils.findRequiredView(source, R.id.btGoalShow, "field '_btGoalShow'");
  }

  @Override
  public void unbind() {
    // The holder is read and this.target cleared before the fields are touched, so a second
    // unbind() sees null and throws instead of running twice.
    GoalMainAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every field to null removes the holder's references to the row's views.
    target._head = null;
    target._headNode = null;
    target._name = null;
    target._vipFlag = null;
    target._time = null;
    target._llShareAndJb = null;
    target._location = null;
    target._goal = null;
    target._content = null;
    target._btReply = null;
    target._t2 = null;
    target._replyText = null;
    target._btWatch = null;
    target._watchText = null;
    target._t1 = null;
    target._btZan = null;
    target._zanNum = null;
    target._zan = null;
    target.allPic = null;
    target._doneFlag = null;
    target._tvHoldDays = null;
    target._tvClassify = null;
    target._newSex = null;
    target._newAge = null;
    target._newLocation = null;
    target._btGoalShow = null;
  }
}
