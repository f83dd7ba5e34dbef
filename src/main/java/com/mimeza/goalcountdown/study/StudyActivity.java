/*
 * Shows a study screen: a scrolling image banner, a paged list of rows, and tabs that open other
 * screens. The banner comes from one request and the list from another. Both requests are sent
 * when the screen is created. The banner rows and their image URLs are kept in matching order, so
 * a tap on a banner image can find its row. The list pages through `_refreshCount`.
 * Pull-to-refresh and load-more both go through `getData`, which either replaces the adapter's
 * rows or appends to them.
 */
package com.mimeza.goalcountdown.study;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.minelio.fast.FastActivity;
import com.minelio.fast.RefreshCount;
import com.bumptech.glide.Glide;
import com.mimeza.goalcountdown.ConfigManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.GoalAdBean;
import com.mimeza.goalcountdown.databinding.FragmentStudyBinding;
import com.mimeza.goalcountdown.home.HomeMottoActivity;
import com.mimeza.goalcountdown.test.NewTestActivity;
import com.mimeza.goalcountdown.widget.WebActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import fast.com.mimeza.mygoal.widget.CustomDecoration;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class StudyActivity extends FastActivity {

    private StudyAdapter studyAdapter;
    /**
     * Whole body of the last successful banner response; only its `getRet_data()` list is read
     * later.
     */
    private GoalAdBean retDataBeanBanner;
    private List<String> imageUrl = new ArrayList<>();
    /**
     * Banner rows in the same order as `imageUrl`, because both are filled from one response in
     * one loop; the banner click handler looks up a row by the tapped position.
     */
    private List<GoalAdBean.RetDataBean> _dataBanner = new ArrayList<>();
    /**
     * Paging state for the list. Its `getPageSize()` is the `limit` of both requests, and
     * `getData` records each requested page in it.
     */
    protected RefreshCount _refreshCount = new RefreshCount(10);


    protected FragmentStudyBinding _binding;
    private View rootView;
    private static FragmentStudy sInstance;


    /**
     * The order matters: the binding must exist before `initView()` uses it to attach listeners,
     * and the adapter must be set up before `getData` can answer into it.
     */
    @Override
    protected void initView(Bundle bundle) {

        _binding = DataBindingUtil.setContentView(this, R.layout.fragment_study);

        initView();
        initRecyclerView();
        getData(1);
        getBannerData();
    }

    private void initView() {
        _binding.backHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Each tab starts its screen without finishing this one, so Back returns to this screen.
        _binding.tabStudyMethod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StudyActivity.this, HomeMottoActivity.class);
                startActivity(intent);
            }
        });

        _binding.tabStudyViews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(StudyActivity.this, ActivityStudyViews.class));
            }
        });

        _binding.tabStudyGays.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(StudyActivity.this, NewTestActivity.class));
            }
        });

        _binding.tabCareerPlanning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(StudyActivity.this, ActivityCareerPlannin.class));
            }
        });

        _binding.btnModifyClassify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(StudyActivity.this, ActivityGaysCreate.class));
            }
        });

        //刷新
        _binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh always asks for page 1, which makes `getData` replace the rows
                // rather than append.
                getData(1);
            }
        });

        //加载
        _binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The next page comes from the page most recently requested. For example, current
                // page 2 gives a request for 3; if that fails, `getData` moves the page back to 2,
                // so the next load-more asks for 3 again.
                getData(_refreshCount.getCurrentPage() + 1);
            }
        });

        _binding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (_dataBanner != null) {
                    Intent intent = new Intent(StudyActivity.this, WebActivity.class);
                    // The detail URL is the base URL, the `System/News/Detail` path, the row's
                    // `getNid()` as `id` and `getAppType()` as `appVersion`. The list rows in
                    // `StudyAdapter` build the same URL.
                    intent.putExtra("adUrl", ConfigManager.getInstance().getBaseUrl() + "System/News/Detail?id=" + _dataBanner.get(position).getNid() + "&appVersion=" + ConfigManager.getInstance().getAppType());
                    intent.putExtra("title", _dataBanner.get(position).getTitle());
                    intent.putExtra("intro", _dataBanner.get(position).getIntro());
                    intent.putExtra("showTalk", true);
                    intent.putExtra("nid", _dataBanner.get(position).getNid());
                    intent.putExtra("classId", _dataBanner.get(position).getGoodsId());
                    intent.putExtra("EventType",_dataBanner.get(position).getEventType());
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Hands the banner's item object, here a URL string from `imageUrl`, to Glide to load into the
     * banner's `ImageView`.
     */
    public static class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }
    }

    /**
     * Runs after every successful banner fetch and applies the full setup again, so the banner
     * restarts with the current contents of `imageUrl`.
     */
    private void startBanner() {
        //设置样式
        _binding.banner.setBannerStyle(1);
        //设置指示器位置
        _binding.banner.setIndicatorGravity(6);
        //设置图片加载器
        _binding.banner.setImageLoader(new FragmentStudy.GlideImageLoader());
        //设置图片集合
        _binding.banner.setImages(imageUrl);
        _binding.banner.isAutoPlay(true);
        //设置轮播间隔时间
        _binding.banner.setDelayTime(3000);
        //启动轮播图
        _binding.banner.start();
    }

    /**
     * The adapter is created in `MAIN` mode, so every row gets the `MAIN` binding with read and
     * like counts.
     */
    private void initRecyclerView() {
        studyAdapter = new StudyAdapter(this, StudyAdapter.MAIN);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        _binding.recyclerView.setLayoutManager(linearLayoutManager);
        _binding.recyclerView.setNestedScrollingEnabled(true);
        _binding.recyclerView.addItemDecoration(new CustomDecoration(this,
                1, R.drawable.decoration_fenge1, 0));
        _binding.recyclerView.setAdapter(studyAdapter);
    }


    /**
     * Asks for banner items of one category, capped at the page size. The category is the string
     * literal below.
     */
    private void getBannerData() {
        Net.Req.ReqViewsBean reqViewsbean = new Net.Req.ReqViewsBean();
        reqViewsbean.category = "分享广告";
        reqViewsbean.limit = _refreshCount.getPageSize();

        showLoading();
        NetManager.getInstance().create(Net.Req.class)
                .getAd(Net.java2Map(reqViewsbean)).enqueue(new NetManager.CallbackEx<GoalAdBean>() {


            @Override
            public void onOk(Call<GoalAdBean> call, Response<GoalAdBean> response) {
                hideLoading();
                // Any status other than 200, or a null data list, leaves the banner as it was; the
                // loading indicator is still hidden.
                if (200 == response.code()) {
                    retDataBeanBanner = response.body();
                    if (retDataBeanBanner.getRet_data() != null) {
                        _dataBanner.clear();
                        // The old list is emptied, then the reference is replaced with the
                        // response's list, so later clicks index into the new rows.
                        _dataBanner = retDataBeanBanner.getRet_data();
                        imageUrl.clear();
                        for (GoalAdBean.RetDataBean data : retDataBeanBanner.getRet_data()) {
                            // Logo paths are relative, so the base URL is put in front of each
                            // one. The images are added in response order, keeping index i of
                            // `imageUrl` matched to index i of `_dataBanner`.
                            imageUrl.add(ConfigManager.getInstance().getBaseUrl() + data.getLogo());
                        }
                        startBanner();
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
     * Requests one page of the list and records `page` as the current page before sending, so a
     * load-more while this request is in flight counts from this page.
     */
    private void getData(final int page) {
        Net.Req.ReqViewsBean reqViewsbean = new Net.Req.ReqViewsBean();
        reqViewsbean.page = page;
        reqViewsbean.limit = _refreshCount.getPageSize();

        showLoading();
        _refreshCount.setCurrentPage(page);
        NetManager.getInstance().create(Net.Req.class)
                .GetHot(Net.java2Map(reqViewsbean)).enqueue(new NetManager.CallbackEx<GoalAdBean>() {


            @Override
            public void onOk(Call<GoalAdBean> call, Response<GoalAdBean> response) {
                if (200 == response.code()) {
                    GoalAdBean goalAdBean = response.body();
                    _refreshCount.setMaxCount(goalAdBean.getRet_count(), _binding.refreshLayout);
                    _refreshCount.loadOver(true, _binding.refreshLayout);
                    // Page 1 replaces the rows and scrolls to the top, and any other page appends.
                    // The check reads the requested page, so a later getData call cannot change
                    // it.
                    if (1 == page) {
                        // Rows are shown with `tongyong` false in `MAIN` mode. An empty list still
                        // goes to `reresh`, which then shows one blank row.
                        if (goalAdBean.getRet_data() != null && goalAdBean.getRet_data().size() >= 0) {
                            studyAdapter.reresh(goalAdBean.getRet_data(), false, StudyAdapter.MAIN);
                            _binding.recyclerView.scrollToPosition(0);
                        }
                    } else {
                        // Later pages are appended with `withAd` false, so no extra item from the
                        // adapter's `chaList` is put in.
                        if (goalAdBean.getRet_data() != null)
                            studyAdapter.add(goalAdBean.getRet_data(), false);
                    }
                }
                // Reached for every status code, so a non-200 reply also clears the loading
                // indicator.
                hideLoading();
            }

            @Override
            public void onFailed() {
                hideLoading();

                _refreshCount.loadOver(false, _binding.refreshLayout);
                // Rolls a failed load-more back one page, but only if no later call has already
                // changed the current page. For example, page 3 fails while current is still 3, so
                // it becomes 2. If a refresh has reset it to 1 meanwhile, it stays 1.
                if (page > 1 && _refreshCount.getCurrentPage() == page) {
                    _refreshCount.setCurrentPage(page - 1);
                }
            }
        });
    }

    /**
     * Left empty; reloading goes through the pull-to-refresh listener instead.
     */
    @Override
    protected void refresh() {

    }


}
