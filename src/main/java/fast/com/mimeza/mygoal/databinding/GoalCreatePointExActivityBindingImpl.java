/*
 * Concrete binding for goal_create_point_ex_activity that finds each identified view once, then
 * tracks pending work with one flag word. mapBindings walks the root and fills a 23-slot array,
 * with the root RelativeLayout at slot 0 and the twenty-two ids of sViewsWithIds at slots 1 to 22.
 * The private constructor casts those slots into the base fields. invalidateAll marks the binding
 * dirty and asks for a rebind, and executeBindings only clears the flag.
 */
package fast.com.mimeza.mygoal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fast.com.mimeza.mygoal.R;
import fast.com.mimeza.mygoal.widget.DashboardView4;

public class GoalCreatePointExActivityBindingImpl extends GoalCreatePointExActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers run from 1 to 22 and slot 0 holds the root, which is why mapBindings
        // receives 23. Adding an id means raising that count too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headBar, 1);
        sViewsWithIds.put(R.id.btBack, 2);
        sViewsWithIds.put(R.id.btRight, 3);
        sViewsWithIds.put(R.id.headLine, 4);
        sViewsWithIds.put(R.id.nodeUseGold, 5);
        sViewsWithIds.put(R.id.costGoal1, 6);
        sViewsWithIds.put(R.id.costGoal2, 7);
        sViewsWithIds.put(R.id.costGoal3, 8);
        sViewsWithIds.put(R.id.tv1, 9);
        sViewsWithIds.put(R.id.tv2, 10);
        sViewsWithIds.put(R.id.tv3, 11);
        sViewsWithIds.put(R.id.costGoal4, 12);
        sViewsWithIds.put(R.id.costGoal5, 13);
        sViewsWithIds.put(R.id.costGoal6, 14);
        sViewsWithIds.put(R.id.tv4, 15);
        sViewsWithIds.put(R.id.tv5, 16);
        sViewsWithIds.put(R.id.tv6, 17);
        sViewsWithIds.put(R.id.goldManGold, 18);
        sViewsWithIds.put(R.id.pointGold, 19);
        sViewsWithIds.put(R.id.dashView, 20);
        sViewsWithIds.put(R.id.heartPointTip, 21);
        sViewsWithIds.put(R.id.btStart, 22);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public GoalCreatePointExActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private GoalCreatePointExActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's alphabetical parameters rather than slot numbers. For
        // example, costGoal4 is the seventh argument and comes from slot 12, while nodeUseGold is
        // fifteenth and comes from slot 5. A cast that does not match the layout element throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[22]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (DashboardView4) bindings[20]
            , (EditText) bindings[18]
            , (RelativeLayout) bindings[1]
            , (View) bindings[4]
            , (TextView) bindings[21]
            , (ScrollView) bindings[5]
            , (TextView) bindings[19]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root view so later
        // lookups on it return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; setting it replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial all-ones value is non-zero too, so the binding reports pending work
            // until it has executed once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id and value is reported as set, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist (count 0), so no change is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock keeps hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
