/*
 * Binds each top-level reply to a list row: avatar, name, province, text, time, a gender-and-age
 * badge, a role badge and a follow button, plus one tappable TextView per nested reply. Role
 * badges compare the row's Uid with the static leaderUid, which must be set before rows bind. Taps
 * on nested replies reach the host screen through _fatherNode, and follow-button taps go to the
 * adapter's child-click listener.
 */
package com.mimeza.goalcountdown.teamGoal;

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

import fast.com.mimeza.mygoal.widget.SexAndAge;

import java.util.List;
import java.util.Locale;

public class GoalReplyAdapter extends BaseQuickAdapter<GoalReplyBean.RetObjectBean.ReplyBeanX, BaseViewHolder> {

    /**
     * Static, so every adapter instance shares one value; it starts at 0, so a row with Uid 0
     * counts as the leader until it is set.
     */
    public static int leaderUid;   // 组长uid
    public GoalReplyAdapter(int layoutResId, List<GoalReplyBean.RetObjectBean.ReplyBeanX> data) {
        super(layoutResId, data);
    }

    /**
     * Host screen; when null, taps on nested replies do nothing.
     */
    public TeamSignContentActivity _fatherNode ;

    @Override
    protected void convert(BaseViewHolder holder, final GoalReplyBean.RetObjectBean.ReplyBeanX item) {
        LinearLayout childReply =  holder.getView(R.id.childReply);
        // Rows are recycled, so the previous item's nested lines must be removed before this
        // item's lines are added.
        childReply.removeAllViews();
        if (item.getReply().size() > 0){
            childReply.setVisibility(View.VISIBLE);
            for (int i = 0; i < item.getReply().size(); i++) {
                final GoalReplyBean.RetObjectBean.ReplyBeanX.ReplyBean comment = item.getReply().get(i);
                TextView view = new TextView(mContext);
                view.setTextColor(mContext.getResources().getColor(R.color.gray));
                view.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.x24));
                view.setLineSpacing(0, 1.2f);
                // The nickname goes in a coloured font tag, then the content follows a full-width
                // colon; the middle argument is always empty.
                view.setText(Html.fromHtml(String.format(Locale.SIMPLIFIED_CHINESE, "<font color='#E43830'>%s</font>&#32%s&#32：%s",
                        comment.getNickName(), "", comment.getContent())));
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (_fatherNode != null)
                        {
                            // Sends the nested reply's nickname with the enclosing item's Cid, not
                            // the nested reply's own Cid.
                            _fatherNode.setTalkToId( comment.getNickName(),true,item.getCid(),1);
                        }
                    }
                });
                childReply.addView(view);
            }
        }else {
            childReply.setVisibility(View.GONE);
        }

        ImageView headPic= holder.itemView.findViewById(R.id.headPic);
        String headUrl = Tool.getOkStr(item.getAvator());
        if (headUrl != null && headUrl.length() > 0){
            DataManager.getInstance().refreshHead(mContext,headPic,headUrl);
        }

        if (Tool.isOkStr(item.getNickName())){
            holder.setText(R.id.userName,item.getNickName()+"");
            holder.setVisible(R.id.userName,true);
        }else {
            holder.setVisible(R.id.userName,false);
        }

        if (Tool.isOkStr(item.getProvince())){
            holder.setText(R.id.location,item.getProvince()+"");
            // In this library setGone(id, true) shows the view and false makes it GONE, while
            // setVisible above switches between VISIBLE and INVISIBLE and so keeps the name's
            // space.
            holder.setGone(R.id.location,true);
        }else {
            holder.setGone(R.id.location,false);
        }

        if (Tool.isOkStr(item.getContent())){
            holder.setText(R.id.content,item.getContent());
        }

        SexAndAge sa = holder.itemView.findViewById(R.id.SexAndAge);
        sa.setSexAndAge( Tool.getSexStr(item.getGender()),item.getAge()  );

        holder.setText(R.id.tvTime,""+ item.getCreateTime());

        // Example with leaderUid 7: Uid 7 skips this branch and gets the leader badge whatever
        // IsMember is; Uid 9 with IsMember 1 gets the member badge; Uid 9 with IsMember 0 hides
        // the badge.
        if (item.getIsMember() > 0 && leaderUid != item.getUid()){
            holder.setBackgroundRes(R.id.identify,R.drawable.team_preson_flag);
            holder.setGone(R.id.identify,true);
            holder.setText(R.id.identify,"团员");
        }
        else if ( leaderUid == item.getUid())
        {
            holder.setBackgroundRes(R.id.identify,R.drawable.team_preson_flag1);
            holder.setGone(R.id.identify,true);
            holder.setText(R.id.identify,"团长");
        }
        else
        {
            holder.setGone(R.id.identify,false);
        }


        // The user id is a String, so the int Uid is turned into text first; the follow button is
        // hidden only on the user's own rows.
        if (DataManager.getInstance().getUserInfo().getId().equals(""+item.getUid()))
        {
            holder.setGone(R.id.btFocus,false);
        }
        else {
            holder.setGone(R.id.btFocus,true);
        }

        holder.addOnClickListener(R.id.btFocus);
    }



}
