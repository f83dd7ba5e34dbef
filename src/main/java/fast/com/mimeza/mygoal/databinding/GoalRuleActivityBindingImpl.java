/*
 * Concrete binding for the goal rule layout. It finds the root plus six id-bearing views in one
 * pass over the inflated tree and passes them to the GoalRuleActivityBinding superclass. It then
 * stores itself as the root's tag. The layout declares no variables or observables, so a rebind
 * only clears the dirty flag. The invalidateAll call at the end of construction queues that single
 * pass.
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

public class GoalRuleActivityBindingImpl extends GoalRuleActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id gets a slot in the bindings array, and slot 0 is reserved for the root, so
        // these six ids make mapBindings allocate 7 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headBar, 1);
        sViewsWithIds.put(R.id.head, 2);
        sViewsWithIds.put(R.id.btBack, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.tip, 6);
    }
    // views
    @NonNull
    private final RelativeLayout rootView;

    public GoalRuleActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GoalRuleActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the view types in the layout: slot 3 holds R.id.btBack and is cast
        // to RelativeLayout, so a differently typed view with that id throws ClassCastException
        // here.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[1]
            , (android.view.View) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            );
        this.rootView = (RelativeLayout) bindings[0];
        // Clears the tag the layout placed on the root for mapBindings to find, and setRootTag
        // then makes this binding retrievable from the root view.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single bit this binding uses;
                // requestRebind then queues an executeBindings pass.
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
        boolean variableSet = true;
        // No variables exist, so any id is accepted, ignored and still reported as set.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable change can mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write into the views, so executing bindings only resets the flag:
        // all-ones at construction, 1 after invalidateAll, 0 here, and hasPendingBindings then
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
