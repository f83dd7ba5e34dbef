/*
 * Connects a PlanAddRepeatSelfDlg to its layout. The seven day buttons and the sure and cancel
 * buttons all route clicks to the dialog's onViewClicked(View), and the seven labels and seven
 * checkboxes are collected into its textList and checkList. The one-argument constructor searches
 * the dialog window's decor view, so it only works after the dialog's content view is set. unbind
 * reverses all of this in one pass: it nulls the dialog's lists, strips every listener and forgets
 * every view, and it may be called only once.
 */
package com.mimeza.goalcountdown.plan;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimeza.goalcountdown.R;

public class PlanAddRepeatSelfDlg_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which treats a null value as a sign that the bindings were already cleared.
   */
  private PlanAddRepeatSelfDlg target;

  /**
   * Each of the nine button fields exists only so unbind can reach that view again and remove its
   * listener.
   */
  private View bt1View;

  private View bt2View;

  private View bt3View;

  private View bt4View;

  private View bt5View;

  private View bt6View;

  private View bt7View;

  private View btSureView;

  private View btCancelView;

  public PlanAddRepeatSelfDlg_ViewBinding(PlanAddRepeatSelfDlg target) {
    this(target, target.getWindow().getDecorView());
  }

  public PlanAddRepeatSelfDlg_ViewBinding(final PlanAddRepeatSelfDlg target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt1, "method 'onViewClicked'");
    bt1View = view;
    // All nine listeners are identical apart from the view they sit on; the dialog tells them
    // apart by calling getId on the view it receives.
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
    view = Utils.findRequiredView(source, R.id.bt5, "method 'onViewClicked'");
    bt5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt6, "method 'onViewClicked'");
    bt6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt7, "method 'onViewClicked'");
    bt7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Sure and cancel share the same entry point as the day buttons, so a click on any button goes
    // through the dialog's single switch.
    view = Utils.findRequiredView(source, R.id.btSure, "method 'onViewClicked'");
    btSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btCancel, "method 'onViewClicked'");
    btCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Labels are gathered as text1 to text7 in order, which gives the index the dialog uses for
    // each day.
    target.textList = Utils.listFilteringNull(
      Utils.findRequiredViewAsType(source, R.id.text1, "field 'textList'", TextView.class), 
      Utils.findRequiredViewAsType(source, R.id.text2, "field 'textList'", TextView.class), 
      Utils.findRequiredViewAsType(source, R.id.text3, "field 'textList'", TextView.class), 
      Utils.findRequiredViewAsType(source, R.id.text4, "field 'textList'", TextView.class), 
      Utils.findRequiredViewAsType(source, R.id.text5, "field 'textList'", TextView.class), 
      Utils.findRequiredViewAsType(source, R.id.text6, "field 'textList'", TextView.class), 
      Utils.findRequiredViewAsType(source, R.id.text7, "field 'textList'", TextView.class));
    // Boxes are gathered as check1 to check7 in the same order as the labels, so index i of both
    // lists belongs to one day; the dialog relies on this to recolour the label of the box it
    // toggles. Every id is looked up as required, so a layout that lacks one of them is reported
    // here with the field name in the message.
    target.checkList = Utils.listFilteringNull(
      Utils.findRequiredViewAsType(source, R.id.check1, "field 'checkList'", CheckBox.class), 
      Utils.findRequiredViewAsType(source, R.id.check2, "field 'checkList'", CheckBox.class), 
      Utils.findRequiredViewAsType(source, R.id.check3, "field 'checkList'", CheckBox.class), 
      Utils.findRequiredViewAsType(source, R.id.check4, "field 'checkList'", CheckBox.class), 
      Utils.findRequiredViewAsType(source, R.id.check5, "field 'checkList'", CheckBox.class), 
      Utils.findRequiredViewAsType(source, R.id.check6, "field 'checkList'", CheckBox.class), 
      Utils.findRequiredViewAsType(source, R.id.check7, "field 'checkList'", CheckBox.class));
  }

  @Override
  public void unbind() {
    PlanAddRepeatSelfDlg target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // The lists are nulled first; after unbind, any use of textList or checkList on the dialog
    // meets null.
    target.textList = null;
    target.checkList = null;

    bt1View.setOnClickListener(null);
    bt1View = null;
    bt2View.setOnClickListener(null);
    bt2View = null;
    bt3View.setOnClickListener(null);
    bt3View = null;
    bt4View.setOnClickListener(null);
    bt4View = null;
    bt5View.setOnClickListener(null);
    bt5View = null;
    bt6View.setOnClickListener(null);
    bt6View = null;
    bt7View.setOnClickListener(null);
    bt7View = null;
    // Removing the sure and cancel listeners as well means no click can reach the dialog after
    // unbind.
    btSureView.setOnClickListener(null);
    btSureView = null;
    btCancelView.setOnClickListener(null);
    btCancelView = null;
  }
}
