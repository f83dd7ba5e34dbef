/*
 * Shows a paged list of today's mottos under a header with a random background picture, and
 * reloads it on pull-to-refresh, on load-more and on two bus events. init() builds the views,
 * wires the refresh listeners and the adapter, registers on EventBus and asks for page 1.
 * sendGetTodayGeYan posts the request; its callback fills the header and replaces the list for
 * page 1, or appends for later pages. _refreshCount tracks the current page and is shared between
 * the request and the load-more listener. Attach and detach keep the EventBus registration in step
 * with the view's window.
 */
package com.mimeza.goalcountdown.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minelio.fast.LoadingDlg;
import com.minelio.fast.MessageEvent;
import com.minelio.fast.RefreshCount;
import com.minelio.fast.Tool;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.MottoListTodayBean;
import com.mimeza.goalcountdown.widget.SpaceItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The layout inflated in init() must supply headItem as a MottoHead, plus refreshLayout and
 * recyclerView.
 */
public class HomeMottoPageNow extends LinearLayout {
    private SmartRefreshLayout _refreshLayout;

    /**
     * Page 1 replaces this adapter's data with refresh(); every later page appends to it with
     * add().
     */
    private HomeMottoTodayAdapter _adapter1;
    private MottoHead _mottoHead;
    /**
     * Built with 10; getPageSize() from this object becomes the request limit, and its current
     * page is what load-more adds one to.
     */
    private RefreshCount _refreshCount = new RefreshCount(10);

    /**
     * Sets the current page to the requested page before the call returns, so the callback can
     * tell page 1 from later pages by reading it back.
     */
    public void sendGetTodayGeYan(int page) {
        LoadingDlg.showLoading(getContext());

        // Saved so that an empty body or a failed call can roll the page back. For example, with
        // page 2 shown, load-more sets page 3; if that fails the page returns to 2, so the next
        // load-more asks for 3 again.
        final int lastPage = _refreshCount.getCurrentPage();
        _refreshCount.setCurrentPage(page);

        Net.Req.ReqTodayMotto req = new Net.Req.ReqTodayMotto();

        // Needs a user from DataManager; the user's id goes into every page request.
        req.id = DataManager.getInstance().getUserInfo().getId();

        req.limit = _refreshCount.getPageSize();
        req.page = page;

        // Retrofit runs the call off the UI thread and delivers these callbacks on the Android
        // main thread, so the views can be touched directly.
        NetManager.getInstance().create(Net.Req.class).getTodayMotto(Net.java2Map(req)).enqueue(new Callback<MottoListTodayBean>() {
            @Override
            public void onResponse(Call<MottoListTodayBean> call, Response<MottoListTodayBean> response) {
                LoadingDlg.hideLoading();
                MottoListTodayBean rsp = response.body();
                // A response with no body is handled like onFailure: page rollback and both
                // indicators stopped.
                if (rsp == null) {
                    _refreshCount.setCurrentPage(lastPage);
                    _refreshLayout.finishRefresh();
                    _refreshLayout.finishLoadMore();
                    return;
                }

                // The total count and the refresh layout are handed over together, so RefreshCount
                // can update the layout from the server's total.
                _refreshCount.setMaxCount(rsp.getRet_count(), _refreshLayout);

                // Compares the stored page rather than the argument, which is the same value here
                // because it was set before the call.
                if (1 == _refreshCount.getCurrentPage()) {
                    // 第一次获取需要有个头
                    if ( rsp.getRet_data() != null && rsp.getRet_data().size() > 0 ){
                        MottoListTodayBean.RetObjectBean r = rsp.getRet_data().get(0);
                        // Only the first element of ret_data is used; the whole element and the
                        // total count go to the adapter.
                        _adapter1.refresh(r, rsp.getRet_count());

                        // The header is only updated when a recommend entry exists. A blank
                        // nickname clears the user line so that no text from an earlier load stays
                        // behind.
                        if (r != null && r.getRecommend() != null) {
                            _mottoHead.content.setText(Tool.getOkStr(r.getRecommend().getContent()));

                            String user = r.getRecommend().getNickName();
                            if (Tool.isOkStr(user)) {
                                _mottoHead.user.setText(Tool.addOwnerFlag(user));
                            } else {
                                _mottoHead.user.setText("");
                            }
                        }
                    }
                } else {

                    // Later pages only append the first element's mottos. An empty ret_data adds
                    // nothing and leaves the page number advanced.
                    if ( rsp.getRet_data() != null && rsp.getRet_data().size() > 0 ){
                        MottoListTodayBean.RetObjectBean r = rsp.getRet_data().get(0);
                        _adapter1.add(r.getAllMotto());
                    }
                }
            }

            @Override
            public void onFailure(Call<MottoListTodayBean> call, Throwable t) {
                // On failure the loading dialog and refresh indicator are closed and the previous
                // page is kept; the list keeps what it already shows.
                LoadingDlg.hideLoading();
                _refreshCount.setCurrentPage(lastPage);
                _refreshLayout.finishRefresh();
                _refreshLayout.finishLoadMore();
            }
        });

    }

    /**
     * Only this constructor runs init(), so inflation, listeners and the first request happen only
     * when the view is created from code.
     */
    public HomeMottoPageNow(Context context) {
        super(context);
        init();
    }

    public HomeMottoPageNow(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public HomeMottoPageNow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The _refreshLayout check means registration is redone only for a view whose init() has
        // run, because init() is the only place that field is set.
        if (_refreshLayout != null && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregistering on detach stops bus events from reaching a view that is off the window.
        // onAttachedToWindow registers it again if it returns.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDetachedFromWindow();
    }

    protected void init(){
        inflate(getContext(), R.layout.home_motto_today_activity, this);

        // Registers at once because the view is not attached yet, and init() already sends the
        // first request.
        if ( !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        _mottoHead = findViewById(R.id.headItem);

        // nextInt(33) gives 0 to 32, and % 20 maps that into the 20 array slots. Values 0 to 12
        // each come from two draws (for example 5 and 25 both give slot 5, motto_bg_6), while 13
        // to 19 come from one.
        Random random = new Random();
        int bgIndex = random.nextInt(33);
        bgIndex = bgIndex % 20;

        int[] getResIds = new int[]{R.drawable.motto_bg_1, R.drawable.motto_bg_2,
                R.drawable.motto_bg_3, R.drawable.motto_bg_4, R.drawable.motto_bg_5, R.drawable.motto_bg_6, R.drawable.motto_bg_7,
                R.drawable.motto_bg_8, R.drawable.motto_bg_9, R.drawable.motto_bg_10, R.drawable.motto_bg_11, R.drawable.motto_bg_12,
                R.drawable.motto_bg_13, R.drawable.motto_bg_14, R.drawable.motto_bg_15, R.drawable.motto_bg_16, R.drawable.motto_bg_17,
                R.drawable.motto_bg_18, R.drawable.motto_bg_19, R.drawable.motto_bg_20};

        // Keeps the memory cache, stores the decoded resource on disk and turns off the fade, so
        // the picture appears in one step.
        RequestOptions options = new RequestOptions();
        options.skipMemoryCache(false);
        options.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        options.dontAnimate();
        Glide.with(getContext()).load(getResIds[bgIndex]).apply(options)
                .into(_mottoHead.bg);



        // The listeners below reuse sendGetTodayGeYan. Pull-to-refresh always restarts at page 1,
        // and load-more asks for the page after the stored one.
        _refreshLayout = (SmartRefreshLayout)findViewById(R.id.refreshLayout);
        _refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                sendGetTodayGeYan(1);
            }
        });

        _refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                sendGetTodayGeYan(_refreshCount.getCurrentPage() + 1);
            }
        });

        RecyclerView recyclerView = (RecyclerView)findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        recyclerView.setLayoutManager(layoutManager);
        // Nested scrolling is on so the list can scroll together with the enclosing refresh
        // layout.
        recyclerView.setNestedScrollingEnabled(true);

        int y4 = (int)getResources().getDimension(R.dimen.y4);
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(y4);
        recyclerView.addItemDecoration(spaceItemDecoration);

        // The adapter gets the context both through its constructor and through its public field.
        _adapter1 = new HomeMottoTodayAdapter(getContext());
        _adapter1._context = getContext();
        recyclerView.setAdapter(_adapter1);

        // 发送请求
        sendGetTodayGeYan(1);
    }
    /**
     * Runs on the main thread because autoRefresh drives the refresh layout. That refresh calls
     * onRefresh, which reloads page 1 after a submitted motto or a login.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(MessageEvent event) {
        if ( event.getOpType().equals(MessageEvent.MsgSubmitGeYanOk)){
            _refreshLayout.autoRefresh();
        }

        if ( event.getOpType().equals(MessageEvent.MsgOnLoginOk) ){
            _refreshLayout.autoRefresh();
        }
    }
}
