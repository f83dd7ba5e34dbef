/*
 * Shows a motto screen as a tabbed pager. The outer fragment builds a ViewPager of three
 * PlaceholderFragment pages and binds custom-styled tabs to it. Each page uses its section number
 * to decide whether it is the share page (0), today's motto list (1) or the history list (2). The
 * list pages pull paged data over Retrofit into adapters, track the current page in a RefreshCount
 * and use a SmartRefreshLayout for pull-to-refresh and load-more. They reload page 1 when EventBus
 * posts a submit or login event, while DataManager supplies the login state, the user id and a
 * flag that forces the pager to the today page on resume.
 */
package com.mimeza.goalcountdown.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minelio.fast.FastFragment;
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

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeMottoFragment extends FastFragment {
    /**
     * Set to this instance in init(), so it holds the most recently initialised outer fragment.
     */
    public static HomeMottoFragment _geYanThis;
    @BindView(R.id.tabLayout)
    TabLayout _tabLayout;
    @BindView(R.id.viewPager)
    ViewPager _viewPager;
    @BindView(R.id.btSubmit)
    View _btSubmit;
    @BindView(R.id.btBack)
    View btBack;
    private View rootView;
    /**
     * Host activity, cast in onAttach and cleared in onDetach, so it is null whenever the fragment
     * is detached.
     */
    private OnFragmentInteractionListener mListener;

    public HomeMottoFragment() {
        // Required empty public constructor
    }

    /**
     * Creates the fragment with an empty argument bundle; the framework recreates fragments
     * through the empty constructor, so any state would have to travel in the arguments.
     */
    public static HomeMottoFragment newInstance() {
        HomeMottoFragment fragment = new HomeMottoFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The root view, its ButterKnife bindings and init() are built only on the first call;
        // later calls, such as after the view is destroyed while the fragment is kept, return the
        // same view and keep its pager and tab listeners.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.home_motto_activity, container, false);
            ButterKnife.bind(this, rootView);
            init();
        }
//        如果当前rootview已经有了parent了,那么就删除掉
        ViewGroup pVp = (ViewGroup) rootView.getParent();
        // A View can have only one parent, and the container adds the returned view itself, so a
        // cached view still attached to its old parent must be detached first or adding it would
        // throw.
        if (pVp != null) {
            pVp.removeView(rootView);
        }
        return rootView;
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time when the host does not implement the listener, so mListener is
        // either the host or null.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Another screen sets this flag; the pager jumps to page 1, the today list, without
        // animation, and the flag is cleared so the jump happens once per request.
        if (DataManager.getInstance().isForceGoToWriteMotto())
        {
            _viewPager.setCurrentItem(1,false);
            DataManager.getInstance().setForceGoToWriteMotto(false);
        }
    }

    /**
     * Called only from onCreateView after binding, since every step reads the bound views.
     */
    protected void init() {
        btBack.setVisibility(View.GONE);
        // The child fragment manager ties the pages' lifecycle to this fragment rather than to the
        // activity.
        SectionsPagerAdapter adapter = new SectionsPagerAdapter(getChildFragmentManager());
        _geYanThis = HomeMottoFragment.this;
        _viewPager.setAdapter(adapter);
        // Set here for the initial page, since onPageSelected below is not called for it; after
        // that onPageSelected shows it only while page 0 is the selected page.
        _btSubmit.setVisibility(0 == _viewPager.getCurrentItem() ? View.VISIBLE : View.GONE);

        _viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                if (0 == i) {
                    _btSubmit.setVisibility(View.VISIBLE);
                } else {
                    _btSubmit.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // setupWithViewPager creates one tab per adapter page, so the tabs exist before getTabAt
        // below; the adapter reports three pages while the loop styles the first two.
        _tabLayout.setupWithViewPager(_viewPager);

        List<String> items = new ArrayList<>();
        items.add("今日");
        items.add("往日");

        // Selected (x34) and unselected (x30) text sizes in pixels; setTextSize is given
        // COMPLEX_UNIT_PX so they are applied without a second density scaling.
        final int maxSize = getResources().getDimensionPixelSize(R.dimen.x34);
        final int normalSize = getResources().getDimensionPixelSize(R.dimen.x30);
        for (int i = 0; i < 2; i++) {
            TabLayout.Tab tab = _tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.goal_tab_item);
            ViewHolder vh = new ViewHolder(tab.getCustomView());
            vh.tvTabName.setText(items.get(i));
            // Tab 0 is styled as selected here because the listener added below is attached after
            // setup and is not called for the initial selection.
            if (0 == i) {
                vh.tvTabName.setSelected(true);
                vh.tvTabName.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                vh.tvTabName.setTextSize(TypedValue.COMPLEX_UNIT_PX, maxSize);
            } else {
                vh.tvTabName.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalSize);
                vh.tvTabName.setTextColor(ContextCompat.getColor(getContext(), R.color.titleUnChosed));
            }
        }

        _tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs without a custom view, such as the third page's tab, keep their default
                // look.
                if (null == tab.getCustomView()) return;
                ViewHolder vh = new ViewHolder(tab.getCustomView());
                vh.tvTabName.setSelected(true);
                vh.tvTabName.setTextSize(TypedValue.COMPLEX_UNIT_PX, maxSize);
                vh.tvTabName.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (null == tab.getCustomView()) return;
                ViewHolder vh = new ViewHolder(tab.getCustomView());
                vh.tvTabName.setSelected(false);
                vh.tvTabName.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalSize);
                vh.tvTabName.setTextColor(ContextCompat.getColor(getContext(), R.color.titleUnChosed));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Reachable only while the share page is current, because the pager listener hides the button
     * on other pages.
     */
    @OnClick(R.id.btSubmit)
    void onSubmit() {
        startActivity(new Intent(getMyActivity(), HomeMottoSubmitActivity.class));
    }

    @OnClick(R.id.my)
    void my()
    {
        // Guests get the registration prompt instead of the personal motto list.
        if (DataManager.getInstance().isLogin())
        {
            startActivity(new Intent(getMyActivity(), HomeMottoMyActivity.class));
        }
        else
        {
            DataManager.wantUserToRegist(getMyActivity());
        }

    }

    @OnClick(R.id.btBack)
    void onBack() {

    }

    /**
     * Looks up the tab label each time a tab is styled; nothing is cached between calls.
     */
    class ViewHolder {
        TextView tvTabName;

        public ViewHolder(View view) {
            tvTabName = view.findViewById(R.id.name);
        }
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * Supplies the pager's pages, each a PlaceholderFragment whose section number is its position.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * FragmentPagerAdapter asks for a page only when the fragment manager does not already
         * hold its fragment, so a position's fragment is normally created once and then reused.
         */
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
     * One pager page; its content comes from the section number in its arguments, and the list
     * fields are set only on the page kind that uses them.
     */
    public static class PlaceholderFragment extends Fragment {
        private static final String ARG_SECTION_NUMBER = "section_number";
        public HomeMottoFragment _activityCountDownGeYan;
        private SmartRefreshLayout _refreshLayout;
        /**
         * Holds the current page for the list pages; it is built with 20, and its page size is
         * sent as each request's limit.
         */
        private RefreshCount _refreshCount = new RefreshCount(20);
        private HomeMottoHistoryAdapter _adapter2;
        private HomeMottoTodayAdapter _adapter1;

        private MottoHead _mottoHead;

        private ImageView _sharePagePic;
        // 当前分享格言图片的url
        private String _sharePicUrl = "";

        public static PlaceholderFragment newInstance(int sectionNumber) {
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public void onResume() {
            super.onResume();
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            // Pairs with the register calls in onCreateView, so events stop reaching a destroyed
            // page.
            EventBus.getDefault().unregister(this);
        }

        /**
         * Runs on the main thread because it touches views; a successful submission or login calls
         * autoRefresh, which runs the refresh listener set in onCreateView and reloads page 1.
         * Only list pages register, so _refreshLayout is already set.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onDataSynEvent(MessageEvent event) {
            if (event.getOpType().equals(MessageEvent.MsgSubmitGeYanOk)) {
                _refreshLayout.autoRefresh();
            }
            if (event.getOpType().equals(MessageEvent.MsgOnLoginOk)) {
                _refreshLayout.autoRefresh();
            }
        }

        // 获取历史格言列表
        public void sendGetHistoryGeYan(int page) {
            LoadingDlg.showLoading(getContext());
            // The page is stored before the request so onResponse can tell a refresh (page 1) from
            // a load-more, and the previous page is kept to restore when the request yields
            // nothing.
            final int lastPage = _refreshCount.getCurrentPage();
            _refreshCount.setCurrentPage(page);
            final Net.Req.ReqTodayMotto r = new Net.Req.ReqTodayMotto();
            r.id = DataManager.getInstance().getUserInfo().getId();
            r.limit = _refreshCount.getPageSize();
            r.page = page;
            NetManager.getInstance().create(Net.Req.class).getHistoryMotto(Net.java2Map(r)).enqueue(new Callback<MottoListHistoryBean>() {
                @Override
                public void onResponse(Call<MottoListHistoryBean> call, Response<MottoListHistoryBean> response) {
                    LoadingDlg.hideLoading();
                    MottoListHistoryBean goal = response.body();
                    // Retrofit gives a null body for a non-2xx response; the counter goes back to
                    // lastPage so the next load-more asks for the same page again, e.g. a failed
                    // request for page 3 leaves the counter at 2.
                    if (null == goal) {
                        _refreshCount.setCurrentPage(lastPage);
                        _refreshLayout.finishRefresh();
                        _refreshLayout.finishLoadMore();
                        return;
                    }
                    // The server's total count and the refresh layout go to RefreshCount together;
                    // page 1 replaces the adapter's list and later pages append to it.
                    _refreshCount.setMaxCount(goal.getRet_count(), _refreshLayout);
                    if (1 == _refreshCount.getCurrentPage()) {
                        _adapter2.refresh(goal.getRet_data());
                    } else {
                        _adapter2.add(goal.getRet_data());
                    }
                }

                @Override
                public void onFailure(Call<MottoListHistoryBean> call, Throwable t) {
                    LoadingDlg.hideLoading();
                    _refreshCount.setCurrentPage(lastPage);
                    _refreshLayout.finishRefresh();
                    _refreshLayout.finishLoadMore();
                }
            });
        }

        // 获取今日格言列表
        public void sendGetTodayGeYan(int page) {
            LoadingDlg.showLoading(getContext());
            // Same page bookkeeping as the history request: store the new page, restore lastPage
            // on a null body or failure.
            final int lastPage = _refreshCount.getCurrentPage();
            _refreshCount.setCurrentPage(page);
            final Net.Req.ReqTodayMotto r = new Net.Req.ReqTodayMotto();
            r.id = DataManager.getInstance().getUserInfo().getId();
            r.limit = _refreshCount.getPageSize();
            r.page = page;
            NetManager.getInstance().create(Net.Req.class).getTodayMotto(Net.java2Map(r)).enqueue(new Callback<MottoListTodayBean>() {
                @Override
                public void onResponse(Call<MottoListTodayBean> call, Response<MottoListTodayBean> response) {
                    LoadingDlg.hideLoading();
                    MottoListTodayBean goal = response.body();
                    if (null == goal) {
                        _refreshCount.setCurrentPage(lastPage);
                        _refreshLayout.finishRefresh();
                        _refreshLayout.finishLoadMore();
                        return;
                    }
                    _refreshCount.setMaxCount(goal.getRet_count(), _refreshLayout);
                    if (1 == _refreshCount.getCurrentPage()) {
                        // Element 0 of the returned data carries the user's own motto and the
                        // recommendation; on page 1 it replaces the adapter content together with
                        // the total count, and the header shows the recommendation's text and
                        // author.
                        if (null != goal.getRet_data() && goal.getRet_data().size() > 0) {
                            MottoListTodayBean.RetObjectBean myMotto = goal.getRet_data().get(0);
                            _adapter1.refresh(myMotto, goal.getRet_count());

                            if (null != myMotto && null != myMotto.getRecommend()) {
                                _mottoHead.content.setText(Tool.getOkStr(myMotto.getRecommend().getContent()));
                                String name = myMotto.getRecommend().getNickName();
                                // A blank author name clears the author line instead of showing
                                // the owner flag alone.
                                if (Tool.isOkStr(name)) {
                                    _mottoHead.user.setText(Tool.addOwnerFlag(name));
                                } else {
                                    _mottoHead.user.setText("");
                                }
                            }
                        }
                    } else {
                        // On later pages only element 0's full motto list is appended to the
                        // adapter.
                        if (null != goal.getRet_data() && goal.getRet_data().size() > 0) {
                            MottoListTodayBean.RetObjectBean myMotto = goal.getRet_data().get(0);
                            _adapter1.add(myMotto.getAllMotto());
                        }
                    }
                }

                @Override
                public void onFailure(Call<MottoListTodayBean> call, Throwable t) {
                    LoadingDlg.hideLoading();
                    _refreshCount.setCurrentPage(lastPage);
                    _refreshLayout.finishRefresh();
                    _refreshLayout.finishLoadMore();
                }
            });
        }

        protected void sendGetMottoPic()
        {
            // Asks for the picture of the current local day.
            Calendar now = Calendar.getInstance();
            Net.Req.ReqGetMottoImg r = new Net.Req.ReqGetMottoImg();
            // Calendar.MONTH is zero-based, hence the +1; %02d pads to two digits, so month index
            // 0 becomes 01 and day 7 becomes 07, giving year-month-day.
            r.date = String.format("%d-%02d-%02d",now.get(Calendar.YEAR),
                    now.get(Calendar.MONTH)+1,
                    now.get(Calendar.DATE));
            NetManager.getInstance().create(Net.Req.class).getMottoImg(Net.java2Map(r)).enqueue(new NetManager.CallbackEx<MottoPicBean>() {
                @Override
                public void onOk(Call<MottoPicBean> call, Response<MottoPicBean> response) {
                    // The callback can arrive after the page is detached; with no context Glide
                    // cannot load, so the result is dropped.
                    if (null == getContext()) return;
                    MottoPicBean data = response.body();
                    // The first picture in the response is used, and the same full URL is both
                    // stored for sharing and loaded into the view; an empty list shows the bundled
                    // motto_share drawable instead.
                    if (null != data.getRet_data() && data.getRet_data().size() > 0)
                    {
                        MottoPicBean.RetDataBean motto_pic = data.getRet_data().get(0);
                        _sharePicUrl = ConfigManager.getInstance().getFullUrl(motto_pic.getSrc());
                        Glide.with(getContext()).load(ConfigManager.getInstance().getFullUrl(motto_pic.getSrc())).into(_sharePagePic);
                    }
                    else{
                        Glide.with(getContext()).load(R.drawable.motto_share).into(_sharePagePic);
                    }
                }

                @Override
                public void onFailed() {
                    if (null == getContext()) return;
                    // A failed request also falls back to the bundled motto_share drawable.
                    Glide.with(getContext()).load(R.drawable.motto_share).into(_sharePagePic);
                }
            });
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            // Section 0 is the share page, 1 the today list and any other number the history list;
            // only the list pages register with EventBus and assign _refreshLayout.
            int index = getArguments().getInt(ARG_SECTION_NUMBER);
            if (0 == index) {
                View v = inflater.inflate(R.layout.home_motto_share_page_ex, container, false);
                _sharePagePic = v.findViewById(R.id.pic);
                // The picture request starts once _sharePagePic is assigned, since its callbacks
                // load into that view.
                sendGetMottoPic();
                View bt = v.findViewById(R.id.btShare);
                bt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The share dialog gets the picture view and the URL of the last loaded
                        // picture; its begin and end callbacks do nothing.
                        Share.setAddErPic(false);
                        Share.showSharePicDlgEx(getContext(), _sharePagePic, new Share.ICreateSharePic() {
                            @Override
                            public void begin() {

                            }

                            @Override
                            public void end() {

                            }
                        }, _sharePicUrl);
                    }
                });
                return v;
            } else if (1 == index) {
                // EventBus throws when the same subscriber registers twice, and the pager can call
                // onCreateView again for a kept page, hence the check.
                if (!EventBus.getDefault().isRegistered(this))
                    EventBus.getDefault().register(this);
                View v = inflater.inflate(R.layout.home_motto_today_activity, container, false);
                _mottoHead = v.findViewById(R.id.headItem);
                Random random = new Random();
                // nextInt(33) yields 0 to 32 and % 20 folds it into 0 to 19, a valid index into
                // the 20 backgrounds; e.g. 25 gives 5, which is motto_bg_6.
                int bgIndex = (random.nextInt(33)) % 20;
                // Keeps the memory cache on, stores the decoded resource in the disk cache and
                // shows the image without a fade.
                RequestOptions requestOptions = new RequestOptions();
                requestOptions = requestOptions.skipMemoryCache(false);
                requestOptions = requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                requestOptions = requestOptions.dontAnimate();
                int res[] = {R.drawable.motto_bg_1,
                        R.drawable.motto_bg_2,
                        R.drawable.motto_bg_3,
                        R.drawable.motto_bg_4,
                        R.drawable.motto_bg_5,
                        R.drawable.motto_bg_6,
                        R.drawable.motto_bg_7,
                        R.drawable.motto_bg_8,
                        R.drawable.motto_bg_9,
                        R.drawable.motto_bg_10,
                        R.drawable.motto_bg_11,
                        R.drawable.motto_bg_12,
                        R.drawable.motto_bg_13,
                        R.drawable.motto_bg_14,
                        R.drawable.motto_bg_15,
                        R.drawable.motto_bg_16,
                        R.drawable.motto_bg_17,
                        R.drawable.motto_bg_18,
                        R.drawable.motto_bg_19,
                        R.drawable.motto_bg_20};
                Glide.with(getContext()).load(res[bgIndex]).apply(requestOptions).into(_mottoHead.bg);
                _refreshLayout = v.findViewById(R.id.refreshLayout);
                // Pull-to-refresh always reloads from page 1, which replaces the list and the
                // header.
                _refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(RefreshLayout refreshLayout) {
                        sendGetTodayGeYan(1);
                    }
                });
                _refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(RefreshLayout refreshLayout) {
                        // Load-more asks for the page after the last one that loaded; a failed
                        // request puts the previous page back.
                        sendGetTodayGeYan(_refreshCount.getCurrentPage() + 1);
                    }
                });
                RecyclerView recyclerView = v.findViewById(R.id.recyclerView);         //定义recyclerview栏
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));  //给recyclerview设置布局管理器
                // Spacing comes from the x4 dimension here, while the history list uses a fixed 20
                // pixels.
                recyclerView.addItemDecoration(new SpaceItemDecoration((int) this.getResources().getDimension(R.dimen.x4)));
                _adapter1 = new HomeMottoTodayAdapter(getContext());
                _adapter1._context = getContext();
                recyclerView.setAdapter(_adapter1);
                // The first load runs after the refresh layout, header and adapter are in place,
                // since its callback uses all three.
                sendGetTodayGeYan(1);
                return v;
            } else {
                if (!EventBus.getDefault().isRegistered(this))
                    EventBus.getDefault().register(this);
                View v = inflater.inflate(R.layout.home_motto_history_activity, container, false);
                _refreshLayout = v.findViewById(R.id.refreshLayout);
                // Pull-to-refresh on the history list also starts again from page 1.
                _refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(RefreshLayout refreshLayout) {
                        sendGetHistoryGeYan(1);
                    }
                });
                _refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(RefreshLayout refreshLayout) {
                        // Same load-more rule as the today list; a failed request puts the
                        // previous page back.
                        sendGetHistoryGeYan(_refreshCount.getCurrentPage() + 1);
                    }
                });
                RecyclerView recyclerView = v.findViewById(R.id.recyclerView);         //定义recyclerview栏
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));  //给recyclerview设置布局管理器
                recyclerView.addItemDecoration(new SpaceItemDecoration(20));
                _adapter2 = new HomeMottoHistoryAdapter();
                _adapter2._context = getContext();
                recyclerView.setAdapter(_adapter2);
                // The first history load runs after _adapter2 and _refreshLayout exist, since the
                // callback writes to both.
                sendGetHistoryGeYan(1);
                return v;
            }
        }
    }
}
