/*
 * Connects PlanFragment to its layout. It finds each required id in the source view, assigns the
 * fragment's five view fields and makes btAdd call onAdd through a debounced listener. unbind
 * nulls those fields and removes the listener, and it throws if called twice.
 */
package com.mimeza.goalcountdown.plan;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimeza.goalcountdown.R;
import com.haibin.calendarview.CalendarView;

public class PlanFragment_ViewBinding implements Unbinder {
  private PlanFragment target;

  /**
   * btAdd is not a fragment field, so its view is kept here so that unbind can detach the
   * listener.
   */
  private View btAddView;

  public PlanFragment_ViewBinding(final PlanFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup is required and type-checked, so a missing or mistyped id in the layout fails at
    // bind time instead of later.
    target._calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field '_calendarView'", CalendarView.class);
    target._recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field '_recyclerView'", RecyclerView.class);
    target._yearText = Utils.findRequiredViewAsType(source, R.id.yearText, "field '_yearText'", TextView.class);
    target._title = Utils.findRequiredViewAsType(source, R.id.title, "field '_title'", TextView.class);
    target._btRightTimer = Utils.findRequiredViewAsType(source, R.id.btRightTimer, "field '_btRightTimer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btAdd, "method 'onAdd'");
    btAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdd();
      }
    });
  }

  @Override
  public void unbind() {
    PlanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._calendarView = null;
    target._recyclerView = null;
    target._yearText = null;
    target._title = null;
    target._btRightTimer = null;

    btAddView.setOnClickListener(null);
    btAddView = null;
  }
}
