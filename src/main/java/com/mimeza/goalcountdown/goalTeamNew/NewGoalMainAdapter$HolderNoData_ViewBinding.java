/*
 * Connects the holder of the follow-placeholder row to its layout. The constructor stores the
 * row's view with id btLogin in the holder, and unbind releases it, throwing IllegalStateException
 * if called again once cleared.
 */
package com.mimeza.goalcountdown.goalTeamNew;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimeza.goalcountdown.R;

public class NewGoalMainAdapter$HolderNoData_ViewBinding implements Unbinder {
  private NewGoalMainAdapter.HolderNoData target;

  public NewGoalMainAdapter$HolderNoData_ViewBinding(NewGoalMainAdapter.HolderNoData target,
      View source) {
    this.target = target;

    target.btLogin = Utils.findRequiredView(source, R.id.btLogin, "field 'btLogin'");
  }

  @Override
  public void unbind() {
    NewGoalMainAdapter.HolderNoData target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btLogin = null;
  }
}
