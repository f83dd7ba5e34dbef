/*
 * A dialog that shows a plan's title and its subjects with today and total counts. refresh stores
 * the bean and fills the texts; the left button passes that bean to DataManager to modify the
 * plan, and both buttons then dismiss. If refresh was never called or was given null, the left
 * button only dismisses.
 */
package com.mimeza.goalcountdown.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.plan.PlanMainItemBean;

import fast.com.mimeza.mygoal.databinding.TodoPlanDlgBinding;

import java.util.ArrayList;
import java.util.Locale;

public class TodoPlanDlg extends Dialog {

    protected TodoPlanDlgBinding _bind;

    /**
     * Stays null until refresh is given a bean.
     */
    protected PlanMainItemBean _info = null;

    public TodoPlanDlg(@NonNull Context context) {
        super(context);
        init();
    }

    public TodoPlanDlg(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    protected TodoPlanDlg(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    protected void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        _bind = DataBindingUtil.inflate(inflater, R.layout.todo_plan_dlg, null, false);

        _bind.btLeft.setOnClickListener(v -> {
            if (null != _info) {
                // Hands the stored plan to DataManager for editing before the dialog closes.
                DataManager.getInstance().newEnterModifyPlan(getContext(), _info);
            }
            dismiss();
        });
        _bind.btRight.setOnClickListener(v -> {
            dismiss();
        });

        setContentView(_bind.getRoot());
        // Outside touches do not dismiss the dialog, so the two buttons are the intended way out.
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (null != window) {
            window.setBackgroundDrawable(new ColorDrawable());
        }
    }

    public void refresh(PlanMainItemBean bean) {
        _info = bean;
        if (null != _info) {
            //刷新标题
            _bind.title.setText("计划标题：" + bean.getTitle());

            //刷新内容
            ArrayList<PlanMainItemBean.Subject> goalList = bean.getAllSubject();
            // A null or empty subject list shows the placeholder text instead.
            if (null != goalList && goalList.size() > 0) {
                StringBuilder content = new StringBuilder();
                for (int i = 0; i < goalList.size(); i++) {
                    if (i != 0) {
                        content.append("\n");
                    }
                    PlanMainItemBean.Subject subject = goalList.get(i);
                    // One line per subject, joined by newlines with no trailing one; e.g. the
                    // first subject "Read" with 2 today and 5 total gives "1、Read（2/5）".
                    content.append(String.format(Locale.CHINA, "%d、%s（%d/%d）",
                            (i + 1),
                            subject.getContent(),
                            subject.getExtralInfo().getTodayTodo(),
                            subject.getExtralInfo().getTodo()));
                }

                _bind.content.setText(content.toString());
            } else {
                _bind.content.setText("暂未添加详细计划！");
            }
        }
    }
}
