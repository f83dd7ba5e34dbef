/*
 * Shows the study tab: shortcut tabs that open other screens, an auto-playing image banner and a
 * paged, pull-to-refresh list. onCreateView wires the views and then starts two independent
 * requests, one for the list page and one for the banner. List paging lives in _refreshCount: a
 * successful page 1 replaces the adapter content, any later page is appended. Banner images and
 * their click targets come from the same response and are kept in two lists that share indexes.
 */
package com.mimeza.goalcountdown.study;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.minelio.fast.FastFragment;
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

public class FragmentStudy extends FastFragment {
    protected FragmentStudyBinding _binding;
    /**
     * Points to the most recently created instance and is cleared only when that instance is
     * destroyed.
     */
    private static FragmentStudy sInstance;
    private View rootView;
    private StudyAdapter studyAdapter;
    /**
     * Same order as _dataBanner, so banner position i shows the image of entry i and a click on it
     * opens entry i.
     */
    private List<String> imageUrl = new ArrayList<String>();
    private GoalAdBean retDataBeanBanner;

    private List<GoalAdBean.RetDataBean> _dataBanner = new ArrayList<GoalAdBean.RetDataBean>();

    /**
     * Tracks the current page and total count; its page size is sent as the limit of both
     * requests.
     */
    protected RefreshCount _refreshCount = new RefreshCount(10);

    public FragmentStudy() {
        // Required empty public constructor
    }

    public static FragmentStudy newInstance() {
        FragmentStudy fragment = new FragmentStudy();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sInstance = this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A newer instance may already have replaced sInstance, so only a matching one is cleared.
        if (sInstance == this) {
            sInstance = null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_study, container, false);
        rootView = _binding.getRoot();
        // The adapter must exist before getData(1) is issued, because its callback writes into
        // studyAdapter.
        initView();
        initRecyclerView();
        getData(1);
        getBannerData();
        return rootView;
    }

    private void initView() {

        _binding.tabStudyMethod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getMyActivity(), HomeMottoActivity.class);
                startActivity(intent);
            }
        });


        _binding.tabStudyViews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getMyActivity(), ActivityStudyViews.class);
                startActivity(intent);
            }
        });

        _binding.tabStudyGays.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getMyActivity(), NewTestActivity.class);
                startActivity(intent);
            }
        });

        _binding.tabCareerPlanning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               Intent intent  = new Intent(getMyActivity(), ActivityCareerPlannin.class);
               startActivity(intent);
            }
        });


        _binding.btnModifyClassify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent  = new Intent(getMyActivity(), ActivityGaysCreate.class);
                startActivity(intent);
            }
        });

        // A pull-down always reloads page 1, which replaces the list content instead of appending.
        _binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getData(1);
            }
        });
        _binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // getData stores the new page number only when the request succeeds.
                getData(_refreshCount.getCurrentPage() + 1);
            }
        });

        _binding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Reads the banner entry at the clicked position and passes its id, title, intro,
                // goods id and event type to WebActivity.
                if (_dataBanner != null) {

                    Intent intent = new Intent(getMyActivity(), WebActivity.class);
                    // The detail URL is the configured base URL plus the news path, the entry's
                    // nid and the app type as appVersion.
                    intent.putExtra("adUrl", ConfigManager.getInstance().getBaseUrl()+ "System/News/Detail?id="+_dataBanner.get(position).getNid() + "&appVersion=" + ConfigManager.getInstance().getAppType());
                    intent.putExtra("title", _dataBanner.get(position).getTitle());
                    intent.putExtra("intro", _dataBanner.get(position).getIntro());
                    intent.putExtra("showTalk", true);
                    intent.putExtra("nid", _dataBanner.get(position).getNid());
                    intent.putExtra("classId",_dataBanner.get(position).getGoodsId());
                    intent.putExtra("EventType",_dataBanner.get(position).getEventType());

                    getMyActivity().startActivity(intent);
                }
            }
        });

    }


    /**
     * Loads each banner path with Glide. As a static class it holds no reference to the fragment.
     */
    public static class GlideImageLoader extends ImageLoader{
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load(path).into(imageView);
        }
    }
    /**
     * Called again after every banner response, so the banner restarts with the rebuilt imageUrl
     * list.
     */
    private void startBanner() {
        //设置banner样式
        _binding.banner.setBannerStyle(1);
        //设置指示器位置
        _binding.banner.setIndicatorGravity(6);
        //设置图片加载器
        _binding.banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        _binding.banner.setImages(imageUrl);
        //设置是否自动轮播（不设置则默认自动）
        _binding.banner.isAutoPlay(true);
        //设置轮播时间
        _binding.banner.setDelayTime(3000);
        //banner设置方法全部调用完毕时最后调用
        _binding.banner.start();

    }

    private void initRecyclerView() {

        // Created once; getData later feeds it through reresh for page 1 and add for later pages,
        // always in MAIN mode.
        studyAdapter = new StudyAdapter(getMyActivity(), StudyAdapter.MAIN);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getMyActivity());
        _binding.recyclerView.setLayoutManager(layoutManager);
        _binding.recyclerView.setNestedScrollingEnabled(true);
        _binding.recyclerView.addItemDecoration(new CustomDecoration(getMyActivity(), 1, R.drawable.decoration_fenge1, 0));
        _binding.recyclerView.setAdapter(studyAdapter);
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * Requests the ad entries for the banner with the page size as limit. Loading is hidden on
     * success and on failure; a non-200 code or null data leaves the current banner unchanged.
     */
    private void getBannerData(){
        Net.Req.ReqViewsBean reqViewsBean = new Net.Req.ReqViewsBean();
        reqViewsBean.category = "分享广告";
        reqViewsBean.limit = _refreshCount.getPageSize();
        showLoading();
        NetManager.getInstance().create(Net.Req.class).getAd(Net.java2Map(reqViewsBean)).enqueue(new NetManager.CallbackEx<GoalAdBean>() {
            @Override
            public void onOk(Call<GoalAdBean> call, Response<GoalAdBean> response) {
                hideLoading();

                if (200 == response.code()) {
                    retDataBeanBanner = response.body();
                    if (retDataBeanBanner.getRet_data() != null) {

                        _dataBanner.clear();
                        // The response list replaces the field, so click positions always refer to
                        // the same response the images came from.
                        _dataBanner = retDataBeanBanner.getRet_data();
                        imageUrl.clear();
                        for(GoalAdBean.RetDataBean retDataBeans : retDataBeanBanner.getRet_data()){
                            // Logos arrive as paths and are made absolute by prefixing the base
                            // URL.
                            imageUrl.add(ConfigManager.getInstance().getBaseUrl() + retDataBeans.getLogo());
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
     * Fetches one page of the list. page is recorded only in the success callback, so a failed
     * load-more keeps the old page and the next attempt asks for the same page again.
     */
    private void getData(final int page){
        Net.Req.ReqViewsBean reqViewsBean = new Net.Req.ReqViewsBean();
        reqViewsBean.page = page;
        reqViewsBean.limit = _refreshCount.getPageSize();
        showLoading();
        NetManager.getInstance().create(Net.Req.class).GetHot(Net.java2Map(reqViewsBean)).enqueue(new NetManager.CallbackEx<GoalAdBean>() {
            @Override
            public void onOk(Call<GoalAdBean> call, Response<GoalAdBean> response) {
                if (200 == response.code()) {
                    GoalAdBean bean = response.body();
                    // Stored on success so that a failed page is requested again and the check
                    // below can choose between replace and append.
                    _refreshCount.setCurrentPage(page);
                    // The total count from the response lets the refresh layout tell whether more
                    // pages remain.
                    _refreshCount.setMaxCount(bean.getRet_count(), _binding.refreshLayout);
                    _refreshCount.loadOver(true, _binding.refreshLayout);
                    // For example, a pull to refresh succeeds with page 1 and the list is replaced
                    // and scrolled to the top; a load more from page 2 succeeds with page 3 and
                    // its rows are appended.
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

               hideLoading();
            }

            @Override
            public void onFailed() {
               hideLoading();
               // On failure the request's own page decides which indicator to stop: the refresh
               // for page 1, the load-more otherwise.
               if (1 == page) {
                   _binding.refreshLayout.finishRefresh(false);
               } else {
                   _binding.refreshLayout.finishLoadMore(false);
               }
            }
        });
    }
}
