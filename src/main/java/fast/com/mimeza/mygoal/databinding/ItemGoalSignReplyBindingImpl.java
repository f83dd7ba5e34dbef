/*
 * Builds the concrete binding for item_goal_sign_reply. It collects the root and 22 views that
 * have ids in one pass, then hands them to ItemGoalSignReplyBinding's constructor. sViewsWithIds
 * maps each view id to a slot in the array that mapBindings fills, and the constructor reads those
 * slots in the parent's parameter order. There are no variables or observed fields, so a rebind
 * only clears the dirty flag and changes no view.
 */
package fast.com.mimeza.mygoal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.minelio.fast.ExpandableTextView;

import fast.com.mimeza.mygoal.R;
import fast.com.mimeza.mygoal.widget.NameAndFlag;
import fast.com.mimeza.mygoal.widget.SexAndAge;

public class ItemGoalSignReplyBindingImpl extends ItemGoalSignReplyBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Non-zero while a rebind is pending. It is only touched inside synchronized(this), because
     * invalidateAll sets it and the later scheduled executeBindings clears it.
     */
    private long mDirtyFlags;

    public ItemGoalSignReplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array size: slot 0 holds the root and slots 1 to 22 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ItemGoalSignReplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the table. For example, R.id.btReply maps to 10, so bindings[10]
        // becomes btReply. The root LinearLayout at index 0 is kept separately below, and the cast
        // fails if the layout's root is another type.
        super(bindingComponent, root, 0, (TextView)bindings[1], (LinearLayout)bindings[2], (TextView)bindings[10], (TextView)bindings[15], (View)bindings[14], (ExpandableTextView)bindings[16], (ImageView)bindings[3], (TextView)bindings[20], (TextView)bindings[17], (ImageView)bindings[19], (TextView)bindings[7], (NameAndFlag)bindings[5], (TextView)bindings[22], (LinearLayout)bindings[21], (LinearLayout)bindings[18], (SexAndAge)bindings[8], (ImageView)bindings[9], (TextView)bindings[6], (ImageView)bindings[4], (RadioButton)bindings[12], (RelativeLayout)bindings[11], (TextView)bindings[13]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout)bindings[0];
        // Clears the root's plain tag. setRootTag then links this binding to the root so it can be
        // found from that view later.
        this.mboundView0.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock, then calls requestRebind outside it, which
     * schedules executeBindings.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only resets the flag to 0, so hasPendingBindings returns false afterwards.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * Accepts any variableId and stores nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * With a local field count of 0 no field is observed, so this never asks for a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // Slots run from 1 to 22. A new view with an id needs an entry here, a larger count in
        // mapBindings and a matching constructor argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.allComment, 1);
        sViewsWithIds.put(R.id.bt, 2);
        sViewsWithIds.put(R.id.head, 3);
        sViewsWithIds.put(R.id.vipFlag, 4);
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.time, 6);
        sViewsWithIds.put(R.id.location, 7);
        sViewsWithIds.put(R.id.sex, 8);
        sViewsWithIds.put(R.id.t2, 9);
        sViewsWithIds.put(R.id.btReply, 10);
        sViewsWithIds.put(R.id.zanNode, 11);
        sViewsWithIds.put(R.id.zan, 12);
        sViewsWithIds.put(R.id.zanNum, 13);
        sViewsWithIds.put(R.id.btZan, 14);
        sViewsWithIds.put(R.id.btReportReply, 15);
        sViewsWithIds.put(R.id.content, 16);
        sViewsWithIds.put(R.id.id_source_textview, 17);
        sViewsWithIds.put(R.id.rlExpand, 18);
        sViewsWithIds.put(R.id.ivExpand, 19);
        sViewsWithIds.put(R.id.id_expand_textview, 20);
        sViewsWithIds.put(R.id.replyList, 21);
        sViewsWithIds.put(R.id.noMoreData, 22);
    }
}
