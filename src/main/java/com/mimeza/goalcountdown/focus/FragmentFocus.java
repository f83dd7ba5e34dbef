/*
 * Runs the focus tab: a header with a date picker, that day's stats, the total user count and the
 * current track, above a paged list of posts shown by FocusTodoFeelItem. onCreateView builds the
 * views and initView wires the buttons and the adapter, then requests the total count once.
 * onResume reloads that day's stats and page 1 of the list each time, and addDay does the same
 * after moving _calendar by whole days. Load-more asks for the next page, and _refreshCount tracks
 * the current page and the server's total between requests. An app-bar offset listener shows the
 * banner and switches the scrolling text to white once the header has collapsed far enough.
 */
package com.mimeza.goalcountdown.focus;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.minelio.fast.FastFragment;
import com.minelio.fast.RefreshCount;
import com.minelio.fast.Tool;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.CommonRetBean;
import com.mimeza.goalcountdown.bean.MottoListTodayBean;
import com.mimeza.goalcountdown.bean.TodoFeelBean;
import com.mimeza.goalcountdown.chart.GetTodoDayBean;
import com.mimeza.goalcountdown.chart.TodoChartActivity;
import com.mimeza.goalcountdown.databinding.FragmentFocusBinding;
import com.google.android.material.appbar.AppBarLayout;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class FragmentFocus extends FastFragment {
    /**
     * Created in initView; the callbacks in getTodayMotto replace or extend its rows.
     */
    protected FocusTodoFeelItem _adapter;

    public static FragmentFocus newInstance() {
        FragmentFocus f = new FragmentFocus();
        return f;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
    /**
     * Static, so one value is shared by every instance. It is written through setPlayMp3Name and
     * read in onResume, so a name set while the fragment is hidden shows when it next resumes.
     */
    protected static String playMp3Name = "";

    public static void setPlayMp3Name(String playMp3Name) {
        FragmentFocus.playMp3Name = playMp3Name;
    }

    public static String getPlayMp3Name() {
        return playMp3Name;
    }

    protected FragmentFocusBinding _bind;
    /**
     * Holds the current page and the server's total for the list; getPageSize supplies the request
     * limit.
     */
    protected RefreshCount _refreshCount = new RefreshCount(10);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        _bind = DataBindingUtil.inflate(inflater, R.layout.fragment_focus, container, false);
        Tool.fixHeadBar(_bind.headBar, getMyActivity(), R.dimen.y140);

        initView();
        return _bind.getRoot();
    }

    /**
     * The day on display. It starts as today in initView, addDay moves it, and it is formatted
     * both for the label and for the stats request.
     */
    private Calendar _calendar;
    private SimpleDateFormat _simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private void initView() {

        // The scrolling text follows the fragment's lifecycle, and its top margin equals the
        // status bar height so it sits just below the status bar.
        getLifecycle().addObserver(_bind.paoMaView);
        RelativeLayout.LayoutParams l = (RelativeLayout.LayoutParams) _bind.paoMaView.getLayoutParams();
        l.setMargins(0,Tool.getStatusBarHeight(getContext()),0,0);
        _bind.paoMaView.setLayoutParams(l);

        // The total user count is fetched once per view creation, not on each resume.
        getTodoTotalNum();

        _calendar = Calendar.getInstance();
        _bind.txtTime.setText(_simpleDateFormat.format(_calendar.getTime()));

        _bind.btStart.setOnClickListener(v -> {
            Intent intent = new Intent(getMyActivity(), TodoActivity.class);
            startActivity(intent);
        });
        _bind.btReport.setOnClickListener(v -> {
            Intent intent = new Intent(getMyActivity(), RankActivity.class);
            intent.putExtra("title", "今日专注时长排行");
            intent.putExtra("type", 2);
            startActivity(intent);
        });
        _bind.bt1.setOnClickListener(v -> {
            Intent intent = new Intent(getMyActivity(),TodoChartActivity.class);
            startActivity(intent);
        });

        _bind.btWrite.setOnClickListener(v -> {
            Intent intent = new Intent(getMyActivity(), WriteTodoFeelActivity.class);
            startActivity(intent);
        });

        _bind.playNode.setOnClickListener(v -> {
            Intent intent = new Intent(getMyActivity(), ActivityChoseVoice.class);
            intent.putExtra("fromTop", true);
            startActivity(intent);
        });

        _bind.recyclerView.setLayoutManager(new LinearLayoutManager(getMyActivity()));
        // The adapter must exist before any list request returns. Android always calls
        // onCreateView before onResume, so the load in onResume finds it ready.
        _adapter = new FocusTodoFeelItem(getMyActivity());
        _bind.recyclerView.setAdapter(_adapter);

        _bind.btLeft.setOnClickListener(v -> {
            addDay(-1);
        });

        _bind.btRight.setOnClickListener(v -> {
            addDay(1);
        });

        // Pull-to-refresh is off; the list reloads through onResume and addDay, and only load-more
        // is left to the user, asking for the page after the current one.
        _bind.refreshLayout.setEnableRefresh(false);
        _bind.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            getTodayMotto(_refreshCount.getCurrentPage() + 1);
        });

        ViewGroup.LayoutParams p = _bind.banner.getLayoutParams();
        // The banner's height equals the status bar height, so when shown it covers just that
        // strip.
        p.height = getStatusBarHeight();
        _bind.banner.setLayoutParams(p);

        _bind.btRank.setOnClickListener(v -> {
            Intent intent = new Intent(getMyActivity(), RankActivity.class);
            intent.putExtra("title", "今日专注时长排行");
            intent.putExtra("type", 2);

            startActivity(intent);
        });


        _bind.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {

            int tH = _bind.appBar.getHeight() ;
            int minH = (int) getResources().getDimension(R.dimen.y90);
            int curVisible = getStatusBarHeight();
            // verticalOffset is 0 when the bar is fully open and falls as it collapses. If y110
            // were 300px and the status bar 60px, the limit would be -240, so an offset of -250
            // shows the banner and -200 hides it.
            if(verticalOffset  < -((int)getResources().getDimension(R.dimen.y110) - getStatusBarHeight())) {
                _bind.banner.setVisibility(View.VISIBLE);
                _bind.paoMaView.setWhite(true);
            }else {
                _bind.banner.setVisibility(View.GONE);
                _bind.paoMaView.setWhite(false);
            }
        });
    }

    public int getStatusBarHeight() {
        int result = 0;
        // Reads the system status_bar_height dimension and returns 0 if the system has none.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    protected void addDay(int day) {
        // Calendar carries over month and year ends, so moving back one day from the first of a
        // month gives the last day of the month before. The label and the stats then follow the
        // new date.
        _calendar.add(Calendar.DATE, day);
        _bind.txtTime.setText(_simpleDateFormat.format(_calendar.getTime()));
        GetTodoDay();
    }

    @Override
    public void onResume() {
        super.onResume();
        GetTodoTotal();
        GetTodoDay();

        String n = getPlayMp3Name();
        // The label shows the current track name when one is set, and a fixed motto otherwise.
        if (Tool.isOkStr(n)) {
            _bind.mp3Name.setText(String.format("正在播放：%s", n));
        } else {
            _bind.mp3Name.setText("专注一下，遇见更美好的自己！");
        }
    }

    protected void resetTotal() {
    }

    /**
     * Shows zeros and a dash when the day's stats request fails or returns no usable object.
     */
    protected void resetToday() {
        _bind.num1.setText("0");
        _bind.num2.setText("0");
        _bind.num3.setText("-");
    }

    public static String addComma(String num) {
        // The string is parsed as a double and its thousands are grouped: "12345" becomes
        // "12,345". Text that is not a number throws NumberFormatException.
        return new DecimalFormat(",###").format(Double.parseDouble(num));
    }

    protected void getTodoTotalNum() {
        NetManager.getInstance().create(Net.Chart.class).GetTotalPersonNum().enqueue(new NetManager.CallbackEx<CommonRetBean>() {
            @Override
            public void onOk(Call<CommonRetBean> call, Response<CommonRetBean> response) {
                CommonRetBean r= response.body();
                if (r!=null){
                    // ret_count holds the total, which is turned into a string and grouped before
                    // it goes into the header text.
                    String num = ""+r.getRet_count();
                    String s = String.format("%s人 · 在这里一起专注", addComma(num));

                    _bind.totalNum.setText(s);
                }
            }

            @Override
            public void onFailed() {

            }
        });
    }

    private void GetTodoDay() {
        // Page 1 of the list is always reloaded, even for guests, and its request carries no date.
        // Only the stats request below depends on the chosen day and on being logged in.
        getTodayMotto(1);

        if (DataManager.getInstance().isLogin()) {
            Net.Chart.GetTodoDay req = new Net.Chart.GetTodoDay();
            req.uid = DataManager.getInstance().getUserInfo().getId();
            req.date = _simpleDateFormat.format(_calendar.getTime());

            NetManager.getInstance().create(Net.Chart.class).GetTodoDay(Net.java2Map(req)).enqueue(new NetManager.CallbackEx<GetTodoDayBean>() {
                @Override
                public void onOk(Call<GetTodoDayBean> call, Response<GetTodoDayBean> response) {
                    GetTodoDayBean bean = response.body();
                    if (bean != null && bean.isRet_success() && bean.getRet_object() != null) {
                        GetTodoDayBean.RetObjectBean obj = bean.getRet_object();
                        int num = obj.getNum();
                        // Negative counts and times from the server are shown as 0.
                        if (num < 0) { num = 0; }
                        _bind.num1.setText(num + "");

                        int time = obj.getTime();
                        if (time < 0) { time = 0; }
                        _bind.num2.setText(time + "");

                        // num3 falls back to a dash and is replaced only when ret_count is
                        // positive.
                        _bind.num3.setText("-");
                        if (bean.getRet_count() > 0) {
                            _bind.num3.setText(bean.getRet_count() + "");
                        }
                    } else {
                        resetToday();
                    }
                }

                @Override
                public void onFailed() {
                    resetToday();
                }
            });

        }
    }

    protected void getTodayMotto(int current) {

        // The page is stored before the request, so onOk can tell a first page, which replaces the
        // rows, from a later page, which is appended.
        _refreshCount.setCurrentPage(current);
        Net.Req.ReqTodoFeel req = new Net.Req.ReqTodoFeel();
        req.uid = DataManager.getInstance().getUserInfo().getId();
        req.limit = _refreshCount.getPageSize();
        req.page = current;
        NetManager.getInstance().create(Net.Req.class).getTodoFeel(Net.java2Map(req)).enqueue(new NetManager.CallbackEx<TodoFeelBean>() {
            @Override
            public void onOk(Call<TodoFeelBean> call, Response<TodoFeelBean> response) {
                TodoFeelBean bean = response.body();
                if (bean == null) {
                    return;
                }

                if (bean.getRet_data() != null) {

                    // Each non-null server entry is copied into a MyMottoBean, the shape the
                    // adapter takes; null entries are skipped, and an isLike value above 0 counts
                    // as liked.
                    List<MottoListTodayBean.RetObjectBean.MyMottoBean> ls = new ArrayList<>();

                    for (int i = 0; i < bean.getRet_data().size(); i++) {
                        TodoFeelBean.RetDataBean m = bean.getRet_data().get(i);
                        if (m != null) {
                            MottoListTodayBean.RetObjectBean.MyMottoBean t = new MottoListTodayBean.RetObjectBean.MyMottoBean();
                            t.setMid(m.getMid());
                            t.setUid(m.getUid());
                            t.setContent(m.getContent());
                            t.setCreateTime(m.getCreateTime());
                            t.setLikeCount(m.getLikeCount());
                            t.setNickName(m.getNickName());
                            t.setAvator(m.getAvator());

                            boolean isLike = m.getIsLike() > 0 ? true : false;
                            t.setIsLike(isLike);
                            t.setType(m.getType());

                            ls.add(t);
                        }
                    }

                    // The server's total updates the paging state before any rows change.
                    _refreshCount.setMaxCount(bean.getRet_count(), _bind.refreshLayout);
                    if (_refreshCount.getCurrentPage() == 1) {

                        // Page 1 replaces all rows, so an empty first page shows the placeholder
                        // row.
                        _adapter.refresh(ls);
                    } else {
                        _adapter.add(ls);
                    }
                }
            }

            @Override
            public void onFailed() {
                // On failure loading stops, the total is set to 0, and the list falls back to the
                // placeholder row whatever page was asked for.
                _refreshCount.loadOver(false, _bind.refreshLayout);
                _refreshCount.setMaxCount(0, _bind.refreshLayout);

                _adapter.refresh(null);
            }
        });

    }

    private void GetTodoTotal() {
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
