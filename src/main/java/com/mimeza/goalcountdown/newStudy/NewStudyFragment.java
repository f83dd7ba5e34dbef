/*
 * Study-tab screen that loads three separate server lists into one scrolling layout: a banner
 * carousel of ads, a paged hot list in a RecyclerView, and a two-column grid of study-center
 * entries. onCreateView inflates the binding, wires the click and refresh listeners, sets up the
 * RecyclerView and then starts all three requests. Pull-to-refresh repeats all three, while
 * load-more only asks getData for the next page. _refreshCount keeps the current page between
 * getData calls. _dataBanner and imageUrl must stay index-aligned so that a banner click opens the
 * ad that was shown.
 */
package com.mimeza.goalcountdown.newStudy;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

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

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class NewStudyFragment extends FastFragment {

    /**
     * Static reference to the most recently created instance, set in onCreate and cleared in
     * onDestroy.
     */
    private static NewStudyFragment sInstance;
    private View rootView; // 缓存Fragment view
    private List<String> imageUrl = new ArrayList<String>();
    private GoalAdBean retDataBeanBanner;
    /**
     * Banner entries kept in the same order as imageUrl, so the position reported by a banner
     * click indexes the matching ad.
     */
    private List<GoalAdBean.RetDataBean> _dataBanner = new ArrayList<>();
    private StudyAdapter studyAdapter;

    /**
     * Paging state for getData: the current page, the page size sent as the request limit, and the
     * total count reported by the server.
     */
    protected RefreshCount _refreshCount = new RefreshCount(10);

    protected NewStudyFragmentBinding _binding;

    public static NewStudyFragment newInstance() {
        NewStudyFragment fragment = new NewStudyFragment();
        return fragment;
    }

    public NewStudyFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sInstance = this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The reference is cleared only if it still points to this fragment, so destroying an
        // older instance does not wipe a newer one that has already run onCreate.
        if (sInstance == this) {
            sInstance = null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        _binding = DataBindingUtil.inflate(inflater, R.layout.new_study_fragment, container, false);
        rootView = _binding.getRoot();

        // Order matters: the binding must exist before listeners are attached, and
        // initRecyclerView must create studyAdapter before getData's callback adds rows to it.
        initView();
        initRecyclerView();
        getData(1);
        getList();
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
                Intent intent = new Intent(getMyActivity(),ActivityStudyViews.class);
                startActivity(intent);
            }
        });
        _binding.tabStudyGays.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getMyActivity(),NewTestActivity.class);
                startActivity(intent);
            }
        });

        _binding.tabCareerPlanning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getMyActivity(),ActivityCareerPlannin.class);
                startActivity(intent);
            }
        });

        _binding.btnModifyClassify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getMyActivity(),ActivityGaysCreate.class);
                startActivity(intent);
            }
        });

        // Pull-to-refresh reloads page 1 of the hot list and the banner, and rebuilds the study
        // center grid.
        _binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData(1);
                getList();
                getBannerData();
            }
        });

        _binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for the page after the one last requested; getData records it as current
                // before sending and restores the old value if the request fails.
                getData(_refreshCount.getCurrentPage() + 1);
            }
        });
        _binding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (_dataBanner != null) {
                    Intent intent = new Intent(getMyActivity(), WebActivity.class);
                    // The detail URL is built from the base URL, the ad's nid and the app type;
                    // the title, intro and ids go along so WebActivity can show and act on the
                    // same item.
                    intent.putExtra("adUrl", ConfigManager.getInstance().getBaseUrl() + "System/News/Detail?id=" + _dataBanner.get(position).getNid() + "&appVersion=" + ConfigManager.getInstance().getAppType());
                    intent.putExtra("title", _dataBanner.get(position).getTitle());
                    intent.putExtra("intro", _dataBanner.get(position).getIntro());
                    intent.putExtra("showTalk", true);
                    intent.putExtra("nid",_dataBanner.get(position).getNid());
                    intent.putExtra("classId",_dataBanner.get(position).getGoodsId());
                    intent.putExtra("EventType",_dataBanner.get(position).getEventType());
                    getMyActivity().startActivity(intent);
                }
            }
        });

        _binding.btMore2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getMyActivity(), ActivityStudyCenterMore.class);
                try {
                    // Serializes the list getList already loaded to JSON for the "data" extra. If
                    // getList has not returned yet, _infoSzzw is null, the exception is caught,
                    // and the activity starts without that extra.
                    StudyCenterItem.StudyCenterData data = new StudyCenterItem.StudyCenterData();
                    data.data = StudyCenterItem.StudyCenterItemInfo.parse(_infoSzzw.ret_data);
                    String strJson = new Gson().toJson(data);
                    intent.putExtra("data", strJson);
                } catch (Exception ex) {

                }
                startActivity(intent);
            }
        });
    }
    /**
     * Configures the carousel from imageUrl and starts auto-play, switching slides every 3000 ms.
     */
    private void startBanner() {
        //设置banner样式
        _binding.banner.setBannerStyle(1);
        //设置指示器位置（当banner模式中有指示器时）
        _binding.banner.setIndicatorGravity(6);

        //设置图片加载器
        _binding.banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        _binding.banner.setImages(imageUrl);
        //设置自动轮播
        _binding.banner.isAutoPlay(true);
        //设置轮播时间
        _binding.banner.setDelayTime(3000);

        //banner开始轮播
        _binding.banner.start();
    }

    /**
     * Sets up the hot list as a vertical list with a divider drawable between rows; the adapter
     * uses MAIN mode, the same mode getData passes when replacing rows.
     */
    private void initRecyclerView() {

        studyAdapter = new StudyAdapter(getMyActivity(), StudyAdapter.MAIN);
        LinearLayoutManager manager = new LinearLayoutManager(getMyActivity());

        _binding.recyclerView.setLayoutManager(manager);
        _binding.recyclerView.setNestedScrollingEnabled(true);
        _binding.recyclerView.addItemDecoration(new CustomDecoration(getMyActivity(), 1, R.drawable.decoration_fenge1, 0));
        _binding.recyclerView.setAdapter(studyAdapter);
    }

    public static class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // The banner hands each imageUrl entry in as path, already a full URL built in
            // getBannerData, and Glide loads it into that slide's ImageView.
            Glide.with(context).load(path).into(imageView);
        }
    }

    /**
     * Fetches banner ads and, on a 200 response with data, rebuilds _dataBanner and imageUrl and
     * restarts the carousel.
     */
    private void getBannerData() {
        Net.Req.ReqViewsBean reqViewsBean = new Net.Req.ReqViewsBean();
        // The category string and the page-size limit select which ads come back; no page field is
        // set.
        reqViewsBean.category = "分享广告";
        reqViewsBean.limit = _refreshCount.getPageSize();
        showLoading();
        NetManager.getInstance().create(Net.Req.class).getAd(Net.java2Map(reqViewsBean)).enqueue(new NetManager.CallbackEx<GoalAdBean>() {
            @Override
            public void onOk(Call<GoalAdBean> call, Response<GoalAdBean> response) {
                hideLoading();
                if (HttpURLConnection.HTTP_OK == response.code()) {
                    retDataBeanBanner = response.body();
                    // A null ret_data leaves the previous banner untouched. Otherwise both lists
                    // are rebuilt from the response: three ads with logos a.png, b.png and c.png
                    // give imageUrl entries base+a.png, base+b.png and base+c.png at positions 0
                    // to 2, matching _dataBanner.
                    if (retDataBeanBanner.getRet_data() != null) {

                        _dataBanner.clear();
                        _dataBanner = retDataBeanBanner.getRet_data();

                        imageUrl.clear();
                        for (GoalAdBean.RetDataBean retDataBean : retDataBeanBanner.getRet_data()) {
                            imageUrl.add(ConfigManager.getInstance().getBaseUrl() + retDataBean.getLogo());
                        }

                        // The carousel is restarted with the new images each time fresh data
                        // arrives.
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
     * Requests one page of the hot list, then replaces studyAdapter's rows for page 1 or appends
     * them for later pages.
     */
    private void getData(int page) {
        Net.Req.ReqViewsBean reqViewsBean = new Net.Req.ReqViewsBean();
        reqViewsBean.page = page; // 页
        reqViewsBean.limit = _refreshCount.getPageSize();
        showLoading();
        // Set before the request so the callback's page-1 check and the next load-more see this
        // page; a failed request puts the previous page back.
        final int lastPage = _refreshCount.getCurrentPage();
        _refreshCount.setCurrentPage(page);
        NetManager.getInstance().create(Net.Req.class).GetHot(Net.java2Map(reqViewsBean)).enqueue(new NetManager.CallbackEx<GoalAdBean>() {
            @Override
            public void onOk(Call<GoalAdBean> call, Response<GoalAdBean> response) {
                if (HttpURLConnection.HTTP_OK == response.code()) {
                    final GoalAdBean retDataBean = response.body();
                    // Hands the server's total count and a successful result to _refreshCount
                    // together with refreshLayout.
                    _refreshCount.setMaxCount(retDataBean.getRet_count(), _binding.refreshLayout);
                    _refreshCount.loadOver(true, _binding.refreshLayout);
                    // Page 1, on first load or after pull-to-refresh, replaces the adapter's rows
                    // and scrolls to the top; any later page is appended below the existing rows.
                    if (1 == _refreshCount.getCurrentPage()) {
                        if (retDataBean.getRet_data() != null) {
                            if (retDataBean.getRet_data().size() >= 0) {
                                studyAdapter.reresh(retDataBean.getRet_data(), false, StudyAdapter.MAIN);
                                _binding.recyclerView.scrollToPosition(0);
                            }

                        }
                    } else {
                        if (retDataBean.getRet_data() != null) {
                            studyAdapter.add(retDataBean.getRet_data(), false);
                        }

                    }
                }
                // This runs for every response code, so a non-200 reply still dismisses the
                // loading indicator, while the paging state stays at the requested page.
                hideLoading();
            }

            @Override
            public void onFailed() {
                hideLoading();
                _refreshCount.loadOver(false, _binding.refreshLayout);
                // Example: while on page 2, load-more calls getData(3) and the current page
                // becomes 3; if that request fails, it goes back to 2, so the next load-more asks
                // for 3 again.
                _refreshCount.setCurrentPage(lastPage);

            }
        });
    }
    public interface OnFragmentInteractionListener {

        void onFragmentInteraction(Uri uri);
    }

    private Net.StudyCenter.BackStudyCenterList _infoSzzw = null;
    /**
     * Loads the study-center list and renders it into the good2 container through refresh; no
     * loading indicator is shown for this request.
     */
    private void getList() {
        Net.StudyCenter.ReqStudyCenterList req = new Net.StudyCenter.ReqStudyCenterList();
        // One request of up to 200 entries; refresh lays them out two per row with a cap of 100
        // rows, so all 200 can appear.
        req.limit = 200;
        req.page = 1;
        req.mainPage = 1;
        NetManager.getInstance().create(Net.StudyCenter.class).getStudyCenterList(Net.java2Map(req)).enqueue(new NetManager.CallbackEx<Net.StudyCenter.BackStudyCenterList>() {
            @Override
            public void onOk(Call<Net.StudyCenter.BackStudyCenterList> call, Response<Net.StudyCenter.BackStudyCenterList> response) {
                if (HttpURLConnection.HTTP_OK == response.code()) {
                    Net.StudyCenter.BackStudyCenterList back = response.body();
                    // The response is kept for the "more" button, which passes the same list on to
                    // ActivityStudyCenterMore.
                    _infoSzzw = back;
                    refresh(_binding.good2, back, 100);

                }
            }

            // Failures are ignored, so the grid keeps whatever rows it already had.
            @Override
            public void onFailed() {
            }
        });
    }
    /**
     * Turns the server list into StudyCenterItemInfo entries and adds one StudyCenterItem row for
     * each pair, stopping after maxCount rows.
     */
    private void refresh(LinearLayout layout , Net.StudyCenter.BackStudyCenterList back, int maxCount) {
        // The container is cleared first, so each call rebuilds the grid instead of appending to
        // it.
        layout.removeAllViews();
        List<StudyCenterItem.StudyCenterItemInfo> list = StudyCenterItem.StudyCenterItemInfo.parse(back.ret_data);
        int pos = 0;
        int count = 0;
        // two items per row, at most maxCount rows
        while (pos < list.size()) {
            List<StudyCenterItem.StudyCenterItemInfo> listAdd = new ArrayList<>();
            // Example: five entries give rows [0,1], [2,3] and [4]. On the third pass the loop
            // adds index 4, then breaks because index 5 is past the end, leaving a one-item row.
            for (int i = 0; i < 2; i++) {
                if (pos + i < list.size()) {
                    listAdd.add(list.get(pos + i));
                } else {
                    break;
                }
            }
            // Each row is a StudyCenterItem that fills its slots from listAdd and hides any slot
            // left empty.
            StudyCenterItem item = new StudyCenterItem(getMyActivity());
            item.refresh(listAdd);
            layout.addView(item);

            pos += 2;
            count += 1;
            if (count >= maxCount) {
                break;
            }
        }
    }


}
