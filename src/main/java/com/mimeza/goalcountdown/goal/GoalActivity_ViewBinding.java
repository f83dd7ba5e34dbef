/*
 * Connects GoalActivity's annotated fields and click handlers to views in its layout, and undoes
 * that link in unbind. The one-argument constructor searches the window's decor view. The
 * two-argument constructor looks up each required view by id, stores it in the matching field, and
 * wraps clicks in a debouncing listener that calls onClickStart or onRight. btStart and btRight
 * are kept here so unbind can detach their listeners.
 */
package com.mimeza.goalcountdown.goal;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimeza.goalcountdown.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoalActivity_ViewBinding implements Unbinder {
  private GoalActivity target;

  /**
   * Kept only for unbind; GoalActivity has no field for btRight, so btRightView is the single
   * reference to it.
   */
  private View btStartView;

  private View btRightView;

  @UiThread
  public GoalActivity_ViewBinding(GoalActivity target) {
    // The decor view is the root of the activity's window, so ids from the content layout are
    // found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoalActivity_ViewBinding(final GoalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description names the field and method
    // that needed the view.
    view = Utils.findRequiredView(source, R.id.btStart, "field '_btStart' and method 'onClickStart'");
    target._btStart = view;
    btStartView = view;
    // The debouncing listener ignores further clicks until it re-enables itself, so a quick double
    // tap calls onClickStart once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStart();
      }
    });
    target._recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field '_recyclerView'", RecyclerView.class);
    target._refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field '_refreshLayout'", SmartRefreshLayout.class);
    target._backHome = Utils.findRequiredViewAsType(source, R.id.backHome, "field '_backHome'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btRight, "method 'onRight'");
    btRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRight();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoalActivity target = this.target;
    // unbind may run only once; a second call finds target cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._btStart = null;
    target._recyclerView = null;
    target._refreshLayout = null;
    target._backHome = null;

    // Clearing the listeners drops their references to the activity held by the anonymous classes.
    btStartView.setOnClickListener(null);
    btStartView = null;
    btRightView.setOnClickListener(null);
    btRightView = null;
  }
}
