/*
 * Shows balance-change records in a RecyclerView, with one empty-state row when there are none.
 * refresh replaces the list; for null or empty input it inserts one blank bean and records its
 * index in nodataIndex. getItemViewType reports NODATA at that index, so onCreateViewHolder
 * inflates the empty layout there. add appends a further page after the current items.
 * onBindViewHolder fills normal rows with the signed amount, its colour, the source and the
 * creation time.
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
import com.mimeza.goalcountdown.bean.CashChangeBean;

import java.util.ArrayList;
import java.util.List;

public class MyBalanceDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Context context;
    /**
     * A value of -1 matches no position, so every row is NORMAL until refresh places a
     * placeholder.
     */
    private int nodataIndex = -1;
    public final static int NORMAL = 1;
    public final static int NODATA = 2;
    private List<CashChangeBean.RetDataBean> _data = new ArrayList<>();

    public MyBalanceDetailAdapter(Context context) {
        this.context = context;
    }

    /**
     * Inserts at the current end and notifies only that range, so existing rows are not rebound;
     * nodataIndex is left as it was.
     */
    public void add(List<CashChangeBean.RetDataBean> data){
        int postion = this._data.size();
        this._data.addAll(postion, data);
        notifyItemRangeInserted(postion, data.size());
    }

    public void refresh(List<CashChangeBean.RetDataBean> data){
        this._data.clear();
        // Reset before the branch, so an old placeholder index never carries over into a non-empty
        // list.
        nodataIndex = -1;
        if (data != null && data.size() > 0) {
            this._data.addAll(data);
        }else {
            // placeholder item shown as the empty view
            this._data.add(new CashChangeBean.RetDataBean());
            nodataIndex = 0;
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // The view type comes from getItemViewType; any type other than NODATA gets the normal
        // balance row layout.
        if (viewType == NODATA){
            holder = new MyHolderNoData(LayoutInflater.from(context).inflate(R.layout.empty_item,parent,false));
        }else {
            holder = new MyHolder(LayoutInflater.from(context).inflate(R.layout.my_balance_detail_item,parent,false));
        }
        return holder;
    }

    @Override
    public int getItemCount() {
        return _data.size();
    }

    @Override
    public int getItemViewType(int position) {
        int viewType = NORMAL;
        if (position == nodataIndex){
            viewType = NODATA;
        }
        return viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);

        CashChangeBean.RetDataBean bean = _data.get(position);
        // Beans that are null, and the placeholder row, are not bound, so the empty layout shows
        // as inflated.
        if (bean != null){
            if (viewType != NODATA){
                MyHolder h = (MyHolder) holder;
                // The flag image is hidden on every row bound here.
                h.flagPic.setVisibility(View.GONE);
                String flag = "";
                // Only positive amounts get an explicit plus sign. Negatives already carry a minus
                // from the format, and zero gets none. Examples: 12.5 gives "+12.50", -3 gives
                // "-3.00", and 0 gives "0.00".
                if (bean.getOverageCount() > 0){
                    flag = "+";
                }
                h.num.setText(String.format("%s%.2f",flag,bean.getOverageCount()));
                // Positive amounts are shown in lightBlue; zero and negative amounts are shown in
                // black.
                if (bean.getOverageCount() > 0)
                    h.num.setTextColor(context.getResources().getColor(R.color.lightBlue));
                else
                    h.num.setTextColor(context.getResources().getColor(R.color.black));

                h.tip.setText(bean.getSource());
                try {
                    h.time.setText(bean.getCreateTime());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    class MyHolderNoData extends RecyclerView.ViewHolder{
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
            ButterKnife.bind(this,itemView);
        }
    }
}
