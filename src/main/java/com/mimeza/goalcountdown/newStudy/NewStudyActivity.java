/*
 * Shows a paged list of items in a StudyAdapter under a pull-to-refresh layout, with a back button
 * and a fixed banner button that opens WebActivity. initView(Bundle) binds the layout, sets up the
 * listeners and the recycler, then loads page 1. Pull-to-refresh reloads page 1, and load-more
 * asks for the page after the one stored in _refreshCount. getData keeps that stored page in step
 * with each request, so the reply knows whether to replace rows or append them. A static field
 * holds the most recently created instance.
 */
package com.mimeza.goalcountdown.newStudy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.minelio.fast.FastActivity;
import com.minelio.fast.RefreshCount;
import com.minelio.fast.Tool;
import com.bumptech.glide.Glide;
import com.mimeza.goalcountdown.ConfigManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.GoalAdBean;
import com.mimeza.goalcountdown.databinding.ActivityNewsBinding;
import com.mimeza.goalcountdown.study.StudyAdapter;
import com.mimeza.goalcountdown.widget.WebActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.loader.ImageLoader;

import fast.com.mimeza.mygoal.widget.CustomDecoration;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class NewStudyActivity extends FastActivity {

    /**
     * Holds the latest created instance; onDestroy clears it only when it still points at this
     * object.
     */
    private static NewStudyActivity sInstance;
    protected ActivityNewsBinding _binding;

    /**
     * Passes each path object straight to Glide to load into the banner's ImageView; imageUrl
     * supplies full URLs built from the base URL and each logo path.
     */
    public static class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load(path).into(imageView);
        }
    }

    /**
     * Image URLs built in the same order as _dataBanner, so one banner position indexes the
     * matching entry in both lists.
     */
    private List<String> imageUrl = new ArrayList<>();
    private GoalAdBean retDataBeanBanner;
    private List<GoalAdBean.RetDataBean> _dataBanner = new ArrayList<>();
    private StudyAdapter studyAdapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The binding has to exist before the setup steps below, because each of them reads views
        // from it.
        _binding = DataBindingUtil.setContentView(this, R.layout.activity_news);

        Tool.fixHeadBar(_binding.headBar, this);
        initView();
        initRecyclerView();
        // The first load is page 1, so its reply replaces the adapter contents and scrolls to the
        // top.
        getData(1);
    }

    @Override
    protected void refresh() {
        // Opens WebActivity on one fixed article: the URL is the configured base URL plus a fixed
        // detail path, and the same id 130 is also passed as the nid extra.
        _binding.btBanner.setOnClickListener(v -> {
            Intent intent = new Intent(this, WebActivity.class);
            intent.putExtra("adUrl", ConfigManager.getInstance().getBaseUrl() + "System/News/Detail?id=130&appVersion=1&pkgname=com.bravalin.todo");
            intent.putExtra("title", "最快乐的人生目标");
            intent.putExtra("showTalk", true);
            intent.putExtra("nid", 130);
            intent.putExtra("EventType", 0);
            startActivity(intent);
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sInstance = this;
    }

    @Override
    public void onDestroy() {
        // The identity check means that destroying an older instance leaves a newer one's
        // reference in place.
        if (sInstance == this) {
            sInstance = null;
        }
        super.onDestroy();
    }

    private View rootView;
    /**
     * RefreshCount(10) supplies the page size sent as limit on every request here, and it holds
     * the current page that load-more builds on.
     */
    protected RefreshCount _refreshCount = new RefreshCount(10);

    private void initView() {

        _binding.btLeft.setOnClickListener(v -> finish());

        _binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData(1);
            }
        });
        _binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with page 2 showing, this requests page 3.
                getData(_refreshCount.getCurrentPage() + 1);
            }
        });
    }

    private void initRecyclerView() {
        studyAdapter = new StudyAdapter(this, StudyAdapter.MAIN);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        _binding.recyclerView.setLayoutManager(manager);
        _binding.recyclerView.setNestedScrollingEnabled(true);
        _binding.recyclerView.addItemDecoration(new CustomDecoration(this, 1, R.drawable.decoration_fenge1, 0));
        _binding.recyclerView.setAdapter(studyAdapter);
    }


    /**
     * Fetches ads in the given category, capped at the page size, and rebuilds _dataBanner and
     * imageUrl from the reply. The loading indicator is hidden on success and on failure.
     */
    private void getBannerData() {
        Net.Req.ReqViewsBean reqViews = new Net.Req.ReqViewsBean();
        reqViews.category = "分享广告";
        reqViews.limit = _refreshCount.getPageSize();
        showLoading();
        NetManager.getInstance().create(Net.Req.class).getAd(Net.java2Map(reqViews)).enqueue(new NetManager.CallbackEx<GoalAdBean>() {
            @Override
            public void onOk(Call<GoalAdBean> call, Response<GoalAdBean> response) {
                hideLoading();
                if (200 == response.code()) {
                    retDataBeanBanner = response.body();
                    // Both lists are replaced only when ret_data is non-null; a null list leaves
                    // the previous banner data in place.
                    if (retDataBeanBanner.getRet_data() != null) {
                        _dataBanner.clear();
                        _dataBanner = retDataBeanBanner.getRet_data();
                        imageUrl.clear();
                        for (GoalAdBean.RetDataBean bean : retDataBeanBanner.getRet_data()) {
                            imageUrl.add(ConfigManager.getInstance().getBaseUrl() + bean.getLogo());
                        }
                    }
                }
            }

            @Override
            public void onFailed() {
                hideLoading();
            }
        });
    }

    /**
     * setCurrentPage runs before the request is sent, and a failed request puts the previous page
     * back, so load-more asks for the failed page again. The response handler also reads this
     * value to choose between replacing and appending.
     */
    private void getData(int page) {
        Net.Req.ReqViewsBean reqViews = new Net.Req.ReqViewsBean();
        reqViews.page = page;
        reqViews.limit = _refreshCount.getPageSize();
        showLoading();
        // Saved before setCurrentPage overwrites it, so that onFailed can restore it.
        final int lastPage = _refreshCount.getCurrentPage();
        _refreshCount.setCurrentPage(page);
        NetManager.getInstance().create(Net.Req.class).GetHot(Net.java2Map(reqViews)).enqueue(new NetManager.CallbackEx<GoalAdBean>() {
            @Override
            public void onOk(Call<GoalAdBean> call, Response<GoalAdBean> response) {
                if (200 == response.code()) {
                    GoalAdBean bean = response.body();
                    _refreshCount.setMaxCount(bean.getRet_count(), _binding.refreshLayout);
                    _refreshCount.loadOver(true, _binding.refreshLayout);
                    // getCurrentPage returns the page that was stored before sending, so page 1
                    // replaces the list and scrolls to the top, and any later page is appended.
                    if (1 == _refreshCount.getCurrentPage()) {
                        if (bean.getRet_data() != null && bean.getRet_data().size() >= 0) {
                            studyAdapter.reresh(bean.getRet_data(), false, StudyAdapter.MAIN);
                            _binding.recyclerView.scrollToPosition(0);
                        }
                    } else {
                        if (bean.getRet_data() != null) {
                            studyAdapter.add(bean.getRet_data(), false);
                        }
                    }
                }
                // Loading is hidden after the list update, and also when the status is not 200.
                hideLoading();
            }

            @Override
            public void onFailed() {
                hideLoading();
                _refreshCount.loadOver(false, _binding.refreshLayout);
                _refreshCount.setCurrentPage(lastPage);
            }
        });
    }
}
