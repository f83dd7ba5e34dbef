/*
 * Shows static wallpapers in a two-column grid. onCreateView builds the grid with
 * ChoseWallPaperAdapter, then requests the wallpaper list and hands the result to the adapter. A
 * loading indicator covers the request and is hidden on both success and failure.
 */
package com.mimeza.goalcountdown.newWallPaper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.minelio.fast.FastFragment;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.WallPaperListBean;
import com.mimeza.goalcountdown.databinding.StaticWallFragmentBinding;
import com.mimeza.goalcountdown.home.ChoseWallPaperAdapter;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 静态背景
 */
public class StaticWallFragment extends FastFragment {
    private StaticWallFragmentBinding _binding;
    private View view;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The binding must be set before initView and getWallPaper, since both use its views.
        _binding = DataBindingUtil.inflate(inflater, R.layout.static_wall_fragment, container, false);
        view = _binding.getRoot();
        initView();

        getWallPaper();
        return view;
    }
    private ChoseWallPaperAdapter _adapter;
    private void initView() {
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        _binding.recyclerView.setLayoutManager(manager);
        _adapter = new ChoseWallPaperAdapter(getContext());
        _binding.recyclerView.setAdapter(_adapter);
        // Pull gestures are off because the list is fetched once per view creation.
        _binding.refreshLayout.setEnableLoadMore(false);
        _binding.refreshLayout.setEnableRefresh(false);
    }

    protected void getWallPaper() {
        // Every path through the callback calls hideLoading to match this call.
        showLoading();
        NetManager.getInstance().create(Net.Req.class).getWallPaper().enqueue(new 
                                                                                      NetManager.CallbackEx<WallPaperListBean>() {
            @Override
            public void onOk(Call<WallPaperListBean> call, Response<WallPaperListBean> response) {
                hideLoading();
                WallPaperListBean bean = response.body();
                // The adapter is refreshed only when the flag is true and data is present;
                // otherwise the grid keeps its current content.
                if (bean.isRet_success() && bean.getRet_data() != null) {
                    _adapter.refresh(bean.getRet_data());
                }
            }
            // Failure only hides the loading indicator; no message is shown.
            @Override
            public void onFailed() {
                hideLoading();
            }
        });
    }
}
