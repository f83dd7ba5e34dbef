/*
 * Builds the "my" profile tab: a cached layout with a user header, a list of tabs that each open a
 * screen or action, and badges for feedback replies, new messages and withdrawable cash. Each
 * resume either redirects to the square screen once or reruns init, which sets up pull-to-refresh,
 * fills the header from the shared DataManager user info and pulls notifications. Pull-to-refresh
 * logs in again with the stored profile, then updates DataManager, the header and other listeners
 * through an EventBus login event. The message badge total lives in _newMsgNum; the GetMainMsg
 * reply resets it and then adds to it, and refreshHeadInfo also reads it.
 */
package com.mimeza.goalcountdown.my;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minelio.fast.FastFragment;
import com.minelio.fast.MessageEvent;
import com.minelio.fast.Tool;
import com.mimeza.goalcountdown.ConfigManager;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.MainActivity;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.Share;
import com.mimeza.goalcountdown.bean.CommonRetBean;
import com.mimeza.goalcountdown.bean.FeedBackBean;
import com.mimeza.goalcountdown.bean.InfomationBean;
import com.mimeza.goalcountdown.bean.UserInfoBean;
import com.mimeza.goalcountdown.bean.UserLoginBean;
import com.mimeza.goalcountdown.focus.TodoRoadActivity;
import com.mimeza.goalcountdown.goal.GoalHowToUseActivity;
import com.mimeza.goalcountdown.goal.NewGoalActivity;
import com.mimeza.goalcountdown.goods.ActivityStudyCenterMy;
import com.mimeza.goalcountdown.newStudy.NewStudyActivity;
import com.mimeza.goalcountdown.plan.PlanActivity;
import com.mimeza.goalcountdown.test.NewTestActivity;
import com.mimeza.goalcountdown.widget.WebActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import fast.com.mimeza.mygoal.widget.MyInfoHead;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The host activity must implement OnFragmentInteractionListener, or onAttach throws.
 */
public class MyFragment extends FastFragment {

    @BindView(R.id.headInfo)
    MyInfoHead _headInfo;
    @BindView(R.id.headBar)
    View _headBar;
    @BindView(R.id.verCode)
    TextView _verCode;
    @BindView(R.id.readInfoFeed)
    TextView _readInfoFeed;
    @BindView(R.id.tvReadInfoFeed)
    TextView _tvReadInfoFeed;
    @BindView(R.id.cashNode)
    View _cashNode;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout _refreshLayout;

    /**
     * Set only between onAttach and onDetach, so it is null once the fragment is detached.
     */
    private OnFragmentInteractionListener mListener;
    /**
     * Inflated once and kept for the fragment's life, so the ButterKnife-bound views keep pointing
     * at the same widgets across view recreation.
     */
    private View rootView;

    /**
     * Creates a new instance of this fragment.
     *
     * @return A new instance of fragment MyFragment.
     */
    public static MyFragment newInstance() {
        // The arguments bundle is empty; nothing in this class reads any key from it.
        MyFragment fragment = new MyFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned bundle is discarded, so this call has no effect on the fragment's state.
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate and bind only the first time; later calls reuse the same view tree.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.my_fragment, container, false);
            ButterKnife.bind(this,rootView);
        }

        // A view can have only one parent, and adding it to a new container while the old one
        // still holds it throws IllegalStateException, so the cached view is detached first.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) { //检查该Layout是否已经加载
            parent.removeView(rootView);
        }
        return rootView;
    }

    /**
     * Forwards the URI to the host only while attached; when mListener is null the call is
     * dropped.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast with a RuntimeException naming the context when the host does not implement
        // the callback interface.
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
        // The redirect flag is consumed here: it is cleared after one jump to the square, so the
        // next resume runs init normally.
        if (DataManager.getInstance().isForceGoToSquare()) {
            MainActivity.goToSquare();
            DataManager.getInstance().setForceGoToSquare(false);
        } else {
            // Runs on every resume, so the refresh listener and header click callback are replaced
            // each time rather than added.
            init();
        }
        // Stays 0 when logged out, which keeps the cash node hidden; for example a real gold value
        // of 0.5 shows it and 0 hides it.
        double rv = 0 ;
        if(DataManager.getInstance().isLogin()) {
            // 查询是否有新消息
            getFeedBack();
            rv = DataManager.getInstance().getUserInfo().getGoldReal();
        }
        if(rv > 0) {
            _cashNode.setVisibility(View.VISIBLE);
        } else {
            _cashNode.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tabCheckUpdate,R.id.tabQQ,R.id.tabTelC,
            R.id.tabHistory, R.id.tabShare,R.id.tabUserXY
            ,R.id.tabHowToUse,R.id.tabGoodTalk,R.id.tabPlan,R.id.tabMyGoal
    ,R.id.tabMyPurcharse,R.id.btnCash,R.id.tabGoalWatch,R.id.tabGetPoint,R.id.tabBlack
    ,R.id.tabGeYan,R.id.tabFeedback,R.id.tabCash,R.id.tabPrivate,R.id.tabPersonScore})
    void clickTab(View v) {
        switch (v.getId()) {

            case R.id.tabBlack : {
                if (DataManager.getInstance().isLogin()) {
                    Intent intent = new Intent(getMyActivity(), UserListActivity.class);
                    // Integer.parseInt throws NumberFormatException if the stored user id is not a
                    // decimal integer.
                    intent.putExtra("id", Integer.parseInt(DataManager.getInstance().getUserInfo().getId()));
                    intent.putExtra("type", 5);
                    intent.putExtra("name", DataManager.getInstance().getUserInfo().getName());

                    startActivity(intent);
                } else {
                    DataManager.wantUserToRegist(getMyActivity());
                }
                break;
            }
            case R.id.tabCash : {
                Intent intentBalance = new Intent(getMyActivity(), MyPointActivity.class);
                startActivity(intentBalance);
                break;
            }
            case R.id.tabPlan: {
                Intent intent1 = new Intent(getMyActivity(), PlanActivity.class);
                startActivity(intent1);
                break;
            }
            case R.id.tabQQ: {
                Intent intent1 = new Intent(getMyActivity(), NewTestActivity.class);
                startActivity(intent1);
                break;
            }
            case R.id.tabFeedback: {
                Intent intentFeedback = new Intent(getMyActivity(), MyFeedBackActivity.class);
                startActivity(intentFeedback);
                break;
            }
            case R.id.tabGeYan : {
                Intent intentStudy = new Intent(getMyActivity(), NewStudyActivity.class);
                startActivity(intentStudy);
                break;
            }
            case R.id.tabGoodTalk : {
                Uri uri = Uri.parse("market://details?id=" + getMyActivity().getPackageName());
                Intent intent_market = new Intent(Intent.ACTION_VIEW, uri);
                // startActivity throws ActivityNotFoundException when no installed app handles the
                // market scheme; the exception is caught and the tap does nothing.
                try {
                    startActivity(intent_market);
                } catch (Exception ex) {

                }
                break;
            }
            case R.id.tabGetPoint : {
                Intent getPoint = new Intent(getMyActivity(), DayTaskActivity.class);
                startActivity(getPoint);
                break;
            }
            case R.id.tabTelC: {
                // 建立临时会话，用这个...

                Tool.goToQQEx(getMyActivity(), "123456789");
                break;
            }
            case R.id.tabHowToUse: {
                Intent intent1 = new Intent(getMyActivity(), GoalHowToUseActivity.class);
                intent1.putExtra("type", 0);
                startActivity(intent1);
                break;
            }
            case R.id.tabCheckUpdate: {
                // 检查新版本
                int verCode = Tool.getVerCode(getMyActivity());
                // The installed version code is compared with the app version stored in the cached
                // user info; an equal or higher local code counts as current.
                if (verCode < DataManager.getInstance().getUserInfo().getAppVersion()) {
                    // 需要更新
                    Tool.createCommonDlgOneButton(getMyActivity(), "发现新版本！请前往应用商店更新！", "知道了", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dialog helper is expected to put the AlertDialog in the button's
                            // tag, which is how the click handler reaches the dialog to dismiss
                            // it.
                            AlertDialog dlg = (AlertDialog) v.getTag();
                            dlg.dismiss();
                        }
                    });
                } else {
                    Tool.Tip("当前已是最新版本！", getMyActivity());
                }
                break;
            }
            case R.id.tabGoalWatch : {
                Intent intent1 = new Intent(getMyActivity(), BuyVipActivity.class);
                startActivity(intent1);
                break;
            }
            case R.id.tabHistory: {
                Intent intent1 = new Intent(getMyActivity(), MyGoalHistoryWatchActivity.class);
                startActivity(intent1);
                break;
            }
            case R.id.tabMyGoal : {
                Intent intent1 = new Intent(getMyActivity(), NewGoalActivity.class);
                startActivity(intent1);
                break;
            }
            case R.id.tabMyPurcharse : {
                Intent intent1 = new Intent(getMyActivity(), ActivityStudyCenterMy.class);
                startActivity(intent1);
                break;
            }
            case R.id.tabPersonScore: {
                Intent intent1 = new Intent(getMyActivity(), TodoRoadActivity.class);
                startActivity(intent1);
                break;
            }
            case R.id.tabPrivate : {
                // 隐私条约
                Intent intent1 = new Intent(getMyActivity(), WebActivity.class);
                // The title is a single space and isShowB is 1; both are passed to WebActivity
                // unchanged.
                intent1.putExtra("title", " ");
                intent1.putExtra("url", ConfigManager.getInstance().getBaseUrl() + "Help/GetPrivacyAgreement");
                intent1.putExtra("isShowB", 1);
                startActivity(intent1);
                break;
            }
            case R.id.tabShare: {
                // The share type must be set before the dialog opens, because Share reads it as
                // static state.
                Share.setCurrentShareType("分享好友");
                Share.showShareTextDlg(getMyActivity());
                break;
            }
            case R.id.tabUserXY: {
                Intent intent1 = new Intent(getMyActivity(), WebActivity.class);
                intent1.putExtra("url", ConfigManager.getInstance().getBaseUrl() + "Help/GetUserAgreement");
                intent1.putExtra("title", "用户协议");
                startActivity(intent1);
                break;
            }
            case R.id.btnCash : {
                Intent intentBalance = new Intent(getMyActivity(), MyBalanceActivity.class);
                startActivity(intentBalance);
                break;
            }
        }
    }

    protected void init()
    {
        {
            // 设置前面的假状态条高度
            ViewGroup.LayoutParams p = _headBar.getLayoutParams();
            // The header placeholder is sized to the status bar height so the content starts below
            // the system bar.
            p.height = Tool.getStatusBarHeight(getMyActivity());
            _headBar.setLayoutParams(p);
        }
        // When getVerName cannot resolve the package it returns "", so the label reads just "v".
        _verCode.setText("v" + getVerName(getMyActivity()));

        // Only pull-down refresh is used; load-more at the bottom is turned off.
        _refreshLayout.setEnableLoadMore(false);
        _refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // When logged out, the refresh spinner is closed at once with no network call.
                if (DataManager.getInstance().getUserInfo().isLogin()) {
                    // 已经取得登陆状态，此次重新登陆
                    UserInfoBean ui = DataManager.getInstance().getUserInfo();
                    // The login request is rebuilt from the cached profile fields, so the server
                    // sees the same identity, channel and personal data the app already holds.
                    Net.Req.ReqUserLogin req = new Net.Req.ReqUserLogin();
                    req.username = ui.getOpenId();
                    req.nickname = ui.getName();
                    req.avator = ui.getHead();
                    req.channel = ui.getChannel();
                    req.authChannel = ui.getAuthChannel();
                    req.gender = ui.getSexNum();
                    req.age = ui.getAge();
                    req.province = ui.getLocation();

                    NetManager.getInstance().create(Net.Req.class).userLogin(Net.java2Map(req))
                            .enqueue(new NetManager.CallbackEx<UserLoginBean>() {
                                @Override
                                public void onOk(Call<UserLoginBean> call, Response<UserLoginBean> response) {
                                    // 用户登陆成功
                                    UserLoginBean ubb = response.body();
                                    // Stores the returned user object and ticket in DataManager
                                    // before the header reads them, so refreshHeadInfo shows the
                                    // new values.
                                    DataManager.getInstance().onLoginOk(ubb.getRet_object(), getMyActivity()
                                            , ubb.getRet_ticket());
                                    refreshHeadInfo();
                                    // Other screens learn about the renewed login through this
                                    // event rather than by direct calls.
                                    EventBus.getDefault().post(new MessageEvent(MessageEvent.MsgOnLoginOk, null));
                                    _refreshLayout.finishRefresh();
                                }

                                @Override
                                public void onFailed() {
                                    // Passing false ends the refresh animation in its failed
                                    // state.
                                    _refreshLayout.finishRefresh(false);
                                }
                            });
                    // Starts at the same time as the login request and does not wait for its
                    // result, so notifications are pulled with the ticket held before the
                    // re-login.
                    getUserNotify();
                } else {
                    _refreshLayout.finishRefresh();
                }
            }
        });

        refreshHeadInfo();
        // Sets the header's logged-in state from the same user info that decides whether its tap
        // opens profile editing or login.
        _headInfo.setLogin(DataManager.getInstance().getUserInfo().isLogin());
        _headInfo.setClickCallBack(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login is checked at tap time rather than in init, so a user who logs in later
                // goes to profile editing without a new init.
                if (DataManager.getInstance().getUserInfo().isLogin())
                {
                    Intent intentModify = new Intent(getMyActivity(), MyModifyInfoActivity.class);
                    startActivity(intentModify);
                } else {
                    Intent intentLogin = new Intent(getMyActivity(), MyLoginActivity.class);
                    startActivity(intentLogin);
                }
            }
        });

        getUserNotify();
    }

    protected void refreshHeadInfo() {
        // 设置头部信息
        UserInfoBean ubb = DataManager.getInstance().getUserInfo();
        // When logged out the header keeps whatever it showed before; nothing is cleared here.
        if (ubb.isLogin()) {
            MyInfoHead.UserSimpleInfo usi = new MyInfoHead.UserSimpleInfo();
            usi.name = ubb.getName();
            usi.headUrl = ubb.getHead();
            usi.age = ubb.getAge();
            usi.sex = ubb.getSex();
            usi.num1 = ubb.getFans();                           // 粉丝
            usi.num2 = ubb.getAttentions();                         // 关注
            // Uses the current badge total, which may still be from an earlier pull because the
            // GetMainMsg reply arrives asynchronously.
            usi.num3 = _newMsgNum;                                  // 消息
            // Same NumberFormatException risk as the blacklist tab if the id is not numeric.
            usi.uid = Integer.parseInt(DataManager.getInstance().getUserInfo().getId());
            usi.type = ubb.getUserType();
            usi.location = ubb.getLocation();
            _headInfo.refresh(usi, getMyActivity());
        }
    }

    /**
     * 取得用户通知
     */
    protected void getUserNotify() {
        // All three pulls need a logged-in user id; when logged out the method sends nothing.
        if (DataManager.getInstance().isLogin()) {
            // The replies to this pull and the announcement pull below are ignored; only the
            // GetMainMsg reply changes the UI.
            NetManager.getInstance().create(Net.Req.class).pullRemind(DataManager.getInstance().getUserInfo().getId())
                    .enqueue(new NetManager.CallbackEx<CommonRetBean>() {
                        @Override
                        public void onFailed() {
                        }

                        @Override
                        public void onOk(Call<CommonRetBean> call, Response<CommonRetBean> response) {
                            // 用户通知拉取成功
                            // 无需处理
                        }
                    });

            NetManager.getInstance().create(Net.Req.class).pullAnnounce(DataManager.getInstance().getUserInfo().getId())
                    .enqueue(new NetManager.CallbackEx<CommonRetBean>() {
                        @Override
                        public void onFailed() {
                        }

                        @Override
                        public void onOk(Call<CommonRetBean> call, Response<CommonRetBean> response) {
                            // 通告信息拉取成功
                            // 不处理

                        }
                    });

            if(DataManager.getInstance().isLogin()) {
                // The message request carries no user id; the request is built from an empty
                // GetMainMsg object.
                Net.Chat.GetMainMsg msg = new Net.Chat.GetMainMsg();
                NetManager.getInstance().create(Net.Chat.class).GetMainMsg(Net.java2Map(msg))
                        .enqueue(new NetManager.CallbackEx<InfomationBean>() {
                            @Override
                            public void onOk(Call<InfomationBean> call, Response<InfomationBean> response) {
                                InfomationBean ibb = response.body();
                                // 取得最新讯息
                                if (ibb.isRet_success()) {
                                    // Reset before summing so repeated pulls do not add onto the
                                    // previous total. The head is refreshed with the reset value,
                                    // so an empty list shows 0.
                                    _newMsgNum = 0;
                                    _headInfo.refreshNewMsgNum(_newMsgNum);

                                    // Each entry's count is added one at a time through
                                    // onAddNewMsg, so the header badge is redrawn once per entry.
                                    for (int i = 0; i < ibb.getRet_object().size(); ++i) {
                                        onAddNewMsg(ibb.getRet_object().get(i).getCount());
                                    }
                                }
                            }

                            @Override
                            public void onFailed() {
                            }
                        });
            }
        }
    }

    /**
     * Running total of unread messages shown in the header; package-private, and both the header
     * refresh and the message callback read it.
     */
    int _newMsgNum = 0;
    /**
     * Adds to the total and redraws the badge; e.g. entry counts 2, 0 and 3 show 2, 2 and then 5.
     */
    private void onAddNewMsg(int num) {
        _newMsgNum += num;
        _headInfo.refreshNewMsgNum(_newMsgNum);
    }

    /**
     * Lets the fragment send a URI to its host activity through onButtonPressed.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * Reads versionName from the PackageManager for this package; a lookup failure is printed and
     * "" is returned, never null from the catch path.
     */
    public static String getVerName(Context context) {
        String verName = "";
        try {
            verName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return verName;
    }

    /**
     * Called only from onResume when logged in, so the user id is available; the loading indicator
     * is shown until either callback hides it.
     */
    private void getFeedBack() {
        showLoading();
        NetManager.getInstance().create(Net.Req.class).GetFeedbackUnreadNum(DataManager.getInstance().getUserInfo().getId())
                .enqueue(new NetManager.CallbackEx<FeedBackBean>() {
                    @Override
                    public void onOk(Call<FeedBackBean> call, Response<FeedBackBean> response) {
                        hideLoading();
                        FeedBackBean bean =  response.body();
                        // When the reply's success flag is false, the badges and fan numbers stay
                        // as they were.
                        if(bean.isRet_success()) {
                            // 有数据返回
                            if(bean.getRet_count() > 0) {
                                _readInfoFeed.setVisibility(View.VISIBLE);
                                _readInfoFeed.setText("" + bean.getRet_count() );
                                _tvReadInfoFeed.setVisibility(View.VISIBLE);
                                _tvReadInfoFeed.setText("您有" + bean.getRet_count() + "条系统回复");
                            } else {
                                _readInfoFeed.setVisibility(View.GONE);
                                _tvReadInfoFeed.setVisibility(View.GONE);
                            }
                            // The fan total and recent fan increase come from the same feedback
                            // reply, so the header fan text changes only when this request
                            // succeeds.
                            _headInfo.refreshFanStr(bean.getRet_object().getTotalFansNum(), bean.getRet_object().getAddFansNum());
                        }
                    }

                    @Override
                    public void onFailed() {
                        // The indicator is hidden on failure too, so a failed request does not
                        // leave it on screen.
                        hideLoading();;
                    }
                });
    }
}
