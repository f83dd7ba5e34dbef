/*
 * Connects StudyCenterItem's three view lists to the inflated layout and clears them again on
 * unbind. The constructor looks up each id in source and fails if a required view is missing.
 * unbind may run only once: a second call throws because target is already null.
 */
package com.mimeza.goalcountdown.newStudy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimeza.goalcountdown.R;

public class StudyCenterItem_ViewBinding implements Unbinder {
  private StudyCenterItem target;

  public StudyCenterItem_ViewBinding(StudyCenterItem target) {
    // The single-argument form searches the item itself for its views, matching
    // ButterKnife.bind(this) on a custom view.
    this(target, target);
  }

  public StudyCenterItem_ViewBinding(StudyCenterItem target, View source) {
    this.target = target;

    target._listBt = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.bt1, "field '_listBt'"), 
        Utils.findRequiredView(source, R.id.bt2, "field '_listBt'"));
    target._listPic = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.footPic, "field '_listPic'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.pic2, "field '_listPic'", ImageView.class));
    target._listTitle = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.title1, "field '_listTitle'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.title2, "field '_listTitle'", TextView.class));
  }

  @Override
  public void unbind() {
    StudyCenterItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._listBt = null;
    target._listPic = null;
    target._listTitle = null;
  }
}
