/*
 * Drives a RecyclerView that shows one goal's detail: a header row built from a stored goal
 * record, followed by that goal's sign-in records. reresh replaces the whole list with an empty
 * placeholder at position 0 plus the records, and add appends later pages after them.
 * getItemViewType compares each position with headerIndex, so the header layout only appears once
 * reresh has set that index to 0. Binding hands network actions to the request object from
 * GoalManager, and most of those calls first check isGoalReqOk. The header holder implements
 * IGoalContent, so watch requests can flip its follow buttons when they finish.
 */
package fast.com.mimeza.mygoal;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.minelio.fast.LikeShow;
import com.minelio.fast.Tool;

import fast.com.mimeza.mygoal.bean.GeYanListBean;
import fast.com.mimeza.mygoal.bean.GoalContentBean;
import fast.com.mimeza.mygoal.bean.MyGoalListBean;
import fast.com.mimeza.mygoal.databinding.GoalContentHeaderItemBinding;
import fast.com.mimeza.mygoal.databinding.GoalContentItemBinding;
import fast.com.mimeza.mygoal.widget.ImageShow;

import java.util.ArrayList;
import java.util.List;

public class GoalContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
/**
 * Starts at -1 so that no position matches before reresh and every row binds as a normal item;
 * reresh sets it to 0.
 */
private int headerIndex = -1;
/**
 * Goal owner's uid, copied in reresh; the follow button's click uses it to choose between editing
 * one's own goal and watching someone else's.
 */
private int uid = 0 ;
    public static int abc = 0;
    public static final int HEADER = 0;
    public static final int NORMAL = 1;
    /**
     * After reresh, index 0 holds an empty placeholder bean that only reserves the header
     * position; the header's content comes from _detailInfo.
     */
    private List<GoalContentBean.RetDataBean.SignInfoBean> _data = new ArrayList<>();
    private Context context;
    private List<GeYanListBean.RetDataBean> geYanList = new ArrayList<>();
    /**
     * Background images for missed-sign rows, picked by a modulo over this list's size, so the
     * list must not be empty when such a row binds.
     */
    private List<Integer> BGdrawables = new ArrayList<>();

    /**
     * getSignTipList runs here, so the background list is filled before the first bind.
     */
    public GoalContentAdapter(Context context) {
        this.context = context;
        getSignTipList();
    }

    //获取个言列表
    protected void getSignTipList() {
        // The share list is only requested when the request object is ready, and the callback
        // replaces geYanList whenever it arrives; the backgrounds below are filled either way.
        if (GoalManager.getInstance().isGoalReqOk()) {
            GoalManager.getInstance().getGoalReq().AimsSignShareList(context, new GeYanCall() {
                @Override
                public void onGeYanList(List<GeYanListBean.RetDataBean> list) {
                    geYanList = list;

                }
            });

        }
        // Cleared first so that calling this again does not duplicate the 13 entries and change
        // the modulo result.
        BGdrawables.clear();
        BGdrawables.add(R.drawable.aaabbb1);
        BGdrawables.add(R.drawable.aaabbb2);
        BGdrawables.add(R.drawable.aaabbb3);
        BGdrawables.add(R.drawable.aaabbb5);
        BGdrawables.add(R.drawable.aaabbb7);
        BGdrawables.add(R.drawable.aaabbb8);
        BGdrawables.add(R.drawable.aaabbb9);
        BGdrawables.add(R.drawable.aaabbb11);
        BGdrawables.add(R.drawable.aaabbb12);
        BGdrawables.add(R.drawable.aaabbb14);
        BGdrawables.add(R.drawable.aaabbb15);
        BGdrawables.add(R.drawable.aaabbb17);
        BGdrawables.add(R.drawable.aaabbb19);

    }


    /**
     * Appends after the existing rows and notifies only that range; for example, with the header
     * plus 10 records, pos is 11 and a page of 5 notifies positions 11 to 15. The header position
     * is untouched.
     */
    public void add(ArrayList<GoalContentBean.RetDataBean.SignInfoBean> data) {
        int pos = _data.size();
        _data.addAll(pos, data);
        this.notifyItemRangeInserted(pos, data.size());
    }

    /**
     * Set only in reresh; the header bind reads it without a null check, which holds because the
     * header position only exists after reresh.
     */
    private GoalContentBean.RetDataBean _detailInfo;

    /**
     * The order matters: clear, mark position 0 as the header, store the detail, insert the
     * placeholder so the records start at position 1, then add the records. A full
     * notifyDataSetChanged is used because every row may have changed.
     */
    public void reresh(GoalContentBean.RetDataBean rd) {
        _data.clear();
        headerIndex = 0;
        _detailInfo = rd;
        _data.add(new GoalContentBean.RetDataBean.SignInfoBean());
        uid = rd.getUid();
        _data.addAll(rd.getSignInfo());
        this.notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        // viewType comes from getItemViewType, so only the position equal to headerIndex gets the
        // header layout.
        if (viewType == HEADER) {
            GoalContentHeaderItemBinding bind = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.goal_content_header_item, parent, false);
            return new HolderHeader(bind);
        } else {
            GoalContentItemBinding bind = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.goal_content_item, parent, false);

            return new HolderItem(bind);
        }


    }

    @Override
    public int getItemCount() {
        // The count includes the placeholder row, so it is one more than the number of records
        // once reresh has run.
        return _data.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Only one position can be the header; every other position, and all positions before
        // reresh, are normal rows.
        if (position == headerIndex)
            return HEADER;
        else
            return NORMAL;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {


        // At the header position this is the placeholder, which is non-null, so the header branch
        // still runs.
        GoalContentBean.RetDataBean.SignInfoBean item = _data.get(position);

        // A null entry skips binding entirely, leaving the recycled holder's previous content in
        // place.
        if (item != null) {
            int type = getItemViewType(position);
            if (type == HEADER) {

                HolderHeader hh = (HolderHeader) holder;
                hh.getBind().showSuccessTip.setVisibility(View.GONE);
                hh.getBind().ivLine.setVisibility(View.GONE);
                String headUrl = Tool.getOkStr(_detailInfo.getAvator());
                // The avatar is loaded only when the URL is non-empty and the request object is
                // ready.
                if (Tool.isOkStr(headUrl) && GoalManager.getInstance().isGoalReqOk()) {
                    GoalManager.getInstance().getGoalReq().refreshHead(context, hh.getBind().head, headUrl);
                }

                hh.getBind().head.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        GoalManager.showOtherInfo(_detailInfo.getUid(), context);
                    }
                });
                hh.getBind().name.setName(_detailInfo.getNickName());
                hh.getBind().name.setJob(_detailInfo.getType());

                // Opens the goal show for this aid and passes whether the goal belongs to the
                // current user.
                hh.getBind().btGoalShow.setOnClickListener((View view) -> {
                    GoalManager.getInstance().getGoalReq().EnterGoalShow(context, _detailInfo.getAid(), GoalManager.getInstance().getGoalReq().checkIsMyId(_detailInfo.getUid()));
                });
                hh.getBind().btGoalShow.setVisibility(View.VISIBLE);

                // VIP status decides both the flag's visibility and which card background is used.
                hh.getBind().vipFlag.setVisibility(Tool.isVip(_detailInfo.getType()) ? View.VISIBLE : View.GONE);
                if (Tool.isVip(_detailInfo.getType())) {
                    hh.getBind().card.setBackgroundResource(R.drawable.goal_content_white_half_bg);
                } else {
                    hh.getBind().card.setBackgroundResource(R.drawable.goal_content_white_bg);
                }


                //性别
                hh.getBind().newSex.setSex(_detailInfo.getGender());
                //年龄

                int age = _detailInfo.getAge();
                // A zero or negative age hides the age view instead of showing it.
                if (age > 0) {
                    hh.getBind().newAge.setAge(age);
                } else {
                    hh.getBind().newAge.setVisibility(View.GONE);
                }

                //所在地
                if (!TextUtils.isEmpty(_detailInfo.getProvince())) {
                    hh.getBind().newLocation.setLocation(_detailInfo.getProvince());
                } else {

                    hh.getBind().newLocation.setVisibility(View.GONE);
                }

                // The "challenging" background is the default; completion 1 switches it to
                // success, -1 to failed and 9 to waiting for review, and any other value keeps the
                // default.
                hh.getBind().goalState.setBackgroundResource(R.drawable.chanlenging);
                if (1 == _detailInfo.getCompletion()) {
                    hh.getBind().goalState.setBackgroundResource(R.drawable.chalenge_success);
                } else if (-1 == _detailInfo.getCompletion()) {
                    hh.getBind().goalState.setBackgroundResource(R.drawable.chalenge_faile);
                } else if (9 == _detailInfo.getCompletion()) {
                    hh.getBind().goalState.setBackgroundResource(R.drawable.wait_check);
                }

                // Watch state comes from the server first; setId then runs so that, on one's own
                // goal, the follow button is relabelled and the cancel button hidden.
                hh.refreshWatchButton(_detailInfo.isIsOnLook());
                hh.setId(_detailInfo.getUid());
                hh.getBind().rlFocus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (GoalManager.getInstance().isGoalReqOk()) {
                            // The sign id defaults to 0 when there are no records; otherwise the
                            // first record's sid is sent.
                            int sid = 0;
                            if (_detailInfo.getSignInfo() != null && _detailInfo.getSignInfo().size() > 0) {
                                sid = _detailInfo.getSignInfo().get(0).getSid();
                            }
                            // On one's own goal, the click copies the goal's fields into a
                            // MyGoalListBean, with overage as the balance, and opens the edit view
                            // instead of watching.
                            if (GoalManager.getInstance().getGoalReq().checkIsMyId(uid)) {
                                MyGoalListBean.RetDataBean item = new MyGoalListBean.RetDataBean();

                                item.setAid(_detailInfo.getAid());
                                item.setTitle(_detailInfo.getTitle());
                                item.setRunningDay(_detailInfo.getRunningDay());
                                item.setStartTime(_detailInfo.getStartTime());
                                item.setIntegral(_detailInfo.getIntegral());
                                item.setBalance(_detailInfo.getOverage());

                                GoalManager.getInstance().getGoalReq().showModifyGoal(context, view, item);
                            } else {
                                // The request asks to watch when the cancel button is hidden and
                                // to unwatch when it is visible; hh is passed so the result can
                                // call onWatchGoal or onCancelGoal and flip the buttons.
                                GoalManager.getInstance().getGoalReq().onSendWatchGoal(context, _detailInfo.getAid(), sid, _detailInfo.getUid() + "", !hh.isLookOn(), hh);
                            }
                        }
                    }
                });

                //目标内容
                hh.getBind().goal.setText(String.format("%s", Tool.getOkStr(_detailInfo.getTitle())));

                // The manifesto line is shown with its prefix only when the intro is non-empty,
                // and hidden otherwise.
                String strTip = Tool.getOkStr(_detailInfo.getIntro());
                if (strTip.length() > 0) {
                    hh.getBind().content.setText("目标宣言：" + strTip);
                    hh.getBind().content.setVisibility(View.VISIBLE);

                } else {
                    hh.getBind().content.setVisibility(View.GONE);

                }

                //目标分类
                if (Tool.isOkStr(_detailInfo.getTag())) {
                    hh.getBind().llClassifyGone.setVisibility(View.VISIBLE);
                    hh.getBind().tvClassify.setText("#" + _detailInfo.getTag() + "#");
                    hh.getBind().tvClassify.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (GoalManager.getInstance().isGoalReqOk()) {
                                GoalManager.getInstance().getGoalReq().goToSearch(context, _detailInfo.getTag());
                            }
                        }
                    });
                } else {
                    hh.getBind().llClassifyGone.setVisibility(View.GONE);
                }


                //目标现金
                if (_detailInfo.getOverage() > 0.1) {
                    // An overage above 0.1 shows the cash stake with one decimal, for example
                    // 12.0; otherwise a positive integral shows beans; if neither applies the text
                    // is not set here.
                    hh.getBind().goalCash.setText(String.format("挑战金￥%.1f", _detailInfo.getOverage()));
                } else if (_detailInfo.getIntegral() > 0) {
                    hh.getBind().goalCash.setText(String.format("梦想豆%d", _detailInfo.getIntegral()));
                }


                //感谢现金
                hh.getBind().goalThankCash.setText(String.format("感谢金￥%.1f", _detailInfo.getOverage() * _detailInfo.getProportion() / 100.0));


                //挑战时间
                hh.getBind().goalTime.setText(String.format("挑战时间：%s 至 %s ", Tool.parseServerTime(_detailInfo.getStartTime(), "yyyy-MM-dd"), Tool.parseServerTime(_detailInfo.getEndTime(), "yyyy-MM-dd")));

                //挑战天数
                hh.getBind().goalDay.setText(String.format("挑战天数：%d/%d天", _detailInfo.getSignDay(), _detailInfo.getChallenDay()));


                //休假天数
                hh.getBind().goalRestDay.setText(String.format("休假天数：%d/%d天", _detailInfo.getSumVacaDay() - _detailInfo.getRemaVacaDay(), _detailInfo.getSumVacaDay()));

                //忘记签到
                hh.getBind().goalForgetDay.setText(String.format("忘记签到：%d 天", _detailInfo.getForgetDay()));


                //关注人数
                hh.getBind().goalWatchNums.setText(String.format("关注人数：%d人", _detailInfo.getOnlookNum()));
                hh.getBind().goalWatchNums.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });

                // The forget-day row and its divider are shown only when the goal's uid, turned
                // into a string, equals the current user's id.
                if (GoalManager.getInstance().getGoalReq().getMyId().equals(_detailInfo.getUid() + "")) {
                    hh.getBind().goalForgetDay.setVisibility(View.VISIBLE);
                    hh.getBind().forgetLine.setVisibility(View.VISIBLE);
                } else {
                    hh.getBind().goalForgetDay.setVisibility(View.GONE);
                    hh.getBind().forgetLine.setVisibility(View.GONE);
                }


                //设置与他同样的目标
                hh.getBind().setSameGoal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Starts goal creation with autoCreate set and this goal's title as the
                        // preset name.
                        Intent intent = new Intent(context, GoalCreateNameActivity.class);
                        intent.putExtra("autoCreate", true);
                        intent.putExtra("goalName", _detailInfo.getTitle());
                        context.startActivity(intent);
                    }
                });


                //感谢提示
                String tipStr = "";
                // Uses the same 0.1 overage threshold as the stake text to choose between cash and
                // bean wording.
                if (_detailInfo.getOverage() > 0.1) {
                    tipStr = "围观挑战目标后，给目标写评论、点赞，有机会获得 [挑战金]";
                } else {
                    tipStr = "围观挑战目标后，给目标写评论、点赞，有机会获得 [梦想豆]";
                }
                hh.getBind().btShowTip.setText(tipStr);
                hh.getBind().btShowTip.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        GoalManager.showThankTip(context);
                    }
                });
            } else {

                // Holders are reused, so the visibility resets below bring every normal row back
                // to a common state before its sign type changes it.
                HolderItem hi = (HolderItem) holder;

                // Holders are recycled, so these are reset on every bind before the sign type
                // changes them.
                hi.getBind().rlBottom.setVisibility(View.VISIBLE);
                hi.getBind().noSignBg.setVisibility(View.GONE);
                hi.getBind().tvSomeDay.setVisibility(View.VISIBLE);
                hi.getBind().commentLine.setVisibility(View.VISIBLE);
                // Sign type 0 hides the day label and shows only the time; 2 marks a vacation day;
                // 3 marks a missed day; any other type shows the day number from getToday.
                if (item.getSignType() == 0) {
                    hi.getBind().tvSomeDay.setVisibility(View.GONE);
                    hi.getBind().tvSomeTime.setText(String.format("%s", Tool.parseServerTimeToStr(item.getSignTime())));
                } else if (item.getSignType() == 2) {
                    hi.getBind().tvSomeDay.setText(Html.fromHtml("<font color='#000000'>休假</font>"));
                    hi.getBind().tvSomeTime.setText(String.format("%s", Tool.parseServerTimeToStr(item.getSignTime())));

                } else if (item.getSignType() == 3) {
                    hi.getBind().rlBottom.setVisibility(View.GONE);
                    hi.getBind().commentLine.setVisibility(View.GONE);
                    hi.getBind().tvSomeDay.setText(Html.fromHtml("<font color='#000000'>未签到</font>"));
                    hi.getBind().tvSomeTime.setText(String.format("%s", Tool.parseServerTimeToStr2(item.getSignTime())));


                    // This replaces the bean's content in the list itself, so the content text set
                    // further down shows this message for missed days.
                    item.setContent("该小伙伴今天偷懒啦，没有来签到！");
                    hi.getBind().noSignBg.setVisibility(View.VISIBLE);
                    // The background index mixes aid and position so that neighbouring rows
                    // differ; for example, aid 7 at position 3 gives (7 + 3) % 13 = 10, the
                    // eleventh entry.
                    int rd = BGdrawables.get((item.getAid() + position) % BGdrawables.size());
                    hi.getBind().noSignBg.setImageResource(rd);

                } else {
                    hi.getBind().tvSomeDay.setText(Html.fromHtml(String.format("第%d天签到", item.getToday())));
                    hi.getBind().tvSomeTime.setText(String.format("%s", Tool.parseServerTimeToStr(item.getSignTime())));
                }
                // A reply count of zero or less shows the plain label; otherwise getNumToK formats
                // the count.
                if (item.getReplyNum() <= 0) {
                    hi.getBind().replyText.setText("评论");
                } else {
                    hi.getBind().replyText.setText(Tool.getNumToK(item.getReplyNum()));
                }
                hi.getBind().zanNum.setText("");
                if (item.getLikes() > 0) {
                    hi.getBind().zanNum.setText("" + item.getLikes());
                } else {
                    hi.getBind().zanNum.setText("点赞");
                }

                // One listener serves both the reply button and the content; clicks on missed or
                // vacation rows do nothing, and others open the sign detail with its sid and aid.
                View.OnClickListener lis = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (item.getSignType() == 3 || item.getSignType() == 2) {
                            return;
                        }

                        Intent intent = new Intent(context, GoalSignContentActivity.class);
                        intent.putExtra("sid", item.getSid());
                        intent.putExtra("aid", item.getAid());
                        context.startActivity(intent);

                    }
                };
                hi.getBind().btReply.setOnClickListener(lis);
                hi.getBind().content.setOnClickListener(lis);
                // The report dialog's reason is sent with type 1 and this record's sid as oid,
                // only when the request object is ready.
                hi.getBind().btJb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Tool.showJbReasonDlg(new Tool.IJbReason() {
                            @Override
                            public void onSendJb(String str) {
                                if (GoalManager.getInstance().isGoalReqOk()) {
                                    IGoalReq.ReqReport req = new IGoalReq.ReqReport();
                                    req.oid = item.getSid();
                                    req.type = 1;
                                    req.reason = str;
                                    GoalManager.getInstance().getGoalReq().goalSignReport(context, req);
                                }
                            }
                        }, context);

                    }

                });
                // A new LikeShow is made on every bind, wrapping this row's like views with the
                // current like count and liked state, and showing the label when the count is
                // zero.
                LikeShow likeShow = new LikeShow(hi.getBind().zan, hi.getBind().zanNum, hi.getBind().btZan, item.getLikes());
                likeShow.setCheck(item.isIsLike());
                likeShow.setLikeZeroStr("点赞");
                // A like click sends type 0 with the record's aid and sid and passes likeShow so
                // the request can update it.
                likeShow.setCallback(new LikeShow.LikeButton() {
                    @Override
                    public void onClickLikeButton() {
                        if (GoalManager.getInstance().isGoalReqOk()) {
                            IGoalReq.ReqGoalLike req = new IGoalReq.ReqGoalLike();
                            req.aid = item.getAid();
                            req.sid = item.getSid();
                            req.type = 0;
                            GoalManager.getInstance().getGoalReq().onSendGoalLike(context, req, likeShow);
                        }
                    }
                });
                hi.getBind().content.setText(Tool.getOkStr(item.getContent()));

                // Missed and vacation rows get grey text, matching their content not being
                // clickable.
                if (item.getSignType() == 3 || item.getSignType() == 2) {
                    hi.getBind().content.setTextColor(context.getResources().getColor(R.color.tabLightGray));
                } else {
                    hi.getBind().content.setTextColor(context.getResources().getColor(R.color.bk));
                }
                // removeAllViews runs before adding so a recycled holder does not keep earlier
                // images; at most the first five images are shown, even when more are parsed.
                if (Tool.parseSignPic(item.getSrc()).size() == 0) {

                    hi.getBind().llImages.setVisibility(View.GONE);
                } else {

                    hi.getBind().llImages.setVisibility(View.VISIBLE);
                    hi.getBind().llImages.removeAllViews();
                    for (int i = 0; i < Tool.parseSignPic(item.getSrc()).size(); i++) {
                        if (i < 5) {
                            ImageShow show = new ImageShow(context);
                            show.init(Tool.parseSignPic(item.getSrc()).get(i));
                            hi.getBind().llImages.addView(show);
                        }
                    }


                }


            }
        }
    }

    /**
     * Header holder that also receives watch results through IGoalContent, so the follow buttons
     * can change after a request without a new bind.
     */
    class HolderHeader extends RecyclerView.ViewHolder implements IGoalContent {
        protected GoalContentHeaderItemBinding _bind;

        public GoalContentHeaderItemBinding getBind() {
            return _bind;
        }

        public HolderHeader(GoalContentHeaderItemBinding bind) {
            super(bind.getRoot());
            _bind = bind;
        }

        //更新关注按钮
        public void refreshWatchButton(boolean isWatch) {
            // Watching shows only the cancel button; not watching shows only the follow button and
            // resets its background.
            if (isWatch) {
                getBind().btFocus.setVisibility(View.GONE);
                getBind().btCancelFocus.setVisibility(View.VISIBLE);

            } else {
                getBind().btCancelFocus.setVisibility(View.GONE);
                getBind().btFocus.setVisibility(View.VISIBLE);
                getBind().btFocus.setBackgroundResource(R.drawable.guanzhu);
            }
        }


        /**
         * For the current user's own goal, the follow button becomes an edit button and the cancel
         * button stays hidden.
         */
        public void setId(int id) {
            if (GoalManager.getInstance().isGoalReqOk() && GoalManager.getInstance().getGoalReq().checkIsMyId(id)) {
                getBind().btFocus.setText("修改");
                getBind().btCancelFocus.setVisibility(View.GONE);
            }
        }

        /**
         * Watch state is read from the cancel button's visibility rather than from a stored flag,
         * so on one's own goal it is always false once setId has hidden that button.
         */
        public boolean isLookOn() {
            return getBind().btCancelFocus.getVisibility() == View.VISIBLE;
        }

        /**
         * Called after an unwatch request so the follow button is shown again.
         */
        @Override
        public void onCancelGoal() {

            refreshWatchButton(false);
        }

        /**
         * Called after a watch request so the cancel button is shown.
         */
        @Override
        public void onWatchGoal() {

            refreshWatchButton(true);
        }

        @Override
        public void onGetGoalContent(GoalContentBean data) {

        }
    }

    /**
     * Holder for a sign-in record row; it only keeps the binding, and all its state is set in
     * onBindViewHolder.
     */
    class HolderItem extends RecyclerView.ViewHolder {
        protected GoalContentItemBinding _bind;

        public GoalContentItemBinding getBind() {
            return _bind;
        }

        public HolderItem(GoalContentItemBinding bind) {
            super(bind.getRoot());
            _bind = bind;
        }
    }
}
