/*
 * Concrete binding for fragment_top that finds every id-bearing view in one pass over the inflated
 * tree and hands them to the abstract parent's constructor. The static table maps each view id to
 * a slot in the array that mapBindings fills, with slot 0 kept for the root. The private
 * constructor then casts each slot to its field type. No variables or expressions are bound, so
 * the rebind cycle only toggles a dirty flag: invalidateAll sets it, executeBindings clears it,
 * and hasPendingBindings reports whether it is set.
 */
package com.mimeza.goalcountdown.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mimeza.goalcountdown.R;

public class FragmentTopBindingImpl extends FragmentTopBinding  {

    /**
     * Null means no included layouts carry bindings of their own, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slot indexes in the bindings array. Indexes run from 1 to
     * 38 with no gaps, leaving 0 for the root. A new id-bearing view needs a new unique index, a
     * larger array size in the public constructor and a matching cast in the private one.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBg2, 1);
        sViewsWithIds.put(R.id.topBg, 2);
        sViewsWithIds.put(R.id.goalNode, 3);
        sViewsWithIds.put(R.id.appBar, 4);
        sViewsWithIds.put(R.id.hello, 5);
        sViewsWithIds.put(R.id.btScene, 6);
        sViewsWithIds.put(R.id.btRoad, 7);
        sViewsWithIds.put(R.id.motto, 8);
        sViewsWithIds.put(R.id.node1, 9);
        sViewsWithIds.put(R.id.userName, 10);
        sViewsWithIds.put(R.id.btSend, 11);
        sViewsWithIds.put(R.id.headNode, 12);
        sViewsWithIds.put(R.id.titleTab, 13);
        sViewsWithIds.put(R.id.goalNode1, 14);
        sViewsWithIds.put(R.id.goalLine1, 15);
        sViewsWithIds.put(R.id.goalTitle1, 16);
        sViewsWithIds.put(R.id.goalNode2, 17);
        sViewsWithIds.put(R.id.goalLine2, 18);
        sViewsWithIds.put(R.id.goalTitle2, 19);
        sViewsWithIds.put(R.id.goalNode3, 20);
        sViewsWithIds.put(R.id.goalLine3, 21);
        sViewsWithIds.put(R.id.goalTitle3, 22);
        sViewsWithIds.put(R.id.refreshLayout, 23);
        sViewsWithIds.put(R.id.recyclerView, 24);
        sViewsWithIds.put(R.id.refreshLayout2, 25);
        sViewsWithIds.put(R.id.recyclerView2, 26);
        sViewsWithIds.put(R.id.banner, 27);
        sViewsWithIds.put(R.id.noGoalNode, 28);
        sViewsWithIds.put(R.id.helloNoGoal, 29);
        sViewsWithIds.put(R.id.btSceneNoGoal, 30);
        sViewsWithIds.put(R.id.btRoadNoGoal, 31);
        sViewsWithIds.put(R.id.mottoNoGoal, 32);
        sViewsWithIds.put(R.id.userNameNoGoal, 33);
        sViewsWithIds.put(R.id.noGoal, 34);
        sViewsWithIds.put(R.id.t1, 35);
        sViewsWithIds.put(R.id.t2, 36);
        sViewsWithIds.put(R.id.footPic, 37);
        sViewsWithIds.put(R.id.btCreateGoal, 38);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks the tree under root and stores each view whose id is in the table at that
     * id's index. The length 39 is one slot for the root plus 38 ids. A length below the largest
     * index plus one would make storing index 38 overrun the array.
     */
    public FragmentTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast reads the slot assigned in the table; for example, appBar comes from slot 4
     * because its id maps to 4. The arguments follow the parent constructor's parameter order, so
     * the slot numbers appear out of sequence. If a view's type in the layout differs from its
     * cast, a ClassCastException is thrown here.
     */
    private FragmentTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.view.View) bindings[27]
            , (android.widget.TextView) bindings[38]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[37]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[21]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[32]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[23]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[25]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[33]
            );
        // Slot 0 holds the root, which is cast to RelativeLayout, so the layout's root element
        // must be a RelativeLayout or a subclass of it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // mapBindings has already read the root's tag, so it is cleared here and the view's tag is
        // left free.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind or DataBindingUtil.getBinding call
        // on the same view finds this instance.
        setRootTag(root);
        // Marks the binding dirty once, so the first scheduled pass runs executeBindings and
        // clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this same lock, here and in
        // hasPendingBindings and executeBindings.
        synchronized(this) {
                // Only bit 0 is used; with no variables, that one bit stands for rebinding
                // everything.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules a pending-bindings pass instead of running executeBindings
        // immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction, or from any invalidateAll call, until
            // executeBindings has cleared the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the id and value are not examined or stored, and the
        // result is true for every call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and this never
        // requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write into the views, so executing bindings only clears the
            // flag; after that, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
