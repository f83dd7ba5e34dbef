/*
 * Builds the concrete binding for team_goal_detail_activity. A static table gives each view id a
 * slot, mapBindings walks the inflated tree to fill an array of 40 views, and the private
 * constructor hands those slots to the parent constructor in field order. Nothing is bound from
 * data, so the rebind cycle only moves a dirty flag: invalidateAll sets it and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is still set. All reads and
 * writes of the flag lock on the binding instance.
 */
package com.mimeza.goalcountdown.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mimeza.goalcountdown.R;

public class TeamGoalDetailActivityBindingImpl extends TeamGoalDetailActivityBinding  {

    /**
     * Null, so mapBindings treats no child as an included layout with a binding of its own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so ids start at 1. For example, R.id.addFriend maps to
        // 21, and bindings[21] becomes the addFriend argument of the parent constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btBack, 1);
        sViewsWithIds.put(R.id.title2, 2);
        sViewsWithIds.put(R.id.btRight, 3);
        sViewsWithIds.put(R.id.teamState, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.bt, 6);
        sViewsWithIds.put(R.id.gifView, 7);
        sViewsWithIds.put(R.id.inviteFriend, 8);
        sViewsWithIds.put(R.id.textBg, 9);
        sViewsWithIds.put(R.id.teamTitle, 10);
        sViewsWithIds.put(R.id.teamContent, 11);
        sViewsWithIds.put(R.id.llImages, 12);
        sViewsWithIds.put(R.id.prepareView, 13);
        sViewsWithIds.put(R.id.preDayNum, 14);
        sViewsWithIds.put(R.id.preTime, 15);
        sViewsWithIds.put(R.id.runDayNum, 16);
        sViewsWithIds.put(R.id.runTime, 17);
        sViewsWithIds.put(R.id.restNum, 18);
        sViewsWithIds.put(R.id.startView, 19);
        sViewsWithIds.put(R.id.startTime, 20);
        sViewsWithIds.put(R.id.addFriend, 21);
        sViewsWithIds.put(R.id.btStart, 22);
        sViewsWithIds.put(R.id.joinTeam, 23);
        sViewsWithIds.put(R.id.makePlan, 24);
        sViewsWithIds.put(R.id.tipShowContent, 25);
        sViewsWithIds.put(R.id.cvPlan, 26);
        sViewsWithIds.put(R.id.rvPlan, 27);
        sViewsWithIds.put(R.id.planEmpty, 28);
        sViewsWithIds.put(R.id.type1, 29);
        sViewsWithIds.put(R.id.typeText1, 30);
        sViewsWithIds.put(R.id.typeBg1, 31);
        sViewsWithIds.put(R.id.type2, 32);
        sViewsWithIds.put(R.id.typeText2, 33);
        sViewsWithIds.put(R.id.typeBg2, 34);
        sViewsWithIds.put(R.id.type3, 35);
        sViewsWithIds.put(R.id.typeText3, 36);
        sViewsWithIds.put(R.id.typeBg3, 37);
        sViewsWithIds.put(R.id.noMoMo, 38);
        sViewsWithIds.put(R.id.recyclerView, 39);
    }
    /**
     * The root RelativeLayout comes from slot 0 and is kept here, apart from the public fields.
     */
    @NonNull
    private final android.widget.RelativeLayout rootRelativeLayout;

    public TeamGoalDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 is the array size: slot 0 for the root plus the 39 ids registered above, numbered 1
        // to 39. A new id added to the table needs this count raised so that its index stays in
        // range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument is cast from its slot in the order the parent declares its parameters; the 0
     * means no observable fields are tracked, which matches onFieldChange returning false.
     */
    private TeamGoalDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (pl.droidsonroids.gif.GifImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[35]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[37]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[36]
            );
        // Java runs field initialisers right after the super call, so mDirtyFlags is all ones at
        // this point, and invalidateAll below lowers it to 1.
        this.rootRelativeLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared once mapping is done, and setRootTag then stores this binding
        // on the root so that later lookups on that view find it.
        this.rootRelativeLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that executeBindings runs on the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since no variable or field has a flag of its own.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; requestRebind schedules executeBindings rather than running it
        // inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the all-ones start, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The id and value are ignored and true is returned for any id, so nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to react to, so no change ever asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock is the whole bind, as no view takes a value from
            // data; hasPendingBindings then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
