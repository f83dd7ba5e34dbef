/*
 * Concrete binding for chose_widget_type_activity. Its static table gives each view id a slot
 * number. The public constructor asks mapBindings to walk the root view and fill an 81-entry array
 * by that table. The private constructor then passes those entries to the abstract parent, which
 * stores them in fields. A single dirty-flag word, guarded by the binding's lock, follows the
 * rebind cycle: invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it
 * without setting any view values.
 */
package com.mimeza.goalcountdown.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mimeza.goalcountdown.R;

public class ChoseWidgetTypeActivityBindingImpl extends ChoseWidgetTypeActivityBinding {

    /**
     * Null means no included sub-layouts are given their own bindings for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the bindings array that mapBindings fills. Index 0 is left
     * for the root view. For example, R.id.bg maps to 4, so bindings[4] becomes the first view
     * argument of the super call and lands in the bg field. Indices must be unique and below the
     * array size passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btBack, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.btRight, 3);
        sViewsWithIds.put(R.id.bg, 4);
        sViewsWithIds.put(R.id.halfGray, 5);
        sViewsWithIds.put(R.id.widgetBg, 6);
        sViewsWithIds.put(R.id.textTitle, 7);
        sViewsWithIds.put(R.id.textTime, 8);
        sViewsWithIds.put(R.id.changeSizeNode, 9);
        sViewsWithIds.put(R.id.seekBarTitle, 10);
        sViewsWithIds.put(R.id.seekBarTime, 11);
        sViewsWithIds.put(R.id.changeColorNode, 12);
        // The swatches take two runs of slots. btColor1_white1 is at 13, followed by btColor1_1
        // through btColor28_1 at 14 to 41. Then btColor1_white is at 42, followed by btColor1_2
        // through btColor28_2 at 43 to 70.
        sViewsWithIds.put(R.id.btColor1_white1, 13);
        sViewsWithIds.put(R.id.btColor1_1, 14);
        sViewsWithIds.put(R.id.btColor2_1, 15);
        sViewsWithIds.put(R.id.btColor3_1, 16);
        sViewsWithIds.put(R.id.btColor4_1, 17);
        sViewsWithIds.put(R.id.btColor5_1, 18);
        sViewsWithIds.put(R.id.btColor6_1, 19);
        sViewsWithIds.put(R.id.btColor7_1, 20);
        sViewsWithIds.put(R.id.btColor8_1, 21);
        sViewsWithIds.put(R.id.btColor9_1, 22);
        sViewsWithIds.put(R.id.btColor10_1, 23);
        sViewsWithIds.put(R.id.btColor11_1, 24);
        sViewsWithIds.put(R.id.btColor12_1, 25);
        sViewsWithIds.put(R.id.btColor13_1, 26);
        sViewsWithIds.put(R.id.btColor14_1, 27);
        sViewsWithIds.put(R.id.btColor15_1, 28);
        sViewsWithIds.put(R.id.btColor16_1, 29);
        sViewsWithIds.put(R.id.btColor17_1, 30);
        sViewsWithIds.put(R.id.btColor18_1, 31);
        sViewsWithIds.put(R.id.btColor19_1, 32);
        sViewsWithIds.put(R.id.btColor20_1, 33);
        sViewsWithIds.put(R.id.btColor21_1, 34);
        sViewsWithIds.put(R.id.btColor22_1, 35);
        sViewsWithIds.put(R.id.btColor23_1, 36);
        sViewsWithIds.put(R.id.btColor24_1, 37);
        sViewsWithIds.put(R.id.btColor25_1, 38);
        sViewsWithIds.put(R.id.btColor26_1, 39);
        sViewsWithIds.put(R.id.btColor27_1, 40);
        sViewsWithIds.put(R.id.btColor28_1, 41);
        sViewsWithIds.put(R.id.btColor1_white, 42);
        sViewsWithIds.put(R.id.btColor1_2, 43);
        sViewsWithIds.put(R.id.btColor2_2, 44);
        sViewsWithIds.put(R.id.btColor3_2, 45);
        sViewsWithIds.put(R.id.btColor4_2, 46);
        sViewsWithIds.put(R.id.btColor5_2, 47);
        sViewsWithIds.put(R.id.btColor6_2, 48);
        sViewsWithIds.put(R.id.btColor7_2, 49);
        sViewsWithIds.put(R.id.btColor8_2, 50);
        sViewsWithIds.put(R.id.btColor9_2, 51);
        sViewsWithIds.put(R.id.btColor10_2, 52);
        sViewsWithIds.put(R.id.btColor11_2, 53);
        sViewsWithIds.put(R.id.btColor12_2, 54);
        sViewsWithIds.put(R.id.btColor13_2, 55);
        sViewsWithIds.put(R.id.btColor14_2, 56);
        sViewsWithIds.put(R.id.btColor15_2, 57);
        sViewsWithIds.put(R.id.btColor16_2, 58);
        sViewsWithIds.put(R.id.btColor17_2, 59);
        sViewsWithIds.put(R.id.btColor18_2, 60);
        sViewsWithIds.put(R.id.btColor19_2, 61);
        sViewsWithIds.put(R.id.btColor20_2, 62);
        sViewsWithIds.put(R.id.btColor21_2, 63);
        sViewsWithIds.put(R.id.btColor22_2, 64);
        sViewsWithIds.put(R.id.btColor23_2, 65);
        sViewsWithIds.put(R.id.btColor24_2, 66);
        sViewsWithIds.put(R.id.btColor25_2, 67);
        sViewsWithIds.put(R.id.btColor26_2, 68);
        sViewsWithIds.put(R.id.btColor27_2, 69);
        sViewsWithIds.put(R.id.btColor28_2, 70);
        sViewsWithIds.put(R.id.changeBgNode, 71);
        sViewsWithIds.put(R.id.btBgType1, 72);
        sViewsWithIds.put(R.id.btBgType2, 73);
        sViewsWithIds.put(R.id.btBgType3, 74);
        sViewsWithIds.put(R.id.btModelType1, 75);
        sViewsWithIds.put(R.id.btModelType2, 76);
        sViewsWithIds.put(R.id.btModelType3, 77);
        sViewsWithIds.put(R.id.btModelTypeText1, 78);
        sViewsWithIds.put(R.id.btModelTypeText2, 79);
        sViewsWithIds.put(R.id.btModelTypeText3, 80);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Bit set of pending work. Any nonzero value means a rebind is outstanding. The constructor's
     * invalidateAll replaces this starting value with 1, and executeBindings sets it back to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * 81 is the array size: slot 0 for the root plus the 80 ids in sViewsWithIds, numbered 1 to
     * 80. A view added to the table needs this count raised to stay within range.
     */
    public ChoseWidgetTypeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 81, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array entry to the type the parent expects, in the parent's name-sorted parameter
     * order. For example, btBack is second among the parameters but uses bindings[1], while bg
     * comes first and uses bindings[4]. A cast to the wrong type throws ClassCastException when
     * the binding is built.
     */
    private ChoseWidgetTypeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[74]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[53]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[54]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[55]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[56]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[57]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[58]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[59]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[60]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[61]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[62]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[63]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[64]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[65]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[66]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[67]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[68]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[69]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[70]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[51]
            , (android.widget.ImageView) bindings[75]
            , (android.widget.ImageView) bindings[76]
            , (android.widget.ImageView) bindings[77]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[80]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.SeekBar) bindings[11]
            , (android.widget.SeekBar) bindings[10]
            , (com.minelio.fast.TextViewEx) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            );
        // Slot 0 is the layout's root, a RelativeLayout here. It is kept only as a local reference
        // and has no public field.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears whatever tag the root view carried when the binding was set up.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so later lookups of a binding from that view find
        // this object.
        setRootTag(root);
        // Marks everything dirty so that a first executeBindings pass gets scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Stores nothing and returns true for any variableId and value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
