/*
 * Bridges the goal library's IGoalReq interface to this app's networking, user session and
 * screens. Most methods copy the current user's id (plus token and tick for writes) from the
 * DataManager singleton into a Net.Req request, enqueue it through a NetManager or Retrofit
 * service, and pass the response body to the listener the caller supplied. The other methods start
 * an activity with intent extras or open a dialog or popup. Writes that need an account first
 * check DataManager.isLogin() and send the user to registration instead. Where a request shows
 * LoadingDlg, each of its callback branches hides it again, so the spinner never stays open after
 * a reply or error.
 */
package com.mimeza.goalcountdown.square;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.minelio.fast.CreateTimerDialog;
import com.minelio.fast.LikeShow;
import com.minelio.fast.LoadingDlg;
import com.minelio.fast.Tool;
import com.mimeza.goalcountdown.ConfigManager;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.MainActivity;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.Share;
import com.mimeza.goalcountdown.bean.CommonRetBean;
import com.mimeza.goalcountdown.bean.HelpListBean;
import com.mimeza.goalcountdown.focus.TodoRoadActivity;
import com.mimeza.goalcountdown.goal.ActivityModifyPlan;
import com.mimeza.goalcountdown.my.BuyVipActivity;
import com.mimeza.goalcountdown.my.MyBalanceActivity;
import com.mimeza.goalcountdown.my.UserListActivity;
import com.mimeza.goalcountdown.newChat.NewInfoActivity;
import com.mimeza.goalcountdown.video.ShareVideoActivity;
import com.mimeza.goalcountdown.widget.ChoseGetPointDlg;
import com.mimeza.goalcountdown.widget.GoalChangeDayDlg;
import com.mimeza.goalcountdown.widget.GoalChangeTitleDlg;
import com.mimeza.goalcountdown.widget.GoalOpView;
import com.mimeza.goalcountdown.widget.WebActivity;

import fast.com.mimeza.mygoal.CachCall;
import fast.com.mimeza.mygoal.GeYanCall;
import fast.com.mimeza.mygoal.GetClassify;
import fast.com.mimeza.mygoal.GoalManager;
import fast.com.mimeza.mygoal.GoalRuleActivity;
import fast.com.mimeza.mygoal.GoalSignShareActivity;
import fast.com.mimeza.mygoal.ICreateGoal;
import fast.com.mimeza.mygoal.IGetData;
import fast.com.mimeza.mygoal.IGoalContent;
import fast.com.mimeza.mygoal.IGoalCreatePoint;
import fast.com.mimeza.mygoal.IGoalMyList;
import fast.com.mimeza.mygoal.IGoalReq;
import fast.com.mimeza.mygoal.IGoalSign;
import fast.com.mimeza.mygoal.IGoalSignContent;
import fast.com.mimeza.mygoal.IGoalSignShare;
import fast.com.mimeza.mygoal.IHotGoalList;
import fast.com.mimeza.mygoal.IOtherInfo;
import fast.com.mimeza.mygoal.IUpdatePlan;
import fast.com.mimeza.mygoal.IUpdatePlanShow;
import fast.com.mimeza.mygoal.IVideoCall;
import fast.com.mimeza.mygoal.MygoalApplication;
import fast.com.mimeza.mygoal.SelectVideoActivity;
import fast.com.mimeza.mygoal.bean.CommonRetBean1;
import fast.com.mimeza.mygoal.bean.GeYanListBean;
import fast.com.mimeza.mygoal.bean.GoalContentBean;
import fast.com.mimeza.mygoal.bean.GoalGuidleBean;
import fast.com.mimeza.mygoal.bean.GoalSignBackBean;
import fast.com.mimeza.mygoal.bean.GoalSignContentBean;
import fast.com.mimeza.mygoal.bean.GoalSignShareBean;
import fast.com.mimeza.mygoal.bean.HotGoalListBean;
import fast.com.mimeza.mygoal.bean.HotSearchBean;
import fast.com.mimeza.mygoal.bean.ModifyClassBean;
import fast.com.mimeza.mygoal.bean.MyGoalListBean;
import fast.com.mimeza.mygoal.bean.OtherPersonInfo;
import fast.com.mimeza.mygoal.bean.UpLoadPicBean;
import fast.com.mimeza.mygoal.bean.UserInfoBean;
import fast.com.mimeza.mygoal.bean.VideoListBean;
import fast.com.mimeza.mygoal.bean.WatchGoalBean;
import fast.com.mimeza.mygoal.chat.ChatListActivity;
import fast.com.mimeza.mygoal.chat.ChatListBean;
import fast.com.mimeza.mygoal.chat.ChattingBean;
import fast.com.mimeza.mygoal.chat.NewChatActivity;
import fast.com.mimeza.mygoal.widget.MyInfoHead;
import fast.com.mimeza.mygoal.widget.WatchDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds no fields of its own: every method reads DataManager, GoalManager and ConfigManager at the
 * moment it is called, so a login, logout or edited goal draft takes effect on the very next
 * request.
 */
public class GoalReqImp implements IGoalReq {
    @Override
    public void GetChatList(MyInfoHead.Call.ReqChatting reqChatting, ChatListActivity.CallGetChatList callGetChatList) {
        NetManager.getInstance().create(Net.Chat.class).GetChatList(Net.java2Map(reqChatting))
                .enqueue(new NetManager.CallbackEx<ChatListBean>() {
                    @Override
                    public void onOk(Call<ChatListBean> call, Response<ChatListBean> response) {
                        callGetChatList.GetChatListSuccess(response.body());
                    }

                    @Override
                    public void onFailed() {
                        callGetChatList.GetChatListFaile();
                    }
                });
    }

    @Override
    public UserInfoBean GetUserInfo() {
        fast.com.mimeza.mygoal.bean.UserInfoBean userInfoBean = new fast.com.mimeza.mygoal.bean.UserInfoBean();
        userInfoBean.setAge(DataManager.getInstance().getUserInfo().getAge());
        userInfoBean.setLocation(DataManager.getInstance().getUserInfo().getLocation());
        userInfoBean.setId(DataManager.getInstance().getUserInfo().getId());
        userInfoBean.setSex(DataManager.getInstance().getUserInfo().getSex());
        userInfoBean.setName(DataManager.getInstance().getUserInfo().getName());
        userInfoBean.setHead(DataManager.getInstance().getUserInfo().getHead());
        userInfoBean.setAddress(DataManager.getInstance().getUserInfo().getAddress());
        return userInfoBean;
    }

    @Override
    public void Chat(MyInfoHead.Call.ReqChatting reqChatting, MyInfoHead.CallBack callBack) {
        NetManager.getInstance().create(Net.Chat.class).Chat(Net.java2Map(reqChatting))
                .enqueue(new NetManager.CallbackEx<CommonRetBean1>() {
                    @Override
                    public void onOk(Call<CommonRetBean1> call, Response<CommonRetBean1> response) {
                        CommonRetBean1 commonRetBean1 = response.body();
                        callBack.CallBack(commonRetBean1);
                    }

                    @Override
                    public void onFailed() {

                    }
                });
    }

    @Override
    public void ChatToSb(MyInfoHead.Call.ReqChatting reqChatting, NewChatActivity.CallChatToSb callChatToSb) {
        NetManager.getInstance().create(Net.Chat.class).ChatToSb(Net.java2Map(reqChatting))
                .enqueue(new NetManager.CallbackEx<ChattingBean>() {
                    @Override
                    public void onOk(Call<ChattingBean> call, Response<ChattingBean> response) {
                        callChatToSb.ChatToSbSuccess(response.body());
                    }

                    @Override
                    public void onFailed() {
                        callChatToSb.ChatToSbFaile();
                    }
                });
    }

    @Override
    public void IsBlack(MyInfoHead.Call.ReqChatting reqChatting, MyInfoHead.CallBack callBack) {
        NetManager.getInstance().create(Net.Chat.class).IsBlack(Net.java2Map(reqChatting))
                .enqueue(new NetManager.CallbackEx<CommonRetBean1>() {
                    @Override
                    public void onOk(Call<CommonRetBean1> call, Response<CommonRetBean1> response) {
                        CommonRetBean1 commonRetBean1 = response.body();
                        callBack.CallBack(commonRetBean1);
                    }

                    @Override
                    public void onFailed() {

                    }
                });
    }

    @Override
    public void BlackList(MyInfoHead.Call.ReqChatting reqChatting, MyInfoHead.CallBack callBack) {
        NetManager.getInstance().create(Net.Chat.class).BlackList(Net.java2Map(reqChatting))
                .enqueue(new NetManager.CallbackEx<CommonRetBean1>() {
                    @Override
                    public void onOk(Call<CommonRetBean1> call, Response<CommonRetBean1> response) {
                        CommonRetBean1 commonRetBean1 = response.body();
                        callBack.CallBack(commonRetBean1);
                    }

                    @Override
                    public void onFailed() {

                    }
                });
    }

    @Override
    public void reLogin(Context context) {
        DataManager.wantUserToRegist(context);
    }

    @Override
    public void CachVideo(CachCall cachCall, Context context) {
        cachCall.getHttpProxyCacheServer(MygoalApplication.getProxy(context));
    }

    @Override
    public void GetVideoData(Context context, IVideoCall call) {
        Net.Req.ReqGetShareBg reqGetShareBg = new Net.Req.ReqGetShareBg();
        reqGetShareBg.uid = DataManager.getInstance().getUserInfo().getId();
        NetManager.getInstance().create(Net.Req.class).GetShareBg(Net.java2Map(reqGetShareBg)).enqueue(new Callback<VideoListBean>() {
            @Override
            public void onResponse(Call<VideoListBean> call1, Response<VideoListBean> response) {
                VideoListBean bean = response.body();
                if(bean != null && bean.isRet_success()) {
                    call.VideoData(bean);
                }
            }

            @Override
            public void onFailure(Call<VideoListBean> call1, Throwable t) {

            }
        });
    }

    @Override
    public void GoToMyBanenceActivity(Context context) {
        Intent intent = new Intent(context, MyBalanceActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void GoToSquare(Activity context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("sss",2);
        context.startActivity(intent);
    }

    @Override
    public void GoToMyGoal(Activity context,int isInFoucs) {
        DataManager.failRecordDialog(context,isInFoucs);
    }

    @Override
    public void GoToShare(Activity context, String absolutePath,int id,boolean isFromLocal,boolean selfVideo,int videoId) {
        Intent intent = new Intent(context, ShareVideoActivity.class);
        intent.putExtra("path",absolutePath);
        intent.putExtra("localNum",id);
        intent.putExtra("isLocal",isFromLocal);
        intent.putExtra("selfVideo",selfVideo);
        intent.putExtra("time",videoId);
        context.startActivity(intent);
    }

    @Override
    public void updateAimPlan(Context context, String planStr, String planTime, boolean isDone, String aid, String pid, IUpdatePlan iUpdatePlan, IUpdatePlanShow iUpdatePlanShow) {
        Net.Req.ReqCreatePlanTemplate goal = new Net.Req.ReqCreatePlanTemplate();
        goal.uid = DataManager.getInstance().getUserInfo().getId();
        goal.token = DataManager.getInstance().getUserInfo().getToken();

        goal.aid = aid + "";
        goal.planContent = planStr;
        goal.ToDoTime = planTime + "";
        goal.Finish = isDone;
        goal.tid = pid;

        // Write requests here carry the token inside the map and getTick() as a separate argument;
        // createGoal, watchGoal, modifyGoalClassify and DelAim follow the same shape.
        NetManager.getInstance().create(Net.Req.class).updateAimPlan(Net.java2Map(goal), DataManager.getInstance().getUserInfo().getTick())
                .enqueue(new NetManager.CallbackEx<CommonRetBean>() {
                    @Override
                    public void onOk(Call<CommonRetBean> call, Response<CommonRetBean> response) {
                        // The server message is shown first, then iUpdatePlan refreshes the
                        // caller's list, and only then does ShowToast receive ret_count, so the
                        // caller sees the refreshed plan when its toast logic runs.
                        CommonRetBean commonRetBean = response.body();
                        Tool.Tip(commonRetBean.getRet_msg(), context);
                        iUpdatePlan.update();
                        iUpdatePlanShow.ShowToast(commonRetBean.getRet_count());
                    }

                    @Override
                    public void onFailed() {

                    }
                });
    }

    @Override
    public void GoToActivityTimer(Context context, String id, int selectNum) {
    }

    @Override
    public void GoToActivityModifyPlan(Context context, String title,String aid) {
        Intent intent = new Intent(context, ActivityModifyPlan.class);
        intent.putExtra("title",title);
        intent.putExtra("aid",aid);
        context.startActivity(intent);
    }

    @Override
    public void onSendGetMyGoal(int page, Context context, IGoalMyList callBack) {
        LoadingDlg.showLoading(context);
        Net.Req.ReqGetMyGoalList reqGetMyGoalList = new Net.Req.ReqGetMyGoalList();
        reqGetMyGoalList.limit = 20;
        reqGetMyGoalList.page = page;
        reqGetMyGoalList.uid = DataManager.getInstance().getUserInfo().getId();

        NetManager.getInstance().create(Net.Req.class).getMyGoalList(Net.java2Map(reqGetMyGoalList))
                .enqueue(new NetManager.CallbackEx<MyGoalListBean>() {
                    @Override
                    public void onOk(Call<MyGoalListBean> call, Response<MyGoalListBean> response) {
                        LoadingDlg.hideLoading();
                        MyGoalListBean bean = response.body();

                        callBack.onGetMyList(bean, true);
                    }

                    @Override
                    public void onFailed() {
                        LoadingDlg.hideLoading();
                        callBack.onGetMyList(new MyGoalListBean(), false);
                    }
                });
    }

    @Override
    public void onSendGetHotGoal(final Context context, IHotGoalList callBack) {
        LoadingDlg.showLoading(context);
        NetManager.getInstance().create(Net.Req.class).getHotGoal()
                .enqueue(new NetManager.CallbackEx<HotGoalListBean>() {
                    @Override
                    public void onOk(Call<HotGoalListBean> call, Response<HotGoalListBean> response) {
                        LoadingDlg.hideLoading();
                        HotGoalListBean goalListBean = response.body();
                        callBack.onGetHotGoalList(goalListBean, true);
                    }

                    @Override
                    public void onFailed() {
                        LoadingDlg.hideLoading();
                        callBack.onGetHotGoalList(null,true);
                    }
                });
    }

    @Override
    public void onCreateGoal(final Activity context, final int pointCost, int forPublic, final IGoalCreatePoint callBack, boolean openRecharge, final boolean hasPublic, final int forceAdd) {
        if(DataManager.getInstance().isLogin()) {
            // The user's current integral balance, compared with pointCost below to decide whether
            // the goal can be paid for.
            double cost = DataManager.getInstance().getUserInfo().getIntegralCount();
            // All goal details except cost, visibility share and forceAdd come from the
            // GoalManager draft, so the draft must be filled before this method runs.
            final Net.Req.ReqCreateGoal goal = new Net.Req.ReqCreateGoal();
            goal.uid = DataManager.getInstance().getUserInfo().getId();
            goal.title = GoalManager.getInstance().getGoalName();
            goal.tag = GoalManager.getInstance().get_goalClass();
            goal.challenDay = GoalManager.getInstance().getGoalTotalDay();
            goal.sumVacaDay = GoalManager.getInstance().getGoalRestDay();
            goal.pid = GoalManager.getInstance().get_pid();
            goal.intro = GoalManager.getInstance().getGoalIntro();
            goal.forceAdd = forceAdd;
            goal.integral = pointCost;
            goal.proportion = forPublic;
            goal.isSignToday = GoalManager.getInstance().getGoalIsTodayBegin();
            // The request goes out if any one of four conditions holds. Example: balance 30,
            // pointCost 50, openRecharge true, forceAdd 0 makes all four false, so the points
            // dialog opens; the same case with pointCost 0, openRecharge false or forceAdd 1 sends
            // the request.
            if(cost >= pointCost || !openRecharge || pointCost <= 0 || forceAdd > 0) {
                LoadingDlg.showLoading(context);
                // The token is added only on the sending path, after the balance check has passed.
                goal.token = DataManager.getInstance().getUserInfo().getToken();
                NetManager.getInstance().create(Net.Req.class).createGoal(Net.java2Map(goal), DataManager.getInstance().getUserInfo().getTick())
                        .enqueue(new NetManager.CallbackEx<MyGoalListBean>() {
                            @Override
                            public void onOk(Call<MyGoalListBean> call, Response<MyGoalListBean> response) {
                                LoadingDlg.hideLoading();
                                MyGoalListBean bean = response.body();
                                // The local state update and jump to MainActivity run only for a
                                // successful, non-forced create; a forced add still reaches the
                                // callback below.
                                if(bean.isRet_success() && forceAdd <= 0) {
                                    // ret_object is read as text and parsed to the new gold value.
                                    // Example: "12.5" gives 12.5f; any text that does not parse
                                    // leaves getPoint at 0.0f, and that 0 is then stored as the
                                    // user's gold.
                                    String str = bean.getRet_object().toString();
                                    float getPoint = 0.0f;
                                    try {
                                        getPoint = Float.parseFloat(str);
                                    }catch (Exception e){
                                    }

                                    // Flags the square to be shown and records the points gained,
                                    // taken from ret_count, for the screen that opens next.
                                    DataManager.getInstance().setForceGoToSquare(true);
                                    DataManager.getInstance().setGoalGainPoint(bean.getRet_count());
                                    // goalType is 1 for a paid goal (pointCost above 0) and 0 for
                                    // a free one.
                                    int goalType = 0;
                                    if(pointCost > 0) {
                                        goalType = 1;
                                    }

                                    DataManager.getInstance().setGoalType(goalType);
                                    DataManager.getInstance().getUserInfo().setGoldReal(getPoint);
                                    // Saves the user config after the gold and goal flags are set,
                                    // so the saved copy includes them.
                                    DataManager.getInstance().saveUserConfig(context);

                                    // Uses the same "sss" = 2 extra as GoToSquare.
                                    Intent intent = new Intent(context, MainActivity.class);
                                    intent.putExtra("sss",2);
                                    context.startActivity(intent);
                                }

                                // The new goal's aid is taken from the first entry of ret_data; if
                                // that list is null or empty the callback still reports success
                                // but with aid 0.
                                if(bean.isRet_success()) {
                                    int aid = 0;
                                    if(bean.getRet_data() != null && bean.getRet_data().size() > 0) {
                                        MyGoalListBean.RetDataBean dataBean = bean.getRet_data().get(0);
                                        aid = dataBean.getAid();
                                    }

                                    callBack.onCreateGoal(true, aid);
                                } else {
                                    callBack.onCreateGoal(false, 0);
                                }

                            }

                            // On this branch only the spinner is closed; callBack.onCreateGoal is
                            // not called.
                            @Override
                            public void onFailed() {
                                LoadingDlg.hideLoading();
                            }
                        });
            } else {
                // Shown when the balance is too low and recharge is open, so the user can get more
                // points; no request is made.
                ChoseGetPointDlg choseGetPointDlg = new ChoseGetPointDlg(context);
                choseGetPointDlg.show();
            }
        } else {
            DataManager.wantUserToRegist(context);
        }
    }

    @Override
    public void onCheckGoal(final Activity context, int balance, int challenDay, int sumVacaDay, final IGoalCreatePoint callBack) {
        Net.Req.ReqCheckGoal goal = new Net.Req.ReqCheckGoal();
        goal.challenDay = challenDay;
        goal.balance = balance;
        goal.sumVacaDay = sumVacaDay;
        LoadingDlg.showLoading(context);
        NetManager.getInstance().create(Net.Req.class).checkGoal(Net.java2Map(goal))
                .enqueue(new NetManager.CallbackEx<CommonRetBean>() {
                    @Override
                    public void onOk(Call<CommonRetBean> call, Response<CommonRetBean> response) {
                        LoadingDlg.hideLoading();
                        CommonRetBean commonRetBean = response.body();
                        callBack.onCheckGoal(commonRetBean.isRet_success());
                        if(!commonRetBean.isRet_success()) {
                            Tool.Tip(commonRetBean.getRet_msg(), context);
                        }
                    }

                    @Override
                    public void onFailed() {
                        LoadingDlg.hideLoading();
                    }
                });
    }

    @Override
    public void onSendGetGoalContent(Context context, int getAid, final IGoalContent callBack) {
        Net.Req.ReqGetGoalDetail reqGetGoalDetail = new Net.Req.ReqGetGoalDetail();
        if(DataManager.getInstance().isLogin()) {
            reqGetGoalDetail.uid = DataManager.getInstance().getUserInfo().getId();
        }
        reqGetGoalDetail.aid = getAid;
        LoadingDlg.showLoading(context);
        NetManager.getInstance().create(Net.Req.class).getGoalDetail(Net.java2Map(reqGetGoalDetail))
                .enqueue(new NetManager.CallbackEx<GoalContentBean>() {
                    @Override
                    public void onOk(Call<GoalContentBean> call, Response<GoalContentBean> response) {
                        LoadingDlg.hideLoading();
                        GoalContentBean goalContentBean = response.body();
                        callBack.onGetGoalContent(goalContentBean);
                    }

                    @Override
                    public void onFailed() {
                        LoadingDlg.hideLoading();
                    }
                });
    }

    @Override
    public void onSendWatchGoal(final Context context, final int aid, final int globle_aid, final String userId, final boolean isOk, final IGoalContent callBack) {
        if(!DataManager.getInstance().isLogin()) {
            DataManager.wantUserToRegist(context);
        } else {
            // userId is compared as a string with the stored id, so "42" matches only the exact
            // same text.
            if(userId.equals(DataManager.getInstance().getUserInfo().getId())) {
                Tool.Tip("自己不能关注自己哦!", context);
            } else {
                if(isOk) {
                    Net.Req.ReqWatchGoal goal = new Net.Req.ReqWatchGoal();
                    goal.aid = aid;
                    goal.uid = DataManager.getInstance().getUserInfo().getId();
                    goal.sid = globle_aid;
                    LoadingDlg.showLoading(context);
                    NetManager.getInstance().create(Net.Req.class).watchGoal(Net.java2Map(goal), DataManager.getInstance().getUserInfo().getTick())
                            .enqueue(new NetManager.CallbackEx<WatchGoalBean>() {
                                @Override
                                public void onOk(Call<WatchGoalBean> call, Response<WatchGoalBean> response) {
                                    LoadingDlg.hideLoading();
                                    WatchGoalBean bean = response.body();
                                    if(bean.isRet_success()) {
                                        WatchDialog watchDialog = new WatchDialog(context);
                                        watchDialog.show();
                                        // The dialog gets the current watcher count and the places
                                        // still free. Example: maxOnlook 10 and nowCount 3 give 7
                                        // remaining.
                                        watchDialog.setData(true, bean.getRet_object().getNowCount(),
                                                bean.getRet_object().getMaxOnlook() - bean.getRet_object().getNowCount(),
                                                new WatchDialog.Onclick() {
                                                    @Override
                                                    public View.OnClickListener OnToDetails() {
                                                        return null;
                                                    }
                                                });

                                        // callBack may be null here and on the cancel path; the
                                        // request still runs and only the notification is skipped.
                                        if(callBack != null) {
                                            callBack.onWatchGoal();
                                        }
                                    } else {
                                        // A rejected watch shows the server message and does not
                                        // notify the callback.
                                        Tool.Tip(bean.getRet_msg(), context);
                                    }
                                }

                                @Override
                                public void onFailed() {
                                    LoadingDlg.hideLoading();
                                }
                            });
                } else {
                    // The cancel path sends the same fields but without the tick argument.
                    Net.Req.ReqWatchGoal goal = new Net.Req.ReqWatchGoal();
                    goal.aid = aid;
                    goal.uid = DataManager.getInstance().getUserInfo().getId();
                    goal.sid = globle_aid;
                    LoadingDlg.showLoading(context);
                    NetManager.getInstance().create(Net.Req.class).cancelWatchGoal(Net.java2Map(goal))
                            .enqueue(new NetManager.CallbackEx<CommonRetBean>() {
                                @Override
                                public void onOk(Call<CommonRetBean> call, Response<CommonRetBean> response) {
                                    LoadingDlg.hideLoading();
                                    // onCancelGoal fires for every delivered response without
                                    // reading the body, so a rejected cancel is reported like a
                                    // successful one.
                                    if(callBack != null) {
                                        callBack.onCancelGoal();
                                    }
                                }

                                @Override
                                public void onFailed() {
                                    LoadingDlg.hideLoading();
                                }
                            });
                }
            }
        }
    }

    @Override
    public void onSendGetGoalSignContent(Context context, ReqGoalSignInfo goalInfo, final IGoalSignContent callBack) {
        LoadingDlg.showLoading(context);

        goalInfo.uid = DataManager.getInstance().getUserInfo().getId();

        NetManager.getInstance().create(Net.Req.class).getGoalSignDetail(Net.java2Map(goalInfo))
                .enqueue(new NetManager.CallbackEx<GoalSignContentBean>() {
                    @Override
                    public void onOk(Call<GoalSignContentBean> call, Response<GoalSignContentBean> response) {
                        LoadingDlg.hideLoading();
                        if(callBack != null) {
                            callBack.onSignContent(response.body(), true);
                        }
                    }

                    @Override
                    public void onFailed() {
                        LoadingDlg.hideLoading();
                        if(callBack != null) {
                            callBack.onSignContent(null, false);
                        }
                    }
                });
    }

    @Override
    public void onSendGoalLike(Context context, ReqGoalLike goalLike, final LikeShow likeShow) {
        if(!DataManager.getInstance().isLogin()) {
            DataManager.wantUserToRegist(context);
        } else {
            LoadingDlg.showLoading(context);

            goalLike.uid = DataManager.getInstance().getUserInfo().getId();

            NetManager.getInstance().create(Net.Req.class).goalLike(Net.java2Map(goalLike))
                    .enqueue(new NetManager.CallbackEx<CommonRetBean>() {
                        @Override
                        public void onOk(Call<CommonRetBean> call, Response<CommonRetBean> response) {
                            LoadingDlg.hideLoading();
                            CommonRetBean retBean = response.body();
                            if(retBean.isRet_success()) {
                                likeShow.addLikeNum();
                            }
                        }

                        @Override
                        public void onFailed() {
                            LoadingDlg.hideLoading();
                        }
                    });
        }
    }

    @Override
    public void onSengGoalTalk(final Context context, ReqGoalTalk reqGoalTalk, final IGoalSignContent callBack) {
        if(!DataManager.getInstance().isLogin()) {
            DataManager.wantUserToRegist(context);
        } else {
            LoadingDlg.showLoading(context);

            reqGoalTalk.cuid = DataManager.getInstance().getUserInfo().getId();

            NetManager.getInstance().create(Net.Req.class).goalTalk(Net.java2Map(reqGoalTalk))
                    .enqueue(new NetManager.CallbackEx<CommonRetBean>() {
                        @Override
                        public void onOk(Call<CommonRetBean> call, Response<CommonRetBean> response) {
                            LoadingDlg.hideLoading();
                            if(callBack != null) {
                                CommonRetBean retBean = response.body();
                                callBack.onGoalTalk(retBean.isRet_success());
                                int point = retBean.getRet_count();
                                if(retBean.isRet_success() && point > 0) {
                                    GoalManager.showGainPointDlg(retBean.getRet_count(), context);
                                }
                            }
                        }

                        @Override
                        public void onFailed() {
                            LoadingDlg.hideLoading();
                        }
                    });
        }
    }

    @Override
    public boolean checkIsMyId(int userId) {
        boolean isMy = false;
        if(DataManager.getInstance().isLogin()) {
            if(DataManager.getInstance().getUserInfo().getId().equals("" + userId)) {
                isMy = true;
            }
        }

        return isMy;
    }

    @Override
    public boolean checkIsLogin() {
        return DataManager.getInstance().isLogin();
    }

    @Override
    public void refreshHead(Context context, ImageView imageView, String userId) {
        DataManager.getInstance().refreshHead(context, imageView, userId);
    }

    @Override
    public String getMyName() {
        return DataManager.getInstance().getUserInfo().getName();
    }

    @Override
    public String getMyHead() {
        return DataManager.getInstance().getUserInfo().getHead();
    }

    @Override
    public String getMyId() {
        return DataManager.getInstance().getUserInfo().getId();
    }

    @Override
    public boolean getIsFirst() {
        return DataManager.getInstance().getUserInfo().isFirstVideo();
    }

    @Override
    public void SetFalseFirst(Context context) {
        DataManager.getInstance().getUserInfo().setFirstVideo(false);
        DataManager.getInstance().saveUserConfig(context);
    }

    @Override
    public String WxId() {
        return ConfigManager.getInstance().getWxId();
    }

    @Override
    public void goalSignSendPic(Context context, String picUrl, final boolean isBig, final IGoalSign callBack) {
        if(!DataManager.getInstance().isLogin()) {
            DataManager.wantUserToRegist(context);
        } else {
            LoadingDlg.showLoading(context);
            Net.sendGoalSignPic(picUrl, new Callback<UpLoadPicBean>() {
                @Override
                public void onResponse(Call<UpLoadPicBean> call, Response<UpLoadPicBean> response) {
                    LoadingDlg.hideLoading();
                    if(response.body() == null) {
                        return;
                    }
                    if(isBig) {
                        callBack.onSendPicOk(response.body().getData().getSrc());
                    } else {
                        callBack.onSendSmallPicOk(response.body().getData().getSrc());
                    }
                }

                @Override
                public void onFailure(Call<UpLoadPicBean> call, Throwable t) {
                    LoadingDlg.hideLoading();
                }
            });
        }
    }

    @Override
    public void goalSign(Activity context, IGoalReq.ReqGoalSign reqGoalSign, final IGoalSign callBack) {
        if(!DataManager.getInstance().isLogin()) {
            DataManager.wantUserToRegist(context);
        } else {
            reqGoalSign.uid = DataManager.getInstance().getUserInfo().getId();
            LoadingDlg.showLoading(context);
            NetManager.getInstance().create(Net.Req.class).goalSign(Net.java2MapEx(reqGoalSign))
                    .enqueue(new Callback<GoalSignBackBean>() {
                        @Override
                        public void onResponse(Call<GoalSignBackBean> call, Response<GoalSignBackBean> response) {
                            LoadingDlg.hideLoading();
                            callBack.onSignOk(response.body());
                        }

                        @Override
                        public void onFailure(Call<GoalSignBackBean> call, Throwable t) {
                            LoadingDlg.hideLoading();
                        }
                    });
        }
    }

    @Override
    public void goalSignGetDetailInfo(Context context, ReqGoalDetailInfo reqGoalDetailInfo, final IGoalSign callBack) {
        if(!DataManager.getInstance().isLogin()) {
            DataManager.wantUserToRegist(context);
        } else {
            reqGoalDetailInfo.uid = DataManager.getInstance().getUserInfo().getId();
            LoadingDlg.showLoading(context);

            NetManager.getInstance().create(Net.Req.class).getGoalDetail(Net.java2Map(reqGoalDetailInfo))
                    .enqueue(new Callback<GoalContentBean>() {
                        @Override
                        public void onResponse(Call<GoalContentBean> call, Response<GoalContentBean> response) {
                            LoadingDlg.hideLoading();
                            callBack.onGetSignDetailInfo(response.body());
                        }

                        @Override
                        public void onFailure(Call<GoalContentBean> call, Throwable t) {
                            LoadingDlg.hideLoading();
                        }
                    });
        }
    }

    @Override
    public void goalSignReport(Context context, IGoalReq.ReqReport reqReport) {
        if(!DataManager.getInstance().isLogin()) {
            DataManager.wantUserToRegist(context);
        } else {
            reqReport.uid = DataManager.getInstance().getUserInfo().getId();
            LoadingDlg.showLoading(context);

            NetManager.getInstance().create(Net.Req.class).report(Net.java2Map(reqReport))
                    .enqueue(new NetManager.CallbackEx<CommonRetBean>() {
                        @Override
                        public void onOk(Call<CommonRetBean> call, Response<CommonRetBean> response) {
                            LoadingDlg.hideLoading();
                            CommonRetBean retBean = response.body();
                            Tool.Tip(retBean.getRet_msg(), context);
                        }

                        @Override
                        public void onFailed() {
                            LoadingDlg.hideLoading();
                        }
                    });
        }
    }

    @Override
    public void goalSignShareGetTip(Context context, final IGoalSignShare callBack) {
        LoadingDlg.showLoading(context);

        Share.setCurrentShareType("格言每日一图");
        NetManager.getInstance().create(Net.Req.class).getShareTip()
                .enqueue(new Callback<GoalSignShareBean>() {
                    @Override
                    public void onResponse(Call<GoalSignShareBean> call, Response<GoalSignShareBean> response) {
                        LoadingDlg.hideLoading();
                        if(response.body() != null && response.body().getRet_data().size() > 0) {
                            callBack.onGetGoalSignTip(response.body().getRet_data().get(0).getTitle());
                        }
                    }

                    @Override
                    public void onFailure(Call<GoalSignShareBean> call, Throwable t) {
                        LoadingDlg.hideLoading();
                    }
                });
    }

    @Override
    public void AimsSignShareList(Context context, GeYanCall getLis) {
        LoadingDlg.showLoading(context);

        Share.setCurrentShareType("格言每日一图");
        NetManager.getInstance().create(Net.Req.class).AimsSignShareList()
                .enqueue(new Callback<GeYanListBean>() {
                    @Override
                    public void onResponse(Call<GeYanListBean> call, Response<GeYanListBean> response) {
                        LoadingDlg.hideLoading();
                        GeYanListBean bean = response.body();
                        if(bean != null && bean.isRet_success()) {
                            getLis.onGeYanList(bean.getRet_data());
                        }
                    }

                    @Override
                    public void onFailure(Call<GeYanListBean> call, Throwable t) {
                        LoadingDlg.hideLoading();
                    }
                });
    }

    @Override
    public void goalSignSharePic(Context context, View shareView, final IGoalSignShare callBack) {
        Share.setAddErPic(false);
        Share.showSharePicDlg(context, shareView, new Share.ICreateSharePic() {
            @Override
            public void begin() {
                callBack.onBegainCreateSendPic(true);
            }

            @Override
            public void end() {
                callBack.onBegainCreateSendPic(false);
            }
        });
    }

    @Override
    public void goToSearch(Context context,String val) {
        Intent intent = new Intent(context,SearchActivity.class);
        intent.putExtra("tag",val);
        context.startActivity(intent);
    }

    @Override
    public void getMoreClass(Context context, GetClassify getClassify) {
        Map<String,Object> map = new HashMap<>();
        map.put("limit","1000");
        NetManager.getInstance().create(Net.Req.class).hotSearch(map)
                .enqueue(new NetManager.CallbackEx<HotSearchBean>() {
                    @Override
                    public void onOk(Call<HotSearchBean> call, Response<HotSearchBean> response) {
                        HotSearchBean bean = response.body();
                        getClassify.getSuccess(bean);
                    }

                    @Override
                    public void onFailed() {

                    }
                });
    }

    @Override
    public void modifyClass(Context context, int tagId, int aid) {
        LoadingDlg.showLoading(context);
        Net.Req.ModifyClassify modifyClassify = new Net.Req.ModifyClassify();
        modifyClassify.uid = DataManager.getInstance().getUserInfo().getId();
        modifyClassify.aid = aid;
        modifyClassify.tagId = tagId;
        modifyClassify.token = DataManager.getInstance().getUserInfo().getToken();

        NetManager.getInstance().create(Net.Req.class).modifyGoalClassify(Net.java2Map(modifyClassify), DataManager.getInstance().getUserInfo().getTick())
                .enqueue(new Callback<ModifyClassBean>() {
                    @Override
                    public void onResponse(Call<ModifyClassBean> call, Response<ModifyClassBean> response) {
                        LoadingDlg.hideLoading();
                        Tool.Tip(response.body() != null ? response.body().getRet_msg() : "修改失败", context);
                    }

                    @Override
                    public void onFailure(Call<ModifyClassBean> call, Throwable t) {
                        LoadingDlg.hideLoading();
                        Tool.Tip("修改失败",context);
                    }
                });
    }

    @Override
    public void DelAim(Context context, int aid,IUpdatePlan iUpdatePlan) {
        LoadingDlg.showLoading(context);
        Net.Req.ModifyClassify modifyClassify = new Net.Req.ModifyClassify();
        modifyClassify.uid = DataManager.getInstance().getUserInfo().getId();
        modifyClassify.aid = aid;
        modifyClassify.token = DataManager.getInstance().getUserInfo().getToken();

        NetManager.getInstance().create(Net.Req.class).DelAim(Net.java2Map(modifyClassify), DataManager.getInstance().getUserInfo().getTick())
                .enqueue(new Callback<CommonRetBean>() {
                    @Override
                    public void onResponse(Call<CommonRetBean> call, Response<CommonRetBean> response) {
                        LoadingDlg.hideLoading();
                        CommonRetBean bean = response.body();
                        if(bean == null) {
                            Tool.Tip("删除失败",context);
                            return;
                        }
                        Tool.Tip(bean.getRet_msg(), context);
                        if(bean.isRet_success())
                        iUpdatePlan.update();
                    }

                    @Override
                    public void onFailure(Call<CommonRetBean> call, Throwable t) {
                        LoadingDlg.hideLoading();
                        Tool.Tip("删除失败",context);
                    }
                });
    }

    @Override
    public void GetGuideNews(Context context, IGetData iGetData) {
        NetManager.getInstance().create(Net.Req.class).GetGuideNews()
                .enqueue(new NetManager.CallbackEx<GoalGuidleBean>() {
                    @Override
                    public void onOk(Call<GoalGuidleBean> call, Response<GoalGuidleBean> response) {
                        GoalGuidleBean bean = response.body();
                        if(bean.isRet_success())
                        iGetData.getData(bean);
                    }

                    @Override
                    public void onFailed() {

                    }
                });
    }

    @Override
    public void GotoWeb(Context context, GoalGuidleBean bean) {
        Intent intent = new Intent(context,WebActivity.class);
        intent.putExtra("adUrl", GoalManager.getInstance().getBaseUrl() + "System/News/Detail?" +
                "id=" + bean.getRet_object().get(0).getNid() + "&appVersion=" + GoalManager.getInstance().getAppType());
        intent.putExtra("title", bean.getRet_object().get(0).getTitle());
        intent.putExtra("intro", bean.getRet_object().get(0).getIntro());
        intent.putExtra("showTalk", true);
        intent.putExtra("nid",  bean.getRet_object().get(0).getNid());
        intent.putExtra("EventType",  bean.getRet_object().get(0).getEventType());
        context.startActivity(intent);
    }

    @Override
    public void ToWeb(Context context, String url) {
        Intent intent = new Intent(context,WebActivity.class);
        intent.putExtra("url", ConfigManager.getInstance().getBaseUrl() + url);
        intent.putExtra("title", "");
        context.startActivity(intent);
    }

    @Override
    public void EnterGoalShow(Context context, int aid, boolean b) {
        DataManager.enterGoalShow(aid, context,b);
    }

    @Override
    public void shareGoalShow(Context context, int aid) {
        Share.showShareTextExDlg(context,"来这里，和志同道合的人，一起追梦！",
                "我正在" + context.getResources().getString(R.string.app_name) + "定了一个目标，快来围观吧！",
                ConfigManager.getInstance().getGoalShowUrl(aid));
    }

    @Override
    public void getFriendInfo(Context context, IGoalReq.ReqFriendInfo reqFriendInfo, final IOtherInfo otherInfo) {
        LoadingDlg.showLoading(context);
        if(DataManager.getInstance().isLogin()) {
            reqFriendInfo.uid = DataManager.getInstance().getUserInfo().getId();
        } else {
            reqFriendInfo.uid = "0";
        }

        NetManager.getInstance().create(Net.Req.class).getFriendInfo(Net.java2Map(reqFriendInfo))
                .enqueue(new Callback<OtherPersonInfo>() {
                    @Override
                    public void onResponse(Call<OtherPersonInfo> call, Response<OtherPersonInfo> response) {
                        LoadingDlg.hideLoading();
                        OtherPersonInfo otherInfo2 = response.body();
                        if(otherInfo != null) {
                            otherInfo.onGetOtherInfo(otherInfo2);
                        }
                    }

                    @Override
                    public void onFailure(Call<OtherPersonInfo> call, Throwable t) {
                        LoadingDlg.hideLoading();
                        if(otherInfo != null) {
                            otherInfo.onGetOtherInfo(null);
                        }
                    }
                });
    }

    @Override
    public void attentionUser(final Context context, IGoalReq.ReqFriendInfo reqFriendInfo, final IOtherInfo otherInfo) {
        if(DataManager.getInstance().isLogin()) {
            LoadingDlg.showLoading(context);

            reqFriendInfo.uid = DataManager.getInstance().getUserInfo().getId();
            NetManager.getInstance().create(Net.Req.class).attentionUser(Net.java2Map(reqFriendInfo))
                    .enqueue(new NetManager.CallbackEx<CommonRetBean>() {
                        @Override
                        public void onOk(Call<CommonRetBean> call, Response<CommonRetBean> response) {
                            LoadingDlg.hideLoading();
                            CommonRetBean retBean = response.body();
                            Tool.Tip(retBean.getRet_msg(), context);
                            otherInfo.onAttentionOther(retBean.getRet_code());
                        }

                        @Override
                        public void onFailed() {
                            LoadingDlg.hideLoading();
                        }
                    });
        } else {
            DataManager.wantUserToRegist(context);
        }
    }

    @Override
    public void enterMyMsgPage(Context context) {
        Intent intent = new Intent(context,NewInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void enterMyCash(Context context) {
        Intent intent = new Intent(context, MyBalanceActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void enterMyRoad(Context context) {
        Intent intent = new Intent(context, TodoRoadActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void getGoalHelpList(final Context context) {
        LoadingDlg.showLoading(context);
        NetManager.getInstance().create(Net.Req.class).getGoalHelpList()
                .enqueue(new NetManager.CallbackEx<ArrayList<HelpListBean>>() {
                    @Override
                    public void onOk(Call<ArrayList<HelpListBean>> call, Response<ArrayList<HelpListBean>> response) {
                        LoadingDlg.hideLoading();
                        ArrayList<HelpListBean> list = response.body();
                        if(list != null && list.size() > 0) {
                            HelpListBean bean = list.get(0);

                            Intent intent = new Intent(context,WebActivity.class);
                            intent.putExtra("url", ConfigManager.getInstance().getBaseUrl() + bean.getUrl());
                            intent.putExtra("title", "");
                            context.startActivity(intent);
                        }
                    }

                    @Override
                    public void onFailed() {
                        LoadingDlg.hideLoading();
                    }
                });
    }

    /**
     * Shows a delete confirmation built from CreateTimerDialog with the del_goal_tip text. Only
     * the save pair of buttons is wired: confirm dismisses and deletes, cancel only dismisses; the
     * three timer-related handlers return null.
     */
    protected void showDelDlg(int aid, IUpdatePlan iUpdatePlan, Context context) {
        final CreateTimerDialog createTimerDialog = new CreateTimerDialog(context);
        createTimerDialog.show();
        createTimerDialog.setData(false, false, null, 0);
        createTimerDialog.setFinishToast(context.getResources().getString(R.string.del_goal_tip), "删除", "再想想");
        createTimerDialog.setOnClick(new CreateTimerDialog.Onclick() {
            @Override
            public View.OnClickListener OnTimerOk() {
                return null;
            }

            @Override
            public View.OnClickListener OnModifyOk() {
                return null;
            }

            @Override
            public View.OnClickListener OnTimerCancel() {
                return null;
            }

            @Override
            public View.OnClickListener OnSaveOk() {
                return new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        createTimerDialog.dismiss();
                        // The delete goes through the IGoalReq registered in GoalManager rather
                        // than this object, and is skipped when GoalManager reports no request
                        // handler ready.
                        if (GoalManager.getInstance().isGoalReqOk()) {
                            GoalManager.getInstance().getGoalReq().DelAim(context,aid,iUpdatePlan);
                        }
                    }
                };
            }

            @Override
            public View.OnClickListener OnSaveCancel() {
                return new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        createTimerDialog.dismiss();
                    }
                };
            }
        });
    }
    @Override
    public void showModifyGoal(Context context, View view, MyGoalListBean.RetDataBean retDataBean) {
        GoalOpView goalOpView = new GoalOpView(context);
        // The final true makes the popup focusable, so it takes key and touch input while open.
        final PopupWindow win = new PopupWindow(goalOpView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        int[] loc = new int[2];
        view.getLocationOnScreen(loc);
        // A transparent background drawable, set so that outside touches and back presses can
        // dismiss the popup.
        win.setBackgroundDrawable(new ColorDrawable(0));
        // Shifts the popup left by the x160 dimension so it opens to the left of the anchor
        // instead of hanging off its right edge.
        win.showAsDropDown(view, -(int) context.getResources().getDimension(R.dimen.x160), 0);
        win.setOutsideTouchable(true);

        // The view is filled with the goal's data before the click handlers are attached.
        goalOpView.refresh(retDataBean);
        goalOpView.setModifyTitleClick((v) -> {
            win.dismiss();
            GoalChangeTitleDlg changeTitleDlg = new GoalChangeTitleDlg(context);
            changeTitleDlg.refresh(retDataBean.getAid(), retDataBean.getTitle(), null);
            changeTitleDlg.show();
        });

        goalOpView.setModifyDayClick((v) -> {
            win.dismiss();
            GoalChangeDayDlg changeDayDlg = new GoalChangeDayDlg(context);
            changeDayDlg.show();
            changeDayDlg.refresh(retDataBean);
        });

        goalOpView.setShareClick((v) -> {
            win.dismiss();
            Intent intent = new Intent(context, GoalSignShareActivity.class);
            // Sent as "day": days remaining; sent as "num": total watchers. Example: onlook 12
            // plus onlook today 3 gives 15.
            intent.putExtra("day",retDataBean.getRemaning());
            intent.putExtra("num",retDataBean.getOnlookNum()+retDataBean.getOnlookNumToday());
            intent.putExtra("title", retDataBean.getTitle());
            context.startActivity(intent);
        });

        // The video share button has no setter on GoalOpView, so it is found by id; it sends the
        // same extras as the picture share.
        goalOpView.findViewById(R.id.btShareVideo).setOnClickListener((v) -> {
            win.dismiss();
            Intent intent = new Intent(context, SelectVideoActivity.class);
            intent.putExtra("day",retDataBean.getRemaning());
            intent.putExtra("num",retDataBean.getOnlookNum()+retDataBean.getOnlookNumToday());
            intent.putExtra("title", retDataBean.getTitle());
            context.startActivity(intent);
        });

        goalOpView.setDelClick((v)-> {
            win.dismiss();
            // Deleting is limited to VIP users; others go to BuyVipActivity. After a successful
            // delete, the update callback restarts MainActivity rather than refreshing a list.
            if(DataManager.getInstance().isVip())
                showDelDlg(retDataBean.getAid(), new IUpdatePlan() {
                    @Override
                    public void update() {
                        context.startActivity(new Intent(context, MainActivity.class));
                    }
                }, context);
            else Tool.jumpTo(context, BuyVipActivity.class);
        });
    }

    @Override
    public void showUserList(Context context, int id, int isWatch, String title) {
        Intent intent = new Intent(context, UserListActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", isWatch);
        intent.putExtra("name", title);
        context.startActivity(intent);
    }

    @Override
    public String getHeadUrl(String murl, boolean isWeb) {
        return DataManager.getInstance().getHeadUrl(murl, isWeb);
    }

    @Override
    public void checkCanCreateNormal(Context context, ICreateGoal iCreateGoal) {
        if(DataManager.getInstance().isLogin()) {
            LoadingDlg.showLoading(context);
            NetManager.getInstance().create(Net.Chart.class).CanCreateNormal(DataManager.getInstance().getUserInfo().getId())
                    .enqueue(new NetManager.CallbackEx<CommonRetBean>() {
                        @Override
                        public void onOk(Call<CommonRetBean> call, Response<CommonRetBean> response) {
                            CommonRetBean retBean = response.body();
                            if(retBean != null && iCreateGoal != null) {
                                iCreateGoal.onCanCreateNormal(retBean.isRet_success(), retBean.getRet_msg());
                            }
                            LoadingDlg.hideLoading();
                        }

                        @Override
                        public void onFailed() {
                            LoadingDlg.hideLoading();
                        }
                    });
        } else {
            DataManager.wantUserToRegist(context);
        }
    }

    @Override
    public void modifyGoalContent(Context context, ReqModifyGoalIntro reqModifyGoalIntro) {
        LoadingDlg.showLoading(context);
        reqModifyGoalIntro.uid = DataManager.getInstance().getUserInfo().getId();
        NetManager.getInstance().create(Net.Req.class).modifyGoalIntro(Net.java2Map(reqModifyGoalIntro))
                .enqueue(new NetManager.CallbackEx<CommonRetBean>() {
                    @Override
                    public void onOk(Call<CommonRetBean> call, Response<CommonRetBean> response) {
                        LoadingDlg.hideLoading();
                        Tool.Tip(response.body().getRet_msg(), context);
                    }

                    @Override
                    public void onFailed() {
                        LoadingDlg.hideLoading();
                    }
                });
    }

    @Override
    public void enterProtocolPage(final Context context) {
        LoadingDlg.showLoading(context);
        NetManager.getInstance().create(Net.Req.class).GetProtocolRes()
                .enqueue(new NetManager.CallbackEx2<CommonRetBean>() {
                    @Override
                    public void onOk(CommonRetBean commonRetBean) {
                        LoadingDlg.hideLoading();
                        if(commonRetBean != null) {
                            String str = commonRetBean.getRet_object().toString();

                            Intent intent = new Intent(context,GoalRuleActivity.class);
                            intent.putExtra("content",str);
                            intent.putExtra("isHtml",true);
                            intent.putExtra("title","目标规则");
                            context.startActivity(intent);
                        }
                    }

                    @Override
                    public void onFailed() {
                        LoadingDlg.hideLoading();
                    }
                });
    }
}
