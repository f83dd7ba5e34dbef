/*
 * Shows another user's profile header, a follow button and a paged list of that user's goals.
 * initView wires the views and requests page 1. Before each request, getInfo records the previous
 * page and sets the current one, so onGetOtherInfo can choose between replacing and appending
 * rows, or roll the page back when the response is null. The response's ret_data is read by
 * position: 0 base profile, 1 follow flag, 2 goal list, 3 and 4 minute counts. The follow button's
 * result arrives in onAttentionOther, which adjusts the fan count kept in simpleInfo.
 */
package fast.com.mimeza.mygoal;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.minelio.fast.FastActivity;
import com.minelio.fast.RefreshCount;
import com.minelio.fast.Tool;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import fast.com.mimeza.mygoal.bean.MyGoalListBean;
import fast.com.mimeza.mygoal.bean.OtherPersonInfo;
import fast.com.mimeza.mygoal.databinding.OtherInfoActivityBinding;
import fast.com.mimeza.mygoal.widget.MyInfoHead;

import java.util.ArrayList;
import java.util.List;

public class OtherInfoActivity extends FastActivity implements IOtherInfo {
    protected OtherInfoActivityBinding _bind;
    /**
     * Page tracker built with 8; its page size is sent as the request limit and its current page
     * decides between replace and append.
     */
    protected RefreshCount _refreshCount = new RefreshCount(8);
    /**
     * The header is filled from a response only while this is false.
     */
    private boolean _refershBaseInfo = false;
    private int _fid = 0;
    /**
     * The page that was current before the latest request, restored when a response comes back
     * null.
     */
    private int _lastPage = 1;
    protected GoalMyListAdapter _adapter;

    /**
     * Kept as a field so onAttentionOther can change num1, the fan count, and redraw it without a
     * new request.
     */
    MyInfoHead.UserSimpleInfo simpleInfo = new MyInfoHead.UserSimpleInfo();

    @Override
    protected void initView(Bundle bundle) {
        _bind = DataBindingUtil.setContentView(this, R.layout.other_info_activity);
        // Defaults to -1 when the intent has no fid extra; the value is sent as fuid in every
        // request.
        _fid = getIntent().getIntExtra("fid", -1);
        _bind.btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        _bind.btRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(GoalManager.getInstance().isGoalReqOk()) {
                    IGoalReq.ReqFriendInfo req = new IGoalReq.ReqFriendInfo();
                    req.fuid = "" + _fid;
                    // This activity is passed as the callback, so the outcome comes back through
                    // onAttentionOther.
                    GoalManager.getInstance().getGoalReq().attentionUser(OtherInfoActivity.this, req, OtherInfoActivity.this);
                }
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        _bind.recyclerView.setLayoutManager(layoutManager);
        _bind.recyclerView.addItemDecoration(new SpaceItemDecoration(3));
        _adapter = new GoalMyListAdapter(this,null);
        _adapter.setShowOhter(true);
        _bind.recyclerView.setAdapter(_adapter);


        _bind.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getInfo(1);
            }
        });
        // Pull-down refresh is off, so pages change only through load-more, and the first page
        // comes from the getInfo(1) call at the end of this method.
        _bind.refreshLayout.setEnableRefresh(false);
        _bind.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getInfo(_refreshCount.getCurrentPage() + 1);
            }
        });

        getInfo(1);
    }

    @Override
    protected void refresh() {

    }

    protected void getInfo(int page){
        if(GoalManager.getInstance().isGoalReqOk()) {
            IGoalReq.ReqFriendInfo req = new IGoalReq.ReqFriendInfo();
            req.fuid = "" + _fid;
            req.limit = _refreshCount.getPageSize();
            req.page = page;
            // The old page is saved and the new one set before sending, because the response
            // handler reads the current page to choose between refresh and add.
            _lastPage = _refreshCount.getCurrentPage();
            _refreshCount.setCurrentPage(page);
            GoalManager.getInstance().getGoalReq().getFriendInfo(this, req, this);
        }
    }

    @Override
    public void onGetOtherInfo(OtherPersonInfo info) {
        if(!Tool.checkActivityIsOk(this)){
            return;
        }
        try {
            if (info != null) {
                if (info.getRet_data() == null){
                    return;
                }
                if (info.getRet_data().size() > 0) {
                    Gson gson = new Gson();
                    // Element 0 is turned back into JSON with Gson and parsed as BaseInfo, making
                    // an untyped element a typed bean; the goal elements below go through the same
                    // round trip.
                    String s = gson.toJson(info.getRet_data().get(0));
                    OtherPersonInfo.BaseInfo baseInfo = Tool.fromJson(s, OtherPersonInfo.BaseInfo.class);
                    if (!_refershBaseInfo && baseInfo != null) {
                        try {
                            simpleInfo.name = baseInfo.getNickName();
                            simpleInfo.haveNum3 = false;
                            simpleInfo.location = baseInfo.getProvince();
                            simpleInfo.sex = Tool.getSexStr(baseInfo.getGender());
                            simpleInfo.num1 = baseInfo.getFans();
                            simpleInfo.num2 = baseInfo.getAttentions();
                            simpleInfo.headUrl = baseInfo.getAvator();
                            simpleInfo.uid = baseInfo.getFUid();
                            simpleInfo.type = baseInfo.getType();
                            simpleInfo.age = baseInfo.getAge();
                            _bind.headInfo.refresh(simpleInfo, this);
                        }catch (Exception e){

                        }
                    }
                }
                if (info.getRet_data().size() > 1) {
                    // A failed cast here, or any other exception, leaves the outer try and skips
                    // all later sections, so one bad element hides everything after it.
                    Boolean follow =  (Boolean)info.getRet_data().get(1);
                    refreshGuanZu(follow);
                }
                if (info.getRet_data().size() > 2) {
                    List<MyGoalListBean.RetDataBean> data = new ArrayList<>();
                    ArrayList<Object> list = (ArrayList<Object>)info.getRet_data().get(2);
                    if (list != null) {
                        Gson gson = new Gson();
                        for(int i = 0; i < list.size(); i++) {
                            String s = gson.toJson(list.get(i));
                            MyGoalListBean.RetDataBean goalInfo = Tool.fromJson(s, MyGoalListBean.RetDataBean.class);
                            if (goalInfo != null) {
                                data.add(goalInfo);
                            }
                        }
                        // Page 1 replaces the adapter rows; later pages are appended. Goal
                        // elements that fail to parse are dropped.
                        _refreshCount.setMaxCount(info.getRet_count(), _bind.refreshLayout);
                        if(_refreshCount.getCurrentPage() == 1) {
                            _adapter.refresh(data);
                        }else {
                            _adapter.add(data);
                        }
                    }
                }
                if (info.getRet_data().size() > 3) {
                    // Parsing through Float accepts decimal text such as "12.0"; the cast
                    // truncates, so "12.7" shows as 12.
                    int m = (int)Float.parseFloat(info.getRet_data().get(3).toString());
                    refreshTodayTodo(m);
                }
                if (info.getRet_data().size() > 4) {
                    int m = (int)Float.parseFloat(info.getRet_data().get(4).toString());
                    refreshTotalTodo(m);
                }
            } else {
                // A null response ends loading and restores the page saved by getInfo, so the next
                // load-more asks for the same page again.
                _refreshCount.loadOver(false, _bind.refreshLayout);
                _refreshCount.setCurrentPage(_lastPage);
            }
        }catch (Exception e){

        }
    }

    protected void refreshTodayTodo(int m){
        _bind.todoNode.setVisibility(View.VISIBLE);
        _bind.todayTodo.setText("今日专注："+m+"min");
        _bind.todayTodo.setVisibility(View.VISIBLE);
    }

    protected void refreshTotalTodo(int m){
        _bind.todoNode.setVisibility(View.VISIBLE);
        _bind.totalTodo.setText("累计专注："+m+"min");
        _bind.totalTodo.setVisibility(View.VISIBLE);
    }

    private void refreshGuanZu(boolean follow){
        if(follow){
            _bind.textRight.setText("取消关注");
            _bind.textRight.setTextColor(ContextCompat.getColor(this,R.color.red));
        }else{
            _bind.textRight.setText("关注");
            _bind.textRight.setTextColor(ContextCompat.getColor(this,R.color.bk));
        }
    }

    @Override
    public void onAttentionOther(int code) {
        // Code 1 counts as now following and adds one fan; any other code counts as unfollowed and
        // removes one. Example: 10 fans and code 1 give 11.
        if(1 == code){
            simpleInfo.num1 += 1;
            refreshGuanZu(true);
        }else {
            simpleInfo.num1 -= 1;
            refreshGuanZu(false);
        }
        _bind.headInfo.refreshFansNum(simpleInfo.num1);
    }
}
