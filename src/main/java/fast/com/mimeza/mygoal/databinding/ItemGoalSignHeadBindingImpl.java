/*
 * Concrete binding for item_goal_sign_head. The static table gives 37 child ids slots 1 to 37 in
 * the array that mapBindings fills, and slot 0 is the root. The private constructor casts each
 * slot to its view type and passes it to the superclass in field order. Here the root is exposed
 * as the field bt instead of being kept in a private member. No variables or observables exist, so
 * the dirty flag only records that a pass is pending until executeBindings clears it.
 */
package fast.com.mimeza.mygoal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fast.com.mimeza.mygoal.R;

/**
 * Argument order differs from slot order. For example, allPic is the first argument but reads slot
 * 24, and bt, the second argument, reads slot 0.
 */
public class ItemGoalSignHeadBindingImpl extends ItemGoalSignHeadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must equal the bindings[n] index used for the same field in the
        // constructor, or the wrong view reaches that field.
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
        sViewsWithIds.put(R.id.doneFlag, 13);
        sViewsWithIds.put(R.id.goal, 14);
        sViewsWithIds.put(R.id.makeThisGoal, 15);
        sViewsWithIds.put(R.id.goalCash, 16);
        sViewsWithIds.put(R.id.goalThankCash, 17);
        sViewsWithIds.put(R.id.btThankTip, 18);
        sViewsWithIds.put(R.id.content, 19);
        sViewsWithIds.put(R.id.id_source_textview, 20);
        sViewsWithIds.put(R.id.rlExpand, 21);
        sViewsWithIds.put(R.id.ivExpand, 22);
        sViewsWithIds.put(R.id.id_expand_textview, 23);
        sViewsWithIds.put(R.id.allPic, 24);
        sViewsWithIds.put(R.id.time, 25);
        sViewsWithIds.put(R.id.costDays, 26);
        sViewsWithIds.put(R.id.btJb, 27);
        sViewsWithIds.put(R.id.btReply, 28);
        sViewsWithIds.put(R.id.t2, 29);
        sViewsWithIds.put(R.id.replyText, 30);
        sViewsWithIds.put(R.id.btWatch, 31);
        sViewsWithIds.put(R.id.t1, 32);
        sViewsWithIds.put(R.id.watchText, 33);
        sViewsWithIds.put(R.id.zanNode, 34);
        sViewsWithIds.put(R.id.btZan, 35);
        sViewsWithIds.put(R.id.zan, 36);
        sViewsWithIds.put(R.id.zanNum, 37);
    }

    public ItemGoalSignHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 38 is slot 0 for the root plus 37 mapped ids, which covers the highest
        // slot, 37.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ItemGoalSignHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (fast.com.mimeza.mygoal.NinePic) bindings[24]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[28]
            , (com.minelio.fast.TextViewEx) bindings[18]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.view.View) bindings[35]
            , (com.minelio.fast.ExpandableTextView) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (fast.com.mimeza.mygoal.widget.NameAndFlag) bindings[3]
            , (fast.com.mimeza.mygoal.widget.NewSexAge) bindings[5]
            , (fast.com.mimeza.mygoal.widget.NewSexAge) bindings[6]
            , (fast.com.mimeza.mygoal.widget.NewSexAge) bindings[4]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[10]
            , (fast.com.mimeza.mygoal.widget.SexAndAge) bindings[8]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[33]
            , (android.widget.RadioButton) bindings[36]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.TextView) bindings[37]
            );
        // bt is the root, so its tag is cleared here before setRootTag stores this binding on it.
        this.bt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the binding tracks no variables. Any nonzero value
                // means pending.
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
        // Nothing is stored for any variableId, and the call returns true regardless.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flags completes the pass without touching any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
