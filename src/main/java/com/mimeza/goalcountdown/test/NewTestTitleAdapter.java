/*
 * Renders one category tab per TestClassifyBean.RetDataBean: convert puts the category text in
 * title_test and styles it from the item's select flag, bold on the testTitle color when selected
 * and normal on white otherwise.
 */
package com.mimeza.goalcountdown.test;

import android.graphics.Typeface;
import android.os.Build;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mimeza.goalcountdown.R;

import java.util.List;

public class NewTestTitleAdapter extends BaseQuickAdapter<TestClassifyBean.RetDataBean,BaseViewHolder> {
    public NewTestTitleAdapter(int layoutResId, List<TestClassifyBean.RetDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TestClassifyBean.RetDataBean item) {
         baseViewHolder.setText(R.id.title_test,item.getCategory());
         TextView textView = baseViewHolder.getView(R.id.title_test);
         // Both branches set the typeface and background because view holders are recycled;
         // without the else branch a reused row would stay bold. Below API 23 the background is
         // left untouched.
         if (item.isSelect()){
             textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
             if (Build.VERSION.SDK_INT >= 23){
                 baseViewHolder.setBackgroundColor(R.id.title_test,mContext.getResources().getColor(R.color.testTitle));
             }
         }else{
             textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
             if (Build.VERSION.SDK_INT >= 23){
                 baseViewHolder.setBackgroundColor(R.id.title_test,mContext.getResources().getColor(R.color.white));
             }
         }
    }
}
