/*
 * Fills the fields of NewPlanAddActivityBinding from an inflated new_plan_add_activity tree. A
 * static table gives each view id a slot number. The public constructor asks mapBindings to walk
 * the tree into a 49-slot array, and the private constructor casts every slot to its field type
 * and passes them upward in parameter order. Slot 0 holds the top-level view, which has no entry
 * in the table. No variables are bound and no fields are observed, so the rebind cycle only sets
 * and clears a dirty flag without touching any view.
 */
package com.mimeza.goalcountdown.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mimeza.goalcountdown.R;

public class NewPlanAddActivityBindingImpl extends NewPlanAddActivityBinding {

    /**
     * No other layouts are included, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view's resource id to its slot in the array built by mapBindings; the numbers must
     * stay unique and below the slot count passed in the public constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 1 because slot 0 is kept for the root view.
        sViewsWithIds.put(R.id.headBar, 1);
        sViewsWithIds.put(R.id.btClose, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.btRight, 4);
        sViewsWithIds.put(R.id.headLine, 5);
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.titleTab11, 7);
        sViewsWithIds.put(R.id.titleTab12, 8);
        sViewsWithIds.put(R.id.titleTab21, 9);
        sViewsWithIds.put(R.id.titleTab22, 10);
        sViewsWithIds.put(R.id.titleTab31, 11);
        sViewsWithIds.put(R.id.titleTab32, 12);
        sViewsWithIds.put(R.id.titleTab41, 13);
        sViewsWithIds.put(R.id.titleTab42, 14);
        sViewsWithIds.put(R.id.titleTab51, 15);
        sViewsWithIds.put(R.id.titleTab52, 16);
        sViewsWithIds.put(R.id.titleTab61, 17);
        sViewsWithIds.put(R.id.titleTab62, 18);
        sViewsWithIds.put(R.id.titleTab71, 19);
        sViewsWithIds.put(R.id.titleTab72, 20);
        sViewsWithIds.put(R.id.titleTab81, 21);
        sViewsWithIds.put(R.id.titleTab82, 22);
        sViewsWithIds.put(R.id.goalItem, 23);
        sViewsWithIds.put(R.id.goalName, 24);
        sViewsWithIds.put(R.id.level, 25);
        sViewsWithIds.put(R.id.planTitle, 26);
        sViewsWithIds.put(R.id.planTime, 27);
        // Example: allTodo goes to slot 28, and bindings[28] is cast to TextView and passed as the
        // first view argument, which matches the parent's allTodo parameter.
        sViewsWithIds.put(R.id.allTodo, 28);
        sViewsWithIds.put(R.id.repeatString, 29);
        sViewsWithIds.put(R.id.planContentList, 30);
        sViewsWithIds.put(R.id.levelNode, 31);
        sViewsWithIds.put(R.id.noteTip, 32);
        sViewsWithIds.put(R.id.btLevel1, 33);
        sViewsWithIds.put(R.id.picLevel1, 34);
        sViewsWithIds.put(R.id.btLevel2, 35);
        sViewsWithIds.put(R.id.picLevel2, 36);
        sViewsWithIds.put(R.id.btLevel3, 37);
        sViewsWithIds.put(R.id.picLevel3, 38);
        sViewsWithIds.put(R.id.btLevel4, 39);
        sViewsWithIds.put(R.id.picLevel4, 40);
        sViewsWithIds.put(R.id.opNode, 41);
        sViewsWithIds.put(R.id.btOp1, 42);
        sViewsWithIds.put(R.id.btOp2, 43);
        sViewsWithIds.put(R.id.btOp3, 44);
        sViewsWithIds.put(R.id.btOp4, 45);
        sViewsWithIds.put(R.id.btOp5, 46);
        sViewsWithIds.put(R.id.bindGoal, 47);
        sViewsWithIds.put(R.id.btSure, 48);
    }

    public NewPlanAddActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 49 is the 48 table entries plus slot 0 for the root, so the count must cover the highest
        // slot, 48, and the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private NewPlanAddActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the count of observed local fields, which fits onFieldChange never reacting
        // to a change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[47]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[48]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[27]
            , (android.widget.EditText) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        // this.root is the inherited RelativeLayout field from slot 0, not the constructor
        // parameter; its tag is cleared after the mapping step has run.
        this.root.setTag(null);
        // Uses the View parameter root and attaches this binding to it, so a later lookup of the
        // binding on the same view returns this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass. The mDirtyFlags initializer has
        // already run here, because instance initializers execute right after the super call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings clears under the same lock.
        synchronized(this) {
                // Any nonzero value counts as pending, and 1 is the only bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work until executeBindings clears the flag; the all-ones starting value
        // also reads as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and the method returns true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to rebind, so every change notification is
        // ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass only resets the flag to 0, which ends the pending state; no view is updated
        // here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
