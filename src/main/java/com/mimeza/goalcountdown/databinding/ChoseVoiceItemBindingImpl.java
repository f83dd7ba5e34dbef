/*
 * Builds the chose_voice_item binding. Its root is a LinearLayout at slot 0 of the array filled by
 * mapBindings, and the five named views sit at slots 1 to 5 as set in sViewsWithIds. The
 * constructor casts those slots into the base fields in alphabetical order. No data is bound, so
 * the dirty bit only marks whether the initial empty pass is still pending.
 */
package com.mimeza.goalcountdown.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mimeza.goalcountdown.R;
import com.gcssloop.widget.RCImageView;

public class ChoseVoiceItemBindingImpl extends ChoseVoiceItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // node takes slot 1 and num slot 5; the constructor reads them back from exactly these
        // indexes.
        sViewsWithIds.put(R.id.node, 1);
        sViewsWithIds.put(R.id.price, 2);
        sViewsWithIds.put(R.id.pic, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.num, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ChoseVoiceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus the five ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ChoseVoiceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, name comes from bindings[4] and price from bindings[2], following the slots
        // set in the static map.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[5]
            , (RCImageView) bindings[3]
            , (TextView) bindings[2]
            );
        // Unlike the other layouts here, this root is cast to LinearLayout, so it must match the
        // root element type.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first pass after all fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Holding the lock keeps this write ordered with the reads in hasPendingBindings
                // and the clear in executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No value is stored, and true comes back for any id.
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
            // With no expressions to evaluate, a pass only resets the flag to clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
