/*
 * Binds each plan entry into a row showing its content and its total minutes in brackets. It
 * registers the row's click area and delete area as child-click targets for the adapter's
 * listener.
 */
package com.mimeza.goalcountdown.goal;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.PlanListBean;

import java.util.List;

public class ModifyPlanAdapter extends BaseQuickAdapter<PlanListBean.RetDataBean, BaseViewHolder> {

    public ModifyPlanAdapter(int layoutResId, List<PlanListBean.RetDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlanListBean.RetDataBean item) {
        helper.setText(R.id.tvComtent, item.getPlanContent())
                .setText(R.id.tvTime, "[" + item.getTotalTime() + "分钟]")
                .addOnClickListener(R.id.llClick)
                .addOnClickListener(R.id.llDelete);

        // Visibility is set on both branches because rows are recycled. A 0-minute plan hides the
        // time label, while a 25-minute plan shows "[25分钟]".
        if (item.getTotalTime() == 0){
            helper.setVisible(R.id.tvTime,false);
        }else{
            helper.setVisible(R.id.tvTime,true);
        }

    }
}
