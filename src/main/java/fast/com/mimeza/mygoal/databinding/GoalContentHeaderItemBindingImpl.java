/*
 * Concrete binding for goal_content_header_item. mapBindings walks the inflated tree once and
 * fills a 37-slot array, and the constructor casts each slot into the matching parent field. Slot
 * 0, the root, becomes the public bt field rather than a private one. The layout declares no
 * variables or observables, so the dirty flag only marks the initial binding pass as pending, and
 * executeBindings clears it without touching a view.
 */
package fast.com.mimeza.mygoal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fast.com.mimeza.mygoal.R;

public class GoalContentHeaderItemBindingImpl extends GoalContentHeaderItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids get slots 1 to 36 in the order put here; slot 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head, 1);
        sViewsWithIds.put(R.id.vipFlag, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.newSex, 4);
        sViewsWithIds.put(R.id.newAge, 5);
        sViewsWithIds.put(R.id.newLocation, 6);
        sViewsWithIds.put(R.id.location, 7);
        sViewsWithIds.put(R.id.sex, 8);
        sViewsWithIds.put(R.id.btGoalShow, 9);
        sViewsWithIds.put(R.id.rlFocus, 10);
        sViewsWithIds.put(R.id.btFocus, 11);
        sViewsWithIds.put(R.id.btCancelFocus, 12);
        sViewsWithIds.put(R.id.btShare, 13);
        sViewsWithIds.put(R.id.card, 14);
        sViewsWithIds.put(R.id.goal, 15);
        sViewsWithIds.put(R.id.content, 16);
        sViewsWithIds.put(R.id.id_source_textview, 17);
        sViewsWithIds.put(R.id.rlExpand, 18);
        sViewsWithIds.put(R.id.ivExpand, 19);
        sViewsWithIds.put(R.id.id_expand_textview, 20);
        sViewsWithIds.put(R.id.goalPanel, 21);
        sViewsWithIds.put(R.id.goalTime, 22);
        sViewsWithIds.put(R.id.goalDay, 23);
        sViewsWithIds.put(R.id.goalRestDay, 24);
        sViewsWithIds.put(R.id.forgetLine, 25);
        sViewsWithIds.put(R.id.goalForgetDay, 26);
        sViewsWithIds.put(R.id.goalWatchNums, 27);
        sViewsWithIds.put(R.id.llClassifyGone, 28);
        sViewsWithIds.put(R.id.tvClassify, 29);
        sViewsWithIds.put(R.id.setSameGoal, 30);
        sViewsWithIds.put(R.id.goalCash, 31);
        sViewsWithIds.put(R.id.goalThankCash, 32);
        sViewsWithIds.put(R.id.goalState, 33);
        sViewsWithIds.put(R.id.ivLine, 34);
        sViewsWithIds.put(R.id.showSuccessTip, 35);
        sViewsWithIds.put(R.id.btShowTip, 36);
    }
    /**
     * Starting at -1L sets every bit, until the constructor's invalidateAll leaves only 0x1.
     */
    private long mDirtyFlags = -1L;

    public GoalContentHeaderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the root plus 36 mapped ids; adding an id to the map also means raising this
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private GoalContentHeaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, not slot order. For example,
        // bt is slot 0, btCancelFocus slot 12 and btFocus slot 11, and the NewSexAge views go
        // newAge (5), newLocation (6), newSex (4). Swapping two slots of the same type compiles
        // but wires the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (com.minelio.fast.TextViewEx) bindings[36]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (com.minelio.fast.ExpandableTextView) bindings[16]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[7]
            , (fast.com.mimeza.mygoal.widget.NameAndFlag) bindings[3]
            , (fast.com.mimeza.mygoal.widget.NewSexAge) bindings[5]
            , (fast.com.mimeza.mygoal.widget.NewSexAge) bindings[6]
            , (fast.com.mimeza.mygoal.widget.NewSexAge) bindings[4]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[30]
            , (fast.com.mimeza.mygoal.widget.SexAndAge) bindings[8]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[2]
            );
        // bt is the root view (slot 0); its layout tag is cleared after mapping, and setRootTag
        // then stores this binding on the root.
        this.bt.setTag(null);
        setRootTag(root);
        // Leaves the 0x1 bit set and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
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
            // Read under the same lock that invalidateAll and executeBindings use to write the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so nothing is kept and any id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole pass; no view properties are set.
            mDirtyFlags = 0;
        }
    }
}
