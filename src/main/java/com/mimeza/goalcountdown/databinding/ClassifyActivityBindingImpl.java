/*
 * Concrete binding for classify_activity. A static table gives eleven slots, 0 for the root and 1
 * to 10 for the id-bearing views. mapBindings fills an array by that table, and the private
 * constructor passes its entries to the parent's fields. The dirty-flag word is set by
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings. Nothing else happens
 * during a rebind.
 */
package com.mimeza.goalcountdown.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mimeza.goalcountdown.R;

public class ClassifyActivityBindingImpl extends ClassifyActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headBar, 1);
        sViewsWithIds.put(R.id.backHome, 2);
        // The id is R.id.class_Setting, but the field is named classSetting. Slot 3 is what links
        // the two.
        sViewsWithIds.put(R.id.class_Setting, 3);
        sViewsWithIds.put(R.id.btLeft, 4);
        sViewsWithIds.put(R.id.btnModifyClassify, 5);
        sViewsWithIds.put(R.id.mainBg, 6);
        sViewsWithIds.put(R.id.recyclerView1, 7);
        sViewsWithIds.put(R.id.tfFlowlayout, 8);
        sViewsWithIds.put(R.id.recyclerView2, 9);
        sViewsWithIds.put(R.id.btnAddCountDown, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ClassifyActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 covers slot 0 for the root plus the ten ids above, so any new id needs this number
        // raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ClassifyActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's name-sorted parameter order, not slot order. For example,
        // backHome comes first but uses bindings[2], while headBar uses bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (fast.com.mimeza.mygoal.tags.TagFlowLayout) bindings[8]
            );
        // Here the root in slot 0 is a LinearLayout, unlike the RelativeLayout root of the
        // widget-type screen. The cast must match the layout's root element.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 1 makes hasPendingBindings return true until the scheduled
                // executeBindings resets the word.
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
            // Only the flags are cleared. No view values are written during a rebind.
            mDirtyFlags = 0;
        }
    }
}
