/*
 * Connects GoalHowToUseActivity's list, refresh layout and back button to views in its window. The
 * two-argument constructor finds each required view by id and gives btBack a debouncing listener
 * that calls onBack. unbind clears the fields and that listener, and it may run only once.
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

public class GoalHowToUseActivity_ViewBinding implements Unbinder {
  private GoalHowToUseActivity target;

  private View btBackView;

  @UiThread
  public GoalHowToUseActivity_ViewBinding(GoalHowToUseActivity target) {
    // Searches from the decor view, the root of the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoalHowToUseActivity_ViewBinding(final GoalHowToUseActivity target, View source) {
    this.target = target;

    View view;
    target._recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field '_recyclerView'", RecyclerView.class);
    target._refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field '_refreshLayout'", SmartRefreshLayout.class);
    // btBack has no field on the activity, so btBackView is kept only for unbind.
    view = Utils.findRequiredView(source, R.id.btBack, "method 'onBack'");
    btBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoalHowToUseActivity target = this.target;
    // A second unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._recyclerView = null;
    target._refreshLayout = null;

    btBackView.setOnClickListener(null);
    btBackView = null;
  }
}
