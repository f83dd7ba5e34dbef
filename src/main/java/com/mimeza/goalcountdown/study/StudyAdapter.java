/*
 * Shows article rows from `GoalAdBean.RetDataBean` in a RecyclerView. Every row uses the same
 * layout and `HolderNormal`, so the cast in binding always holds. The mode in
 * `ACTIVITY_STUDY_TYPE` decides each row's view type and so which fields are shown. In `AD` mode,
 * positions listed in `_adIndex` become `METHOD` rows. `reresh`, `refreshMethodData` and
 * `refreshMethodDetailData` replace all rows and set the mode. `add` appends rows and can insert
 * one random item from `chaList`. Tapping a row opens a detail page in `WebActivity`.
 */
package com.mimeza.goalcountdown.study;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.minelio.fast.Tool;
import com.bumptech.glide.Glide;
import com.mimeza.goalcountdown.ConfigManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.GoalAdBean;
import com.mimeza.goalcountdown.widget.WebActivity;

import java.util.ArrayList;
import java.util.List;

public class StudyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing rows; their positions are the adapter positions, and `_adIndex` refers to them.
     */
    private ArrayList<GoalAdBean.RetDataBean> _data = new ArrayList<>();
    private int ACTIVITY_STUDY_TYPE = MAIN;
    /**
     * Static, so a value set by `reresh` or the method refreshes applies to every `StudyAdapter`
     * instance, not just this one.
     */
    private static boolean isTongyong;

    /**
     * View-type codes used as the values of `ACTIVITY_STUDY_TYPE`. They are public, static and not
     * final, so any code can change them.
     */
    public static int METHOD = 30;

    public static int MAIN = 10;
    public static int VIEWS = 20;
    public static int AD = 40;

    /**
     * Positions in `_data` that hold items from `chaList`; `getItemViewType` reads them only in
     * `AD` mode.
     */
    private ArrayList<Integer> _adIndex = new ArrayList<Integer>();
    protected GoalAdBean.RetDataBean _lastAd = null;


    Context context;

    public StudyAdapter(Context context, int type) {
        this.context = context;
        this.ACTIVITY_STUDY_TYPE = type;

    }

    private boolean isFun = false;

    /**
     * Appends `data` after the current rows. With `withAd` and a non-empty `chaList`, one random
     * `chaList` item is also put after them. Example: 10 rows plus 10 new ones with an ad gives
     * `_adIndex` position 20, and 11 inserted rows from position 10.
     */
    public void add(List<GoalAdBean.RetDataBean> data, boolean withAd) {
        int position = _data.size();
        _data.addAll(position, data);
        if (withAd) {
            if (getRandomAD() != null) {
                _adIndex.add(_data.size());
                _data.add(getRandomAD());
            }
        }
        notifyItemRangeInserted(position, _data.size() - position);
    }


    /**
     * Replaces every row and sets the mode and the shared `isTongyong` flag. An empty list gives
     * one blank row, so `getItemCount()` is 1, not 0.
     */
    public void reresh(List<GoalAdBean.RetDataBean> data, boolean tongyong, int type) {
        this.ACTIVITY_STUDY_TYPE = type;
        this.isTongyong = tongyong;
        _data.clear();
        if (data.size() > 0) {
            _data.addAll(data);
        } else {
            _data.add(new GoalAdBean.RetDataBean());
        }
        notifyDataSetChanged();
    }

    /**
     * Pool of items for `getRandomAD` and for the marked positions. The refresh methods swap in
     * the caller's list.
     */
    List<GoalAdBean.RetDataBean> chaList = new ArrayList<>();

    private int _currentAddNum = 0;

    /**
     * Replaces rows with `data` when it is non-null and non-empty; both size branches do the same.
     * It first empties the list held until now, which is the list a caller passed last time, and
     * then holds the new caller's list.
     */
    public void refreshMethodData(List<GoalAdBean.RetDataBean> chaList, List<GoalAdBean.RetDataBean> data, int type) {
        this._currentAddNum = 0;
        this.chaList.clear();
        this.chaList = chaList;
        this.ACTIVITY_STUDY_TYPE = type;
        isTongyong = false;
        _data.clear();
        _adIndex.clear();
        if(data!=null && data.size()==10){
            _data.addAll(data);
        }else if (data!=null && data.size()!=0){
            _data.addAll(data);
        }
        notifyDataSetChanged();
    }


    /**
     * Puts `data` first and then every `chaList` item after it, marking each of those positions in
     * `_adIndex`. Example: 5 data rows and 2 `chaList` items give rows 0–4 from `data`, rows 5–6
     * from `chaList`, and `_adIndex` [5, 6]. In `AD` mode those two become `METHOD` rows.
     */
    public void refreshMethodDetailData(List<GoalAdBean.RetDataBean> chaList, List<GoalAdBean.RetDataBean> data, int type) {
        this._currentAddNum = 0;
        this.chaList.clear();
        this.chaList = chaList;
        this.ACTIVITY_STUDY_TYPE = type;
        isTongyong = false;
        _data.clear();
        _adIndex.clear();
        if(data!=null){
            _data.addAll(data);
        }
        int startIndex = 0;

        if (this.chaList != null && this.chaList.size() > 0) {
            if(data!=null){
                startIndex = data.size();
            }else{
                startIndex = 0;
            }
            int index = startIndex;
            for (int i = startIndex; i < startIndex + this.chaList.size(); i++) {
                _adIndex.add(index);
                index++;
            }
            // `startIndex` equals the current size of `_data` here, so this inserts at the end,
            // matching the positions just recorded.
            _data.addAll(startIndex, this.chaList);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns null when `chaList` is null or empty. Otherwise `Math.random()` in [0,1) times the
     * size, cast down, gives an index from 0 to size−1; for example, 0.7 × 3 = 2.1 gives 2.
     */
    private GoalAdBean.RetDataBean getRandomAD() {
        GoalAdBean.RetDataBean ad;
        if (this.chaList != null && this.chaList.size() > 0) {
            int index = (int) (Math.random() * this.chaList.size());
            ad = this.chaList.get(index);
            return ad;
        } else {
            return null;
        }
    }


    /**
     * Every view type inflates `item_study_center_main` into a `HolderNormal`; the type only
     * changes what `onBindViewHolder` shows.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == MAIN) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_study_center_main, parent, false);
            holder = new HolderNormal(view);
        } else if (viewType == VIEWS) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_study_center_main, parent, false);
            holder = new HolderNormal(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_study_center_main, parent, false);
            holder = new HolderNormal(view);
        }
        return holder;
    }

    /**
     * Binds by `getItemViewType(pos)`. A null row returns early and leaves the holder showing
     * whatever it showed before.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        final GoalAdBean.RetDataBean info = _data.get(pos);
        if (info == null) {
            return;
        } else {
            int type = getItemViewType(pos);

            if (type == MAIN) {
                HolderNormal holderNormal = (HolderNormal) holder;
                holderNormal.tvTime.setVisibility(View.GONE);
                holderNormal.llViewsItem.setVisibility(View.VISIBLE);
                holderNormal.tvReadNumber.setText(info.getWatchNum() + "人阅读");
                holderNormal.tvLikeNumber.setText(info.getLikes() + "人点赞");
                holderNormal.studyCenterTitle.setText(info.getTitle());
                Glide.with(context).load(ConfigManager.getInstance().getBaseUrl() + info.getLogo()).into(holderNormal.studyCenterItemImage);
                // The view `fengexian` is hidden only on the last row. Rows above it are not
                // rebound when more rows are appended.
                if (pos == _data.size() - 1) {
                    holderNormal.fengexian.setVisibility(View.GONE);
                } else {
                    holderNormal.fengexian.setVisibility(View.VISIBLE);
                }

                holderNormal.item_click.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, WebActivity.class);
                        intent.putExtra("adUrl", ConfigManager.getInstance().getBaseUrl() + "System/News/Detail?id=" + info.getNid() + "&appVersion=" + ConfigManager.getInstance().getAppType());
                        intent.putExtra("title", info.getTitle());
                        intent.putExtra("intro", info.getIntro());
                        intent.putExtra("showTalk", true);
                        intent.putExtra("nid", info.getNid());
                        intent.putExtra("EventType",info.getEventType());
                        intent.putExtra("classId", info.getGoodsId());
                        context.startActivity(intent);
                    }
                });

            } else if (type == VIEWS) {
                HolderNormal holderNormal = (HolderNormal) holder;
                holderNormal.tvTime.setVisibility(View.VISIBLE);
                holderNormal.llViewsItem.setVisibility(View.GONE);
                // The server time is formatted as `yyyy-MM-dd` by `Tool.parseServerTime`.
                holderNormal.tvTime.setText(Tool.parseServerTime(info.getCreateTime(), "yyyy-MM-dd"));
                holderNormal.studyCenterTitle.setText(info.getTitle());
                Glide.with(context).load(ConfigManager.getInstance().getBaseUrl() + info.getLogo()).into(holderNormal.studyCenterItemImage);
                holderNormal.item_click.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, WebActivity.class);
                        intent.putExtra("adUrl", ConfigManager.getInstance().getBaseUrl() + "System/News/Detail?id=" + info.getNid() + "&appVersion=" + ConfigManager.getInstance().getAppType());
                        intent.putExtra("title", info.getTitle());
                        intent.putExtra("intro", info.getIntro());
                        intent.putExtra("showTalk", true);
                        intent.putExtra("EventType",info.getEventType());
                        intent.putExtra("nid", info.getNid());
                        intent.putExtra("classId", info.getGoodsId());
                        context.startActivity(intent);
                    }
                });
            } else {
                // Handles `METHOD` and `AD` rows. These are the only rows that set `isVideo`'s
                // visibility. `isTongyong` chooses between a date with a click that does nothing
                // and counts with a tap that opens the detail page.
                HolderNormal holderNormal = (HolderNormal) holder;
                holderNormal.studyCenterTitle.setText(info.getTitle());
                if (info.isVideo) {
                    holderNormal.isVideo.setVisibility(View.VISIBLE);
                } else {
                    holderNormal.isVideo.setVisibility(View.GONE);
                }
                Glide.with(context).load(ConfigManager.getInstance().getBaseUrl() + info.getLogo()).into(holderNormal.studyCenterItemImage);
                if (isTongyong) {
                    holderNormal.tvTime.setVisibility(View.VISIBLE);
                    holderNormal.llViewsItem.setVisibility(View.GONE);
                    holderNormal.tvTime.setText(Tool.parseServerTime(info.getCreateTime(), "yyyy-MM-dd"));
                    holderNormal.item_click.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                } else {
                    holderNormal.tvTime.setVisibility(View.GONE);
                    holderNormal.llViewsItem.setVisibility(View.VISIBLE);
                    holderNormal.tvReadNumber.setText(info.getWatchNum() + "人阅读");
                    holderNormal.tvLikeNumber.setText(info.getLikes() + "人点赞");
                    holderNormal.item_click.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, WebActivity.class);
                            intent.putExtra("adUrl", ConfigManager.getInstance().getBaseUrl() + "System/News/Detail?id=" + info.getNid() + "&appVersion=" + ConfigManager.getInstance().getAppType());
                            intent.putExtra("title", info.getTitle());
                            intent.putExtra("intro", info.getIntro());
                            intent.putExtra("showTalk", true);
                            intent.putExtra("nid", info.getNid());
                            intent.putExtra("EventType",info.getEventType());
                            intent.putExtra("classId", info.getGoodsId());
                            context.startActivity(intent);
                        }
                    });
                }
            }
        }
    }


    @Override
    public int getItemCount() {
        return _data.size();
    }

    /**
     * Outside `AD` mode every row has the adapter's mode as its type. In `AD` mode, positions in
     * `_adIndex` give `METHOD` (30) and all others give `AD` (40).
     */
    @Override
    public int getItemViewType(int position) {
        int type = ACTIVITY_STUDY_TYPE;
        if (ACTIVITY_STUDY_TYPE == AD) {
            if (_adIndex.contains(position)) {
                type = (METHOD);
            } else {
                type = (AD);
            }
        }
        return type;
    }

    /**
     * Fields are package-private so the matching `_ViewBinding` class can assign them directly.
     */
    class HolderNormal extends RecyclerView.ViewHolder {

        @BindView(R.id.item_click)
        View item_click;

        @BindView(R.id.fengexian)
        View fengexian;

        @BindView(R.id.studyCenterItemImage)
        ImageView studyCenterItemImage;

        @BindView(R.id.studyCenterTitle)
        TextView studyCenterTitle;

        @BindView(R.id.readNumber)
        TextView tvReadNumber;
        @BindView(R.id.tvLikeNumber)
        TextView tvLikeNumber;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.llViewsItem)
        LinearLayout llViewsItem;
        @BindView(R.id.isVideo)
        View isVideo;

        public HolderNormal(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
