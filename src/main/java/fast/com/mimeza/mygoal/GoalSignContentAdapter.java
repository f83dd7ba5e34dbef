/*
 * Drives a RecyclerView that shows one goal sign-in as a header row followed by its comments.
 * reresh() replaces the list with a blank placeholder at index 0 plus the sign's comments and
 * stores the sign info that the header row is drawn from; add() appends later pages of comments
 * and records whether more pages exist. Header and comment rows send likes, reports and watch
 * toggles through GoalManager's request object, and reply buttons call back into _fatherNode. The
 * header holder implements IGoalContent so watch results can redraw its buttons. reresh() must run
 * before the header row is bound, because that binding reads _signInfo.
 */
package fast.com.mimeza.mygoal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.minelio.fast.LikeShow;
import com.minelio.fast.Tool;

import fast.com.mimeza.mygoal.bean.GeYanListBean;
import fast.com.mimeza.mygoal.bean.GoalContentBean;
import fast.com.mimeza.mygoal.bean.GoalSignContentBean;
import fast.com.mimeza.mygoal.databinding.ItemGoalSignHeadBinding;
import fast.com.mimeza.mygoal.databinding.ItemGoalSignReplyBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Positions map one to one onto _data, so the header placeholder counts as an item and comment k
 * of the sign sits at position k + 1.
 */
public class GoalSignContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * -1 matches no position, so until reresh() sets it to 0 every row is treated as NORMAL.
     */
    private int headerIndex = -1;
    public static final int HEADER = 0;
    public static final int NORMAL = 1;
    Context context;
    /**
     * Assigned from outside; while it is null, the reply buttons on both row types do nothing.
     */
    public GoalSignContentActivity _fatherNode;

    /**
     * Set only by reresh(); the header binding and the comment like requests read the aid and
     * other fields from it.
     */
    GoalSignContentBean.RetDataBean _signInfo;

    /**
     * Replaced wholesale by the list delivered to the callback in getSignTipList().
     */
    private List<GeYanListBean.RetDataBean> geYanList = new ArrayList<>();
    private List<Integer> BGdrawables = new ArrayList<>();
    private List<Integer> drawables = new ArrayList<>();

    /**
     * Starts true; when false, the last comment row shows the no-more-data marker.
     */
    private boolean haveMore  = true;

    /**
     * Requests the tip list only when GoalManager reports its request object ready; otherwise
     * nothing is sent and geYanList stays empty. The result arrives through the GeYanCall
     * callback, which swaps the list reference.
     */
    protected void getSignTipList() {
        if (GoalManager.getInstance().isGoalReqOk()) {
            GoalManager.getInstance().getGoalReq().AimsSignShareList(
                    context,
                    new GeYanCall() {
                        @Override
                        public void onGeYanList(List<GeYanListBean.RetDataBean> value) {
                            geYanList = value;
                        }
                    }
            );
        }
    }

    /**
     * context is assigned before getSignTipList() runs because the request is sent with it.
     */
    public GoalSignContentAdapter(Context con) {
        context = con;
        getSignTipList();
    }


    /**
     * Appends after the current end and notifies only the inserted range, so existing rows are not
     * rebound. Example: header plus 5 comments gives size 6; adding 3 inserts at positions 6 to 8
     * and notifies (6, 3). An empty list notifies zero items but still updates haveMore.
     */
    public void add(List<GoalSignContentBean.RetDataBean.CommemtBean> lst, boolean _haveMore) {
        int last = _data.size();
        _data.addAll(last, lst);

        haveMore = true;
        haveMore = _haveMore;
        notifyItemRangeInserted(last, lst.size());
    }

    /**
     * Clears everything, puts an empty CommemtBean at index 0 as the header slot and appends the
     * sign's comments after it, then redraws the whole list. signInfo.getCommemt() must not be
     * null, since ArrayList.addAll throws on a null collection.
     */
    public void reresh(GoalSignContentBean.RetDataBean signInfo) {
        _data.clear();
        headerIndex = -1;
        headerIndex = 0;
        _data.add(new GoalSignContentBean.RetDataBean.CommemtBean());
        _signInfo = signInfo;
        _data.addAll(signInfo.getCommemt());
        notifyDataSetChanged();
    }

    private List<GoalSignContentBean.RetDataBean.CommemtBean> _data = new ArrayList<>();

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Only HEADER gets the head layout; any other view type is inflated as a reply row.
        if (viewType == HEADER) {
            ItemGoalSignHeadBinding bind = (ItemGoalSignHeadBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_goal_sign_head, parent, false);
            holder = new HolderHeader(bind);
        } else {
            ItemGoalSignReplyBinding bind = (ItemGoalSignReplyBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_goal_sign_reply, parent, false);
            holder = new HolderItem(bind);
        }
        return holder;
    }

    @Override
    public int getItemCount() {
        return _data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Exactly one position, the one stored in headerIndex, is the header.
        if (position == headerIndex) {
            return HEADER;
        } else {
            return NORMAL;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GoalSignContentBean.RetDataBean.CommemtBean info = _data.get(position);
        // A null entry skips all binding, leaving whatever the recycled holder showed before.
        if (null != info) {

            if (getItemViewType(position) == HEADER) {
                HolderHeader myHolder = (HolderHeader) holder;
                // The header ignores info (the blank placeholder) and draws everything from
                // _signInfo.
                String head = Tool.getOkStr(_signInfo.getAvator());
                GoalManager.getInstance().refreshHead(context, myHolder.getBind().head, head);
                myHolder.getBind().head.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        GoalManager.showOtherInfo(_signInfo.getUid(), context);
                    }
                });
                // The last argument tells EnterGoalShow whether the sign's owner is the current
                // user.
                myHolder.getBind().btGoalShow.setOnClickListener(view->{
                    GoalManager.getInstance().getGoalReq().EnterGoalShow(
                            context,
                            _signInfo.getAid(),
                            GoalManager.getInstance().getGoalReq().checkIsMyId(_signInfo.getUid()));
                });

                myHolder.getBind().btGoalShow.setVisibility(View.VISIBLE);

                myHolder.getBind().name.setName(_signInfo.getNickName());
                myHolder.getBind().name.setJob(_signInfo.getType());
                myHolder.getBind().vipFlag.setVisibility(Tool.isVip(_signInfo.getType()) ? View.VISIBLE : View.GONE);


                myHolder.getBind().newSex.setSex(_signInfo.getGender());
                // Zero or negative ages hide the age badge instead of showing a number.
                int age = _signInfo.getAge();
                if(age > 0){
                    myHolder.getBind().newAge.setAge(age);
                }else{
                    myHolder.getBind().newAge.setVisibility(View.GONE);
                }

                if(!TextUtils.isEmpty(_signInfo.getProvince())){
                    myHolder.getBind().newLocation.setLocation(_signInfo.getProvince());
                }else{
                    myHolder.getBind().newLocation.setVisibility(View.GONE);
                }

                // refreshWatchButton decides from isIsOnLook which of the two watch buttons stays
                // visible. setId then hides both when the sign belongs to the current user.
                myHolder.refreshWatchButton(_signInfo.isIsOnLook());
                if (GoalManager.getInstance().isGoalReqOk() && GoalManager.getInstance().getGoalReq().checkIsMyId(_signInfo.getUid())) {
                    myHolder.setId(_signInfo.getUid());
                }
                // The requested state is the opposite of the current one, which isLookOn() reads
                // from button visibility. myHolder goes in as the IGoalContent, whose onWatchGoal
                // and onCancelGoal redraw the buttons through refreshWatchButton.
                myHolder.getBind().rlFocus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (GoalManager.getInstance().isGoalReqOk()) {
                            GoalManager.getInstance().getGoalReq().onSendWatchGoal(
                                    context,
                                    _signInfo.getAid(),
                                    _signInfo.getSid(),
                                    _signInfo.getUid() + "",
                                    !myHolder.isLookOn(),
                                    myHolder);
                        }
                    }
                });

                myHolder.getBind().goal.setText(Tool.getOkStr(_signInfo.getTitle()));
                // The money label wins when overage exceeds 0.1; otherwise a positive integral
                // shows the points label; if neither holds, goalCash keeps its previous text.
                if (_signInfo.getOverage() > 0.1) {
                    myHolder.getBind().goalCash.setText(String.format("挑战金￥%d", _signInfo.getOverage()));
                }
                else if (_signInfo.getIntegral() > 0){
                    myHolder.getBind().goalCash.setText(String.format("梦想豆%d", _signInfo.getIntegral()));
                }

                // Uses the same 0.1 overage threshold as the label above to pick which reward the
                // tip names.
                String btTip = _signInfo.getOverage() > 0.1 ?  "围观挑战目标后，给目标写评论、点赞，有机会获得 [挑战金]" : "围观挑战目标后，给目标写评论、点赞，有机会获得 [梦想豆]";
                myHolder.getBind().btThankTip.setText(btTip);
                myHolder.getBind().btThankTip.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        GoalManager.showThankTip(context);
                    }
                });

                myHolder.getBind().content.setText(Tool.getOkStr(_signInfo.getContent()));
                myHolder.getBind().content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });

                // Opens goal creation with autoCreate set and this sign's title prefilled as the
                // goal name.
                myHolder.getBind().makeThisGoal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, GoalCreateNameActivity.class);
                        intent.putExtra("autoCreate", true);
                        intent.putExtra("goalName", _signInfo.getTitle());
                        context.startActivity(intent);
                    }
                });


                myHolder.getBind().time.setText(Tool.parseServerTimeToStr(_signInfo.getSignTime()));
                // Example: signNum 12 and challenDay 30 render as "已坚持12/30天".
                myHolder.getBind().costDays.setText(String.format("已坚持%d/%d天", _signInfo.getSignNum(), _signInfo.getChallenDay()));

                // Full-size image sources go into srcBig, while the thumbnails shown come from
                // getSrcMin parsed by Tool.parseSignPic.
                myHolder.getBind().allPic.srcBig = _signInfo.getSrc();
                myHolder.getBind().allPic.refreshWithPic(Tool.parseSignPic(_signInfo.getSrcMin()));


                myHolder.getBind().btJb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A report on the sign itself uses type 1 with the sign's sid as oid;
                        // comment reports below use type 2 with the comment's cid.
                        Tool.showJbReasonDlg(new Tool.IJbReason() {
                            @Override
                            public void onSendJb(String reason) {
                                if (GoalManager.getInstance().isGoalReqOk()) {
                                    IGoalReq.ReqReport report = new IGoalReq.ReqReport();
                                    report.oid = _signInfo.getSid();
                                    report.type = 1;
                                    report.reason = reason;
                                    GoalManager.getInstance().getGoalReq().goalSignReport(context, report);
                                }
                            }
                        }, context);

                    }
                });

                myHolder.getBind().btReply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (_fatherNode != null){
                            // Id 0 with an empty quote makes the reply target the sign itself,
                            // addressed to its author.
                            _fatherNode.setTalkToId(0, _signInfo.getNickName(), "", true);
                        }
                    }
                });
                // A positive count shows the number; zero or less shows the plain comment label.
                if (_signInfo.getCommentNum() > 0) {
                    myHolder.getBind().replyText.setText(_signInfo.getCommentNum() + "");
                } else {
                    myHolder.getBind().replyText.setText("评论");
                }



                if (!_signInfo.isIsOnLook() && GoalManager.getInstance().getGoalReq() != null) {
                    GoalManager.getInstance().getGoalReq().checkIsMyId(_signInfo.getUid());
                }
                // Type 0 marks a like on the sign, keyed by its aid and sid. likeShow is passed
                // with the request so the like widget can be updated from the response.
                LikeShow likeShow = new LikeShow(myHolder.getBind().zan, myHolder.getBind().zanNum, myHolder.getBind().btZan, _signInfo.getLikes());
                likeShow.setCheck(_signInfo.isIsLike());
                likeShow.setLikeZeroStr("点赞");
                likeShow.setCallback(new LikeShow.LikeButton() {
                    @Override
                    public void onClickLikeButton() {
                        if (GoalManager.getInstance().isGoalReqOk()) {
                            IGoalReq.ReqGoalLike req = new IGoalReq.ReqGoalLike();
                            req.aid = _signInfo.getAid();
                            req.sid = _signInfo.getSid();
                            req.type = 0;
                            GoalManager.getInstance().getGoalReq().onSendGoalLike(context, req, likeShow);
                        }
                    }
                });
            } else {
                HolderItem HT = (HolderItem) holder;

                // Position 1 is the first comment after the header, so only it shows the
                // all-comments heading.
                if (position == 1){
                    HT.getBind().allComment.setVisibility(View.VISIBLE);
                } else {
                    HT.getBind().allComment.setVisibility(View.GONE);
                }


                // Example: with size 6 and haveMore false, only position 5 shows the marker; while
                // haveMore is true no row shows it.
                if (position + 1 == _data.size()  && !haveMore){
                    HT.getBind().noMoreData.setVisibility(View.VISIBLE);
                } else {
                    HT.getBind().noMoreData.setVisibility(View.GONE);
                }
                String head = Tool.getOkStr(info.getRAvator());
                GoalManager.getInstance().refreshHead(context, HT.getBind().head, head);
                HT.getBind().head.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        GoalManager.showOtherInfo(info.getCUid(), context);
                    }
                });
                HT.getBind().name.setName(info.getRNikeName());
                HT.getBind().name.setJob(info.getRUType());
                HT.getBind().vipFlag.setVisibility(Tool.isVip(info.getRUType()) ? View.VISIBLE : View.GONE);

                HT.getBind().location.setText(info.getProvince());
                // The text is set first and the view hidden when Tool.isOkStr rejects the
                // province.
                if (Tool.isOkStr(info.getProvince())) {
                    HT.getBind().location.setVisibility(View.VISIBLE);
                }
                else {
                    HT.getBind().location.setVisibility(View.GONE);
                }

                // Sex and age share one view, with the gender code turned into text by
                // Tool.getSexStr.
                HT.getBind().sex.setSexAndAge(Tool.getSexStr(info.getGender()), info.getAge());
                String content = Tool.getOkStr(info.getContent());
                HT.getBind().content.setText(content);

                // Holders are recycled, so nested replies added for a previous comment must be
                // removed before this comment's replies are added.
                HT.getBind().replyList.removeAllViews();

                HT.getBind().btReportReply.setOnClickListener(view->Tool.showJbReasonDlg(new Tool.IJbReason() {
                    @Override
                    public void onSendJb(String reason) {
                        if (GoalManager.getInstance().isGoalReqOk()) {
                            IGoalReq.ReqReport report = new IGoalReq.ReqReport();
                            report.oid = info.getCid();
                            report.type = 2;
                            report.reason = reason;
                            GoalManager.getInstance().getGoalReq().goalSignReport(context, report);
                        }
                    }
                }, context));


                // Hidden by default and shown only when the comment has at least one nested reply;
                // a null list keeps it hidden.
                HT.getBind().replyList.setVisibility(View.GONE);
                if (null != info.getComment())
                {
                    if (info.getComment().size() > 0) {
                        HT.getBind().replyList.setVisibility(View.VISIBLE);
                    }

                    for (int i = 0; i < info.getComment().size(); i++) {
                        GoalSignContentBean.RetDataBean.CommemtBean.CommentBean item = info.getComment().get(i);
                        // One TextView is built per nested reply; the size is applied in pixels
                        // from the x24 dimension.
                        TextView text = new TextView(context);
                        text.setTextColor(context.getResources().getColor(R.color.gray));
                        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.x24));
                        text.setLineSpacing(0, 1.2f);
                        // The "回复 name" part is left out when the nested reply answers the
                        // comment's own author. &#32 is an HTML space, so a reply reads "name 回复
                        // other ：text".
                        String strReply = info.getRNikeName().equals(item.getPreNickName()) ? "" : String.format(Locale.SIMPLIFIED_CHINESE, "回复<font color='#E43830'>%s</font>&#32", item.getPreNickName());
                        text.setText(Html.fromHtml(String.format(Locale.SIMPLIFIED_CHINESE, "<font color='#E43830'>%s</font>&#32%s&#32：%s", item.getNickName(), strReply, item.getContent())));
                        text.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                            }
                        });
                        HT.getBind().replyList.addView(text);
                    }
                }

                HT.getBind().time.setText(Tool.parseServerTimeToStr(info.getCreateTime()));
                HT.getBind().content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });


                HT.getBind().btReply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (_fatherNode != null){
                            // Replying targets this comment's cid and quotes its text after "：" so
                            // the input can show what is being answered.
                            _fatherNode.setTalkToId(info.getCid(), info.getRNikeName(), "：" + info.getContent(), true);
                        }

                    }
                });

                // Comment likes use type 1 with the sign's aid and the comment's cid in the sid
                // slot, and the count comes from getReplyLikes.
                LikeShow likeShow = new LikeShow(HT.getBind().zan, HT.getBind().zanNum, HT.getBind().btZan, info.getReplyLikes());
                likeShow.setCheck(info.isRLike());
                likeShow.setLikeZeroStr("点赞");
                likeShow.setCallback(new LikeShow.LikeButton() {
                    @Override
                    public void onClickLikeButton() {
                        if (GoalManager.getInstance().isGoalReqOk()) {
                            IGoalReq.ReqGoalLike req = new IGoalReq.ReqGoalLike();
                            req.aid = _signInfo.getAid();
                            req.sid = info.getCid();
                            req.type = 1;
                            GoalManager.getInstance().getGoalReq().onSendGoalLike(context, req, likeShow);
                        }
                    }
                });
            }
        }
    }

    /**
     * Header row holder; it also receives watch and cancel results through IGoalContent.
     */
    class HolderHeader extends RecyclerView.ViewHolder implements IGoalContent {
        protected ItemGoalSignHeadBinding _bind;

        public ItemGoalSignHeadBinding getBind() {
            return _bind;
        }

        public HolderHeader(ItemGoalSignHeadBinding bind) {
            super(bind.getRoot());
            _bind = bind;
        }


        /**
         * The visibility of btCancelFocus is the stored watch state: watching shows cancel and
         * hides focus and the tip, otherwise the reverse.
         */
        public void refreshWatchButton(boolean watch) {
            if (watch) {
                getBind().btFocus.setVisibility(View.GONE);
                getBind().btCancelFocus.setVisibility(View.VISIBLE);
                getBind().btThankTip.setVisibility(View.GONE);
            } else {
                getBind().btCancelFocus.setVisibility(View.GONE);
                getBind().btFocus.setVisibility(View.VISIBLE);
                getBind().btThankTip.setVisibility(View.VISIBLE);
            }
        }

        /**
         * When the id is the current user's, both watch buttons are hidden; in every other case,
         * including an unready request object, both are made visible.
         */
        public void setId(int _id) {
            if (GoalManager.getInstance().isGoalReqOk()) {
                if (GoalManager.getInstance().getGoalReq().checkIsMyId(_id)) {
                    getBind().btFocus.setVisibility(View.GONE);
                    getBind().btCancelFocus.setVisibility(View.GONE);
                } else {
                    getBind().btFocus.setVisibility(View.VISIBLE);
                    getBind().btCancelFocus.setVisibility(View.VISIBLE);
                }
            } else {
                getBind().btFocus.setVisibility(View.VISIBLE);
                getBind().btCancelFocus.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Watch state is not kept in a field; it is read back from btCancelFocus visibility, so
         * anything that changes that visibility changes what the next rlFocus click sends.
         */
        public boolean isLookOn() {
            if (getBind().btCancelFocus.getVisibility() == View.VISIBLE) {
                return true;
            } else {
                return false;
            }
        }

        @Override
        public void onGetGoalContent(GoalContentBean value) {

        }

        /**
         * A cancelled watch switches the buttons to the not-watching layout.
         */
        @Override
        public void onCancelGoal() {
            refreshWatchButton(false);
        }

        @Override
        public void onWatchGoal() {
            refreshWatchButton(true);
        }
    }


    /**
     * Comment row holder; all binding is done in onBindViewHolder through getBind().
     */
    class HolderItem extends RecyclerView.ViewHolder {
        protected ItemGoalSignReplyBinding _bind;

        public ItemGoalSignReplyBinding getBind() {
            return _bind;
        }

        public HolderItem(ItemGoalSignReplyBinding bind) {
            super(bind.getRoot());
            _bind = bind;
        }

        /**
         * Returns the name unchanged; job is not used.
         */
        public String parseNameAndJob(String name, int job) {
            return name;
        }
    }
}
