/*
 * Binds AddVoiceActivity items to rows in a RecyclerView: each row shows the title, the picture
 * loaded with Glide, and a price marker that depends on the item's point value. Tapping a row
 * opens ActivityVoiceDetail with the item's fields passed as intent extras.
 */
package com.mimeza.goalcountdown.focus;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.databinding.ChoseVoiceItemBinding;

import com.mimeza.goalcountdown.widget.FastAdapter;

import java.util.ArrayList;

public class AddVoiceAdapter extends FastAdapter {

    protected ArrayList<AddVoiceActivity.Item> _data = new ArrayList<AddVoiceActivity.Item>();
    public AddVoiceAdapter(Context context) {
        super(context);
    }
    /**
     * Copies the given items into the adapter's own list, so the caller's list and the shown rows
     * stay separate; null clears the rows.
     */
    public void refresh(ArrayList<AddVoiceActivity.Item> data)
    {
        _data.clear();
        if(data!=null)
            _data.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ChoseVoiceItemBinding bind = DataBindingUtil.inflate(LayoutInflater.from(_context), R.layout.chose_voice_item,parent,false);
        return new HolderItem(bind);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HolderItem holderItem = (HolderItem)holder;
        holderItem.refresh(_data.get(position));
    }

    @Override
    public int getItemCount() {
        return _data.size();
    }
    class HolderItem extends RecyclerView.ViewHolder{
        ChoseVoiceItemBinding _bind;
        public HolderItem(ChoseVoiceItemBinding bind) {
            super(bind.getRoot());
            _bind = bind;
        }
        /**
         * The click listener is replaced on every bind, so a recycled row always opens the item it
         * currently shows; the detail screen reads the extras "title", "pic", "url", "point" and
         * "resId".
         */
        public void refresh(AddVoiceActivity.Item item)
        {
            _bind.name.setText(item.title);
            Glide.with(_context).load(TodoRes.getTodoResServerPath(item.pic)).into(_bind.pic);
            _bind.node.setOnClickListener(v->{
                Intent intent = new Intent(_context,ActivityVoiceDetail.class);
                intent.putExtra("title",item.title);
                intent.putExtra("pic",item.pic);
                intent.putExtra("url",item.url);
                intent.putExtra("point",item.point);
                intent.putExtra("resId",item.getId());
                _context.startActivity(intent);
            });
            // The price view is hidden when point is greater than 0 and shown when point is 0 or
            // negative.
            _bind.price.setVisibility(item.getPoint() > 0 ? View.GONE : View.VISIBLE);
        }
    }
}
