/*
 * Builds a study screen inside one pull-to-refresh layout: shortcut tabs that open other
 * activities, an auto-playing ad banner, a grid of study-center items and a paged list in a
 * StudyAdapter. initView(Bundle) binds the layout and wires the listeners and the recycler. It
 * then starts three independent requests: getData(1) for the list, getList for the grid and
 * getBannerData for the banner. Pull-to-refresh repeats all three, while load-more only calls
 * getData for the next page. The replies fill shared fields: _dataBanner and imageUrl drive the
 * banner and its clicks, and _infoSzzw feeds both the grid and the more button.
 */
package com.mimeza.goalcountdown.newStudy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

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
import com.mimeza.goalcountdown.databinding.NewStudyFragmentBinding;
import com.mimeza.goalcountdown.home.HomeMottoActivity;
import com.mimeza.goalcountdown.study.ActivityCareerPlannin;
import com.mimeza.goalcountdown.study.ActivityGaysCreate;
import com.mimeza.goalcountdown.study.ActivityStudyViews;
import com.mimeza.goalcountdown.study.StudyAdapter;
import com.mimeza.goalcountdown.test.NewTestActivity;
import com.mimeza.goalcountdown.widget.WebActivity;
import com.google.gson.Gson;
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

public class NewStudyActivityEx extends FastActivity {

    /**
     * Holds the latest created instance; onDestroy clears it only when it still points at this
     * object, so destroying an older instance leaves a newer one in place.
     */
    private static NewStudyActivityEx sInstance;
    protected NewStudyFragmentBinding _binding;

    public static class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load(path).into(imageView);
        }
    }

    /**
     * Banner image URLs, built in the same order as _dataBanner, so a click position indexes the
     * matching ad.
     */
    private List<String> imageUrl = new ArrayList<>();
    private GoalAdBean retDataBeanBanner;
    private List<GoalAdBean.RetDataBean> _dataBanner = new ArrayList<>();
    private StudyAdapter studyAdapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        _binding = DataBindingUtil.setContentView(this, R.layout.new_study_fragment);

        initView();
        initRecyclerView();
        // None of the three requests waits for another. getData and getBannerData each show and
        // hide loading, while getList shows none.
        getData(1);
        getList();
        getBannerData();
    }

    @Override
    protected void refresh() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sInstance = this;
    }

    @Override
    public void onDestroy() {
        if (sInstance == this) {
            sInstance = null;
        }
        super.onDestroy();
    }

    private View rootView;

    /**
     * The page size 10 is sent as the limit for both the list and the banner requests, and the
     * stored current page drives load-more.
     */
    protected RefreshCount _refreshCount = new RefreshCount(10);

    private void initView() {

        _binding.backHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        _binding.tabStudyMethod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(NewStudyActivityEx.this,HomeMottoActivity.class);
                startActivity(intent);
            }
        });
        _binding.tabStudyViews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(NewStudyActivityEx.this, ActivityStudyViews.class);
                startActivity(intent);
            }
        });
        _binding.tabStudyGays.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(NewStudyActivityEx.this, NewTestActivity.class);
                startActivity(intent);
            }
        });

        _binding.tabCareerPlanning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(NewStudyActivityEx.this,ActivityCareerPlannin.class);
                startActivity(intent);
            }
        });

        _binding.btnModifyClassify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(NewStudyActivityEx.this,ActivityGaysCreate.class);
                startActivity(intent);
            }
        });

        _binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh reloads the first list page together with the grid and the banner, so
                // all three sections update together.
                getData(1);
                getList();
                getBannerData();
            }
        });
        _binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // This builds on the last page that succeeded, so after page 2 has loaded it asks
                // for page 3.
                getData(_refreshCount.getCurrentPage() + 1);
            }
        });

        _binding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The position comes from the banner, whose images were built from the same list
                // in the same order, so it selects the ad at that index. The URL carries that ad's
                // nid and the app type from ConfigManager.
                if (_dataBanner != null) {
                    Intent intent = new Intent(NewStudyActivityEx.this, WebActivity.class);
                    intent.putExtra("adUrl", ConfigManager.getInstance().getBaseUrl() + "System/News/Detail?id=" + _dataBanner.get(position).getNid() + "&appVersion=" + ConfigManager.getInstance().getAppType());
                    intent.putExtra("title", _dataBanner.get(position).getTitle());
                    intent.putExtra("intro", _dataBanner.get(position).getIntro());
                    intent.putExtra("showTalk", true);
                    intent.putExtra("nid", _dataBanner.get(position).getNid());
                    intent.putExtra("classId", _dataBanner.get(position).getGoodsId());
                    intent.putExtra("EventType", _dataBanner.get(position).getEventType());
                    startActivity(intent);
                }
            }

        });

        _binding.btMore2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If getList has not replied yet, _infoSzzw is null and reading ret_data throws.
                // The exception is swallowed and the activity opens without the data extra.
                // Otherwise the parsed grid data is passed along as Gson JSON.
                Intent it = new Intent(NewStudyActivityEx.this, ActivityStudyCenterMore.class);
                try {
                    StudyCenterItem.StudyCenterData it_data = new StudyCenterItem.StudyCenterData();
                    it_data.data = StudyCenterItem.StudyCenterItemInfo.parse(_infoSzzw.ret_data);
                    it.putExtra("data", new Gson().toJson(it_data));
                } catch (Exception ignored) {
                }
                startActivity(it);
            }
        });
    }

    /**
     * Reconfigures and restarts the banner from imageUrl each time a banner reply with data
     * arrives. start comes after every setter, and autoplay changes the image every 3000 ms.
     */
    private void startBanner() {
        //设置banner样式
        _binding.banner.setBannerStyle(1);
        //设置指示器位置（当banner模式中有指示器时）
        _binding.banner.setIndicatorGravity(6);
        //设置图片加载器
        _binding.banner.setImageLoader(new NewStudyActivityEx.GlideImageLoader());
        //设置图片集合
        _binding.banner.setImages(imageUrl);
        //设置自动轮播
        _binding.banner.isAutoPlay(true);
        //设置轮播时间
        _binding.banner.setDelayTime(3000);
        //banner设置方法全部调用完毕时最后调用
        _binding.banner.start();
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
     * Fetches ads in the given category, capped at the page size. The banner is rebuilt only when
     * the reply's ret_data is non-null, so a null list or a failure leaves the old banner running.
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
                    if (retDataBeanBanner.getRet_data() != null) {
                        // Both lists are rebuilt from the same reply list, which keeps index i of
                        // imageUrl and _dataBanner on the same ad.
                        _dataBanner.clear();
                        _dataBanner = retDataBeanBanner.getRet_data();
                        imageUrl.clear();
                        for (GoalAdBean.RetDataBean bean : retDataBeanBanner.getRet_data()) {
                            imageUrl.add(ConfigManager.getInstance().getBaseUrl() + bean.getLogo());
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
     * setCurrentPage runs only after a successful reply, so a failed load-more page is requested
     * again by the next load-more.
     */
    private void getData(int page) {
        Net.Req.ReqViewsBean reqViews = new Net.Req.ReqViewsBean();
        reqViews.page = page;
        reqViews.limit = _refreshCount.getPageSize();
        showLoading();
        NetManager.getInstance().create(Net.Req.class).GetHot(Net.java2Map(reqViews)).enqueue(new NetManager.CallbackEx<GoalAdBean>() {
            @Override
            public void onOk(Call<GoalAdBean> call, Response<GoalAdBean> response) {
                if (200 == response.code()) {
                    GoalAdBean bean = response.body();
                    // The page is stored before the check below, so the check sees the page just
                    // received: page 1 replaces the list and scrolls to the top, and any other
                    // page is appended.
                    _refreshCount.setCurrentPage(page);
                    _refreshCount.setMaxCount(bean.getRet_count(), _binding.refreshLayout);
                    _refreshCount.loadOver(true, _binding.refreshLayout);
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
                // Loading is hidden whether or not the status was 200.
                hideLoading();
            }

            @Override
            public void onFailed() {
                hideLoading();
                // The layout's refresh or load-more is ended as failed, depending on whether this
                // was the first page.
                if (1 == page) {
                    _binding.refreshLayout.finishRefresh(false);
                } else {
                    _binding.refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    /**
     * Holds the last study-center reply; it is kept so the more button can pass the whole parsed
     * list.
     */
    private Net.StudyCenter.BackStudyCenterList _infoSzzw = null;

    private void getList() {
        Net.StudyCenter.ReqStudyCenterList reqStudyCenterList = new Net.StudyCenter.ReqStudyCenterList();
        // Asks for up to 200 items in one request. The refresh helper then shows at most 100 rows
        // of 2, which is also 200 items.
        reqStudyCenterList.limit = 200;
        reqStudyCenterList.page = 1;
        reqStudyCenterList.mainPage = 1;
        NetManager.getInstance().create(Net.StudyCenter.class).getStudyCenterList(Net.java2Map(reqStudyCenterList)).enqueue(new NetManager.CallbackEx<Net.StudyCenter.BackStudyCenterList>() {
            @Override
            public void onOk(Call<Net.StudyCenter.BackStudyCenterList> call, Response<Net.StudyCenter.BackStudyCenterList> response) {
                if (200 == response.code()) {
                    Net.StudyCenter.BackStudyCenterList list = response.body();
                    _infoSzzw = list;
                    refresh(_binding.good2, list, 2 * 50);
                }
            }

            // A failure is ignored, so the grid and _infoSzzw keep whatever the previous reply put
            // there.
            @Override
            public void onFailed() {

            }
        });
    }

    // Fills the layout with rows of two items each, stopping after maxRows rows.
    private void refresh(LinearLayout layout, Net.StudyCenter.BackStudyCenterList info, int maxRows) {
        // Clearing first makes each call rebuild the grid instead of adding to it, so repeated
        // refreshes do not duplicate rows.
        layout.removeAllViews();

        List<StudyCenterItem.StudyCenterItemInfo> datas = StudyCenterItem.StudyCenterItemInfo.parse(info.ret_data);
        int widthNum = 2;

        int index = 0;
        int rowCount = 0;
        // Example: 5 items give the rows [0,1], [2,3] and [4], three rows in all. The break on the
        // short last row stops get from reading past the end.
        while (index < datas.size()) {
            List<StudyCenterItem.StudyCenterItemInfo> infos = new ArrayList<>();
            for (int j = 0; j < widthNum; ++j) {
                if (index + j >= datas.size())
                    break;
                infos.add(datas.get(index + j));
            }

            StudyCenterItem item1 = new StudyCenterItem(this);
            item1.refresh(infos);
            layout.addView(item1);

            // index advances by a full row even after a short last row, which brings it to size or
            // past it and ends the loop.
            index += widthNum;
            // The pre-increment counts the row just added, so with maxRows 100 the loop stops
            // right after the 100th row.
            if (++rowCount >= maxRows)
                break;
        }
    }
}
