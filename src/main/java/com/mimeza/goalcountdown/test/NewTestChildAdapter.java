/*
 * Binds each test row. It shows the title; then either the price block with the current price or
 * the free label; then a completed count that is visible only when the count is non-zero; then a
 * one-line description; and finally an icon loaded with Glide from a fixed base address plus the
 * icon path. The icon image is cleared when Tool.isOkStr rejects that path.
 */
package com.mimeza.goalcountdown.test;

import android.widget.ImageView;

import com.minelio.fast.Tool;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mimeza.goalcountdown.R;

import java.util.List;

public class NewTestChildAdapter extends BaseQuickAdapter<TestChildBean.RetDataBean, BaseViewHolder> {

    public NewTestChildAdapter(int layoutResId, List<TestChildBean.RetDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TestChildBean.RetDataBean item) {
        helper.setText(R.id.testTitle, item.getTitle());
        if (item.isFree()) {
            helper.setVisible(R.id.testPrice, false);
            helper.setVisible(R.id.testFree, true);
        } else {
            helper.setVisible(R.id.testPrice, true);
            helper.setVisible(R.id.testFree, false);
            helper.setText(R.id.testPriceNum, ""+item.getPriceNow());
        }

        if (item.getTestNum() == 0) {
            helper.setVisible(R.id.testFinish, false);
        } else {
            helper.setVisible(R.id.testFinish, true);
        }
        // The count text is set even when it is 0 and the label is hidden.
        helper.setText(R.id.testFinish, item.getTestNum() + "人已测");
        helper.setText(R.id.testTip, item.getDescOneLine());

        if(Tool.isOkStr(item.getIcon())){
            ImageView iv = helper.getView(R.id.ivIcon);
            Glide.with(mContext).load("http://assets.example/" + item.getIcon()).into(iv);
        } else {
            // Clearing the drawable stops a recycled row from keeping the previous item's icon.
            helper.<ImageView>getView(R.id.ivIcon).setImageDrawable(null);
        }
    }
}
