package com.mimeza.goalcountdown.newChat;

import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.mimeza.goalcountdown.databinding.ActivityNewMsgDetailBinding;
import com.mimeza.goalcountdown.my.MyBalanceActivity;
import com.mimeza.goalcountdown.study.ActivityGaysDetail;
import com.mimeza.goalcountdown.teamGoal.TeamGoalDetailActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import fast.com.mimeza.mygoal.GoalContentActivity;
import fast.com.mimeza.mygoal.bean.CommonRetBean1;
import fast.com.mimeza.mygoal.chat.ChatInfoListAdapter;
import fast.com.mimeza.mygoal.chat.ChatListBean;
import fast.com.mimeza.mygoal.chat.NewChatActivity;
import fast.com.mimeza.mygoal.widget.MyInfoHead;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class ActivityNewMsgDetail extends FastActivity {
    private RefreshCount _refreshCount = new RefreshCount(10);
    private RefreshCount _refreshCount2 = new RefreshCount(10);
    protected ActivityNewMsgDetailBinding _binding;
    private AdapterMsgDetail adapterMsgDetail;
    private ChatInfoListAdapter chatInfoListAdapter;
    private int Count = 0;
    private ArrayList<String> list=new ArrayList<>();

    @Override
    protected void refresh() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        _binding = DataBindingUtil.setContentView(this, R.layout.activity_new_msg_detail);
        Tool.fixHeadBar(_binding.headBar, this);

        adapterMsgDetail = new AdapterMsgDetail(R.layout.item_new_msg_type_system, null);
        chatInfoListAdapter = new ChatInfoListAdapter(R.layout.item_new_chat_my_msg, null);

        initRecyclerView(_binding.rvInfoDetail, adapterMsgDetail, LinearLayoutManager.VERTICAL);
        initRecyclerView(_binding.rvInfoDetail2, chatInfoListAdapter, LinearLayoutManager.VERTICAL);

        _binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getData(1);
            }
        });
        _binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                getData(_refreshCount.getCurrentPage() + 1);
            }
        });

        _binding.refreshLayout2.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getChatList(1);
            }
        });
        _binding.refreshLayout2.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                getChatList(_refreshCount2.getCurrentPage() + 1);
            }
        });

        _binding.btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Count = getIntent().getIntExtra("unReadNum", 0);
        if ("reply".equals(getIntent().getStringExtra("type"))) {
            _binding.llInfo.setVisibility(View.VISIBLE);
            _binding.llChatInfo.setVisibility(View.VISIBLE);
            _binding.llwechatInfo.setVisibility(View.VISIBLE);
            _binding.llChatInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setBg(false);
                    getChatList(1);
                }
            });
            _binding.llwechatInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setBg(true);
                }
            });

        } else {
            _binding.llInfo.setVisibility(View.GONE);
            _binding.llChatInfo.setVisibility(View.GONE);
            _binding.llwechatInfo.setVisibility(View.GONE);
        }

        getData(1);

        adapterMsgDetail.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                switch (adapterMsgDetail.getData().get(position).getMsgType()) {
                    case 2:
                        Intent intentCA = new Intent(ActivityNewMsgDetail.this, GoalContentActivity.class);
                        intentCA.putExtra("uid", adapterMsgDetail.getData().get(position).getToUid());
                        intentCA.putExtra("aid", adapterMsgDetail.getData().get(position).getTargetId());
                        startActivity(intentCA);
                        break;
                    case 4://余额
                        Intent money = new Intent(ActivityNewMsgDetail.this, MyBalanceActivity.class);
                        startActivity(money);
                        break;

                    case 9:
                        Intent intentAGD = new Intent(ActivityNewMsgDetail.this, ActivityGaysDetail.class);
                        intentAGD.putExtra("qid", adapterMsgDetail.getData().get(position).getTargetId());
                        intentAGD.putExtra("createTime", Tool.parseServerTime(adapterMsgDetail.getData().get(position).getCreateTime(), "yyyy-MM-dd"));
                        intentAGD.putExtra("Avator", adapterMsgDetail.getData().get(position).getAvator());
                        intentAGD.putExtra("NikeName", adapterMsgDetail.getData().get(position).getNikeName());
                        intentAGD.putExtra("isHome", 1);
                        startActivity(intentAGD);
                        break;
                    case 11://组队目标
                        Intent intentTTD = new Intent(ActivityNewMsgDetail.this, TeamGoalDetailActivity.class);
                        intentTTD.putExtra("teamId", adapterMsgDetail.getData().get(position).getTargetId());
                        startActivity(intentTTD);
                        break;
                }
            }
        });

        chatInfoListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.btShare:
                        delF(view, position);
                        break;case R.id.longClick:
                        list.clear();
                        if (chatInfoListAdapter.getData().get(position).getMale()==1){
                            list.add("男生");
                        }else {
                            list.add("女生");
                        }
                        if (Tool.isOkStr(chatInfoListAdapter.getData().get(position).getProvince())) {
                            list.add(chatInfoListAdapter.getData().get(position).getProvince());
                        }
                        if (Tool.isOkStr(chatInfoListAdapter.getData().get(position).getGrade())) {
                            list.add(chatInfoListAdapter.getData().get(position).getGrade());
                        }
                        Intent intentChat = new Intent(ActivityNewMsgDetail.this, NewChatActivity.class);
                        intentChat.putExtra("toUid", chatInfoListAdapter.getData().get(position).getFromUid());
                        intentChat.putExtra("Name", chatInfoListAdapter.getData().get(position).getNickName());
                        intentChat.putExtra("otherPic", chatInfoListAdapter.getData().get(position).getAvator());
                        intentChat.putExtra("tagList", list);
                        startActivity(intentChat);
                        break;
                }
            }
        });
        chatInfoListAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.longClick:
                        Click();
                        break;
                }
                return true;
            }
        });
    }

    private void delF(View view, int position) {
        View categoryView = LayoutInflater.from(ActivityNewMsgDetail.this).inflate(R.layout.square_pop_dlg2, null);
        final PopupWindow dlg = new PopupWindow(categoryView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        dlg.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dlg.showAsDropDown(view, (int) (-view.getWidth() + getResources().getDimension(R.dimen.x100)), 0);
        dlg.setOutsideTouchable(true);
        dlg.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        View btnShare = categoryView.findViewById(R.id.btnShare);

        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
                BackDialog(position);
            }
        });
    }

    private void setBg(boolean status) {
        if (status) {
            _binding.llwechatInfo.setBackgroundResource(R.drawable.info_bg_green);
            _binding.llChatInfo.setBackgroundResource(R.drawable.info_bg_white);
            _binding.tv1.setTextColor(getResources().getColor(R.color.white));
            _binding.tv2.setTextColor(getResources().getColor(R.color.lightBlue));
            _binding.iv1.setBackgroundResource(R.drawable.info_wechat_bg_white);
            _binding.iv2.setBackgroundResource(R.drawable.info_chat_bg_green);

            _binding.refreshLayout.setVisibility(View.VISIBLE);
            _binding.refreshLayout2.setVisibility(View.GONE);
        } else {
            _binding.llwechatInfo.setBackgroundResource(R.drawable.info_bg_white);
            _binding.llChatInfo.setBackgroundResource(R.drawable.info_bg_green);
            _binding.tv1.setTextColor(getResources().getColor(R.color.lightBlue));
            _binding.tv2.setTextColor(getResources().getColor(R.color.white));
            _binding.iv1.setBackgroundResource(R.drawable.info_wechat_bg_green);
            _binding.iv2.setBackgroundResource(R.drawable.info_chat_bg_white);

            _binding.refreshLayout2.setVisibility(View.VISIBLE);
            _binding.refreshLayout.setVisibility(View.GONE);
        }
    }

    private void delFriend(int fid) {
        MyInfoHead.Call.ReqChatting reqChatting = new MyInfoHead.Call.ReqChatting();
        reqChatting.fromUid = "" + DataManager.getInstance().getUserInfo().getId();
        reqChatting.toUid = "" + fid;
        reqChatting.isDel = true;
        NetManager.getInstance().create(Net.Chat.class).BlackList(Net.<String>java2Map(reqChatting)).enqueue(new NetManager.CallbackEx<CommonRetBean1>() {
            @Override
            public void onOk(Call<CommonRetBean1> call, Response<CommonRetBean1> response) {
                CommonRetBean1 retBean = response.body();
                Tool.Tip(retBean.getRet_msg(), ActivityNewMsgDetail.this);
                if (retBean.isRet_success()) {
                    getChatList(1);
                }
            }

            @Override
            public void onFailed() {

            }
        });
    }

    private void initRecyclerView(RecyclerView rvRecycleView, BaseQuickAdapter adapter, int orientation) {
        rvRecycleView.setHasFixedSize(false);
        GridLayoutManager layManager = new GridLayoutManager(this, 1);
        layManager.setOrientation(orientation);
        rvRecycleView.setLayoutManager(layManager);
        rvRecycleView.setAdapter(adapter);
    }

    private void getData(int page) {
        if (!DataManager.getInstance().isLogin()) {
            return;
        }
        Net.Chat.GetMsgList getMsgList = new Net.Chat.GetMsgList();
        getMsgList.page = page;
        getMsgList.type = getIntent().getStringExtra("type");
        getMsgList.limit = _refreshCount.getPageSize();
        final int lastPage = _refreshCount.getCurrentPage();
        _refreshCount.setCurrentPage(page);

        NetManager.getInstance().create(Net.Chat.class).GetMsgList(Net.<String>java2Map(getMsgList)).enqueue(new NetManager.CallbackEx<MsgDetailBean>() {
            @Override
            public void onOk(Call<MsgDetailBean> call, Response<MsgDetailBean> response) {
                MsgDetailBean bean = response.body();
                if (bean.isRet_success()) {
                    _refreshCount.setMaxCount(bean.getRet_count(), _binding.refreshLayout);
                    _refreshCount.loadOver(true, _binding.refreshLayout);
                    if (1 == _refreshCount.getCurrentPage()) {
                        if (bean.getRet_data().size() > 0) {
                            adapterMsgDetail.getData().clear();
                            adapterMsgDetail.addData(bean.getRet_data());
                        } else {
                            adapterMsgDetail.getData().clear();
                            //显示空空如也的图片
                            View emptyView = getLayoutInflater().inflate(R.layout.item_my_goal_school_no_data, null);
                            emptyView.setLayoutParams(new ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT));
                            adapterMsgDetail.notifyDataSetChanged();
                            adapterMsgDetail.setEmptyView(emptyView);
                        }
                    } else {
                        adapterMsgDetail.addData(bean.getRet_data());
                    }
                    adapterMsgDetail.notifyDataSetChanged();
                } else {
                    _refreshCount.loadOver(false, _binding.refreshLayout);
                    _refreshCount.setCurrentPage(lastPage);
                }
            }

            @Override
            public void onFailed() {
                _refreshCount.loadOver(false, _binding.refreshLayout);
                _refreshCount.setCurrentPage(lastPage);
            }
        });
    }

    private void getChatList(int page) {

        MyInfoHead.Call.ReqChatting reqChatting = new MyInfoHead.Call.ReqChatting();
        reqChatting.page = page;
        reqChatting.limit = _refreshCount2.getPageSize();
        reqChatting.uid = "" + DataManager.getInstance().getUserInfo().getId();
        final int lastPage = _refreshCount2.getCurrentPage();
        _refreshCount2.setCurrentPage(page);

        NetManager.getInstance().create(Net.Chat.class).GetChatList(Net.<String>java2Map(reqChatting)).enqueue(new NetManager.CallbackEx<ChatListBean>() {
            @Override
            public void onOk(Call<ChatListBean> call, Response<ChatListBean> response) {
                ChatListBean bean = response.body();
                if (bean.isRet_success()) {
                    _refreshCount2.setMaxCount(bean.getRet_count(), _binding.refreshLayout2);
                    _refreshCount2.loadOver(true, _binding.refreshLayout2);
                    Count = Integer.parseInt(bean.getRet_ticket());

                    if (Count > 0) {
                        if (bean.getRet_object() > 0) {
                            _binding.rvUnread2.setVisibility(View.VISIBLE);
                            if (bean.getRet_object() > 99) {
                                _binding.unReadInfo2.setText("···");
                            } else {
                                _binding.unReadInfo2.setText(bean.getRet_object() + "");
                            }
                        } else {
                            _binding.rvUnread2.setVisibility(View.GONE);
                        }

                        if (Count - bean.getRet_object() > 0) {
                            _binding.rvUnread.setVisibility(View.VISIBLE);
                            if (Count - bean.getRet_object() > 99) {
                                _binding.unReadInfo.setText("···");
                            } else {
                                _binding.unReadInfo.setText((Count - bean.getRet_object()) + "");
                            }
                        } else {
                            _binding.rvUnread.setVisibility(View.GONE);
                        }
                    } else {
                        _binding.rvUnread.setVisibility(View.GONE);
                        _binding.rvUnread2.setVisibility(View.GONE);
                    }
                    if (1 == _refreshCount2.getCurrentPage()) {
                        if (bean.getRet_data().size() > 0) {
                            chatInfoListAdapter.getData().clear();
                            chatInfoListAdapter.addData(bean.getRet_data());
                        } else {
                            chatInfoListAdapter.getData().clear();
                            //显示空空如也的图片
                            View emptyView = getLayoutInflater().inflate(R.layout.item_my_goal_school_no_data, null);
                            emptyView.setLayoutParams(new ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT));
                            chatInfoListAdapter.notifyDataSetChanged();
                            chatInfoListAdapter.setEmptyView(emptyView);
                        }
                    } else {
                        chatInfoListAdapter.addData(bean.getRet_data());
                    }
                    chatInfoListAdapter.notifyDataSetChanged();
                } else {
                    _refreshCount2.loadOver(false, _binding.refreshLayout2);
                    _refreshCount2.setCurrentPage(lastPage);
                }
            }

            @Override
            public void onFailed() {
                _refreshCount2.loadOver(false, _binding.refreshLayout2);
                _refreshCount2.setCurrentPage(lastPage);
            }
        });
    }

    private void Click() {
        //获取系统震动服务，震动50毫秒
        Vibrator vib = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
        vib.vibrate(50);
    }

    @Override
    public void onResume() {
        super.onResume();
        getChatList(1);
    }
    private void BackDialog(int position) {
        final CreateTimerDialog createTimerDialog = new CreateTimerDialog(ActivityNewMsgDetail.this);
        createTimerDialog.show();
        createTimerDialog.setData(false, false, null, 0);
        createTimerDialog.setFinishToast("加入黑名单后您将不再收到对方的留言。", "确定", "取消");
        createTimerDialog.setGray();
        createTimerDialog.setOnClick(new CreateTimerDialog.Onclick() {
            @Override
            public View.OnClickListener OnModifyOk() {
                return null;
            }

            @Override
            public View.OnClickListener OnSaveOk() {
                return new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        createTimerDialog.dismiss();
                        delFriend(chatInfoListAdapter.getData().get(position).getFromUid());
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

            @Override
            public View.OnClickListener OnTimerCancel() {
                return null;
            }

            @Override
            public View.OnClickListener OnTimerOk() {
                return null;
            }
        });
    }
}
