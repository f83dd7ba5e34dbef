/*
 * Connects MyBalanceDetailActivity's views and click handlers to its layout, and later undoes that
 * link. The constructor finds the recycler view, the refresh layout and two title text views by id
 * and stores them in the activity's fields. Both titles route taps to onChangePage with the tapped
 * view, and the back button routes to onViewClicked. Each clickable view is also kept in a field
 * of this binder, so unbind can detach its listener and release the activity.
 */
package com.mimeza.goalcountdown.my;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimeza.goalcountdown.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyBalanceDetailActivity_ViewBinding implements Unbinder {
  private MyBalanceDetailActivity target;

  /**
   * Holds the title1 view only so unbind can remove its click listener; the same applies to the
   * two fields below.
   */
  private View view7f090608;

  private View view7f090609;

  private View view7f0900aa;

  /**
   * Searches the window's decor view, so the activity's content view must already be set or the
   * required lookups fail.
   */
  public MyBalanceDetailActivity_ViewBinding(MyBalanceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyBalanceDetailActivity_ViewBinding(final MyBalanceDetailActivity target, View source) {
    this.target = target;

    View view;
    target._recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field '_recyclerView'", RecyclerView.class);
    target._refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field '_refreshLayout'", SmartRefreshLayout.class);
    // A required lookup throws if the id is missing. The view is fetched untyped first because it
    // serves both as the field value and as a click source.
    view = Utils.findRequiredView(source, R.id.title1, "field '_title1' and method 'onChangePage'");
    target._title1 = Utils.castView(view, R.id.title1, "field '_title1'", TextView.class);
    view7f090608 = view;
    // The debouncing listener ignores further taps until the current one has been handled on the
    // main loop, so a double tap does not switch pages twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangePage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title2, "field '_title2' and method 'onChangePage'");
    target._title2 = Utils.castView(view, R.id.title2, "field '_title2'", TextView.class);
    view7f090609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangePage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btBack, "method 'onViewClicked'");
    view7f0900aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MyBalanceDetailActivity target = this.target;
    // The guard fails on a second unbind, because target is set to null before anything is
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._recyclerView = null;
    target._refreshLayout = null;
    target._title1 = null;
    target._title2 = null;

    // Removing the listeners stops the anonymous listeners, which capture target, from keeping the
    // activity reachable through the views.
    view7f090608.setOnClickListener(null);
    view7f090608 = null;
    view7f090609.setOnClickListener(null);
    view7f090609 = null;
    view7f0900aa.setOnClickListener(null);
    view7f0900aa = null;
  }
}
