/*
 * Binds each reply-detail entry to a list row: the chat author's avatar, name, province, content,
 * gender and age, time and a team-role badge, plus one generated text line per follow-up reply.
 * BaseQuickAdapter calls convert for every bound row, so each branch sets both the shown and
 * hidden state of a view to undo whatever a recycled row held. Tapping a follow-up line hands that
 * follow-up's nickname and the parent chat id to the ReplyDetailActivity held in _fatherNode.
 * Tapping the avatar opens OtherInfoActivity, and btFocus clicks go to the adapter's child-click
 * listener. The static leaderUid must be set before rows bind for the badge to single out the
 * leader.
 */
package com.mimeza.goalcountdown.teamGoal;

import android.content.Intent;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minelio.fast.Tool;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.R;

import fast.com.mimeza.mygoal.OtherInfoActivity;
import fast.com.mimeza.mygoal.widget.SexAndAge;

import java.util.List;
import java.util.Locale;

public class ReplyDetailListAdapter extends BaseQuickAdapter<ReplyDetailBean.RetDataBean, BaseViewHolder> {


    /**
     * Shared by every instance of this adapter and compared with each chat uid to pick the badge;
     * while it stays 0, no chat gets the leader badge unless a chat uid is also 0.
     */
    public static int leaderUid = 0;
    public  ReplyDetailListAdapter(int layoutResId, List<ReplyDetailBean.RetDataBean> data) {
        super(layoutResId, data);
    }

    /**
     * Optional; when null, tapping a follow-up line does nothing.
     */
    public ReplyDetailActivity _fatherNode;

    @Override
    protected void convert(BaseViewHolder helper, final ReplyDetailBean.RetDataBean item) {


        LinearLayout llZhuiping = helper.itemView.findViewById(R.id.childReply);
        // Rows are recycled, so follow-up lines added for an earlier item are cleared before this
        // item's are added.
        llZhuiping.removeAllViews();

        //追评
        if (item.getReply().size() > 0) {
            llZhuiping.setVisibility(View.VISIBLE);
            for (int i = 0; i < item.getReply().size(); i++) {
                final ReplyDetailBean.RetDataBean.ReplyBean comment = item.getReply().get(i);
                TextView tv = new TextView(mContext);
                tv.setTextColor(mContext.getResources().getColor(R.color.gray));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.x24));
                tv.setLineSpacing(0f, 1.2f);//各参数分别是增加一行的高度和已有行高的倍数
                String replyPreTv = "";
                // The nickname is wrapped in a font tag that colours it red, and the content
                // follows after a full-width colon; Html.fromHtml turns the tags into styled text.
                tv.setText(Html.fromHtml(String.format(Locale.SIMPLIFIED_CHINESE, "<font color='#E43830'>%s</font>&#32%s&#32：%s", comment.getNickName(), replyPreTv, comment.getContent())));

                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(_fatherNode != null)
                        {
                            _fatherNode.setTalkToId(comment.getNickName(),true,item.getChat().getChatId());
                        }
                    }
                });
                llZhuiping.addView(tv);
            }

        } else {
            llZhuiping.setVisibility(View.GONE);
        }

        // Compares the signed-in user's id string with the chat uid turned into a string, so id
        // "42" matches uid 42 and hides the follow button on the user's own chat.
        if(DataManager.getInstance().getUserInfo().getId().equals(""+item.getChat().getUid()))
        {
            helper.setGone(R.id.btFocus,false);
        }else
        {
            helper.setGone(R.id.btFocus,true);
        }
        // Clicks on btFocus reach the adapter's child-click listener rather than a handler in this
        // class.
        helper.addOnClickListener(R.id.btFocus);
        //头像
        ImageView headImg = helper.itemView.findViewById(R.id.headPic);
        final String imageUser = Tool.getOkStr(item.getChat().getAvator());
        if (imageUser != null && imageUser.length() > 0) {
            DataManager.getInstance().refreshHead(mContext,headImg,imageUser);
        } else {
            // Clearing the drawable keeps a recycled row from showing the previous author's
            // avatar.
            headImg.setImageDrawable(null);
        }
        //查看用户
        headImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(mContext, OtherInfoActivity.class);
                it.putExtra("fid", item.getChat().getUid());
                mContext.startActivity(it);
            }
        });
        //用户名字
        if(Tool.isOkStr(item.getChat().getNickName()))
        {
            helper.setText(R.id.userName, item.getChat().getNickName() + "");
            // setVisible(false) leaves the name invisible but still taking space, while location
            // and badge use setGone and collapse.
            helper.setVisible(R.id.userName,true);
        }else
        {
            helper.setVisible(R.id.userName,false);
        }
        //位置
        if(Tool.isOkStr(item.getChat().getProvince()))
        {
            helper.setText(R.id.location, item.getChat().getProvince() + "");
            helper.setGone(R.id.location,true);
        }else
        {
            helper.setGone(R.id.location,false);
        }
        //内容
        if(Tool.isOkStr(item.getChat().getContent()))
            helper.setText(R.id.content, item.getChat().getContent());
        else
            helper.setText(R.id.content, "");

        //性别年龄
        SexAndAge SexAndAge = helper.itemView.findViewById(R.id.SexAndAge);
        SexAndAge.setSexAndAge(Tool.getSexStr(item.getChat().getGender()), item.getChat().getAge());
        //时间
        helper.setText(R.id.tvTime, item.getChat().getCreateTime() + "");

        // The first branch excludes the leader, so a leader who is also a member still gets the
        // leader badge; with leaderUid 7, a member with uid 7 shows 团长 and a member with uid 8
        // shows 团员.
        if (item.getChat().getIsMember() > 0 && leaderUid != item.getChat().getUid()) {
            helper.setBackgroundRes(R.id.identify, R.drawable.team_preson_flag);
            helper.setGone(R.id.identify, true);
            helper.setText(R.id.identify, "团员");
        } else if (leaderUid == item.getChat().getUid()) {
            helper.setBackgroundRes(R.id.identify, R.drawable.team_preson_flag1);
            helper.setGone(R.id.identify, true);
            helper.setText(R.id.identify, "团长");
        } else {
            helper.setGone(R.id.identify, false);
        }

    }
}
