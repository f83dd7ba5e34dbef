/*
 * Binds the empty-state holder to its layout: the constructor finds the required btLogin view by
 * id and fails if it is missing, and unbind() clears it, throwing if the bindings were already
 * cleared.
 */
package com.mimeza.goalcountdown.square;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimeza.goalcountdown.R;

public class GoalMainAdapter$HolderNoData_ViewBinding implements Unbinder {
  private GoalMainAdapter.HolderNoData target;

  public GoalMainAdapter$HolderNoData_ViewBinding(GoalMainAdapter.HolderNoData target,
      View source) {
    this.target = target;

    target.btLogin = Utils.findRequiredView(source, R.id.btLogin, "field 'btLogin'");
  }

  @Override
  public void unbind() {
    GoalMainAdapter.HolderNoData target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btLogin = null;
  }
}
