/*
 * Binds the video screen: finds the required _data layout and _title text view for
 * ActivityStudyCenterVideo and sends debounced back-button clicks to onBack. unbind may run only
 * once; it clears both fields and removes the listener so the view no longer references the
 * target.
 */
package com.mimeza.goalcountdown.newStudy;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimeza.goalcountdown.R;

public class ActivityStudyCenterVideo_ViewBinding implements Unbinder {
  private ActivityStudyCenterVideo target;

  private View btBackView;

  public ActivityStudyCenterVideo_ViewBinding(ActivityStudyCenterVideo target) {
    // Uses the window decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityStudyCenterVideo_ViewBinding(final ActivityStudyCenterVideo target, View source) {
    this.target = target;

    target._data = Utils.findRequiredViewAsType(source, R.id.data, "field '_data'", LinearLayout.class);
    target._title = Utils.findRequiredViewAsType(source, R.id.title, "field '_title'", TextView.class);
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
    ActivityStudyCenterVideo target = this.target;
    // Guards against a second unbind, which would otherwise reach the already-null btBackView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._data = null;
    target._title = null;

    btBackView.setOnClickListener(null);
    btBackView = null;
  }
}
