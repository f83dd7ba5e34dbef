/*
 * Wires PlanMainItemLine to its inflated children. It finds the required title and check views and
 * attaches debounced click listeners to both check and bt, each calling onCheck with the clicked
 * view. unbind nulls both fields and removes both listeners, and a second call throws because
 * target is cleared first.
 */
package com.mimeza.goalcountdown.plan;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimeza.goalcountdown.R;

public class PlanMainItemLine_ViewBinding implements Unbinder {
  private PlanMainItemLine target;

  private View checkClickView;

  private View btClickView;

  /**
   * Used when the view is its own root, so every lookup searches inside the PlanMainItemLine
   * itself.
   */
  public PlanMainItemLine_ViewBinding(PlanMainItemLine target) {
    this(target, target);
  }

  public PlanMainItemLine_ViewBinding(final PlanMainItemLine target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // check is both a field and a click source, so the view is found once, cast to CheckBox for
    // the field, and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.check, "field 'check' and method 'onCheck'");
    target.check = Utils.castView(view, R.id.check, "field 'check'", CheckBox.class);
    checkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheck(p0);
      }
    });
    // bt has no field on the target. The reference is kept only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.bt, "method 'onCheck'");
    btClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheck(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PlanMainItemLine target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.check = null;

    checkClickView.setOnClickListener(null);
    checkClickView = null;
    btClickView.setOnClickListener(null);
    btClickView = null;
  }
}
