/*
 * ButterKnife binding for the result activity. The constructor looks up each required view in the
 * given root and assigns it to the activity's fields. It also connects four clickable views to
 * openDetail, onBack and reTest through debouncing listeners. The clickable views are kept in
 * fields so unbind can remove their listeners. unbind then clears every field it set and works
 * only once per instance.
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

public class ActivitySelfEvaluationResultHld_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ActivitySelfEvaluationResultHld target;

  /**
   * References to the four clickable views, kept only so unbind can detach their listeners.
   */
  private View btOpenXqView;
  private View btBackView;
  private View btOpenXq2View;
  private View btRetestView;

  /**
   * Uses the window's decor view as the search root, so every id must be somewhere in the
   * activity's content.
   */
  public ActivitySelfEvaluationResultHld_ViewBinding(ActivitySelfEvaluationResultHld target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivitySelfEvaluationResultHld_ViewBinding(final ActivitySelfEvaluationResultHld target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup raises an error, naming the field in the given description string, when
    // the id is absent or has the wrong type.
    target._headBarTitle = Utils.findRequiredViewAsType(source, R.id.title, "field '_headBarTitle'", TextView.class);
    target._scoreTitle1 = Utils.findRequiredViewAsType(source, R.id.scoreTitle1, "field '_scoreTitle1'", TextView.class);
    target._scoreTitle2 = Utils.findRequiredViewAsType(source, R.id.scoreTitle2, "field '_scoreTitle2'", TextView.class);
    target._textScore = Utils.findRequiredViewAsType(source, R.id.textScore, "field '_textScore'", TextView.class);
    target._xqShow = Utils.findRequiredViewAsType(source, R.id.xqShow, "field '_xqShow'", LinearLayout.class);
    target._xqData = Utils.findRequiredViewAsType(source, R.id.xqData, "field '_xqData'", LinearLayout.class);
    // btOpenXq is both a bound field and a click source, so one view lookup serves both before the
    // cast.
    view = Utils.findRequiredView(source, R.id.btOpenXq, "field '_btOpenXq' and method 'openDetail'");
    target._btOpenXq = Utils.castView(view, R.id.btOpenXq, "field '_btOpenXq'", ImageView.class);
    btOpenXqView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so openDetail does not toggle twice on a rapid double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDetail(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btBack, "method 'onBack'");
    btBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    // btOpenXq2 has no field. It only forwards clicks to the same openDetail toggle.
    view = Utils.findRequiredView(source, R.id.btOpenXq2, "method 'openDetail'");
    btOpenXq2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDetail(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btRetest, "method 'reTest'");
    btRetestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reTest();
      }
    });
    // The list order sets the rank index: score1_1 becomes index 0 and score6_1 becomes index 5.
    // The activity fills rows by that index.
    target._score1 = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.score1_1, "field '_score1'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.score2_1, "field '_score1'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.score3_1, "field '_score1'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.score4_1, "field '_score1'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.score5_1, "field '_score1'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.score6_1, "field '_score1'", TextView.class));
    target._score2 = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.score1_2, "field '_score2'", ProgressBar.class), 
        Utils.findRequiredViewAsType(source, R.id.score2_2, "field '_score2'", ProgressBar.class), 
        Utils.findRequiredViewAsType(source, R.id.score3_2, "field '_score2'", ProgressBar.class), 
        Utils.findRequiredViewAsType(source, R.id.score4_2, "field '_score2'", ProgressBar.class), 
        Utils.findRequiredViewAsType(source, R.id.score5_2, "field '_score2'", ProgressBar.class), 
        Utils.findRequiredViewAsType(source, R.id.score6_2, "field '_score2'", ProgressBar.class));
  }

  @Override
  public void unbind() {
    ActivitySelfEvaluationResultHld target = this.target;
    // A second call throws instead of clearing again, because the fields below are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._headBarTitle = null;
    target._scoreTitle1 = null;
    target._scoreTitle2 = null;
    target._textScore = null;
    target._xqShow = null;
    target._xqData = null;
    target._btOpenXq = null;
    target._score1 = null;
    target._score2 = null;

    // Listeners are removed before the references are dropped, so these views no longer call into
    // the activity.
    btOpenXqView.setOnClickListener(null);
    btOpenXqView = null;
    btBackView.setOnClickListener(null);
    btBackView = null;
    btOpenXq2View.setOnClickListener(null);
    btOpenXq2View = null;
    btRetestView.setOnClickListener(null);
    btRetestView = null;
  }
}
