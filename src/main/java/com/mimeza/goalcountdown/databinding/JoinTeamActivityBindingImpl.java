/*
 * Builds the join_team_activity binding from a thirteen-slot array, with slot 0 for the root and
 * slots 1 to 12 from sViewsWithIds. Each slot is cast to View or TextView in the order the
 * abstract constructor needs. A lock-guarded dirty-flag long tracks whether a rebind is pending.
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.mimeza.goalcountdown.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mimeza.goalcountdown.R;

public class JoinTeamActivityBindingImpl extends JoinTeamActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Each id's slot fixes its field; for example R.id.teamTitle goes to slot 11, which is cast to
    // TextView and becomes teamTitle, the eleventh view argument.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.addFriend, 1);
    sViewsWithIds.put(R.id.btBack, 2);
    sViewsWithIds.put(R.id.btSure, 3);
    sViewsWithIds.put(R.id.preDayNum, 4);
    sViewsWithIds.put(R.id.preTime, 5);
    sViewsWithIds.put(R.id.restNum, 6);
    sViewsWithIds.put(R.id.runDayNum, 7);
    sViewsWithIds.put(R.id.runTime, 8);
    sViewsWithIds.put(R.id.teamContent, 9);
    sViewsWithIds.put(R.id.teamState, 10);
    sViewsWithIds.put(R.id.teamTitle, 11);
    sViewsWithIds.put(R.id.title2, 12);
  }

  // views
  @NonNull
  private final android.view.View mboundView0;

  public JoinTeamActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 13 covers the root plus twelve ids; it must exceed the largest slot number, 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private JoinTeamActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts fail at construction if a layout element's class does not match; for example,
    // btSure must be a TextView.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        );
    this.mboundView0 = (android.view.View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The start value of all bits set is replaced by 1 here during construction, so only one
        // bit ever signals pending work.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every id is reported as set, but no variable is stored or bound.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always returns false, matching the local field count of 0 passed to the superclass.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
