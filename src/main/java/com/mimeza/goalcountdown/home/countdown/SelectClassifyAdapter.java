/*
 * Draws one category row per ClassifyBean.RetDataBean and chooses which controls show from the
 * bean's edit, setbg and click flags, which EditClassifyActivity sets. Clicks on selected_item,
 * and in edit mode on edit_item, are reported through the item-child click listener.
 */
package com.mimeza.goalcountdown.home.countdown;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.ClassifyBean;

import java.util.List;

public class SelectClassifyAdapter extends BaseQuickAdapter<ClassifyBean.RetDataBean, BaseViewHolder> {

    public SelectClassifyAdapter(int layoutResId, List<ClassifyBean.RetDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassifyBean.RetDataBean item) {
        TextView textClassify = helper.itemView.findViewById(R.id.select_classify_text);
        helper.setText(R.id.select_classify_text, item.getCategory());
        helper.addOnClickListener(R.id.selected_item);
        textClassify.setFocusable(false);
        textClassify.setFocusableInTouchMode(false);
        // In edit mode a row first shows its edit and delete controls. A false setbg then hides
        // them and disables both edit_item and selected_item, which is how the built-in rows are
        // locked.
        if (item.isEdit()) {
            helper.setVisible(R.id.select_icon_bg, false);
            helper.setVisible(R.id.edit_item, true);
            helper.setVisible(R.id.btnDelete, true);
            helper.setEnabled(R.id.edit_item, true);
            helper.setEnabled(R.id.selected_item, true);
            if (!item.isSetbg()) {
                helper.setVisible(R.id.btnDelete, false);
                helper.setVisible(R.id.select_icon_bg, false);
                helper.setVisible(R.id.edit_item, false);
                helper.setEnabled(R.id.edit_item, false);
                helper.setEnabled(R.id.selected_item, false);
            }
            helper.addOnClickListener(R.id.edit_item);
        } else {
            // In selection mode the edit controls are hidden, and only a row whose click flag is
            // true shows select_icon_bg with the selected_bg2 background.
            helper.setVisible(R.id.btnDelete, false);
            helper.setVisible(R.id.edit_item, false);
            helper.setVisible(R.id.select_icon_bg, false);
            helper.setEnabled(R.id.selected_item, true);
            if (item.isClick()) {
                helper.setVisible(R.id.select_icon_bg, true);
                helper.setBackgroundRes(R.id.select_icon_bg, R.drawable.selected_bg2);
            } else {
                helper.setVisible(R.id.select_icon_bg, false);
            }
        }
    }
}
