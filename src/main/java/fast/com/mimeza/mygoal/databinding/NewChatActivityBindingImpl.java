/*
 * Builds the concrete binding for new_chat_activity. It locates the root LinearLayout and nine
 * views that have ids in one pass, then gives them to NewChatActivityBinding's constructor by
 * slot. sViewsWithIds assigns each id its slot in the array that mapBindings fills. No data is
 * bound, so a rebind only clears the dirty flag.
 */
package fast.com.mimeza.mygoal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fast.com.mimeza.mygoal.R;

public class NewChatActivityBindingImpl extends NewChatActivityBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Non-zero while a rebind is pending. It is guarded by synchronized(this), since invalidateAll
     * and the scheduled executeBindings both write it.
     */
    private long mDirtyFlags;

    public NewChatActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: 0 for the root and 1 to 9 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private NewChatActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.headBar maps to slot 1, so bindings[1] is passed fourth and becomes
        // headBar. Every argument's index must match the table, or a field gets the wrong view.
        super(bindingComponent, root, 0, (RelativeLayout)bindings[2], (RelativeLayout)bindings[4], (TextView)bindings[3], (RelativeLayout)bindings[1], (SmartRefreshLayout)bindings[5], (TextView)bindings[7], (RecyclerView)bindings[6], (TextView)bindings[9], (EditText)bindings[8]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout)bindings[0];
        // Clears the root's plain tag, then setRootTag links this binding to the root.
        this.mboundView0.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock, then requestRebind schedules executeBindings.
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
     * Only resets the flag, so no view changes.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * Returns true for any variableId and stores nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * With zero observed fields this always returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // A new view with an id needs an entry here, a larger mapBindings count and a matching
        // constructor argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headBar, 1);
        sViewsWithIds.put(R.id.btBack, 2);
        sViewsWithIds.put(R.id.btTitle, 3);
        sViewsWithIds.put(R.id.btRight, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.rvInfo, 6);
        sViewsWithIds.put(R.id.replyPeople, 7);
        sViewsWithIds.put(R.id.write, 8);
        sViewsWithIds.put(R.id.send, 9);
    }
}
