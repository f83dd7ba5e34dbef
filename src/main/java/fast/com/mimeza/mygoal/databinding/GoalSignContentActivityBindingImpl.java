/*
 * Concrete binding for goal_sign_content_activity. It walks the inflated tree once, fills a
 * 17-slot array and hands sixteen id-bearing views plus the root to GoalSignContentActivityBinding
 * in constructor order. The root itself becomes the parentBg field. No variables or observables
 * are declared, so the dirty-flag cycle only moves between scheduled and clean.
 */
package fast.com.mimeza.mygoal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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

public class GoalSignContentActivityBindingImpl extends GoalSignContentActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 16 are taken by these ids and slot 0 by the root, which is why the
        // mapBindings call allocates 17 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headBar, 1);
        sViewsWithIds.put(R.id.btBack, 2);
        sViewsWithIds.put(R.id.btRight, 3);
        sViewsWithIds.put(R.id.headLine, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.addTalk, 7);
        sViewsWithIds.put(R.id.talkNode, 8);
        sViewsWithIds.put(R.id.toUser, 9);
        sViewsWithIds.put(R.id.big, 10);
        sViewsWithIds.put(R.id.bigBt, 11);
        sViewsWithIds.put(R.id.closeTalk, 12);
        sViewsWithIds.put(R.id.closeTalkBt, 13);
        sViewsWithIds.put(R.id.replyPeople, 14);
        sViewsWithIds.put(R.id.write, 15);
        sViewsWithIds.put(R.id.send, 16);
    }

    public GoalSignContentActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private GoalSignContentActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameter list, not slot numbers: addTalk comes from slot
        // 7, refreshLayout from slot 5 as SmartRefreshLayout, and parentBg from slot 0, the root;
        // a mismatched type in the layout throws ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (ImageView) bindings[10]
            , (android.view.View) bindings[11]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[3]
            , (ImageView) bindings[12]
            , (android.view.View) bindings[13]
            , (RelativeLayout) bindings[1]
            , (android.view.View) bindings[4]
            , (RelativeLayout) bindings[0]
            , (RecyclerView) bindings[6]
            , (SmartRefreshLayout) bindings[5]
            , (TextView) bindings[14]
            , (TextView) bindings[16]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[9]
            , (EditText) bindings[15]
            );
        // parentBg is the root here, so clearing its tag removes the marker mapBindings used
        // before setRootTag stores this binding on the root.
        this.parentBg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag in use and queues an executeBindings pass via
                // requestRebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same monitor that invalidateAll and executeBindings use to write the
            // flag, so a concurrent reset is never half-seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no declared variables, any id is accepted, ignored and reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observables to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag, so hasPendingBindings reports false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
