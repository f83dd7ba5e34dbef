/*
 * Compound LinearLayout that inflates goal_tool into itself through data binding and hands two
 * caller-supplied click listeners to its type1 and type2 views; it also keeps a bottom-sheet
 * dialog reference given through setDialog.
 */
package com.mimeza.goalcountdown.teamGoal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.databinding.GoalToolBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class GoalSelectTool extends LinearLayout {

    protected GoalToolBinding _binding;

    private BottomSheetDialog _dlg = null;

    public GoalSelectTool(Context context) {
        super(context);
         // Only this constructor creates _binding, so setOnClick needs a view built with it.
         _binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.goal_tool, this, true);
        this.context = context;
    }

    public GoalSelectTool(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GoalSelectTool(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    private Context context;

    public void setDialog(BottomSheetDialog dlg)
    {
        _dlg = dlg;
    }

    /**
     * l1 goes to type1 and l2 goes to type2; passing null clears that view's listener.
     */
    public void setOnClick(View.OnClickListener l1, View.OnClickListener l2)
    {
        _binding.type1.setOnClickListener(l1);
        _binding.type2.setOnClickListener(l2);
    }

}
