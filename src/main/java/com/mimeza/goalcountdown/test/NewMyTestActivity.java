/*
 * Shows the signed-in user's picture, name and VIP state, plus a paged list of tests under tabs
 * that all feed one NewTestChildAdapter. The first tab loads the GetUserTestBuyList reply and the
 * second loads the GetLikeTest reply. positionTab records the active tab: refresh and load-more
 * read it to pick getMyData or getLikeList, and each reply checks it again so that a reply for a
 * tab no longer shown is dropped. Both loaders share one RefreshCount page counter. They set the
 * counter to the requested page before sending, and put back the earlier page when the
 * still-current request fails. Tapping a row opens NewTestDetailActivity for that test.
 */
package com.mimeza.goalcountdown.test;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minelio.fast.FastActivity;
import com.minelio.fast.RefreshCount;
import com.minelio.fast.Tool;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.databinding.NewMyTestActivityBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import retrofit2.Call;
import retrofit2.Response;

public class NewMyTestActivity extends FastActivity {

    protected NewMyTestActivityBinding _binding;
    private TestChildBean testChildBean;
    private NewTestChildAdapter newTestChildAdapter;
    /**
     * Tab one sets this to 0 and tab two sets it to 1. The listeners and the four reply handlers
     * only ask whether it equals 0.
     */
    private int positionTab = 0;
    /**
     * Built with 10. Its getPageSize value is sent as the request limit, and its current page is
     * shared by getMyData and getLikeList.
     */
    private RefreshCount _refreshCount = new RefreshCount(10);

    @Override
    protected void initView(Bundle savedInstanceState) {
        _binding = DataBindingUtil.setContentView(this, R.layout.new_my_test_activity);
        Tool.fixHeadBar(_binding.headBar, this);

        // The adapter starts with null data. The loaders fill it later through getData and
        // addData.
        newTestChildAdapter = new NewTestChildAdapter(R.layout.item_child_test, null);
        initRecyclerView(_binding.rvMyTest, newTestChildAdapter, RecyclerView.VERTICAL);

        _binding.btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The picture and nickname are read once from the stored user info when the view is built.
        // Nothing in this class updates them later.
        DataManager.getInstance().refreshHead(this, _binding.ivHeadPic, DataManager.getInstance().getUserInfo().getHead());
        _binding.nickName.setText(DataManager.getInstance().getUserInfo().getName());

        _binding.llTab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTextStyle(_binding.tvTab1, _binding.tab1);
                // When the reply arrives, this index must still be 0, or getMyData's onOk discards
                // the reply.
                positionTab = 0;
                getMyData(1);
            }
        });
        _binding.llTab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When its replies arrive, this must still be non-zero, or getLikeList's onOk
                // discards them.
                positionTab = 1;
                setTextStyle(_binding.tvTab2, _binding.tab2);
                getLikeList(1);
            }
        });
        _binding.llTab3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTextStyle(_binding.tvTab3, _binding.tab3);
            }
        });
        _binding.llTab4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTextStyle(_binding.tvTab4, _binding.tab4);
            }
        });

        _binding.buyVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        // A pull-to-refresh always reloads page 1 of whichever list positionTab selects, and that
        // page replaces the adapter's rows.
        _binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (positionTab == 0) {
                    getMyData(1);
                } else {
                    getLikeList(1);
                }
            }
        });

        // Asks for the page after the current one. For example, with page 2 loaded it asks for
        // page 3, and a failure sets the counter back to 2.
        _binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (positionTab == 0) {
                    getMyData(_refreshCount.getCurrentPage() + 1);
                } else {
                    getLikeList(_refreshCount.getCurrentPage() + 1);
                }
            }
        });

        _binding.buyVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        // The row is found by position in the adapter's own data. Tid, isFree and Category are the
        // extra keys the detail screen is given.
        newTestChildAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(NewMyTestActivity.this, NewTestDetailActivity.class);
                intent.putExtra("Tid", newTestChildAdapter.getData().get(position).getTestTitleId());
                intent.putExtra("isFree", newTestChildAdapter.getData().get(position).isFree());
                intent.putExtra("Category", newTestChildAdapter.getData().get(position).getCategory());
                startActivity(intent);
            }
        });
        // Exactly one of the buy button and the VIP flag is visible, depending on the user type in
        // the stored user info.
        if (Tool.isVip(DataManager.getInstance().getUserInfo().getUserType())) {
            _binding.buyVip.setVisibility(View.GONE);
            _binding.flagVip.setVisibility(View.VISIBLE);
        } else {
            _binding.buyVip.setVisibility(View.VISIBLE);
            _binding.flagVip.setVisibility(View.GONE);
        }
        // The first load matches the default positionTab of 0 and the first tab.
        getMyData(1);
    }


    /**
     * A GridLayoutManager with span count 1 lays items out as a single-column list. order sets its
     * orientation.
     */
    private void initRecyclerView(RecyclerView recyclerView, BaseQuickAdapter adapter, int order) {
        recyclerView.setHasFixedSize(false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(NewMyTestActivity.this, 1);
        gridLayoutManager.setOrientation(order);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void refresh() {

    }

    /**
     * All four indicators and labels are reset first, then only the given pair is made bold and
     * visible. This leaves exactly one tab highlighted, whichever tab was highlighted before.
     */
    private void setTextStyle(TextView textView, View view) {
        _binding.tab1.setVisibility(View.GONE);
        _binding.tab2.setVisibility(View.GONE);
        _binding.tab3.setVisibility(View.GONE);
        _binding.tab4.setVisibility(View.GONE);
        _binding.tvTab1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        _binding.tvTab2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        _binding.tvTab3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        _binding.tvTab4.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        view.setVisibility(View.VISIBLE);
    }


    /**
     * Sends limit, page, uid and token as a map, plus the user's tick, and applies the reply only
     * while tab one is active.
     */
    private void getMyData(final int page) {
        showLoading();
        Net.Test.LikeTest likeTest = new Net.Test.LikeTest();
        likeTest.limit = _refreshCount.getPageSize();
        likeTest.page = page;
        likeTest.uid = DataManager.getInstance().getUserInfo().getId();
        likeTest.token = DataManager.getInstance().getUserInfo().getToken();
        // The previous page is kept so a failed request can undo the setCurrentPage below. For
        // example, with page 2 loaded, load-more sets 3, and a failure restores 2, so the next
        // load-more asks for 3 again.
        final int lastPage = _refreshCount.getCurrentPage();
        _refreshCount.setCurrentPage(page);
        NetManager.getInstance().create(Net.Test.class).GetUserTestBuyList(Net.java2Map(likeTest),DataManager.getInstance().getUserInfo().getTick()).enqueue(new NetManager.CallbackEx<TestChildBean>() {
            @Override
            public void onOk(Call<TestChildBean> call, Response<TestChildBean> response) {
                // The field takes every reply body, including ones discarded just below.
                // hideLoading also runs before that check.
                testChildBean = response.body();
                hideLoading();
                // A reply is ignored if the tab changed, or if a newer request moved the current
                // page. For example, if a page 3 load-more is still pending when a refresh sets
                // page 1, the page 3 reply no longer matches and is dropped.
                if (positionTab != 0 || page != _refreshCount.getCurrentPage()) {
                    return;
                }
                // Total count and paging state change only on a successful response. An
                // unsuccessful result only ends the loading state.
                if (!testChildBean.isRet_success()) {
                    _refreshCount.loadOver(false, _binding.refreshLayout);
                    _refreshCount.setCurrentPage(lastPage);
                } else {
                    _refreshCount.setMaxCount(testChildBean.getRet_count(), _binding.refreshLayout);
                    _refreshCount.loadOver(true, _binding.refreshLayout);
                    // Page 1 replaces the adapter's rows. Any later page is appended after the
                    // rows already shown.
                    if (1 == _refreshCount.getCurrentPage()) {
                        newTestChildAdapter.getData().clear();
                        if (testChildBean.getRet_data().size() > 0) {
                            newTestChildAdapter.addData(testChildBean.getRet_data());
                        } else {
                            // The empty view is inflated with no parent, so its layout params are
                            // set here to fill the list area.
                            View emptyView = getLayoutInflater().inflate(R.layout.search_item_nodata, null);
                            emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                            newTestChildAdapter.notifyDataSetChanged();
                            newTestChildAdapter.setEmptyView(emptyView);
                        }

                    } else {
                        newTestChildAdapter.addData(testChildBean.getRet_data());
                    }
                    newTestChildAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailed() {
                // The refresh layout's loading state always ends. The page is rolled back only if
                // this was still the current request for tab one.
                hideLoading();
                _refreshCount.loadOver(false, _binding.refreshLayout);
                if (positionTab == 0 && page == _refreshCount.getCurrentPage()) {
                    _refreshCount.setCurrentPage(lastPage);
                }
            }
        });
    }

    /**
     * Works like getMyData, but calls GetLikeTest and accepts replies only while positionTab is
     * not 0.
     */
    private void getLikeList(final int page) {
        Net.Test.LikeTest likeTest = new Net.Test.LikeTest();
        likeTest.limit = _refreshCount.getPageSize();
        likeTest.page = page;
        likeTest.uid = DataManager.getInstance().getUserInfo().getId();
        likeTest.token = DataManager.getInstance().getUserInfo().getToken();
        // The page is saved before the counter moves, so an unsuccessful reply or a failure can
        // put it back.
        final int lastPage = _refreshCount.getCurrentPage();
        _refreshCount.setCurrentPage(page);
        NetManager.getInstance().create(Net.Test.class).GetLikeTest(Net.java2Map(likeTest),DataManager.getInstance().getUserInfo().getTick()).enqueue(new NetManager.CallbackEx<TestChildBean>() {
            @Override
            public void onOk(Call<TestChildBean> call, Response<TestChildBean> response) {
                testChildBean = response.body();
                hideLoading();
                // The inverse of getMyData's check: here a reply is dropped when the first tab is
                // active, or when a newer request has changed the current page.
                if (positionTab == 0 || page != _refreshCount.getCurrentPage()) {
                    return;
                }
                // An unsuccessful reply only ends loading and restores the earlier page. The total
                // count and the adapter stay unchanged.
                if (!testChildBean.isRet_success()) {
                    _refreshCount.loadOver(false, _binding.refreshLayout);
                    _refreshCount.setCurrentPage(lastPage);
                } else {
                    _refreshCount.setMaxCount(testChildBean.getRet_count(), _binding.refreshLayout);
                    _refreshCount.loadOver(true, _binding.refreshLayout);
                    // Page 1 clears and refills the list, or shows the empty view when no items
                    // came back. Later pages append.
                    if (1 == _refreshCount.getCurrentPage()) {
                        newTestChildAdapter.getData().clear();
                        if (testChildBean.getRet_data().size() > 0) {
                            newTestChildAdapter.addData(testChildBean.getRet_data());
                        } else {
                            View emptyView = getLayoutInflater().inflate(R.layout.search_item_nodata, null);
                            emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                            newTestChildAdapter.notifyDataSetChanged();
                            newTestChildAdapter.setEmptyView(emptyView);
                        }
                    } else {
                        newTestChildAdapter.addData(testChildBean.getRet_data());
                    }
                    newTestChildAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailed() {
                hideLoading();
                _refreshCount.loadOver(false, _binding.refreshLayout);
                // The page is rolled back only while a non-first tab is active and no newer
                // request has moved the counter.
                if (positionTab != 0 && page == _refreshCount.getCurrentPage()) {
                    _refreshCount.setCurrentPage(lastPage);
                }
            }
        });
    }
}
