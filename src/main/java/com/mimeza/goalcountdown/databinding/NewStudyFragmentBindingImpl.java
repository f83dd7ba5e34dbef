/*
 * Binds the new study fragment layout. A static table maps thirteen view ids to slots 1 through
 * 13, and mapBindings fills a 14-slot array from the root, with the root RelativeLayout in slot 0.
 * The private constructor then hands the slots to the parent constructor in that constructor's
 * parameter order. No variables or observable fields are tracked here, so the dirty flag only
 * records whether a rebind is pending, and executeBindings just clears it.
 */
package com.mimeza.goalcountdown.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mimeza.goalcountdown.R;

public class NewStudyFragmentBindingImpl extends NewStudyFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers must match the bindings[] indexes read in the private constructor.
        // For example, R.id.btMore2 maps to 10, so the btMore2 argument is bindings[10].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backHome, 1);
        // The id is R.id.class_Setting, while the parent field it fills is named classSetting.
        sViewsWithIds.put(R.id.class_Setting, 2);
        sViewsWithIds.put(R.id.btLeft, 3);
        sViewsWithIds.put(R.id.btnModifyClassify, 4);
        sViewsWithIds.put(R.id.banner, 5);
        sViewsWithIds.put(R.id.tabStudyMethod, 6);
        sViewsWithIds.put(R.id.tabStudyViews, 7);
        sViewsWithIds.put(R.id.tabStudyGays, 8);
        sViewsWithIds.put(R.id.tabCareerPlanning, 9);
        sViewsWithIds.put(R.id.btMore2, 10);
        sViewsWithIds.put(R.id.good2, 11);
        sViewsWithIds.put(R.id.refreshLayout, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public NewStudyFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 is the 13 id-mapped views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private NewStudyFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. backHome is bindings[1],
        // but banner, the second argument, is bindings[5].
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (com.youth.banner.Banner) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[12]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag first. setRootTag then attaches this binding to the root so
        // it can be looked up from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and this assignment replaces the all-ones starting value.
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

    /**
     * Stores nothing and returns true for any variableId.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // With nothing to apply, a rebind consists only of clearing the flag, and after that
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
