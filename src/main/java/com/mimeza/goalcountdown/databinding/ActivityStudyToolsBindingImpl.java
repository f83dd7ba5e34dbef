/*
 * Concrete binding for activity_study_tools. mapBindings walks the root view and fills a 13-slot
 * array, putting the root in slot 0 and the views found through the id table in slots 1 to 12. The
 * private constructor casts those slots, in table order, into the superclass fields. Nothing is
 * bound from data, so executeBindings only clears the dirty flag that invalidateAll set.
 */
package com.mimeza.goalcountdown.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mimeza.goalcountdown.R;

public class ActivityStudyToolsBindingImpl extends ActivityStudyToolsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slots must stay 1 to 12 in the order of the superclass constructor parameters. For example,
    // R.id.buyNum1 maps to 4, and bindings[4] is cast to EditText as the fourth view argument.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.address1, 1);
    sViewsWithIds.put(R.id.btBack, 2);
    sViewsWithIds.put(R.id.btSure2, 3);
    sViewsWithIds.put(R.id.buyNum1, 4);
    sViewsWithIds.put(R.id.dhl1, 5);
    sViewsWithIds.put(R.id.dhlNode, 6);
    sViewsWithIds.put(R.id.itemPic, 7);
    sViewsWithIds.put(R.id.itemPrice, 8);
    sViewsWithIds.put(R.id.itemTitle, 9);
    sViewsWithIds.put(R.id.moreInfo1, 10);
    sViewsWithIds.put(R.id.name1, 11);
    sViewsWithIds.put(R.id.tel1, 12);
  }

  // views
  @NonNull
  private final android.view.View mboundView0;

  public ActivityStudyToolsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ActivityStudyToolsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        );
    this.mboundView0 = (android.view.View) bindings[0];
    // Drops the tag on the root that mapBindings read, now that the views are collected.
    this.mboundView0.setTag(null);
    setRootTag(root);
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
        // Resetting to 0 makes hasPendingBindings report false until the next invalidateAll.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
