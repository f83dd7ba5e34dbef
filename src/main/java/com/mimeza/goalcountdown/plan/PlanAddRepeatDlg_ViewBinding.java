/*
 * Wires the four bt1–bt4 buttons of a PlanAddRepeatDlg to its onViewClicked(View) and fills its
 * textList with the text1–text4 views; unbind then undoes both. The dialog-only constructor
 * searches under the dialog window's decor view, so the dialog's content must already be set when
 * binding runs. Each button keeps its own field so that unbind can detach exactly the listeners it
 * installed.
 */
package com.mimeza.goalcountdown.plan;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimeza.goalcountdown.R;

public class PlanAddRepeatDlg_ViewBinding implements Unbinder {
  private PlanAddRepeatDlg target;

  /**
   * Kept only so unbind can reach this button again and remove its listener; the other three
   * button fields serve the same purpose.
   */
  private View bt1View;

  private View bt2View;

  private View bt3View;

  private View bt4View;

  public PlanAddRepeatDlg_ViewBinding(PlanAddRepeatDlg target) {
    this(target, target.getWindow().getDecorView());
  }

  public PlanAddRepeatDlg_ViewBinding(final PlanAddRepeatDlg target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt1, "method 'onViewClicked'");
    bt1View = view;
    // Every click passes the clicked view itself, so onViewClicked has to tell the four buttons
    // apart by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt2, "method 'onViewClicked'");
    bt2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt3, "method 'onViewClicked'");
    bt3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt4, "method 'onViewClicked'");
    bt4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The list holds text1 to text4 in that order, so index 0 is text1 and index 3 is text4.
    target.textList = Utils.listFilteringNull(
      Utils.findRequiredViewAsType(source, R.id.text1, "field 'textList'", TextView.class), 
      Utils.findRequiredViewAsType(source, R.id.text2, "field 'textList'", TextView.class), 
      Utils.findRequiredViewAsType(source, R.id.text3, "field 'textList'", TextView.class), 
      Utils.findRequiredViewAsType(source, R.id.text4, "field 'textList'", TextView.class));
  }

  @Override
  public void unbind() {
    PlanAddRepeatDlg target = this.target;
    // A second unbind throws instead of doing nothing, because the first call has already cleared
    // target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.textList = null;

    // Removing each listener also drops the listener's captured reference to the dialog.
    bt1View.setOnClickListener(null);
    bt1View = null;
    bt2View.setOnClickListener(null);
    bt2View = null;
    bt3View.setOnClickListener(null);
    bt3View = null;
    bt4View.setOnClickListener(null);
    bt4View = null;
  }
}
