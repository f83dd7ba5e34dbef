/*
 * Shows the user's points total and a list of point records. Pulling down reloads the list from
 * page 1, and pulling up appends the next page. _refreshCount, built with 10, holds the current
 * page and the page size for both gestures. getData moves the page forward before it sends the
 * request and puts it back if the request fails, so a retry asks for the same page again. The list
 * loads only for a logged-in user; anyone else is asked to register.
 */
package com.mimeza.goalcountdown.my;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.minelio.fast.FastActivity;
import com.minelio.fast.RefreshCount;
import com.minelio.fast.Tool;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.PointRecordBean;
import com.mimeza.goalcountdown.databinding.MyPointActivityBinding;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Points balance and the paged history of points gained and spent.
 */
public class MyPointActivity extends FastActivity {

    protected MyPointActivityBinding _bind;
    /**
     * The page counter read by both listeners; its page size is sent as limit.
     */
    protected RefreshCount _refreshCount = new RefreshCount(10);
    protected BaseQuickAdapter<PointRecordBean.RetDataBean, BaseViewHolder> _adapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        _bind = DataBindingUtil.setContentView(this, R.layout.my_point_activity);
        Tool.fixHeadBar(_bind.headBar, this);
    }

    @Override
    protected void refresh() {
        _bind.btBack.setOnClickListener(v -> finish());
        _bind.btGetPoint.setOnClickListener(v -> startActivity(new Intent(this, DayTaskActivity.class)));
        // Read once from the stored user info when the screen is built, and not updated when the
        // list reloads.
        _bind.pointNum.setText("积分：" + DataManager.getInstance().getUserInfo().getIntegralCount());

        _adapter = new BaseQuickAdapter<PointRecordBean.RetDataBean, BaseViewHolder>(R.layout.my_point_item, null) {
            @Override
            protected void convert(BaseViewHolder helper, PointRecordBean.RetDataBean item) {
                int count = item.getIntegralCount();
                helper.setText(R.id.source, Tool.getOkStr(item.getSource()));
                helper.setText(R.id.createTime, Tool.parseServerTime(Tool.getOkStr(item.getCreateTime()), "yyyy-MM-dd HH:mm"));
                // Gains get a plus sign and spends keep their own minus, so 5 shows +5, -3 shows
                // -3 and 0 shows 0.
                helper.setText(R.id.integralCount, (count > 0 ? "+" : "") + count);
            }
        };
        _bind.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        _bind.recyclerView.setAdapter(_adapter);
        _bind.refreshLayout.setOnRefreshListener(refreshLayout -> getData(1));
        // Asks for the page after the one last loaded, so page 3 follows pages 1 and 2.
        _bind.refreshLayout.setOnLoadMoreListener(refreshLayout -> getData(_refreshCount.getCurrentPage() + 1));

        if (DataManager.getInstance().isLogin()) {
            getData(1);
        } else {
            DataManager.wantUserToRegist(this);
        }
    }

    protected void getData(int page) {
        Net.Req.ReqPage req = new Net.Req.ReqPage();
        req.uid = DataManager.getInstance().getUserInfo().getId();
        req.page = page;
        req.limit = _refreshCount.getPageSize();
        // Saved so that a failed load can put the counter back to the page it had before.
        final int lastPage = _refreshCount.getCurrentPage();
        _refreshCount.setCurrentPage(page);
        pushReq(NetManager.getInstance().create(Net.Req.class).GetRewardIntegralRecord(Net.java2Map(req)))
                .enqueue(new NetManager.CallbackEx<PointRecordBean>() {
                    @Override
                    public void onOk(Call<PointRecordBean> call, Response<PointRecordBean> response) {
                        PointRecordBean bean = response.body();
                        if (bean.isRet_success() && bean.getRet_data() != null) {
                            _refreshCount.setMaxCount(bean.getRet_count(), _bind.refreshLayout);
                            // Page 1 replaces the list, so a pull-down never duplicates rows;
                            // later pages are appended.
                            if (1 == page) {
                                _adapter.replaceData(bean.getRet_data());
                            } else {
                                _adapter.addData(bean.getRet_data());
                            }
                        } else {
                            // A refused answer or a null list is handled like a network failure.
                            _refreshCount.loadOver(false, _bind.refreshLayout);
                            _refreshCount.setCurrentPage(lastPage);
                        }
                    }

                    @Override
                    public void onFailed() {
                        _refreshCount.loadOver(false, _bind.refreshLayout);
                        _refreshCount.setCurrentPage(lastPage);
                    }
                });
    }
}
