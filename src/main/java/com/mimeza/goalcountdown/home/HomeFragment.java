/*
 * Runs the home screen, with one main countdown ticking each second over an image or looping video
 * background, a motto line, and a paged list of other countdowns fetched from the server when the
 * user is logged in. onCreateView inflates and binds the view once and keeps it in rootView, and
 * init wires the listeners and requests page 1. onResume and onHiddenChanged both go through
 * onResumeCommon, which restarts the Handler tick, the adapter timers, the motto and the
 * background; onPause stops the ticks. Countdown data lives in DataManager's user info: network
 * callbacks write it there and refreshCountDown redraws from it. EventBus modify or login events
 * re-fetch the current page.
 */
package com.mimeza.goalcountdown.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minelio.fast.CreateTimerDialog;
import com.minelio.fast.FastFragment;
import com.minelio.fast.MessageEvent;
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
import com.mimeza.goalcountdown.Share;
import com.mimeza.goalcountdown.bean.CountDownBean;
import com.mimeza.goalcountdown.bean.MyCountDownListBean;
import com.mimeza.goalcountdown.bean.RecommendMottoBean;
import com.mimeza.goalcountdown.goal.GoalHowToUseActivity;
import com.mimeza.goalcountdown.home.countdown.CountDownClassifyActivity;
import com.mimeza.goalcountdown.newWallPaper.MainBgBean;
import com.mimeza.goalcountdown.widget.SpaceItemDecoration;
import com.danikula.videocache.HttpProxyCacheServer;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import fast.com.mimeza.mygoal.GoalManager;
import fast.com.mimeza.mygoal.MygoalApplication;
import fast.com.mimeza.mygoal.SelectVideoActivity;
import fast.com.mimeza.mygoal.widget.CustomVideoView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The hosting activity must implement OnFragmentInteractionListener, or onAttach throws. The view
 * fields are filled by ButterKnife in onCreateView and are only usable after that call.
 */
public class HomeFragment extends FastFragment {
    @BindView(R.id.textMotto)
    TextView _textMotto;
    @BindView(R.id.textBg)
    TextView _textBg;
    @BindView(R.id.time)
    TextView time;

    private OnFragmentInteractionListener mListener;

    private View rootView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout _refreshLayout;
    /**
     * Holds the current page and page size used by getCountDownList. Its current page is also what
     * onDataSynEvent reloads, and the load-more listener adds one to it.
     */
    protected RefreshCount _refreshCount = new RefreshCount(100);
    @BindView(R.id.recyclerView)
    RecyclerView _recyclerView;
    private HomeAdapter _adapter;

    @BindView(R.id.createTip)
    RelativeLayout _createTip;

    @BindView(R.id.textEndTime)
    TextView _textEndTime;
    @BindView(R.id.textLeftDay)
    TitanicTextView _textLeftDay;
    @BindView(R.id.textLeftHour)
    TextView _textLeftHour;

    @BindView(R.id.countDownClass)
    RelativeLayout _countDownClass;

    @BindView(R.id.btShare)
    RelativeLayout _btShare;
    @BindView(R.id.shareNode)
    View _shareNode;

    @BindView(R.id.mainCountDownText)
    TextView _mainCountDownText;

    /**
     * A no-argument Handler posts to the Looper of the thread that builds the fragment, so the
     * ticks run on that thread.
     */
    private Handler _handler = new Handler();
    // Ticks every second to refresh the main countdown
    private Runnable _runnable = new Runnable()
    {
        @Override
        public void run() {
            // The runnable reposts itself before refreshing, so the one-second chain keeps going
            // until onPause removes it with removeCallbacks.
            _handler.postDelayed(_runnable, 1000);
            refreshMainCountTime();
        }
    };

    /**
     * Set by the host. While it is null, the btToOld button does nothing.
     */
    private OnButtonClick onButtonClick;

    public void setOnButtonClick(OnButtonClick onButtonClick) {
        this.onButtonClick = onButtonClick;
    }

    public HomeFragment() {
        // Required empty public constructor
    }

    /**
     * Attaches an empty Bundle so getArguments returns a non-null value.
     */
    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if(null == rootView) {
            rootView = inflater.inflate(R.layout.home_fragment, container, false);
            ButterKnife.bind(this, rootView);
            // Formats today's date with the year, month and day pattern for the header text.
            SimpleDateFormat formatter = new SimpleDateFormat ("yyyy年MM月dd日");
            Date curDate = new Date(System.currentTimeMillis());//获取当前时间
            String str = formatter.format(curDate);
            time.setText(str);

            init();

            //设置背景
            String wallPaper = DataManager.getInstance().getUserInfo().getCountDownManger().getMainBg();

            if(Tool.isOkStr(wallPaper))
            {
                // Server paths containing "Content/Images/" are expanded to full URLs by
                // ConfigManager. Any other value is loaded as stored.
                if(wallPaper.contains("Content/Images/"))
                    wallPaper = ConfigManager.getInstance().getFullUrl(wallPaper);

                Glide.with(getMyActivity()).load(wallPaper)
                        .apply(new RequestOptions().placeholder(R.drawable.bg1main)).into(mainBg);
            }
            else
            {
                // With no stored wallpaper, the default drawable is shown directly.
                Glide.with(getMyActivity()).load(R.drawable.bg1main).into(mainBg);
            }
        }

        // The cached view may still be attached to the container it was returned to before. A view
        // can have only one parent, so it is detached here before it is handed back.
        ViewGroup parent = (ViewGroup)rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }

        // onCreateView can run many times, and EventBus throws if the same subscriber registers
        // twice. The matching unregister happens in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Redraws the countdown header and list from stored data every time the view is returned,
        // not only on the first inflation.
        refreshCountDown();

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

    @OnClick(R.id.btToOld)
    void onToOld()
    {
        if(onButtonClick != null)
        {
            // Stores "isOldHome" as "false" before the host switches screens, and only when a
            // callback is set.
            ShareFormalData.saveData(getMyActivity(),"isOldHome","false");
            onButtonClick.onClick();
        }
    }

    @OnClick(R.id.btRight)
    void onClickRight(View view)
    {
        // Builds the menu popup that the btRight button opens, anchored below the pressed view.
        View popView = LayoutInflater.from(getMyActivity()).inflate(R.layout.home_pop_dlg, null);

        // The popup is created focusable, so it takes touch and key input while open.
        final PopupWindow pop = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);

        int[] location = new int[2] ;

        view.getLocationOnScreen(location);
        // A transparent background drawable is set so the popup can be dismissed by outside
        // touches.
        pop.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Shifts the popup left of the anchor's left edge. For example, with an anchor 40 px wide
        // and an x30 dimension of 30 px, the x offset is -70 px.
        pop.showAsDropDown(view, (int) (-view.getWidth()-getMyActivity().getResources().getDimension(R.dimen.x30)),  0);//设置popupWindow展示的位置

        pop.setOutsideTouchable(true);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });

        popView.findViewById(R.id.btAddNewCountDown).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getMyActivity(), HomeAddCountDownActivity.class);
                startActivity(intent);
                pop.dismiss();
            }
        });

        popView.findViewById(R.id.btMainSetting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getMyActivity(), HomeSettingActivity.class);
                startActivity(intent);
                pop.dismiss();
            }
        });
        // Opening the classify manager needs a logged-in user; otherwise the user is asked to
        // register. The popup closes in both cases.
        popView.findViewById(R.id.btCountDownClassifyManager).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(DataManager.getInstance().getUserInfo().isLogin()) {
                    Intent intent = new Intent(getMyActivity(), CountDownClassifyActivity.class);
                    startActivity(intent);
                }else {
                    DataManager.wantUserToRegist(getMyActivity());
                }
                pop.dismiss();
            }
        });
        popView.findViewById(R.id.btCountDownHelp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
                Intent intent = new Intent(getMyActivity(), GoalHowToUseActivity.class);
                // Passes type 3 to the how-to-use screen.
                intent.putExtra("type", 3);
                startActivity(intent);
            }
        });
        popView.findViewById(R.id.btLoadVideo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
                Intent intent = new Intent(getMyActivity(), SelectVideoActivity.class);
                // Tells the video picker that the request comes from the home screen.
                intent.putExtra("type", "home");
                startActivity(intent);
            }
        });
    }

    @OnClick(R.id.btShare)
    void onClickShare()
    {
        // Sets the share label and turns off the extra picture before the share dialog renders
        // _shareNode.
        Share.setCurrentShareType("首页分享");
        Share.setAddErPic(false);

        Share.showSharePicDlgEx(getMyActivity(), _shareNode, new Share.ICreateSharePic() {
            @Override
                public void begin() {
                // The share button is hidden between begin and end of picture creation, and shown
                // again afterwards.
                _btShare.setVisibility(View.GONE);
            }

            @Override
                public void end() {
                    _btShare.setVisibility(View.VISIBLE);
                }
        }, "");
    }

    @OnClick(R.id.mainCountDownText)
    void onClickMainCountDown()
    {
        // Opens the add or edit screen with the main countdown serialized as JSON in "info". When
        // there is no main countdown, Gson writes the string "null".
        Intent intent = new Intent(getMyActivity(), HomeAddCountDownActivity.class);

        CountDownBean countDownBean = DataManager.getInstance().getUserInfo().getCountDownManger().getMainCountDown();
        intent.putExtra("info", new Gson().toJson(countDownBean));

        startActivity(intent);
    }

    protected void init()
    {
        // Restores the saved list state. Closed shows only the open button and hides the refresh
        // layout; open does the reverse.
        if ( DataManager.getInstance().getUserInfo().isCloseList() ){
            openList.setVisibility(View.VISIBLE);
            closeList.setVisibility(View.GONE);
            _refreshLayout.setVisibility(View.GONE);
        }else{
            closeList.setVisibility(View.VISIBLE);
            openList.setVisibility(View.GONE);
            _refreshLayout.setVisibility(View.VISIBLE);
        }

        refreshTextColor();
        refreshBa();
        new Titanic().start(_textLeftDay);

        // The create hint is hidden once the user has goals or the visible flag is set.
        // getCountDownList sets that flag when the server returns more than two countdowns.
        if(DataManager.getInstance().getUserInfo().getGoalNumber() > 0
                || DataManager.getInstance().getUserInfo().isVisiable()){
            _createTip.setVisibility(View.GONE);
        }
        _createTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the hint resets the goal day and enters the goal flow through
                // GoalManager.
                GoalManager.getInstance().resetGoalDay();
                GoalManager.getInstance().enterCashGoal(getMyActivity());
            }
        });

        // A pull of half the header height is enough to trigger a refresh.
        _refreshLayout.setHeaderTriggerRate(0.5f);
        _refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                // A pull-to-refresh always reloads page 1. finishRefresh runs right away, so the
                // spinner closes before the response arrives.
                getCountDownList(1);
                _refreshLayout.finishRefresh();
            }
        });
        _refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Requests the page after the recorded one. For example, current page 2 requests
                // page 3.
                getCountDownList(_refreshCount.getCurrentPage() + 1);
                _refreshLayout.finishLoadMore();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getMyActivity());
        _recyclerView.setLayoutManager(layoutManager);
        _recyclerView.addItemDecoration(new SpaceItemDecoration((int)getResources().getDimension(R.dimen.y10)));
        _adapter = new HomeAdapter(getMyActivity());
        _recyclerView.setNestedScrollingEnabled(false);
        _recyclerView.setAdapter(_adapter);

        // Initial load of the first page. When the user is logged out, this only disables refresh
        // and load-more.
        getCountDownList(1);

        _countDownClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(DataManager.getInstance().isLogin()) {
                    Intent intent = new Intent(getMyActivity(), CountDownClassifyActivity.class);
                    startActivity(intent);
                }
                else {
                    DataManager.wantUserToRegist(getMyActivity());
                }
            }
        });

        // Starts the one-second tick chain that runs refreshMainCountTime.
        _handler.postDelayed(_runnable, 1000);

        closeList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeList.setVisibility(View.GONE);
                _refreshLayout.setVisibility(View.GONE);
                openList.setVisibility(View.VISIBLE);
                // The closed state is saved through saveUserConfig so that init and
                // refreshCountDown restore it later.
                DataManager.getInstance().getUserInfo().setCloseList(true);
                DataManager.getInstance().saveUserConfig(getContext());
            }
        });

        openList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openList.setVisibility(View.GONE);
                closeList.setVisibility(View.VISIBLE);
                _refreshLayout.setVisibility(View.VISIBLE);
                // Saves the open state the same way that the close button saves the closed state.
                DataManager.getInstance().getUserInfo().setCloseList(false);
                DataManager.getInstance().saveUserConfig(getContext());
            }
        });
    }

    protected void getMainPageGeYan()
    {
        // Fetches a motto from the server. A failed call is ignored and the text already shown
        // stays.
        Call<RecommendMottoBean> call = NetManager.getInstance().create(Net.Req.class).getHomeMotto();

        call.enqueue(new Callback<RecommendMottoBean>() {
            @Override
            public void onResponse(Call<RecommendMottoBean> call, Response<RecommendMottoBean> response) {
                // Responses that arrive after checkIsOver() reports true are dropped without
                // touching any view.
                if(checkIsOver())
                    return;

                RecommendMottoBean bean = response.body();
                boolean _ret = bean != null;
                _ret = _ret && bean.getRet_object() != null;

                if(_ret)
                {
                    // Stores the motto through the motto manager and then shows it with
                    // refreshGeYan.
                    DataManager.getInstance().getUserInfo().getMottoManger().onGetMotto(bean.getRet_object(), true, getMyActivity());
                    refreshGeYan();
                }
            }

            @Override
            public void onFailure(Call<RecommendMottoBean> call, Throwable t) {

            }
        });
    }

    private void refreshGeYan()
    {
        // A null or empty motto leaves the current text unchanged. Otherwise the text is trimmed
        // before it is shown.
        String content = DataManager.getInstance().getUserInfo().getMottoManger().getMotto().getContent();
        if(null != content && content.length() > 0)
        {
            _textMotto.setText(Tool.getOkStr(content).trim());
        }
    }

    /**
     * Loads one page of the user's countdowns. Page 1 replaces the list through refreshCountDown,
     * while later pages are appended to the adapter.
     */
    private void getCountDownList(final int page)
    {
        // Logged-out users get no request, and both pull-to-refresh and load-more are disabled.
        if(DataManager.getInstance().getUserInfo().isLogin()){
            Net.Req.ReqPage reqPage = new Net.Req.ReqPage();
            reqPage.uid = DataManager.getInstance().getUserInfo().getId();
            // The request asks for the page size kept by _refreshCount.
            reqPage.limit = _refreshCount.getPageSize();
            reqPage.page = page;

            // The page is recorded before the request and put back if the request fails. Later
            // loads read it back.
            final int lastPage = _refreshCount.getCurrentPage();
            _refreshCount.setCurrentPage(page);
            _refreshLayout.setEnableLoadMore(true);
            _refreshLayout.setEnableRefresh(true);

            Call<MyCountDownListBean> call = NetManager.getInstance().create(Net.Req.class).
                    getMyCountDownList(Net.java2Map(reqPage));
            call.enqueue(new NetManager.CallbackEx<MyCountDownListBean>() {
                @Override
                public void onOk(Call<MyCountDownListBean> call, Response<MyCountDownListBean> response) {
                    MyCountDownListBean bean = response.body();
                    // Three or more returned items set the persistent visible flag, which keeps
                    // the create hint hidden from then on.
                    if ( bean.getRet_data() != null && bean.getRet_data().size()>2 ){
                        DataManager.getInstance().getUserInfo().setVisiable(true);
                        DataManager.getInstance().saveUserConfig(getMyActivity());
                    }
                    // Merges the page into the countdown manager. refreshCountDown reads the main
                    // and other countdowns from it.
                    DataManager.getInstance().getUserInfo().getCountDownManger().
                            synchCountDownWithServer(CountDownBean.parse(bean), getMyActivity(), page);

                    // Passes the server's total count to _refreshCount together with the layout.
                    _refreshCount.setMaxCount(response.body().getRet_count(), _refreshLayout);

                    // Page 1 redraws everything from the manager. Any other page appends only the
                    // newly parsed beans to the adapter.
                    if(1 == page)
                    {
                        refreshCountDown();
                    }
                    else
                        _adapter.add(CountDownBean.parse(bean));
                }

                @Override
                public void onFailed() {
                    // Puts the page back on failure. For example, if page 3 fails after page 2,
                    // the current page returns to 2, so the next load-more asks for page 3 again.
                    _refreshCount.setCurrentPage(lastPage);
                }
            });
        }else {
            _refreshLayout.setEnableLoadMore(false);
            _refreshLayout.setEnableRefresh(false);
        }
    }

    /**
     * Redraws the header from the main countdown, then refills the adapter with all other
     * countdowns and updates the hint and list-toggle visibility.
     */
    private void refreshCountDown()
    {
        CountDownBean countDownBean  = DataManager.getInstance().getUserInfo().getCountDownManger().getMainCountDown();
        if(countDownBean != null)
        {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

            // The end time is in milliseconds and is shown as a year-month-day date in the
            // deadline label.
            _textEndTime.setText(String.format("目标截止：%s",simpleDateFormat.format(new Date(countDownBean.getEndTime()))));
            _mainCountDownText.setText(countDownBean.getTitle());

            refreshMainCountTime();
        }
        _adapter.refresh(DataManager.getInstance().getUserInfo().getCountDownManger().getOtherCountDown());

        // The hint is hidden if there are goals, at least two other countdowns, or the visible
        // flag is set. The list toggle then follows the saved state only when at least one other
        // countdown exists; otherwise the close button is hidden.
        if(DataManager.getInstance().getUserInfo().getGoalNumber() > 0 || DataManager.getInstance().getUserInfo().getCountDownManger().getOtherCountDown().size()>=2
        || DataManager.getInstance().getUserInfo().isVisiable()){
            _createTip.setVisibility(View.GONE);

            if ( DataManager.getInstance().getUserInfo().getCountDownManger().getOtherCountDown().size()>=1 ){
                if ( DataManager.getInstance().getUserInfo().isCloseList() ){
                    openList.setVisibility(View.VISIBLE);
                    closeList.setVisibility(View.GONE);
                    _refreshLayout.setVisibility(View.GONE);
                }else{
                    closeList.setVisibility(View.VISIBLE);
                    openList.setVisibility(View.GONE);
                    _refreshLayout.setVisibility(View.VISIBLE);
                }
            }else{
                closeList.setVisibility(View.GONE);
            }
        }
        // Logged-out users always see the create hint, whatever the checks above decided.
        if ( !DataManager.getInstance().getUserInfo().isLogin() ){
            _createTip.setVisibility(View.VISIBLE);
        }

    }

    @BindView(R.id.text_erae)
    TextView textErae;
    /**
     * Called each second by the ticker and after redraws. It shows the time left, or after the
     * deadline the time elapsed, together with the text_erae label.
     */
    protected void refreshMainCountTime()
    {
        textErae.setVisibility(View.GONE);
        CountDownBean countDownBean  = DataManager.getInstance().getUserInfo().getCountDownManger().getMainCountDown();
        if(countDownBean != null)
        {
            // Whole seconds until the end time. The long division truncates toward zero before the
            // cast to int.
            int _leftSec =  (int)((countDownBean.getEndTime() - System.currentTimeMillis()) /1000);
            // Past the deadline, a one-time dialog tells the user the countdown has reached its
            // time. The countdown id is added to the saved isShowedTip list so the dialog does not
            // repeat on later ticks.
            if (_leftSec < 0){
                if (!DataManager.getInstance().getUserInfo().getIsShowedTip().contains(countDownBean.getId())){// if the user hasn't been told
                    DataManager.getInstance().getUserInfo().getIsShowedTip().add(countDownBean.getId());
                    DataManager.getInstance().saveUserConfig(getContext());
                    final CreateTimerDialog creat = new CreateTimerDialog(getContext());
                    creat.show();
                    creat.setData(false,true,null,0);
                    creat.setOneBtnTip("您的倒计时“" +countDownBean.getTitle() + "”已到达时间，可点击倒计时名称进行修改。");
                    creat.setGray();
                    creat.setTipOnClick(new CreateTimerDialog.TipOnClick() {
                        @Override
                        public View.OnClickListener OneBtn() {
                            return new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    creat.dismiss();
                                }
                            };
                        }
                    });
                }
                // After the deadline the elapsed time is shown as a positive count, and the
                // text_erae label is made visible.
                _leftSec = Math.abs(_leftSec);
                textErae.setVisibility(View.VISIBLE);
            }else{// delete showed
                // While the deadline is still ahead, the id is removed from the shown list and
                // saved. If the end time is moved later, the dialog can then appear again when the
                // new deadline passes.
                if (DataManager.getInstance().getUserInfo().getIsShowedTip().toString().contains(""+countDownBean.getId())){
                    List<Integer> prep = DataManager.getInstance().getUserInfo().getIsShowedTip();
                    for (int i =0;i<prep.size();i++){
                        if (prep.get(i) == countDownBean.getId())prep.remove(i);
                    }
                    DataManager.getInstance().getUserInfo().setIsShowedTip(prep);
                    DataManager.getInstance().saveUserConfig(getContext());
                }
            }

            // Splits the seconds into parts. For example, 90061 seconds gives 1 day, and the
            // remaining 3661 gives 1 hour, 1 minute and 1 second, shown as "1" and with minutes
            // and seconds padded to two digits.
            int day = _leftSec / (24 * 3600);
            int hour = (_leftSec % (24 * 3600) )/3600;

            int minute = (_leftSec % 3600) / 60;
            int second = (_leftSec % 60);

            _textLeftDay.setText("" + day);
            _textLeftHour.setText(String.format("%d小时%02d分%02d秒", hour, minute, second));
        }
    }

    @OnClick(R.id.btLeft)
    void onClickLeft()
    {
    }

    /**
     * Applies one text color to all header texts: white when logged out, otherwise the color saved
     * in the countdown manager.
     */
    protected void refreshTextColor()
    {
        int color = Color.WHITE;

        if(DataManager.getInstance().isLogin())
        {
            color = DataManager.getInstance().getUserInfo().getCountDownManger().getTextColor();
        }

        _textMotto.setTextColor(color);
        _textEndTime.setTextColor(color);
        _textLeftDay.setTextColor(color);
        _textLeftHour.setTextColor(color);
        _mainCountDownText.setTextColor(color);

        textErae.setTextColor(color);

        // The strip behind the text is transparent for white text, light blue for black text, and
        // the text color itself for any other color.
        if(Color.WHITE == color)
        {
            _textBg.setBackgroundColor(Color.argb(0, 0, 0, 0));
        }
        else if(Color.BLACK == color)
        {
            _textBg.setBackgroundColor(getResources().getColor(R.color.lightBlue));
        }
        else
        {
            _textBg.setBackgroundColor(color);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the one-second ticks and the adapter timers while the screen is not active.
        // onResumeCommon starts them again.
        _handler.removeCallbacks(_runnable);

        if(_adapter != null)
        {
            _adapter.cancelAllTimers();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded register in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void  onDataSynEvent(MessageEvent event){
        // A modified countdown or a successful login reloads the current page. Page 1 redraws the
        // whole list, while a higher page is appended again to the adapter.
        if ( event.getOpType().equals(MessageEvent.MsgOnModifyCountDown) || event.getOpType().equals(MessageEvent.MsgOnLoginOk) ){
            getCountDownList(_refreshCount.getCurrentPage());
        }
    }

    /**
     * Sets the window alpha, which Android expects in the range 0.0 to 1.0, on the activity that
     * hosts this fragment.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getMyActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getMyActivity().getWindow().setAttributes(lp);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Shows through fragment hide and show transactions do not call onResume, so the shared
        // refresh runs here instead.
        if(!hidden)
        {
            onResumeCommon();
        }
    }

    /**
     * Refreshes the date header in case the day changed, redraws the countdowns, restarts the
     * ticker and adapter timers, then either fetches a new motto when the manager allows it or
     * shows the stored one.
     */
    private void onResumeCommon()
    {
        SimpleDateFormat formatter = new SimpleDateFormat ("yyyy年MM月dd日");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        String str = formatter.format(curDate);
        time.setText(str);

        refreshCountDown();
        _handler.postDelayed(_runnable, 1000);

        if(_adapter != null)
        {
            _adapter.startAllTimers();
        }

        if(DataManager.getInstance().getUserInfo().getMottoManger().canGetMotto())
        {
            getMainPageGeYan();
        }
        else
        {
            refreshGeYan();
        }

        // The background and text colors are refreshed last, since settings screens opened from
        // the popup may have changed them.
        refreshBa();

        refreshTextColor();
    }

    @BindView(R.id.closeList)
    RelativeLayout closeList;

    @BindView(R.id.openList)
    LinearLayout openList;

    @BindView(R.id.mainBg)
    ImageView mainBg;

    /**
     * Shows the stored image when a background path is set, otherwise the video background. The
     * share button is shown only with the image background.
     */
    private void refreshBa()
    {
        String mainBg1 = DataManager.getInstance().getUserInfo().getCountDownManger().getMainBg();
        if (Tool.isOkStr(mainBg1)) {
            if (mainBg1.contains("Content/Images/")) {
                mainBg1 = ConfigManager.getInstance().getFullUrl(mainBg1);
            }
            Log.i("DSADSADA", mainBg1);

            Glide.with(getMyActivity()).load(mainBg1)
                    .apply(new RequestOptions().placeholder(R.drawable.bg1main)).into(mainBg);


            videoView.setVisibility(View.GONE);
            mainBg.setVisibility(View.VISIBLE);
            _btShare.setVisibility(View.VISIBLE);
        } else {

            videoView.setVisibility(View.VISIBLE);
            mainBg.setVisibility(View.GONE);
            _btShare.setVisibility(View.GONE);

            initView();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // A hidden fragment still gets onResume, so the refresh and ticker start only while it is
        // visible.
        if(isVisible())
        {
            onResumeCommon();
        }
    }

    @Override
    public void onStop() {
        // Playback stops whenever the fragment stops. refreshBa starts it again through initView
        // on the next resume when no image background is set.
        if(videoView!=null){
            videoView.stopPlayback();
        }
        super.onStop();
    }

    /**
     * Chooses the video source from the stored local number: -1 plays the remote URL through the
     * cache proxy, while 0 and 1 play packaged resources addressed by numeric id. Any other value
     * sets no new source before start is called.
     */
    private void initView() {
        MainBgBean mainBgBean = DataManager.getInstance().getUserInfo().getCountDownManger().getMainBgBean();
        if (mainBgBean.getLocalNum()==-1){
            proxy = MygoalApplication.getProxy(getMyActivity().getApplicationContext());
             // The HttpProxyCacheServer URL lets the remote video stream and be cached locally.
             proxyUrl = proxy.getProxyUrl(mainBgBean.getVideoUrl());
            videoView.setVideoPath(proxyUrl);
        }else if (mainBgBean.getLocalNum()==0){
            videoView.setVideoURI(Uri.parse("android.resource://" + getActivity().getPackageName() + "/2131689484"));
        }else if (mainBgBean.getLocalNum()==1){
            videoView.setVideoURI(Uri.parse("android.resource://" + getActivity().getPackageName() + "/2131689483"));
        }

        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                // The video is scaled to fit the view and muted.
                mediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT);
                mediaPlayer.setVolume(0, 0);
            }
        });
        videoView.start();

        // Loop the background video
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
            @Override
            public void onCompletion(MediaPlayer mp) {
                videoView.start();
            }
        });
    }

    /**
     * Bound by ButterKnife. initView and refreshBa use it without a null check, while onStop
     * checks for null.
     */
    @BindView(R.id.cvVideo)
    CustomVideoView videoView;
    private HttpProxyCacheServer proxy;
    private String proxyUrl;

    /**
     * Implemented by the hosting activity and checked in onAttach.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * Called by onToOld after the home preference has been saved.
     */
    public interface OnButtonClick{
        void onClick();
    }

}
