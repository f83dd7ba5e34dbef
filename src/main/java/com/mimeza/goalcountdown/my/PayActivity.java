/*
 * Runs a payment screen: the launching intent supplies price, goods name, order type, reason and
 * extra info, the user picks a pay method, and the activity creates a server order, hands it to
 * one of two PayUtil calls, then polls the server until the order is confirmed. Pay method 1
 * reports back through mHandler, the other through an EventBus MessageEvent, and both paths end in
 * checkOrder. For order type 20 a goal is created first, and its id becomes both the order's extra
 * info and the key for the later check. Types 21 and 22 are checked by order id and retried every
 * 2.5 seconds until the server reports them done. Results go back to the caller through setResult,
 * with extras such as "point".
 */
package com.mimeza.goalcountdown.my;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.minelio.fast.CreateTimerDialog;
import com.minelio.fast.FastActivity;
import com.minelio.fast.MessageEvent;
import com.minelio.fast.Tool;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.MainActivity;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.CommonRetBean;
import com.mimeza.goalcountdown.bean.RspCheckOrder;
import com.mimeza.goalcountdown.bean.UserInfoBean;
import com.mimeza.goalcountdown.bean.UserLoginBean;
import com.mimeza.goalcountdown.databinding.PayActivityBinding;
import com.mimeza.goalcountdown.utils.PayResult;
import com.mimeza.goalcountdown.utils.PayUtil;
import com.google.gson.Gson;

import fast.com.mimeza.mygoal.GoalManager;
import fast.com.mimeza.mygoal.IGoalCreatePoint;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class PayActivity extends FastActivity {
    public static final int ORDER_TYPE_VALUE = 5; //购买价值服务
    public static final int ORDER_REASON_BUY_COURSE = 1002; //购买课程
    public static final int ORDER_REASON_BUY_TOOL = 1005; //购买工具
    /**
     * View binding for pay_activity, set in initView; refresh and checkOrder touch its views, so
     * it must exist before either runs.
     */
    protected PayActivityBinding _bind;
    /**
     * Id of the goal created for order type 20. It stays 0 until the goal callback succeeds, and
     * checkOrder sends it to ChangeToCheck.
     */
    protected int _aid = 0;
    private String _goodName = "逐梦目标计划挑战金";
    private int _price = 0;
    /**
     * Selects the payment call: 1 means payZfb, whose result arrives through mHandler; any other
     * value means payWx, whose result arrives as an EventBus event.
     */
    private int _payType = 1;
    private int _orderType = ORDER_TYPE_VALUE;
    private int _orderReason = 1001;
    /**
     * Order id taken from ret_msg of a successful create response; CheckOrder polls with it, so an
     * empty value means no order has been created yet.
     */
    protected String _oid = "";
    /**
     * For order type 20 this holds the JSON of a ReqCreateGoal; for other types it is passed to
     * the server unchanged as the order's extra info.
     */
    private String _extraInfo = "";

    /**
     * Handles a CheckOrder reply. ret_object is read as RspCheckOrder, and only state 2 with a
     * non-empty retStr ends polling; retStr holds a nested CommonRetBean whose meaning depends on
     * the order type. Any other reply, a null reply, or an exception while parsing re-posts
     * _runnable, so checkOrder runs again after 2500 ms.
     */
    protected void onCheckOrder(CommonRetBean ret) {
        boolean isOk = false;
        try {
            if (ret.isRet_success()) {
                Gson gson = new Gson();
                RspCheckOrder rspCheckOrder = gson.fromJson(ret.getRet_object().toString(), RspCheckOrder.class);
                String info = rspCheckOrder.getRetStr();
                if (rspCheckOrder != null && rspCheckOrder.getState() == 2 && Tool.isOkStr(info)) {
                    // isOk is set before the type switch. Once state 2 arrives, polling stops even
                    // when the nested result is not a success or the type is neither 21 nor 22,
                    // and the screen then simply stays open.
                    isOk = true;
                    switch (rspCheckOrder.getType()) {
                        case 21: {
                            CommonRetBean commonRetBean = gson.fromJson(info, CommonRetBean.class);
                            if (commonRetBean != null && commonRetBean.isRet_success()) {
                                String m = commonRetBean.getRet_object().toString();
                                float gold = 0.0f;
                                try {
                                    // The nested ret_object is read as the new gold balance. Text
                                    // that does not parse leaves it 0.0; for example, "12.5" gives
                                    // 12.5f and "abc" gives 0.
                                    gold = Float.parseFloat(m);
                                }
                                catch (Exception e) {
                                }
                                // The balance is stored on the shared user info and persisted
                                // before the screen closes with RESULT_OK and the original intent.
                                DataManager.getInstance().getUserInfo().setGoldReal(gold);
                                DataManager.getInstance().saveUserConfig(this);
                                setResult(RESULT_OK, getIntent());
                                finish();
                            }
                        }
                        break;
                        case 22: {
                            CommonRetBean commonRetBean = gson.fromJson(info, CommonRetBean.class);
                            if (commonRetBean != null && commonRetBean.isRet_success()) {
                                UserInfoBean userInfoBean = DataManager.getInstance().getUserInfo();
                                // Logs in again with the stored profile, so onLoginOk can refresh
                                // the session from the server's reply.
                                Net.Req.ReqUserLogin data = new Net.Req.ReqUserLogin();
                                data.username = userInfoBean.getOpenId();
                                data.nickname = userInfoBean.getName();
                                data.avator = userInfoBean.getHead();
                                data.channel = userInfoBean.getChannel();
                                data.authChannel = userInfoBean.getAuthChannel();
                                data.gender = userInfoBean.getSexNum();
                                data.age = userInfoBean.getAge();
                                data.province = userInfoBean.getLocation();

                                // ret_count is captured before the async call, so the callback can
                                // return it to the caller as the "point" extra.
                                int countDown = commonRetBean.getRet_count();
                                Net.Req netReq = NetManager.getInstance().create(Net.Req.class);
                                netReq.userLogin(Net.java2Map(data)).enqueue(new NetManager.CallbackEx<UserLoginBean>() {
                                    @Override
                                    public void onOk(Call<UserLoginBean> call, Response<UserLoginBean> response) {
                                        UserLoginBean userLoginBean = response.body();
                                        DataManager.getInstance().onLoginOk(userLoginBean.getRet_object(), PayActivity.this, userLoginBean.getRet_ticket());
                                        Intent intent = getIntent();
                                        intent.putExtra("point", countDown);
                                        setResult(RESULT_OK, intent);
                                        finish();
                                    }

                                    // A failed re-login leaves the screen open, and no retry is
                                    // scheduled here.
                                    @Override
                                    public void onFailed() {

                                    }
                                });
                            }
                        }
                        break;
                    }
                }
            }
        }
        catch (Exception e) {
        }
        if (!isOk) {
            _hander.postDelayed(_runnable, 2500);
        }
    }

    /**
     * Shows centerTip, then queries the server according to the order type: type 20 by user id and
     * _aid, types 21 and 22 by user id and _oid. Any other type, such as the default 5, only shows
     * the tip and makes no request.
     */
    protected void checkOrder() {
        _bind.centerTip.setVisibility(View.VISIBLE);
        if (_orderType == 20) {
            showLoading();
            Net.Req netReq = NetManager.getInstance().create(Net.Req.class);
            netReq.ChangeToCheck(DataManager.getInstance().getUserInfo().getId(), _aid).enqueue(new NetManager.CallbackEx<CommonRetBean>() {
                @Override
                public void onOk(Call<CommonRetBean> call, Response<CommonRetBean> response) {
                    CommonRetBean commonRetBean = response.body();
                    hideLoading();
                    if (commonRetBean != null && commonRetBean.isRet_success()) {
                        // On success the shared DataManager is told to open the square with 50
                        // goal points and goal type 1, then MainActivity starts with extra "sss" =
                        // 2. This activity is not finished here, and a failure is not retried.
                        DataManager.getInstance().setForceGoToSquare(true);
                        DataManager.getInstance().setGoalGainPoint(50);
                        DataManager.getInstance().setGoalType(1);
                        Intent intent = new Intent(PayActivity.this, MainActivity.class);
                        intent.putExtra("sss", 2);
                        startActivity(intent);
                    }
                }

                @Override
                public void onFailed() {
                    hideLoading();
                }
            });
        }
        else if (_orderType == 21 || _orderType == 22) {
            showLoading();
            Net.Req netReq = NetManager.getInstance().create(Net.Req.class);
            netReq.CheckOrder(DataManager.getInstance().getUserInfo().getId(), _oid).enqueue(new NetManager.CallbackEx<CommonRetBean>() {
                @Override
                public void onOk(Call<CommonRetBean> call, Response<CommonRetBean> response) {
                    CommonRetBean commonRetBean = response.body();
                    hideLoading();
                    // Reply handling, including any retry, is left to onCheckOrder. A null body
                    // throws inside its try block and so also leads to a retry.
                    PayActivity.this.onCheckOrder(commonRetBean);
                }

                @Override
                public void onFailed() {
                    hideLoading();
                    // A network failure retries with the same 2500 ms delay as an unconfirmed
                    // order, so polling continues until a reply with state 2 arrives.
                    _hander.postDelayed(_runnable, 2500);
                }
            });
        }
    }

    /**
     * _hander and _runnable form the poll loop. Each scheduled run calls checkOrder once, and
     * rescheduling happens only in onCheckOrder and in CheckOrder's onFailed.
     */
    protected Handler _hander = new Handler();
    protected Runnable _runnable = new Runnable() {
        @Override
        public void run() {
            checkOrder();
        }
    };
    /**
     * Receives the result of pay method 1, because only payZfb is given this handler. Message what
     * 1 carries the result map, which PayResult wraps to read resultStatus. Returning true marks
     * every message as handled.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();

                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        onOpenOk();
                        Toast.makeText(PayActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                    }
                    else {
                        Toast.makeText(PayActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                default:
                    break;
            }
            return true;
        }
    });

    @Override
    protected void initView(Bundle savedInstanceState) {
        _bind = DataBindingUtil.setContentView(this, R.layout.pay_activity);
        // Registered here and unregistered in onDestroy, so onDataSynEvent can receive the
        // pay-method-2 result while the activity lives.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void refresh() {
        // Reads the order parameters from the launching intent. num defaults to 10 and orderType
        // to 5, while goodName and extraInfo become null when absent, replacing the field
        // defaults.
        Intent intent = getIntent();
        _price = intent.getIntExtra("num", 10);
        _goodName = intent.getStringExtra(("goodName"));
        _orderType = intent.getIntExtra("orderType", ORDER_TYPE_VALUE);
        _orderReason = intent.getIntExtra("orderReason", 1001);
        _extraInfo = intent.getStringExtra("extraInfo");

        // rlT4 and line4 are hidden. type4's listener returns result code 345 with the launching
        // intent.
        _bind.rlT4.setVisibility(View.GONE);
        _bind.line4.setVisibility(View.GONE);
        _bind.type4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent data = getIntent();
                setResult(345, data);
                finish();
            }
        });

        // type1 and type2 both start an order with the current type and reason and differ only in
        // pay method, 1 or 2. type3 closes without setting a result.
        _bind.type1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                createOrder(1, _orderType, _orderReason);
            }
        });

        _bind.type2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                createOrder(2, _orderType, _orderReason);
            }
        });

        _bind.type3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * When the intent flag isCreate is true, a dialog asks whether to abandon creation instead of
     * closing. OnSaveOk only dismisses the dialog, keeping the user here, while OnSaveCancel
     * dismisses it and finishes. Without the flag the activity finishes at once.
     */
    private void ToastShow() {
        if (getIntent().getBooleanExtra("isCreate", false)) {
            CreateTimerDialog createTimerDialog = new CreateTimerDialog(PayActivity.this);
            createTimerDialog.show();
            createTimerDialog.setData(false, false, null, 0);
            createTimerDialog.setFinishToast("只差最后一步，就能遇见更优秀的自己了，您确定要放弃吗？", "继续发起", "确定放弃");
            createTimerDialog.setGray();
            createTimerDialog.setOnClick(new CreateTimerDialog.Onclick() {
                @Override
                public View.OnClickListener OnModifyOk() {
                    return null;
                }

                @Override
                public View.OnClickListener OnTimerOk() {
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
                        public void onClick(View v) {
                            createTimerDialog.dismiss();
                        }
                    };
                }

                @Override
                public View.OnClickListener OnSaveCancel() {
                    return new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            createTimerDialog.dismiss();
                            finish();
                        }
                    };
                }
            });
            return;
        }
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * For order type 20, first creates the goal described by _extraInfo. The order is placed only
     * once the goal callback reports success with a positive id, which becomes both _aid and the
     * order's extra info. Other types place the order directly with _extraInfo.
     */
    protected void createOrder(final int payType, final int orderType, final int orderReason) {
        if (orderType == 20) {
            try {
                Gson gson = new Gson();
                // Malformed JSON makes Gson throw, and the catch below swallows it without a tip.
                // A null result, as Gson gives for empty input, shows the parameter-error tip
                // instead.
                final Net.Req.ReqCreateGoal value = gson.fromJson(_extraInfo, Net.Req.ReqCreateGoal.class);
                if (value != null) {
                    value.token = DataManager.getInstance().getUserInfo().getToken();
                    // balance is truncated to int; for example, 99.9 becomes 99.
                    GoalManager.getInstance().getGoalReq().onCreateGoal(this, (int) value.balance, value.proportion, new IGoalCreatePoint() {
                        @Override
                        public void onCreateGoal(boolean isOk, int aimId) {
                            if (isOk && aimId > 0) {
                                _aid = aimId;
                                create(payType, orderType, orderReason, aimId + "");
                            }
                        }

                        @Override
                        public void onCheckGoal(boolean isOk) {

                        }
                    }, false, false, 1);
                }
                else {
                    tip("参数错误！请联系客服！");
                }
            }
            catch (Exception e) {
            }
        }
        else {
            create(payType, orderType, orderReason, _extraInfo);
        }
    }

    /**
     * Records the type, reason and pay method in the fields later read by checkOrder and the
     * payment callbacks, then posts the order with the price, the order type as gid, and the user
     * id.
     */
    private void create(int paytype, int orderType, int orderReason, String extraInfo) {
        _orderType = orderType;
        _orderReason = orderReason;
        Net.Req.ReqCreateOrder reqCreateOrder = new Net.Req.ReqCreateOrder();
        reqCreateOrder.paytype = paytype;
        reqCreateOrder.price = _price;
        reqCreateOrder.gid = _orderType;
        reqCreateOrder.uid = DataManager.getInstance().getUserInfo().getId();
        reqCreateOrder.extraInfo = extraInfo;
        _payType = paytype;
        showLoading();
        Net.Req netReq = NetManager.getInstance().create(Net.Req.class);
        netReq.createOrder(Net.java2Map(reqCreateOrder)).enqueue(new NetManager.CallbackEx<CommonRetBean>() {
            @Override
            public void onOk(Call<CommonRetBean> call, Response<CommonRetBean> response) {
                hideLoading();
                CommonRetBean retBean = response.body();
                if (retBean.isRet_success()) {
                    // ret_msg carries the order id on success and the error text on failure. The
                    // id is kept in _oid for polling and passed to the payment call.
                    _oid = retBean.getRet_msg();
                    if (1 == _payType) {
                        // Only this path passes mHandler, so its outcome arrives as a Message;
                        // payWx's outcome comes back as a MsgOnWxPayOk event.
                        PayUtil.payZfb(_goodName, _price, retBean.getRet_msg(), PayActivity.this, mHandler);
                    }
                    else {
                        PayUtil.payWx(_goodName, _price, retBean.getRet_msg(), PayActivity.this);
                    }
                }
                else {
                    tip(retBean.getRet_msg());
                }
            }

            @Override
            public void onFailed() {
                hideLoading();
                tip("创建订单失败！");
            }
        });
    }

    /**
     * Common entry point after either payment method reports success; it starts the first server
     * check.
     */
    private void onOpenOk() {
        checkOrder();
    }

    /**
     * Runs on the main thread because of ThreadMode.MAIN. Events with any other op type are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(MessageEvent messageEvent) {
        if (messageEvent.getOpType().equals(MessageEvent.MsgOnWxPayOk)) {
            onOpenOk();
        }
    }
}
