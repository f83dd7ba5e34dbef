/*
 * Binds each plan of a team goal to a row, showing its content, its minutes and any focused
 * minutes. The row's look and which child views report clicks depend on the plan's state and its
 * finish flag. Because rows are recycled, every bind first clears the listeners and click flags,
 * then registers clicks again only for the current state.
 */
package com.mimeza.goalcountdown.teamGoal;

import android.graphics.Paint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mimeza.goalcountdown.R;

import java.util.List;

public class TeamPlanListAdapter extends BaseQuickAdapter<TeamDetailBean.RetObjectBean.PlanBean, BaseViewHolder> {

    public TeamPlanListAdapter(int layoutResId, List<TeamDetailBean.RetObjectBean.PlanBean> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamDetailBean.RetObjectBean.PlanBean item) {

        helper.setText(R.id.tvComtent, item
                .getPlanContent()
        );
        // With total 30 and done 10, the label shows both numbers; with done 0, only the total is
        // shown in brackets.
        if (item.getToDoTime() > 0) {
            helper.setText(R.id.tvTime, "[" + item.getTotalTime() + "分钟，已专注" + item.getToDoTime() + "分钟]");
        } else {
            helper.setText(R.id.tvTime, "[" + item.getTotalTime() + "分钟]");
        }

        // Resets clickability left over from a recycled row; the branches below register child
        // clicks again only where the state allows.
        helper.getView(R.id.tvTodo).setOnClickListener(null);
        helper.getView(R.id.tvTodo).setClickable(false);
        helper.getView(R.id.llClick).setOnClickListener(null);
        helper.getView(R.id.llClick).setClickable(false);
        TextView textView = helper.itemView.findViewById(R.id.tvComtent);
        // States -1 and 2 are struck through and greyed, and no child click is registered, so the
        // row ignores taps.
        if(item.getState()==-1||item.getState()==2) {
            helper.setBackgroundRes(R.id.tvTodo, R.drawable.todo_tv_bg)
                    .setBackgroundRes(R.id.ivTodo, R.drawable.todo_ubchecked)
                    .setTextColor(R.id.tvComtent, mContext.getResources().getColor(R.color.bl))
                    .setTextColor(R.id.tvTime, mContext.getResources().getColor(R.color.bl));

            textView.setPaintFlags(textView.getPaintFlags() |  Paint.STRIKE_THRU_TEXT_FLAG);
        }else {
            // A finished plan is shown checked and struck through, and only the row body stays
            // clickable.
            if (item.isFinish()) {
                helper.setBackgroundRes(R.id.tvTodo, R.drawable.todo_tv_bg)
                        .setBackgroundRes(R.id.ivTodo, R.drawable.todo_checked)
                        .setTextColor(R.id.tvComtent, mContext.getResources().getColor(R.color.bl))
                        .setTextColor(R.id.tvTime, mContext.getResources().getColor(R.color.bl))
                        .addOnClickListener(R.id.llClick);

                textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                helper.setBackgroundRes(R.id.tvTodo, R.drawable.todo_tv_bg1)
                        .setBackgroundRes(R.id.ivTodo, R.drawable.todo_ubchecked)
                        .setTextColor(R.id.tvComtent, mContext.getResources().getColor(R.color.bk))
                        .setTextColor(R.id.tvTime, mContext.getResources().getColor(R.color.bk))
                        .addOnClickListener(R.id.tvTodo)
                        .addOnClickListener(R.id.llClick);


                // Clears the strike-through that a recycled row may still carry from an earlier
                // state.
                textView.setPaintFlags(textView.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            }
        }

        if (item.getTotalTime() == 0) {
            helper.setVisible(R.id.tvTime, false)
                    .setVisible(R.id.tvTodo, false);
        } else {
            helper.setVisible(R.id.tvTime, true)
                    .setVisible(R.id.tvTodo, true);
        }
    }
}
