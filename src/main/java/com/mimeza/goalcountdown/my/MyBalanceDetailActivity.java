/*
 * Shows two paged lists of the user's money records in one RecyclerView: cash details and balance
 * changes. Tabs switch between them, and the surrounding refresh layout provides pull-to-refresh
 * and load-more. _currentPage records the shown tab and selects both the adapter and the request.
 * A single _refreshCount tracks the page loaded for whichever tab is active. Each request sets
 * that page before it is sent, and its callback rechecks tab and page, so a response arriving
 * after a tab switch or a newer request is dropped.
 */
package com.mimeza.goalcountdown.my;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minelio.fast.FastActivity;
import com.minelio.fast.RefreshCount;
import com.minelio.fast.Tool;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.CashChangeBean;
import com.mimeza.goalcountdown.bean.CashDetailBean;
import com.mimeza.goalcountdown.widget.SpaceItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import retrofit2.Call;
import retrofit2.Response;

public class MyBalanceDetailActivity extends FastActivity {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout _refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView _recyclerView;
    @BindView(R.id.title1)
    TextView _title1;
    @BindView(R.id.title2)
    TextView _title2;

    /**
     * Adapter for the balance change tab, fed by getDetail; _adapterCash below is fed by
     * getCashDetail.
     */
    private MyBalanceDetailAdapter _adapter;
    private MyCashDetailAdapter _adapterCash;
    /**
     * Shared by both tabs. Every tab switch requests page 1, which resets the counter, so page
     * numbers do not carry from one list to the other.
     */
    RefreshCount _refreshCount = new RefreshCount(10);



    /**
     * Requests one page of balance changes for the logged-in user, so getUserInfo must not be null
     * here.
     */
    protected void getDetail(int page){
        Net.Req.ReqPage req = new Net.Req.ReqPage();
        req.page = page;
        req.limit = _refreshCount.getPageSize();
        req.uid = DataManager.getInstance().getUserInfo().getId();
        showLoading();
        // Kept so a failed request can roll the page back and the next load-more asks for the same
        // page again. Example: page 2 is loaded, load-more asks for 3, the call fails, and the
        // counter returns to 2.
        final int lastPage = _refreshCount.getCurrentPage();
        _refreshCount.setCurrentPage(page);
        NetManager.getInstance().create(Net.Req.class).cashChange(Net.java2Map(req)).enqueue(new NetManager.CallbackEx<CashChangeBean>() {
            @Override
            public void onOk(Call<CashChangeBean> call, Response<CashChangeBean> response) {
                hideLoading();
                // Dropped if the user has switched to the cash tab, or if another request has
                // since set a different page.
                if(_currentPage!=1 || _refreshCount.getCurrentPage()!=page) return;
                CashChangeBean bean = response.body();
                // The server's total count tells the refresh layout whether more pages remain.
                _refreshCount.setMaxCount(bean.getRet_count(), _refreshLayout);
                _refreshCount.loadOver(true, _refreshLayout);
                // Page 1 replaces the list; later pages are appended.
                if(1==_refreshCount.getCurrentPage()) {
                    _adapter.refresh(bean.getRet_data());
                }else{
                    _adapter.add(bean.getRet_data());
                }
            }

            @Override
            public void onFailed() {
                hideLoading();
                _refreshCount.loadOver(false,_refreshLayout);
                // Rolled back only if nothing newer has claimed the page counter.
                if(_currentPage==1 && _refreshCount.getCurrentPage()==page) _refreshCount.setCurrentPage(lastPage);
            }
        });
    }

    /**
     * Same flow as getDetail, but for the cash detail endpoint and tab 0.
     */
    private void getCashDetail(int page) {
        Net.Req.ReqPage req = new Net.Req.ReqPage();
        req.page = page;
        req.limit = _refreshCount.getPageSize();
        req.uid = DataManager.getInstance().getUserInfo().getId();
        showLoading();
        final int lastPage = _refreshCount.getCurrentPage();
        _refreshCount.setCurrentPage(page);
        NetManager.getInstance().create(Net.Req.class).cashDetail(Net.java2Map(req)).enqueue(new NetManager.CallbackEx<CashDetailBean>() {
            @Override
            public void onOk(Call<CashDetailBean> call, Response<CashDetailBean> response) {
                hideLoading();
                // Stale-response check against tab 0, mirroring the one in getDetail.
                if(_currentPage!=0 || _refreshCount.getCurrentPage()!=page) return;
                CashDetailBean bean = response.body();
                _refreshCount.setMaxCount(bean.getRet_count(), _refreshLayout);
                _refreshCount.loadOver(true, _refreshLayout);
                if(1==_refreshCount.getCurrentPage()) {
                    _adapterCash.refresh(bean.getRet_data());
                }else{
                    _adapterCash.add(bean.getRet_data());
                }
            }

            @Override
            public void onFailed() {
                hideLoading();
                _refreshCount.loadOver(false,_refreshLayout);
                if(_currentPage==0 && _refreshCount.getCurrentPage()==page) _refreshCount.setCurrentPage(lastPage);
            }
        });
    }

    /**
     * Each tap sets the adapter and highlight first, so _currentPage already matches when the
     * page-1 callback checks it.
     */
    @OnClick({R.id.title1,R.id.title2})
    void onChangePage(View view){
        switch (view.getId()){
            case R.id.title1:{
                setChosePage(0);
                getCashDetail(1);
            }break;
            case R.id.title2:{
                setChosePage(1);
                getDetail(1);
            }
        }
    }

    @OnClick(R.id.btBack)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.my_balance_detail_activity);
        // Must follow setContentView so the annotated fields can be found.
        ButterKnife.bind(this);
        Tool.fixHeadBar(findViewById(R.id.headBar),this);
        _refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Both refresh and load-more are routed by the active tab. Load-more asks for the
                // page after the one last set on the shared counter.
                if(_currentPage==0){
                    getCashDetail(1);
                }else {
                    getDetail(1);
                }
            }
        });
        _refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if(_currentPage==0){
                    getCashDetail(_refreshCount.getCurrentPage() + 1);
                }else {
                    getDetail(_refreshCount.getCurrentPage() + 1);
                }
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        _recyclerView.setLayoutManager(layoutManager);
        _adapter = new MyBalanceDetailAdapter(this);
        _adapterCash = new MyCashDetailAdapter(this);

        _recyclerView.setNestedScrollingEnabled(false);
        _recyclerView.addItemDecoration(new SpaceItemDecoration((int)getResources().getDimension(R.dimen.y10)));
        // The screen opens on the cash detail tab with its first page.
        setChosePage(0);
        getCashDetail(1);
    }

    /**
     * Read by both refresh listeners and by every request callback, which compare it with the tab
     * the request was made for.
     */
    private int _currentPage = 0;
    //0 cash detail, 1 balance changes
    private void setChosePage(int page){
        if(page==0){
            _title1.setTextColor(getResources().getColor(R.color.baseColor));
            _title2.setTextColor(getResources().getColor(R.color.bl));
            _recyclerView.setAdapter(_adapterCash);
        }else{
            _title1.setTextColor(getResources().getColor(R.color.bl));
            _title2.setTextColor(getResources().getColor(R.color.baseColor));
            _recyclerView.setAdapter(_adapter);
        }
        _currentPage = page;
    }

    @Override
    protected void refresh() {

    }
}
