/*
 * Holds cash-detail records for a RecyclerView and shows each one as a row with amount, status
 * text and creation time. refresh replaces the whole list and, when given nothing, stores one
 * empty placeholder bean whose position is kept in nodataIndex, so getItemViewType reports NODATA
 * there and the empty layout is inflated. add appends and notifies only the inserted range.
 * onBindViewHolder skips the placeholder and fills the ButterKnife-bound fields of MyHolder.
 */
package com.mimeza.goalcountdown.my;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.CashDetailBean;

import java.util.ArrayList;
import java.util.List;

public class MyCashDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final static int  NORMAL = 1;
    public final static int  NODATA = 2;

    private List<CashDetailBean.RetDataBean> _data = new ArrayList<CashDetailBean.RetDataBean>();
    private Context context;
    /**
     * -1 means no placeholder row; refresh sets it to 0 when it gets an empty or null list.
     */
    private int nodataIndex = -1;

    public MyCashDetailAdapter(Context con) {
        this.context = con;
    }

    public void add(List<CashDetailBean.RetDataBean> data) {
        int start = _data.size();
        this._data.addAll(start, data);
        // With 3 rows present and 2 added, this notifies a range starting at 3 with count 2;
        // nodataIndex is left as is.
        notifyItemRangeInserted(start, data.size());
    }

    public void refresh(List<CashDetailBean.RetDataBean> data) {
        this._data.clear();
        nodataIndex = -1;
        if (data != null && data.size() > 0){
            this._data.addAll(data);
        }
        else {
            // The placeholder keeps the item count at 1, so the empty layout is shown instead of a
            // blank list.
            this._data.add(new CashDetailBean.RetDataBean());
            nodataIndex = 0;
        }
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == NODATA){
            MyHolderNoData holder = new MyHolderNoData(LayoutInflater.from(context)
                    .inflate(R.layout.empty_item, parent, false));
            return  holder;
        }
        else {
            MyHolder holder = new MyHolder(LayoutInflater.from(context).
                    inflate(R.layout.my_balance_detail_item, parent, false));
            return holder;
        }
    }

    @Override
    public int getItemCount() {
        return _data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the placeholder's index matches; with -1 no position does.
        if (position == nodataIndex)
            return NODATA;
        else
            return NORMAL;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        final CashDetailBean.RetDataBean bean = _data.get(position);
        // Returning here, before the cast below, keeps the placeholder's MyHolderNoData from being
        // cast to MyHolder.
        if (bean == null || type == NODATA)
            return;

        MyHolder h = (MyHolder)holder;
        // The flag image is hidden on every bind, so recycled rows never show it.
        h.flagPic.setVisibility(View.GONE);


        // Two decimals in the default locale, e.g. 12.5 becomes "12.50".
        h.num.setText(String.format("%.2f" ,bean.getCashBalance()));
        // The colour follows the state, not the amount: a negative state gives red, 0 and 1 give
        // black.
        if (bean.getCashState() < 0)
            h.num.setTextColor(context.getResources().getColor(R.color.red));
        else
            h.num.setTextColor(context.getResources().getColor(R.color.black));


        String tip = "";
        // State 1 is success, 0 is under review, and any other value is a failure label followed
        // by the trimmed remark.
        if (1 == bean.getCashState()){
            tip = "成功";
        } else if (bean.getCashState() == 0){
            tip = "审核中";
        } else {
            tip = "提现失败：" + bean.getCashRemark().trim();
        }

        h.tip.setText(tip);

        // If setting the time throws, the trace is printed and the row keeps its previous time
        // text.
        try {
            h.time.setText(bean.getCreateTime());
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    class MyHolderNoData extends RecyclerView.ViewHolder {

        public MyHolderNoData(View itemView) {
            super(itemView);
        }
    }

    class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tip)
        TextView tip;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.flagPic)
        ImageView flagPic;
        @BindView(R.id.num)
        TextView num;

        public MyHolder(View itemView) {
            super(itemView);
            // Fills the four fields through the generated MyHolder_ViewBinding.
            ButterKnife.bind(this , itemView);
        }
    }
}
