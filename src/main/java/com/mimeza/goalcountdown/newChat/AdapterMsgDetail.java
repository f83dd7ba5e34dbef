package com.mimeza.goalcountdown.newChat;

import android.content.Intent;
import android.text.Html;
import android.text.Spanned;
import android.widget.ImageView;

import com.minelio.fast.Tool;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.R;

import fast.com.mimeza.mygoal.OtherInfoActivity;

import java.util.List;

public class AdapterMsgDetail extends BaseQuickAdapter<MsgDetailBean.RetDataBean, BaseViewHolder> {
    public AdapterMsgDetail(int layoutResId, List<MsgDetailBean.RetDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgDetailBean.RetDataBean item) {

        if (Tool.isOkStr(item.getAvator())) {
            ImageView ivHead = helper.getView(R.id.infoPic);
            DataManager.getInstance().refreshHead(mContext,ivHead,item.getAvator());
            ivHead.setOnClickListener((v) -> {
                Intent intent = new Intent(mContext, OtherInfoActivity.class);
                intent.putExtra("fid", item.getFromUid());
                mContext.startActivity(intent);
            });
        } else {
            ImageView ivHead = helper.getView(R.id.infoPic);
            ivHead.setImageDrawable(null);
            ivHead.setOnClickListener(null);
        }

        String str = item.getContent();
        if (Tool.isOkStr(item.getNikeName())) {
            str = str.replace("$1", "<font color='#32A6FF'>" + item.getNikeName() + "</font>");
        }
        str = str.replace("$2", mContext.getString(R.string.app_name));
        str = str.replace("#1296db", "#E43830");
        Spanned htmlContent = Html.fromHtml(str);
        if (item.isIsRead()) {
            helper.setVisible(R.id.newFlag, false);
        } else {
            helper.setVisible(R.id.newFlag, true);
        }
        helper.setText(R.id.infoContent, Html.fromHtml(htmlContent.toString()))
                .setText(R.id.infoTime, Tool.parseServerTimeToStr(item.getCreateTime()));

        if (item.getType() == 6) {
            helper.setText(R.id.infoType, mContext.getString(R.string.app_name));
        }else if(Tool.isOkStr(item.getNikeName())){
            helper.setText(R.id.infoType, item.getNikeName());
        } else {
            helper.setText(R.id.infoType, "");
        }
    }
}
