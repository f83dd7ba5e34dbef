/*
 * Builds the concrete binding for activity_new_msg_detail and tracks whether a rebind is pending.
 * The public constructor has mapBindings walk the view tree and fill an array indexed by the slots
 * in sViewsWithIds, with the root at index 0. The private constructor then casts each slot into
 * the parent's fields. No layout variables or observable fields are bound, so executeBindings only
 * clears the dirty flag that invalidateAll sets.
 */
package com.mimeza.goalcountdown.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mimeza.goalcountdown.R;

public class ActivityNewMsgDetailBindingImpl extends ActivityNewMsgDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slots 1 to 17 follow the parent
   * constructor's parameter order, and slot 0 is kept for the root.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.btBack, 1);
    sViewsWithIds.put(R.id.headBar, 2);
    sViewsWithIds.put(R.id.iv1, 3);
    sViewsWithIds.put(R.id.iv2, 4);
    sViewsWithIds.put(R.id.llChatInfo, 5);
    sViewsWithIds.put(R.id.llInfo, 6);
    sViewsWithIds.put(R.id.llwechatInfo, 7);
    sViewsWithIds.put(R.id.refreshLayout, 8);
    sViewsWithIds.put(R.id.refreshLayout2, 9);
    sViewsWithIds.put(R.id.rvInfoDetail, 10);
    sViewsWithIds.put(R.id.rvInfoDetail2, 11);
    sViewsWithIds.put(R.id.rvUnread, 12);
    sViewsWithIds.put(R.id.rvUnread2, 13);
    sViewsWithIds.put(R.id.tv1, 14);
    sViewsWithIds.put(R.id.tv2, 15);
    sViewsWithIds.put(R.id.unReadInfo, 16);
    sViewsWithIds.put(R.id.unReadInfo2, 17);
  }

  // views
  @NonNull
  private final android.view.View mboundView0;

  public ActivityNewMsgDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 18 is the 17 id slots plus the root slot 0, so it must stay one more than the
    // highest slot number in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private ActivityNewMsgDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[7]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        );
    // The root is held separately and its tag cleared, so that setRootTag can store this binding
    // on it and a later bind on the same view finds it.
    this.mboundView0 = (android.view.View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and schedules the first rebind through requestRebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough because there are no variables to tell apart; any nonzero value makes
        // hasPendingBindings return true.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reads under the same lock that invalidateAll and executeBindings use when writing, so a
      // change made on another thread is seen.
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
