/*
 * Holds typed references to the views of one inflated layout and tracks whether a rebind is
 * pending. A static table gives each view id a slot in the array that mapBindings fills from the
 * root view, and the private constructor casts those slots into the order the superclass expects.
 * No values are pushed into views: invalidateAll sets a dirty bit and asks for a rebind, and
 * executeBindings only clears it. As a result, hasPendingBindings reports true from construction
 * until that first rebind runs.
 */
package com.mimeza.goalcountdown.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mimeza.goalcountdown.R;

public class TeamSignContentActivityBindingImpl extends TeamSignContentActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids take
        // slots 1 through 22, and the size passed to mapBindings must be one more than the highest
        // slot.
        sViewsWithIds.put(R.id.btBack, 1);
        sViewsWithIds.put(R.id.btRight, 2);
        sViewsWithIds.put(R.id.bt, 3);
        sViewsWithIds.put(R.id.commentHead, 4);
        sViewsWithIds.put(R.id.headPic, 5);
        sViewsWithIds.put(R.id.userName, 6);
        sViewsWithIds.put(R.id.identify, 7);
        sViewsWithIds.put(R.id.btFocus, 8);
        sViewsWithIds.put(R.id.location, 9);
        sViewsWithIds.put(R.id.SexAndAge, 10);
        sViewsWithIds.put(R.id.tvTime, 11);
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.content, 13);
        sViewsWithIds.put(R.id.llImages, 14);
        sViewsWithIds.put(R.id.llImages2, 15);
        sViewsWithIds.put(R.id.refreshLayout, 16);
        sViewsWithIds.put(R.id.rvList, 17);
        sViewsWithIds.put(R.id.talkNode, 18);
        sViewsWithIds.put(R.id.toUser, 19);
        sViewsWithIds.put(R.id.replyPeople, 20);
        sViewsWithIds.put(R.id.write, 21);
        sViewsWithIds.put(R.id.send, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public TeamSignContentActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 23 covers slot 0 for the root plus the 22 id slots; a smaller size would leave the
        // higher slots out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private TeamSignContentActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means this binding observes no data objects. Each cast must match the
        // superclass parameter in the same position; for example, slot 10 (SexAndAge) goes first
        // and slot 3 (bt) second.
        super(bindingComponent, root, 0
            , (fast.com.mimeza.mygoal.widget.SexAndAge) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[21]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on the root layout, whose reference is now kept in mboundView0.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Leaves the binding dirty so that a first rebind is requested right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever bits were set, including the all-ones start value, with the
                // single bit that hasPendingBindings tests for nonzero.
                mDirtyFlags = 0x1L;
        }
        // Asks for executeBindings to run later instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use for
        // writing, so a concurrent change is seen whole.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports success for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is no observed field whose change could call for a rebind,
        // so this returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole rebind; no view is updated. Afterwards
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
