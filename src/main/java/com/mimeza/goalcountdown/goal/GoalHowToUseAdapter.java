/*
 * Lists help entries in a RecyclerView. Each HelpListBean becomes a HowToUseItem bound to a
 * HolderItem, which shows the title. When the row's button is tapped, the holder opens WebActivity
 * with the configured base URL plus the item's path. add() appends data and reresh() replaces it.
 * While headerIndex stays -1, no position is typed HEADER, so every row is bound as a normal item.
 */
package com.mimeza.goalcountdown.goal;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mimeza.goalcountdown.ConfigManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.HelpListBean;
import com.mimeza.goalcountdown.widget.WebActivity;

import java.util.ArrayList;

public class GoalHowToUseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * -1 matches no adapter position, so getItemViewType returns NORMAL for every row.
     */
    private int headerIndex = -1;
    public static final int HEADER = 0, NORMAL = 1;
    private ArrayList<HelpListBean> _data = new ArrayList<HelpListBean>();
    private Context context;

    public GoalHowToUseAdapter(Context context) {
        this.context = context;
    }

    public void add(ArrayList<HelpListBean> data) {
        int index = _data.size();
        // Only the appended range is notified. For example, with 3 existing rows and 2 new ones,
        // positions 3 and 4 are reported as inserted.
        _data.addAll(index, data);
        notifyItemRangeInserted(index, data.size());
    }

    public void reresh(ArrayList<HelpListBean> data) {
        _data.clear();

        // A null list leaves the adapter empty rather than failing.
        if (data != null) {
            _data.addAll(data);
        }

        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // One layout and one holder type serve all view types, so even a HEADER position would get
        // a HolderItem.
        View v = LayoutInflater.from(context)
                .inflate(R.layout.goal_how_to_use_item, viewGroup, false);

        return new HolderItem(v);
    }


    @Override
    public int getItemCount() {
        return _data.size();
    }


    @Override
    public int getItemViewType(int position) {
        return position == headerIndex ? HEADER : NORMAL;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HelpListBean itemData = _data.get(position);

        // A null entry returns early, leaving a recycled holder showing its previous title and
        // url.
        if (itemData == null) {
            return;
        }

        if (getItemViewType(position) != HEADER) {
            HolderItem h = (HolderItem) holder;
            h.refresh(new HowToUseItem(itemData.getTitle(), itemData.getUrl()));
        }
    }


    static public class HowToUseItem {
        public String _title = "";
        public String _url = "";

        public HowToUseItem(String title, String url) {
            _title = title;
            _url = url;
        }
    }


    class HolderItem extends RecyclerView.ViewHolder {

        @BindView(R.id.content)
        TextView _content;

        /**
         * Set by refresh(); show() reads it later when the button is tapped.
         */
        private String _url = "";

        @OnClick(R.id.btShowUrl)
        void show() {
            Intent intent = new Intent(context, WebActivity.class);
            // The item's url is appended to the base URL as a relative path, and the title extra
            // is sent empty.
            intent.putExtra("url", ConfigManager.getInstance().getBaseUrl() + _url);
            intent.putExtra("title", "");
            context.startActivity(intent);
        }

        public void refresh(HowToUseItem data) {
            _content.setText(data._title);
            _url = data._url;
        }


        public HolderItem(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
