/*
 * Binds the no-data holder's root view by id when the binding is constructed and clears that
 * reference in unbind, which may run only once because a second call throws.
 */
package com.mimeza.goalcountdown.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimeza.goalcountdown.R;

public class HomeAdapter$HolderItemNoData_ViewBinding implements Unbinder {
  private HomeAdapter.HolderItemNoData target;

  public HomeAdapter$HolderItemNoData_ViewBinding(HomeAdapter.HolderItemNoData target,
      View source) {
    this.target = target;

    // The lookup throws if source has no view with this id, so the no-data layout must contain it.
    target._rlHomeItemNodata = Utils.findRequiredView(source, R.id.rlHomeItemNodata, "field '_rlHomeItemNodata'");
  }

  @Override
  public void unbind() {
    HomeAdapter.HolderItemNoData target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._rlHomeItemNodata = null;
  }
}
