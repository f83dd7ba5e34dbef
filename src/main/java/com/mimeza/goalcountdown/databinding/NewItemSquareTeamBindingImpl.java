/*
 * Builds the binding for new_item_square_team. The convenience constructor gathers 41 views into
 * an array with mapBindings, using a table from view id to slot. The private constructor then
 * hands every slot to the superclass in that class's parameter order. The root view is exposed as
 * btDetail, so no separate root field is kept. There are no variables or observed fields, so the
 * single dirty bit only tracks whether a rebind is pending, and executeBindings clears it.
 */
package com.mimeza.goalcountdown.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mimeza.goalcountdown.R;

public class NewItemSquareTeamBindingImpl extends NewItemSquareTeamBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 40 are assigned here in the order listed, while slot 0 is reserved for the
        // root. For example, headTeamTitle goes to slot 1 and goalState to slot 40.
        sViewsWithIds.put(R.id.headTeamTitle, 1);
        sViewsWithIds.put(R.id.classify, 2);
        sViewsWithIds.put(R.id.teamTitle, 3);
        sViewsWithIds.put(R.id.teamContent, 4);
        sViewsWithIds.put(R.id.runTimeView, 5);
        sViewsWithIds.put(R.id.timeRun, 6);
        sViewsWithIds.put(R.id.todayNum, 7);
        sViewsWithIds.put(R.id.restDay, 8);
        sViewsWithIds.put(R.id.faileNum, 9);
        sViewsWithIds.put(R.id.runningView, 10);
        sViewsWithIds.put(R.id.memberAll, 11);
        sViewsWithIds.put(R.id.member1, 12);
        sViewsWithIds.put(R.id.tvMemberName1, 13);
        sViewsWithIds.put(R.id.headPic1, 14);
        sViewsWithIds.put(R.id.btFocus, 15);
        sViewsWithIds.put(R.id.member2, 16);
        sViewsWithIds.put(R.id.tvMemberName2, 17);
        sViewsWithIds.put(R.id.headPic2, 18);
        sViewsWithIds.put(R.id.member3, 19);
        sViewsWithIds.put(R.id.tvMemberName3, 20);
        sViewsWithIds.put(R.id.headPic3, 21);
        sViewsWithIds.put(R.id.prepareView, 22);
        sViewsWithIds.put(R.id.preDayNum, 23);
        sViewsWithIds.put(R.id.preTimeStr, 24);
        sViewsWithIds.put(R.id.runDayNum, 25);
        sViewsWithIds.put(R.id.runTimeStr, 26);
        sViewsWithIds.put(R.id.restDayNum, 27);
        sViewsWithIds.put(R.id.rlBottom, 28);
        sViewsWithIds.put(R.id.btJb, 29);
        sViewsWithIds.put(R.id.btWatch, 30);
        sViewsWithIds.put(R.id.t1, 31);
        sViewsWithIds.put(R.id.watchText, 32);
        sViewsWithIds.put(R.id.btReply, 33);
        sViewsWithIds.put(R.id.t2, 34);
        sViewsWithIds.put(R.id.replyText, 35);
        sViewsWithIds.put(R.id.zanNode, 36);
        sViewsWithIds.put(R.id.btZan, 37);
        sViewsWithIds.put(R.id.zan, 38);
        sViewsWithIds.put(R.id.zanNum, 39);
        sViewsWithIds.put(R.id.goalState, 40);
    }

    public NewItemSquareTeamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 41 is the highest slot, 40, plus one for the root at slot 0. Any new id
        // added to the table needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private NewItemSquareTeamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameter list, not the slot order. For
        // example, btDetail takes bindings[0], btFocus takes bindings[15] and btJb takes
        // bindings[29]. Reordering a line without also changing the index binds the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.view.View) bindings[37]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[1]
            , (com.gcssloop.widget.RCRelativeLayout) bindings[12]
            , (com.gcssloop.widget.RCRelativeLayout) bindings[16]
            , (com.gcssloop.widget.RCRelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[32]
            , (android.widget.RadioButton) bindings[38]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.TextView) bindings[39]
            );
        // The root's tag is cleared through btDetail, which holds bindings[0]. setRootTag then
        // records this binding on that view.
        this.btDetail.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules a pass, so a new binding reports pending work until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used. Writing it replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check runs under the same lock that invalidateAll and executeBindings use, so it
            // sees their latest write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and value and returns true, but nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so the pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
