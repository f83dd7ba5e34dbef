/*
 * Builds a home screen with a countdown banner of up to three pages on top and a paged hot list
 * below, both loaded from the server. onCreateView wires the listeners, starts a one-second
 * Handler tick and shows a single banner page, then requests the user's countdowns and hot-list
 * page 1. The countdown reply rebuilds the banner with one, two or three pages. Each tick rewrites
 * the remaining time on those pages from the countdown manager that DataManager holds. The tick is
 * removed in onPause and posted again each time the fragment becomes visible.
 */
package com.mimeza.goalcountdown.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.minelio.fast.FastFragment;
import com.minelio.fast.RefreshCount;
import com.minelio.fast.Tool;
import com.minelio.fast.textviewWave.Titanic;
import com.minelio.fast.textviewWave.TitanicTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mimeza.goalcountdown.ConfigManager;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.CountDownBean;
import com.mimeza.goalcountdown.bean.GoalAdBean;
import com.mimeza.goalcountdown.bean.MyCountDownListBean;
import com.mimeza.goalcountdown.databinding.NewHomeFragmentBinding;
import com.mimeza.goalcountdown.study.StudyActivity;
import com.mimeza.goalcountdown.study.StudyAdapter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import fast.com.mimeza.mygoal.GoalManager;
import fast.com.mimeza.mygoal.widget.CustomDecoration;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class NewHomeFragment extends FastFragment {
    /**
     * Assigned in onCreateView; every other method reaches its views through it, so none of them
     * may run before onCreateView.
     */
    protected NewHomeFragmentBinding _binding;
    private OnButtonClick onButtonClick;

    /**
     * The startGoal button calls this without a null check, so the host must set it before that
     * button can be tapped.
     */
    private ToSquare onToSquare;
    private View rootView;
    private GoalAdBean retDataBeanBanner;

    private List<GoalAdBean.RetDataBean> _dataBanner = new ArrayList<>();
    /**
     * Page size 10 is sent as the hot-list limit. Its current page is the last hot-list page
     * that loaded.
     */
    protected RefreshCount _refreshCount = new RefreshCount(10);
    private StudyAdapter studyAdapter;
    /**
     * Created on the thread that builds the fragment, so the tick and every view update it posts
     * run on that thread.
     */
    private Handler _handler = new Handler();
    /**
     * Posts itself again before refreshing, so the one-second tick keeps running until onPause
     * removes it.
     */
    private Runnable _runnable = new Runnable() {
        @Override
        public void run() {
            _handler.postDelayed(this, 1000);
            refreshCountDown();
        }
    };

    /**
     * Attaches an empty argument bundle; the fragment reads nothing from it.
     */
    public static NewHomeFragment newInstance() {
        NewHomeFragment fragment = new NewHomeFragment();

        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    public void setOnButtonClick(OnButtonClick onButtonClick) {
        this.onButtonClick = onButtonClick;
    }

    public void setOnToSquare(ToSquare onToSquare) {
        this.onToSquare = onToSquare;
    }

    public interface OnButtonClick {
        void onClick();
    }

    public interface ToSquare {
        void onClick();
    }
    @Override
    public void onPause() {
        super.onPause();
        // Removes the pending tick so refreshCountDown stops writing into the banner while the
        // fragment is paused.
        _handler.removeCallbacks(_runnable);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = DataBindingUtil.inflate(inflater, R.layout.new_home_fragment, container, false);
        rootView = _binding.getRoot();
        initView();
        // Must run before getData, because the hot-list reply goes straight into studyAdapter.
        initRecyclerView();
        // A one-page banner exists at once, so the first tick has page 0 to write into before the
        // countdown reply arrives.
        initBanner(1, false);
        getCountDownList(1);
        getData(1);

        return rootView;
    }

    private void initView() {
        // Starts the first tick one second after the view is built.
        _handler.postDelayed(_runnable, 1000);

        // The date label uses this pattern; onResumeCommon sets it the same way whenever the
        // fragment is shown again.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        _binding.time.setText(sdf.format(curDate).toString());

        _binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getData(1);
            }
        });

        _binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The next page is derived from the last page that succeeded.
                getData(_refreshCount.getCurrentPage() + 1);
            }
        });

        _binding.btToOld.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onButtonClick != null) {
                    // Stored as a String, so a reader must pass a String default to
                    // ShareFormalData.getData to get this value back.
                    ShareFormalData.saveData(getContext(), "isOldHome", "true");
                    onButtonClick.onClick();
                }
            }
        });

        _binding.learnGoal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        _binding.makeGoal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // makeGoal and btStart do the same two steps: reset the goal day, then enter the
                // goal flow.
                GoalManager.getInstance().resetGoalDay();
                GoalManager.getInstance().enterCashGoal(getMyActivity());
            }
        });
        _binding.startGoal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onToSquare.onClick();
            }
        });

        _binding.btMore2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getMyActivity(), StudyActivity.class);
                startActivity(intent);
            }
        });

        _binding.btStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GoalManager.getInstance().resetGoalDay();
                GoalManager.getInstance().enterCashGoal(getMyActivity());
            }
        });
    }

    /**
     * Builds count banner pages: page 0 shows the main countdown, and pages 1 and 2 show the first
     * two entries of the other-countdown list. isAutoPlay turns on auto-play and a delayed jump to
     * page 1.
     */
    private void initBanner(int count, boolean isAutoPlay) {
        List<View> views = new ArrayList<>();
        views.clear();
        // Clears the banner's old pages before the new list is set, because this runs again
        // whenever the countdown reply arrives.
        _binding.banner.setData(null);

        for (int i = 0; i < count; i++) {
            View view = View.inflate(getMyActivity(), R.layout.banner_countdown_view, null);
            int textColor = Color.BLACK;
            // Text defaults to black, and a logged-in user's chosen color replaces it.
            if (DataManager.getInstance().isLogin()) {
                textColor = DataManager.getInstance().getUserInfo().getCountDownManger().getTextColor();
            }
            ((TextView) view.findViewById(R.id.textEndTime)).setTextColor(textColor);
            ((TitanicTextView) view.findViewById(R.id.textLeftDay)).setTextColor(textColor);
            ((TextView) view.findViewById(R.id.textLeftHour)).setTextColor(textColor);
            ((TextView) view.findViewById(R.id.mainCountDownText)).setTextColor(textColor);
            ((TextView) view.findViewById(R.id.textYiGuo)).setTextColor(textColor);

            // White text gets a transparent textBg, black text gets the lightBlue resource, and
            // any other color becomes the background itself.
            if (Color.WHITE == textColor) {
                ((TextView) view.findViewById(R.id.textBg)).setBackgroundColor(Color.argb(0, 0, 0, 0));
            } else if (Color.BLACK == textColor) {
                ((TextView) view.findViewById(R.id.textBg)).setBackgroundColor(getResources().getColor(R.color.lightBlue));
            } else {
                ((TextView) view.findViewById(R.id.textBg)).setBackgroundColor(textColor);
            }


            ImageView bg = view.findViewById(R.id.mainBg);
            if (i == 0) {
                // Only page 0 loads a user-chosen background; pages 1 and 2 use fixed drawables.
                String mainBg = DataManager.getInstance().getUserInfo().getCountDownManger().getMainBg();
                if (Tool.isOkStr(mainBg)) {
                    // A path that contains "Content/Images/" is turned into a full URL by
                    // ConfigManager; any other string is handed to Glide unchanged.
                    if (mainBg.contains("Content/Images/")) {
                        mainBg = ConfigManager.getInstance().getFullUrl(mainBg);
                    }
                    Glide.with(getMyActivity()).load(mainBg).apply(new RequestOptions().placeholder(R.drawable.defaut_banner_bg1))
                            .into(bg);
                } else {
                    Glide.with(getMyActivity()).load(R.drawable.defaut_banner_bg1).into(bg);
                }

                // A tap opens HomeAddCountDownActivity with the page's countdown serialized by
                // Gson under the "info" extra.
                bg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getMyActivity(), HomeAddCountDownActivity.class);
                        CountDownBean countDownBean = DataManager.getInstance().getUserInfo().getCountDownManger().getMainCountDown();
                        intent.putExtra("info", new Gson().toJson(countDownBean));
                        startActivity(intent);
                    }
                });
            } else if (i == 1) {
                Glide.with(getMyActivity()).load(R.drawable.defaut_banner_b2).into(bg);
                bg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getMyActivity(), HomeAddCountDownActivity.class);
                        // Page 1 exists only when getCountDownList found at least one other
                        // countdown, so index 0 is present when this page is built.
                        CountDownBean countDownBean = DataManager.getInstance().getUserInfo().getCountDownManger().getOtherCountDown().get(0);
                        intent.putExtra("info", new Gson().toJson(countDownBean));
                        startActivity(intent);
                    }
                });
            } else if (i == 2) {
                Glide.with(getMyActivity()).load(R.drawable.defaut_banner_bg3).into(bg);
                bg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getMyActivity(), HomeAddCountDownActivity.class);
                        // Page 2 is built only when there are two or more other countdowns, so
                        // index 1 is present when this page is built.
                        CountDownBean countDownBean = DataManager.getInstance().getUserInfo().getCountDownManger().getOtherCountDown().get(1);
                        intent.putExtra("info", new Gson().toJson(countDownBean));
                        startActivity(intent);
                    }
                });
            }


            // Each page runs its own wave animation on the day-count text.
            Titanic titanic = new Titanic();
            titanic.start((TitanicTextView) view.findViewById(R.id.textLeftDay));
            views.add(view);
        }
        _binding.banner.setData(views);
        _binding.banner.setAutoPlayAble(isAutoPlay);

        if (isAutoPlay) {
            // After 3000 ms the banner moves to page 1; this runs only in auto-play mode, which is
            // chosen only when there are two or more pages.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    _binding.banner.setCurrentItem(1);
                }
            }, 3000);
        }

        _binding.banner.setIsNeedShowIndicatorOnOnlyOnePage(false);
    }

    private void initRecyclerView() {
        // The adapter runs in its MAIN mode, which is also passed again on each page-1 refresh.
        studyAdapter = new StudyAdapter(getMyActivity(), StudyAdapter.MAIN);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getMyActivity());
        _binding.recyclerView.setLayoutManager(linearLayoutManager);
        _binding.recyclerView.setNestedScrollingEnabled(true);
        _binding.recyclerView.addItemDecoration(new CustomDecoration(getMyActivity(),
                RecyclerView.VERTICAL, R.drawable.decoration_fenge1, 0));

        _binding.recyclerView.setAdapter(studyAdapter);
    }

    /**
     * Requests one hot-list page with RefreshCount's page size. On HTTP 200, page 1 replaces the
     * adapter's list and scrolls to the top, and any later page appends to it. A failure ends the
     * refresh or the load-more according to the requested page.
     */
    private void getData(int page) {
        Net.Req.ReqViewsBean req = new Net.Req.ReqViewsBean();
        req.page = page;
        req.limit = _refreshCount.getPageSize();

        // hideLoading runs on both paths, including a reply whose code is not 200.
        showLoading();

        Call<GoalAdBean> call = NetManager.getInstance().create(Net.Req.class).GetHot(Net.java2Map(req));
        call.enqueue(new NetManager.CallbackEx<GoalAdBean>() {
            @Override
            public void onOk(Call<GoalAdBean> call, Response<GoalAdBean> response) {
                if (200 == response.code()) {
                    GoalAdBean retBean = response.body();
                    // Recorded only on success, so load-more retries a page that failed.
                    _refreshCount.setCurrentPage(page);
                    // ret_count is the total count from the server, from which RefreshCount and
                    // the layout decide whether more pages remain.
                    _refreshCount.setMaxCount(retBean.getRet_count(), _binding.refreshLayout);
                    _refreshCount.loadOver(true, _binding.refreshLayout);

                    // Compares against the page argument, so each reply takes the branch of its
                    // own request.
                    if (1 == page) {
                        if (retBean.getRet_data() != null && retBean.getRet_data().size() >= 0) {
                            studyAdapter.reresh(retBean.getRet_data(), false, StudyAdapter.MAIN);
                            _binding.recyclerView.scrollToPosition(0);
                        }
                    } else {
                        if (retBean.getRet_data() != null) {
                            studyAdapter.add(retBean.getRet_data(), false);
                        }
                    }
                }

                hideLoading();
            }

            @Override
            public void onFailed() {
                hideLoading();
                // Page 1 comes only from onCreateView or pull-to-refresh, so it ends the refresh
                // animation; any other page ends load-more.
                if (1 == page) {
                    _binding.refreshLayout.finishRefresh(false);
                } else {
                    _binding.refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    /**
     * Runs only for a logged-in user. It fetches a page of the user's countdowns, syncs them into
     * the countdown manager, and for page 1 rebuilds the banner and fills in its text at once. A
     * logged-out user gets the single main page.
     */
    private void getCountDownList(int page) {
        if (DataManager.getInstance().getUserInfo().isLogin()) {
            Net.Req.ReqPage req = new Net.Req.ReqPage();
            req.uid = DataManager.getInstance().getUserInfo().getId();
            // The countdown list uses its own fixed limit of 10, separate from the hot-list page
            // size.
            req.limit = 10;
            req.page = page;

            Call<MyCountDownListBean> call = NetManager.getInstance().create(Net.Req.class).getMyCountDownList(Net.java2Map(req));
            call.enqueue(new NetManager.CallbackEx<MyCountDownListBean>() {
                @Override
                public void onOk(Call<MyCountDownListBean> call, Response<MyCountDownListBean> response) {
                    MyCountDownListBean retBean = response.body();
                    // More than two countdowns sets the user's visible flag and saves the user
                    // config; otherwise the flag is left as it was.
                    if (retBean.getRet_data() != null && retBean.getRet_data().size() > 2) {
                        DataManager.getInstance().getUserInfo().setVisiable(true);
                        DataManager.getInstance().saveUserConfig(getMyActivity());
                    }
                    DataManager.getInstance().getUserInfo().getCountDownManger().synchCountDownWithServer(CountDownBean.parse(retBean),
                            getMyActivity(), page);
                    // The banner is rebuilt only for countdown page 1.
                    if (1 == page) {
                        // Banner size follows the other-countdown count: 0 gives 1 page, 1 gives 2
                        // pages, 2 or more give 3 pages with auto-play.
                        if (DataManager.getInstance().getUserInfo().getCountDownManger().getOtherCountDown().size() > 0) {
                            if (DataManager.getInstance().getUserInfo().getCountDownManger().getOtherCountDown().size() == 1) {
                                initBanner(2, true);
                            } else {
                                initBanner(3, true);
                            }

                        } else {
                            initBanner(1, false);
                        }
                        // Fills the new pages at once instead of leaving them blank until the next
                        // tick.
                        refreshCountDown();
                    }
                }

                @Override
                public void onFailed() {

                }
            });
        } else {
            initBanner(1, false);
        }
    }

    /**
     * Writes the end date, title and remaining time into page 0 for the main countdown, and into
     * pages 1 and 2 for the first two other countdowns. It is called once a second by _runnable
     * and once after each banner rebuild.
     */
    private void refreshCountDown() {
        CountDownBean countDownBean = DataManager.getInstance().getUserInfo().getCountDownManger().getMainCountDown();
        if (countDownBean != null) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            if (_binding.banner.getItemView(0) != null) {
                ((TextView) _binding.banner.getItemView(0).findViewById(R.id.textEndTime))
                        .setText(String.format("目标截止：%s", sdf.format(new Date(countDownBean.getEndTime()))));

                ((TextView) _binding.banner.getItemView(0).findViewById(R.id.mainCountDownText)).setText(countDownBean.getTitle());
            }

            // Milliseconds are divided by 1000 and truncated toward zero, so for example 1999 ms
            // left shows as 1 second.
            int leftSeconds = (int) ((countDownBean.getEndTime() - System.currentTimeMillis()) / 1000);

            // Past the end, the absolute value is shown along with the textYiGuo marker, so the
            // display counts time elapsed since the end. For example, an end 30 s ago shows 0 days
            // and 0:00:30.
            if (leftSeconds < 0) {
                leftSeconds = Math.abs(leftSeconds);
                ((TextView) _binding.banner.getItemView(0).findViewById(R.id.textYiGuo)).setVisibility(View.VISIBLE);
                ((TextView) _binding.banner.getItemView(0).findViewById(R.id.textYiGuo)).setText("已过");
            } else {
                ((TextView) _binding.banner.getItemView(0).findViewById(R.id.textYiGuo)).setVisibility(View.GONE);
            }

            // Example: 90061 s gives 90061/86400 = 1 day, remainder 3661 gives 1 hour, 90061%3600
            // = 61 gives 1 minute, and 61%60 gives 1 second.
            int left_day = leftSeconds / (24 * 3600);
            int left_hour = (leftSeconds % (24 * 3600)) / 3600;
            int left_min = (leftSeconds % 3600) / 60;
            int left_second = leftSeconds % 60;
            if (_binding.banner.getItemView(0) != null) {
                ((TextView) _binding.banner.getItemView(0).findViewById(R.id.textLeftDay)).setText(left_day + "");
                ((TextView) _binding.banner.getItemView(0).findViewById(R.id.textLeftHour)).setText(
                        String.format("%d小时%02d分%02d秒", left_hour, left_min, left_second)
                );
            }
        }

        // Each check on the list size is paired with a check on the banner page count, so page i+1
        // is written only if it was built.
        if (DataManager.getInstance().getUserInfo().getCountDownManger().getOtherCountDown().size() > 0 && _binding.banner.getViews().size() > 1) {
            if (DataManager.getInstance().getUserInfo().getCountDownManger().getOtherCountDown().size() > 1 && _binding.banner.getViews().size() > 2) {
                // Two or more other countdowns with three pages: entries 0 and 1 fill pages 1 and
                // 2, and further entries are not shown.
                for (int i = 0; i < 2; i++) {
                    CountDownBean _countDownBean = DataManager.getInstance().getUserInfo().getCountDownManger().getOtherCountDown().get(i);

                    if (_countDownBean != null) {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        if (_binding.banner.getItemView(i + 1) != null) {
                            ((TextView) _binding.banner.getItemView(i + 1).findViewById(R.id.textEndTime))
                                    .setText(String.format("目标截止：%s", sdf.format(new Date(_countDownBean.getEndTime()))));

                            ((TextView) _binding.banner.getItemView(i + 1).findViewById(R.id.mainCountDownText)).setText(_countDownBean.getTitle());
                        }

                        int _leftSeconds = (int) ((_countDownBean.getEndTime() - System.currentTimeMillis()) / 1000);

                        if (_leftSeconds < 0) {
                            _leftSeconds = Math.abs(_leftSeconds);
                            ((TextView) _binding.banner.getItemView(i + 1).findViewById(R.id.textYiGuo)).setVisibility(View.VISIBLE);
                            ((TextView) _binding.banner.getItemView(i + 1).findViewById(R.id.textYiGuo)).setText("已过");
                        } else {
                            ((TextView) _binding.banner.getItemView(i + 1).findViewById(R.id.textYiGuo)).setVisibility(View.GONE);
                        }

                        int _left_day = _leftSeconds / (24 * 3600);
                        int _left_hour = (_leftSeconds % (24 * 3600)) / 3600;
                        int _left_min = (_leftSeconds % 3600) / 60;
                        int _left_second = _leftSeconds % 60;
                        if (_binding.banner.getItemView(i + 1) != null) {
                            ((TextView) _binding.banner.getItemView(i + 1).findViewById(R.id.textLeftDay)).setText(_left_day + "");
                            ((TextView) _binding.banner.getItemView(i + 1).findViewById(R.id.textLeftHour)).setText(
                                    String.format("%d小时%02d分%02d秒", _left_hour, _left_min, _left_second)
                            );
                        }
                    }
                }
            } else {
                // Exactly one other countdown, or a banner still on two pages: only entry 0 is
                // written, into page 1.
                for (int i = 0; i < 1; i++) {
                    CountDownBean _countDownBean = DataManager.getInstance().getUserInfo().getCountDownManger().getOtherCountDown().get(i);

                    if (_countDownBean != null) {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        if (_binding.banner.getItemView(i + 1) != null) {
                            ((TextView) _binding.banner.getItemView(i + 1).findViewById(R.id.textEndTime))
                                    .setText(String.format("目标截止：%s", sdf.format(new Date(_countDownBean.getEndTime()))));

                            ((TextView) _binding.banner.getItemView(i + 1).findViewById(R.id.mainCountDownText)).setText(_countDownBean.getTitle());
                        }

                        int _leftSeconds = (int) ((_countDownBean.getEndTime() - System.currentTimeMillis()) / 1000);

                        if (_leftSeconds < 0) {
                            _leftSeconds = Math.abs(_leftSeconds);
                            ((TextView) _binding.banner.getItemView(i + 1).findViewById(R.id.textYiGuo)).setVisibility(View.VISIBLE);
                            ((TextView) _binding.banner.getItemView(i + 1).findViewById(R.id.textYiGuo)).setText("已过");
                        } else {
                            ((TextView) _binding.banner.getItemView(i + 1).findViewById(R.id.textYiGuo)).setVisibility(View.GONE);
                        }

                        int _left_day = _leftSeconds / (24 * 3600);
                        int _left_hour = (_leftSeconds % (24 * 3600)) / 3600;
                        int _left_min = (_leftSeconds % 3600) / 60;
                        int _left_second = _leftSeconds % 60;
                        if (_binding.banner.getItemView(i + 1) != null) {
                            ((TextView) _binding.banner.getItemView(i + 1).findViewById(R.id.textLeftDay)).setText(_left_day + "");
                            ((TextView) _binding.banner.getItemView(i + 1).findViewById(R.id.textLeftHour)).setText(
                                    String.format("%d小时%02d分%02d秒", _left_hour, _left_min, _left_second)
                            );
                        }
                    }
                }
            }

        }
    }

    @Override
    public void onHiddenChanged(boolean isHidden) {
        super.onHiddenChanged(isHidden);
        if (!isHidden) {
            onResumeCommon();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fragment that resumes while hidden does not restart the tick; onHiddenChanged does
        // that when it is shown.
        if (isVisible()) {
            onResumeCommon();
        }
    }

    /**
     * Runs each time the fragment becomes visible: it resets the date label, posts the tick again
     * and sets whether btStart is visible.
     */
    private void onResumeCommon() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        _binding.time.setText(sdf.format(curDate).toString());
        _handler.postDelayed(_runnable, 1000);
        if (DataManager.getInstance().isLogin()) {
            // btStart is hidden only for a logged-in user with at least one goal; a logged-out
            // user always sees it.
            if (DataManager.getInstance().getUserInfo().getGoalNumber() > 0) {
                _binding.btStart.setVisibility(View.GONE);
            } else {
                _binding.btStart.setVisibility(View.VISIBLE);
            }
        } else {
            _binding.btStart.setVisibility(View.VISIBLE);
        }
    }

}
