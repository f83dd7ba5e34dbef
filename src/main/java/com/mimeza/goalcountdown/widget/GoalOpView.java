/*
 * Inflated bar of action buttons for one goal: modify title, modify days, share and delete.
 * Callers attach click handlers through the four setters, and refresh shows or hides the two
 * modify buttons based on the goal's state.
 */
package com.mimeza.goalcountdown.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.databinding.GoalPopDlgBinding;

import fast.com.mimeza.mygoal.bean.MyGoalListBean;

public class GoalOpView extends LinearLayout {

    protected GoalPopDlgBinding _bind;

    public GoalOpView(Context context) {
        super(context);
        init();
    }

    public GoalOpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GoalOpView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public GoalOpView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }
    
    private void init()
    {
        // The layout is inflated into this LinearLayout and attached at once, so the buttons are
        // child views of this view.
        _bind = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.goal_pop_dlg, this, true);
    }

    public void refresh(MyGoalListBean.RetDataBean info)
    {
        boolean isVip = DataManager.getInstance().isVip();
        int state = info.getState();
        // Only state 0 shows the modify buttons; any other state hides them with GONE, so they
        // take no space. Share and delete are not changed here.
        boolean isEdit = state == 0;
        _bind.btModifyTitle.setVisibility(isEdit ? VISIBLE : GONE);
        _bind.btModifyDay.setVisibility(isEdit ? VISIBLE : GONE);
    }

    public void setModifyDayClick(View.OnClickListener listener)
    {
        // A null listener is ignored and does not clear a handler set earlier; the three setters
        // below behave the same way.
        if (listener != null)
        {
            _bind.btModifyDay.setOnClickListener(listener);
        }
    }

    public void setModifyTitleClick(View.OnClickListener listener)
    {
        if (listener != null)
        {
            _bind.btModifyTitle.setOnClickListener(listener);
        }
    }

    public void setShareClick(View.OnClickListener listener)
    {
        if (listener != null)
        {
            _bind.btShare.setOnClickListener(listener);
        }
    }

    public void setDelClick(View.OnClickListener listener)
    {
        if (listener != null)
        {
            _bind.btDel.setOnClickListener(listener);
        }
    }
}
