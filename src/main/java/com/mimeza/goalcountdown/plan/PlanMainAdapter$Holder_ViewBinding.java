/*
 * Wires the placeholder row holder of PlanMainAdapter to its layout. The constructor finds the
 * required ccvb RelativeLayout in the item view and stores it on the holder, and unbind clears
 * that reference. unbind works once: a second call throws because target was already nulled.
 */
package com.mimeza.goalcountdown.plan;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimeza.goalcountdown.R;

public class PlanMainAdapter$Holder_ViewBinding implements Unbinder {
  private PlanMainAdapter.Holder target;

  public PlanMainAdapter$Holder_ViewBinding(PlanMainAdapter.Holder target, View source) {
    this.target = target;

    target.ccvb = Utils.findRequiredViewAsType(source, R.id.ccvb, "field 'ccvb'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PlanMainAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ccvb = null;
  }
}
