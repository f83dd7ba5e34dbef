/*
 * RecyclerView adapter for UserListActivity with two row kinds: user rows and an empty-state row.
 * reresh replaces the data. When the new list is empty, it inserts one blank bean and records its
 * position in headerIndex. getItemViewType then reports HEADER for that row, and
 * onCreateViewHolder inflates the empty layout. add appends a page and notifies only the inserted
 * range. onBindViewHolder fills user rows from the bean at that position and opens the user's info
 * on a tap.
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

import com.minelio.fast.Tool;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.UserListBean;

import fast.com.mimeza.mygoal.GoalManager;
import fast.com.mimeza.mygoal.widget.NameAndFlag;
import fast.com.mimeza.mygoal.widget.SexAndAge;

import java.util.ArrayList;
import java.util.List;

public class UserListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    public static final int HEADER = 0;
    public static final int NORMAL = 1;
    /**
     * Positions that render as the empty-state row. Only reresh fills it, with an empty list, and
     * each reresh clears it first, so it holds at most one entry.
     */
    private List<Integer> headerIndex = new ArrayList<>();
    private ArrayList<UserListBean.RetDataBean> _data = new ArrayList<>();

    public UserListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Null is ignored. Example: with 20 items, adding 20 more inserts at index 20 and notifies
     * positions 20 to 39.
     */
    public void add(List<UserListBean.RetDataBean> list) {
        if (list != null) {
            int currentLast = _data.size();
            _data.addAll(currentLast, list);
            notifyItemRangeInserted(currentLast, list.size());
        }
    }

    /**
     * Null leaves the current rows in place. Example: an empty list clears _data, records index 0
     * in headerIndex and adds one blank bean. getItemCount is then 1, and that row is HEADER.
     */
    public void reresh(List<UserListBean.RetDataBean> list) {
        if (list != null) {
            _data.clear();
            headerIndex.clear();
            if (list != null)
                _data.addAll(list);
            if(list.size()<=0) {
                headerIndex.add(_data.size());
                _data.add(new UserListBean.RetDataBean());
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEADER) {
            return new HolderHeader(LayoutInflater.from(context).inflate(R.layout.empty_item, parent, false));
        } else {
            return new HolderItem(LayoutInflater.from(context).inflate(R.layout.user_list_item, parent, false));
        }
    }

    @Override
    public int getItemCount() {
        return _data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return !headerIndex.contains(position) ? NORMAL : HEADER;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder oldHolder, final int position) {
        // The blank placeholder bean is not null, so the empty-state row still reaches the type
        // check. Only a null element in a supplied list is skipped.
        final UserListBean.RetDataBean info = _data.get(position);
        if (info == null) {
            return;
        }
        if (getItemViewType(position) == HEADER) {
            HolderHeader holderHeader = (HolderHeader) oldHolder;
        } else {
            HolderItem holderItem = (HolderItem) oldHolder;
            // A new listener is set on each bind, so a recycled holder opens the user at its
            // current position, not the one it showed before.
            holderItem._btInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GoalManager.showOtherInfo(info.getUid(), context);
                }
            });
            DataManager.getInstance().refreshHead(context, holderItem._icon, info.getAvator());
            holderItem._name.setName(info.getNickName());
            holderItem._name.setJob(info.getType());
            holderItem._sex.setSexAndAge(Tool.getSexStr(info.getGender()), info.getAge());
            // Hidden first and shown only when the province passes Tool.isOkStr; otherwise a
            // recycled holder would keep the previous row's visibility.
            holderItem._location.setVisibility(View.GONE);
            if(Tool.isOkStr(info.getProvince())) {
                holderItem._location.setText(Tool.getOkStr(info.getProvince()));
                holderItem._location.setVisibility(View.VISIBLE);
            }
            // Both branches set visibility for the same recycling reason; the marker shows when
            // getNew is above 0.
            if(info.getNew() > 0)
                holderItem.signNew.setVisibility(View.VISIBLE);
            else
                holderItem.signNew.setVisibility(View.GONE);
        }
    }


    /**
     * Empty-state holder. It has no bound fields, and onBindViewHolder sets nothing on it.
     */
    class HolderHeader extends RecyclerView.ViewHolder {
        public HolderHeader(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Fields are package-private so UserListAdapter$HolderItem_ViewBinding can assign them.
     */
    class HolderItem extends RecyclerView.ViewHolder {
        @BindView(R.id.icon)
        ImageView _icon;
        @BindView(R.id.name)
        NameAndFlag _name;
        @BindView(R.id.sex)
        SexAndAge _sex;
        @BindView(R.id.location)
        TextView _location;
        @BindView(R.id.btInfo)
        View _btInfo;
        @BindView(R.id.signNew)
        TextView signNew;

        public HolderItem(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
