/*
 * Builds MyLoginActivityBinding for a root view whose top element is a LinearLayout. The static
 * block gives four ids the slots 1 to 4, and mapBindings fills a 5-slot array whose slot 0 is that
 * LinearLayout. The private constructor reorders the slots into the parent's parameter order. With
 * no variables or observed fields, rebinding only sets and clears mDirtyFlags under the object's
 * lock.
 */
package com.mimeza.goalcountdown.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mimeza.goalcountdown.R;

public class MyLoginActivityBindingImpl extends MyLoginActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both static tables are assigned in this block. The includes table stays null because the
        // layout includes nothing.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers are not in the same order as the parent's parameters, so the
        // constructor below reads the slots out of order.
        sViewsWithIds.put(R.id.headBar, 1);
        sViewsWithIds.put(R.id.btBack, 2);
        sViewsWithIds.put(R.id.btWx, 3);
        sViewsWithIds.put(R.id.btQQ, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MyLoginActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 is the root plus four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MyLoginActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument goes to the parameter of the matching name. For example, btBack is read
        // from slot 2, btQQ from 4, btWx from 3 and headBar from 1. Swapping two indices would
        // silently exchange buttons of the same type.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // The root must be a LinearLayout, or this cast throws ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag links this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer left the flags at all ones; this sets them to 0x1 and requests the
        // first rebind.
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
        // The binding declares no variables, so the call does nothing and reports true for every
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // A rebind has nothing to compute, so it only zeroes the flag, and hasPendingBindings then
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
