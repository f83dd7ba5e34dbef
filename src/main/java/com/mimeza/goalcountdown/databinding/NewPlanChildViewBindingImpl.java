/*
 * Fills NewPlanChildViewBinding's fields from an inflated new_plan_child_view tree. mapBindings
 * places the views in a 7-slot array using the id table, and the private constructor casts each
 * slot and passes it up in parameter order. There are no bound variables or observed fields, so
 * the rebind cycle only clears a dirty flag.
 */
package com.mimeza.goalcountdown.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mimeza.goalcountdown.R;

public class NewPlanChildViewBindingImpl extends NewPlanChildViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is kept for the top-level LinearLayout, which has no id entry; the 7 in the
        // constructor covers slots 0 to 6.
        sViewsWithIds.put(R.id.childSelect, 1);
        sViewsWithIds.put(R.id.cb, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.timeProgressTv, 4);
        sViewsWithIds.put(R.id.timeProgressPic, 5);
        sViewsWithIds.put(R.id.tvTodo, 6);
    }
    /**
     * Holds the root view from slot 0, because the parent class declares no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NewPlanChildViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NewPlanChildViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Cast to LinearLayout, so the layout's top-level view must be of that type or
        // construction fails.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so that later lookups on that view find this
        // instance.
        setRootTag(root);
        // Sets the flag to 1 and schedules a pass.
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
        // Nothing is stored, and true is returned for every id.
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
            // Clearing the flag to 0 ends the pending state that hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
