/*
 * RecyclerView adapter for leaderboard rows. refresh replaces all rows and, when the list is
 * empty, puts a single blank placeholder row at position 0, while add appends a later page.
 * onCreateViewHolder inflates the empty layout for view type 3 and a rank item otherwise. Only
 * rows of type 1 are bound, through HolderItem. Each item shows rank styling, avatar, profile
 * link, name, VIP flag, sex and age, a value formatted by the IFormatNum the activity supplies,
 * the province and a like button. The like button sends a request typed with _likeType, or prompts
 * a logged-out user to register.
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

import com.minelio.fast.LikeShow;
import com.minelio.fast.LoadingDlg;
import com.minelio.fast.Tool;
import com.bumptech.glide.Glide;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.CommonRetBean;
import com.mimeza.goalcountdown.bean.RankBean;
import com.mimeza.goalcountdown.databinding.RankItemBinding;

import com.mimeza.goalcountdown.widget.FastAdapter;
import fast.com.mimeza.mygoal.OtherInfoActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class RankAdapter extends FastAdapter {

    /**
     * Supplies both the text of each row's number and its label; when it is null those two views
     * are left as they are.
     */
    protected IFormatNum _numFormat = null;

    protected List<RankBean.RetDataBean> _data = new ArrayList<>();

    public RankAdapter(Context context, IFormatNum format, int like) {
        super(context);
        _numFormat = format;
        _likeType = like;
    }

    /**
     * The field initializer runs before the constructor body, so the value given to the
     * constructor always replaces this default.
     */
    protected int _likeType = 500;

    /**
     * format turns a row's raw number into display text, and title gives the label shown beside
     * it.
     */
    public interface IFormatNum {
        String format(int num);

        String title();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 3: empty placeholder row
        if (viewType == 3) {
            return new HolderNoData(LayoutInflater.from(_context).inflate(R.layout.empty_item, parent, false));
        }
        RankItemBinding bind = DataBindingUtil.inflate(LayoutInflater.from(_context), R.layout.rank_item, parent, false);
        return new HolderItem(bind);
    }

    /**
     * Treats a null or empty list alike: it records index 0 in _noDataIndex and inserts one blank
     * bean, so the list shows a single placeholder row instead of nothing.
     */
    public void refresh(List<RankBean.RetDataBean> list) {
        int nSize = 0;
        if (list != null && list.size() > 0) {
            nSize = list.size();
        }
        resetState();
        _data.clear();
        if (nSize > 0) {
            _data.addAll(list);
        } else {
            _noDataIndex.add(0);
            _data.add(new RankBean.RetDataBean());
        }
        notifyDataSetChanged();
    }

    /**
     * Appends a page after the existing rows and notifies only the inserted range; a null list
     * changes nothing.
     */
    public void add(List<RankBean.RetDataBean> list) {
        int n = _data.size();
        if (list != null) {
            _data.addAll(n, list);
            notifyItemRangeInserted(n, list.size());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Guards against positions beyond the data list.
        if (position >= _data.size()) {
            return;
        }
        RankBean.RetDataBean task = _data.get(position);
        if (task != null) {
            int type = getItemViewType(position);
            // Only type 1 is bound; the placeholder holder has nothing to fill in.
            if (type == 1) {
                HolderItem h = (HolderItem) holder;
                h.refresh(task);
            }
        }
    }

    @Override
    public int getItemCount() {
        return _data.size();
    }

    class HolderNoData extends RecyclerView.ViewHolder {

        public HolderNoData(@NonNull View itemView) {
            super(itemView);
        }
    }

    class HolderItem extends RecyclerView.ViewHolder {


        protected RankItemBinding _bind;
        protected int _fid;
        /**
         * rankColor and headBg are indexed by the rank itself, with slot 0 used for ranks outside
         * 1..3, while rankFlag and rankBg use rank - 1: rank 2 takes rankColor[2], headBg[2],
         * rankFlag[1] and rankBg[1].
         */
        protected int[] rankColor = {Color.parseColor("#010101"), Color.parseColor("#FABD4C"), Color.parseColor("#9DA1AD"), Color.parseColor("#F4915A")};
        protected int[] headBg = {R.drawable.rank_pic_h_0, R.drawable.rank_pic_h_1, R.drawable.rank_pic_h_2, R.drawable.rank_pic_h_3};
        protected int[] rankFlag = {R.drawable.rank_pic_f_1, R.drawable.rank_pic_f_2, R.drawable.rank_pic_f_3};
        protected int[] rankBg = {R.drawable.rank_pic_r_1, R.drawable.rank_pic_r_2, R.drawable.rank_pic_r_3};

        public HolderItem(RankItemBinding bind) {
            super(bind.getRoot());
            this._bind = bind;
        }

        public void refresh(RankBean.RetDataBean data) {
            int rank = data.getRank();
            String strRank = String.format("NO.%d", rank);
            _bind.rank.setText(strRank);
            if (rank >= 1 && rank <= 3) {
                _bind.rank.setTextColor(rankColor[rank]);
                Glide.with(_context).load(headBg[rank]).circleCrop().into(_bind.headBg);
                _bind.rankBgFlag.setVisibility(View.VISIBLE);
                _bind.rankBgFlag.setImageResource(rankFlag[rank - 1]);
                _bind.rankBg.setVisibility(View.VISIBLE);
                _bind.rankBg.setImageResource(rankBg[rank - 1]);
            } else {
                _bind.rank.setTextColor(rankColor[0]);
                Glide.with(_context).load(headBg[0]).circleCrop().into(_bind.headBg);
                _bind.rankBgFlag.setVisibility(View.GONE);
                _bind.rankBg.setVisibility(View.GONE);
            }

            // Kept in a field that the click listener reads when the tap happens, so a recycled
            // holder opens the user it was most recently bound to.
            _fid = data.getUid();
            DataManager.getInstance().refreshHead(_context, _bind.head, data.getAvator());
            _bind.btNode.setOnClickListener(v -> {
                Intent intent = new Intent(_context, OtherInfoActivity.class);
                intent.putExtra("fid", _fid);
                _context.startActivity(intent);
            });
            _bind.name.refresh(data.getNickName(), data.getType());
            _bind.vipFlag.setVisibility(Tool.isVip(data.getType()) ? View.VISIBLE : View.GONE);
            String strSex = Tool.getSexStr(data.getGender());
            _bind.sex.setSexAndAge(strSex, data.getAge());
            if (_numFormat != null) {
                _bind.num.setText(_numFormat.format(data.getNum()));
                _bind.numTip.setText(_numFormat.title());
            }
            _bind.location.setText(data.getProvince());
            _bind.location.setVisibility(Tool.isOkStr(data.getProvince()) ? View.VISIBLE : View.GONE);
            // The like view starts from the row's like count and is checked when isLike is
            // positive.
            LikeShow show = new LikeShow(_bind.zan, _bind.likeNum, _bind.btLike, data.getLikeNum());
            show.setCheck(data.getIsLike() > 0);
            // A logged-in user sends the like with the list's like type, the row's rid as target
            // and its uid as a string; on success the count and success flag returned by the
            // server update the view. A logged-out user is asked to register instead.
            show.setCallback(() -> {
                if (DataManager.getInstance().isLogin()) {
                    LoadingDlg.showLoading(_context);
                    Net.Req.ReqLike rl = new Net.Req.ReqLike();
                    rl.uid = DataManager.getInstance().getUserInfo().getId();
                    rl.type = _likeType;
                    rl.targetId = data.getRid();
                    rl.toUid = "" + data.getUid();
                    Call<CommonRetBean> r = NetManager.getInstance().create(Net.Req.class).Like(Net.java2MapEx(rl));
                    r.enqueue(new NetManager.CallbackEx2<CommonRetBean>() {
                        @Override
                        public void onOk(CommonRetBean body) {
                            LoadingDlg.hideLoading();
                            show.setLikeNum(body.getRet_count(), body.isRet_success());
                        }

                        @Override
                        public void onFailed() {
                            LoadingDlg.hideLoading();
                        }
                    });
                } else {
                    DataManager.wantUserToRegist(_context);
                }
            });
            show.setLikeZeroStr("");
        }
    }
}
