/*
 * Binds MyBalanceTakeOutActivity's amount field, balance tip and rule text by id. Taps on the
 * back, right and withdraw buttons all go to the single onViewClicked, which switches on the view
 * id. The clickable views are kept in this binder's fields, so unbind can remove their listeners
 * after nulling the activity's fields.
 */
package com.mimeza.goalcountdown.my;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimeza.goalcountdown.R;

public class MyBalanceTakeOutActivity_ViewBinding implements Unbinder {
  private MyBalanceTakeOutActivity target;

  /**
   * Holds the back button only so unbind can remove its listener; the same applies to the two
   * fields below.
   */
  private View view7f0900aa;

  private View view7f090169;

  private View view7f09018d;

  /**
   * Searches the window's decor view, so setContentView must come first, as it does in initView.
   */
  public MyBalanceTakeOutActivity_ViewBinding(MyBalanceTakeOutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyBalanceTakeOutActivity_ViewBinding(final MyBalanceTakeOutActivity target, View source) {
    this.target = target;

    View view;
    target.inputNum = Utils.findRequiredViewAsType(source, R.id.inputNum, "field 'inputNum'", EditText.class);
    target.leftNumTip = Utils.findRequiredViewAsType(source, R.id.leftNumTip, "field 'leftNumTip'", TextView.class);
    target.textRule = Utils.findRequiredViewAsType(source, R.id.textRule, "field 'textRule'", TextView.class);
    // Each button is a required lookup that throws if the id is absent. The view is kept untyped
    // because only its click listener is used.
    view = Utils.findRequiredView(source, R.id.btBack, "method 'onViewClicked'");
    view7f0900aa = view;
    // The debouncing listener ignores further taps until the current one has been handled on the
    // main loop, which limits repeated withdraw taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btRight, "method 'onViewClicked'");
    view7f090169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btTiXian, "method 'onViewClicked'");
    view7f09018d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyBalanceTakeOutActivity target = this.target;
    // A second unbind throws here, because target is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputNum = null;
    target.leftNumTip = null;
    target.textRule = null;

    // Removes each listener before dropping the view, so the listeners, which capture target, no
    // longer keep the activity reachable.
    view7f0900aa.setOnClickListener(null);
    view7f0900aa = null;
    view7f090169.setOnClickListener(null);
    view7f090169 = null;
    view7f09018d.setOnClickListener(null);
    view7f09018d = null;
  }
}
