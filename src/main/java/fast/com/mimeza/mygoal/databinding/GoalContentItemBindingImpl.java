/*
 * Concrete binding for goal_content_item. A single mapBindings pass fills a 25-slot array by view
 * id, and the constructor casts 24 of those slots into the parent's fields. The root in slot 0
 * stays in the private mboundView0. No variables or observables exist, so the dirty flag only
 * records the pending first pass, and executeBindings clears it.
 */
package fast.com.mimeza.mygoal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fast.com.mimeza.mygoal.R;

public class GoalContentItemBindingImpl extends GoalContentItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 24 follow the order put here; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.noSignBg, 1);
        sViewsWithIds.put(R.id.bt, 2);
        sViewsWithIds.put(R.id.tvSomeDay, 3);
        sViewsWithIds.put(R.id.tvSomeTime, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.id_source_textview, 6);
        sViewsWithIds.put(R.id.rlExpand, 7);
        sViewsWithIds.put(R.id.ivExpand, 8);
        sViewsWithIds.put(R.id.id_expand_textview, 9);
        sViewsWithIds.put(R.id.allPic, 10);
        sViewsWithIds.put(R.id.llImages, 11);
        sViewsWithIds.put(R.id.commentLine, 12);
        sViewsWithIds.put(R.id.rlBottom, 13);
        sViewsWithIds.put(R.id.btJb, 14);
        sViewsWithIds.put(R.id.btReply, 15);
        sViewsWithIds.put(R.id.t2, 16);
        sViewsWithIds.put(R.id.replyText, 17);
        sViewsWithIds.put(R.id.btWatch, 18);
        sViewsWithIds.put(R.id.t1, 19);
        sViewsWithIds.put(R.id.watchText, 20);
        sViewsWithIds.put(R.id.zanNode, 21);
        sViewsWithIds.put(R.id.btZan, 22);
        sViewsWithIds.put(R.id.zan, 23);
        sViewsWithIds.put(R.id.zanNum, 24);
    }
    /**
     * Kept only so its tag can be cleared, since no parent field exposes the root.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public GoalContentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the root plus 24 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private GoalContentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's alphabetical parameters, not slots: allPic is slot 10 and
        // comes first, bt is slot 2 and comes second, and the two plain View fields take slots 22
        // (btZan) and 12 (commentLine).
        super(bindingComponent, root, 0
            , (fast.com.mimeza.mygoal.NinePic) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[12]
            , (com.minelio.fast.ExpandableTextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[24]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's layout tag now that the views are mapped; setRootTag then attaches this
        // binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices with no variables. The rebind request later runs
                // executeBindings, and until then hasPendingBindings is true.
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
        // No variable is stored; every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // For example, 0x1 from the constructor becomes 0, after which hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
}
