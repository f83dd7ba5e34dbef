/*
 * Connects the views of one `StudyAdapter.HolderNormal` to their layout. The constructor looks up
 * each view by id in the row and stores it in the holder's package-private fields. `unbind` later
 * sets those fields back to null, and it may run only once per binding.
 */
package com.mimeza.goalcountdown.study;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimeza.goalcountdown.R;

public class StudyAdapter$HolderNormal_ViewBinding implements Unbinder {
  private StudyAdapter.HolderNormal target;

  /**
   * Each lookup is required, so a missing id in the row layout fails at once. The quoted string
   * names the field in that error. `tvReadNumber` reads the id `readNumber`.
   */
  public StudyAdapter$HolderNormal_ViewBinding(StudyAdapter.HolderNormal target, View source) {
    this.target = target;

    target.studyCenterItemImage = Utils.findRequiredViewAsType(source, R.id.studyCenterItemImage, "field 'studyCenterItemImage'", ImageView.class);
    target.studyCenterTitle = Utils.findRequiredViewAsType(source, R.id.studyCenterTitle, "field 'studyCenterTitle'", TextView.class);
    target.tvReadNumber = Utils.findRequiredViewAsType(source, R.id.readNumber, "field 'tvReadNumber'", TextView.class);
    target.tvLikeNumber = Utils.findRequiredViewAsType(source, R.id.tvLikeNumber, "field 'tvLikeNumber'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.llViewsItem = Utils.findRequiredViewAsType(source, R.id.llViewsItem, "field 'llViewsItem'", LinearLayout.class);
    target.fengexian = Utils.findRequiredView(source, R.id.fengexian, "field 'fengexian'");
    target.item_click = Utils.findRequiredView(source, R.id.item_click, "field 'item_click'");
    target.isVideo = Utils.findRequiredView(source, R.id.isVideo, "field 'isVideo'");
  }

  /**
   * The target is cleared first, so a second call throws instead of nulling fields twice. Nulling
   * the fields drops the holder's references to the row's views.
   */
  @Override
  public void unbind() {
    StudyAdapter.HolderNormal target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.studyCenterItemImage = null;
    target.studyCenterTitle = null;
    target.tvReadNumber = null;
    target.tvLikeNumber = null;
    target.tvTime = null;
    target.llViewsItem = null;
    target.fengexian = null;
    target.item_click = null;
    target.isVideo = null;
  }
}
