/*
 * Concrete binding for item_goal_create_index. The static table gives each of 23 view ids a slot
 * from 1 to 23 in the array that mapBindings fills, and slot 0 holds the root LinearLayout. The
 * private constructor casts each slot and passes it to the superclass in field order. No variables
 * are bound, so invalidateAll only sets a pending flag and executeBindings only clears it.
 */
package fast.com.mimeza.mygoal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fast.com.mimeza.mygoal.R;

/**
 * Slot numbers and constructor positions differ. btPlan is the second argument but comes from slot
 * 13, because the table is ordered by position in the layout and the arguments by field name.
 */
public class ItemGoalCreateIndexBindingImpl extends ItemGoalCreateIndexBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number must match the bindings[n] cast that feeds the matching field.
        // Renumbering here without changing the constructor hands the wrong view to a field.
        sViewsWithIds.put(R.id.bt, 1);
        sViewsWithIds.put(R.id.goal, 2);
        sViewsWithIds.put(R.id.llShareAndBj, 3);
        sViewsWithIds.put(R.id.costNum, 4);
        sViewsWithIds.put(R.id.leftDay, 5);
        sViewsWithIds.put(R.id.progress, 6);
        sViewsWithIds.put(R.id.talkNum, 7);
        sViewsWithIds.put(R.id.talkNumAdd, 8);
        sViewsWithIds.put(R.id.watchNum, 9);
        sViewsWithIds.put(R.id.watchNumAdd, 10);
        sViewsWithIds.put(R.id.zanNum, 11);
        sViewsWithIds.put(R.id.zanNumAdd, 12);
        sViewsWithIds.put(R.id.btPlan, 13);
        sViewsWithIds.put(R.id.gold, 14);
        sViewsWithIds.put(R.id.thankGold, 15);
        sViewsWithIds.put(R.id.btSign, 16);
        sViewsWithIds.put(R.id.llAllPlan, 17);
        sViewsWithIds.put(R.id.tvPlanFinishTip, 18);
        sViewsWithIds.put(R.id.llModifyPlan, 19);
        sViewsWithIds.put(R.id.tipShowContent, 20);
        sViewsWithIds.put(R.id.tipShowBtn, 21);
        sViewsWithIds.put(R.id.llPlanItem, 22);
        sViewsWithIds.put(R.id.rvPlan, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemGoalCreateIndexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 24 is the root at slot 0 plus the 23 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ItemGoalCreateIndexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is kept only as a private field. Its tag is cleared, then setRootTag stores
        // this binding on the root so later bind calls can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks a pending pass, since no variables need their own bits.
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
        // Stores nothing and reports true for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the runtime that no observed field change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to zero ends the pass, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
