/*
 * Fills the five view fields of a NewSquareFragment from a root view and clears them again in
 * unbind; no click listeners are attached here, as the fragment wires its own in init. Each lookup
 * throws if its id is missing or the view has the wrong type.
 */
package com.mimeza.goalcountdown.teamGoal;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimeza.goalcountdown.R;
import com.google.android.material.tabs.TabLayout;

public class NewSquareFragment_ViewBinding implements Unbinder {
  private NewSquareFragment target;

  @UiThread
  public NewSquareFragment_ViewBinding(NewSquareFragment target, View source) {
    this.target = target;

    target._tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field '_tabLayout'", TabLayout.class);
    target._viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field '_viewPager'", ViewPager.class);
    target._search = Utils.findRequiredViewAsType(source, R.id.search_item, "field '_search'", RelativeLayout.class);
    target._btRight = Utils.findRequiredViewAsType(source, R.id.btRight, "field '_btRight'", RelativeLayout.class);
    target._btStart = Utils.findRequiredViewAsType(source, R.id.btStart, "field '_btStart'", ImageView.class);
  }

  /**
   * A second unbind throws because target is already null; after the first, all five of the
   * fragment's view fields are null.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewSquareFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._tabLayout = null;
    target._viewPager = null;
    target._search = null;
    target._btRight = null;
    target._btStart = null;
  }
}
