/*
 * Binds each of the user's team goals into a list row: background picture, a status badge, the
 * team and goal titles and the signed-day count. Rows are recycled by BaseQuickAdapter, so convert
 * resets the picture and the badge colour on every bind before setting them for the current item.
 * Taps on the badge and on bt are registered as child clicks for the hosting screen's listener.
 */
package com.mimeza.goalcountdown.teamGoal;

import android.widget.ImageView;

import com.minelio.fast.Tool;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mimeza.goalcountdown.ConfigManager;
import com.mimeza.goalcountdown.R;

import java.util.List;

public class TeamGoalMyAdapter extends BaseQuickAdapter<MyTeamGoalBean.RetDataBean, BaseViewHolder> {
    public TeamGoalMyAdapter(int layoutResId, List<MyTeamGoalBean.RetDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyTeamGoalBean.RetDataBean item) {

        ImageView imageView = helper.itemView.findViewById(R.id.ivBg);
        // Clears the image when there is no background path, otherwise a recycled row would keep
        // the previous item's picture. A set path is turned into a full address by ConfigManager
        // before Glide loads it.
        if (Tool.isOkStr(item.getBg())) {
            Glide.with(mContext).load(ConfigManager.getInstance().getFullUrl(item.getBg())).into(imageView);
        } else {
            imageView.setImageDrawable(null);
        }
        // Gray is the default badge; states 2 and -1 keep it, while states 0 and 1 override it.
        helper.setBackgroundRes(R.id.teamState, R.drawable.round_rect_light_gray_25);
        if (item.getState() == 0) {
            helper.setBackgroundRes(R.id.teamState, R.drawable.round_rect_light_green_25);
            helper.setText(R.id.teamState, "准备中");
        } else if (item.getState() == 1) {
            helper.setBackgroundRes(R.id.teamState, R.drawable.round_rect_light_blue_25);
            // In state 1 the blue background is replaced with orange when today's sign-in is
            // missing.
            if (item.isIsTodaySign()) {
                helper.setText(R.id.teamState, "已签到");
            } else {
                helper.setBackgroundRes(R.id.teamState, R.drawable.round_rect_light_orange_25);
                helper.setText(R.id.teamState, "未签到");
            }
        } else if (item.getState() == 2) {
            helper.setText(R.id.teamState, "已成功");
        } else if (item.getState() == -1) {
            helper.setText(R.id.teamState, "失败");
        }
        // Without these registrations the view holder would not forward taps on the badge or
        // button to the adapter's item-child click listener.
        helper.addOnClickListener(R.id.teamState);
        helper.addOnClickListener(R.id.bt);

        helper.setText(R.id.teamTitle, item.getTeamTitle());
        helper.setText(R.id.goalContent, item.getTitle());
        helper.setText(R.id.runningDay, item.getSignDay() + "天");
    }
}
