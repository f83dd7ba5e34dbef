/*
 * Builds the focus_chose_model_dlg binding: one pass over the inflated tree fills a seven-slot
 * array, and the constructor casts and reorders those slots into the base class's parameters. No
 * variables or observed fields exist, so the class keeps only a dirty flag. The constructor ends
 * with invalidateAll, which requests the first rebind; executeBindings then just clears the flag.
 */
package com.mimeza.goalcountdown.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mimeza.goalcountdown.R;

public class FocusChoseModelDlgBindingImpl extends FocusChoseModelDlgBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slot numbers follow layout order, starting at 1 because slot 0 is the root.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.btType1, 1);
    sViewsWithIds.put(R.id.chosePic1, 2);
    sViewsWithIds.put(R.id.btType2, 3);
    sViewsWithIds.put(R.id.chosePic2, 4);
    sViewsWithIds.put(R.id.line4, 5);
    sViewsWithIds.put(R.id.btCancel, 6);
  }

  // views
  @NonNull
  private final com.gcssloop.widget.RCRelativeLayout mboundView0;

  public FocusChoseModelDlgBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: the root plus six mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FocusChoseModelDlgBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Reordered to the base signature: btCancel is slot 6 but is passed first, and chosePic1 in
    // slot 2 goes fourth after the three plain views.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.view.View) bindings[5]
        );
    this.mboundView0 = (com.gcssloop.widget.RCRelativeLayout) bindings[0];
    // The root's tag is cleared before setRootTag stores this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Must run after the fields are set, because it requests a rebind of a fully built binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the initial all-ones value with the single bit this layout uses, then schedules
        // a rebind.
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
    // No variables exist, so every id reports success and nothing is kept.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so field changes never mark the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing under the same lock as invalidateAll keeps hasPendingBindings consistent across
    // threads.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
