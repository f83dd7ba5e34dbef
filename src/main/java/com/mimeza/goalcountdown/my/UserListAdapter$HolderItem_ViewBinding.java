/*
 * Fills the six view fields of a UserListAdapter.HolderItem from the item view given to the
 * constructor, and clears them on unbind. HolderItem's constructor creates it through
 * ButterKnife.bind(this, view). No click listener is attached here; the adapter sets the info
 * button's listener itself.
 */
package com.mimeza.goalcountdown.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimeza.goalcountdown.R;

import fast.com.mimeza.mygoal.widget.NameAndFlag;
import fast.com.mimeza.mygoal.widget.SexAndAge;

public class UserListAdapter$HolderItem_ViewBinding implements Unbinder {
  private UserListAdapter.HolderItem target;

  public UserListAdapter$HolderItem_ViewBinding(UserListAdapter.HolderItem target, View source) {
    this.target = target;

    // Typed lookups check the view class as well as the id. _btInfo uses the untyped lookup
    // because it is held as a plain View.
    target._icon = Utils.findRequiredViewAsType(source, R.id.icon, "field '_icon'", ImageView.class);
    target._name = Utils.findRequiredViewAsType(source, R.id.name, "field '_name'", NameAndFlag.class);
    target._sex = Utils.findRequiredViewAsType(source, R.id.sex, "field '_sex'", SexAndAge.class);
    target._location = Utils.findRequiredViewAsType(source, R.id.location, "field '_location'", TextView.class);
    target.signNew = Utils.findRequiredViewAsType(source, R.id.signNew, "field 'signNew'", TextView.class);
    target._btInfo = Utils.findRequiredView(source, R.id.btInfo, "field '_btInfo'");
  }

  @Override
  public void unbind() {
    UserListAdapter.HolderItem target = this.target;
    // Unbinding twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._icon = null;
    target._name = null;
    target._sex = null;
    target._location = null;
    target.signNew = null;
    target._btInfo = null;
  }
}
