/*
 * Binds the four views of a cash-detail row holder by looking them up by id in the inflated row,
 * and clears them again on unbind.
 */
package com.mimeza.goalcountdown.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimeza.goalcountdown.R;

public class MyCashDetailAdapter$MyHolder_ViewBinding implements Unbinder {
  private MyCashDetailAdapter.MyHolder target;

  public MyCashDetailAdapter$MyHolder_ViewBinding(MyCashDetailAdapter.MyHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type; the quoted string
    // names the field in that error.
    target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.flagPic = Utils.findRequiredViewAsType(source, R.id.flagPic, "field 'flagPic'", ImageView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
  }

  @Override
  public void unbind() {
    MyCashDetailAdapter.MyHolder target = this.target;
    // Unbinding works once only: the target is cleared just below, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tip = null;
    target.time = null;
    target.flagPic = null;
    target.num = null;
  }
}
