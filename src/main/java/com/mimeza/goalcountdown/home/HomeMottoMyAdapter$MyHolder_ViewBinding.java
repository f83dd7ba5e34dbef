/*
 * Fills the time, edit, use and content TextView fields of a HomeMottoMyAdapter.MyHolder from an
 * inflated row, and clears them again on unbind. No click listeners are set here, because the
 * adapter attaches those in onBindViewHolder. A second unbind throws IllegalStateException.
 */
package com.mimeza.goalcountdown.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimeza.goalcountdown.R;

public class HomeMottoMyAdapter$MyHolder_ViewBinding implements Unbinder {
  private HomeMottoMyAdapter.MyHolder target;

  public HomeMottoMyAdapter$MyHolder_ViewBinding(HomeMottoMyAdapter.MyHolder target,
      View source) {
    this.target = target;

    // Each lookup is required and type-checked, so a row layout missing one of these ids fails
    // when the holder is created.
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.btEdit = Utils.findRequiredViewAsType(source, R.id.btEdit, "field 'btEdit'", TextView.class);
    target.btUse = Utils.findRequiredViewAsType(source, R.id.btUse, "field 'btUse'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeMottoMyAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.btEdit = null;
    target.btUse = null;
    target.content = null;
  }
}
