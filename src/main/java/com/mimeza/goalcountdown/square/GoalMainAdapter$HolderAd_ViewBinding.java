/*
 * Connects the ad row holder to its layout: the constructor finds the required image view by id
 * and stores it in the holder's _bg, and unbind() clears that field, throwing if it is called a
 * second time.
 */
package com.mimeza.goalcountdown.square;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimeza.goalcountdown.R;

public class GoalMainAdapter$HolderAd_ViewBinding implements Unbinder {
  private GoalMainAdapter.HolderAd target;

  public GoalMainAdapter$HolderAd_ViewBinding(GoalMainAdapter.HolderAd target, View source) {
    this.target = target;

    target._bg = Utils.findRequiredViewAsType(source, R.id.bg, "field '_bg'", ImageView.class);
  }

  @Override
  public void unbind() {
    GoalMainAdapter.HolderAd target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._bg = null;
  }
}
