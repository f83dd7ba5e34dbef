/*
 * Concrete binding for home_add_count_down_activity that resolves its twenty views once at
 * construction and then only tracks a pending-rebind flag. mapBindings walks the inflated tree and
 * fills an array by the static id-to-slot table. The constructor casts each slot into the parent's
 * fields, tags the root and calls invalidateAll. The three flag methods share mDirtyFlags under
 * the instance lock, and since no variables exist, a rebind only clears it.
 */
package com.mimeza.goalcountdown.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mimeza.goalcountdown.R;

/**
 * An implementation of HomeAddCountDownActivityBinding.
 */
@SuppressWarnings("unchecked") @SuppressLint({"UnsafeOptInUsageError", "RestrictedApi", "NotifyDataSetChanged"})
public class HomeAddCountDownActivityBindingImpl extends HomeAddCountDownActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The twenty ids take slots 1 to 20 because slot 0 is the root, hence the array size of 21
        // below.
        sViewsWithIds.put(R.id.headBar, 1);
        sViewsWithIds.put(R.id.btBack, 2);
        sViewsWithIds.put(R.id.txtTitle, 3);
        sViewsWithIds.put(R.id.btRight, 4);
        sViewsWithIds.put(R.id.headLine, 5);
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.edTitle, 7);
        sViewsWithIds.put(R.id.btChangeEndTime, 8);
        sViewsWithIds.put(R.id.rlSelectLunar, 9);
        sViewsWithIds.put(R.id.btLunar, 10);
        sViewsWithIds.put(R.id.txtEndTime, 11);
        sViewsWithIds.put(R.id.txtEndTimeHour, 12);
        sViewsWithIds.put(R.id.diaClassify, 13);
        sViewsWithIds.put(R.id.diaReply, 14);
        sViewsWithIds.put(R.id.btSetMain, 15);
        sViewsWithIds.put(R.id.swSetMain, 16);
        sViewsWithIds.put(R.id.ff, 17);
        sViewsWithIds.put(R.id.btAddNew, 18);
        sViewsWithIds.put(R.id.btSave, 19);
        sViewsWithIds.put(R.id.gg, 20);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public HomeAddCountDownActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private HomeAddCountDownActivityBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The arguments follow the parent's alphabetical parameter order: the first is
        // bindings[18] (R.id.btAddNew), and headBar, in slot 1, is fourteenth. Each cast must
        // match the layout element; for example, slot 10 (R.id.btLunar) must hold a Switch.
        super(bindingComponent, root, 0
            , (TextView) bindings[18]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[8]
            , (Switch) bindings[10]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[19]
            , (RelativeLayout) bindings[15]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (EditText) bindings[7]
            , (LinearLayout) bindings[17]
            , (TextView) bindings[20]
            , (RelativeLayout) bindings[1]
            , (View) bindings[5]
            , (RelativeLayout) bindings[9]
            , (Switch) bindings[16]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag the root carries from the layout, then setRootTag stores this binding on
        // the root so it can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value means pending; this replaces the all-ones initial value, and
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
            // No variables means nothing to write into views; resetting to 0 makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id without keeping the value.
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
