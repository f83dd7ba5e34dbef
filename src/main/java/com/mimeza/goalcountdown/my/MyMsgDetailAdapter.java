/*
 * Feeds notification rows to the detail list and reports unread ones to the server. refresh
 * replaces the list and puts a single blank placeholder row in place of an empty page; add appends
 * a page; setRead posts the unread ids. onBindViewHolder formats each real row: avatar and
 * nickname, or the app icon and app name for announcements, HTML content with the nickname
 * highlighted, the time, a new-flag, and a tap that opens the goal for aims notifications.
 */
package com.mimeza.goalcountdown.my;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.minelio.fast.Tool;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.CommonRetBean;
import com.mimeza.goalcountdown.bean.UserNotify;
import com.mimeza.goalcountdown.databinding.MyMsgDetailItemBinding;
import com.mimeza.goalcountdown.widget.FastAdapter;

import fast.com.mimeza.mygoal.GoalContentActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class MyMsgDetailAdapter extends FastAdapter {
    /**
     * Rows in display order; after an empty refresh it holds one blank RetDataBean standing in for
     * the empty view.
     */
    ArrayList<UserNotify.RetDataBean> _data = new ArrayList<>();

    public void add(List<UserNotify.RetDataBean> data) {
        if (data != null && data.size() > 0) {
            // Appends at the end and reports only the inserted range. With 10 rows shown and 10
            // more arriving, it inserts 10 at index 10, so existing rows are not rebound.
            int index = _data.size();
            _data.addAll(index, data);
            notifyItemRangeInserted(index, data.size());
        }
    }

    /**
     * Collects the notify ids of unread items and sends them as one comma-joined string, so ids 5,
     * 8 and 13 become "5,8,13". No request is made when every item is already read, and the reply
     * is ignored.
     */
    public void setRead(List<UserNotify.RetDataBean> data) {
        List<Integer> notify = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            if (!data.get(i).isIsRead()) {
                notify.add(data.get(i).getNotify());
            }
        }
        if (notify.size() > 0) {
            Net.Req.ReqReadUserNotify req = new Net.Req.ReqReadUserNotify();
            req.uid = DataManager.getInstance().getUserInfo().getId();
            String ids = "" + notify.get(0);
            if (notify.size() > 1) {
                for (int i = 1; i < notify.size(); i++) {
                    ids += "," + notify.get(i);
                }
            }
            req.notifyids = ids;
            NetManager.getInstance().create(Net.Req.class).readUserNotify(Net.java2Map(req)).enqueue(new NetManager.CallbackEx<CommonRetBean>() {
                @Override
                public void onOk(Call<CommonRetBean> call, Response<CommonRetBean> response) {

                }

                @Override
                public void onFailed() {

                }
            });
        }
    }

    public void refresh(List<UserNotify.RetDataBean> data) {
        resetState();
        _data.clear();
        if (data != null && data.size() > 0) {
            _data.addAll(data);
        } else {
            // An empty or null page still yields one row: index 0 is recorded in _noDataIndex and
            // a blank bean fills that position.
            _noDataIndex.add(0);
            _data.add(new UserNotify.RetDataBean());
        }
        notifyDataSetChanged();
    }

    public MyMsgDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // view type 3 is the "no data" placeholder
        if (viewType == 3) {
            View viewNoData = LayoutInflater.from(_context).inflate(R.layout.empty_item, parent, false);
            // The placeholder reuses HeadItem, a holder with no bound fields.
            HeadItem holder = new HeadItem(viewNoData);
            return holder;
        } else {
            MyMsgDetailItemBinding bind = DataBindingUtil.inflate(LayoutInflater.from(_context), R.layout.my_msg_detail_item, parent, false);
            HolderItem holder = new HolderItem(bind);
            return holder;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UserNotify.RetDataBean info = _data.get(position);
        // Placeholder rows are skipped, since their blank bean has nothing to format.
        if (getItemViewType(position) != 3) {
            HolderItem item = (HolderItem) holder;
            DataManager.getInstance().refreshHead(_context, item.getBind().head, info.getAvator());
            item.getBind().nameAndFlag.setName(info.getNickName());
            item.getBind().nameAndFlag.setJob(1);
            // Rows without a usable nickname hide the whole avatar block.
            if (!Tool.isOkStr(info.getNickName())) {
                item.showHead(false);
            } else {
                item.showHead(true);
            }
            // Announcements always show the head, with the launcher icon rounded by the x10
            // dimension and the app name. This runs after the nickname check, so it overrides it.
            if (info.getTargetType().equals("announce")) {
                item.showHead(true);
                int flagSize = (int) _context.getResources().getDimension(R.dimen.x10);
                Glide.with(_context).load(R.mipmap.ic_launcher).apply(new RequestOptions().transforms(new RoundedCorners(flagSize))).into(item.getBind().head);
                item.getBind().nameAndFlag.setName(_context.getResources().getString(R.string.app_name));
            }
            item.getBind().sex.setVisibility(View.GONE);

            String content = info.getContent();
            // "$1" in the content stands for the sender's nickname, which is inserted inside a red
            // font tag before Html.fromHtml parses the whole string.
            if (content.contains("$1")) {
                content = content.replace("$1", String.format("<font color='#E43830'>%s</font>", info.getNickName()));
            }
            item.getBind().content.setText(Html.fromHtml(content));
            item.getBind().time.setText(Tool.parseServerTime(info.getCreateAt(), "MM-dd HH:mm"));
            // Only aims notifications navigate, opening GoalContentActivity with the target id as
            // "aid"; taps on other types do nothing.
            item.getBind().bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (info.getTargetType().equals("aims")) {
                        int aid = info.getTarget();
                        Intent intent = new Intent(_context, GoalContentActivity.class);
                        intent.putExtra("aid", aid);
                        _context.startActivity(intent);
                    }
                }
            });
            // The new-flag follows the isRead value that came with the page, which setRead does
            // not change, so items marked read in this session still show as new until the list is
            // reloaded.
            if (!info.isIsRead()) {
                item.getBind().newFlag.setVisibility(View.VISIBLE);
            } else {
                item.getBind().newFlag.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return _data.size();
    }

    class HeadItem extends RecyclerView.ViewHolder {

        public HeadItem(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holds the data binding of one notification row so that onBindViewHolder can reach its views.
     */
    class HolderItem extends RecyclerView.ViewHolder {
        private MyMsgDetailItemBinding _bind;

        public MyMsgDetailItemBinding getBind() {
            return _bind;
        }

        public HolderItem(MyMsgDetailItemBinding bind) {
            super(bind.getRoot());
            _bind = bind;
        }

        public void showHead(boolean isShow) {
            if (isShow) {
                _bind.headNode.setVisibility(View.VISIBLE);
            } else {
                _bind.headNode.setVisibility(View.GONE);
            }
        }
    }
}
