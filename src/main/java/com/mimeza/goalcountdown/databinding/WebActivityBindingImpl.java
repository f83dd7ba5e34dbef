/*
 * Wires an inflated web_activity tree into the fields of WebActivityBinding. A static table gives
 * each view id a slot in the array that mapBindings fills, with slot 0 holding the root, and the
 * private constructor casts the slots into the superclass's parameter order. The binding holds no
 * variables and observes nothing. invalidateAll only sets a dirty bit and requests a rebind,
 * executeBindings only clears it, and hasPendingBindings reports that bit.
 */
package com.mimeza.goalcountdown.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mimeza.goalcountdown.R;

public class WebActivityBindingImpl extends WebActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The ids take slots 1 through 18, and the constructor picks them by index; for example,
        // btBack sits in slot 3 yet is the first view argument.
        sViewsWithIds.put(R.id.headBar, 1);
        sViewsWithIds.put(R.id.head, 2);
        sViewsWithIds.put(R.id.btBack, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.btRight, 5);
        sViewsWithIds.put(R.id.headLine, 6);
        sViewsWithIds.put(R.id.webView, 7);
        sViewsWithIds.put(R.id.talkNode, 8);
        sViewsWithIds.put(R.id.setGoal, 9);
        sViewsWithIds.put(R.id.llPurchase, 10);
        sViewsWithIds.put(R.id.price, 11);
        sViewsWithIds.put(R.id.write, 12);
        sViewsWithIds.put(R.id.btLike, 13);
        sViewsWithIds.put(R.id.btShare, 14);
        sViewsWithIds.put(R.id.inputNode, 15);
        sViewsWithIds.put(R.id.content, 16);
        sViewsWithIds.put(R.id.btClose, 17);
        sViewsWithIds.put(R.id.btSend, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public WebActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root at slot 0 plus the 18 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private WebActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // headLine, from slot 6, is cast to a plain View to match its field type; every other slot
        // is cast to the type of the field at that position.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.EditText) bindings[16]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.webkit.WebView) bindings[7]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag; the root stays reachable through mboundView0.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so it can be found from that view.
        setRootTag(root);
        // Leaves a rebind pending right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One dirty bit replaces the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        // Asks for executeBindings to run later rather than now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any variable id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all the rebind does; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
