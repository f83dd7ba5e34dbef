/*
 * Implements the activity_study_grays_create binding. The public constructor has mapBindings fill
 * a seventeen-slot array, with the root at index 0 and the tagged views at the slots listed in
 * sViewsWithIds. The private constructor casts slots 1 to 16 into the parent's fields in parameter
 * order. A dirty flag guarded by the instance lock tracks pending rebinds. The layout has no
 * variables, so executeBindings only clears that flag.
 */
package com.mimeza.goalcountdown.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mimeza.goalcountdown.R;

public class ActivityStudyGraysCreateBindingImpl extends ActivityStudyGraysCreateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The slot numbers decide each view's array index. The two TextViews sit at 9 and 10, so the
   * casts at those positions must stay TextView.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.backHome, 1);
    sViewsWithIds.put(R.id.btDel1, 2);
    sViewsWithIds.put(R.id.btDel2, 3);
    sViewsWithIds.put(R.id.btDel3, 4);
    sViewsWithIds.put(R.id.btDel4, 5);
    sViewsWithIds.put(R.id.btDel5, 6);
    sViewsWithIds.put(R.id.btDel6, 7);
    sViewsWithIds.put(R.id.btRight, 8);
    sViewsWithIds.put(R.id.editAnswerReplay, 9);
    sViewsWithIds.put(R.id.editAnswerTitle, 10);
    sViewsWithIds.put(R.id.footPic, 11);
    sViewsWithIds.put(R.id.pic2, 12);
    sViewsWithIds.put(R.id.pic3, 13);
    sViewsWithIds.put(R.id.pic4, 14);
    sViewsWithIds.put(R.id.pic5, 15);
    sViewsWithIds.put(R.id.pic6, 16);
  }

  // views
  @NonNull
  private final android.view.View mboundView0;

  public ActivityStudyGraysCreateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 17 is sixteen id slots plus root slot 0. Adding an id means raising this count to
    // stay one above the highest slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private ActivityStudyGraysCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[14]
        , (android.view.View) bindings[15]
        , (android.view.View) bindings[16]
        );
    // The root's tag is cleared so that setRootTag can store this binding on it for later bind
    // calls.
    this.mboundView0 = (android.view.View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting 1 marks the binding pending, and requestRebind then schedules executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Checked under the same lock as the writers, so a flag set on another thread is visible
      // here.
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
