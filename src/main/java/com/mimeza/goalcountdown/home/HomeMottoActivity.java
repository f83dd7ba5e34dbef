/*
 * Hosts a three-page motto screen: page 0 shows today's mottos, page 1 shows past mottos, and page
 * 2 shows a daily picture with a share button. The activity builds the pager and tabs, and it
 * keeps the submit button visible only on page 0. Each page is a PlaceholderFragment that branches
 * on its section index to inflate its layout and start its first request. The today and history
 * pages each page through results with their own RefreshCount, and they reload page 1 when an
 * EventBus message reports a submitted motto or a login.
 */
package com.mimeza.goalcountdown.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minelio.fast.FastActivity;
import com.minelio.fast.LoadingDlg;
import com.minelio.fast.MessageEvent;
import com.minelio.fast.RefreshCount;
import com.minelio.fast.Tool;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.mimeza.goalcountdown.ConfigManager;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.Share;
import com.mimeza.goalcountdown.bean.MottoListHistoryBean;
import com.mimeza.goalcountdown.bean.MottoListTodayBean;
import com.mimeza.goalcountdown.bean.MottoPicBean;
import com.mimeza.goalcountdown.widget.SpaceItemDecoration;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Calendar;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//格言
public class HomeMottoActivity extends FastActivity {
    @BindView(R.id.btSubmit)
    View _btSubmit;
    @BindView(R.id.viewPager)
    ViewPager _viewPager;
    @BindView(R.id.tabLayout)
    TabLayout _tabLayout;

    @OnClick(R.id.btBack)
    void onBack()
    {
        finish();
    }

    @OnClick(R.id.btSubmit)
    void onSubmit(){
        startActivity(new Intent(this, HomeMottoSubmitActivity.class));
    }

    @OnClick(R.id.btRight)
    void my()
    {
        // Only a logged-in user opens their own motto list; otherwise DataManager is asked to
        // prompt registration.
        if(DataManager.getInstance().isLogin())
        startActivity(new Intent(this, HomeMottoMyActivity.class));
        else
            DataManager.wantUserToRegist(this);
    }



    /**
     * Fields bound by ButterKnife.bind are null until it runs, so binding must follow
     * setContentView and come before any use of _btSubmit, _viewPager or _tabLayout.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.home_motto_activity);
        ButterKnife.bind(this);

        SectionsPagerAdapter mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        this._geYanThis = this;
        _viewPager.setAdapter(mSectionsPagerAdapter);
        // Set here as well, because the pager opens on page 0 and onPageSelected is not called for
        // that first page.
        _btSubmit.setVisibility(View.VISIBLE);
        _viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int int1, float float1, int int2) {

            }

            @Override
            public void onPageSelected(int int1) {
                if(int1 == 0) {
                    _btSubmit.setVisibility(View.VISIBLE);
                }
                else
                {
                    _btSubmit.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int int1) {

            }
        });
        // setupWithViewPager builds one tab per adapter page. The labels can only be set after it,
        // and getTabAt(2) relies on getCount returning 3.
        _tabLayout.setupWithViewPager(_viewPager);
        _tabLayout.getTabAt(2).setText("推荐");
        _tabLayout.getTabAt(0).setText("今日");
        _tabLayout.getTabAt(1).setText("往日");
    }

    @Override
    protected void refresh() {

    }

    /**
     * Maps pager position to section: 0 today, 1 history, 2 share picture. FragmentPagerAdapter
     * keeps the created fragments in the FragmentManager, so getItem only runs when a position has
     * no fragment yet.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            return PlaceholderFragment.newInstance(position);
        }


        @Override
        public int getCount() {
            return 3;
        }
    }


    /**
     * Static reference assigned in initView to the activity being set up.
     */
    public static HomeMottoActivity _geYanThis = null;
    public static class PlaceholderFragment extends Fragment {
        public HomeMottoActivity _activityCountDownGeYan;

        /**
         * The fragment argument representing the section number for a
         * fragment.
         */
        private static final String ARG_SECTION_NUMBER = "section_number";

        public PlaceholderFragment() {
        }

        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        public static PlaceholderFragment newInstance(int index) {
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle bundle = new Bundle();
            bundle.putInt(ARG_SECTION_NUMBER, index);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public void onResume() {
            super.onResume();
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            // Balances the registration made in onCreateView for sections 0 and 1.
            EventBus.getDefault().unregister(this);
        }


        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onDataSynEvent(MessageEvent event) {
            if (event.getOpType().equals(MessageEvent.MsgSubmitGeYanOk)) {
                _refreshLayout.autoRefresh();
            }

            if (event.getOpType().equals(MessageEvent.MsgOnLoginOk)) {
                _refreshLayout.autoRefresh();
            }
        }

        /**
         * Each fragment instance has its own counter, built with 20, so the today and history
         * pages track their pages separately.
         */
        private RefreshCount _refreshCount = new RefreshCount(20);
        private ImageView _sharePagePic;

        /**
         * Loads one page of past mottos. The page number is written to _refreshCount before the
         * request, so the callback can tell a refresh (page 1) from a load-more.
         */
        public void sendGetHistoryGeYan(int currentPageInThis) {
            LoadingDlg.showLoading(getContext());
            // Kept so a failed request rolls back. On page 2, a load-more sets page 3, and if that
            // fails the counter returns to 2, so the next load-more asks for page 3 again.
            final int previousPage = _refreshCount.getCurrentPage();
            _refreshCount.setCurrentPage(currentPageInThis);

            Net.Req.ReqTodayMotto message = new Net.Req.ReqTodayMotto();
            message.id = DataManager.getInstance().getUserInfo().getId();
            message.limit = _refreshCount.getPageSize();
            message.page = currentPageInThis;
            NetManager.getInstance().create(Net.Req.class).getHistoryMotto(Net.java2Map(message)).enqueue(new Callback<MottoListHistoryBean>() {
                @Override
                public void onResponse(Call<MottoListHistoryBean> call, Response<MottoListHistoryBean> response) {
                    LoadingDlg.hideLoading();

                    MottoListHistoryBean bean = response.body();
                    // An empty body is handled like a failure: both the refresh and the load-more
                    // indicators stop, and the page rolls back.
                    if (null == bean) {
                        _refreshLayout.finishRefresh();
                        _refreshLayout.finishLoadMore();
                        _refreshCount.setCurrentPage(previousPage);
                        return;
                    }
                    // The layout is handed to setMaxCount together with the total count. On
                    // success this callback does not finish the refresh or load-more itself.
                    _refreshCount.setMaxCount(bean.getRet_count(), _refreshLayout);

                    // Page 1 replaces the list and any later page appends to it.
                    if (1 == _refreshCount.getCurrentPage()) {
                        _adapter2.refresh(bean.getRet_data());
                    } else {
                        _adapter2.add(bean.getRet_data());
                    }
                }

                @Override
                public void onFailure(Call<MottoListHistoryBean> call, Throwable t) {
                    LoadingDlg.hideLoading();
                    _refreshCount.setCurrentPage(previousPage);
                    _refreshLayout.finishRefresh();
                    _refreshLayout.finishLoadMore();
                }
            });
        }

        /**
         * Follows the same page-number and rollback steps as sendGetHistoryGeYan. The response,
         * however, holds its data in the first element of ret_data.
         */
        public void sendGetTodayGeYan(int currentPageInThis) {
            LoadingDlg.showLoading(getContext());
            final int previousPage = _refreshCount.getCurrentPage();
            _refreshCount.setCurrentPage(currentPageInThis);

            Net.Req.ReqTodayMotto message = new Net.Req.ReqTodayMotto();
            message.id = DataManager.getInstance().getUserInfo().getId();
            message.limit = _refreshCount.getPageSize();
            message.page = currentPageInThis;
            NetManager.getInstance().create(Net.Req.class).getTodayMotto(Net.java2Map(message)).enqueue(new Callback<MottoListTodayBean>() {
                @Override
                public void onResponse(Call<MottoListTodayBean> call, Response<MottoListTodayBean> response) {
                    LoadingDlg.hideLoading();

                    MottoListTodayBean bean = response.body();
                    _refreshCount.setMaxCount(bean.getRet_count(), _refreshLayout);

                    // On page 1, the first element goes to _adapter1 with the total count, and its
                    // recommend entry fills the header's text and user name. When the nickname is
                    // empty, the user line is cleared so stale text does not remain.
                    if (1 == _refreshCount.getCurrentPage()) {
                        if (null != bean.getRet_data() && bean.getRet_data().size() > 0) {
                            MottoListTodayBean.RetObjectBean object = bean.getRet_data().get(0);
                            _adapter1.refresh(object, bean.getRet_count());
                            if (null != object && null!= object.getRecommend()) {
                                _mottoHead.content.setText(Tool.getOkStr(object.getRecommend().getContent()));
                                String nickName = object.getRecommend().getNickName();
                                if(Tool.isOkStr( nickName))
                                    _mottoHead.user.setText(Tool.addOwnerFlag(nickName));
                                else
                                    _mottoHead.user.setText("");
                            }
                        }
                    } else {
                        // Later pages append only the allMotto list of the first element.
                        if (null != bean.getRet_data() && bean.getRet_data().size() > 0) {
                            _adapter1.add(bean.getRet_data().get(0).getAllMotto());
                        }
                    }


                }

                @Override
                public void onFailure(Call<MottoListTodayBean> call, Throwable t) {
                    LoadingDlg.hideLoading();
                    _refreshCount.setCurrentPage(previousPage);
                    _refreshLayout.finishRefresh();
                    _refreshLayout.finishLoadMore();
                }
            });
        }

        /**
         * Asks for the picture for the device's current date and shows it in _sharePagePic,
         * falling back to the bundled motto_share drawable.
         */
        protected void sendGetMottoPic() {
            Calendar calendar = Calendar.getInstance();
            Net.Req.ReqGetMottoImg message = new Net.Req.ReqGetMottoImg();
            // Calendar.MONTH counts from 0, so 1 is added; January gives "01". The format produces
            // year-month-day with two-digit month and day.
            message.date = String.format("%d-%02d-%02d", calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
            NetManager.getInstance().create(Net.Req.class).getMottoImg(Net.java2Map(message)).enqueue(new NetManager.CallbackEx<MottoPicBean>() {
                @Override
                public void onOk(Call<MottoPicBean> call, Response<MottoPicBean> response) {
                    // The fragment may already be detached when the reply arrives, and Glide.with
                    // needs a non-null context, so the reply is dropped.
                    if (null == getContext()) {
                        return;
                    }
                    MottoPicBean bean = response.body();
                    // The first entry's src is turned into a full URL by ConfigManager. An empty
                    // list falls back to the local drawable.
                    if (null != bean.getRet_data() && bean.getRet_data().size() > 0) {
                        MottoPicBean.RetDataBean object = bean.getRet_data().get(0);
                        Glide.with(getContext()).load(ConfigManager.getInstance().getFullUrl(object.getSrc())).into(_sharePagePic);
                    } else {
                        Glide.with(getContext()).load(R.drawable.motto_share).into(_sharePagePic);
                    }
                }

                @Override
                public void onFailed() {
                    if (null == getContext()) {
                        return;
                    }
                    Glide.with(getContext()).load(R.drawable.motto_share).into(_sharePagePic);
                }
            });


        }

        /**
         * Each field is set only by the section branch that uses it: _adapter1 and _mottoHead for
         * section 0, _adapter2 for section 1, and _refreshLayout for either.
         */
        private HomeMottoTodayAdapter _adapter1;
        private HomeMottoHistoryAdapter _adapter2;
        private SmartRefreshLayout _refreshLayout;
        private MottoHead _mottoHead;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {

            // The section index chooses which layout, views and requests this fragment sets up.
            int sectionIndex = getArguments().getInt(ARG_SECTION_NUMBER);
            View rootView = null;

            if (2 == sectionIndex) {
                rootView = inflater.inflate(R.layout.home_motto_share_page, container, false);

                _sharePagePic = rootView.findViewById(R.id.pic);
                // The picture request starts as soon as the ImageView is found, because the
                // callbacks write straight into _sharePagePic.
                sendGetMottoPic();

                rootView.findViewById(R.id.btShare).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Share.setAddErPic(false);
                        // The share dialog receives the page's ImageView, and the begin and end
                        // callbacks do nothing.
                        Share.showSharePicDlg(getContext(), _sharePagePic, new Share.ICreateSharePic() {
                            @Override
                            public void begin() {
                            }

                            @Override
                            public void end() {
                            }
                        });
                    }
                });
            } else if (0 == sectionIndex) {
                // The guard keeps EventBus from registering twice, since the pager can recreate
                // this fragment's view while the same fragment instance stays registered.
                if (!EventBus.getDefault().isRegistered(this)) {
                    EventBus.getDefault().register(this);
                }

                rootView = inflater.inflate(R.layout.home_motto_today_activity, container, false);
                _mottoHead = rootView.findViewById(R.id.headItem);

                Random r = new Random();
                // nextInt(33) gives 0 to 32, and % 20 folds that into 0 to 19, a valid index into
                // the 20 backgrounds; 27 gives 7, which is motto_bg_8.
                int index = r.nextInt(33) % 20;
                int[] picIds = {R.drawable.motto_bg_1, R.drawable.motto_bg_2, R.drawable.motto_bg_3
                        , R.drawable.motto_bg_4, R.drawable.motto_bg_5, R.drawable.motto_bg_6
                        , R.drawable.motto_bg_7, R.drawable.motto_bg_8, R.drawable.motto_bg_9
                        , R.drawable.motto_bg_10, R.drawable.motto_bg_11, R.drawable.motto_bg_12
                        , R.drawable.motto_bg_13, R.drawable.motto_bg_14, R.drawable.motto_bg_15
                        , R.drawable.motto_bg_16, R.drawable.motto_bg_17, R.drawable.motto_bg_18
                        , R.drawable.motto_bg_19, R.drawable.motto_bg_20};
                // The background is cached on disk as the decoded resource and shown without the
                // fade animation.
                RequestOptions options = new RequestOptions();
                options.skipMemoryCache(false);
                options.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                options.dontAnimate();
                Glide.with(getContext()).load(picIds[index]).apply(options).into(_mottoHead.bg);

                _refreshLayout = rootView.findViewById(R.id.refreshLayout);
                _refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(RefreshLayout refreshLayout) {
                        sendGetTodayGeYan(1);
                    }
                });
                _refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(RefreshLayout refreshLayout) {
                        // Asks for the page after the one _refreshCount holds. If the request
                        // fails, that number is rolled back.
                        sendGetTodayGeYan(_refreshCount.getCurrentPage() + 1);
                    }
                });

                RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);



                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                recyclerView.setLayoutManager(layoutManager);
                // The today list's spacing comes from the x4 dimension resource, while the history
                // list uses a fixed 20 pixels.
                int space = (int)getResources().getDimension(R.dimen.x4);
                recyclerView.addItemDecoration(new SpaceItemDecoration(space));
                _adapter1 = new HomeMottoTodayAdapter(getContext());
                _adapter1._context = getContext();
                recyclerView.setAdapter(_adapter1);

                // The first page loads immediately, and the refresh listener is not used for it.
                sendGetTodayGeYan(1);
            } else {

                if (!EventBus.getDefault().isRegistered(this)) {
                    EventBus.getDefault().register(this);
                }

                rootView = inflater.inflate(R.layout.home_motto_history_activity, container, false);

                _refreshLayout = rootView.findViewById(R.id.refreshLayout);
                _refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(RefreshLayout refreshLayout) {
                        sendGetHistoryGeYan(1);
                    }
                });
                _refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(RefreshLayout refreshLayout) {
                        sendGetHistoryGeYan(_refreshCount.getCurrentPage() + 1);
                    }
                });

                RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);

                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.addItemDecoration(new SpaceItemDecoration(20));
                _adapter2 = new HomeMottoHistoryAdapter();
                _adapter2._context = getContext();
                recyclerView.setAdapter(_adapter2);

                // Loads the first page of history as soon as the view is built.
                sendGetHistoryGeYan(1);
            }

            return rootView;
        }

    }
}
