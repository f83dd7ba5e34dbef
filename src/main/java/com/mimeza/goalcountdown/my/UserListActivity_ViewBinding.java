/*
 * Connects UserListActivity to its layout. The constructor finds the recycler view, refresh layout
 * and title by id and stores them in the activity's fields. It also attaches a click listener on
 * the back button that calls onBack. ButterKnife.bind(this) in the activity's initView creates
 * this object, and unbind reverses each step.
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

public class UserListActivity_ViewBinding implements Unbinder {
  private UserListActivity target;

  private View view7f0900aa;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set.
   */
  public UserListActivity_ViewBinding(UserListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserListActivity_ViewBinding(final UserListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with a message naming the field if the id is missing or has the wrong
    // type, so a layout mismatch shows at bind time.
    target._recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field '_recyclerView'", RecyclerView.class);
    target._refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field '_refreshLayout'", SmartRefreshLayout.class);
    target._centerTitle = Utils.findRequiredViewAsType(source, R.id.centerTitle, "field '_centerTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btBack, "method 'onBack'");
    // Kept so unbind can detach the listener.
    view7f0900aa = view;
    // Debouncing listener ignores clicks that arrive too close together, so rapid taps do not call
    // onBack repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    UserListActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and the listener stops this binding and the back button from holding on
    // to the activity's views.
    target._recyclerView = null;
    target._refreshLayout = null;
    target._centerTitle = null;

    view7f0900aa.setOnClickListener(null);
    view7f0900aa = null;
  }
}
