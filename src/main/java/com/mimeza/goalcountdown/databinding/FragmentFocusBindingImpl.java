/*
 * Builds the fragment_focus binding: a single pass over the inflated tree fills a 35-slot array
 * using the id-to-slot map below. The constructor then casts each slot to its declared type and
 * passes the views in the base class's parameter order. The layout has no variables or observed
 * fields, so the only state is a dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.mimeza.goalcountdown.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mimeza.goalcountdown.R;

public class FragmentFocusBindingImpl extends FragmentFocusBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slots run from 1 to 34 in layout order; slot 0 is reserved for the root, which is why the
    // array has 35 entries.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.appBar, 1);
    sViewsWithIds.put(R.id.headBar, 2);
    sViewsWithIds.put(R.id.t1, 3);
    sViewsWithIds.put(R.id.t2, 4);
    sViewsWithIds.put(R.id.t3, 5);
    sViewsWithIds.put(R.id.line, 6);
    sViewsWithIds.put(R.id.totalNum, 7);
    sViewsWithIds.put(R.id.playNode, 8);
    sViewsWithIds.put(R.id.btPlay, 9);
    sViewsWithIds.put(R.id.mp3Name, 10);
    sViewsWithIds.put(R.id.t4, 11);
    sViewsWithIds.put(R.id.btLeft, 12);
    sViewsWithIds.put(R.id.txtTime, 13);
    sViewsWithIds.put(R.id.t5, 14);
    sViewsWithIds.put(R.id.btRight, 15);
    sViewsWithIds.put(R.id.mShadowLayout, 16);
    sViewsWithIds.put(R.id.bt1, 17);
    sViewsWithIds.put(R.id.num1, 18);
    // An id with an underscore still gets its own slot; slot 19 later becomes the t11 field.
    sViewsWithIds.put(R.id.t1_1, 19);
    sViewsWithIds.put(R.id.bt2, 20);
    sViewsWithIds.put(R.id.num2, 21);
    sViewsWithIds.put(R.id.t2_1, 22);
    sViewsWithIds.put(R.id.btRank, 23);
    sViewsWithIds.put(R.id.num3, 24);
    sViewsWithIds.put(R.id.t3_1, 25);
    sViewsWithIds.put(R.id.btStart, 26);
    sViewsWithIds.put(R.id.btCount, 27);
    sViewsWithIds.put(R.id.btReport, 28);
    sViewsWithIds.put(R.id.t6, 29);
    sViewsWithIds.put(R.id.btWrite, 30);
    sViewsWithIds.put(R.id.refreshLayout, 31);
    sViewsWithIds.put(R.id.recyclerView, 32);
    sViewsWithIds.put(R.id.banner, 33);
    sViewsWithIds.put(R.id.paoMaView, 34);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public FragmentFocusBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 35 is the root slot plus the 34 mapped ids; adding a view id here means raising this count
    // too.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
  }
  private FragmentFocusBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each argument picks its slot by id, not by position. For example, appBar comes from slot 1,
    // banner from slot 33, and t11 from slot 19, which holds R.id.t1_1.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (android.view.View) bindings[33]
        , (android.widget.RelativeLayout) bindings[17]
        , (android.widget.RelativeLayout) bindings[20]
        , (android.widget.TextView) bindings[27]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.RelativeLayout) bindings[23]
        , (android.widget.TextView) bindings[28]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[30]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.view.View) bindings[6]
        , (android.widget.RelativeLayout) bindings[16]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[24]
        , (com.mimeza.goalcountdown.widget.PaoMaView) bindings[34]
        , (android.widget.RelativeLayout) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[32]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[31]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[13]
        );
    // The root is a RelativeLayout here, and that cast must match the layout's outer element.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // The root's tag is cleared before setRootTag stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called last so the first rebind is requested only after every field is assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the initial all-ones value with the one bit this layout uses.
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings rather than running it immediately.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        // Any nonzero flag value means a rebind is still due.
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared, so any id is accepted and nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change ever requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flag is all that binding does, since no expressions exist to evaluate.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
