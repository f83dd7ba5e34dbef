package com.mimeza.goalcountdown.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.minelio.fast.Tool;
import com.mimeza.goalcountdown.ConfigManager;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.MainActivity;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.WallPaperListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the server's wallpaper pictures, in the same cell as the video backgrounds. A tap makes
 * the picture the home background the way an own photo is set: the server path is stored as the
 * main background (the home screen expands it to a full URL), the config is sent and saved, and
 * the main screen opens. With type 3 a tap chooses the motto share background instead and goes
 * back to the share screen.
 */
public class ChoseWallPaperAdapter extends RecyclerView.Adapter<ChoseWallPaperAdapter.MyHolder> {
    private ArrayList<WallPaperListBean.RetDataBean> _data = new ArrayList<>();
    private Context _context;
    private int _type = 1;

    public ChoseWallPaperAdapter(Context context) {
        _context = context;
    }

    public ChoseWallPaperAdapter(Context context, int type) {
        this(context);
        _type = type;
    }

    /**
     * Replaces all items.
     */
    public void refresh(List<WallPaperListBean.RetDataBean> data) {
        _data.clear();
        _data.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(_context).inflate(R.layout.item_video_select, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        final WallPaperListBean.RetDataBean bean = _data.get(position);
        Glide.with(_context).load(ConfigManager.getInstance().getFullUrl(bean.getSrc())).into(holder.ivSelect);
        holder.isCheck.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (_type == 3) {
                    DataManager.getInstance().getUserInfo().getConfig().setChosedMottoSharePic(bean.getSrc());
                    DataManager.getInstance().saveUserConfig(_context);
                    ((Activity) _context).finish();
                    return;
                }
                DataManager.getInstance().getUserInfo().getCountDownManger().setMainBg(bean.getSrc());
                DataManager.getInstance().sendUserConfigToServer();
                DataManager.getInstance().saveUserConfig(_context);
                Tool.Tip("更改首页壁纸成功！", _context);
                _context.startActivity(new Intent(_context, MainActivity.class));
            }
        });
    }

    @Override
    public int getItemCount() {
        return _data.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        ImageView ivSelect;
        View isCheck;

        public MyHolder(View itemView) {
            super(itemView);
            ivSelect = itemView.findViewById(R.id.ivSelect);
            isCheck = itemView.findViewById(R.id.isCheck);
        }
    }
}
