/*
 * Creates the concrete rank_item binding. mapBindings collects fourteen id-tagged views plus the
 * root into a fifteen-slot array, and the constructor passes them to the base constructor in field
 * order. Unlike the pay and preview-wall bindings, no separate root field is kept: the root in
 * slot 0 becomes btNode. A single dirty flag, set by invalidateAll and cleared by executeBindings,
 * is the only rebinding state.
 */
package com.mimeza.goalcountdown.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mimeza.goalcountdown.R;

public class RankItemBindingImpl extends RankItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 is reserved for the root. Fourteen entries plus the root
        // give the size of 15 used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rankBg, 1);
        sViewsWithIds.put(R.id.rank, 2);
        sViewsWithIds.put(R.id.rankBgFlag, 3);
        sViewsWithIds.put(R.id.headBg, 4);
        sViewsWithIds.put(R.id.head, 5);
        sViewsWithIds.put(R.id.vipFlag, 6);
        sViewsWithIds.put(R.id.name, 7);
        sViewsWithIds.put(R.id.location, 8);
        sViewsWithIds.put(R.id.sex, 9);
        sViewsWithIds.put(R.id.numTip, 10);
        sViewsWithIds.put(R.id.num, 11);
        sViewsWithIds.put(R.id.btLike, 12);
        sViewsWithIds.put(R.id.likeNum, 13);
        sViewsWithIds.put(R.id.zan, 14);
    }

    /**
     * All bits are set at construction, so hasPendingBindings is true until executeBindings first
     * runs.
     */
    private long mDirtyFlags = -1L;

    public RankItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private RankItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Trace: btLike is the first view argument but comes from slot 12, while btNode, the
        // second argument, is slot 0, the root.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[8]
                , (fast.com.mimeza.mygoal.widget.NameAndFlag) bindings[7]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (fast.com.mimeza.mygoal.widget.SexAndAge) bindings[9]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.RadioButton) bindings[14]
        );
        // btNode is the root here, so its tag is cleared before setRootTag stores this binding on
        // the same view.
        this.btNode.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting the one bit marks the whole binding dirty, and requestRebind then schedules
            // executeBindings.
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
        // With zero local fields nothing is observed, so no change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written into the views, so clearing the flag ends the rebind.
            mDirtyFlags = 0;
        }
    }
}
