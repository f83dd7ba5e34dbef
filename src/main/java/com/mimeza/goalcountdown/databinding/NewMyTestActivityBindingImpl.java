/*
 * Builds the binding for new_my_test_activity. The convenience constructor resolves 25 views into
 * an array with mapBindings, using an id-to-slot table. The private constructor hands 24 of them
 * to the superclass fields and keeps the root LinearLayout privately in mboundView0. With no
 * variables or observed fields, the dirty flag only marks a pending pass, which executeBindings
 * clears.
 */
package com.mimeza.goalcountdown.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mimeza.goalcountdown.R;

public class NewMyTestActivityBindingImpl extends NewMyTestActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 24 are assigned in the order listed, and slot 0 is kept for the root view.
        sViewsWithIds.put(R.id.headBar, 1);
        sViewsWithIds.put(R.id.btBack, 2);
        // The id class_Setting fills slot 3, which the constructor passes as the classSetting
        // field.
        sViewsWithIds.put(R.id.class_Setting, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.llTab1, 5);
        sViewsWithIds.put(R.id.tvTab1, 6);
        sViewsWithIds.put(R.id.tab1, 7);
        sViewsWithIds.put(R.id.llTab2, 8);
        sViewsWithIds.put(R.id.tvTab2, 9);
        sViewsWithIds.put(R.id.tab2, 10);
        sViewsWithIds.put(R.id.llTab3, 11);
        sViewsWithIds.put(R.id.tvTab3, 12);
        sViewsWithIds.put(R.id.tab3, 13);
        sViewsWithIds.put(R.id.llTab4, 14);
        sViewsWithIds.put(R.id.tvTab4, 15);
        sViewsWithIds.put(R.id.tab4, 16);
        sViewsWithIds.put(R.id.btRight, 17);
        sViewsWithIds.put(R.id.ivHeadPic, 18);
        sViewsWithIds.put(R.id.nickName, 19);
        sViewsWithIds.put(R.id.flagVip, 20);
        sViewsWithIds.put(R.id.goalSchool, 21);
        sViewsWithIds.put(R.id.buyVip, 22);
        sViewsWithIds.put(R.id.refreshLayout, 23);
        sViewsWithIds.put(R.id.rvMyTest, 24);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NewMyTestActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 25 is the highest slot, 24, plus one for the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private NewMyTestActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order. For example, btBack
        // takes bindings[2] and tvTab4 takes bindings[15].
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            );
        // The root in slot 0 has no public field, so this class keeps the only typed handle to it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty with a pass scheduled, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag in use. Writing it overwrites the all-ones starting
                // value.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id or value, and no state changes.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, resetting the flag under the lock is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
