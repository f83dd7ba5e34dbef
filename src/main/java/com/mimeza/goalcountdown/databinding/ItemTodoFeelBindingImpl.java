/*
 * Builds the item_todo_feel binding from an eleven-slot array, with slot 0 for the root and slots
 * 1 to 10 for the mapped ids. Each slot is cast to the type that the abstract class's constructor
 * expects. A lock-guarded dirty flag records a pending rebind: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it. Because no variables are held, a
 * rebind only clears the flag.
 */
package com.mimeza.goalcountdown.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mimeza.goalcountdown.R;

public class ItemTodoFeelBindingImpl extends ItemTodoFeelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slot numbers follow the constructor's parameter order; for example R.id.name goes to slot 8,
    // which is cast to NameAndFlag and passed as the eighth view.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.btLike, 1);
    sViewsWithIds.put(R.id.btLikeNode, 2);
    sViewsWithIds.put(R.id.btReport, 3);
    sViewsWithIds.put(R.id.btShare, 4);
    sViewsWithIds.put(R.id.content, 5);
    sViewsWithIds.put(R.id.head, 6);
    sViewsWithIds.put(R.id.likeNum, 7);
    sViewsWithIds.put(R.id.name, 8);
    sViewsWithIds.put(R.id.time, 9);
    sViewsWithIds.put(R.id.vipFlag, 10);
  }

  // views
  @NonNull
  private final android.view.View mboundView0;

  public ItemTodoFeelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 11 is one root slot plus ten mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ItemTodoFeelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The third argument, 0, is the local field count; no observable fields are tracked, which is
    // why onFieldChange has nothing to react to.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (fast.com.mimeza.mygoal.widget.NameAndFlag) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.view.View) bindings[10]
        );
    this.mboundView0 = (android.view.View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty right after construction, so the first hasPendingBindings call
    // returns true.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Accepts any id and keeps nothing; the return value is always true.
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
