/*
 * Binds the list screen: finds the required LinearLayout for _data and sends debounced back-button
 * clicks to onBack. unbind may run once; it clears _data and detaches the listener.
 */
package com.mimeza.goalcountdown.newStudy;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimeza.goalcountdown.R;

public class ActivityStudyCenterMore_ViewBinding implements Unbinder {
  private ActivityStudyCenterMore target;

  private View btBackView;

  public ActivityStudyCenterMore_ViewBinding(ActivityStudyCenterMore target) {
    // Searches from the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityStudyCenterMore_ViewBinding(final ActivityStudyCenterMore target, View source) {
    this.target = target;

    target._data = Utils.findRequiredViewAsType(source, R.id.data, "field '_data'", LinearLayout.class);
    View view;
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
    ActivityStudyCenterMore target = this.target;
    // A second call fails here before it reaches the already-null btBackView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._data = null;

    btBackView.setOnClickListener(null);
    btBackView = null;
  }
}
