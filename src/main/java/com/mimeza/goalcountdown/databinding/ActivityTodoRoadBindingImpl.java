/*
 * Concrete binding for activity_todo_road. mapBindings scans the root once and fills a 34-slot
 * array, with the root in slot 0 and each id in the static table at its slot. The private
 * constructor casts slots 1 to 33 to the superclass field types in order. There are no variables
 * or observable fields, so executeBindings simply clears the dirty flag set by invalidateAll.
 */
package com.mimeza.goalcountdown.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mimeza.goalcountdown.R;

public class ActivityTodoRoadBindingImpl extends ActivityTodoRoadBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slot order mirrors the superclass constructor parameters. For example, R.id.level1 goes to
    // slot 8 and bindings[8] becomes the level1 argument, and R.id.t4 goes to slot 23 and feeds
    // t4. Inserting a view means renumbering every later entry and the casts below together.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.btClose, 1);
    sViewsWithIds.put(R.id.btTodayRank, 2);
    sViewsWithIds.put(R.id.btTotalRank, 3);
    sViewsWithIds.put(R.id.chart1, 4);
    sViewsWithIds.put(R.id.chart2, 5);
    sViewsWithIds.put(R.id.chart2List, 6);
    sViewsWithIds.put(R.id.headBar, 7);
    sViewsWithIds.put(R.id.level1, 8);
    sViewsWithIds.put(R.id.level2, 9);
    sViewsWithIds.put(R.id.level3, 10);
    sViewsWithIds.put(R.id.level4, 11);
    sViewsWithIds.put(R.id.level5, 12);
    sViewsWithIds.put(R.id.level6, 13);
    sViewsWithIds.put(R.id.level7, 14);
    sViewsWithIds.put(R.id.level8, 15);
    sViewsWithIds.put(R.id.levelBg1, 16);
    sViewsWithIds.put(R.id.levelBg2, 17);
    sViewsWithIds.put(R.id.levelBg3, 18);
    sViewsWithIds.put(R.id.levelBg4, 19);
    sViewsWithIds.put(R.id.levelBg5, 20);
    sViewsWithIds.put(R.id.levelBg6, 21);
    sViewsWithIds.put(R.id.levelBg7, 22);
    sViewsWithIds.put(R.id.t4, 23);
    sViewsWithIds.put(R.id.t5, 24);
    sViewsWithIds.put(R.id.t6, 25);
    sViewsWithIds.put(R.id.t7, 26);
    sViewsWithIds.put(R.id.t8, 27);
    sViewsWithIds.put(R.id.t9, 28);
    sViewsWithIds.put(R.id.topNode1, 29);
    sViewsWithIds.put(R.id.topNode2, 30);
    sViewsWithIds.put(R.id.total1, 31);
    sViewsWithIds.put(R.id.total2, 32);
    sViewsWithIds.put(R.id.total3, 33);
  }

  // views
  @NonNull
  private final android.view.View mboundView0;

  public ActivityTodoRoadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 34 is slot 0 for the root plus the 33 table entries, and the highest index used is 33.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
  }
  private ActivityTodoRoadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A cast throws ClassCastException if the view in a slot is not of the listed type, for
    // example if slot 4 is not a BarChart.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        , (com.github.mikephil.charting.charts.BarChart) bindings[4]
        , (com.github.mikephil.charting.charts.LineChart) bindings[5]
        , (android.view.ViewGroup) bindings[6]
        , (android.view.View) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[28]
        , (android.view.View) bindings[29]
        , (android.view.View) bindings[30]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[33]
        );
    this.mboundView0 = (android.view.View) bindings[0];
    // Removes the root's tag after the views have been collected from it.
    this.mboundView0.setTag(null);
    // Stores this binding on the root so a later bind or DataBindingUtil.getBinding on the same
    // view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough, since any nonzero value makes hasPendingBindings return true.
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
    // No view is written, and the pass only clears the pending state.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
