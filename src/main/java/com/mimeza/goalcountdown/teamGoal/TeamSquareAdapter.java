/*
 * Feeds a RecyclerView of team goal cards. A header row can come first, holding up to five hot
 * tags plus a fixed sixth entry, and a single no-data row stands in when there are no cards.
 * refresh rebuilds the backing list and records which positions hold the header and no-data
 * placeholders. getItemViewType compares each position with those two markers to pick the layout,
 * and add appends later pages after the last row. Card binding fills the counters, the running or
 * preparing panel and up to three members, and wires taps to detail, profile, like and report.
 * Like and report post to the same goal service and show the server's message.
 */
package com.mimeza.goalcountdown.teamGoal;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.minelio.fast.Tool;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.CommonRetBean;
import com.mimeza.goalcountdown.databinding.NewItemSquareTeamBinding;
import com.mimeza.goalcountdown.square.SearchActivity;

import fast.com.mimeza.mygoal.OtherInfoActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class TeamSquareAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder; any value
     * other than HEADER or NODATA inflates a card.
     */
    public static final int HEADER = 0;
    public static final int NORMAL = 1;
    public static final int NODATA = 2;
    private Context context;
    /**
     * Position of the header row in _data: 0 after a refresh that got a tag list, -1 otherwise,
     * and -1 never matches a real position.
     */
    private int headerIndex = -1;  //头 不需要数据
    /**
     * Position of the placeholder row when refresh got no cards: 1 when a header comes before it,
     * 0 without a header, -1 when cards exist.
     */
    private int nodataIndex = -1;  //暂无数据
    /**
     * Hot tags for the header slots; replaced by refresh and read by index in clickTag at the
     * moment a slot is tapped.
     */
    private ArrayList<String> mlist = new ArrayList<>();
    /**
     * Backing rows; an empty RetDataBean stands in for the header and no-data rows, so
     * getItemCount and the two markers line up with real positions.
     */
    private List<TeamSquareBean.RetDataBean> _data = new ArrayList<>();

    public TeamSquareAdapter(Context context) {
        this.context = context;
    }

    /*添加刷新*/
    public void add(List<TeamSquareBean.RetDataBean> list) {
        // Appends after the current last row and notifies only the inserted range, so existing
        // rows are not rebound; e.g. 12 rows plus 10 new gives an insertion at 12 with count 10.
        // The list must not be null, and an empty list changes nothing.
        if (list.size() > 0) {
            int index = _data.size();
            _data.addAll(index, list);
            this.notifyItemRangeInserted(index, list.size());
        }
    }

    /*刷新*/
    public void refresh(List<TeamSquareBean.RetDataBean> list, ArrayList<String> mlist) {
        // Both markers are set again before rebuilding so positions left from the previous data
        // cannot mark a card row as header or placeholder. A tag list brings the header row.
        _data.clear();
        nodataIndex = -1;   // 初始化为-1 ，然后根据数据情况赋值
        headerIndex = mlist != null ? 0 : -1;

        // The header takes position 0, so cards start at position 1.
        if (headerIndex == 0) {
            _data.add(new TeamSquareBean.RetDataBean());
            if (mlist != null) {
                this.mlist.clear();
                this.mlist = mlist;
            } else {
                headerIndex = -1;
            }
        }

        // With no cards one placeholder row goes at the end; e.g. with a header, _data becomes
        // [header, placeholder] and nodataIndex is 1, and without one it is 0.
        if (list != null && list.size() > 0) {
            _data.addAll(list);
        } else {
            nodataIndex = _data.size();
            _data.add(new TeamSquareBean.RetDataBean());
        }


        // A full notify is needed because the row count and the view type of any position may have
        // changed.
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Header and no-data rows use plain view lookups; cards inflate a data-binding layout
        // wrapped in MyHolder.
        if (viewType == HEADER) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_goal_main_header, parent, false);
            return new HeaderHolder(view);
        } else if (viewType == NODATA) {
            View view = LayoutInflater.from(context).inflate(R.layout.search_item_nodata, parent, false);
            return new HolderNoData3(view);
        } else {

            NewItemSquareTeamBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.new_item_square_team, parent, false);

            return new MyHolder(binding);
        }
    }
    /**
     * Each tap opens SearchActivity. Slots 0 to 4 pass the tag at that index in mlist as the "tag"
     * extra, while position 5, the sixth slot, passes no extra.
     */
    private void clickTag(LinearLayout linearLayout, final int position){
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SearchActivity.class);
                if(position != 5){
                    intent.putExtra("tag", mlist.get(position));
                }
                context.startActivity(intent);
            }
        });

    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // For header and no-data rows this is the empty placeholder bean and goes unread.
        TeamSquareBean.RetDataBean info = _data.get(position);
        if (getItemViewType(position) == HEADER) {
            HeaderHolder hold = (HeaderHolder) holder;
            if (this.mlist != null) {
                // Slots past the tags given are emptied, so a shorter list leaves no old tag to tap.
                TextView[] texts = {hold.text1, hold.text2, hold.text3, hold.text4, hold.text6};
                LinearLayout[] slots = {hold.hotLl1, hold.hotLl2, hold.hotLl3, hold.hotLl4, hold.hotLl5};
                for (int i = mlist.size(); i < texts.length; i++) {
                    texts[i].setVisibility(View.GONE);
                    slots[i].setOnClickListener(null);
                }
                // Only the first five tags get a slot, since indexes past 4 match no case. The
                // fifth tag goes into text6 inside hotLl5, because text5 and hotLl6 belong to the
                // sixth slot.
                for (int i = 0; i < mlist.size(); i++) {
                    switch (i) {
                        case 0:
                            hold.text1.setVisibility(View.VISIBLE);
                            hold.text1.setText(mlist.get(i));
                            clickTag(hold.hotLl1, i);
                            break;
                        case 1:
                            hold.text2.setVisibility(View.VISIBLE);
                            hold.text2.setText(mlist.get(i));
                            clickTag(hold.hotLl2, i);
                            break;
                        case 2:
                            hold.text3.setVisibility(View.VISIBLE);
                            hold.text3.setText(mlist.get(i));
                            clickTag(hold.hotLl3, i);
                            break;
                        case 3:
                            hold.text4.setVisibility(View.VISIBLE);
                            hold.text4.setText(mlist.get(i));
                            clickTag(hold.hotLl4, i);
                            break;
                        case 4:
                            hold.text6.setVisibility(View.VISIBLE);
                            hold.text6.setText(mlist.get(i));
                            clickTag(hold.hotLl5, i);
                            break;
                    }
                }
                // The sixth slot is shown on every header bind and searches without a tag.
                hold.text5.setVisibility(View.VISIBLE);
                clickTag(hold.hotLl6, 5);
            } else {
                hold.hearderview.setVisibility(View.GONE);
            }
        } else if (getItemViewType(position) == NODATA) {
            // 暂无数据行不需要绑定
        } else if (getItemViewType(position) == NORMAL) {
            MyHolder hold = (MyHolder) holder;

            // A count of zero shows a word label instead of the number 0.
            if(info.getLikeNum()>0){
                hold.getBind().zanNum.setText(info.getLikeNum() + "");
            }else {
                hold.getBind().zanNum.setText("点赞");
            }
            if(info.getReplyNum()>0) {
                hold.getBind().replyText.setText(info.getReplyNum() + "");
            }else {
                hold.getBind().replyText.setText("评论");
            }
            // Both branches set the check state, so a recycled holder never keeps the previous
            // card's like mark.
            if(info.getLikeId()>0){
                hold.getBind().zan.setChecked(true);
            }else {
                hold.getBind().zan.setChecked(false);
            }
            // Logged-out users are sent to registration instead of liking. The listener captures
            // this row's info and views, so it is set again on every bind.
            hold.getBind().btZan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!DataManager.getInstance().isLogin()){
                        DataManager.wantUserToRegist(context);
                    }else {
                        TeamGoalLike(info.getTid(), hold.getBind().zanNum,hold.getBind().zan);
                    }
                }
            });
            // Report uses the same login gate, then asks for a reason through TeamJB.
            hold.getBind().btJb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!DataManager.getInstance().isLogin()){
                        DataManager.wantUserToRegist(context);
                    }else {
                        TeamJB(info.getTid());
                    }
                }
            });




            hold.getBind().teamTitle.setText(info.getTitle());
            hold.getBind().teamContent.setText(info.getContent());
            // The tag shows as #tag# only when Tool.isOkStr accepts it, and is hidden otherwise so
            // a recycled row keeps no old tag.
            if(Tool.isOkStr(info.getTag())){
                hold.getBind().classify.setText("#"+info.getTag()+"#");
                hold.getBind().classify.setVisibility(View.VISIBLE);
            }else {
                hold.getBind().classify.setVisibility(View.GONE);
            }


            hold.getBind().btDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(context, TeamGoalDetailActivity.class);
                    intent.putExtra("teamId",info.getTid());
                    context.startActivity(intent);
                }
            });

            // State 1 shows the running panel with the strings TimeParseTool.getRunBean builds,
            // and state 0 shows the preparing panel; only these two states change the panels.
            if(info.getState() == 1){
                hold.getBind().runTimeView.setVisibility(View.VISIBLE);
                hold.getBind().goalState.setBackground(context.getDrawable(R.drawable.team_running));
                hold.getBind().prepareView.setVisibility(View.GONE);
                hold.getBind().runningView.setVisibility(View.VISIBLE);

                TimeParseTool.TeamRunBean bean = TimeParseTool.getRunBean(info);

                hold.getBind().timeRun.setText(bean.getRunTime());
                hold.getBind().todayNum.setText(bean.getTodaySign());
                hold.getBind().restDay.setText(bean.getRestNum());
                hold.getBind().faileNum.setText(bean.getFaileNum());

                // Members show only in the running state, up to three. A null or empty list hides
                // both the member strip and the running view shown just above.
                if(info.getMembers() != null){

                    if(info.getMembers().size() > 0){
                        hold.getBind().runningView.setVisibility(View.VISIBLE);
                        hold.getBind().memberAll.setVisibility(View.VISIBLE);
                        hold.getBind().tvMemberName1.setText(Tool.getOkStr(info.getMembers().get(0).getNickName()));
                        String pic = Tool.getOkStr(info.getMembers().get(0).getAvator());
                        // An avatar is loaded through DataManager.refreshHead only when the
                        // picture string is non-empty.
                        if(pic!=null && pic.length()>0){
                            DataManager.getInstance().refreshHead(context,hold.getBind().headPic1,pic);
                        }

                        // With exactly two members the third slot is INVISIBLE and keeps its
                        // space; with one member, slots two and three are GONE.
                        if(info.getMembers().size() > 1){
                            hold.getBind().member2.setVisibility(View.VISIBLE);
                            hold.getBind().tvMemberName2.setText(Tool.getOkStr(info.getMembers().get(1).getNickName()));
                            pic = Tool.getOkStr(info.getMembers().get(1).getAvator());
                            if(pic!=null && pic.length()>0){
                                DataManager.getInstance().refreshHead(context,hold.getBind().headPic2,pic);
                            }
                            if(info.getMembers().size() > 2){
                                hold.getBind().member3.setVisibility(View.VISIBLE);
                                hold.getBind().tvMemberName3.setText(Tool.getOkStr(info.getMembers().get(2).getNickName()));
                                pic = Tool.getOkStr(info.getMembers().get(2).getAvator());
                                if(pic!=null && pic.length()>0){
                                    DataManager.getInstance().refreshHead(context,hold.getBind().headPic3,pic);
                                }
                            }else {
                                hold.getBind().member3.setVisibility(View.INVISIBLE);
                            }

                        }else {
                            hold.getBind().member2.setVisibility(View.GONE);
                            hold.getBind().member3.setVisibility(View.GONE);
                        }
                        // Each profile tap reads the member list again at click time and passes
                        // that member's Uid as the "fid" extra.
                        hold.getBind().member1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, OtherInfoActivity.class);
                                intent.putExtra("fid",info.getMembers().get(0).getUid());
                                context.startActivity(intent);
                            }
                        });
                        hold.getBind().member2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, OtherInfoActivity.class);
                                intent.putExtra("fid",info.getMembers().get(1).getUid());
                                context.startActivity(intent);
                            }
                        });
                        hold.getBind().member3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, OtherInfoActivity.class);
                                intent.putExtra("fid",info.getMembers().get(2).getUid());
                                context.startActivity(intent);
                            }
                        });

                    }else {
                        hold.getBind().memberAll.setVisibility(View.GONE);
                        hold.getBind().runningView.setVisibility(View.GONE);
                    }
                }else {
                    hold.getBind().memberAll.setVisibility(View.GONE);
                    hold.getBind().runningView.setVisibility(View.GONE);
                }
            }else if(info.getState() ==0){
                hold.getBind().runTimeView.setVisibility(View.GONE);
                hold.getBind().goalState.setBackground(context.getDrawable(R.drawable.team_prepare));
                hold.getBind().runningView.setVisibility(View.GONE);
                hold.getBind().prepareView.setVisibility(View.VISIBLE);
                // The preparing start and run times come from TimeParseTool.getPreTime using
                // TimePre and the day counts, and the raw day counts are shown next to them.
                TimeParseTool.TimeBean timeBean = TimeParseTool.getPreTime(info.getTimePre(),info.getDayPre(),info.getDayRun(),false);

                hold.getBind().preTimeStr.setText(timeBean.getPreTime());
                hold.getBind().runTimeStr.setText(timeBean.getRunTime());
                hold.getBind().preDayNum.setText(info.getDayPre()+"");
                hold.getBind().runDayNum.setText(info.getDayRun()+"");
                hold.getBind().restDayNum.setText(info.getDayRest()+"");
            }

        }
    }

    @Override
    public int getItemCount() {
        // Counts placeholder rows too, since they are stored in _data.
        return _data.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == headerIndex) {
            return HEADER;
        } else if (position == nodataIndex) {
            return NODATA;
        } else {
            return NORMAL;
        }
    }
    
    /**
     * Holds the static no-data layout; nothing is bound to it.
     */
    class HolderNoData3 extends RecyclerView.ViewHolder{

        public HolderNoData3(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Looks up the header's six tag texts and six tap areas, plus the container. Tag n sits in
     * hotLl(n+1), with text6 in the fifth slot and text5 in the sixth.
     */
    class HeaderHolder extends RecyclerView.ViewHolder {
        TextView  text1, text2, text3, text4, text5, text6;
        LinearLayout hotLl1, hotLl2, hotLl3, hotLl4, hotLl5, hotLl6, hearderview;

        public HeaderHolder(@NonNull View itemView) {
            super(itemView);
            text1 = itemView.findViewById(R.id.text1);
            text2 = itemView.findViewById(R.id.text2);
            text3 = itemView.findViewById(R.id.text3);
            text4 = itemView.findViewById(R.id.text4);
            text5 = itemView.findViewById(R.id.text5);
            text6 = itemView.findViewById(R.id.text6);
            hotLl1 = itemView.findViewById(R.id.hotLl1);
            hotLl2 = itemView.findViewById(R.id.hotLl2);
            hotLl3 = itemView.findViewById(R.id.hotLl3);
            hotLl4 = itemView.findViewById(R.id.hotLl4);
            hotLl5 = itemView.findViewById(R.id.hotLl5);
            hotLl6 = itemView.findViewById(R.id.hotLl6);
            hearderview = itemView.findViewById(R.id.hearderview);
        }
    }

    /**
     * Wraps the card's generated binding so onBindViewHolder can reach its views by name.
     */
    class MyHolder extends RecyclerView.ViewHolder {

        private NewItemSquareTeamBinding _bind;

        public NewItemSquareTeamBinding getBind() {
            return _bind;
        }

        public MyHolder(@NonNull NewItemSquareTeamBinding binding) {
            super(binding.getRoot());
            _bind = binding;
        }
    }


    /**
     * Shows the reason dialog first and sends only when a reason comes back. It then posts the
     * team id with type 301 and the reason as content, and shows the server's message. A failed
     * request shows nothing.
     */
    private void TeamJB(final int id){
        Tool.showJbReasonDlg(new Tool.IJbReason() {
            @Override
            public void onSendJb(String reason) {
                Net.MyGoal.TeamGoalLike upData = new Net.MyGoal.TeamGoalLike();
                upData.content = reason;
                upData.id = id;
                upData.type = 301;
                NetManager.getInstance().create(Net.MyGoal.class).TeamGoalLike(Net.java2Map(upData)).enqueue(new NetManager.CallbackEx<CommonRetBean>() {
                    @Override
                    public void onOk(Call<CommonRetBean> call, Response<CommonRetBean> response) {
                        CommonRetBean bean = response.body();
                        Tool.Tip(bean.getRet_msg(), context);


                    }

                    @Override
                    public void onFailed() {

                    }
                });
            }
        }, context);
    }

    /**
     * Posts the team id with type 300 to the same endpoint as reporting. On success the count
     * label takes the reply's ret_count and the button is checked; otherwise only the message is
     * shown.
     */
    private void TeamGoalLike(int id,final TextView tv,final RadioButton rb) {
        Net.MyGoal.TeamGoalLike upData = new Net.MyGoal.TeamGoalLike();
        upData.id = id;
        upData.type = 300;
        NetManager.getInstance().create(Net.MyGoal.class).TeamGoalLike(Net.java2Map(upData)).enqueue(new NetManager.CallbackEx<CommonRetBean>() {
            @Override
            public void onOk(Call<CommonRetBean> call, Response<CommonRetBean> response) {
                CommonRetBean bean = response.body();
                Tool.Tip(bean.getRet_msg(), context);
                if (bean.isRet_success()){
                    tv.setText(bean.getRet_count()+"");
                    rb.setChecked(true);
                }
            }

            @Override
            public void onFailed() {

            }
        });
    }

}
