/*
 * Lists the mottos submitted on one past date, with a recommended motto in a header over a random
 * background. initView reads the yyyy-MM-dd "time" extra that HomeMottoHistoryAdapter attaches,
 * sets up the list and load-more, and requests page 1. sendGetTodayGeYan sends the user id, page
 * size, page number and date. Page 1 fills the header and replaces the adapter's contents; later
 * pages append. Failed or unsuccessful responses roll the page counter back, so the next load-more
 * retries the same page.
 */
package com.mimeza.goalcountdown.home;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minelio.fast.FastActivity;
import com.minelio.fast.LoadingDlg;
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 往日详情页面
 */
public class HomeMottoHistoryDetailActivity extends FastActivity {

    @BindView(R.id.title)
    TextView _title;
    @BindView(R.id.headItem)
    MottoHead _mottoHead;
    @BindView(R.id.recyclerView)
    RecyclerView _recyclerView;
    /**
     * Created in initView before the first request; the response callback writes into it.
     */
    private HomeMottoTodayAdapter _adapter1;
    private SmartRefreshLayout _refreshLayout;
    /**
     * Date string from the "time" extra, sent as the request's datetime; it stays empty only if
     * initView never runs.
     */
    private String _data = "";
    @OnClick(R.id.btBack)
    void onBack() {
        finish();
    }

    @OnClick(R.id.btSubmit)
    void onSubmit() {
    }

    @Override
    protected void refresh() {

    }

    /**
     * Tracks paging with 20 items per request; its current page must be set before the call so the
     * response knows whether it is page 1.
     */
    private RefreshCount _refreshCount = new RefreshCount(20);

    /**
     * Sets the page optimistically before the call and keeps the old value. Example: on page 2,
     * load-more requests page 3; if it fails, the counter returns to 2, so the next load-more asks
     * for 3 again.
     */
    public void sendGetTodayGeYan(int currentPage) {
        LoadingDlg.showLoading(this);
        final int previousPage = _refreshCount.getCurrentPage();
        _refreshCount.setCurrentPage(currentPage);
        Net.Req.ReqTodayMotto reqTodayMotto = new Net.Req.ReqTodayMotto();
        // getUserInfo() is dereferenced, so the screen expects a user; the history adapter opens
        // it only for logged-in users.
        reqTodayMotto.id = DataManager.getInstance().getUserInfo().getId();
        reqTodayMotto.limit = _refreshCount.getPageSize();
        reqTodayMotto.page = currentPage;
        reqTodayMotto.datetime = _data;

        Call<MottoListTodayBean> call = NetManager.getInstance().create(Net.Req.class).getTodayMotto(Net.java2Map(reqTodayMotto));
        call.enqueue(new Callback<MottoListTodayBean>() {
            @Override
            public void onResponse(Call<MottoListTodayBean> call, Response<MottoListTodayBean> response) {
                LoadingDlg.hideLoading();
                MottoListTodayBean body = response.body();
                // Both a non-null body and a success flag are needed; anything else takes the same
                // rollback path as a network failure.
                if (body != null && body.isRet_success()) {
                    _refreshCount.setMaxCount(body.getRet_count(), _refreshLayout);
                    // Page 1 passes the first result object and the total count to the adapter;
                    // other pages append only that object's getAllMotto list.
                    if (1 == _refreshCount.getCurrentPage()) {
                        MottoListTodayBean.RetObjectBean retObjectBean = null;
                        if (body.getRet_data() != null && body.getRet_data().size() > 0) {
                            _adapter1.refresh(body.getRet_data().get(0), body.getRet_count());
                            retObjectBean = body.getRet_data().get(0);
                        }
                        // The header changes only when a recommendation exists; otherwise it keeps
                        // its previous text.
                        if (retObjectBean != null
                                && retObjectBean.getRecommend() != null) {
                            _mottoHead.content.setText(Tool.getOkStr(retObjectBean.getRecommend().getContent()));
                            String nickName = retObjectBean.getRecommend().getNickName();
                            // A blank nickname clears the author line instead of showing an empty
                            // owner flag.
                            if (Tool.isOkStr(nickName)) {
                                _mottoHead.user.setText(Tool.addOwnerFlag(nickName));
                            } else {
                                _mottoHead.user.setText("");
                            }
                        }

                    } else {
                        if (body.getRet_data() != null && body.getRet_data().size() > 0) {
                            _adapter1.add(body.getRet_data().get(0).getAllMotto());
                        }

                    }
                } else {
                    // Ends the loading state and restores the page number saved before the
                    // request.
                    _refreshCount.loadOver(false, _refreshLayout);
                    _refreshCount.setCurrentPage(previousPage);
                }
            }

            @Override
            public void onFailure(Call<MottoListTodayBean> call, Throwable t) {
                LoadingDlg.hideLoading();
                _refreshCount.loadOver(false, _refreshLayout);
                _refreshCount.setCurrentPage(previousPage);
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.home_motto_history_detail_activity);
        ButterKnife.bind(this);
        Random random = new Random();
        // nextInt(33) gives 0 to 32, and % 20 keeps the index within the 20 backgrounds; for
        // example, 25 becomes 5, which selects motto_bg_6.
        int i = random.nextInt(33) % 20;
        int[] res = {R.drawable.motto_bg_1, R.drawable.motto_bg_2, R.drawable.motto_bg_3, R.drawable.motto_bg_4, R.drawable.motto_bg_5,
                R.drawable.motto_bg_6, R.drawable.motto_bg_7, R.drawable.motto_bg_8, R.drawable.motto_bg_9, R.drawable.motto_bg_10,
                R.drawable.motto_bg_11, R.drawable.motto_bg_12, R.drawable.motto_bg_13, R.drawable.motto_bg_14, R.drawable.motto_bg_15,
                R.drawable.motto_bg_16, R.drawable.motto_bg_17, R.drawable.motto_bg_18, R.drawable.motto_bg_19, R.drawable.motto_bg_20};
        // Caches the decoded resource on disk, keeps memory caching, and shows it without a fade.
        RequestOptions requestOptions = new RequestOptions().skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE).dontAnimate();
        Glide.with(this).load(res[i]).apply(requestOptions).into(_mottoHead.bg);

        String data = getIntent().getStringExtra("time");
        this._data = data;
        // The title includes the date only for a non-empty extra; otherwise the layout's own title
        // stays.
        if(data != null && data.length() > 0){
            _title.setText(String.format("往日心语(%s)", _data));
        }
        _refreshLayout = findViewById(R.id.refreshLayout);
        _refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                sendGetTodayGeYan(1);
            }
        });

        // Pull-down refresh is disabled, so the refresh listener is not triggered by pulling; page
        // 1 is loaded only by the call at the end of initView.
        _refreshLayout.setEnableRefresh(false);
        _refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests the page after the last one that loaded successfully.
                sendGetTodayGeYan(_refreshCount.getCurrentPage() + 1);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        _recyclerView.setLayoutManager(layoutManager);
        _recyclerView.addItemDecoration(new SpaceItemDecoration(3));
        _adapter1 = new HomeMottoTodayAdapter(this);
        _recyclerView.setAdapter(_adapter1);
        // Runs last because the response callback needs _adapter1 and _refreshLayout to be set.
        sendGetTodayGeYan(1);
    }
}
