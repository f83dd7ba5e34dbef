/*
 * Keeps app-wide state in one lazily created instance: the user profile and a map from home-screen
 * widget ids to countdowns, each stored as Gson JSON in its own SharedPreferences file. It also
 * holds in-memory flags, goal values and payment fields that screens set and read. init must run
 * before stored data is expected from getUserInfo or getLocalWidget, since until then both hold
 * empty defaults. Login runs through onLoginOk. It copies the server reply into the profile and
 * saves it, then fetches the server config and the countdown list, syncs that list into the
 * profile's countdown manager and saves again. Static helpers build WeChat shares, dialogs,
 * notifications, Glide avatar loads and plan-edit navigation.
 */
package com.mimeza.goalcountdown;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.minelio.fast.CreateTimerDialog;
import com.minelio.fast.Tool;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.mimeza.goalcountdown.bean.CommonRetBean;
import com.mimeza.goalcountdown.bean.Config;
import com.mimeza.goalcountdown.bean.CountDownBean;
import com.mimeza.goalcountdown.bean.CountDownManger;
import com.mimeza.goalcountdown.bean.MyCountDownListBean;
import com.mimeza.goalcountdown.bean.SayBean;
import com.mimeza.goalcountdown.bean.UserConfigBean;
import com.mimeza.goalcountdown.bean.UserInfoBean;
import com.mimeza.goalcountdown.bean.UserLoginBean;
import com.mimeza.goalcountdown.my.MyLoginActivity;
import com.mimeza.goalcountdown.newPlan.NewPlanAddActivity;
import com.mimeza.goalcountdown.plan.PlanAddActivity;
import com.mimeza.goalcountdown.plan.PlanMainItemBean;
import com.mimeza.goalcountdown.widget.ChoseGoalDlg;
import com.mimeza.goalcountdown.widget.UtilWx;
import com.mimeza.goalcountdown.widget.WebActivity;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import crossoverone.statuslib.AndroidBug5497Workaround;
import crossoverone.statuslib.StatusUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Singleton
 */
public class DataManager {

    /**
     * Double-checked locking: volatile makes a fully constructed instance visible to other threads
     * before they can see it through the unsynchronized null check.
     */
    private volatile static DataManager ourInstance = null;
    /**
     * The profile JSON lives in this file and key, and the widget map in the next pair, so the two
     * are read and written independently.
     */
    private final String USER_CONFIG = "USER_CONFIG";
    private final String USER_CONFIG_KEY = "USER_CONFIG_KEY";
    private final String LOCALWIDGET_CONFIG = "LOCALWIDGET_CONFIG";
    private final String LOCALWIDGET_KEY = "LOCALWIDGET_KEY";
    /**
     * Not read or written anywhere in this class; other screens use it as a shared flag.
     */
    public boolean _refreshQuestionDetail = false;

    /**
     * The second null check inside the lock stops two threads that both passed the first check
     * from each creating an instance.
     */
    public static DataManager getInstance() {
        if (ourInstance == null) {
            synchronized (DataManager.class) {
                if (ourInstance == null) {
                    ourInstance = new DataManager();
                }
            }
        }
        return ourInstance;
    }

    /**
     * Day string handed between plan screens through the getter and setter below; it stays empty
     * until set.
     */
    private String _planSeletDayStr = "";
    /**
     * Both start as empty objects, so callers see non-null values even before init. The load
     * methods then replace them, falling back to new empty objects when nothing can be parsed.
     */
    private UserInfoBean _userInfo = new UserInfoBean();
    private LocalWidgetCd mLocalWidgetCd = new LocalWidgetCd();

    private DataManager() {
    }

    /**
     * The two loads read separate files, so their order does not matter, but both must finish
     * before stored user or widget data is read.
     */
    public void init(Context context) {
        loadUserConfig(context);
        loadLocalWidgetConfig(context);
    }

    /**
     * Registers the keyboard-resize workaround for the activity first, then sets the status-bar
     * color and the two system-status flags through StatusUtil.
     */
    public static void stateBarClearTextBlack(Activity context) {
        AndroidBug5497Workaround.assistActivity(context);

        StatusUtil.setUseStatusBarColor(context, 0, Color.parseColor("#FF0000"));
        StatusUtil.setSystemStatus(context, true, true);
    }

    public String getPlanSeletDayStr() {
        return _planSeletDayStr;
    }

    public void setPlanSeletDayStr(String planSeletDayStr) {
        this._planSeletDayStr = planSeletDayStr;
    }

    /**
     * Shows a chooser dialog. Each share button calls wxSharePlanWithType (false sends to a chat,
     * true posts to the timeline) and then dismisses the dialog, while cancel only dismisses it.
     */
    public static void sharePlan(final Context context, final int planId, final String planName) {
        View view = LayoutInflater.from(context).inflate(R.layout.share_chose_type_dlg, null);
        // Clearing the root background leaves only the layout's own drawn shapes visible inside
        // the dialog.
        view.setBackgroundColor(0);
        final AlertDialog dialog = new AlertDialog.Builder(context).setView(view).show();

        view.findViewById(R.id.btCancleShare).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.btShareType1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wxSharePlanWithType(context, planId, false, planName);
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.btShareType2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wxSharePlanWithType(context, planId, true, planName);
                dialog.dismiss();
            }
        });

    }

    /**
     * Shows a grayed one-button tip; the button starts MainActivity with the given position under
     * the extra key "sss".
     */
    public static void failRecordDialog(final Activity context, final int position) {

        final CreateTimerDialog createTimerDialog = new CreateTimerDialog(context);
        createTimerDialog.show();
        createTimerDialog.setData(false, true, null, 0);
        createTimerDialog.setOneBtnTip("录屏功能暂不支持您的手机机型");
        createTimerDialog.setGray();

        createTimerDialog.setTipOnClick(new CreateTimerDialog.TipOnClick() {
            @Override
            public View.OnClickListener OneBtn() {
                return new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, MainActivity.class);
                        intent.putExtra("sss", position);
                        context.startActivity(intent);
                    }
                };
            }
        });
    }


    /**
     * Shares the path /Share/MyPlan/{planId}, made absolute by ConfigManager; planId 42, for
     * example, gives /Share/MyPlan/42 before the prefix is added. When WeChat is not installed, a
     * toast is shown and no request is sent.
     */
    public static void wxSharePlanWithType(Context context, int planId, boolean timelineCb, String planName) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, ConfigManager.getInstance().getWxId());
        boolean isSell = api.isWXAppInstalled();
        if (isSell) {
            WXWebpageObject wxWebpageObject = new WXWebpageObject();
            String url = "/Share/MyPlan/" + planId;
            wxWebpageObject.webpageUrl = ConfigManager.getInstance().getFullUrl(url);
            WXMediaMessage msg = new WXMediaMessage(wxWebpageObject);
            msg.title = context.getResources().getString(R.string.app_name);
            String appName = context.getResources().getString(R.string.app_name);
            msg.description = String.format("我定了一个【%s】计划，快来点击查看吧！  ——%s", planName, appName);
            // In a chat, the title is the app name and the sentence is the description. On the
            // timeline, the title is also replaced by the sentence.
            if (timelineCb) {
                msg.title = String.format("我定了一个【%s】计划，快来点击查看吧！  ——%s", planName, appName);
            }
            // The launcher icon is scaled to a THUMB_SIZE square (150 px). The source bitmap is
            // recycled right away because only the scaled copy is used from here on.
            Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
            Bitmap thumbBmp = Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true);
            thumb.recycle();
            msg.thumbData = UtilWx.bmpToByteArray(thumbBmp, true);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The transaction tag comes from Share.buildTransaction with the "webpage" type, and
            // timelineCb alone picks the scene.
            req.transaction = Share.buildTransaction("webpage");
            req.message = msg;
            req.scene = timelineCb ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
            api.sendReq(req);
        } else {
            Toast.makeText(context, "您还未安装微信客户端", Toast.LENGTH_SHORT).show();
        }
    }

    //编辑计划
    public void enterModifyPlan(Context context, PlanMainItemBean planBean) {
        // Opens PlanAddActivity with the plan as JSON under "data", unless the plan time is past
        // and falls on a different calendar day, in which case a tip is shown instead. Example: a
        // plan at 08:00 today, opened at 10:00, is past but on the same day, so editing opens; a
        // plan from yesterday is refused. Any exception inside the try ends the method with
        // neither a tip nor navigation.
        Intent intent = new Intent(context, PlanAddActivity.class);
        try {
            String json = new Gson().toJson(planBean);
            intent.putExtra("data", json);
            long time = planBean.getTime();
            long now = System.currentTimeMillis();
            Calendar c = Calendar.getInstance();
            c.setTime(new Date(time));
            int y = c.get(Calendar.YEAR);
            // Calendar months are zero-based, hence the +1; both sides get the same offset and
            // only equality is compared.
            int m = c.get(Calendar.MONTH) + 1;
            int d = c.get(Calendar.DAY_OF_MONTH);

            c.setTime(new Date(now));
            int nowY = c.get(Calendar.YEAR);
            int nowM = c.get(Calendar.MONTH) + 1;
            int nowD = c.get(Calendar.DAY_OF_MONTH);
            // Future times open directly. Past times open only when year, month and day all match
            // today, computed in the device's default time zone.
            if (time < now) {
                if (!(y == nowY && m == nowM && d == nowD)) {
                    Tool.Tip("历史计划不能修改！", context);
                } else {
                    context.startActivity(intent);
                }
            } else {
                context.startActivity(intent);
            }
        } catch (Exception err) {
        }

    }

    //新建编辑计划
    public void newEnterModifyPlan(Context context, PlanMainItemBean planBean) {
        // Same date rule and JSON extra as enterModifyPlan, but the target is NewPlanAddActivity.
        Intent intent = new Intent(context, NewPlanAddActivity.class);
        try {
            String json = new Gson().toJson(planBean);
            intent.putExtra("data", json);
            long time = planBean.getTime();
            long now = System.currentTimeMillis();
            Calendar c = Calendar.getInstance();
            c.setTime(new Date(time));
            int y = c.get(Calendar.YEAR);
            int m = c.get(Calendar.MONTH) + 1;
            int d = c.get(Calendar.DAY_OF_MONTH);

            c.setTime(new Date(now));
            int nowY = c.get(Calendar.YEAR);
            int nowM = c.get(Calendar.MONTH) + 1;
            int nowD = c.get(Calendar.DAY_OF_MONTH);
            if (time < now) {
                if (!(y == nowY && m == nowM && d == nowD)){
                    Tool.Tip("历史计划不能修改！", context);
                } else {
                    context.startActivity(intent);
                }
            } else {
                context.startActivity(intent);
            }
        } catch (Exception err) {
        }

    }

    //用户信息管理

    private void loadUserConfig(Context context) {
        // An absent key gives the empty string. If Tool.fromJson returns null, a new empty profile
        // is used; otherwise justSynch runs on the loaded countdown manager before anything else
        // reads it.
        SharedPreferences s = context.getSharedPreferences(USER_CONFIG, Context.MODE_PRIVATE);
        String config = s.getString(USER_CONFIG_KEY, "");
        _userInfo = Tool.fromJson(config, UserInfoBean.class);
        if (_userInfo == null) {
            _userInfo = new UserInfoBean();
        } else {
            _userInfo.getCountDownManger().justSynch();
        }
    }

    public void saveUserConfig(Context context) {
        // Writes the whole profile with commit, which is synchronous, so the data is on disk when
        // this returns. An exception during serialization skips the write and leaves the previous
        // stored value.
        SharedPreferences s = context.getSharedPreferences(USER_CONFIG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = s.edit();
        try {
            editor.putString(USER_CONFIG_KEY, new Gson().toJson(_userInfo));
            editor.commit();
        } catch (Exception e) {
        }
    }

    private void loadLocalWidgetConfig(Context context) {
        // Mirrors loadUserConfig for the widget map, falling back to an empty map holder when
        // parsing yields null.
        SharedPreferences s = context.getSharedPreferences(LOCALWIDGET_CONFIG, Context.MODE_PRIVATE);
        String config = s.getString(LOCALWIDGET_KEY, "");
        mLocalWidgetCd = Tool.fromJson(config, LocalWidgetCd.class);
        if (mLocalWidgetCd == null) {
            mLocalWidgetCd = new LocalWidgetCd();
        }
    }

    public void saveLocalWidgetConfig(Context context) {
        // Same synchronous commit as saveUserConfig. It must be called after any change to the map
        // for the change to survive a restart.
        SharedPreferences s = context.getSharedPreferences(LOCALWIDGET_CONFIG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = s.edit();
        try {
            editor.putString(LOCALWIDGET_KEY, new Gson().toJson(mLocalWidgetCd));
            editor.commit();
        } catch (Exception e) {
        }
    }

    /**
     * Redraws one widget: it shows the countdown node, hides the add button, fills in the title
     * and days left, and makes a tap on the node open MainActivity with the widget id as an extra.
     */
    public void modifyLocalWidgetWithWidgetId(int gzwwId, CountDownBean cdBean, Context context) {
        RemoteViews updateViews = new RemoteViews(context.getPackageName(), R.layout.new_app_widget);
        updateViews.setViewVisibility(R.id.showNode, View.VISIBLE);
        updateViews.setViewVisibility(R.id.btAddNode, View.GONE);
        updateViews.setTextViewText(R.id.time1, cdBean.getTitle());
        updateViews.setTextViewText(R.id.time2, "" + cdBean.getLeftDays());

        Intent i = new Intent(context, MainActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(AppWidgetManager.EXTRA_APPWIDGET_ID, gzwwId);
        i.putExtras(bundle);

        // Using the widget id as the request code gives each widget its own PendingIntent.
        // FLAG_CANCEL_CURRENT replaces any earlier intent for that id, so the extras always carry
        // the current id. With a shared request code, all widgets would resolve to one intent.
        PendingIntent pi = PendingIntent.getActivity(context, gzwwId, i, PendingIntent.FLAG_CANCEL_CURRENT);

        updateViews.setOnClickPendingIntent(R.id.showNode, pi);
        AppWidgetManager.getInstance(context).updateAppWidget(gzwwId, updateViews);
    }

    public void modifyLocalWidget(CountDownBean cdBean, Context context) {

        // Only the first entry whose countdown id matches is updated: its end time and title are
        // copied into the stored bean, that widget is redrawn and the map is saved. The break then
        // ends the loop. HashMap order decides which entry is first when two widgets show the same
        // countdown.
        for (Map.Entry<Integer, CountDownBean> entry : mLocalWidgetCd.mInfo.entrySet()) {
            CountDownBean tmpCdBean = entry.getValue();
            if (tmpCdBean.getId() != cdBean.getId()) {
                continue;
            }
            tmpCdBean.setEndTime(cdBean.getEndTime());
            tmpCdBean.setTitle(cdBean.getTitle());
            modifyLocalWidgetWithWidgetId(entry.getKey(), cdBean, context);
            saveLocalWidgetConfig(context);
            break;
        }

        int count = mLocalWidgetCd.mInfo.size();

        for (int i = 0; i < count; ++i) {

        }
    }

    /**
     * Returns the live holder, not a copy. Edits made through getInfo reach disk only at the next
     * saveLocalWidgetConfig.
     */
    public LocalWidgetCd getLocalWidget() {
        return mLocalWidgetCd;
    }

    public void addLocalWidget(Integer id, CountDownBean cdBean, Context context) {
        // put replaces any countdown already bound to this widget id before the map is persisted.
        mLocalWidgetCd.mInfo.put(id, cdBean);
        saveLocalWidgetConfig(context);
    }

    public void delLocalWidget(Integer id, CountDownBean cdBean, Context context) {
        // The map is written to disk only when the id was present, so removing an unknown widget
        // costs no I/O.
        if (mLocalWidgetCd.mInfo.containsKey(id)) {
            mLocalWidgetCd.mInfo.remove(id);
            saveLocalWidgetConfig(context);
        }
    }

    /**
     * Wraps the map so Gson stores it as one object field. Gson writes the Integer keys as JSON
     * strings and turns them back into Integer from the declared type when reading.
     */
    public static class LocalWidgetCd {
        private HashMap<Integer, CountDownBean> mInfo = new HashMap<Integer, CountDownBean>();

        public HashMap<Integer, CountDownBean> getInfo() {
            return this.mInfo;
        }
    }

    public UserInfoBean getUserInfo() {
        return _userInfo;
    }

    public void refreshHead(Context context, ImageView view, String url) {
        refreshHead(context, view, url, false);
    }

    /**
     * Rewrites an avatar URL by its host marker. For "thirdqq" with original set, s=100 and
     * spec=100 become 0. For "thirdwx" with original set, the last path segment becomes "0". Any
     * other URL is made absolute and loses "_100x100" whatever original is. Third-party URLs come
     * back unchanged when original is false.
     */
    public String getHeadUrl(String url, boolean original) {
        if (url.contains("thirdqq")) {
            if (original) {
                if (url.contains("s=100")) {
                    url = url.replace("s=100", "s=0");
                }
                if (url.contains("spec=100")) {
                    url = url.replace("spec=100", "spec=0");
                }
            }
        } else if (url.contains("thirdwx")) {
            if (original) {
                // String.split drops trailing empty strings, so "a/b/" splits into a and b and is
                // rejoined as "a/0" without the trailing slash.
                String[] items = url.split("/");
                int lastIndex = items.length - 1;
                if (lastIndex >= 0) {
                    items[lastIndex] = "0";
                    url = TextUtils.join("/", items);
                }

            }
        } else {
            url = ConfigManager.getInstance().getFullUrl(url);
            if (url.contains("_100x100")) {
                url = url.replace("_100x100", "");
            }
        }
        return url;
    }

    /**
     * Returns early for any URL that Tool.isOkStr rejects. With original set, getHeadUrl does the
     * full rewrite; otherwise only a relative URL is made absolute and the size markers stay.
     * Glide loads the image asynchronously, circle-cropped, into view.
     */
    public void refreshHead(Context context, ImageView view, String url, boolean original) {

        if (!Tool.isOkStr(url)) {
            return;
        }

        if (original) {
            url = getHeadUrl(url, true);
        } else if (!url.contains("thirdqq") && !url.contains("thirdwx")) {
            url = ConfigManager.getInstance().getFullUrl(url);
        }

        float headSize = context.getResources().getDimension(R.dimen.x10);

        RequestOptions myOptions = new RequestOptions()
                .transforms(new CircleCrop());

        Glide.with(context).load(url).apply(myOptions).into(view);
    }

    public void refreshMyHead(Context context, ImageView view, boolean original) {
        // Uses the head URL stored in the profile, so this shows the logged-in user's avatar as of
        // the last save or login.
        refreshHead(context, view, _userInfo.getHead(), original);
    }

    public void onLoginOk(UserLoginBean.RetObjectBean userData, final Context context, String token) {
        // A null payload returns before any state changes, so the previous profile and login flag
        // stay as they were.
        if (userData == null) {
            return;
        }
        _userInfo.setOpenId(userData.getUserName());
        _userInfo.setLogin(true);
        _userInfo.setUserType(userData.getType());

        _userInfo.setId("" + userData.getUid());
        _userInfo.setName(userData.getNickName());
        _userInfo.setHead(userData.getAvator());
        _userInfo.setLocation(userData.getProvince());
        _userInfo.setSex(Tool.getSexStr(userData.getGender()));
        _userInfo.setAge(userData.getAge());
        _userInfo.setGoldReal(userData.getOverage());
        _userInfo.setChannel(userData.getChannel());
        _userInfo.setAuthChannel(userData.getAuthChannel());
        _userInfo.setFans(userData.getFans());
        _userInfo.setAttentions(userData.getAttentions());
        _userInfo.setToken(userData.getToken());
        // The ticket is stored with the "BasicAuth " prefix. The profile is saved below, before
        // any request, so the login persists even if the following calls fail.
        _userInfo.setTick("BasicAuth " + token);
        _userInfo.setLastLoginTime(System.currentTimeMillis());
        _userInfo.setConsignee(userData.getConsignee());
        _userInfo.setAddress(userData.getAddress());
        _userInfo.setTel(userData.getTel());
        // vipTime stays 0 when the server time is missing or cannot be parsed, because any
        // exception from parsing or from getTime is caught.
        long vipTime = 0;
        try {
            Date vipDate = Tool.parseServerTimeToLong(userData.getVipTime());
            vipTime = vipDate.getTime();
        } catch (Exception err) {

        }
        _userInfo.setVipTime(vipTime);
        _userInfo.setIntegralCount(userData.getIntegralCount());

        saveUserConfig(context);

        // The uid is read back from the profile just filled, so it is the server uid as a string.
        Net.Req.ReqId reqId = new Net.Req.ReqId();
        reqId.uid = DataManager.getInstance().getUserInfo().getId();
        Call<UserConfigBean> c = NetManager.getInstance().create(Net.Req.class)
                .getUserConfig(Net.java2Map(reqId));
        // A success with a non-empty list and a usable cfg applies the config and then fetches
        // countdowns. A failed result or a network failure fetches countdowns directly. A success
        // with an empty list, an empty cfg or a cfg that throws while parsing goes no further.
        c.enqueue(new NetManager.CallbackEx<UserConfigBean>() {
            @Override
            public void onOk(Call<UserConfigBean> call, Response<UserConfigBean> response) {
                final UserConfigBean userCfgBean = response.body();
                if (userCfgBean.isRet_success()) {
                    List<UserConfigBean.RetDataBean> l = userCfgBean.getRet_data();
                    if (l != null && l.size() > 0) {
                        UserConfigBean.RetDataBean retData = l.get(0);
                        String cfg = retData.getCfg();
                        if (Tool.isOkStr(cfg)) {
                            try {
                                Config config = Tool.fromJson(cfg, Config.class);
                                _userInfo.setConfig(config);
                                getMyCountDown(context);
                            } catch (Exception e) {

                            }

                        }
                    }
                } else {
                    getMyCountDown(context);
                }
            }

            @Override
            public void onFailed() {
                getMyCountDown(context);
            }
        });
    }

    /**
     * Runs only for a user already marked logged in. It resends the stored identity fields to the
     * login endpoint and passes the reply to onLoginOk, which refreshes and saves the profile. A
     * network failure leaves the stored profile untouched.
     */
    public void reLogin(final Context context) {
        if (isLogin()) {
            {

                UserInfoBean dataManager = DataManager.getInstance().getUserInfo();
                Net.Req.ReqUserLogin reqUserLogin = new Net.Req.ReqUserLogin();
                reqUserLogin.username = dataManager.getOpenId();
                reqUserLogin.nickname = dataManager.getName();
                reqUserLogin.avator = dataManager.getHead();
                reqUserLogin.channel = dataManager.getChannel();
                reqUserLogin.authChannel = dataManager.getAuthChannel();
                reqUserLogin.gender = dataManager.getSexNum();
                reqUserLogin.age = dataManager.getAge();
                reqUserLogin.province = dataManager.getLocation();


                Call<UserLoginBean> c = NetManager.getInstance()
                        .create(Net.Req.class).userLogin(Net.java2Map(reqUserLogin));
                c.enqueue(new NetManager.CallbackEx<UserLoginBean>() {
                    @Override
                    public void onOk(Call<UserLoginBean> call, Response<UserLoginBean> response) {
                        UserLoginBean userLoginBean = response.body();
                        DataManager.getInstance().onLoginOk(userLoginBean.getRet_object(), context, userLoginBean.getRet_ticket());
                    }

                    @Override
                    public void onFailed() {
                    }
                });
            }
        }
    }

    /**
     * Requests page 1 with a limit of 50. The reply is converted by CountDownBean.parse and passed
     * to synchCountDownWithServer with 1 as its last argument. The profile is saved afterwards
     * even when the manager is null.
     */
    private void getMyCountDown(final Context context) {
        Net.Req.ReqPage reqId = new Net.Req.ReqPage();
        reqId.uid = DataManager.getInstance().getUserInfo().getId();
        reqId.limit = 50;
        reqId.page = 1;

        Call<MyCountDownListBean> c = NetManager.getInstance().create(Net.Req.class).getMyCountDownList(Net.java2Map(reqId));
        c.enqueue(new NetManager.CallbackEx<MyCountDownListBean>() {
            @Override
            public void onOk(Call<MyCountDownListBean> call, Response<MyCountDownListBean> response) {
                MyCountDownListBean listBean = response.body();
                ArrayList<CountDownBean> arr = CountDownBean.parse(listBean);
                CountDownManger cdm = DataManager.getInstance().getUserInfo().getCountDownManger();
                if (cdm != null) {
                    cdm.synchCountDownWithServer(arr,context ,1);
                }
                DataManager.this.saveUserConfig(context);
            }

            @Override
            public void onFailed() {

            }
        });
    }


    /**
     * Uploads the current Config as JSON for the stored uid. Neither callback acts on the result,
     * so the local config does not depend on whether the upload succeeds.
     */
    public void sendUserConfigToServer() {
        Net.Req.ReqSaveUserConfig reqId = new Net.Req.ReqSaveUserConfig();
        reqId.uid = DataManager.getInstance().getUserInfo().getId();
        reqId.cfg = new Gson().toJson(_userInfo.getConfig());

        Call<CommonRetBean> c = NetManager.getInstance().create(Net.Req.class).savaUserConfig(Net.java2Map(reqId));
        c.enqueue(new NetManager.CallbackEx<CommonRetBean>() {
            @Override
            public void onOk(Call<CommonRetBean> call, Response<CommonRetBean> response) {
            }

            @Override
            public void onFailed() {

            }
        });
    }

    public void onLogout(Context context) {
        // Clearing happens inside UserInfoBean.onLogout; saving right after means the next
        // loadUserConfig reads the logged-out state.
        _userInfo.onLogout();
        saveUserConfig(context);
    }

    public boolean isLogin() {
        return _userInfo.isLogin();
    }

    /**
     * A logged-out user is never VIP, whatever user type is still stored.
     */
    public boolean isVip() {
        return _userInfo != null && _userInfo.isLogin() && Tool.isVip(_userInfo.getUserType());
    }

    /**
     * Builds the pattern from the input: a "T" adds the quoted literal 'T' and a "." adds .SSS, so
     * text with both parses with yyyy-MM-dd'T'HH:mm:ss.SSS. A parse failure returns the current
     * time, not null.
     */
    public static Date parseServerTime(String time) {
        Date d = new Date();

        String T = time.contains("T") ? "'T'" : "";
        String s = time.contains(".") ? ".SSS" : "";
        SimpleDateFormat sDateTimeFormat = new SimpleDateFormat(String.format("yyyy-MM-dd%sHH:mm:ss%s", T, s));

        try {
            d = sDateTimeFormat.parse(time);
        } catch (Exception e) {
            Log.d("e", "e");
        }
        return d;
    }

    /**
     * The click handler takes the dialog from the clicked view's tag, so the cast relies on that
     * tag holding an androidx AlertDialog. It dismisses the dialog, then opens MyLoginActivity.
     */
    public static void wantUserToRegist(final Context context) {
        Tool.createCommonDlgOneButton(context, "平台用户才能使用该功能哦(*^_^*)！", "登录", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((androidx.appcompat.app.AlertDialog) v.getTag()).dismiss();
                Intent intent = new Intent(context, MyLoginActivity.class);
                context.startActivity(intent);
            }
        });
    }

    /**
     * Receives the object parsed by HttpGet, typed by the caller's Type argument.
     */
    public interface IOnGetMsg {
        void onGet(Object obj);
    }

    /**
     * Sends an asynchronous GET on a new OkHttpClient and parses the body with Gson into type r.
     * getMsg is called on OkHttp's background callback thread, so UI work must be posted to the
     * main thread. On a network failure getMsg is not called.
     */
    public static void HttpGet(final String str, final Type r, final IOnGetMsg getMsg) {
        OkHttpClient client = new OkHttpClient();
        Request.Builder builder = new Request.Builder();
        Request request = builder.url(str).get().build();

        try {
            client.newCall(request).enqueue(new Callback() {

                @Override
                public void onFailure(okhttp3.Call call, IOException e) {

                }

                @Override
                public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                    // string() reads the whole body and can be consumed only once, so the text is
                    // kept in this local for both the callback and the log.
                    String wx = response.body().string();
                    if (getMsg != null) {
                        Gson gson = new Gson();
                        getMsg.onGet(gson.fromJson(wx, r));
                    }

                    Log.d("str", wx);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Payment fields live in memory only and are lost with the process. resetPayInfo clears the
     * first three and leaves payTempWx as it is.
     */
    protected String payRealName = "";
    protected String payWx = "";
    protected String payZfb = "";
    protected String payTempWx = "";

    public String getPayRealName() {
        return payRealName;
    }

    public void setPayRealName(String payRealName) {
        this.payRealName = payRealName;
    }

    public String getPayWx() {
        return payWx;
    }

    public void setPayWx(String payWx) {
        this.payWx = payWx;
    }

    public String getPayZfb() {
        return payZfb;
    }

    public void setPayZfb(String payZfb) {
        this.payZfb = payZfb;
    }

    public String getPayTempWx() {
        return payTempWx;
    }

    public void setPayTempWx(String tempWx) {
        this.payTempWx = tempWx;
    }

    public void resetPayInfo() {
        payRealName = "";
        payWx = "";
        payZfb = "";
    }

    /**
     * One-shot navigation flags in memory, false by default; other screens set and read them
     * through the accessors below.
     */
    protected boolean forceGoToWriteMotto = false;
    protected boolean forceGoToSquare = false;
    protected boolean forceGoToTodo = false;

    public boolean isForceGoToWriteMotto() {
        return forceGoToWriteMotto;
    }

    public void setForceGoToWriteMotto(boolean forceGoToWriteMotto) {
        this.forceGoToWriteMotto = forceGoToWriteMotto;
    }

    public boolean isForceGoToSquare() {
        return forceGoToSquare;
    }

    public void setForceGoToSquare(boolean forceGoToSquare) {
        this.forceGoToSquare = forceGoToSquare;
    }

    public boolean isForceGoToTodo() {
        return forceGoToTodo;
    }

    public void setForceGoToTodo(boolean forceGoToTodo) {
        this.forceGoToTodo = forceGoToTodo;
    }

    /**
     * Joins the asset's lines without newlines, which keeps JSON valid because raw line breaks
     * there can only be whitespace between tokens. try-with-resources closes the reader on every
     * path. A missing asset, a read error or bad JSON returns null.
     */
    public <T> T getBeanFromAsset(String jsonFileName, Class<T> classOfT, Context context) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(assetManager.open(jsonFileName)))) {
                String line;
                while ((line = bf.readLine()) != null) {
                    stringBuilder.append(line);
                }
            }
            Gson gson = new Gson();
            return gson.fromJson(stringBuilder.toString(), classOfT);
        } catch (Exception e) {
            return null;
        }

    }

    /**
     * Edge length in pixels of the square share thumbnail built in wxSharePlanWithType.
     */
    private static final int THUMB_SIZE = 150;

    public interface IToVideo {
        void onResult(int result);
    }

    public static void ToVideo(Context context, final String audio, final int time, final String out, IToVideo interfaceToVideo, String image) {
        Context c = context;
        View view = LayoutInflater.from(c).inflate(R.layout.dlg_to_video, null);
        Dialog dialog = new Dialog(c);
        dialog.setContentView(view);
        // ColorDrawable(0) makes the window background transparent, so only the inflated layout is
        // drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        view.findViewById(R.id.btCancel).setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.show();

        new Thread(() -> {
            String s1 = "-loop 1 -i %s -r 1/2 -i %s -c:a copy -vcodec mpeg4 -t %d %s -y";
            String filePath = image;
            String command = String.format(s1, filePath, audio, time, out);
            Log.d("22", command);
        }).start();
    }

    private final String ISAGREE = "ISAGREE";
    private final String ISAGREE_KEY = "ISAGREE_KEY";

    /**
     * Consent is only ever written as true and is read with a default of false, so a fresh install
     * counts as not agreed until this is called.
     */
    public void setAgreeUserAgreement(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(ISAGREE, 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(ISAGREE_KEY, true);
        editor.apply();
    }

    public boolean getAgreeUserAgreement(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(ISAGREE, 0);
        return sharedPreferences.getBoolean(ISAGREE_KEY, false);
    }


    private final String FOCUS_VOLUME = "FOCUS_VOLUME";
    private final String FOCUS_VOLUME_KEY = "FOCUS_VOLUME_KEY";
    private final String FOCUS_VOLUME_KEY_NO_VOICE = "FOCUS_VOLUME_KEY_NO_VOICE";
    private final String FOCUS_VOLUME_KEY_RECENT_MP3 = "FOCUS_VOLUME_KEY_RECENT_MP3";

    public void setFocusVolume(Context context, int value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FOCUS_VOLUME, 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(FOCUS_VOLUME_KEY, value);
        editor.apply();
    }

    /**
     * Defaults to 100 when no volume has been stored; values are saved with apply, which writes
     * asynchronously.
     */
    public int getFocusVolume(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FOCUS_VOLUME, 0);
        return sharedPreferences.getInt(FOCUS_VOLUME_KEY, 100);
    }

    //是否静音
    public void setNoVoice(Context context, boolean noVoice) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FOCUS_VOLUME, 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(FOCUS_VOLUME_KEY_NO_VOICE, noVoice);
        editor.apply();
    }

    /**
     * Mute shares the volume file under its own key and defaults to false, sound on.
     */
    public boolean getNoVoice(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FOCUS_VOLUME, 0);
        return sharedPreferences.getBoolean(FOCUS_VOLUME_KEY_NO_VOICE, false);
    }


    private final String RUNNING_TODO = "RUNNING_TODO";
    private final String RUNNING_TODO_KEY = "RUNNING_TODO_KEY";

    public void setTodoAdd(Context context, int value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("TODO_ADD", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("KEY", value < 0 ? 0 : value);
        editor.apply();
    }

    public int getTodoAdd(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("TODO_ADD", 0);
        return sharedPreferences.getInt("KEY", 0);
    }

    private final String SHOW_WELCOME = "SHOW_WELCOME";
    private final String SHOW_WELCOME_KEY = "SHOW_WELCOME_KEY";

    public void setShowWelcome(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHOW_WELCOME, 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(SHOW_WELCOME_KEY, true);
        editor.apply();
    }

    /**
     * Reads false until setShowWelcome has run once; nothing here sets it back to false.
     */
    public boolean getShowWelcome(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHOW_WELCOME, 0);
        return sharedPreferences.getBoolean(SHOW_WELCOME_KEY, false);
    }


    /**
     * Starts from a built-in quote, so a missing or empty say.json still returns one. Because
     * Math.random() is below 1, r falls in 0 to size-1; size 10 with random 0.97 gives 9. The
     * asset is read and parsed again on every call.
     */
    public SayBean.AllBean getRandomSay(Context context) {
        SayBean.AllBean ok = new SayBean.AllBean();
        ok.setContent("读一本好书，就如同和一个高尚的人在交谈。");
        ok.setName("歌德");
        SayBean all = DataManager.getInstance().getBeanFromAsset("say.json", SayBean.class, context);
        if (all != null) {
            List<SayBean.AllBean> src = all.getAll();
            if (src != null && src.size() > 0) {
                int size = src.size();
                int r = (int) (Math.random() * size + 0);
                if (r < src.size()) {
                    ok = src.get(r);
                }
            }
        }
        return ok;
    }

    /**
     * All notifications here share this single id, so showMsg replaces the previous one and
     * hideMsg cancels it.
     */
    protected int ACTION_ID = 999;

    public void hideMsg(Context context) {
        int notifyId = ACTION_ID;
        NotificationManager manager = (NotificationManager) context.getSystemService(context.NOTIFICATION_SERVICE);
        manager.cancel(notifyId);
    }

    public void showMsg(String title, String msg, Context context, Class<?> classD) {
        // A null title or message shows nothing and leaves any existing notification in place.
        if (title == null || msg == null) {
            return;
        }

        int notifyId = ACTION_ID;
        NotificationManager manager = (NotificationManager) context.getSystemService(context.NOTIFICATION_SERVICE);
        Intent deIntent = new Intent(context, classD);
        deIntent.putExtra("fromTop", true);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across calls, updating
        // its extras to the latest target class.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, deIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        Notification.Builder builder = new Notification.Builder(context);
        builder.setContentTitle(title)
                .setContentText(msg)
                .setTicker("")
                .setAutoCancel(false)
                .setContentIntent(contentIntent)
                .setSmallIcon(R.mipmap.ic_launcher);

        // Channels exist only from Android O, and there a notification posted without a created
        // channel is not shown, so the channel is created before the builder is given its id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "channel_second";
            createChannelId(channelId, context);
            builder.setChannelId(channelId);
        }

        Notification notification = builder.build();
        // FLAG_NO_CLEAR together with setAutoCancel(false) keeps the notification on screen until
        // hideMsg cancels it.
        notification.flags |= Notification.FLAG_NO_CLEAR;
        manager.notify(notifyId, notification);
    }

    /**
     * Creating a group or channel that already exists is allowed, so calling this on every showMsg
     * works. For an existing channel, the platform keeps the user's settings such as importance.
     */
    protected void createChannelId(String channelId, Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(context.NOTIFICATION_SERVICE);
        String groupId = "group_second";
        String groupName = "通知渠道组2";
        notificationManager.createNotificationChannelGroup(new NotificationChannelGroup(groupId, groupName));
        NotificationChannel channel = new NotificationChannel(channelId, "通知渠道2", NotificationManager.IMPORTANCE_DEFAULT);
        channel.setLightColor(Color.GREEN);
        channel.setGroup(groupId);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        notificationManager.createNotificationChannel(channel);
    }

    public void showChoseGoal(Context context) {
        ChoseGoalDlg dlg = new ChoseGoalDlg(context);
        dlg.show();
    }

    protected int goalGainPoint = 0;
    protected int goalType = 0;

    public int getGoalGainPoint() {
        return goalGainPoint;
    }

    public void setGoalGainPoint(int goalGainPoint) {
        this.goalGainPoint = goalGainPoint;
    }

    public int getGoalType() {
        return goalType;
    }

    public void setGoalType(int goalType) {
        this.goalType = goalType;
    }

    /**
     * For a non-VIP user opening their own goal, a one-button notice appears first and WebActivity
     * opens only after its button is pressed; in every other case it opens at once. That branch
     * writes isMyGoal as true, which matches the argument since the branch requires it.
     */
    public static void enterGoalShow(final int gallid, final Context context, final boolean isMyGoal) {
        if (!DataManager.getInstance().isVip() && isMyGoal) {
            Tool.createCommonDlgOneButton(context, "普通会员，仅展示最近3天的目标签到！VIP展示所有目标签到。", "知道了", v -> {
                ((androidx.appcompat.app.AlertDialog) v.getTag()).dismiss();
                Intent i = new Intent(context, WebActivity.class);
                i.putExtra("url", ConfigManager.getInstance().getGoalShowUrl(gallid));
                i.putExtra("title", "目标秀");
                i.putExtra("aid", gallid);
                i.putExtra("goalShow", true);
                i.putExtra("isMyGoal", true);
                context.startActivity(i);
            });
        } else {
            Intent i = new Intent(context, WebActivity.class);
            i.putExtra("url", ConfigManager.getInstance().getGoalShowUrl(gallid));
            i.putExtra("title", "目标秀");
            i.putExtra("aid", gallid);
            i.putExtra("goalShow", true);
            i.putExtra("isMyGoal", isMyGoal);
            context.startActivity(i);
        }
    }

}
