/*
 * Binds a SquareFragment's view fields to views found by id under a root view, and clears them
 * again through ButterKnife's Unbinder contract. The constructor fills the five fields, and unbind
 * nulls the same five.
 */
package com.mimeza.goalcountdown.square;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimeza.goalcountdown.R;
import com.google.android.material.tabs.TabLayout;

public class SquareFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind runs; null here means the bindings were already cleared.
   */
  private SquareFragment target;

  public SquareFragment_ViewBinding(SquareFragment target, View source) {
    this.target = target;

    target._tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field '_tabLayout'", TabLayout.class);
    target._viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field '_viewPager'", ViewPager.class);
    target._search = Utils.findRequiredViewAsType(source, R.id.search_item, "field '_search'", RelativeLayout.class);
    target._btRight = Utils.findRequiredViewAsType(source, R.id.btRight, "field '_btRight'", RelativeLayout.class);
    target._btStart = Utils.findRequiredViewAsType(source, R.id.btStart, "field '_btStart'", ImageView.class);
  }

  @Override
  public void unbind() {
    SquareFragment target = this.target;
    // A second unbind call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._tabLayout = null;
    target._viewPager = null;
    target._search = null;
    target._btRight = null;
    target._btStart = null;
  }
}
