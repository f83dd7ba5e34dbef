/*
 * Lists the kinds of messages. Each row shows the kind's label, its newest message with the
 * placeholders filled in, and the unread count. refresh builds the adapter once. onResume reloads
 * the rows from GetMainMsg each time the screen shows, but only for a logged-in user. Tapping a
 * row passes its kind and unread count on to the detail screen.
 */
package com.mimeza.goalcountdown.newChat;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.minelio.fast.FastActivity;
import com.minelio.fast.Tool;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.InfomationBean;
import com.mimeza.goalcountdown.databinding.ActivityNewInfoBinding;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Message centre: one row per kind of message with its newest entry and unread count; a row opens
 * ActivityNewMsgDetail for that kind.
 */
public class NewInfoActivity extends FastActivity {

    protected ActivityNewInfoBinding _bind;
    protected BaseQuickAdapter<InfomationBean.RetObjectBean, BaseViewHolder> _adapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        _bind = DataBindingUtil.setContentView(this, R.layout.activity_new_info);
        Tool.fixHeadBar(_bind.headBar, this);
    }

    @Override
    protected void refresh() {
        _bind.btBack.setOnClickListener(v -> finish());
        _adapter = new BaseQuickAdapter<InfomationBean.RetObjectBean, BaseViewHolder>(R.layout.new_info_item, null) {
            @Override
            protected void convert(BaseViewHolder helper, InfomationBean.RetObjectBean item) {
                helper.setText(R.id.typeName, getTypeName(item.getMsgType()));
                InfomationBean.RetObjectBean.DataBean d = item.getData();
                // $1 becomes the sender's nickname and $2 the app name, so "$1 liked it" with
                // nickname N reads "N liked it". A row without data shows empty text.
                helper.setText(R.id.content, d != null ? Tool.getOkStr(d.getContent()).replace("$1", Tool.getOkStr(d.getNikeName()))
                        .replace("$2", getString(R.string.app_name)) : "");
                // A count of zero leaves the badge text empty instead of showing 0.
                helper.setText(R.id.num, item.getCount() > 0 ? "" + item.getCount() : "");
            }
        };
        _adapter.setOnItemClickListener((adapter, view, position) -> {
            // Reads from the adapter's current data, so the tapped row matches what was last
            // loaded.
            InfomationBean.RetObjectBean item = _adapter.getData().get(position);
            Intent intent = new Intent(this, ActivityNewMsgDetail.class);
            intent.putExtra("type", item.getMsgType());
            intent.putExtra("unReadNum", item.getCount());
            startActivity(intent);
        });
        _bind.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        _bind.recyclerView.setAdapter(_adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every return, so counts read in the detail screen drop off.
        if (!DataManager.getInstance().isLogin()) {
            // When signed out, the list stays as it was built, which is empty on the first show.
            return;
        }
        pushReq(NetManager.getInstance().create(Net.Chat.class).GetMainMsg(Net.java2Map(new Net.Chat.GetMainMsg())))
                .enqueue(new NetManager.CallbackEx<InfomationBean>() {
                    @Override
                    public void onOk(Call<InfomationBean> call, Response<InfomationBean> response) {
                        InfomationBean bean = response.body();
                        // A failure, or an answer without an object, leaves the previous rows on
                        // screen.
                        if (bean.isRet_success() && bean.getRet_object() != null) {
                            _adapter.replaceData(bean.getRet_object());
                        }
                    }

                    @Override
                    public void onFailed() {
                    }
                });
    }

    /**
     * Maps the server's kind keys system, reply and like to display labels; any other key is shown
     * as it came.
     */
    protected static String getTypeName(String type) {
        if ("system".equals(type)) {
            return "系统通知";
        } else if ("reply".equals(type)) {
            return "评论与私信";
        } else if ("like".equals(type)) {
            return "点赞";
        }
        return Tool.getOkStr(type);
    }
}
