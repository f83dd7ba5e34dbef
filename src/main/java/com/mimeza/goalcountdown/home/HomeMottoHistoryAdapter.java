/*
 * Shows one card per past day's motto in a RecyclerView: a background image, the date in three
 * formats, the motto text and author, and a footer about today's submitter or the current user.
 * add appends a page of results and refresh replaces the whole list; both ignore null. Tapping a
 * card opens HomeMottoHistoryDetailActivity for that date if the user is logged in, and asks them
 * to register otherwise. The public _context must be set before the list creates or binds rows.
 */
package com.mimeza.goalcountdown.home;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.minelio.fast.Tool;
import com.bumptech.glide.Glide;
import com.mimeza.goalcountdown.ConfigManager;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.MottoListHistoryBean;

import java.util.ArrayList;
import java.util.List;

public class HomeMottoHistoryAdapter extends RecyclerView.Adapter<HomeMottoHistoryAdapter.MyHolder> {
    /**
     * Backing list; add and refresh do not remove duplicates.
     */
    private ArrayList<MottoListHistoryBean.RetDataBean> _data = new ArrayList<>();
    /**
     * This class never assigns it; inflation, Glide loads, starting activities and the click
     * handler all use it.
     */
    public Context _context;

    /**
     * Appends at the end and notifies only the new range; for example, 10 existing items plus 5
     * new ones inserts 5 rows at position 10.
     */
    public void add(List<MottoListHistoryBean.RetDataBean> data) {
        if (data != null) {
            int pos = _data.size();
            _data.addAll(pos, data);
            notifyItemRangeInserted(pos, data.size());
        }
    }

    /**
     * Replaces everything; a null list leaves the current rows in place instead of clearing them.
     */
    public void refresh(List<MottoListHistoryBean.RetDataBean> data) {
        if (data != null) {
            _data.clear();
            _data.addAll(data);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(_context).inflate(R.layout.home_motto_item_history, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        if (position < _data.size()) {
            MottoListHistoryBean.RetDataBean retDataBean = _data.get(position);
            Glide.with(_context).load(ConfigManager.getInstance().getFullUrl(retDataBean.getSrc())).into(holder.bg);
            // The same creation time becomes the visible full date, a yyyy-MM-dd tag used later as
            // the detail screen's "time" extra, and a day-of-week label from the "E" pattern.
            holder.time2.setText(Tool.parseServerTime(retDataBean.getCreateTime(), "yyyy年MM月dd日"));
            holder.btHistory.setTag(Tool.parseServerTime(retDataBean.getCreateTime(), "yyyy-MM-dd"));
            holder.time1.setText(Tool.parseServerTime(retDataBean.getCreateTime(), "E"));
            holder.content.setText(retDataBean.getContent());
            holder.userName.setText(Tool.addOwnerFlag(Tool.getOkNick(retDataBean.getNickName())));
            // getToday() is dereferenced directly, so every item needs a today object; a positive
            // count shows that entry's nickname with the number of submissions.
            int count = retDataBean.getToday().getCount();
            if(count > 0){
                holder.my.setVisibility(View.VISIBLE);
                DataManager.getInstance().refreshHead(_context, holder.head, DataManager.getInstance().getUserInfo().getHead());
                holder.name.setText(Tool.getOkNick(retDataBean.getToday().getNickName()));
                holder.num.setText("已投"+count+"句");
            }else {
                holder.my.setVisibility(View.VISIBLE);
                // With no count, the footer shows the logged-in user's own head and name, or a
                // default head and placeholder name when logged out.
                if(DataManager.getInstance().isLogin()){
                    DataManager.getInstance().refreshHead(_context, holder.head, DataManager.getInstance().getUserInfo().getHead());
                    holder.name.setText(Tool.getOkNick(DataManager.getInstance().getUserInfo().getName()));
                    // num is cleared in both branches because holders are recycled and would
                    // otherwise keep an earlier row's count text.
                    holder.num.setText("");
                }else {
                    Glide.with(_context).load(R.drawable.head_1).into(holder.head);
                    holder.name.setText("未登录");
                    holder.num.setText("");
                }
            }
            // The date is read from the view's tag at click time, so a recycled holder opens the
            // date of the row it currently shows.
            holder.btHistory.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(DataManager.getInstance().isLogin()){
                        Intent intent = new Intent(_context, HomeMottoHistoryDetailActivity.class);
                        intent.putExtra("time", v.getTag().toString());
                        _context.startActivity(intent);
                    }else {
                        DataManager.wantUserToRegist(_context);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return _data.size();
    }

    /**
     * Finds the child views once per inflated row; the item layout must contain every id, or that
     * field stays null.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        View btHistory;
        ImageView bg;
        ImageView head;
        TextView name;
        TextView num;
        View my;
        TextView time1;
        TextView time2;
        TextView content;
        TextView userName;

        public MyHolder(View itemView) {
            super(itemView);
            btHistory = itemView.findViewById(R.id.btHistory);
            bg = itemView.findViewById(R.id.bg);
            head = itemView.findViewById(R.id.head);
            name = itemView.findViewById(R.id.name);
            num = itemView.findViewById(R.id.num);
            my = itemView.findViewById(R.id.my);
            time1 = itemView.findViewById(R.id.time1);
            time2 = itemView.findViewById(R.id.time2);
            content = itemView.findViewById(R.id.content);
            userName = itemView.findViewById(R.id.userName);
        }
    }
}
