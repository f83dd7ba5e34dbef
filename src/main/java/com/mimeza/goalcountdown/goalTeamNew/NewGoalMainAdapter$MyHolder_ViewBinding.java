/*
 * Connects the feed row holder to the views of its layout. The constructor looks up twenty-two
 * views by id in the row view and writes each into the matching holder field, eighteen cast to a
 * widget class and four kept as plain View. unbind later sets each of those fields back to null.
 * The binder keeps its holder in target from construction until the first unbind, and that field
 * is how a second unbind is caught.
 */
package com.mimeza.goalcountdown.goalTeamNew;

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
import fast.com.mimeza.mygoal.widget.SexAndAge;

public class NewGoalMainAdapter$MyHolder_ViewBinding implements Unbinder {
  private NewGoalMainAdapter.MyHolder target;

  /**
   * Every lookup is required: if the row lacks an id, or its view cannot be cast to the given
   * class, ButterKnife throws and names the field through the description string. A layout change
   * that drops or retypes one of these ids therefore fails when the holder is created rather than
   * later during binding.
   */
  public NewGoalMainAdapter$MyHolder_ViewBinding(NewGoalMainAdapter.MyHolder target, View source) {
    this.target = target;

    target._head = Utils.findRequiredViewAsType(source, R.id.head, "field '_head'", ImageView.class);
    target._headNode = Utils.findRequiredView(source, R.id.headNode, "field '_headNode'");
    target._name = Utils.findRequiredViewAsType(source, R.id.name, "field '_name'", NameAndFlag.class);
    target._sex = Utils.findRequiredViewAsType(source, R.id.sex, "field '_sex'", SexAndAge.class);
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
  }

  /**
   * Reads target and nulls it before clearing the twenty-two view fields, so the holder no longer
   * refers to the row's views; a second call finds target null and throws.
   */
  @Override
  public void unbind() {
    NewGoalMainAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._head = null;
    target._headNode = null;
    target._name = null;
    target._sex = null;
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
  }
}
