/*
 * Binds each CountDownBean to a row, showing its title in class_child_title and its
 * getEndTimeStr() text in class_child_content.
 */
package com.mimeza.goalcountdown.home.countdown;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.CountDownBean;

import java.util.List;

public class MyClassifyAdapter extends BaseQuickAdapter<CountDownBean, BaseViewHolder> {
    public MyClassifyAdapter(int layoutResId, List<CountDownBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CountDownBean item) {
        // setText returns the holder, so both fields are set in one chain.
        helper.setText(R.id.class_child_title,item.getTitle())
                .setText(R.id.class_child_content,item.getEndTimeStr());
    }
}
