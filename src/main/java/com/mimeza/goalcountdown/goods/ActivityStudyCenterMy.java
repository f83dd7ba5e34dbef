/*
 * Shows the signed-in user's purchased study items as a paged pull-to-refresh list, filled through
 * AdpterStudyCenterMy. The first load and every pull-down request page 1, and load-more requests
 * the page after the one last recorded. getHaveBuy records the requested page in the shared
 * RefreshCount before sending, so the response handler can tell whether to replace the list (page
 * 1) or append to it. On failure it puts back the previous page. When no user is logged in, no
 * request is made and the adapter is refreshed with null, which shows its single no-data row.
 */
package com.mimeza.goalcountdown.goods;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.minelio.fast.FastActivity;
import com.minelio.fast.RefreshCount;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.databinding.ActivityStudyCenterMyBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.net.HttpURLConnection;

import retrofit2.Call;
import retrofit2.Response;

public class ActivityStudyCenterMy extends FastActivity {


    private ActivityStudyCenterMyBinding _binding;
    /**
     * Holds the current page and the server's total count for paging; each request's limit is read
     * from it through getPageSize.
     */
    private RefreshCount _refreshCount = new RefreshCount(10);
    private AdpterStudyCenterMy _adapter;


    @Override
    protected void initView(Bundle savedInstanceState) {
        _binding = DataBindingUtil.setContentView(this, R.layout.activity_study_center_my);
        _binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-down always restarts from page 1, so the success path replaces the list
                // instead of appending.
                getHaveBuy(1);
            }
        });
        _binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for the page after the last one requested. The page is recorded before the
                // request is sent and put back if that request then fails.
                getHaveBuy(_refreshCount.getCurrentPage() + 1);
            }
        });

        LinearLayoutManager linearlayoutmanager = new LinearLayoutManager(this);
        _binding.recyclerView.setLayoutManager(linearlayoutmanager);
        _adapter = new AdpterStudyCenterMy(this);
        _binding.recyclerView.setNestedScrollingEnabled(false);
        _binding.recyclerView.setAdapter(_adapter);

        // The first load must come after the adapter is created, because the logged-out branch of
        // getHaveBuy calls _adapter.refresh directly.
        getHaveBuy(1);
        _binding.btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    private void getHaveBuy(int curPage) {
        // With no user logged in, refresh(null) makes the adapter show its no-data row, and
        // loadOver is still called so the layout is told the load is over.
        if (!DataManager.getInstance().isLogin()) {
            _adapter.refresh(null);
            _refreshCount.loadOver(true, _binding.refreshLayout);
            return;
        }

        showLoading();
        // Kept so a failed request can restore it: with page 2 loaded, a load-more records page 3;
        // if that fails the page goes back to 2, and the next load-more asks for 3 again.
        final int lastPage = _refreshCount.getCurrentPage();
        // Must be set before the request because onOk reads getCurrentPage, not curPage, to choose
        // between replace and append.
        _refreshCount.setCurrentPage(curPage);

        Net.ReqAsk.ReqStudyCenterMy req = new Net.ReqAsk.ReqStudyCenterMy();
        req.uid = DataManager.getInstance().getUserInfo().getId();
        req.limit = _refreshCount.getPageSize();
        req.page = curPage;
        NetManager.getInstance().create(Net.ReqAsk.class)
                .getStudyCenterMy(Net.java2Map(req))
                .enqueue(new NetManager.CallbackEx<Net.ReqAsk.BackStudyCenterMy>() {
                    @Override
                    public void onOk(Call<Net.ReqAsk.BackStudyCenterMy> call, Response<Net.ReqAsk.BackStudyCenterMy> response) {
                        hideLoading();
                        // Only a 200 response changes the list; other codes only hide the loading
                        // indicator.
                        if (HttpURLConnection.HTTP_OK == response.code()) {
                            Net.ReqAsk.BackStudyCenterMy back = response.body();
                            // The server's total count ret_count is given to RefreshCount together
                            // with the layout it controls.
                            _refreshCount.setMaxCount(back.ret_count, _binding.refreshLayout);
                            // Page 1 replaces the contents, and an empty first page then shows the
                            // no-data row. Later pages are appended after the rows already shown.
                            if (1 == _refreshCount.getCurrentPage()) {
                                _adapter.refresh(back.ret_data);
                            } else {
                                _adapter.add(back.ret_data);
                            }
                            _refreshCount.loadOver(true, _binding.refreshLayout);
                        }
                    }

                    @Override
                    public void onFailed() {
                        hideLoading();
                        _refreshCount.loadOver(false, _binding.refreshLayout);
                        _refreshCount.setCurrentPage(lastPage);
                    }
                });
    }

    /**
     * Required by FastActivity but left empty; every reload goes through getHaveBuy.
     */
    @Override
    protected void refresh() {

    }

   
}
