package com.mimeza.goalcountdown.newPlan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.goalTeamNew.SelectMusicBean;

import java.util.ArrayList;
import java.util.List;

//音乐列表适配器
public class SelectMusicAdapter extends BaseQuickAdapter<SelectMusicBean, BaseViewHolder> {
    private List<Integer> integerList=new ArrayList<>();
    /**
     * The integerList is cleared here but is not read anywhere in this adapter.
     */
    public SelectMusicAdapter( int layoutResId, List<SelectMusicBean> data) {
        super( layoutResId, data);
        integerList.clear();
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SelectMusicBean selectBgBean) {
        baseViewHolder.setBackgroundRes(R.id.bg,selectBgBean.getIcon());
        baseViewHolder.setText(R.id.text,selectBgBean.getText());
        // The item whose text is exactly "森林" hides grayLine; every other item shows it. getText() must not
        // be null, or equals throws.
        if(selectBgBean.getText().equals("森林")){
            baseViewHolder.setGone(R.id.grayLine,false);
        }else{
            baseViewHolder.setGone(R.id.grayLine,true);
        }
    }



}
