/*
 * Concrete binding for goal_sign_dlg. It fills a 5-slot array with the root and four TextViews
 * found by id and passes the TextViews to GoalSignDlgBinding. It keeps the root as a
 * RelativeLayout and registers itself as the root's tag. No variables are declared, so each rebind
 * pass only clears the dirty flag that construction set.
 */
package fast.com.mimeza.mygoal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fast.com.mimeza.mygoal.R;

public class GoalSignDlgBindingImpl extends GoalSignDlgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 4 and the root takes slot 0, giving the array size of 5 used by
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.t1, 1);
        sViewsWithIds.put(R.id.gainPoint, 2);
        sViewsWithIds.put(R.id.btLeft, 3);
        sViewsWithIds.put(R.id.btSure, 4);
    }
    // views
    @NonNull
    private final RelativeLayout rootView;

    public GoalSignDlgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GoalSignDlgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is btLeft, btSure, gainPoint, t1, so the slots read are 3, 4, 2, 1, each
        // matching the id registered for it above.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootView = (RelativeLayout) bindings[0];
        // The root's layout tag is only needed while mapping, so it is cleared before setRootTag
        // attaches this binding to the root.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Moves the flag from all-ones to 1 and queues a rebind; until that pass runs,
                // hasPendingBindings returns true.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every call is a no-op that still reports the variable as
        // set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Sets the flag to 0 without touching any view, leaving the dialog's text exactly as the
        // layout defined it.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
