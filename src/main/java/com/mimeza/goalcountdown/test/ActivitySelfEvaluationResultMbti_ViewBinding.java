/*
 * Wires ActivitySelfEvaluationResultMbti to its layout. The constructor looks up each bound view
 * in source, casts it to the field's type and fills the activity's fields. It then attaches click
 * listeners that forward to onBack, reTest and the three openDetail handlers, keeping each clicked
 * view in its own field so unbind can later detach the listener. A missing or wrongly typed view
 * makes the lookup throw with a message naming the field or method. unbind may run only once, and
 * afterwards the activity's view fields are null.
 */
package com.mimeza.goalcountdown.test;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimeza.goalcountdown.R;

public class ActivitySelfEvaluationResultMbti_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and it also serves as the marker that the bindings are cleared.
   */
  private ActivitySelfEvaluationResultMbti target;

  /**
   * This and the following View fields hold the views that received listeners, so unbind can
   * remove them.
   */
  private View view7f090159;

  private View view7f09015a;

  private View view7f09015b;

  private View view7f0900aa;

  private View view7f090180;

  private View view7f090181;

  private View view7f090182;

  private View view7f090168;

  public ActivitySelfEvaluationResultMbti_ViewBinding(ActivitySelfEvaluationResultMbti target) {
    // Uses the window's decor view as the search root, so the activity must already have called
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ActivitySelfEvaluationResultMbti_ViewBinding(final ActivitySelfEvaluationResultMbti target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a TextView, and the
    // description string becomes part of that error.
    target._headBarTitle = Utils.findRequiredViewAsType(source, R.id.title, "field '_headBarTitle'", TextView.class);
    target._scoreTitle1 = Utils.findRequiredViewAsType(source, R.id.scoreTitle1, "field '_scoreTitle1'", TextView.class);
    target._scoreTitle2 = Utils.findRequiredViewAsType(source, R.id.scoreTitle2, "field '_scoreTitle2'", TextView.class);
    target._xqShow1 = Utils.findRequiredViewAsType(source, R.id.xqShow1, "field '_xqShow1'", LinearLayout.class);
    target._xqData1 = Utils.findRequiredViewAsType(source, R.id.xqData1, "field '_xqData1'", LinearLayout.class);
    // Looked up once because this view is both the field's value and a click target.
    view = Utils.findRequiredView(source, R.id.btOpenXq1, "field '_btOpenXq1' and method 'openDetail1'");
    target._btOpenXq1 = Utils.castView(view, R.id.btOpenXq1, "field '_btOpenXq1'", ImageView.class);
    view7f090159 = view;
    // The debouncing listener drops clicks that arrive before the earlier click has been handled
    // on the main thread, so a quick double tap toggles the section once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDetail1(p0);
      }
    });
    target._xqShow2 = Utils.findRequiredViewAsType(source, R.id.xqShow2, "field '_xqShow2'", LinearLayout.class);
    target._xqData2 = Utils.findRequiredViewAsType(source, R.id.xqData2, "field '_xqData2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btOpenXq2, "field '_btOpenXq2' and method 'openDetail2'");
    target._btOpenXq2 = Utils.castView(view, R.id.btOpenXq2, "field '_btOpenXq2'", ImageView.class);
    view7f09015a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDetail2(p0);
      }
    });
    target._xqShow3 = Utils.findRequiredViewAsType(source, R.id.xqShow3, "field '_xqShow3'", LinearLayout.class);
    target._xqData3 = Utils.findRequiredViewAsType(source, R.id.xqData3, "field '_xqData3'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btOpenXq3, "field '_btOpenXq3' and method 'openDetail3'");
    target._btOpenXq3 = Utils.castView(view, R.id.btOpenXq3, "field '_btOpenXq3'", ImageView.class);
    view7f09015b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDetail3(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btBack, "method 'onBack'");
    view7f0900aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    // Second trigger for section 1: like btOpenXq1 it calls openDetail1, so either view toggles
    // the same section.
    view = Utils.findRequiredView(source, R.id.btShowXq1, "method 'openDetail1'");
    view7f090180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDetail1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btShowXq2, "method 'openDetail2'");
    view7f090181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDetail2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btShowXq3, "method 'openDetail3'");
    view7f090182 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDetail3(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btRetest, "method 'reTest'");
    view7f090168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reTest();
      }
    });
    // Required lookups throw instead of returning null, so the list always has four items in id
    // order tip1 to tip4, which matches the pair order the activity uses.
    target._tip = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tip1, "field '_tip'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tip2, "field '_tip'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tip3, "field '_tip'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tip4, "field '_tip'", TextView.class));
    // Eight bars in id order pro1 to pro8, two for each letter pair.
    target._pro = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.pro1, "field '_pro'", ProgressBar.class), 
        Utils.findRequiredViewAsType(source, R.id.pro2, "field '_pro'", ProgressBar.class), 
        Utils.findRequiredViewAsType(source, R.id.pro3, "field '_pro'", ProgressBar.class), 
        Utils.findRequiredViewAsType(source, R.id.pro4, "field '_pro'", ProgressBar.class), 
        Utils.findRequiredViewAsType(source, R.id.pro5, "field '_pro'", ProgressBar.class), 
        Utils.findRequiredViewAsType(source, R.id.pro6, "field '_pro'", ProgressBar.class), 
        Utils.findRequiredViewAsType(source, R.id.pro7, "field '_pro'", ProgressBar.class), 
        Utils.findRequiredViewAsType(source, R.id.pro8, "field '_pro'", ProgressBar.class));
  }

  @Override
  public void unbind() {
    ActivitySelfEvaluationResultMbti target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field, so the activity must not touch these views after unbinding.
    target._headBarTitle = null;
    target._scoreTitle1 = null;
    target._scoreTitle2 = null;
    target._xqShow1 = null;
    target._xqData1 = null;
    target._btOpenXq1 = null;
    target._xqShow2 = null;
    target._xqData2 = null;
    target._btOpenXq2 = null;
    target._xqShow3 = null;
    target._xqData3 = null;
    target._btOpenXq3 = null;
    target._tip = null;
    target._pro = null;

    // Each listener is removed before its reference is dropped, so the views no longer call back
    // into the activity.
    view7f090159.setOnClickListener(null);
    view7f090159 = null;
    view7f09015a.setOnClickListener(null);
    view7f09015a = null;
    view7f09015b.setOnClickListener(null);
    view7f09015b = null;
    view7f0900aa.setOnClickListener(null);
    view7f0900aa = null;
    view7f090180.setOnClickListener(null);
    view7f090180 = null;
    view7f090181.setOnClickListener(null);
    view7f090181 = null;
    view7f090182.setOnClickListener(null);
    view7f090182 = null;
    view7f090168.setOnClickListener(null);
    view7f090168 = null;
  }
}
