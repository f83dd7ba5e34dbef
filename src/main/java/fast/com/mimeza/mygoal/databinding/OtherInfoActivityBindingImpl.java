/*
 * Builds the concrete binding for other_info_activity by locating its nine views with mapBindings
 * and casting each slot to the type the parent expects. The view tree is walked once, in the
 * public constructor. After that, the only changing state is mDirtyFlags, set by invalidateAll,
 * tested by hasPendingBindings and cleared by executeBindings, always under the instance lock.
 */
package fast.com.mimeza.mygoal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fast.com.mimeza.mygoal.R;

public class OtherInfoActivityBindingImpl extends OtherInfoActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Ids get slots 1 to 9 in alphabetical order, which here matches the parent's parameter order,
    // so slot n becomes the n-th view argument.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.btBack, 1);
    sViewsWithIds.put(R.id.btRight, 2);
    sViewsWithIds.put(R.id.headInfo, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
    sViewsWithIds.put(R.id.refreshLayout, 5);
    sViewsWithIds.put(R.id.textRight, 6);
    sViewsWithIds.put(R.id.todayTodo, 7);
    sViewsWithIds.put(R.id.todoNode, 8);
    sViewsWithIds.put(R.id.totalTodo, 9);
  }

  // views
  @NonNull
  private final android.view.View mboundView0;

  public OtherInfoActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The length is 10: slot 0 for the root plus nine ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private OtherInfoActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, R.id.refreshLayout maps to slot 5, and bindings[5] is cast to
    // SmartRefreshLayout and stored as refreshLayout.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[2]
        , (fast.com.mimeza.mygoal.widget.MyInfoHead) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.view.View) bindings[8]
        , (android.widget.TextView) bindings[9]
        );
    this.mboundView0 = (android.view.View) bindings[0];
    // Clears the tag left on the root by inflation, then setRootTag stores this binding on root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit marks the binding dirty; executeBindings only zeroes the flag, so no finer
        // bits are needed.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reading under the lock keeps this check consistent with a concurrent executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id without keeping the value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, so an observed field change never schedules a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Zeroing the flag is all a pass does; no view is written.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
