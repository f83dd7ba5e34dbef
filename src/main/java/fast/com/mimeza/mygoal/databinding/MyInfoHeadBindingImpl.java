/*
 * Builds the concrete binding for my_info_head. It finds the root and 23 views that have ids in
 * one pass, then passes them to MyInfoHeadBinding's constructor. sViewsWithIds gives each view id
 * its slot in the array that mapBindings fills. The constructor then reads those slots in the
 * parent's parameter order, which is not slot order. Nothing is bound to data, so a rebind only
 * clears the dirty flag.
 */
package fast.com.mimeza.mygoal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fast.com.mimeza.mygoal.R;
import fast.com.mimeza.mygoal.widget.NameAndFlag;
import fast.com.mimeza.mygoal.widget.SexAndAge;

public class MyInfoHeadBindingImpl extends MyInfoHeadBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Non-zero means a rebind is pending. It is read and written only under synchronized(this),
     * since invalidateAll and the scheduled executeBindings both change it.
     */
    private long mDirtyFlags;

    public MyInfoHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: index 0 for the root RelativeLayout and 1 to 23 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private MyInfoHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes follow the table, not the field order. For example, btGoalSchool is slot 10 but
        // the second argument, and llIcon is slot 17 but the fourth. A wrong index here silently
        // misassigns a field or throws ClassCastException.
        super(bindingComponent, root, 0, (RelativeLayout)bindings[1], (View)bindings[10], (ImageView)bindings[2], (LinearLayout)bindings[17], (TextView)bindings[8], (RelativeLayout)bindings[6], (LinearLayout)bindings[14], (NameAndFlag)bindings[7], (LinearLayout)bindings[15], (LinearLayout)bindings[20], (LinearLayout)bindings[22], (TextView)bindings[18], (TextView)bindings[21], (TextView)bindings[23], (TextView)bindings[16], (LinearLayout)bindings[11], (SexAndAge)bindings[9], (TextView)bindings[12], (TextView)bindings[13], (RelativeLayout)bindings[4], (TextView)bindings[5], (TextView)bindings[19], (ImageView)bindings[3]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (RelativeLayout)bindings[0];
        // Clears the root's plain tag before setRootTag links this binding to the root view for
        // later lookup.
        this.mboundView0.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Sets the one dirty bit under the lock, then schedules executeBindings through requestRebind.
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
     * Resets the flag and touches no view, so hasPendingBindings turns false afterwards.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * Returns true for every variableId and keeps nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No fields are observed (count 0), so this always reports no change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // Slots 1 to 23. Adding a view with an id means a new entry, a larger mapBindings count
        // and a matching constructor argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btBg, 1);
        sViewsWithIds.put(R.id.head, 2);
        sViewsWithIds.put(R.id.vipFlag, 3);
        sViewsWithIds.put(R.id.unLoginNode, 4);
        sViewsWithIds.put(R.id.unLoginT1, 5);
        sViewsWithIds.put(R.id.loginNode, 6);
        sViewsWithIds.put(R.id.nameAndFlag, 7);
        sViewsWithIds.put(R.id.location, 8);
        sViewsWithIds.put(R.id.sex, 9);
        sViewsWithIds.put(R.id.btGoalSchool, 10);
        sViewsWithIds.put(R.id.rlEmail, 11);
        sViewsWithIds.put(R.id.tv3, 12);
        sViewsWithIds.put(R.id.tv4, 13);
        sViewsWithIds.put(R.id.msgNode, 14);
        sViewsWithIds.put(R.id.node1, 15);
        sViewsWithIds.put(R.id.readInfoFeed1, 16);
        sViewsWithIds.put(R.id.llIcon, 17);
        sViewsWithIds.put(R.id.num1, 18);
        sViewsWithIds.put(R.id.unRead, 19);
        sViewsWithIds.put(R.id.node2, 20);
        sViewsWithIds.put(R.id.num2, 21);
        sViewsWithIds.put(R.id.node3, 22);
        sViewsWithIds.put(R.id.num3, 23);
    }
}
