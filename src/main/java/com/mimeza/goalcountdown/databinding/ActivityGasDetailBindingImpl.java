/*
 * Connects the twelve id-bearing views of the gas detail layout to the fields of
 * ActivityGasDetailBinding and tracks whether a rebind is pending. The public constructor asks
 * mapBindings to fill a 13-slot array from the id-to-slot table. The private constructor then
 * passes slots 1 to 12 to the superclass in order and keeps slot 0 as the root. The layout binds
 * no variables or observed fields, so a rebind only clears the dirty flag.
 */
package com.mimeza.goalcountdown.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mimeza.goalcountdown.R;

public class ActivityGasDetailBindingImpl extends ActivityGasDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot numbers must match the argument order in the private constructor. btnZan sits in slot
    // 2, so bindings[2] becomes the second view passed to super.
    sViewsWithIds.put(R.id.backHome, 1);
    sViewsWithIds.put(R.id.btnZan, 2);
    sViewsWithIds.put(R.id.headImage, 3);
    sViewsWithIds.put(R.id.headName, 4);
    sViewsWithIds.put(R.id.headTime, 5);
    sViewsWithIds.put(R.id.ivZan, 6);
    sViewsWithIds.put(R.id.likeNum, 7);
    sViewsWithIds.put(R.id.llComment, 8);
    sViewsWithIds.put(R.id.recyclerView, 9);
    sViewsWithIds.put(R.id.shareViews, 10);
    sViewsWithIds.put(R.id.title, 11);
    sViewsWithIds.put(R.id.webView, 12);
  }

  // views
  @NonNull
  private final android.view.View mboundView0;

  public ActivityGasDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 covers slot 0 for the root plus slots 1 to 12 from the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ActivityGasDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.view.View) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.view.View) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.webkit.WebView) bindings[12]
        );
    this.mboundView0 = (android.view.View) bindings[0];
    this.mboundView0.setTag(null);
    // The root's tag is cleared first, then setRootTag records this binding on the root so the
    // view can be traced back to it.
    setRootTag(root);
    // Field initializers have already set every dirty bit by this point. invalidateAll narrows
    // that to bit 0 and requests the first, empty rebind.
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
        // No view values are written here. Clearing the flags is what makes hasPendingBindings
        // return false after a rebind.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
