/*
 * Concrete binding for the test detail layout. The static table gives 28 view ids slots 1 through
 * 28, and mapBindings walks the root into a 29-slot array with the root RelativeLayout at index 0.
 * The private constructor casts each slot and passes it in the parent's field order. Because no
 * variables or observable fields exist, binding work reduces to a dirty flag: the constructor sets
 * it through invalidateAll and executeBindings clears it.
 */
package com.mimeza.goalcountdown.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mimeza.goalcountdown.R;

public class NewTestDetailActivityBindingImpl extends NewTestDetailActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here are the indexes the constructor reads. For example, R.id.btnBuy is 28,
        // and bindings[28] is the seventh argument, for btnBuy.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headBar, 1);
        sViewsWithIds.put(R.id.btBack, 2);
        // The id is R.id.class_Setting, while the field it fills is classSetting.
        sViewsWithIds.put(R.id.class_Setting, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.btRight, 5);
        sViewsWithIds.put(R.id.ivBG, 6);
        sViewsWithIds.put(R.id.llCost, 7);
        sViewsWithIds.put(R.id.tvTip, 8);
        sViewsWithIds.put(R.id.enbg, 9);
        sViewsWithIds.put(R.id.tvContent, 10);
        sViewsWithIds.put(R.id.rvTestContent, 11);
        sViewsWithIds.put(R.id.llKong, 12);
        sViewsWithIds.put(R.id.llFree, 13);
        sViewsWithIds.put(R.id.tvContentFree, 14);
        sViewsWithIds.put(R.id.btTestFree, 15);
        sViewsWithIds.put(R.id.btFreeResult, 16);
        sViewsWithIds.put(R.id.enbg1, 17);
        sViewsWithIds.put(R.id.rvRecommend, 18);
        sViewsWithIds.put(R.id.llFloatBtn, 19);
        sViewsWithIds.put(R.id.btTest, 20);
        sViewsWithIds.put(R.id.btResult, 21);
        sViewsWithIds.put(R.id.llBottom, 22);
        sViewsWithIds.put(R.id.buyVip, 23);
        sViewsWithIds.put(R.id.testPrice, 24);
        sViewsWithIds.put(R.id.llLike, 25);
        sViewsWithIds.put(R.id.ivXindong, 26);
        sViewsWithIds.put(R.id.tvXinDong, 27);
        sViewsWithIds.put(R.id.btnBuy, 28);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public NewTestDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots: the 28 mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private NewTestDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the parent's field order, not slot order. For example, btBack is slot 2 and
        // comes first, tvXinDong is slot 27 and comes last, and title is slot 4 but is the
        // twenty-fourth argument.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[13]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.webkit.WebView) bindings[10]
            , (android.webkit.WebView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[27]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then stores this binding on the root so it can
        // be retrieved from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a rebind. Until executeBindings runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 marks pending work, and this assignment replaces the all-ones value
                // set at declaration.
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
     * No variable is stored for any id, and the method still returns true.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is nothing to observe, and every call returns
        // false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The only work is clearing the flag under the lock, after which hasPendingBindings
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
