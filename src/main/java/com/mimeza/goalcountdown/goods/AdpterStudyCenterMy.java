/*
 * Supplies RecyclerView rows for the user's purchased items, picking the view type by position:
 * HEADER for positions in headerIndex, NODATA at nodataIndex, NORMAL otherwise. refresh replaces
 * all data. Given null or an empty list, it stores one blank item at position 0 so that exactly
 * one no-data row appears. add appends a page after the existing rows. Normal rows show a picture,
 * a title and an optional stage tip. Their button opens ActivityStudyTools for item types 0 and 3,
 * passing the extras that activity reads.
 */
package com.mimeza.goalcountdown.goods;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.minelio.fast.Tool;
import com.bumptech.glide.Glide;
import com.mimeza.goalcountdown.ConfigManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.R;

import java.util.ArrayList;
import java.util.List;

public class AdpterStudyCenterMy extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Values returned by getItemViewType and tested in onCreateViewHolder to choose the layout.
     */
    public static final int HEADER = 0;  // tile
    public static final int NODATA = 2;
    public static final int NORMAL = 1;

    private List<Integer> headerIndex = new ArrayList<>();
    /**
     * -1 means no placeholder row; refresh sets it to 0 when given no items.
     */
    private int nodataIndex = -1;
    private Context context;

    private ArrayList<Net.ReqAsk.StudyCenterMyItem> _data = new ArrayList<>();

    public AdpterStudyCenterMy(Context context) {
        this.context = context;
    }

    /**
     * Appends at the end and notifies only the new range: with 10 rows and a list of 10, rows 10
     * to 19 are reported as inserted. A null list changes nothing.
     */
    public void add(ArrayList<Net.ReqAsk.StudyCenterMyItem> list) {
        int index = _data.size();
        if (list != null) {
            _data.addAll(index, list);
            notifyItemRangeInserted(index, list.size());
        }
    }

    public void refresh(ArrayList<Net.ReqAsk.StudyCenterMyItem> list) {
        headerIndex.clear();
        nodataIndex = -1;
        _data.clear();

        // The blank item makes getItemCount 1, and position 0 then matches nodataIndex, so the
        // no-data layout is used.
        if (list == null || list.size() <= 0) {
            nodataIndex = 0;
            _data.add(new Net.ReqAsk.StudyCenterMyItem());
        } else {
            if (list != null) {
                _data.addAll(list);
            }
        }
        // The whole set is reported as changed because both the row count and the view types may
        // differ from before.
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;

        if (viewType == HEADER) {
            holder = new HolderTile(LayoutInflater.from(context).inflate(R.layout.item_make_plan_ex_title, parent, false));
        } else if (viewType == NODATA) {
            holder = new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_study_center_my_no_data, parent, false)) {
            };
        } else {
            holder = new MyHolder(LayoutInflater.from(context).inflate(R.layout.item_study_center_my, parent, false));
        }
        return holder;
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = this.getItemViewType(position);
        final Net.ReqAsk.StudyCenterMyItem info = _data.get(position);
        // Header and no-data rows have no fields to bind.
        if (viewType == HEADER || NODATA == viewType) {

        } else {
            MyHolder holderEx = (MyHolder) holder;
            // Hidden first because holders are reused, so a tip from an earlier item would
            // otherwise stay visible.
            holderEx._tip.setVisibility(View.GONE);
            if (Tool.isOkStr(info.StageName)) {
                holderEx._tip.setVisibility(View.VISIBLE);
                holderEx._tip.setText(Tool.getOkStr(info.StageName));
            }

            // Type 3 items take their picture and title from getGoodType and label the button
            // "详情"; other types use Src and ShopName.
            if (3 == info.Type) {
                holderEx._btLearn.setText("详情");
                if (info.getGoodType() != null) {
                    Glide.with(context).load(ConfigManager.getInstance().getFullUrl(info.getGoodType().getSrc())).into(holderEx._pic);
                    holderEx._title.setText(Tool.getOkStr(info.getGoodType().getTitle()));
                }
            } else {
                if (Tool.isOkStr(info.Src)) {
                    Glide.with(context).load(ConfigManager.getInstance().getFullUrl(info.Src)).into(holderEx._pic);
                } else {
                    // Loading null still replaces the request on this ImageView, so a reused row
                    // does not keep the earlier item's picture.
                    Glide.with(context).load((String) null).into(holderEx._pic);
                }
                holderEx._title.setText(Tool.getOkStr(info.ShopName));
            }

            // The listener is set again on every bind, so it always captures the item now shown at
            // this position.
            holderEx._btLearn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Type 1 does nothing. Types 3 and 0 open the detail screen with ClassId as
                    // "id", ID as "id2" and ShopName as "title".
                    if (1 == info.Type) {

                    } else if (3 == info.Type || 0 == info.Type) {
                        Intent intent = new Intent(context, ActivityStudyTools.class);
                        intent.putExtra("id", info.ClassId);
                        intent.putExtra("id2", info.ID);
                        intent.putExtra("title", info.ShopName);
                        context.startActivity(intent);
                    }

                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (headerIndex.contains(position)) {
            return HEADER;
        } else if (position == nodataIndex) {
            return NODATA;
        } else {
            return NORMAL;
        }
    }

    @Override
    public int getItemCount() {
        return _data.size();
    }

    /**
     * Row holder for the HEADER layout; ButterKnife fills _title through the generated binding
     * class.
     */
    class HolderTile extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        TextView _title;

        public HolderTile(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Row holder for a normal item; ButterKnife.bind fills the four annotated fields from
     * itemView.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.btLearn)
        TextView _btLearn;
        @BindView(R.id.title)
        TextView _title;
        @BindView(R.id.tip)
        TextView _tip;
        @BindView(R.id.pic)
        ImageView _pic;


        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
