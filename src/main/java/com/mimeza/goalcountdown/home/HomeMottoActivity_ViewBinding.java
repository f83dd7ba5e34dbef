/*
 * Wires HomeMottoActivity to its layout. The constructors look up the submit, back and right
 * buttons plus the pager and tab layout in the activity's view tree, store them in the activity's
 * fields, and route clicks to onSubmit, onBack and my. unbind reverses this by clearing those
 * fields and the click listeners, and it may be called only once.
 */
package com.mimeza.goalcountdown.home;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimeza.goalcountdown.R;
import com.google.android.material.tabs.TabLayout;

public class HomeMottoActivity_ViewBinding implements Unbinder {
  private HomeMottoActivity target;

  private View btSubmitView;
  private View btBackView;
  private View btRightView;

  public HomeMottoActivity_ViewBinding(HomeMottoActivity target) {
    // Uses the window's decor view as the search root, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public HomeMottoActivity_ViewBinding(final HomeMottoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the description string when the id is absent, so renaming an id
    // in the layout breaks binding here.
    view = Utils.findRequiredView(source, R.id.btSubmit, "field '_btSubmit' and method 'onSubmit'");
    target._btSubmit = view;
    btSubmitView = view;
    // DebouncingOnClickListener ignores a second click that arrives right after the first, so a
    // quick double tap opens the submit screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit();
      }
    });
    target._viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field '_viewPager'", ViewPager.class);
    target._tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field '_tabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.btBack, "method 'onBack'");
    btBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btRight, "method 'my'");
    btRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.my();
      }
    });
  }

  @Override
  public void unbind() {
    HomeMottoActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._btSubmit = null;
    target._viewPager = null;
    target._tabLayout = null;

    btSubmitView.setOnClickListener(null);
    btSubmitView = null;
    btBackView.setOnClickListener(null);
    btBackView = null;
    btRightView.setOnClickListener(null);
    btRightView = null;
  }
}
