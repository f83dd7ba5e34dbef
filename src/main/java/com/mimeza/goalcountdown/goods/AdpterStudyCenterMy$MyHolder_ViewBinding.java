/*
 * Fills a MyHolder's four view fields (learn button, title, tip, picture) from the inflated row by
 * id, and nulls them on unbind.
 */
package com.mimeza.goalcountdown.goods;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimeza.goalcountdown.R;

public class AdpterStudyCenterMy$MyHolder_ViewBinding implements Unbinder {
  private AdpterStudyCenterMy.MyHolder target;

  public AdpterStudyCenterMy$MyHolder_ViewBinding(AdpterStudyCenterMy.MyHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the layout lacks the id or the view is not of the given
    // class. The field text goes into that error message.
    target._btLearn = Utils.findRequiredViewAsType(source, R.id.btLearn, "field '_btLearn'", TextView.class);
    target._title = Utils.findRequiredViewAsType(source, R.id.title, "field '_title'", TextView.class);
    target._tip = Utils.findRequiredViewAsType(source, R.id.tip, "field '_tip'", TextView.class);
    target._pic = Utils.findRequiredViewAsType(source, R.id.pic, "field '_pic'", ImageView.class);
  }

  @Override
  public void unbind() {
    AdpterStudyCenterMy.MyHolder target = this.target;
    // target is nulled right after this check, so only the first unbind clears the fields and any
    // later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._btLearn = null;
    target._title = null;
    target._tip = null;
    target._pic = null;
  }
}
