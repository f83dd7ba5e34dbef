/*
 * Shows one team sign-in post with its reply thread and lets the viewer reply, send a
 * dialog-chosen reason about a reply, and page through replies. initView reads the post ids from
 * the intent and requests page 1. getSignDetail fills the header views from each response and
 * either replaces or appends the adapter's replies, depending on the page. The click handlers set
 * up in refresh() store the reply target in isGoalReply, rcid and hintName through setTalkToId.
 * comment() reads that state, posts the reply, then reloads page 1.
 */
package com.mimeza.goalcountdown.teamGoal;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minelio.fast.FastActivity;
import com.minelio.fast.RefreshCount;
import com.minelio.fast.Tool;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.CommonRetBean;
import com.mimeza.goalcountdown.databinding.TeamSignContentActivityBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import retrofit2.Call;
import retrofit2.Response;

public class TeamSignContentActivity extends FastActivity {
    protected TeamSignContentActivityBinding _binding;
    private int sid = 0;
    private GoalReplyAdapter adapter;
    /**
     * 0 sends the reply to the post itself, and 1 answers the reply whose cid is in rcid; the
     * value is sent as the comment's type.
     */
    private int isGoalReply = 0;
    private String hintName = "";
    /**
     * Holds the cid of the reply being answered; comment() overwrites it with 0 when isGoalReply
     * is 0.
     */
    private int rcid;
    private GoalReplyBean goalReplyBean;
    /**
     * Filled from a successful detail response and copied into every comment request; it stays 0
     * until such a response arrives.
     */
    private int gid;
    /**
     * Holds the current page and page size shared by getSignDetail's request and the refresh
     * layout's paging state.
     */
    protected RefreshCount _refreshCount = new RefreshCount(10);
    private int teamId;
    private int leaderUid = 0;
    /**
     * The post author's name from the latest response, used as the reply target by the two
     * post-level reply buttons.
     */
    private String NickName;
    private int uid;

    @Override
    protected void initView(Bundle savedInstanceState) {
        _binding = DataBindingUtil.setContentView(this, R.layout.team_sign_content_activity);
        sid = getIntent().getIntExtra("sid", 0);
        leaderUid = getIntent().getIntExtra("leaderUid", 0);
        teamId = getIntent().getIntExtra("teamId", 0);
        uid = getIntent().getIntExtra("uid", 0);
        // The ids are compared as strings. With no uid extra the value is 0, so the button shows
        // until the detail response recomputes it from the post's own uid.
        if (DataManager.getInstance().getUserInfo().getId().equals(uid+"")){
            _binding.btFocus.setVisibility(View.GONE);
        }else {
            _binding.btFocus.setVisibility(View.VISIBLE);
        }
        adapter = new GoalReplyAdapter(R.layout.team_reply_item, null);
        initRecyclerView(_binding.rvList, adapter, RecyclerView.VERTICAL);
        adapter._fatherNode = this;
        // leaderUid is set through the class rather than this adapter, so every GoalReplyAdapter
        // instance sees the same value.
        GoalReplyAdapter.leaderUid = leaderUid;
        getSignDetail(1);
    }

    @Override
    protected void refresh() {
        // The handlers below read adapter, so they depend on initView having created it first.
        _binding.btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // bt and commentHead both aim the reply at the post (type 0) with the author's name; they
        // differ only in whether the keyboard is hidden or shown.
        _binding.bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isGoalReply = 0;
                hintName = NickName;
                setTalkToId(hintName, false, rcid, isGoalReply);
            }
        });
        _binding.commentHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isGoalReply = 0;
                hintName = NickName;
                setTalkToId(hintName, true, rcid, isGoalReply);

            }
        });
        _binding.send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // comment() runs only when Tool.isOkStr accepts the typed text; otherwise the tap
                // does nothing.
                if (Tool.isOkStr(_binding.write.getText().toString())) {
                    comment();
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a reply switches to reply-to-reply mode. For example, tapping a row
                // whose cid is 58 later sends type 1 with rcid 58.
                isGoalReply = 1;
                rcid = TeamSignContentActivity.this.adapter.getData().get(position).getCid();
                hintName = TeamSignContentActivity.this.adapter.getData().get(position).getNickName();
                setTalkToId(hintName, true, rcid, isGoalReply);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the btFocus child of a row acts here, and it passes that row's cid to
                // TeamJB.
                if ( view.getId() == R.id.btFocus){
                    TeamJB(TeamSignContentActivity.this.adapter.getData().get(position).getCid());
                }
            }
        });
        _binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getSignDetail(1);
            }
        });
        _binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for the page after the one last recorded; getSignDetail records the new
                // page before the request goes out.
                getSignDetail(_refreshCount.getCurrentPage() + 1);
            }
        });
    }
    /**
     * Opens the reason dialog. Once a reason is sent, it posts the reason with the reply id and
     * the fixed type 303, shows the server's ret_msg as a tip, and ignores failures.
     */
    private void TeamJB(int id){
        Tool.showJbReasonDlg(new Tool.IJbReason() {
            @Override
            public void onSendJb(String reason) {
                Net.MyGoal.TeamGoalLike teamGoalLike = new Net.MyGoal.TeamGoalLike();
                teamGoalLike.content = reason;
                teamGoalLike.id = id;
                teamGoalLike.type = 303;
                NetManager.getInstance().create(Net.MyGoal.class).TeamGoalLike(Net.java2Map(teamGoalLike)).enqueue(new NetManager.CallbackEx<CommonRetBean>() {
                    @Override
                    public void onOk(Call<CommonRetBean> call, Response<CommonRetBean> response) {
                        Tool.Tip(response.body().getRet_msg(),TeamSignContentActivity.this);
                    }

                    @Override
                    public void onFailed() {

                    }
                });
            }
        },this);
    }
    /**
     * Stores the reply target that comment() reads and shows the input bar. The hint reads 回复
     * (reply) followed by the name, and focus is requested on the input whether or not the
     * keyboard was shown.
     */
    public void setTalkToId(String name, boolean isFocus, int rcid, int type) {
        this.isGoalReply = type;
        _binding.talkNode.setVisibility(View.VISIBLE);
        hintName = name;
        this.rcid = rcid;
        _binding.write.setHint("回复" + Tool.getOkNick(hintName) + "：");
        if (isFocus) {
            Tool.showInput(_binding.write, this);
        } else {
            Tool.hideKeyboard(this);
        }
        if (!(_binding.write.isFocused())) {
            _binding.write.requestFocus();
        }
    }

    /**
     * A GridLayoutManager with one span lays the items out in a single column, so it behaves like
     * a plain list in the given orientation.
     */
    private void initRecyclerView(RecyclerView recyclerView, BaseQuickAdapter adapter, int Orientation) {
        recyclerView.setHasFixedSize(false);
        //创建布局管理
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        //设置RecyclerView 布局
        layoutManager.setOrientation(Orientation);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }


    private void getSignDetail(int page) {
        Net.MyGoal.GoalSignDetail signDetail = new Net.MyGoal.GoalSignDetail();
        signDetail.page = page;
        signDetail.limit = _refreshCount.getPageSize();
        signDetail.sid = sid;
        signDetail.teamId = teamId;
        // Each showLoading here is matched by a hideLoading in both onOk and onFailed.
        showLoading();
        // The page is recorded before the request goes out, so load-more builds on it. onOk uses
        // this request's own page to choose between replacing and appending.
        final int prevPage = _refreshCount.getCurrentPage();
        _refreshCount.setCurrentPage(page);
        NetManager.getInstance().create(Net.MyGoal.class).GoalSignDetail(Net.java2Map(signDetail)).enqueue(new NetManager.CallbackEx<GoalReplyBean>() {
            @Override
            public void onOk(Call<GoalReplyBean> call, Response<GoalReplyBean> response) {
                goalReplyBean = response.body();
                hideLoading();
                // Paging state is updated from ret_count before ret_success is checked, so the
                // refresh layout finishes loading even when the server reports failure.
                _refreshCount.setMaxCount(goalReplyBean.getRet_count(), _binding.refreshLayout);
                _refreshCount.loadOver(true, _binding.refreshLayout);
                if (goalReplyBean.isRet_success()) {
                    gid = goalReplyBean.getRet_object().getGid();
                    // If no pictures are parsed, both image rows are hidden. Otherwise llImages is
                    // rebuilt and llImages2 keeps whatever visibility it had.
                    if (Tool.parseSignPic(goalReplyBean.getRet_object().getSrc()).size() == 0) {
                        _binding.llImages.setVisibility(View.GONE);
                        _binding.llImages2.setVisibility(View.GONE);
                    } else {
                        _binding.llImages.setVisibility(View.VISIBLE);
                        _binding.llImages.removeAllViews();
                        for (int i = 0; i < Tool.parseSignPic(goalReplyBean.getRet_object().getSrc()).size(); i++) {
                            // Only the first five parsed pictures are added; any further entries
                            // are skipped.
                            if (i < 5) {
                                ImageShowBig imageShowBig=new ImageShowBig(TeamSignContentActivity.this);
                                imageShowBig.init(Tool.parseSignPic(goalReplyBean.getRet_object().getSrc()).get(i));
                                _binding.llImages.addView(imageShowBig);
                            }
                        }
                    }
                    _binding.content.setText(Tool.getOkStr(goalReplyBean.getRet_object().getContent()));
                    _binding.title.setText(Tool.getOkStr(goalReplyBean.getRet_object().getTitle()));
                    _binding.tvTime.setText(Tool.getOkStr(goalReplyBean.getRet_object().getSignTime()));
                    String ava = Tool.getOkStr(goalReplyBean.getRet_object().getAvator());
                    if (ava != null && ava.length() > 0) {
                        DataManager.getInstance().refreshHead(TeamSignContentActivity.this, _binding.headPic, ava);
                    }
                    // hintName is reset to the author's name here, while isGoalReply and rcid keep
                    // their current values.
                    NickName = goalReplyBean.getRet_object().getNickName();
                    if (Tool.isOkStr(NickName)) {
                        hintName = NickName;
                        _binding.userName.setText("" + NickName);
                        _binding.userName.setVisibility(View.VISIBLE);
                    } else {
                        _binding.userName.setVisibility(View.GONE);
                    }
                    // Recomputed from the post's own uid, this overrides the choice initView made
                    // from the intent extra.
                    if (DataManager.getInstance().getUserInfo().getId().equals(goalReplyBean.getRet_object().getUid() + "")) {
                        _binding.btFocus.setVisibility(View.GONE);
                    } else {
                        _binding.btFocus.setVisibility(View.VISIBLE);
                    }
                    // The leader test wins over membership. With leaderUid 7, a post by uid 7 gets
                    // the 团长 (leader) badge even when isMember is 1, and a member with uid 9 gets
                    // 团员 (member).
                    if (goalReplyBean.getRet_object().getIsMember() > 0 && leaderUid != goalReplyBean.getRet_object().getUid()) {
                        _binding.identify.setBackgroundResource(R.drawable.team_preson_flag);
                        _binding.identify.setVisibility(View.VISIBLE);
                        _binding.identify.setText("团员");
                    } else if (leaderUid == goalReplyBean.getRet_object().getUid()) {
                        _binding.identify.setBackgroundResource(R.drawable.team_preson_flag1);
                        _binding.identify.setVisibility(View.VISIBLE);
                        _binding.identify.setText("团长");
                    } else {
                        _binding.identify.setVisibility(View.GONE);
                    }
                    // Page 1 replaces the list, and a missing reply list installs the empty view.
                    // Later pages append to the existing rows, and a null list on a later page
                    // changes nothing.
                    if (1 == page) {
                        adapter.getData().clear();
                        if (goalReplyBean.getRet_object().getReply() != null) {
                            adapter.addData(goalReplyBean.getRet_object().getReply());
                        } else {
                            adapter.getData().clear();
                            View emtView = getLayoutInflater().inflate(R.layout.reply_no_data, null);
                            emtView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                            adapter.notifyDataSetChanged();
                            adapter.setEmptyView(emtView);
                        }
                    } else if (goalReplyBean.getRet_object().getReply() != null) {
                        adapter.addData(goalReplyBean.getRet_object().getReply());
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailed() {
                hideLoading();
                _refreshCount.loadOver(false, _binding.refreshLayout);
                // The earlier page is restored only if no newer request has changed it. For
                // example, a load-more from page 2 records 3, fails, and the page goes back to 2.
                if (_refreshCount.getCurrentPage() == page) {
                    _refreshCount.setCurrentPage(prevPage);
                }
            }
        });
    }

    private void comment() {
        Net.MyGoal.GoalComment goalComment = new Net.MyGoal.GoalComment();
        goalComment.content = _binding.write.getText().toString();
        // Replies to the post always send rcid 0, whatever value an earlier row tap left behind.
        if (isGoalReply == 0) {
            rcid = 0;
        }
        goalComment.rcid = rcid;
        goalComment.sid = sid;
        goalComment.type = isGoalReply;
        goalComment.gid = gid;
        NetManager.getInstance().create(Net.MyGoal.class).GoalComment(Net.java2Map(goalComment)).enqueue(new NetManager.CallbackEx<CommonRetBean>() {
            @Override
            public void onOk(Call<CommonRetBean> call, Response<CommonRetBean> response) {
                if (response.body().isRet_success()) {
                    _binding.write.setText("");
                    // Passing false hides the keyboard but keeps the same reply target. Reloading
                    // page 1 then replaces the list so the new reply appears.
                    setTalkToId(hintName, false, rcid, isGoalReply);
                    getSignDetail(1);
                }
            }

            @Override
            public void onFailed() {

            }
        });
    }

}
