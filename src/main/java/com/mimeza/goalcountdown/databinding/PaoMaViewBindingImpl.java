/*
 * Connects an inflated view tree to its base binding class. The static table tells mapBindings
 * which view ids to collect, the private constructor casts the collected views into the base
 * fields, and the dirty-flag methods run the rebind cycle. No variables are stored and no fields
 * are observed, so a rebind only clears the flag.
 */
package com.mimeza.goalcountdown.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mimeza.goalcountdown.R;

public class PaoMaViewBindingImpl extends PaoMaViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The marquee view takes slot 1 because slot 0 is reserved for the root, which is why
        // mapBindings is asked for 2 slots.
        sViewsWithIds.put(R.id.marquee, 1);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * The flag starts with all bits set, so hasPendingBindings reports true even before the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public PaoMaViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PaoMaViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.mimeza.goalcountdown.widget.MarqueeText) bindings[1]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once mapping is done, and setRootTag then stores this binding on
        // the root view so it can be found from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under the instance lock because invalidateAll may be called
        // on a different thread from the one that runs the scheduled rebind.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written into the views, so clearing the flag is the whole rebind; after
            // it, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
