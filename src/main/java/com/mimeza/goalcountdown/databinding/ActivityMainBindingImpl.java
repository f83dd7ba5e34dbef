/*
 * Resolves the twenty-one id-bearing views of the main layout into the fields of
 * ActivityMainBinding. The id table numbers the views 1 to 21 in field order, and mapBindings
 * fills a 22-slot array from the root. The private constructor casts every slot to its field's
 * type and forwards them by position. After the root is tagged and the binding marked dirty, only
 * the flag remains to manage. executeBindings clears it and sets nothing on the views, since the
 * layout has no variables or observed fields.
 */
package com.mimeza.goalcountdown.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mimeza.goalcountdown.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.bg1, 1);
    sViewsWithIds.put(R.id.bg2, 2);
    sViewsWithIds.put(R.id.bg3, 3);
    sViewsWithIds.put(R.id.bg4, 4);
    sViewsWithIds.put(R.id.bg5, 5);
    sViewsWithIds.put(R.id.bt1, 6);
    sViewsWithIds.put(R.id.bt2, 7);
    sViewsWithIds.put(R.id.bt3, 8);
    sViewsWithIds.put(R.id.bt4, 9);
    sViewsWithIds.put(R.id.bt5, 10);
    // content sits between the bt and node groups at slot 11, matching its position among the
    // superclass constructor arguments.
    sViewsWithIds.put(R.id.content, 11);
    sViewsWithIds.put(R.id.node1, 12);
    sViewsWithIds.put(R.id.node2, 13);
    sViewsWithIds.put(R.id.node3, 14);
    sViewsWithIds.put(R.id.node4, 15);
    sViewsWithIds.put(R.id.node5, 16);
    sViewsWithIds.put(R.id.title1, 17);
    sViewsWithIds.put(R.id.title2, 18);
    sViewsWithIds.put(R.id.title3, 19);
    sViewsWithIds.put(R.id.title4, 20);
    sViewsWithIds.put(R.id.title5, 21);
  }

  // views
  @NonNull
  private final android.view.View mboundView0;

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 22 is the root slot plus twenty-one table entries, so slot 21 holds title5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Worked case: R.id.node3 maps to slot 14, so bindings[14] is cast to RelativeLayout and
    // becomes the fourteenth view argument, node3.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.view.View) bindings[11]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[13]
        , (android.widget.RelativeLayout) bindings[14]
        , (android.widget.RelativeLayout) bindings[15]
        , (android.widget.RelativeLayout) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        );
    this.mboundView0 = (android.view.View) bindings[0];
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
      // Returns true for every id without storing the value or requesting a rebind.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false tells the caller no rebind is needed, whatever field changed.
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
