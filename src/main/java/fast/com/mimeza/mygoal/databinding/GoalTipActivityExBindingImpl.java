/*
 * Concrete binding for goal_tip_activity_ex. It maps the root and eight id-bearing views into a
 * 9-slot array in one pass over the tree and hands the eight views to GoalTipActivityExBinding. It
 * keeps the root as a tagged RelativeLayout. The binding declares no variables, so its single
 * scheduled pass only clears the dirty flag.
 */
package fast.com.mimeza.mygoal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fast.com.mimeza.mygoal.R;

import pl.droidsonroids.gif.GifImageView;

public class GoalTipActivityExBindingImpl extends GoalTipActivityExBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids fill slots 1 to 8 and slot 0 holds the root, which is why mapBindings is asked
        // for 9 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headBar, 1);
        sViewsWithIds.put(R.id.btBack, 2);
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.nsvView, 4);
        sViewsWithIds.put(R.id.t1, 5);
        sViewsWithIds.put(R.id.lookAllText, 6);
        sViewsWithIds.put(R.id.gifView, 7);
        sViewsWithIds.put(R.id.btStart, 8);
    }
    // views
    @NonNull
    private final RelativeLayout rootView;

    public GoalTipActivityExBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private GoalTipActivityExBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the superclass parameter order: t1 is last in the argument list but
        // comes from slot 5 and is cast to ImageView.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[8]
            , (GifImageView) bindings[7]
            , (RelativeLayout) bindings[1]
            , (android.view.View) bindings[3]
            , (TextView) bindings[6]
            , (NestedScrollView) bindings[4]
            , (ImageView) bindings[5]
            );
        this.rootView = (RelativeLayout) bindings[0];
        // Drops the root's layout tag now that mapping is done, then setRootTag stores this
        // binding on the root for later lookup.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // All-ones becomes 1, the only bit in use, and requestRebind queues the pass that
                // will clear it.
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
        // The layout declares no variables, so any id is ignored and the method still returns
        // true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag returns to 0 with no view changes, and hasPendingBindings reports false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
