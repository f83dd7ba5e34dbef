/*
 * Wires a HomeMottoHistoryDetailActivity to its layout. The constructors look up the title text,
 * the recycler view and the MottoHead header, and store them in the activity's fields. They then
 * attach debounced click listeners that forward the back and submit buttons to onBack and
 * onSubmit. unbind reverses this exactly once: it clears the fields and the listeners, and a
 * second call throws IllegalStateException.
 */
package com.mimeza.goalcountdown.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimeza.goalcountdown.R;

public class HomeMottoHistoryDetailActivity_ViewBinding implements Unbinder {
  private HomeMottoHistoryDetailActivity target;

  /**
   * Kept so that unbind can detach the click listener it installed on this button.
   */
  private View btBackView;

  private View btSubmitView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or the required lookups below fail.
   */
  public HomeMottoHistoryDetailActivity_ViewBinding(HomeMottoHistoryDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeMottoHistoryDetailActivity_ViewBinding(final HomeMottoHistoryDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target._title = Utils.findRequiredViewAsType(source, R.id.title, "field '_title'", TextView.class);
    target._recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field '_recyclerView'", RecyclerView.class);
    target._mottoHead = Utils.findRequiredViewAsType(source, R.id.headItem, "field '_mottoHead'", MottoHead.class);
    view = Utils.findRequiredView(source, R.id.btBack, "method 'onBack'");
    btBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btSubmit, "method 'onSubmit'");
    btSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    HomeMottoHistoryDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later unbind hit the null check above.
    this.target = null;

    target._title = null;
    target._recyclerView = null;
    target._mottoHead = null;

    btBackView.setOnClickListener(null);
    btBackView = null;
    btSubmitView.setOnClickListener(null);
    btSubmitView = null;
  }
}
