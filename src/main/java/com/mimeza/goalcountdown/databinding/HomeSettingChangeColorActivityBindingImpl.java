/*
 * Concrete binding for home_setting_change_color_activity that resolves its twenty-one views once
 * and then tracks only whether a rebind is pending. The constructor has mapBindings fill a slot
 * array using the static id table and casts each slot into the parent's fields. It then tags the
 * root and calls invalidateAll. The flag methods share mDirtyFlags under the instance lock, and
 * since no variables exist, a rebind only clears it.
 */
package com.mimeza.goalcountdown.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mimeza.goalcountdown.R;
import com.gcssloop.widget.RCRelativeLayout;

/**
 * An implementation of HomeSettingChangeColorActivityBinding.
 */
@SuppressWarnings("unchecked") @SuppressLint({"UnsafeOptInUsageError", "RestrictedApi", "NotifyDataSetChanged"})
public class HomeSettingChangeColorActivityBindingImpl extends HomeSettingChangeColorActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The twenty-one ids take slots 1 to 21 with slot 0 as the root, hence the array size of
        // 22 below.
        sViewsWithIds.put(R.id.btBack, 1);
        sViewsWithIds.put(R.id.btRight, 2);
        sViewsWithIds.put(R.id.shareNode, 3);
        sViewsWithIds.put(R.id.mainBg, 4);
        sViewsWithIds.put(R.id.textMotto, 5);
        sViewsWithIds.put(R.id.btMainCountDown, 6);
        sViewsWithIds.put(R.id.textEndTime, 7);
        sViewsWithIds.put(R.id.textLeftDay, 8);
        sViewsWithIds.put(R.id.textBg, 9);
        sViewsWithIds.put(R.id.textLeftHour, 10);
        sViewsWithIds.put(R.id.mainCountDownText, 11);
        sViewsWithIds.put(R.id.btColor1, 12);
        sViewsWithIds.put(R.id.btColor2, 13);
        sViewsWithIds.put(R.id.btColor3, 14);
        sViewsWithIds.put(R.id.btColor4, 15);
        sViewsWithIds.put(R.id.btColor5, 16);
        sViewsWithIds.put(R.id.btColor21, 17);
        sViewsWithIds.put(R.id.btColor22, 18);
        sViewsWithIds.put(R.id.btColor23, 19);
        sViewsWithIds.put(R.id.btColor24, 20);
        sViewsWithIds.put(R.id.btColor25, 21);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public HomeSettingChangeColorActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private HomeSettingChangeColorActivityBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order: the fourth is
        // bindings[17] (R.id.btColor21), while bindings[14] (R.id.btColor3) is ninth. Slot 3 must
        // hold an RCRelativeLayout and slot 4 an ImageView, or the casts throw.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (View) bindings[12]
            , (View) bindings[13]
            , (View) bindings[17]
            , (View) bindings[18]
            , (View) bindings[19]
            , (View) bindings[20]
            , (View) bindings[21]
            , (View) bindings[14]
            , (View) bindings[15]
            , (View) bindings[16]
            , (View) bindings[6]
            , (RelativeLayout) bindings[2]
            , (ImageView) bindings[4]
            , (TextView) bindings[11]
            , (RCRelativeLayout) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The layout's tag is cleared from the root before setRootTag stores this binding there,
        // so it can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value counts as pending; 1 overwrites the all-ones initial value, and
            // requestRebind schedules executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so resetting to 0 is the entire rebind.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id and keeps nothing.
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
