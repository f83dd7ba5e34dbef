/*
 * Connects the ad row holder to its layout. The constructor stores the row's view with id bg in
 * the holder's _bg field as an ImageView, and unbind clears that field, throwing
 * IllegalStateException if called a second time.
 */
package com.mimeza.goalcountdown.goalTeamNew;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimeza.goalcountdown.R;

public class NewGoalMainAdapter$HolderAd_ViewBinding implements Unbinder {
  private NewGoalMainAdapter.HolderAd target;

  public NewGoalMainAdapter$HolderAd_ViewBinding(NewGoalMainAdapter.HolderAd target, View source) {
    this.target = target;

    target._bg = Utils.findRequiredViewAsType(source, R.id.bg, "field '_bg'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewGoalMainAdapter.HolderAd target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._bg = null;
  }
}
