/*
 * Binds each category row to a one-line text item, picking its background from the row's click
 * flag. The adapter only draws rows: the list behind it and the setting of the flags are handled
 * by the caller.
 */
package com.mimeza.goalcountdown.home.countdown;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.ClassifyBean;

import java.util.List;

public class ClassifyAdapter extends BaseQuickAdapter<ClassifyBean.RetDataBean, BaseViewHolder> {

    public ClassifyAdapter(int layoutResId, List<ClassifyBean.RetDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassifyBean.RetDataBean item) {
        helper.setText(R.id.item_text,  item.getCategory());
        // Both branches set a drawable, so a recycled view never keeps the selected background of
        // an earlier row.
        if (item.isClick()){
            helper.setBackgroundRes(R.id.item_text,R.drawable.bg_press);
        }else {
            helper.setBackgroundRes(R.id.item_text,R.drawable.bg_un_press);
        }
    }
}
