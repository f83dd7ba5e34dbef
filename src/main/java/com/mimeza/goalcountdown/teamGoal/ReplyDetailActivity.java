/*
 * Shows one team message with its author's details and pages through the replies under it, letting
 * the user reply, report or delete. initView reads the message and author from the launching
 * Intent, fills the header, sets up the list adapter and the delete/report button, then loads page
 * 1. refresh() wires the click, pull-to-refresh and load-more listeners, and it uses the adapter
 * that initView creates. The fields toId and hintName hold the current reply target: header clicks
 * reset it to the top message EventId, tapping a row points it at that row's chat, and chat()
 * posts to whatever toId holds at send time.
 */
package com.mimeza.goalcountdown.teamGoal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minelio.fast.CreateTimerDialog;
import com.minelio.fast.FastActivity;
import com.minelio.fast.RefreshCount;
import com.minelio.fast.Tool;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.CommonRetBean;
import com.mimeza.goalcountdown.databinding.ReplyDetailActivityBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import fast.com.mimeza.mygoal.OtherInfoActivity;

import retrofit2.Call;
import retrofit2.Response;

public class ReplyDetailActivity extends FastActivity {
    protected ReplyDetailActivityBinding _binding;
    private ReplyDetailListAdapter adapter;
    /**
     * Id of the top message, used as chatId for every list request; stays 0 when the extra is
     * missing, and then initView skips the first load.
     */
    private int EventId = 0;
    /**
     * Paging state shared by GetChatDetail and the load-more listener; its page size becomes the
     * request limit and its current page decides the next page to ask for.
     */
    protected RefreshCount _refreshCount = new RefreshCount(10);
    /**
     * Chat id the next sent reply goes to; starts at 0 and is set to EventId once initView finds
     * EventId above 0.
     */
    private int toId = 0;
    /**
     * Name shown in the input hint "回复<name>：" and kept in step with toId by every place that
     * changes the target.
     */
    private String hintName = "";
    private String Avator;
    private String Content;
    private String Time;
    private String NickName;
    private String Province;
    private int Age;
    private int Gender;
    private int leaderUid;
    private int IsMember;
    private int teamId;
    private int Uid;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Binding must exist before any view below is touched, and refresh() relies on it as well.
        _binding = DataBindingUtil.setContentView(this, R.layout.reply_detail_activity);

        Intent intent = getIntent();

        // Missing string extras come back null and missing int extras as 0, so the checks below
        // guard the strings and the int fields fall back to 0.
        Avator = intent.getStringExtra("Avator");
        Time = intent.getStringExtra("Time");
        Content = intent.getStringExtra("Content");
        NickName = intent.getStringExtra("NickName");
        Province = intent.getStringExtra("Province");
        EventId = intent.getIntExtra("EventId", 0);
        teamId = intent.getIntExtra("teamId", 0);
        Age = intent.getIntExtra("Age", 0);
        Gender = intent.getIntExtra("Gender", 0);
        IsMember = intent.getIntExtra("IsMember", 0);
        leaderUid = intent.getIntExtra("leaderUid", 0);
        Uid = intent.getIntExtra("Uid", 0);

        _binding.SexAndAge.setSexAndAge(Tool.getSexStr(Gender), Age);

        _binding.tvTime.setText(Time);

        // Location is shown only when Tool.isOkStr accepts the province; otherwise it is removed
        // from the layout with GONE.
        if (Tool.isOkStr(Province)) {
            _binding.location.setText(Province);

            _binding.location.setVisibility(View.VISIBLE);
        } else {
            _binding.location.setVisibility(View.GONE);
        }

        String headPic = Tool.getOkStr(Avator);
        // Avatar loading is skipped for a null or empty value after Tool.getOkStr.
        if (headPic != null && headPic.length() > 0) {
            DataManager.getInstance().refreshHead(this, _binding.headPic, headPic);
        }

        // hintName starts as the author's nickname, so a reply typed before any row is tapped is
        // hinted at the top author.
        if (Tool.isOkStr(NickName)) {
            hintName = NickName;
            _binding.userName.setText("" + NickName);

            _binding.userName.setVisibility(View.VISIBLE);

            _binding.titleName.setText(NickName + "的留言");
        } else {
            _binding.userName.setVisibility(View.GONE);
        }

        // Badge choice: with leaderUid 5, Uid 7 and IsMember 1 the member badge shows; with Uid 5
        // the leader badge shows whatever IsMember is; with Uid 7 and IsMember 0 no badge shows.
        if (IsMember > 0 && leaderUid != Uid) {
            _binding.identify.setBackgroundResource(R.drawable.team_preson_flag);
            _binding.identify.setVisibility(View.VISIBLE);
            _binding.identify.setText("团员");
        } else if (leaderUid == Uid) {
            _binding.identify.setBackgroundResource(R.drawable.team_preson_flag1);
            _binding.identify.setVisibility(View.VISIBLE);
            _binding.identify.setText("团长");
        } else {

            _binding.identify.setVisibility(View.GONE);
        }

        _binding.content.setText(Tool.getOkStr(Content));

        // Adapter starts with no data; GetChatDetail fills it later.
        adapter = new ReplyDetailListAdapter(R.layout.team_reply_item, null);
        initRecyclerView(_binding.rvList, adapter, RecyclerView.VERTICAL);
        // Gives the adapter a reference back to this activity.
        adapter._fatherNode = this;

        // Static assignment on the adapter class, so it applies to every ReplyDetailListAdapter
        // instance, not just this one.
        ReplyDetailListAdapter.leaderUid = leaderUid;

        // The button deletes when the message author is the logged-in user and reports otherwise.
        // Either action targets the top message, EventId, whatever reply was tapped.
        if (DataManager.getInstance().getUserInfo().getId().equals("" + Uid)) {
            _binding.btFocus.setText("删除");
            type = 1;
        } else {
            _binding.btFocus.setText("举报");
            type = 0;
        }
        _binding.btFocus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 0)
                    TeamJB(EventId);
                else {
                    DelChat(EventId);
                }
            }
        });

        // Only a positive EventId triggers the first load; otherwise the list stays empty until a
        // pull-to-refresh.
        if (EventId > 0) {
            toId = EventId;
            GetChatDetail(1);
        }
    }

    /**
     * Asks for confirmation in a CreateTimerDialog before deleting chatId. Only OnSaveOk and
     * OnSaveCancel return listeners; the other callbacks return null.
     */
    private void DelChat(int chatId) {
        CreateTimerDialog createTimerDialog = new CreateTimerDialog(this);
        createTimerDialog.show();
        createTimerDialog.setData(false, false, null, 0);
        createTimerDialog.setFinishToast("留言删除后，该留言下的所有数据将不再显示，您确定要删除吗？", "删除", "再想想");


        createTimerDialog.setOnClick(new CreateTimerDialog.Onclick() {
            @Override
            public View.OnClickListener OnTimerCancel() {
                return null;
            }

            @Override
            public View.OnClickListener OnTimerOk() {
                return null;
            }

            @Override
            public View.OnClickListener OnModifyOk() {
                return null;
            }

            @Override
            public View.OnClickListener OnSaveOk() {
                return new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dialog closes before the request is sent, so a second tap cannot resend
                        // while it is pending.
                        createTimerDialog.dismiss();

                        Net.MyGoal.DelChat info = new Net.MyGoal.DelChat();
                        info.chatId = chatId;
                        NetManager.getInstance().create(Net.MyGoal.class)
                                .DelChat(Net.java2Map(info))
                                .enqueue(new NetManager.CallbackEx<CommonRetBean>() {
                                    @Override
                                    public void onOk(Call<CommonRetBean> call, Response<CommonRetBean> response) {
                                        CommonRetBean retBean = response.body();

                                        // Server message is shown whether or not the delete
                                        // succeeded; only on success does the screen close with
                                        // finish().
                                        Tool.Tip(retBean.getRet_msg(), ReplyDetailActivity.this);

                                        if (retBean.isRet_success()) {
                                            finish();
                                        }
                                    }

                                    @Override
                                    public void onFailed() {
                                    }
                                });
                    }
                };
            }


            @Override
            public View.OnClickListener OnSaveCancel() {
                return new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        createTimerDialog.dismiss();
                    }
                };
            }
        });
    }

    /**
     * Opens the report-reason dialog and sends the chosen text with the given id through the
     * TeamGoalLike request, with type fixed at 303. The id is EventId from the header button or a
     * row's chat id from the list.
     */
    private void TeamJB(int id) {
        Tool.showJbReasonDlg(new Tool.IJbReason() {
            @Override
            public void onSendJb(String value) {

                Net.MyGoal.TeamGoalLike addLike = new Net.MyGoal.TeamGoalLike();

                addLike.content = value;

                addLike.id = id;
                addLike.type = 303;

                NetManager.getInstance().create(Net.MyGoal.class)
                        .TeamGoalLike(Net.java2Map(addLike))
                        .enqueue(new NetManager.CallbackEx<CommonRetBean>() {
                            @Override
                            public void onOk(Call<CommonRetBean> call, Response<CommonRetBean> response) {
                                CommonRetBean retBean = response.body();

                                // Result message is shown on reply; a failed request shows nothing
                                // because onFailed is empty.
                                Tool.Tip(retBean.getRet_msg(), ReplyDetailActivity.this);
                            }

                            @Override
                            public void onFailed() {
                            }
                        });
            }
        }, this);
    }

    /**
     * Shows the input bar, opens or hides the keyboard according to isShow, and makes id the reply
     * target with name in the hint. Row taps, header clicks, input clicks and a successful send
     * all route through here.
     */
    public void setTalkToId(String name, boolean isShow, int id) {
        _binding.talkNode.setVisibility(View.VISIBLE);

        if (isShow) {
            Tool.showInput(_binding.write, this);
        } else {
            Tool.hideKeyboard(this);
        }

        hintName = name;
        toId = id;

        _binding.write.setHint("回复" + Tool.getOkNick(hintName) + "：");

        // Focus is requested only when the field lacks it.
        if (!_binding.write.isFocused()) {
            _binding.write.requestFocus();
        }
    }

    /**
     * Wires all listeners. It dereferences adapter, so it needs initView to have run first.
     */
    @Override
    protected void refresh() {
        _binding.btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        _binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh also resets the reply target to the top message before reloading
                // page 1.
                toId = EventId;
                hintName = NickName;

                GetChatDetail(1);
            }
        });
        _binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Asks for the page after the current one; GetChatDetail moves the current page
                // forward before sending and moves it back on failure.
                GetChatDetail(_refreshCount.getCurrentPage() + 1);
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position indexes the adapter's data, so the tapped row's chat id becomes the
                // reply target.
                toId = ReplyDetailActivity.this.adapter.getData().get(position).getChat().getChatId();

                hintName = ReplyDetailActivity.this.adapter.getData().get(position).getChat().getNickName();

                setTalkToId(hintName, true, toId);
            }
        });

        // Resets the target to the top message without opening the keyboard.
        _binding.bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toId = EventId;

                hintName = NickName;

                setTalkToId(hintName, false, toId);

            }
        });

        _binding.send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text that Tool.isOkStr rejects is not sent.
                if (!Tool.isOkStr(_binding.write.getText().toString()))
                    return;

                chat();
            }
        });

        // Resets the target to the top message and opens the keyboard.
        _binding.commentHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toId = EventId;

                hintName = NickName;

                setTalkToId(hintName, true, toId);
            }
        });

        // Keeps the current target and reopens the keyboard.
        _binding.write.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTalkToId(hintName, true, toId);

            }
        });

        // Opens the top author's profile, passing Uid under the key "fid".
        _binding.headPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent temp = new Intent(ReplyDetailActivity.this, OtherInfoActivity.class);
                temp.putExtra("fid", Uid);
                ReplyDetailActivity.this.startActivity(temp);
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A row's btFocus always reports that row's chat; unlike the header button it
                // never switches to delete.
                if (view.getId() == R.id.btFocus) {
                    TeamJB(ReplyDetailActivity.this.adapter.getData().get(position).getChat().getChatId());
                }
            }
        });
    }

    /**
     * Posts the typed text to the current toId within teamId. On success it clears the input,
     * hides the keyboard and reloads page 1; on failure the text stays in the field.
     */
    private void chat() {
        Net.MyGoal.Chat info = new Net.MyGoal.Chat();
        info.content = _binding.write.getText().toString();
        info.toId = toId;
        info.teamId = teamId;

        NetManager.getInstance().create(Net.MyGoal.class)
                .Chat(Net.java2Map(info))
                .enqueue(new NetManager.CallbackEx<CommonRetBean>() {
                    @Override
                    public void onOk(Call<CommonRetBean> call, Response<CommonRetBean> response) {
                        CommonRetBean retBean = response.body();

                        if (retBean.isRet_success()) {
                            _binding.write.setText("");

                            // Current hintName and toId are passed back unchanged, so the target
                            // stays after sending.
                            setTalkToId(hintName, false, toId);

                            GetChatDetail(1);
                        }
                    }

                    @Override
                    public void onFailed() {
                    }
                });
    }

    /**
     * Requests one page of replies for EventId and updates the list. Example: on page 2, load-more
     * calls with 3; the current page becomes 3 at once, and if the request fails it returns to 2,
     * so the next load-more asks for 3 again.
     */
    private void GetChatDetail(int page) {
        Net.MyGoal.GetChatDetail info = new Net.MyGoal.GetChatDetail();
        info.page = page;
        info.limit = _refreshCount.getPageSize();
        info.chatId = EventId;
        info.teamId = teamId;

        // Set before the request so load-more asks for the next page; onOk uses the requested page
        // to decide between replacing and appending.
        final int lastPage = _refreshCount.getCurrentPage();
        _refreshCount.setCurrentPage(page);

        showLoading();
        NetManager.getInstance().create(Net.MyGoal.class)
                .GetChatDetail(Net.java2Map(info))
                .enqueue(new NetManager.CallbackEx<ReplyDetailBean>() {
                    @Override
                    public void onOk(Call<ReplyDetailBean> call, Response<ReplyDetailBean> response) {
                        ReplyDetailBean retBean = response.body();

                        hideLoading();

                        // Server total and load state are applied before ret_success is checked,
                        // so they update even when the request reports failure.
                        _refreshCount.setMaxCount(retBean.getRet_count(), _binding.refreshLayout);
                        _refreshCount.loadOver(true, _binding.refreshLayout);

                        if (retBean.isRet_success()) {
                            // Page 1 replaces the list, and an empty first page shows the
                            // reply_no_data layout as the empty view; any other page appends.
                            if (1 == page) {
                                if (retBean.getRet_data().size() > 0) {
                                    adapter.getData().clear();
                                    adapter.addData(retBean.getRet_data());
                                } else {
                                    adapter.getData().clear();

                                    // Inflated with no parent, so the layout params are set here
                                    // to fill the list area.
                                    View view = getLayoutInflater().inflate(R.layout.reply_no_data, null);
                                    view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                                    adapter.notifyDataSetChanged();
                                    adapter.setEmptyView(view);
                                }
                            } else {
                                adapter.addData(retBean.getRet_data());
                            }
                        }

                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailed() {
                        hideLoading();
                        _refreshCount.loadOver(false, _binding.refreshLayout);
                        _refreshCount.setCurrentPage(lastPage);
                    }
                });
    }

    /**
     * Single-span GridLayoutManager, so the RecyclerView lays rows out as a plain list in the
     * direction given by style.
     */
    private void initRecyclerView(RecyclerView recyclerView, BaseQuickAdapter adapter, int style) {
        recyclerView.setHasFixedSize(false);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        layoutManager.setOrientation(style);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Set in initView from whether the logged-in user wrote the message, and read by the header
     * button's click listener.
     */
    int type = 0;//0 举报  1 删除
}
