/*
 * Binds team sign-in entries to list rows and connects each row's like and report buttons to
 * network calls. convert fills one row from a RetDataBean. That covers the avatar, name, place,
 * sex and age, and time. It also fills the title and content in three layout variants, the reply
 * and like counters, a two-row picture grid, and a badge chosen by comparing the entry's uid with
 * the static leaderUid. The like and report handlers first require a login, then call TeamGoalLike
 * or TeamJB. Both send the same Net.MyGoal.TeamGoalLike request and differ only in its type and
 * content fields.
 */
package com.mimeza.goalcountdown.teamGoal;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.minelio.fast.ExpandableTextView;
import com.minelio.fast.Tool;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.CommonRetBean;

import fast.com.mimeza.mygoal.OtherInfoActivity;
import fast.com.mimeza.mygoal.widget.SexAndAge;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class TeamSignAdapter extends BaseQuickAdapter<TeamSignBean.RetDataBean, BaseViewHolder> {

    /**
     * Static, so every instance shares one value; convert reads it on each bind, so it has to be
     * set before rows are bound for the badges to match the current team.
     */
    public static int leaderUid;

    public TeamSignAdapter(int layoutResId, List<TeamSignBean.RetDataBean> data) {
        super(layoutResId, data);
    }

    /**
     * Runs on every bind, including when a scrolled-away row is reused for another item, so each
     * branch sets both the shown and the hidden state of its views; showing a view in one branch
     * only would leave it as the previous item had it.
     */
    @Override
    protected void convert(BaseViewHolder helper, final TeamSignBean.RetDataBean item) {

        ImageView iv_head = helper.itemView.findViewById(R.id.headPic);
        // An avatar that is null or empty clears the image, so a reused row does not keep the
        // previous user's head picture.
        String url= Tool.getOkStr(item.getAvator());

        if(url!=null&&url.length()>0)
        {
            DataManager.getInstance().refreshHead(mContext,iv_head,url);
        }
        else
        {
            iv_head.setImageDrawable(null);
        }
        iv_head.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent=new Intent(mContext, OtherInfoActivity.class);
                // The extra key fid carries the entry's int uid to the opened screen.
                intent.putExtra("fid",item.getUid());
                mContext.startActivity(intent);
            }
        });

        if(Tool.isOkStr(item.getNickName()))
        {
            helper.setText(R.id.userName, "" + item.getNickName());
            helper.setVisible(R.id.userName,true);
        }
        else
        {
            helper.setVisible(R.id.userName,false);
        }


        if(Tool.isOkStr(item.getProvince()))
        {
            helper.setText(R.id.location, "" + item.getProvince());
            // In BaseViewHolder, setGone(id, true) makes the view visible and false removes it
            // without keeping its space, whereas setVisible(id, false) on the name above keeps the
            // space.
            helper.setGone(R.id.location,true);
        }
        else
        {
            helper.setGone(R.id.location,false);
        }

        SexAndAge sexAndAge=helper.itemView.findViewById(R.id.SexAndAge);
        sexAndAge.setSexAndAge(Tool.getSexStr(item.getGender()),item.getAge());


        helper.setText(R.id.tvTime, "" + item.getTime());

        ExpandableTextView tv_content = helper.itemView.findViewById(R.id.content);


        // Title and content are written into every layout variant because only one of the type1,
        // type2 and type3 containers is shown further down.
        helper.setText(R.id.title1,Tool.getOkStr(item.getTitle()));
        helper.setText(R.id.typeTitle3,Tool.getOkStr(item.getTitle()));

        tv_content.setText(Tool.getOkStr(item.getContent()));
        helper.setText(R.id.typeContent2,Tool.getOkStr(item.getContent()));
        helper.setText(R.id.typeContent3,Tool.getOkStr(item.getContent()));

        // For 5 replies the label reads "共有5条回复，点击查看"; with none it shows the placeholder asking
        // for a first reply.
        if(item.getReplyNum()>0)
        {
            helper.setGone(R.id.replyNum,true);
            helper.setText(R.id.replyNum,"共有"+item.getReplyNum()+"条回复，点击查看");
        }
        else
        {
            helper.setGone(R.id.replyNum,true);
            helper.setText(R.id.replyNum,"暂无回复，点击回复");
        }


        // The reply counter shows the number, or the word 评论 when it is zero or less.
        if(item.getReplyNum()>0)
        {
            helper.setText(R.id.replyText,""+item.getReplyNum());
        }else
        {
            helper.setText(R.id.replyText,"评论");
        }

        if(item.getLikes()>0)
        {
            helper.setText(R.id.zanNum,""+item.getLikes());
        }else
        {
            helper.setText(R.id.zanNum,"点赞");
        }

        // A positive LikeId checks the zan button; otherwise the label is reset to 点赞 and the
        // button unchecked, so an entry with likes but no LikeId shows the placeholder, not its
        // count.
        if(item.getLikeId()>0)
        {
            helper.setChecked(R.id.zan,true);
        }
        else
        {
            helper.setText(R.id.zanNum,"点赞");
            helper.setChecked(R.id.zan,false);
        }

//添加图片
        LinearLayout layout_images1=helper.itemView.findViewById(R.id.llImages);
        LinearLayout layout_images2=helper.itemView.findViewById(R.id.llImages2);

        // With no pictures both rows are hidden; otherwise both rows are emptied before filling,
        // since a reused row still holds the previous item's ImageShowBig views.
        if(Tool.parseSignPic(item.getSrc()).size()<=0)
        {
            layout_images1.setVisibility(View.GONE);
            layout_images2.setVisibility(View.GONE);
        }
        else
        {
            layout_images1.setVisibility(View.VISIBLE);
            layout_images1.removeAllViews();
            layout_images2.removeAllViews();

            if(Tool.parseSignPic(item.getSrc()).size()>3)
            {
                layout_images2.setVisibility(View.VISIBLE);
            }
            else
            {
                layout_images2.setVisibility(View.GONE);
            }

            // The i<3 test alone decides the row: five pictures put indexes 0 to 2 in the first
            // row and 3 and 4 in the second.
            for (int i = 0; i < Tool.parseSignPic(item.getSrc()).size(); i++) {
                if(i<3&&i<5)
                {
                    ImageShowBig imageShowBig=new ImageShowBig(mContext);
                    imageShowBig.init(Tool.parseSignPic(item.getSrc()).get(i));
                    layout_images1.addView(imageShowBig);
                }else
                {
                    ImageShowBig imageShowBig=new ImageShowBig(mContext);
                    imageShowBig.init(Tool.parseSignPic(item.getSrc()).get(i));
                    layout_images2.addView(imageShowBig);
                }
            }
        }




        // The leader test wins over membership: a uid equal to leaderUid gets 团长 even with
        // IsMember set, other members get 团员, and everyone else has the badge hidden.
        if(item.getIsMember()>0&&leaderUid!= item.getUid())
        {
            helper.setBackgroundRes(R.id.identify, R.drawable.team_preson_flag);
            helper.setGone(R.id.identify,true);
            helper.setText(R.id.identify,"团员");
        }else if(leaderUid== item.getUid())
        {
            helper.setBackgroundRes(R.id.identify, R.drawable.team_preson_flag1);
            helper.setGone(R.id.identify,true);
            helper.setText(R.id.identify,"团长");
        }else
        {
            helper.setGone(R.id.identify,false);
        }

        TextView btFocus=helper.itemView.findViewById(R.id.btFocus);
        LinearLayout btJb=helper.itemView.findViewById(R.id.btJuBao);

        // All three type containers are hidden first and only the one for type 1, 2 or 3 is shown
        // again; any other type leaves all three hidden and tagType keeps its background from the
        // previous bind.
        helper.setGone(R.id.type1,false);
        helper.setGone(R.id.type2,false);
        helper.setGone(R.id.type3,false);

        if (item.getType() == 1) {
            helper.setBackgroundRes(R.id.tagType, R.drawable.detail_tag2);

            helper.setGone(R.id.type1,true);
            // The current user's id is a String, so the int uid is turned into text before
            // comparing; both branches hide the two buttons and differ only in the text set on
            // btFocus.
            if (DataManager.getInstance().getUserInfo().getId().equals("" + item.getUid())) {
                btFocus.setVisibility(View.GONE);
                btJb.setVisibility(View.GONE);
                btFocus.setText("删除");
            } else {
                btFocus.setVisibility(View.GONE);
                btJb.setVisibility(View.GONE);
                btFocus.setText("举报");
            }
        } else if (item.getType() == 2) {
            helper.setBackgroundRes(R.id.tagType, R.drawable.detail_tag1);
            btFocus.setVisibility(View.GONE);
            btJb.setVisibility(View.GONE);
            helper.setGone(R.id.type2,true);

        } else if (item.getType() == 3) {
            helper.setBackgroundRes(R.id.tagType, R.drawable.detail_tag3);

            btFocus.setVisibility(View.GONE);
            btJb.setVisibility(View.GONE);
            helper.setGone(R.id.type3,true);
        }

        // Clicks on these child views are passed to the adapter's item-child click listener rather
        // than handled here.
        helper
                .addOnClickListener(R.id.bt)
                .addOnClickListener(R.id.comment)
                .addOnClickListener(R.id.btJuBao);

        // Like and the two report buttons are wired here; each handler asks an anonymous user to
        // register instead of sending anything.
        RelativeLayout zanNode=helper.itemView.findViewById(R.id.zanNode);
        RelativeLayout btJb1=helper.itemView.findViewById(R.id.btJb);
        RelativeLayout btJb2=helper.itemView.findViewById(R.id.btJb2);
        TextView zanNum=helper.itemView.findViewById(R.id.zanNum);
        RadioButton zan=helper.itemView.findViewById(R.id.zan);
       //点赞
        zanNode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!DataManager.getInstance().isLogin())
                {
                    DataManager.wantUserToRegist(mContext);
                }
                else {
                    // Passes this row's counter and button so the response can update them in
                    // place without a rebind.
                    TeamGoalLike(item.getSid(),zanNum,zan);
                }
            }
        });
        //举报
        btJb1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!DataManager.getInstance().isLogin())
                {
                    DataManager.wantUserToRegist(mContext);
                }
                else {
                    TeamJB(item.getSid());
                }
            }
        });
        //举报2
        btJb2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!DataManager.getInstance().isLogin())
                {
                    DataManager.wantUserToRegist(mContext);
                }
                else {
                    TeamJB(item.getSid());
                }
            }
        });
    }


    //团队举报
    private void TeamJB(int id)
    {
        // Nothing is sent until the dialog calls onSendJb; the typed reason goes into content,
        // with type 303 and the entry's Sid.
        Tool.showJbReasonDlg(new Tool.IJbReason() {
            @Override
            public void onSendJb(String text) {
                 final Net.MyGoal.TeamGoalLike teamGoal=new Net.MyGoal.TeamGoalLike();
                 teamGoal.content=text;
                 teamGoal.id=id;
                 teamGoal.type=303;

                NetManager.getInstance().create(Net.MyGoal.class).TeamGoalLike(Net.java2Map(teamGoal)).enqueue(new NetManager.CallbackEx<CommonRetBean>() {
                    @Override
                    public void onOk(Call<CommonRetBean> call, Response<CommonRetBean> response) {
                        CommonRetBean commonRetBean=response.body();

                        // The server's message is shown whatever ret_success says.
                        Tool.Tip(commonRetBean.getRet_msg(),mContext);
                    }

                    // A failed call shows no tip and is not retried.
                    @Override
                    public void onFailed() {

                    }
                });
            }
        },mContext);
    }

    //团队点赞
    private void TeamGoalLike(int id,TextView zanNum,RadioButton zan)
    {
       // Sends type 302 with only the entry id; content stays unset.
       final Net.MyGoal.TeamGoalLike teamGoal=new Net.MyGoal.TeamGoalLike();
       teamGoal.id=id;
       teamGoal.type=302;
        NetManager.getInstance().create(Net.MyGoal.class).TeamGoalLike(Net.java2Map(teamGoal)).enqueue(new NetManager.CallbackEx<CommonRetBean>() {
            @Override
            public void onOk(Call<CommonRetBean> call, Response<CommonRetBean> response) {
                CommonRetBean commonRetBean=response.body();

                // On success the counter takes the server's ret_count rather than adding one
                // locally, so ret_count 8 shows "8"; an unsuccessful reply changes nothing and
                // shows no tip.
                if(commonRetBean.isRet_success())
                {
                    zanNum.setText(""+commonRetBean.getRet_count());
                    zan.setChecked(true);
                    Tool.Tip(commonRetBean.getRet_msg(),mContext);
                }
            }

            @Override
            public void onFailed() {

            }
        });

    }

}
