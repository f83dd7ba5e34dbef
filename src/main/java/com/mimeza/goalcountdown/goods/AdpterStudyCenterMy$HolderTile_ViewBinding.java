/*
 * Binds HolderTile's _title to the row view with id R.id.title, and clears that field again on
 * unbind.
 */
package com.mimeza.goalcountdown.goods;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimeza.goalcountdown.R;

public class AdpterStudyCenterMy$HolderTile_ViewBinding implements Unbinder {
  private AdpterStudyCenterMy.HolderTile target;

  public AdpterStudyCenterMy$HolderTile_ViewBinding(AdpterStudyCenterMy.HolderTile target,
      View source) {
    this.target = target;

    target._title = Utils.findRequiredViewAsType(source, R.id.title, "field '_title'", TextView.class);
  }

  @Override
  public void unbind() {
    AdpterStudyCenterMy.HolderTile target = this.target;
    // unbind works once: it clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._title = null;
  }
}
