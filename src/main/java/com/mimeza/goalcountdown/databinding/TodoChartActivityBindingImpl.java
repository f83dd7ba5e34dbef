package com.mimeza.goalcountdown.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mimeza.goalcountdown.R;

public class TodoChartActivityBindingImpl extends TodoChartActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 through 41 do not follow the superclass's parameter order, so the constructor
        // picks each view by its index rather than by position.
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.todoTime, 2);
        sViewsWithIds.put(R.id.totalAllHourNum, 3);
        sViewsWithIds.put(R.id.totalHour1, 4);
        sViewsWithIds.put(R.id.totalAllMinuteNum, 5);
        sViewsWithIds.put(R.id.averageHourNum, 6);
        sViewsWithIds.put(R.id.totalHour2, 7);
        sViewsWithIds.put(R.id.averageMinuteNum, 8);
        sViewsWithIds.put(R.id.content, 9);
        sViewsWithIds.put(R.id.todayHour, 10);
        sViewsWithIds.put(R.id.todayMinute, 11);
        sViewsWithIds.put(R.id.todayNum, 12);
        sViewsWithIds.put(R.id.timeShow1, 13);
        sViewsWithIds.put(R.id.reduce1, 14);
        sViewsWithIds.put(R.id.add1, 15);
        sViewsWithIds.put(R.id.radioGroup, 16);
        sViewsWithIds.put(R.id.rbt1, 17);
        sViewsWithIds.put(R.id.rbt2, 18);
        sViewsWithIds.put(R.id.rbt3, 19);
        sViewsWithIds.put(R.id.rbt4, 20);
        sViewsWithIds.put(R.id.chart1, 21);
        sViewsWithIds.put(R.id.allTimeShow, 22);
        sViewsWithIds.put(R.id.chartDate2, 23);
        sViewsWithIds.put(R.id.reduce2, 24);
        sViewsWithIds.put(R.id.add2, 25);
        sViewsWithIds.put(R.id.chart2, 26);
        sViewsWithIds.put(R.id.timeShow3, 27);
        sViewsWithIds.put(R.id.radioGroup1, 28);
        sViewsWithIds.put(R.id.rbt31, 29);
        sViewsWithIds.put(R.id.rbt32, 30);
        sViewsWithIds.put(R.id.rbt33, 31);
        sViewsWithIds.put(R.id.chart3, 32);
        sViewsWithIds.put(R.id.timeShow4, 33);
        sViewsWithIds.put(R.id.radioGroup2, 34);
        sViewsWithIds.put(R.id.rbt41, 35);
        sViewsWithIds.put(R.id.rbt42, 36);
        sViewsWithIds.put(R.id.rbt43, 37);
        sViewsWithIds.put(R.id.chart4, 38);
        sViewsWithIds.put(R.id.headBar, 39);
        sViewsWithIds.put(R.id.btBack, 40);
        sViewsWithIds.put(R.id.btRight, 41);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public TodoChartActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 is slot 0 for the root plus 41 id slots; adding a view to the table needs this count
        // raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private TodoChartActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is picked by slot. For example, add1 comes from slot 15, the fourth
        // argument averageHourNum from slot 6, and the last, totalHour2, from slot 7.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[41]
            , (com.github.mikephil.charting.charts.PieChart) bindings[21]
            , (com.github.mikephil.charting.charts.PieChart) bindings[26]
            , (com.github.mikephil.charting.charts.LineChart) bindings[32]
            , (com.github.mikephil.charting.charts.BarChart) bindings[38]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RadioGroup) bindings[16]
            , (android.widget.RadioGroup) bindings[28]
            , (android.widget.RadioGroup) bindings[34]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[29]
            , (android.widget.RadioButton) bindings[30]
            , (android.widget.RadioButton) bindings[31]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[35]
            , (android.widget.RadioButton) bindings[36]
            , (android.widget.RadioButton) bindings[37]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag; the root stays reachable through mboundView0.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so that a later lookup from the view returns it.
        setRootTag(root);
        // Marks the binding dirty and requests its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one dirty bit, replacing the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        // Asks for the pending bindings to run later instead of calling executeBindings now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field holds before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing a value and reports it as set.
        boolean variableSet = true;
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
            // Clearing the flags is the whole rebind; no view content is changed here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
