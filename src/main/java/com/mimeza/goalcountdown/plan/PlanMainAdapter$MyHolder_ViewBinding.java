/*
 * Connects a plan row holder to its layout. The constructor finds seven required views by id and
 * writes them into the holder's fields. It then attaches a debounced click listener on btCenter
 * that forwards to the holder's onClickCenter. unbind reverses this by nulling each field and
 * detaching the listener, and it can only be called once because it clears target first.
 */
package com.mimeza.goalcountdown.plan;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimeza.goalcountdown.R;

public class PlanMainAdapter$MyHolder_ViewBinding implements Unbinder {
  private PlanMainAdapter.MyHolder target;

  /**
   * Kept only so unbind can remove the click listener from btCenter, which has no field on the
   * holder.
   */
  private View btCenterView;

  public PlanMainAdapter$MyHolder_ViewBinding(final PlanMainAdapter.MyHolder target, View source) {
    this.target = target;

    View view;
    target._centerFlag = Utils.findRequiredViewAsType(source, R.id.centerFlag, "field '_centerFlag'", ImageView.class);
    target._time1 = Utils.findRequiredViewAsType(source, R.id.time1, "field '_time1'", TextView.class);
    target._timeNode1 = Utils.findRequiredViewAsType(source, R.id.timeNode1, "field '_timeNode1'", RelativeLayout.class);
    target._timeNode2 = Utils.findRequiredViewAsType(source, R.id.timeNode2, "field '_timeNode2'", RelativeLayout.class);
    target._planContent1 = Utils.findRequiredViewAsType(source, R.id.planContent1, "field '_planContent1'", PlanContentWidget.class);
    target._time2 = Utils.findRequiredViewAsType(source, R.id.time2, "field '_time2'", TextView.class);
    target._planContent2 = Utils.findRequiredViewAsType(source, R.id.planContent2, "field '_planContent2'", PlanContentWidget.class);
    view = Utils.findRequiredView(source, R.id.btCenter, "method 'onClickCenter'");
    btCenterView = view;
    // Butter Knife's debouncing listener ignores repeat clicks that arrive in quick succession
    // before it calls onClickCenter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCenter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PlanMainAdapter.MyHolder target = this.target;
    // Nulling target before the fields makes a second unbind fail here instead of touching the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._centerFlag = null;
    target._time1 = null;
    target._timeNode1 = null;
    target._timeNode2 = null;
    target._planContent1 = null;
    target._time2 = null;
    target._planContent2 = null;

    btCenterView.setOnClickListener(null);
    btCenterView = null;
  }
}
