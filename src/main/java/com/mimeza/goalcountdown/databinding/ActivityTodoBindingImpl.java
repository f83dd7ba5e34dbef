/*
 * Concrete binding for activity_todo. A static table maps 29 view ids to slots 1 to 29 of an array
 * that mapBindings fills from the root. The private constructor casts each slot to its widget type
 * and passes them to the parent constructor in field order, keeping slot 0 as the root
 * RelativeLayout. There are no variables to bind, so mDirtyFlags only marks a pending pass:
 * invalidateAll sets it and calls requestRebind, executeBindings clears it, and hasPendingBindings
 * tests it. Each of these steps holds a lock on this instance.
 */
package com.mimeza.goalcountdown.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mimeza.goalcountdown.R;

public class ActivityTodoBindingImpl extends ActivityTodoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must match the indexes cast in the private constructor. For example,
        // R.id.wheelView goes to slot 13, and the constructor casts bindings[13] to WheelPicker
        // and passes it last, as wheelView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg, 1);
        sViewsWithIds.put(R.id.btClose, 2);
        sViewsWithIds.put(R.id.btSelect, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.titleIcon, 5);
        sViewsWithIds.put(R.id.btVoice, 6);
        sViewsWithIds.put(R.id.voiceImg, 7);
        sViewsWithIds.put(R.id.content, 8);
        sViewsWithIds.put(R.id.node1, 9);
        sViewsWithIds.put(R.id.breathe, 10);
        sViewsWithIds.put(R.id.sceneBg, 11);
        sViewsWithIds.put(R.id.circle, 12);
        sViewsWithIds.put(R.id.wheelView, 13);
        sViewsWithIds.put(R.id.textTime, 14);
        sViewsWithIds.put(R.id.leftTime, 15);
        sViewsWithIds.put(R.id.tag, 16);
        sViewsWithIds.put(R.id.runningNode, 17);
        sViewsWithIds.put(R.id.btPause, 18);
        sViewsWithIds.put(R.id.btResume, 19);
        sViewsWithIds.put(R.id.btEnd, 20);
        sViewsWithIds.put(R.id.btStart, 21);
        sViewsWithIds.put(R.id.downNode, 22);
        sViewsWithIds.put(R.id.todoModelNode, 23);
        sViewsWithIds.put(R.id.btModel, 24);
        sViewsWithIds.put(R.id.modelPic, 25);
        sViewsWithIds.put(R.id.modelTitle, 26);
        sViewsWithIds.put(R.id.btTag, 27);
        sViewsWithIds.put(R.id.btChangeVoice, 28);
        sViewsWithIds.put(R.id.btRank, 29);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityTodoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 slots: slot 0 for the root plus the 29 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityTodoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, bindings[1]
        // comes first as bg and bindings[10] comes second as breathe, so any change to the table
        // above must be mirrored here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.mimeza.goalcountdown.focus.BreatheView) bindings[10]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.mimeza.goalcountdown.focus.CircleProgressView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.gcssloop.widget.RCImageView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.ImageView) bindings[7]
            , (com.aigestudio.wheelpicker.WheelPicker) bindings[13]
            );
        // Slot 0 is the root. Its tag is cleared once mapBindings has read it, and setRootTag then
        // attaches this binding to root.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one pass pending, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; it replaces the all-ones start value because there are no
                // variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a pass has been requested but has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any variableId returns true and the value is not stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions read from or write to the views, so a pass only resets the flags to
            // 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
