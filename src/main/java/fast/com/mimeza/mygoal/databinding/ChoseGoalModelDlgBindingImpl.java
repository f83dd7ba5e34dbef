/*
 * Fills ChoseGoalModelDlgBinding's four button fields from a view tree of chose_goal_model_dlg.
 * The constructor calls mapBindings, which puts each view whose id is in sViewsWithIds into that
 * id's slot of an array. The slots are then handed to the parent constructor. The layout has no
 * variables or expressions, so the dirty flag only records whether a first binding pass is still
 * pending.
 */
package fast.com.mimeza.mygoal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fast.com.mimeza.mygoal.R;

public class ChoseGoalModelDlgBindingImpl extends ChoseGoalModelDlgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // btCashGoal, btNormalGoal, btTeamGoal and btCancel take slots 1 to 4; slot 0 is kept for
        // the root LinearLayout.
        sViewsWithIds.put(R.id.btCashGoal, 1);
        sViewsWithIds.put(R.id.btNormalGoal, 2);
        sViewsWithIds.put(R.id.btTeamGoal, 3);
        sViewsWithIds.put(R.id.btCancel, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ChoseGoalModelDlgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChoseGoalModelDlgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes btCancel first, so slot 4 is passed before slots 1 to 3, and each cast
        // must match its slot.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The root is cast to LinearLayout, so the top element of the layout must be one.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root, so a later bind on the same view can find
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 requests one binding pass, and requestRebind schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction, when all bits are set, until the first
            // executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and every id is answered with true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to evaluate, so a binding pass only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
