/*
 * Concrete binding for home_setting_activity that finds its seven views once and then keeps only a
 * pending-rebind flag. The constructor has mapBindings fill a slot array from the static id table,
 * passes the slots to the parent, tags the root and marks itself dirty. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the instance lock; with no
 * variables, a rebind just clears it.
 */
package com.mimeza.goalcountdown.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mimeza.goalcountdown.R;

/**
 * An implementation of HomeSettingActivityBinding.
 */
@SuppressWarnings("unchecked") @SuppressLint({"UnsafeOptInUsageError", "RestrictedApi", "NotifyDataSetChanged"})
public class HomeSettingActivityBindingImpl extends HomeSettingActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 1 to 7 and slot 0 is the root, giving the array size of 8 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.btBack, 1);
        sViewsWithIds.put(R.id.btRight, 2);
        sViewsWithIds.put(R.id.btMainBgSetting, 3);
        sViewsWithIds.put(R.id.btMainTextSetting, 4);
        sViewsWithIds.put(R.id.btModifyMainCd, 5);
        sViewsWithIds.put(R.id.btWidgetSetting, 6);
        sViewsWithIds.put(R.id.btWidgetGuidle, 7);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public HomeSettingActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HomeSettingActivityBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Every argument is a RelativeLayout, so only the slot index ties a view to its field:
        // btWidgetGuidle gets bindings[7] (R.id.btWidgetGuidle) and btWidgetSetting gets
        // bindings[6]. Zero local fields means no observable is tracked.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[6]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root, after the layout's own tag is cleared, so
        // the binding can be retrieved from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value means pending; 1 replaces the all-ones initial value before
            // requestRebind schedules executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to views here, so clearing the flag completes the rebind.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
