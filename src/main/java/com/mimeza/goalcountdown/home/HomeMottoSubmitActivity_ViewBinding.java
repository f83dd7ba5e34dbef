/*
 * Connects HomeMottoSubmitActivity to its layout. It looks up the text field, the counter label
 * and both buttons under a root view, stores the views on the activity, and routes both button
 * clicks to onViewClicked. unbind reverses all of this and can run only once.
 */
package com.mimeza.goalcountdown.home;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimeza.goalcountdown.R;

public class HomeMottoSubmitActivity_ViewBinding implements Unbinder {
  private HomeMottoSubmitActivity target;

  private View view7f0900bf;

  private View view7f090185;

  public HomeMottoSubmitActivity_ViewBinding(HomeMottoSubmitActivity target) {
    // When no root is given, the lookup runs over the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public HomeMottoSubmitActivity_ViewBinding(final HomeMottoSubmitActivity target, View source) {
    this.target = target;

    View view;
    target._content = Utils.findRequiredViewAsType(source, R.id.content, "field '_content'", EditText.class);
    target._leftNum = Utils.findRequiredViewAsType(source, R.id.leftNum, "field '_leftNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btClose, "method 'onViewClicked'");
    view7f0900bf = view;
    // DebouncingOnClickListener filters rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btSubmit, "method 'onViewClicked'");
    view7f090185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    HomeMottoSubmitActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._content = null;
    target._leftNum = null;

    view7f0900bf.setOnClickListener(null);
    view7f0900bf = null;
    view7f090185.setOnClickListener(null);
    view7f090185 = null;
  }
}
