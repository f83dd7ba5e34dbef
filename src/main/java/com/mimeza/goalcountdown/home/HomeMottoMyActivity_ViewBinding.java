/*
 * Binds HomeMottoMyActivity to its layout. The constructor finds the recycler view and the
 * SmartRefreshLayout, stores them in the activity, and routes debounced clicks on the back button
 * to onBack. unbind clears those fields and the listener, and throws IllegalStateException if it
 * is called a second time.
 */
package com.mimeza.goalcountdown.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimeza.goalcountdown.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeMottoMyActivity_ViewBinding implements Unbinder {
  private HomeMottoMyActivity target;

  private View btBackView;

  public HomeMottoMyActivity_ViewBinding(HomeMottoMyActivity target) {
    // Looks views up from the decor view, so it can only run after the activity has set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  public HomeMottoMyActivity_ViewBinding(final HomeMottoMyActivity target, View source) {
    this.target = target;

    View view;
    target._recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field '_recyclerView'", RecyclerView.class);
    target._refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field '_refreshLayout'", SmartRefreshLayout.class);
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
  public void unbind() {
    HomeMottoMyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what lets the check above catch a repeated unbind.
    this.target = null;

    target._recyclerView = null;
    target._refreshLayout = null;

    btBackView.setOnClickListener(null);
    btBackView = null;
  }
}
