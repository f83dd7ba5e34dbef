/*
 * Shows the replies to one question in a RecyclerView and lets the user like, report or delete a
 * reply, or open a screen to answer the question or a reply. reresh replaces all rows from the
 * first entry of a detail response and records the question id and text, which the click handlers
 * later put into Intents; add appends the replies of a further response. When a response has no
 * replies, one blank placeholder row is added and nodataIndex points at it, so getItemViewType
 * returns NODATA there and a separate layout is inflated for it. reportReply, delReply and the
 * like handler send requests through NetManager with the user's token, and a successful delete
 * asks _gaysDetails to refresh.
 */
package com.mimeza.goalcountdown.study;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.minelio.fast.Tool;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.CommonRetBean;

import fast.com.mimeza.mygoal.GoalManager;
import fast.com.mimeza.mygoal.widget.NameAndFlag;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Binds two row kinds: normal reply rows held in MyHolder, and a single placeholder row that
 * appears only when the last reresh brought no replies.
 */
public class AskDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Rows in display order. After a reresh with no replies it holds exactly one ReplyBeanX built
     * with the no-arg constructor, so its reply and list are null.
     */
    private ArrayList<AskReplyDetailBean.RetDataBean.ReplyBeanX> _data= new ArrayList<>();
    /**
     * View type for a real reply row; getItemViewType returns it for every position except
     * nodataIndex.
     */
    public static final int NORMAL = 1;
    public static final int NODATA = 4;
    private Context context;
    /**
     * Screen that is told to refresh after a successful delete; when it is null, a delete still
     * shows the server message but reloads nothing.
     */
    public ActivityGaysDetail _gaysDetails;
    /**
     * Position of the placeholder row, or -1 when the rows are real replies. Only reresh sets it:
     * 0 for an empty response, -1 otherwise.
     */
    private int nodataIndex = -1;
    private String _content;
    /**
     * Question id from the last reresh, -1 until then; it is sent as the "qid" extra by both reply
     * buttons.
     */
    private int _qid = -1;
    public AskDetailAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends the replies of the first RetDataBean after the current rows and notifies only that
     * range; for example, 10 rows plus 5 new replies gives notifyItemRangeInserted(10, 5).
     * ret_data must have at least one entry, and its Reply list must be non-null.
     */
    public void add(AskReplyDetailBean data) {
        int pos = _data.size();
        _data.addAll(pos,data.getRet_data().get(0).getReply());
        notifyItemRangeInserted(pos, _data.size() - pos);
    }
    /**
     * Replaces every row with the replies of the first RetDataBean and stores its qid and question
     * text for the reply Intents. It uses notifyDataSetChanged because both the row count and the
     * view types may change.
     */
    public void reresh(AskReplyDetailBean data) {
        _data.clear();

        _qid = data.getRet_data().get(0).getQid();
        _content = data.getRet_data().get(0).getQuestion();

        this._data.addAll(data.getRet_data().get(0).getReply());
        // With zero replies, one empty bean is added so that getItemCount is 1 and position 0
        // matches nodataIndex, which shows the no-data layout instead of an empty list.
        if(data.getRet_data().get(0).getReply().size() > 0) {
            nodataIndex = -1;
        } else {
            nodataIndex = 0;
            _data.add(new AskReplyDetailBean.RetDataBean.ReplyBeanX());
        }

        notifyDataSetChanged();
    }

    /**
     * Sends a report of reply qrid with the given reason text. The user id is filled in only when
     * the user is logged in, while the token is always read from the user info. A server message
     * is shown only for HTTP 200, and a failure is silent.
     */
    public void reportReply(int qrid, String reason) {
        Net.ReqAsk.ReqAskReportReply reply = new Net.ReqAsk.ReqAskReportReply();
        reply.qrid = qrid;
        reply.content = reason;

        if(DataManager.getInstance().isLogin()) {
            reply.uid= "" + DataManager.getInstance().getUserInfo().getId();
        }

        NetManager.getInstance().create(Net.ReqAsk.class).reportReply(Net.java2Map(reply),
                DataManager.getInstance().getUserInfo().getToken()).enqueue(new NetManager.CallbackEx<CommonRetBean>() {
            @Override
            public void onOk(Call<CommonRetBean> call, Response<CommonRetBean> response) {
                if(200 == response.code()) {
                    Tool.Tip(response.body().getRet_msg(), context);
                }
            }

            @Override
            public void onFailed() {

            }

        });
    }
    /**
     * Caches the views of one item_ask_detail row so that binding does not look them up again on
     * each scroll.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        CommentList replyList;
        View _bt;
        ImageView _head;
        NameAndFlag _name;
        TextView _grade;
        TextView _content;
        TextView _atUser;
        TextView _zanNum;

        View _btWrite;
        View _btZan;
        View _btOp;
        RadioButton _zan;
        TextView _time;

        public MyHolder(View itemView) {
            super(itemView);

            _bt = itemView.findViewById(R.id.bt);
            _head = itemView.findViewById(R.id.head);
            _name = itemView.findViewById(R.id.name);
            _grade = itemView.findViewById(R.id.grade);
            _content = itemView.findViewById(R.id.content);
            _atUser = (TextView) itemView.findViewById(R.id.atUser);
            _zanNum = (TextView) itemView.findViewById(R.id.zanNum);

            _btWrite = itemView.findViewById(R.id.btWrite);
            _btZan = itemView.findViewById(R.id.btZan);
            _zanNum = (TextView) itemView.findViewById(R.id.zanNum);

            _btOp = itemView.findViewById(R.id.btOp);

            _zan = itemView.findViewById(R.id.zan);
            _time = (TextView) itemView.findViewById(R.id.time);

            replyList = itemView.findViewById(R.id.replyList);
        }
    }

    /**
     * Asks the server to delete reply qr_id, using a ReqAskLikeReply to carry the reply id and the
     * user id. The server message is shown for any HTTP 200 answer, but the screen refreshes only
     * when the body reports ret_success.
     */
    public void delReply(int qr_id) {
        Net.ReqAsk.ReqAskLikeReply reply = new Net.ReqAsk.ReqAskLikeReply();
        reply.qrid = qr_id;
        if(DataManager.getInstance().isLogin()) {
            reply.uid= "" + DataManager.getInstance().getUserInfo().getId();
        }


        NetManager.getInstance().create(Net.ReqAsk.class).delReply(Net.java2Map(reply),
                DataManager.getInstance().getUserInfo().getToken()).enqueue(new NetManager.CallbackEx<CommonRetBean>() {
            @Override
            public void onOk(Call<CommonRetBean> call, Response<CommonRetBean> response) {
                if(200 == response.code()) {
                    CommonRetBean bean;
                    bean = response.body();
                    Tool.Tip(bean.getRet_msg(), context);
                    if(bean.isRet_success()) {
                        if(_gaysDetails != null) {
                            _gaysDetails.refresh();
                        }
                    }
                }
            }

            @Override
            public void onFailed() {

            }

        });
    }
    /**
     * Chooses the layout by position alone: only the position equal to nodataIndex is NODATA, so
     * with nodataIndex at -1 every row is NORMAL.
     */
    @Override
    public int getItemViewType(int position) {
        if(position == nodataIndex)
            return NODATA;

        return NORMAL;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == NODATA) {
            // The placeholder needs no view references, so it uses an anonymous ViewHolder around
            // the inflated no-data layout.
            return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_ask_detail_nodata, parent, false)){};
        }
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.item_ask_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int i) {
        // The placeholder bean is not null, so it passes the null check and reaches the NODATA
        // branch.
        final AskReplyDetailBean.RetDataBean.ReplyBeanX info = _data.get(i);
        int type = getItemViewType(i);
        if(null == info)
            return;
        if(type == NODATA) {
            // Tapping the placeholder opens ActivityAskReply with bReplyQuestion set to true and
            // the question id and text, to answer the question itself.
            holder1.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(context, ActivityAskReply.class);

                    i.putExtra("qid", _qid);
                    i.putExtra("content", _content);
                    i.putExtra("bReplyQuestion", true);

                    context.startActivity(i);
                }
            });
        } else {
             final   MyHolder holder = (MyHolder)holder1;

            // The avatar is loaded only when its id is non-empty.
            String avatorId = info.getReply().getAvator();
            if(null != avatorId && avatorId.length() > 0)
                DataManager.getInstance().refreshHead(context, holder._head, avatorId);

            holder._head.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoalManager.showOtherInfo(info.getReply().getUid(), context);
                }
            });

            // The grade is cleared and hidden on every bind, so rows never show a grade.
            holder._grade.setText("");
            holder._grade.setVisibility(View.GONE);
            Tool.isTeacher(info.getReply().getUserType());
            holder._name.setName(info.getReply().getNikeName());

            holder._name.setJob(info.getReply().getUserType());

            // A count of zero leaves the text blank, and any positive count is shown as digits.
            // The like handler later reads this same text back to increase it.
            holder._zanNum.setText("");
            if(info.getReply().getLikes() > 0)
                holder._zanNum.setText("" + info.getReply().getLikes());

            holder._time.setText(Tool.parseServerTimeToStr(info.getReply().getCreateTime()));
            holder._content.setText(Tool.ToDBC(Tool.getOkStr(info.getReply().getContent())));
            String content = Tool.ToDBC(Tool.getOkStr(info.getReply().getContent()));
             // Paid replies, those with Integral above 0, are cut to 30 characters. For example, a
             // 45-character reply shows characters 0 to 29, then "...", a line break and a red
             // notice, all rendered by Html.fromHtml. A reply of 30 characters or fewer, or one
             // with Integral 0, keeps its full text.
             int sz = 30;
            if(content.length() > sz && info.getReply().getIntegral() > 0) {
                String buyStr = String.format("%s...<br><font color='#ee0000'>老师回答仅有问题的发起者才能查看全部</font>", content.substring(0, sz));
                holder._content.setText(Html.fromHtml(buyStr));
            }

            // Nested replies stay hidden unless the list has entries. The option, reply and like
            // handlers below are set up for every reply, so a recycled row acts on its own.
            holder.replyList.setVisibility(View.GONE);
            if(null != info.getList()) {
                // Old nested views are cleared before init fills the list for this reply. The list
                // is made visible only when it has at least one entry.
                holder.replyList.removeAllViews();
                if(info.getList().size() > 0)
                holder.replyList.setVisibility(View.VISIBLE);
                holder.replyList.init(info, context);
            }

                // Each tap builds a new focusable popup below the options button, offering report
                // and, for some users, delete.
                holder._btOp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        View v1 = LayoutInflater.from(context).inflate(R.layout.dlg_ask_detail_pop, null);
                        final PopupWindow pop = new PopupWindow(v1, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                        int[] location = new int[2];
                        v.getLocationOnScreen(location);
                        // The popup gets a fully transparent drawable as its background, and
                        // setOutsideTouchable is set, so a touch outside can close it.
                        pop.setBackgroundDrawable(new ColorDrawable(0x00000000));
                        pop.showAsDropDown(v);
                        pop.setOutsideTouchable(true);

                        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                            }
                        });

                        v1.findViewById(R.id.btJb).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pop.dismiss();
                                // Reporting needs a login; a guest is asked to register instead of
                                // seeing the reason dialog.
                                if(!DataManager.getInstance().isLogin()) {
                                    DataManager.wantUserToRegist(context);
                                    return;
                                }
                                // Login is checked again when the reason is sent, because the
                                // dialog stays open while the user types.
                                Tool.showJbReasonDlg(new Tool.IJbReason() {
                                    @Override
                                    public void onSendJb(String reason) {
                                        if(DataManager.getInstance().isLogin()) {
                                            reportReply(info.getReply().getQrid(), reason);
                                        } else {
                                            DataManager.wantUserToRegist(context);
                                        }
                                    }
                                }, context);
                            }
                        });

                        // Delete is shown to the reply's author, and also to any logged-in user
                        // whose type is above 2.
                        View btDel = v1.findViewById(R.id.btDel);

                        btDel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pop.dismiss();
                                if(DataManager.getInstance().isLogin()) {
                                    delReply(info.getReply().getQrid());
                                } else {
                                    DataManager.wantUserToRegist(context);
                                }
                            }
                        });

                        // The reply author's Uid is compared with the logged-in user's id, which
                        // is stored as a string and parsed to int.
                        if(info.getReply().getUid() == Integer.parseInt(DataManager.getInstance().getUserInfo().getId())) {
                            btDel.setVisibility(View.VISIBLE);
                        } else {
                            btDel.setVisibility(View.GONE);
                        }

                        // Runs after the author check, so a user type above 2 shows delete for
                        // every reply.
                        if(DataManager.getInstance().isLogin() && DataManager.getInstance().getUserInfo().getUserType() > 2) {
                            btDel.setVisibility(View.VISIBLE);
                        }
                    }
                });

                // The bound reply is kept in the tag, and the click reads it back from the view
                // that was tapped.
                holder._bt.setTag(info);
                holder._bt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AskReplyDetailBean.RetDataBean.ReplyBeanX info = (AskReplyDetailBean.RetDataBean.ReplyBeanX)v.getTag();
                        // Opens ActivityAskReply to answer this reply. It sends qid, the reply's
                        // qrid and the reply's content, and unlike the placeholder it sends no
                        // bReplyQuestion.
                        Intent i = new Intent(context, ActivityAskReply.class);

                        i.putExtra("qid", _qid);
                        i.putExtra("qrid", info.getReply().getQrid());
                        i.putExtra("content", info.getReply().getContent());
                        context.startActivity(i);
                    }
                });

                // Final copies of this row's views, so the network callback can update the row
                // after the response arrives.
                final RadioButton radioButton = holder._zan;
                final TextView zanNum = holder._zanNum;
                final View btZan = holder._btZan;

                holder._btZan.setTag(info);
                holder._btZan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A row that is already liked ignores taps, so no second like request is
                        // sent.
                        if(radioButton.isChecked())
                            return;
                        if(DataManager.getInstance().isLogin()) {
                            final AskReplyDetailBean.RetDataBean.ReplyBeanX info = (AskReplyDetailBean.RetDataBean.ReplyBeanX)v.getTag();
                            Net.ReqAsk.ReqAskLikeReply reply = new Net.ReqAsk.ReqAskLikeReply();
                            reply.qrid = info.getReply().getQrid();

                            NetManager.getInstance().create(Net.ReqAsk.class).likeReply(Net.java2Map(reply),
                                    DataManager.getInstance().getUserInfo().getToken()).enqueue(new NetManager.CallbackEx<CommonRetBean>() {
                                @Override
                                public void onOk(Call<CommonRetBean> call, Response<CommonRetBean> response) {
                                    if(200 == response.code()) {
                                        CommonRetBean bean;
                                        bean = response.body();
                                        Tool.Tip(bean.getRet_msg(), context);
                                        // On success the row is marked liked, made unclickable,
                                        // and its shown count goes up by one; for example, "3"
                                        // becomes "4". The bean's stored Likes is not changed.
                                        if(bean.isRet_success()) {
                                            radioButton.setChecked(true);
                                            btZan.setClickable(false);
                                            int num = Tool.getOkInt(zanNum.getText().toString());
                                            num++;
                                            zanNum.setText("" + num);
                                        }
                                    }
                                }

                                @Override
                                public void onFailed() {

                                }

                            });
                        } else {
                            DataManager.wantUserToRegist(context);
                        }
                    }
                });

                // The checked state comes from LikeId, where any value above 0 counts as liked. It
                // is set on every bind, so a recycled row shows the state of its own reply.
                if(info.getReply().getLikeId() > 0) {
                    holder._zan.setChecked(true);
                } else {
                    holder._zan.setChecked(false);
                }

        }
    }

    /**
     * The count includes the placeholder, so an empty response gives 1 row.
     */
    @Override
    public int getItemCount() {
        return _data.size();
    }
}
