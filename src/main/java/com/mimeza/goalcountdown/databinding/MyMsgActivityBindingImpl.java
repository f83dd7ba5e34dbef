/*
 * Builds MyMsgActivityBinding for a root view. The static table gives fourteen ids the slots 1 to
 * 14, and mapBindings collects them into a 15-slot array with the root at 0. The private
 * constructor casts slots 1 to 14 into the parent's fields in parameter order. There are no
 * variables or observed fields, so the rebind cycle only sets and clears the mDirtyFlags word
 * while holding the object's lock.
 */
package com.mimeza.goalcountdown.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mimeza.goalcountdown.R;

public class MyMsgActivityBindingImpl extends MyMsgActivityBinding {

  /**
   * This layout includes no sub-layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Each slot is read by the cast at the same index below. For example, R.id.flagPic goes to
    // slot 4 and is cast to ImageView, while num at slot 11 is cast to TextView.
    sViewsWithIds.put(R.id.bt, 1);
    sViewsWithIds.put(R.id.btBack, 2);
    sViewsWithIds.put(R.id.content, 3);
    sViewsWithIds.put(R.id.flagPic, 4);
    sViewsWithIds.put(R.id.item1, 5);
    sViewsWithIds.put(R.id.item2, 6);
    sViewsWithIds.put(R.id.item3, 7);
    sViewsWithIds.put(R.id.item4, 8);
    sViewsWithIds.put(R.id.item5, 9);
    sViewsWithIds.put(R.id.item6, 10);
    sViewsWithIds.put(R.id.num, 11);
    sViewsWithIds.put(R.id.numbg1, 12);
    sViewsWithIds.put(R.id.numbg2, 13);
    sViewsWithIds.put(R.id.title, 14);
  }

  // views
  @NonNull
  private final android.view.View mboundView0;

  public MyMsgActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 15 is the root at slot 0 plus fourteen mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private MyMsgActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 5 to 10 are the six item views. A mix-up among them would not throw, because all of
    // them are cast to View.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[13]
        , (android.widget.TextView) bindings[14]
        );
    this.mboundView0 = (android.view.View) bindings[0];
    // The root's tag is cleared, and setRootTag then ties this binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // This turns the all-ones value set by the field initializer into 0x1 and schedules the first
    // rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value means a rebind is pending; 0x1 is the only bit used here.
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
    // There are no declared variables, so the argument is ignored and true is returned for every
    // id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Zeroing the flag is the entire rebind, and hasPendingBindings returns false until the next
    // invalidateAll.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
