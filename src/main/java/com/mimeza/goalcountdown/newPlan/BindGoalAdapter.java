/*
 * Renders each goal entry as a list row whose title follows a fixed label prefix, except the first
 * row, which shows the bare title, and picks the selection icon from the item's select flag.
 */
package com.mimeza.goalcountdown.newPlan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mimeza.goalcountdown.R;

import java.util.List;

public class BindGoalAdapter extends BaseQuickAdapter<PlanGoalBean.RetDataBean, BaseViewHolder>
{
    public BindGoalAdapter(int layoutResId, List<PlanGoalBean.RetDataBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, PlanGoalBean.RetDataBean item) {
        // Registering the tap target routes taps to the item-child click listener that
        // BindGoalTool installs in setData.
        helper.setText(R.id.itemMotto,"绑定已有的目标："+item.getTitle()+"").addOnClickListener(R.id.itemMottoClick);
        if(helper.getAdapterPosition() == 0){
            helper.setText(R.id.itemMotto,item.getTitle());
        }
        if(item.isSelect()){
            helper.setBackgroundRes(R.id.iconSelect,R.drawable.motto_select);
        }else{
            helper.setBackgroundRes(R.id.iconSelect,R.drawable.motto_un_select);
        }
    }

}
