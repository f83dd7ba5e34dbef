/*
 * Fills a list row holder's title text, time text and edit button from the inflated row view, then
 * nulls them again on unbind; the constructor runs first and unbind may run only once.
 */
package com.mimeza.goalcountdown.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimeza.goalcountdown.R;

public class HomeAdapter$HolderItem_ViewBinding implements Unbinder {
  private HomeAdapter.HolderItem target;

  public HomeAdapter$HolderItem_ViewBinding(HomeAdapter.HolderItem target, View source) {
    this.target = target;

    // The AsType lookups also check the found view's class and throw on a mismatch, unlike the
    // plain lookup used for the edit button.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target._btEditCountDown = Utils.findRequiredView(source, R.id.btEditCountDown, "field '_btEditCountDown'");
  }

  @Override
  public void unbind() {
    HomeAdapter.HolderItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.time = null;
    target._btEditCountDown = null;
  }
}
