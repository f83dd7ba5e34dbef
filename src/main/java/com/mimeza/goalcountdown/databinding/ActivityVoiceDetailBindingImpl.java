/*
 * Concrete binding for activity_voice_detail. mapBindings collects the root and the fourteen views
 * listed in the static table into a 15-slot array. The private constructor casts slots 1 to 14
 * into the superclass fields and keeps slot 0 as mboundView0. There are no variables, so
 * invalidateAll, requestRebind and executeBindings only move the dirty flag between set and
 * cleared.
 */
package com.mimeza.goalcountdown.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mimeza.goalcountdown.R;

public class ActivityVoiceDetailBindingImpl extends ActivityVoiceDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slots follow the superclass parameter order. For example, R.id.pic maps to 10, and
    // bindings[10] is cast to ImageView as the tenth view argument.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.btClose, 1);
    sViewsWithIds.put(R.id.btDownLoad, 2);
    sViewsWithIds.put(R.id.btPlay, 3);
    sViewsWithIds.put(R.id.btShare, 4);
    sViewsWithIds.put(R.id.content, 5);
    sViewsWithIds.put(R.id.from, 6);
    sViewsWithIds.put(R.id.normalNode, 7);
    sViewsWithIds.put(R.id.openVip, 8);
    sViewsWithIds.put(R.id.personNum, 9);
    sViewsWithIds.put(R.id.pic, 10);
    sViewsWithIds.put(R.id.playPic, 11);
    sViewsWithIds.put(R.id.tag, 12);
    sViewsWithIds.put(R.id.title, 13);
    sViewsWithIds.put(R.id.unLock, 14);
  }

  // views
  @NonNull
  private final android.view.View mboundView0;

  public ActivityVoiceDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 covers root slot 0 plus the fourteen ids numbered 1 to 14.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ActivityVoiceDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        );
    this.mboundView0 = (android.view.View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called after the fields and the root tag are set, this marks the binding dirty and requests
    // its first rebind.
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
      // Any nonzero flag counts as pending, and the flag is read under the same lock that
      // invalidateAll and executeBindings use.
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
