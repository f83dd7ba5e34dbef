package fast.com.mimeza.mygoal;

import android.graphics.Paint;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import fast.com.mimeza.mygoal.bean.MyGoalListBean;

import java.util.List;

public class PlanListAdapter extends BaseQuickAdapter<MyGoalListBean.RetDataBean.PlanListBean, BaseViewHolder> {


    public PlanListAdapter(int layoutResId, List<MyGoalListBean.RetDataBean.PlanListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MyGoalListBean.RetDataBean.PlanListBean item) {
        helper.setText(R.id.tvComtent,item.getPlanContent())
                .setText(R.id.tvTime,"["+item.getTotalTime()+"分钟]");
        TextView textView = (TextView)helper.itemView.findViewById(R.id.tvComtent);
        if(item.getState()==-1||item.getState()==2){
            helper.setBackgroundRes(R.id.tvTodo, R.drawable.todo_tv_bg)
                    .setBackgroundRes(R.id.ivTodo, R.drawable.todo_ubchecked)
                    .setTextColor(R.id.tvComtent, mContext.getResources().getColor(R.color.bl))
                    .setTextColor(R.id.tvTime, mContext.getResources().getColor(R.color.bl))
                    ;
            // Listeners are detached because a recycled row may still carry ones from an earlier
            // binding.
            helper.getView(R.id.tvTodo).setOnClickListener(null);
            helper.getView(R.id.llClick).setOnClickListener(null);
            //加入横线
            textView.setPaintFlags(textView.getPaintFlags()|Paint.STRIKE_THRU_TEXT_FLAG);
        }else{
            if(item.isFinish()){
                helper.setBackgroundRes(R.id.tvTodo, R.drawable.todo_tv_bg)
                        .setBackgroundRes(R.id.ivTodo, R.drawable.todo_checked)
                        .setTextColor(R.id.tvComtent, mContext.getResources().getColor(R.color.bl))
                        .setTextColor(R.id.tvTime, mContext.getResources().getColor(R.color.bl))
                        .addOnClickListener(R.id.llClick)
                ;
                //加入横线
                textView.setPaintFlags(textView.getPaintFlags()|Paint.STRIKE_THRU_TEXT_FLAG);
            }else {
                // The strike-through flag is cleared explicitly in this branch, since a recycled
                // row may still have it from a previous item.
                helper.setBackgroundRes(R.id.tvTodo, R.drawable.todo_tv_bg1)
                        .setBackgroundRes(R.id.ivTodo, R.drawable.todo_ubchecked)
                        .setTextColor(R.id.tvComtent, mContext.getResources().getColor(R.color.bk))
                        .setTextColor(R.id.tvTime, mContext.getResources().getColor(R.color.bk))
                        .addOnClickListener(R.id.tvTodo)
                        .addOnClickListener(R.id.llClick);
                //不加入横线
                textView.setPaintFlags(textView.getPaintFlags()&~Paint.STRIKE_THRU_TEXT_FLAG);
            }
        }
        // Zero minutes hides both the time text and tvTodo; the else branch shows them again,
        // because rows are reused.
        if(item.getTotalTime()==0){
            helper.setVisible(R.id.tvTime,false).setVisible(R.id.tvTodo,false);
        }else {
            helper.setVisible(R.id.tvTime,true).setVisible(R.id.tvTodo,true);
        }

    }
}
