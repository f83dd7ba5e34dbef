/*
 * Shows a list of short posts, each a MyMottoBean, as RecyclerView rows, or a single placeholder
 * row when there is nothing to show. refresh replaces the whole list and add appends a further
 * page. Each row binds the avatar, name, membership flag, text and like state. Taps on a row open
 * the poster's profile, the share screen, a report-reason dialog or a full-text dialog, or send a
 * like. An empty refresh adds one blank bean and records its index in _noDataIndex;
 * getItemViewType then gives that row type 3 so it gets the no-data layout.
 */
package com.mimeza.goalcountdown.focus;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.minelio.fast.LoadingDlg;
import com.minelio.fast.Tool;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.CommonRetBean;
import com.mimeza.goalcountdown.bean.MottoListTodayBean;
import com.mimeza.goalcountdown.databinding.ItemTodoFeelBinding;
import com.mimeza.goalcountdown.home.HomeMottoShareActivity;
import com.mimeza.goalcountdown.widget.FastAdapter;
import com.mimeza.goalcountdown.widget.NewDlg;

import fast.com.mimeza.mygoal.GoalManager;
import fast.com.mimeza.mygoal.IGoalReq;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class FocusTodoFeelItem extends FastAdapter {

    public FocusTodoFeelItem(Context con) {
        super(con);
    }

    /**
     * Backing list for every row, the placeholder included, so getItemCount is 1 when the list is
     * empty.
     */
    protected List<MottoListTodayBean.RetObjectBean.MyMottoBean> _data = new ArrayList<>();

    public void refresh(List<MottoListTodayBean.RetObjectBean.MyMottoBean> ls) {
        resetState();
        _data.clear();
        if (ls != null && ls.size() > 0) {
            _data.addAll(ls);
        } else {
            // A null or empty list becomes one blank bean at index 0, which is marked as no-data;
            // for example, refresh(null) leaves _data with one item and getItemViewType(0) returns
            // 3.
            MottoListTodayBean.RetObjectBean.MyMottoBean t = new MottoListTodayBean.RetObjectBean.MyMottoBean();
            _data.add(t);

            _noDataIndex.add(0);
        }
        notifyDataSetChanged();
    }

    public void add(List<MottoListTodayBean.RetObjectBean.MyMottoBean> ls) {
        // New rows start at the old size; with 10 rows loaded and 10 more added, positions 10 to
        // 19 are reported as inserted. A null list is ignored, and an empty one inserts nothing.
        int bgin = _data.size();
        if (ls != null) {
            _data.addAll(bgin, ls);
            notifyItemRangeInserted(bgin, ls.size());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // view type 3 is the "no data" placeholder row
        if (3 == viewType) {
            RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(LayoutInflater.from(_context).inflate(R.layout.item_todo_feel_no_data, parent, false)) {
            };
            return holder;
        }
        ItemTodoFeelBinding bind = DataBindingUtil.inflate(LayoutInflater.from(_context), R.layout.item_todo_feel, parent, false);
        return new MyHolder(bind);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        // Positions past the end of _data are skipped rather than read.
        if (position < _data.size()) {
            // Placeholder rows have a fixed layout, so there is nothing to bind.
            if (3 == type) {
            } else {
                MottoListTodayBean.RetObjectBean.MyMottoBean bean = _data.get(position);
                MyHolder h = (MyHolder) holder;
                h.refresh(bean);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only positions recorded in _noDataIndex get type 3; every other position gets type 1.
        if (_noDataIndex.contains(position)) {
            return 3;
        }
        return 1;
    }

    @Override
    public int getItemCount() {
        return _data.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {

        protected ItemTodoFeelBinding _bind;

        public MyHolder(ItemTodoFeelBinding itemView) {
            super(itemView.getRoot());
            _bind = itemView;
        }

        /**
         * Listeners are set again on every bind, so each lambda holds the bean now shown in this
         * recycled holder and not the one it showed before.
         */
        public void refresh(MottoListTodayBean.RetObjectBean.MyMottoBean bean) {
            DataManager.getInstance().refreshHead(_context, _bind.head, bean.getAvator());
            _bind.head.setOnClickListener(v -> {
                GoalManager.showOtherInfo(bean.getUid(), _context);
            });
            _bind.btShare.setOnClickListener(v -> {
                Intent intent = new Intent(_context, HomeMottoShareActivity.class);
                intent.putExtra("content", bean.getContent());
                intent.putExtra("user", bean.getNickName());
                _context.startActivity(intent);
            });

            _bind.btReport.setOnClickListener(v -> {
                // The reason picked in the dialog is sent as a type 4 report on this post's mid.
                // Guests are sent to registration instead, and a loading dialog stays up until the
                // call succeeds or fails.
                Tool.showJbReasonDlg(reason -> {

                    if (DataManager.getInstance().isLogin()) {
                        IGoalReq.ReqReport req = new IGoalReq.ReqReport();
                        req.uid = DataManager.getInstance().getUserInfo().getId();
                        req.oid = bean.getMid();
                        req.type = 4;
                        req.reason = reason;

                        LoadingDlg.showLoading(_context);

                        NetManager.getInstance().create(Net.Req.class).report(Net.java2Map(req)).enqueue(new NetManager.CallbackEx<CommonRetBean>() {
                            @Override
                            public void onOk(Call<CommonRetBean> call, Response<CommonRetBean> response) {

                                LoadingDlg.hideLoading();
                                Tool.Tip(response.body().getRet_msg(), _context);
                            }

                            @Override
                            public void onFailed() {

                                LoadingDlg.hideLoading();
                            }
                        });
                    } else {
                        DataManager.wantUserToRegist(_context);
                    }

                }, _context);
            });

            _bind.name.setName(Tool.getOkStr(bean.getNickName()));
            _bind.name.setJob(bean.getType());
            _bind.vipFlag.setVisibility(Tool.isVip(bean.getType()) ? View.VISIBLE : View.GONE);
            _bind.content.setText(Tool.getOkStr(bean.getContent()));
            _bind.content.setOnClickListener(v -> {
                NewDlg dlg = new NewDlg(_context);
                dlg.setContent(bean.getNickName(), bean.getContent());
                dlg.refreshHead(bean.getAvator());
                dlg.show();
            });

            // The formatted time is set on the view but then hidden, so it never shows.
            String t = Tool.parseServerTime(bean.getCreateTime(), "MM/dd HH:mm");
            _bind.time.setText(t);

            _bind.time.setVisibility(View.GONE);

            // The like state picks both the heart icon and the text colour of the count.
            if (bean.isIsLike()) {
                _bind.btLike.setImageResource(R.drawable.focus_like_1);
                _bind.likeNum.setTextColor(Color.parseColor("#FB343A"));
            } else {
                _bind.btLike.setImageResource(R.drawable.focus_like_2);
                _bind.likeNum.setTextColor(Color.parseColor("#505050"));
            }
            int likeCount = bean.getLikeCount();
            // A count of zero or less shows a fixed text label in place of a number.
            if (likeCount > 0) {
                _bind.likeNum.setText("" + likeCount);
            } else {
                _bind.likeNum.setText("点赞");
            }

            // Only a logged-in user sends the like, made of the user id and the post's mid; a
            // guest is sent to registration.
            _bind.btLikeNode.setOnClickListener(v -> {
                if (DataManager.getInstance().isLogin()) {
                    Net.Req.ReqLikeMotto req = new Net.Req.ReqLikeMotto();
                    req.id = DataManager.getInstance().getUserInfo().getId();
                    req.mid = bean.getMid();
                    NetManager.getInstance().create(Net.Req.class).likeMotto(Net.java2Map(req)).
                            enqueue(new NetManager.CallbackEx<CommonRetBean>() {
                                @Override
                                public void onOk(Call<CommonRetBean> call, Response<CommonRetBean> response) {
                                    // On success the like state is kept in the bean, and the rows
                                    // are drawn again from their beans, wherever this one now is.
                                    if (response.body().isRet_success()) {
                                        bean.setIsLike(true);
                                        // likeCount is the value read when this row was last
                                        // bound, so a row bound with 4 likes shows 5 after a
                                        // successful like.
                                        bean.setLikeCount(likeCount + 1);
                                        notifyDataSetChanged();
                                    }
                                }

                                @Override
                                public void onFailed() {

                                }
                            });
                } else {
                    DataManager.wantUserToRegist(_context);
                }
            });
        }
    }
}
