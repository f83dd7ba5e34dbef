/*
 * A row of three type options inflated from new_goal_tool through data binding. Callers attach one
 * click listener per option with setOnClick, and may pass it the BottomSheetDialog it sits in
 * through setDialog.
 */
package com.mimeza.goalcountdown.goalTeamNew;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.databinding.NewGoalToolBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class NewGoalSelectTool extends LinearLayout {

    protected NewGoalToolBinding _binding;
    private Context context;
    private BottomSheetDialog _dlg = null;

    public NewGoalSelectTool(Context context) {
        super(context);
        _binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.new_goal_tool, this, true);
        this.context = context;
    }

    /**
     * Only the Context constructor inflates the binding, so setOnClick needs a view that was made
     * with that constructor.
     */
    public NewGoalSelectTool(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewGoalSelectTool(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDialog(BottomSheetDialog dlg){
        _dlg = dlg;
    }

    public void setOnClick(View.OnClickListener l1, View.OnClickListener l2, View.OnClickListener l3){
        _binding.type1.setOnClickListener(l1);
        _binding.type2.setOnClickListener(l2);
        _binding.type3.setOnClickListener(l3);
    }
}
