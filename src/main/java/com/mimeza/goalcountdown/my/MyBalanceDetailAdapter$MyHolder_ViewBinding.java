/*
 * Fills the view fields of a MyBalanceDetailAdapter.MyHolder row from that row's root view and
 * nulls them again on unbind. Every lookup is required, so a row layout missing one of the ids
 * fails as soon as the holder is built. No listeners are attached, so unbind only has to clear
 * fields.
 */
package com.mimeza.goalcountdown.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimeza.goalcountdown.R;

public class MyBalanceDetailAdapter$MyHolder_ViewBinding implements Unbinder {
  private MyBalanceDetailAdapter.MyHolder target;

  /**
   * Runs from MyHolder's constructor through ButterKnife.bind, using the inflated item view as the
   * search root.
   */
  public MyBalanceDetailAdapter$MyHolder_ViewBinding(MyBalanceDetailAdapter.MyHolder target,
      View source) {
    this.target = target;

    target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.flagPic = Utils.findRequiredViewAsType(source, R.id.flagPic, "field 'flagPic'", ImageView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
  }

  @Override
  public void unbind() {
    MyBalanceDetailAdapter.MyHolder target = this.target;
    // A second unbind throws here, because target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tip = null;
    target.time = null;
    target.flagPic = null;
    target.num = null;
  }
}
