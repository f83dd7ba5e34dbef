/*
 * Binds each video entry to a grid cell by loading its thumbnail with Glide into ivSelect and
 * always hiding the check icon.
 */
package com.mimeza.goalcountdown.newWallPaper;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mimeza.goalcountdown.R;

import fast.com.mimeza.mygoal.GoalManager;
import fast.com.mimeza.mygoal.bean.VideoListBean;

import java.util.List;

public class SelectWallVideoAdapter extends BaseQuickAdapter<VideoListBean.RetDataBean, BaseViewHolder> {
    public SelectWallVideoAdapter(int layoutResId, @Nullable List<VideoListBean.RetDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, VideoListBean.RetDataBean item) {
        ImageView imageView = helper.itemView.findViewById(R.id.ivSelect);
        // Positions 0 and 1 hold the bundled entries that AnimalWallFragment puts first, so they
        // load a drawable resource. Every other position loads its img path prefixed with the base
        // URL.
        int position = helper.getAdapterPosition();
        if(position==0||position==1){
            Glide.with(mContext).load(item.getDrawable()).into(imageView);
        }else{
            Glide.with(mContext).load(GoalManager.getInstance().getBaseUrl()+item.getImg()).into(imageView);
        }
        // The check icon is hidden whatever the item's check flag says.
        helper.setVisible(R.id.isCheck,false);
    }
}
