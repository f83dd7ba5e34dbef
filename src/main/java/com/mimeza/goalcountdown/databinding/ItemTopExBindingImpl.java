/*
 * Builds the item_top_ex binding from a fifteen-slot array. Slot 0 is the root and slots 1 to 14
 * are placed by sViewsWithIds, and the private constructor casts each slot in the order the
 * abstract class's constructor expects. A dirty-flag long, protected by the instance lock, marks a
 * pending rebind. invalidateAll sets it, hasPendingBindings reads it and executeBindings clears
 * it, with nothing else bound.
 */
package com.mimeza.goalcountdown.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mimeza.goalcountdown.R;

public class ItemTopExBindingImpl extends ItemTopExBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The slot numbers here decide which view lands in which field; for example R.id.leftTime maps
    // to slot 11, which is cast to TextView and becomes the eleventh view argument, leftTime.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.btModify, 1);
    sViewsWithIds.put(R.id.btPlan, 2);
    sViewsWithIds.put(R.id.btShow, 3);
    sViewsWithIds.put(R.id.btSign, 4);
    sViewsWithIds.put(R.id.btTodo, 5);
    sViewsWithIds.put(R.id.closeGoal, 6);
    sViewsWithIds.put(R.id.goalFlag, 7);
    sViewsWithIds.put(R.id.goalName, 8);
    sViewsWithIds.put(R.id.goalState, 9);
    sViewsWithIds.put(R.id.leftNode, 10);
    sViewsWithIds.put(R.id.leftTime, 11);
    sViewsWithIds.put(R.id.signDays, 12);
    sViewsWithIds.put(R.id.tip, 13);
    sViewsWithIds.put(R.id.todoTimes, 14);
  }

  // views
  @NonNull
  private final android.view.View mboundView0;

  public ItemTopExBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 15 equals the root plus fourteen mapped ids; the largest index, 14, must stay
    // below this size.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ItemTopExBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 0 means no observable objects are registered, so onFieldChange
    // always returns false.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.view.View) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        );
    this.mboundView0 = (android.view.View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flag value 1 marks the only pending work; requestRebind then schedules
        // executeBindings, which resets it to 0.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The check reads under the same lock as the writers, so it sees either the set or the cleared
    // value and never a partial write.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
