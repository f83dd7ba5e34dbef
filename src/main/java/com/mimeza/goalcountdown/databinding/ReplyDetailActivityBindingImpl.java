/*
 * Builds the concrete reply_detail_activity binding. Nineteen view ids are given slots 1 to 19,
 * mapBindings fills a twenty-slot array from the inflated tree with the root in slot 0, and the
 * private constructor casts each slot into the base class fields. The root becomes the bt field
 * rather than a private root field. Rebinding state is one dirty flag that invalidateAll sets and
 * executeBindings clears, with no variables stored and no fields observed.
 */
package com.mimeza.goalcountdown.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mimeza.goalcountdown.R;

public class ReplyDetailActivityBindingImpl extends ReplyDetailActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btBack, 1);
        // The id is class_Setting while the field it feeds is classSetting; slot 2 links the two.
        sViewsWithIds.put(R.id.class_Setting, 2);
        sViewsWithIds.put(R.id.titleName, 3);
        sViewsWithIds.put(R.id.commentHead, 4);
        sViewsWithIds.put(R.id.headPic, 5);
        sViewsWithIds.put(R.id.userName, 6);
        sViewsWithIds.put(R.id.identify, 7);
        sViewsWithIds.put(R.id.btFocus, 8);
        sViewsWithIds.put(R.id.location, 9);
        // Here SexAndAge is the view id; the view is collected into slot 10 and passed as the
        // first view argument.
        sViewsWithIds.put(R.id.SexAndAge, 10);
        sViewsWithIds.put(R.id.tvTime, 11);
        sViewsWithIds.put(R.id.content, 12);
        sViewsWithIds.put(R.id.refreshLayout, 13);
        sViewsWithIds.put(R.id.rvList, 14);
        sViewsWithIds.put(R.id.talkNode, 15);
        sViewsWithIds.put(R.id.toUser, 16);
        sViewsWithIds.put(R.id.replyPeople, 17);
        sViewsWithIds.put(R.id.write, 18);
        sViewsWithIds.put(R.id.send, 19);
    }

    /**
     * Starting at -1L makes hasPendingBindings true before any rebind has run.
     */
    private long mDirtyFlags = -1L;

    public ReplyDetailActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 20 is the nineteen mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ReplyDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Example: refreshLayout lives in slot 13 and is the eleventh view argument, and rvList in
        // slot 14 is the thirteenth, because arguments follow field order, not slot order.
        super(bindingComponent, root, 0
                , (fast.com.mimeza.mygoal.widget.SexAndAge) bindings[10]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[12]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[13]
                , (android.widget.TextView) bindings[17]
                , (androidx.recyclerview.widget.RecyclerView) bindings[14]
                , (android.widget.TextView) bindings[19]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[6]
                , (android.widget.EditText) bindings[18]
        );
        // bt is the root view, so its tag is cleared here before setRootTag stores this binding on
        // it.
        this.bt.setTag(null);

        setRootTag(root);
        // This runs last, so the first rebind is requested only once all fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The lock keeps this write from racing with the clear in executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero value, including the initial -1, means a rebind is pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any variable id.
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
            // Clearing the flag completes the rebind, and no view is written.
            mDirtyFlags = 0;
        }
    }
}
