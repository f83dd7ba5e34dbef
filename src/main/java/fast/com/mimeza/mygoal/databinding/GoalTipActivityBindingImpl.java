/*
 * Concrete binding for goal_tip_activity. A single mapBindings pass fills a 9-slot array with the
 * root and eight id-bearing views, which are cast and passed to GoalTipActivityBinding in its
 * parameter order. The root is kept as a RelativeLayout tagged with this binding. With no
 * variables or observables, the scheduled rebind only clears the dirty flag.
 */
package fast.com.mimeza.mygoal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fast.com.mimeza.mygoal.R;

import pl.droidsonroids.gif.GifImageView;

public class GoalTipActivityBindingImpl extends GoalTipActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Eight ids occupy slots 1 to 8 and the root occupies slot 0, hence the array of 9
        // requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headBar, 1);
        sViewsWithIds.put(R.id.btBack, 2);
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.nsvView, 4);
        sViewsWithIds.put(R.id.lookAllText, 5);
        sViewsWithIds.put(R.id.gifView, 6);
        sViewsWithIds.put(R.id.downBg, 7);
        sViewsWithIds.put(R.id.btStart, 8);
    }
    // views
    @NonNull
    private final RelativeLayout rootView;

    public GoalTipActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private GoalTipActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass order rather than slot order: btBack comes from slot 2,
        // gifView from slot 6 as GifImageView, and nsvView from slot 4 as NestedScrollView.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[8]
            , (android.view.View) bindings[7]
            , (GifImageView) bindings[6]
            , (RelativeLayout) bindings[1]
            , (android.view.View) bindings[3]
            , (TextView) bindings[5]
            , (NestedScrollView) bindings[4]
            );
        this.rootView = (RelativeLayout) bindings[0];
        // Clears the root's layout marker after mapping so it is not mapped again, and setRootTag
        // makes the binding findable from the root.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The one flag bit in use is set, and requestRebind queues the pass that will
                // clear it.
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
        // Accepts and ignores every variable id while still reporting success, because the layout
        // declares none.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is all a rebind does here; the views keep whatever the layout and
        // callers set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
