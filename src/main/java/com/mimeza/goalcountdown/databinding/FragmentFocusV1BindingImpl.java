/*
 * Builds the concrete binding for the fragment_focus_v1 layout, whose 34 id-bearing views feed the
 * parent constructor. mapBindings walks the root once and fills a 35-slot array. The constructor
 * casts each slot to its widget type, including AppBarLayout, SmartRefreshLayout and RecyclerView,
 * and passes them in order. A single dirty flag under the object's lock records whether a rebind
 * is pending. No variables or expressions are bound, so executeBindings only clears that flag.
 */
package com.mimeza.goalcountdown.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mimeza.goalcountdown.R;

public class FragmentFocusV1BindingImpl extends FragmentFocusV1Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to a slot in the array from mapBindings. Slot 0 is the root, so numbering
    // starts at 1. The constructor casts slot n as its nth view argument. For example, R.id.t1_1
    // goes to slot 22 and is cast to TextView, and R.id.refreshLayout goes to slot 20 and is cast
    // to SmartRefreshLayout. Adding or reordering an entry requires the same change in the cast
    // list and in the array size.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.appBar, 1);
    sViewsWithIds.put(R.id.banner, 2);
    sViewsWithIds.put(R.id.btLeft, 3);
    sViewsWithIds.put(R.id.btPlay, 4);
    sViewsWithIds.put(R.id.btRight, 5);
    sViewsWithIds.put(R.id.btStart, 6);
    sViewsWithIds.put(R.id.btWrite, 7);
    sViewsWithIds.put(R.id.headBar, 8);
    sViewsWithIds.put(R.id.line, 9);
    sViewsWithIds.put(R.id.mShadowLayout, 10);
    sViewsWithIds.put(R.id.mp3Name, 11);
    sViewsWithIds.put(R.id.num1, 12);
    sViewsWithIds.put(R.id.num2, 13);
    sViewsWithIds.put(R.id.num3, 14);
    sViewsWithIds.put(R.id.num4, 15);
    sViewsWithIds.put(R.id.num5, 16);
    sViewsWithIds.put(R.id.num6, 17);
    sViewsWithIds.put(R.id.playNode, 18);
    sViewsWithIds.put(R.id.recyclerView, 19);
    sViewsWithIds.put(R.id.refreshLayout, 20);
    sViewsWithIds.put(R.id.t1, 21);
    sViewsWithIds.put(R.id.t1_1, 22);
    sViewsWithIds.put(R.id.t1_2, 23);
    sViewsWithIds.put(R.id.t2, 24);
    sViewsWithIds.put(R.id.t2_1, 25);
    sViewsWithIds.put(R.id.t2_2, 26);
    sViewsWithIds.put(R.id.t3, 27);
    sViewsWithIds.put(R.id.t3_1, 28);
    sViewsWithIds.put(R.id.t3_2, 29);
    sViewsWithIds.put(R.id.t4, 30);
    sViewsWithIds.put(R.id.t5, 31);
    sViewsWithIds.put(R.id.t6, 32);
    sViewsWithIds.put(R.id.totalNum, 33);
    sViewsWithIds.put(R.id.txtTime, 34);
  }

  // views
  @NonNull
  private final android.view.View mboundView0;

  public FragmentFocusV1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 35 slots: the root plus the 34 ids in the table above. Each id must have a slot below this
    // size.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
  }
  private FragmentFocusV1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The cast at each position must match the view's class in the layout. For example, if btLeft
    // at slot 3 were not a RelativeLayout, construction would fail with a ClassCastException.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (android.view.View) bindings[2]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.view.View) bindings[9]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.RelativeLayout) bindings[18]
        , (androidx.recyclerview.widget.RecyclerView) bindings[19]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[34]
        );
    this.mboundView0 = (android.view.View) bindings[0];
    // Clears the root's tag after mapBindings has used it. setRootTag then records this binding on
    // the root for later lookup.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial value with 0x1 and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock keeps reads and writes of the 64-bit flag consistent between the thread calling
    // invalidateAll and the one running executeBindings.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until executeBindings has run once.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and returns true for every id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, matching the count of 0 given to the parent.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing is bound, so only the flag is reset.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
