/*
 * Builds the calendar_view_fragment binding. mapBindings walks the inflated tree into an array
 * whose slot 0 is the root and whose slots 1 to 11 hold the views listed in sViewsWithIds. The
 * constructor casts each slot into the matching base field. The layout has no variables or
 * observed fields, so the dirty flag only records whether a rebind is pending, and executeBindings
 * just clears it.
 */
package com.mimeza.goalcountdown.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.mimeza.goalcountdown.R;
import com.haibin.calendarview.CalendarView;

public class CalendarViewFragmentBindingImpl extends CalendarViewFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot number chosen here decides which bindings index the constructor reads. For
        // example, R.id.btAdd maps to 11 and is read as bindings[11] for btAdd.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btLeft, 1);
        sViewsWithIds.put(R.id.yearText, 2);
        sViewsWithIds.put(R.id.time, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.btToOld, 5);
        sViewsWithIds.put(R.id.btRight, 6);
        sViewsWithIds.put(R.id.calendarView, 7);
        sViewsWithIds.put(R.id.viewLL, 8);
        sViewsWithIds.put(R.id.todayView, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.btAdd, 11);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public CalendarViewFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 counts the root at index 0 plus the 11 ids mapped above, so it has to grow
        // along with that map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CalendarViewFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing is observed, and the slots are reordered to
        // fit the base constructor's alphabetical parameters.
        super(bindingComponent, root, 0
            , (ImageView) bindings[11]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[6]
            , (LinearLayout) bindings[5]
            , (CalendarView) bindings[7]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag once mapBindings has read the tree; setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 1 and schedules the first executeBindings
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag written, and setting it under the lock pairs with the
                // locked reads and clears elsewhere.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or any invalidateAll until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Nothing is stored, and every variable id is reported as set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so a pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
