/*
 * Binds a PlanContentLineItem's level icon, done mark and text fields and routes clicks on
 * btContent to its no-argument onViewClicked; unbind clears those fields and the listener, and it
 * may run only once.
 */
package com.mimeza.goalcountdown.plan;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimeza.goalcountdown.R;

public class PlanContentLineItem_ViewBinding implements Unbinder {
  private PlanContentLineItem target;

  private View btContentView;

  public PlanContentLineItem_ViewBinding(PlanContentLineItem target) {
    // The row is itself the view its layout was inflated into, so it serves as the root for
    // finding its child views.
    this(target, target);
  }

  public PlanContentLineItem_ViewBinding(final PlanContentLineItem target, View source) {
    this.target = target;

    View view;
    target.level = Utils.findRequiredViewAsType(source, R.id.level, "field 'level'", ImageView.class);
    target.levelChose = Utils.findRequiredViewAsType(source, R.id.levelChose, "field 'levelChose'", ImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btContent, "method 'onViewClicked'");
    btContentView = view;
    // The clicked view is not passed on, since btContent is the only click target bound here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PlanContentLineItem target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.level = null;
    target.levelChose = null;
    target.content = null;

    btContentView.setOnClickListener(null);
    btContentView = null;
  }
}
