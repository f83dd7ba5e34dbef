/*
 * Concrete binding for goal_pop_dlg. One mapBindings pass over the tree fills a six-slot array:
 * slot 0 holds the root RelativeLayout and slots 1 to 5 hold the views listed in the static table.
 * The private constructor casts each slot into the parent's fields. With no variables or
 * expressions to bind, its rebind cycle only sets and clears a dirty flag under the instance lock.
 */
package com.mimeza.goalcountdown.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mimeza.goalcountdown.R;

public class GoalPopDlgBindingImpl extends GoalPopDlgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 5, so the array size 6 in the public constructor is the largest
        // index plus one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btModifyTitle, 1);
        sViewsWithIds.put(R.id.btModifyDay, 2);
        sViewsWithIds.put(R.id.btShare, 3);
        sViewsWithIds.put(R.id.btShareVideo, 4);
        sViewsWithIds.put(R.id.btDel, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public GoalPopDlgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GoalPopDlgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read as the table assigns them; for example, btDel is slot 5 and btModifyDay
        // is slot 2, while the argument order follows the parent constructor.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag has already been read during mapping, so it is cleared, and setRootTag
        // then records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit, so the first scheduled pass runs and clears it.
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
        // There is nothing to store; every variable id is accepted and reported as set.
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
            // Clearing the flag is all this binding has to do, after which hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
