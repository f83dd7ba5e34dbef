/*
 * initView sets the layout and pads the head bar; refresh then wires back, builds a two-column
 * grid with the adapter and fetches the list, which the adapter shows when a good answer arrives.
 * The type extra is read once and decides both the request and what a tapped cell sets.
 */
package com.mimeza.goalcountdown.home;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minelio.fast.FastActivity;
import com.minelio.fast.Tool;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.WallPaperListBean;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Grid of the server's wallpapers; the adapter applies a tapped one. The "type" extra 3 lists the
 * motto share backgrounds, to choose the share picture's background.
 */
public class ChoseWallPaperActivity extends FastActivity {

    private ChoseWallPaperAdapter _adapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.chose_wall_paper_activity);
        Tool.fixHeadBar(findViewById(R.id.headBar), this);
    }

    @Override
    protected void refresh() {
        findViewById(R.id.btBack).setOnClickListener(v -> finish());
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // An absent extra means 1, which fetches the wallpaper list.
        int type = getIntent().getIntExtra("type", 1);
        _adapter = new ChoseWallPaperAdapter(this, type);
        recyclerView.setAdapter(_adapter);

        showLoading();
        Net.Req req = NetManager.getInstance().create(Net.Req.class);
        pushReq(type == 3 ? req.getMottoSharePaper() : req.getWallPaper()).enqueue(new NetManager.CallbackEx<WallPaperListBean>() {
            @Override
            public void onOk(Call<WallPaperListBean> call, Response<WallPaperListBean> response) {
                // Loading is hidden in both callbacks, so it ends however the call turns out.
                hideLoading();
                WallPaperListBean bean = response.body();
                // Only a successful answer with data replaces the grid; otherwise it keeps what it
                // had, which is empty on the first load.
                if (bean.isRet_success() && bean.getRet_data() != null) {
                    _adapter.refresh(bean.getRet_data());
                }
            }

            @Override
            public void onFailed() {
                hideLoading();
            }
        });
    }
}
