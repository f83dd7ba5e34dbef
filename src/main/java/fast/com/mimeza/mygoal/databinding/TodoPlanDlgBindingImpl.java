package fast.com.mimeza.mygoal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fast.com.mimeza.mygoal.R;

public class TodoPlanDlgBindingImpl extends TodoPlanDlgBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The order here matches the parent's parameters. For example, R.id.content takes slot 3, and
    // bindings[3] is cast to TextView for content.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.btLeft, 1);
    sViewsWithIds.put(R.id.btRight, 2);
    sViewsWithIds.put(R.id.content, 3);
    sViewsWithIds.put(R.id.title, 4);
  }

  // views
  @NonNull
  private final android.view.View mboundView0;

  public TodoPlanDlgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 5 is the array length: the root in slot 0 and four ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private TodoPlanDlgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1 and 2 go to View parameters, so no narrower cast is needed for the two buttons.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.view.View) bindings[0];
    // Clears the root's inflation tag; setRootTag then stores this binding on root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting 1 replaces the all-ones initial value; either way, a pass is pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Read under the lock that executeBindings also takes when clearing.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any id is reported as set; no value is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, so no observed field can request a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Resets the flag to zero; no view is touched.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
