/*
 * Connects GoalFragment's annotated fields and click handlers to views under a given source view,
 * and undoes that link in unbind. There is no one-argument constructor, so the fragment must pass
 * its inflated root, as onCreateView does. Each required view is found by id and stored in its
 * field. btStart, btRight and btLeft get debouncing click listeners that call onClickStart,
 * onRight and onLeft, and those three views are kept so unbind can detach the listeners.
 */
package com.mimeza.goalcountdown.goal;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimeza.goalcountdown.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoalFragment_ViewBinding implements Unbinder {
  private GoalFragment target;

  private View btStartView;

  /**
   * btRight and btLeft have no fields on the fragment, so these are the only references unbind can
   * use.
   */
  private View btRightView;

  private View btLeftView;

  @UiThread
  public GoalFragment_ViewBinding(final GoalFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source; the description names what
    // required the view.
    view = Utils.findRequiredView(source, R.id.btStart, "field '_btStart' and method 'onClickStart'");
    target._btStart = view;
    btStartView = view;
    // Clicks arriving before the debouncing listener re-enables itself are ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStart();
      }
    });
    target._recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field '_recyclerView'", RecyclerView.class);
    target._refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field '_refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btRight, "method 'onRight'");
    btRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRight();
      }
    });
    // btLeft is needed only for its click handler, so no fragment field is assigned.
    view = Utils.findRequiredView(source, R.id.btLeft, "method 'onLeft'");
    btLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLeft();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoalFragment target = this.target;
    // unbind may run only once; a second call throws because target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._btStart = null;
    target._recyclerView = null;
    target._refreshLayout = null;

    // Detaching the listeners releases their references to the fragment.
    btStartView.setOnClickListener(null);
    btStartView = null;
    btRightView.setOnClickListener(null);
    btRightView = null;
    btLeftView.setOnClickListener(null);
    btLeftView = null;
  }
}
