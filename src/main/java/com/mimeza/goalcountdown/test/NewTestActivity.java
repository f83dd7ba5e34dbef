/*
 * Shows a column of test categories and a paged list of tests for the selected category. The
 * category column is built from the GetCategory reply, with a locally created default entry first.
 * Picking a category stores its name in category, marks only that entry selected and reloads page
 * 1. Refresh and load-more call getTestList with page 1 or the next page. getTestList moves a
 * shared RefreshCount to the requested page before sending, and a reply is applied only if
 * category still equals the value the request was sent with. Tapping a test opens
 * NewTestDetailActivity, and the right-hand button opens NewMyTestActivity when logged in or
 * otherwise asks the user to register.
 */
package com.mimeza.goalcountdown.test;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minelio.fast.FastActivity;
import com.minelio.fast.RefreshCount;
import com.minelio.fast.Tool;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mimeza.goalcountdown.ConfigManager;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.TestNetManager;
import com.mimeza.goalcountdown.databinding.NewTestActivityBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class NewTestActivity extends FastActivity {

    protected NewTestActivityBinding _binding;

    private NewTestTitleAdapter newTestTitleAdapter;
    private NewTestChildAdapter newTestChildAdapter;
    private TestClassifyBean testClassifyBean;
    /**
     * Backs the category column. After any GetCategory reply, index 0 is the default entry and the
     * server's categories follow in reply order.
     */
    private List<TestClassifyBean.RetDataBean> cotegeList = new ArrayList<>();
    /**
     * Starts equal to the default entry that GetCategory puts at index 0, so the first list load
     * uses that entry.
     */
    private String category = "精选";
    private TestChildBean testChildBean;
    private RefreshCount _refreshCount = new RefreshCount(10);

    @Override
    protected void initView(Bundle savedInstanceState) {
        _binding = DataBindingUtil.setContentView(this, R.layout.new_test_activity);
        Tool.fixHeadBar(_binding.headBar, this);
        newTestTitleAdapter = new NewTestTitleAdapter(R.layout.item_title_test, null);
        newTestChildAdapter = new NewTestChildAdapter(R.layout.item_child_test, null);
        initRecyclerView(_binding.rvTitle, newTestTitleAdapter, RecyclerView.VERTICAL);
        initRecyclerView(_binding.rvChild, newTestChildAdapter, RecyclerView.VERTICAL);
        _binding.btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        _binding.btRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (com.mimeza.goalcountdown.DataManager.getInstance().isLogin()) {
                    startActivity(new Intent(NewTestActivity.this, NewMyTestActivity.class));
                }else {
                    com.mimeza.goalcountdown.DataManager.wantUserToRegist(NewTestActivity.this);
                }

            }
        });
        // Only hides the cvShow card. Nothing else depends on it here.
        _binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                _binding.cvShow.setVisibility(View.GONE);
            }
        });

        _binding.btnToLast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(NewTestActivity.this, ActivitySelfEvaluation.class);
                startActivity(intent);
            }
        });

        newTestTitleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes cotegeList directly. This works because the title adapter's
                // data is always refilled from cotegeList.
                category = cotegeList.get(position).getCategory();
                // Every flag is cleared before the picked one is set, so exactly one category is
                // marked selected.
                for (int i = 0; i < cotegeList.size(); i++) {
                    cotegeList.get(i).setSelect(false);
                }
                cotegeList.get(position).setSelect(true);
                // The adapter's list is cleared and refilled from cotegeList so each title row
                // rebinds with its new select flag.
                newTestTitleAdapter.getData().clear();
                newTestTitleAdapter.addData(cotegeList);
                newTestTitleAdapter.notifyDataSetChanged();
                getTestList(1);
            }
        });

        newTestChildAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(NewTestActivity.this, NewTestDetailActivity.class);
                intent.putExtra("Tid", newTestChildAdapter.getData().get(position).getTestTitleId());
                intent.putExtra("isFree", newTestChildAdapter.getData().get(position).isFree());
                intent.putExtra("Category", newTestChildAdapter.getData().get(position).getCategory());
                startActivity(intent);
            }
        });

        _binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getTestList(1);
            }
        });

        _binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page after the current one, in the current category. A failed request sets
                // the counter back so the same page is asked for again next time.
                getTestList(_refreshCount.getCurrentPage() + 1);
            }
        });

        // Both calls start at once. A successful GetCategory reply then calls getTestList(1) again
        // for the current category.
        GetCategory();
        getTestList(1);
    }


    /**
     * A GridLayoutManager with span count 1 lays items out as a single-column list.
     */
    private void initRecyclerView(RecyclerView recyclerView, BaseQuickAdapter adapter, int order) {
        recyclerView.setHasFixedSize(false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(NewTestActivity.this, 1);
        gridLayoutManager.setOrientation(order);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void refresh() {

    }

    private void GetCategory() {
        // The request carries only the test app type from ConfigManager.
        TestNetManager.getInstance().create(Net.Test.class).GetCategory(ConfigManager.getInstance().getTestAppType()).enqueue(new TestNetManager.CallbackEx<TestClassifyBean>() {
            @Override
            public void onOk(Call<TestClassifyBean> call, Response<TestClassifyBean> response) {
                testClassifyBean = response.body();
                // The list is rebuilt from scratch on each reply. For example, a successful reply
                // with two categories gives three entries, with the default entry first and
                // selected.
                cotegeList.clear();
                TestClassifyBean.RetDataBean bean0 = new TestClassifyBean.RetDataBean();
                bean0.setSelect(true);
                bean0.setCategory("精选");
                cotegeList.add(bean0);
                // On an unsuccessful reply, cotegeList holds only the default entry, but the
                // column adapter is left as it was.
                if (testClassifyBean.isRet_success()) {
                    for (int i = 0; i < testClassifyBean.getRet_data().size(); i++) {
                        TestClassifyBean.RetDataBean bean = new TestClassifyBean.RetDataBean();
                        bean.setCategory(testClassifyBean.getRet_data().get(i));
                        bean.setSelect(false);
                        cotegeList.add(bean);
                    }
                    newTestTitleAdapter.getData().clear();
                    newTestTitleAdapter.addData(cotegeList);
                    newTestTitleAdapter.notifyDataSetChanged();
                    getTestList(1);
                }
            }

            // On failure the category column keeps whatever it showed before.
            @Override
            public void onFailed() {

            }
        });
    }

    private void getTestList(int page) {
        showLoading();
        Net.Test.GetList getList = new Net.Test.GetList();
        getList.page = page;
        getList.limit = _refreshCount.getPageSize();
        getList.category = category;
        // The category is captured now so the callback can tell if the user picked another
        // category while this request was pending.
        final String requestCategory = category;

        // The previous page is saved before the counter moves to page, so a failure can restore
        // it.
        final int lastPage = _refreshCount.getCurrentPage();
        _refreshCount.setCurrentPage(page);
        // The featured tab is requested through the pro flag with an empty category
        if (category.contains("精选")) {
            getList.pro = 1;
            getList.category = "";
        } else {
            getList.pro = 0;
        }

        TestNetManager.getInstance().create(Net.Test.class).GetList(Net.java2Map(getList)).enqueue(new TestNetManager.CallbackEx<TestChildBean>() {
            @Override
            public void onOk(Call<TestChildBean> call, Response<TestChildBean> response) {
                // A reply for a category the user has since left is dropped before its body is
                // read.
                if (!requestCategory.equals(category)) {
                    return;
                }
                testChildBean = response.body();
                hideLoading();
                if (testChildBean.isRet_success()) {
                    _refreshCount.setMaxCount(testChildBean.getRet_count(), _binding.refreshLayout);
                    _refreshCount.loadOver(true, _binding.refreshLayout);
                    // Page 1 clears the rows and fills them, or shows the empty view if nothing
                    // came back. Later pages append to the rows already shown.
                    if (1 == _refreshCount.getCurrentPage()) {
                        if (testChildBean.getRet_data().size() > 0) {
                            newTestChildAdapter.getData().clear();
                            newTestChildAdapter.addData(testChildBean.getRet_data());
                        } else {
                            newTestChildAdapter.getData().clear();
                            // The empty view has no parent when inflated, so it is given
                            // match-parent layout params here.
                            View emptyView = getLayoutInflater().inflate(R.layout.search_item_nodata, null);
                            emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                            newTestChildAdapter.notifyDataSetChanged();
                            newTestChildAdapter.setEmptyView(emptyView);
                        }
                    } else {
                        newTestChildAdapter.addData(testChildBean.getRet_data());
                    }
                    newTestChildAdapter.notifyDataSetChanged();
                } else {
                    // An unsuccessful reply ends loading with a failure and puts back the earlier
                    // page. The total count stays unchanged.
                    _refreshCount.loadOver(false, _binding.refreshLayout);
                    _refreshCount.setCurrentPage(lastPage);
                }
            }

            @Override
            public void onFailed() {
                // Loading always ends here. The page counter is restored only when the category
                // has not changed, so a newer category's page is not overwritten.
                hideLoading();
                _refreshCount.loadOver(false, _binding.refreshLayout);
                if (requestCategory.equals(category)) {
                    _refreshCount.setCurrentPage(lastPage);
                }
            }
        });
    }
}
