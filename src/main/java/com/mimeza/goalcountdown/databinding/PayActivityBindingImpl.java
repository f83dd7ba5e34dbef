/*
 * Builds the concrete binding for pay_activity. A static table assigns each of nine view ids a
 * slot, mapBindings fills a ten-slot array from the inflated tree with the root in slot 0, and the
 * constructor hands the typed views to the base class. Rebinding is driven by a single dirty flag
 * that invalidateAll sets and executeBindings clears, since no variables are stored and no fields
 * are observed.
 */
package com.mimeza.goalcountdown.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mimeza.goalcountdown.R;

public class PayActivityBindingImpl extends PayActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 9 are assigned here. The array size of 10 passed to mapBindings is these nine
        // plus the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.centerTip, 1);
        sViewsWithIds.put(R.id.payNodeZfb, 2);
        sViewsWithIds.put(R.id.type1, 3);
        sViewsWithIds.put(R.id.type2, 4);
        sViewsWithIds.put(R.id.line4, 5);
        sViewsWithIds.put(R.id.rlT4, 6);
        sViewsWithIds.put(R.id.type4, 7);
        sViewsWithIds.put(R.id.yue, 8);
        sViewsWithIds.put(R.id.type3, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * The flag starts at -1L with every bit set, so the binding counts as dirty until
     * executeBindings first clears it.
     */
    private long mDirtyFlags = -1L;

    public PayActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers and argument order differ. For example, type3 sits in slot 9 but is the seventh
     * view argument, and line4 sits in slot 5 but is the second.
     */
    private PayActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[5]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[7]
                , (android.widget.TextView) bindings[8]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root keeps no tag of its own once mapped; setRootTag below ties this binding to it
        // instead.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // This call comes last, so the first rebind is scheduled only after every field is
        // assigned.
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
            // Any nonzero flag counts as pending, including the initial -1.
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
            // Clearing the flag is all a rebind does, because nothing else is written into the
            // views here.
            mDirtyFlags = 0;
        }
    }
}
