/*
 * Runs the withdrawal screen. The user types an amount, which is checked against a minimum, the
 * current balance and a maximum, and then picks a payout method in a bottom sheet. On start the
 * screen resets the cached pay accounts and reloads the user's bound accounts into DataManager.
 * Picking a method with no cached account opens a bind dialog, and a successful bindInfo reloads
 * the accounts and submits the withdrawal through cashApply. A successful withdrawal response
 * carries the new balance, which is written to the user info and redrawn by refreshLeftNum.
 */
package com.mimeza.goalcountdown.my;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minelio.fast.FastActivity;
import com.minelio.fast.MessageEvent;
import com.minelio.fast.Tool;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.CommonRetBean;
import com.mimeza.goalcountdown.bean.MyBindBean;
import com.mimeza.goalcountdown.widget.BindWxDlg;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class MyBalanceTakeOutActivity extends FastActivity {
    @BindView(R.id.inputNum)
    EditText inputNum;
    @BindView(R.id.leftNumTip)
    TextView leftNumTip;
    @BindView(R.id.textRule)
    TextView textRule;
    /**
     * Holds the payout type last passed to bindInfo; the bind callback reads it to choose the
     * method for cashApply.
     */
    private int _payType = 1;
    /**
     * Inclusive limits on the withdrawal amount, checked in onViewClicked; the minimum also
     * appears in the tip text.
     */
    private int _minNum = 10;
    private int _maxNum = 5000;

    @Override
    protected void refresh() {

    }

    /**
     * Fetches the user's bound payout accounts and stores each one in DataManager by type. Both
     * callers call resetPayInfo first, so a type missing from the response is not left over from
     * before. A failed request leaves the cache untouched.
     */
    protected void getBindInfo(){
        NetManager.getInstance().create(Net.Req.class).getUserBindInfo(DataManager.getInstance().getUserInfo().getId()).enqueue(new NetManager.CallbackEx<MyBindBean>() {
            @Override
            public void onOk(Call<MyBindBean> call, Response<MyBindBean> response) {
                MyBindBean bean = response.body();
                if (bean != null && bean.getRet_data() != null && bean.getRet_data().size() > 0){
                    // If several entries share a type, the last one in the list wins.
                    for (int i = 0; i < bean.getRet_data().size(); i++) {
                        MyBindBean.RetDataBean bind = bean.getRet_data().get(i);
                        if (bind != null){
                            // type 1 is Alipay, anything else WeChat
                            if (bind.getType() == 1)
                                DataManager.getInstance().setPayZfb(bind.getCashAccount());
                            else
                                DataManager.getInstance().setPayWx(bind.getCashAccount());
                        }
                    }
                }
            }

            @Override
            public void onFailed() {

            }
        });
    }


    /**
     * Registers a payout account of the given type under the stored pay real name. On success it
     * reloads the cached accounts and submits the withdrawal with that type. It is reached from
     * the type-1 bind dialog and from onDataSynEvent for type 2.
     */
    protected void bindInfo(int type, String account){
        _payType = type;
        Net.Req.ReqBindInfo req = new Net.Req.ReqBindInfo();
        req.uid = DataManager.getInstance().getUserInfo().getId();
        req.name =  DataManager.getInstance().getPayRealName();
        req.cashAccount = account;
        req.type = type;
        showLoading();
        NetManager.getInstance().create(Net.Req.class).bindInfo(Net.java2Map(req)).enqueue(new NetManager.CallbackEx<CommonRetBean>() {
            @Override
            public void onOk(Call<CommonRetBean> call, Response<CommonRetBean> response) {
                hideLoading();
                CommonRetBean bean = response.body();
                if (bean.isRet_success()){
                    // getBindInfo is asynchronous, so cashApply starts before the refreshed
                    // accounts arrive; cashApply only needs the type.
                    DataManager.getInstance().resetPayInfo();
                    getBindInfo();
                    cashApply(_payType);
                }
            }

            @Override
            public void onFailed() {
                hideLoading();
            }
        });
    }

    /**
     * Submits a withdrawal using the amount in inputNum at send time, read as onViewClicked
     * checked it.
     */
    protected void cashApply(int cashmethod){
        showLoading();
        Net.Req.RerCashApply rerCashApply = new Net.Req.RerCashApply();
        rerCashApply.uid = DataManager.getInstance().getUserInfo().getId();
        // The amount is parsed again here rather than passed in; onViewClicked already required it
        // to parse to at least _minNum.
        rerCashApply.cashbalance = Float.parseFloat(inputNum.getText().toString());
        rerCashApply.cashmethod = cashmethod;
        rerCashApply.appsource = "" + getResources().getString(R.string.app_name);
        // getSign runs after uid, cashbalance, cashmethod and appsource are filled in and before
        // token is assigned.
        rerCashApply.getSign();
        rerCashApply.token = DataManager.getInstance().getUserInfo().getToken();
        NetManager.getInstance().create(Net.Req.class).cashApplyNew(Net.java2Map(rerCashApply),DataManager.getInstance().getUserInfo().getTick()).enqueue(new NetManager.CallbackEx<CommonRetBean>() {
            @Override
            public void onOk(Call<CommonRetBean> call, Response<CommonRetBean> response) {
                hideLoading();
                CommonRetBean bean = response.body();
                // The server's message is shown on success and on failure alike.
                tip(bean.getRet_msg());
                if (bean.isRet_success()){
                    try {
                        // On success, ret_ticket is taken as the new balance. If it fails to
                        // parse, the catch skips both the update and the redraw.
                        float coin = Float.parseFloat(bean.getRet_ticket().toString());
                        DataManager.getInstance().getUserInfo().setGoldReal(coin);
                        refreshLeftNum();
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void onFailed() {
                hideLoading();
            }
        });
    }

    /**
     * Handles clicks by view id: back closes the screen, btRight opens the balance detail list,
     * and btTiXian validates the amount.
     */
    @OnClick({R.id.btBack, R.id.btRight, R.id.btTiXian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btBack:
                finish();
                break;
            case R.id.btRight:
                startActivity(new Intent(this, MyBalanceDetailActivity.class));
                break;
            case R.id.btTiXian:
                // Empty or non-numeric input leaves num at 0, which fails the minimum check. The
                // checks run in order: minimum, then balance, then maximum. With a balance of 120,
                // input 9 gives the minimum tip, 150 gives the balance tip, and 100 opens the
                // pay-type sheet. With a balance of 6000, input 5500 gives the maximum tip.
                float num = 0;
                try {
                    num = Float.parseFloat(inputNum.getText().toString());
                } catch (Exception e) {
                }
                if (num >= _minNum){
                    if (num <= DataManager.getInstance().getUserInfo().getGoldReal()){
                        if (num <= _maxNum){
                            showChosePayTypeDlg();
                        }else {
                            Tool.Tip("超出最大提现金额！",this);
                        }
                    }else
                        Tool.Tip("余额不足！",this);
                }else
                    Tool.Tip("最少提现金额"+_minNum+"元",this);
                break;
        }
    }

    @Override
    protected void initView(Bundle mySavedInstanceState) {
        setContentView(R.layout.my_balance_take_out_activity);
        ButterKnife.bind(this);
        Tool.fixHeadBar(findViewById(R.id.headBar), this);
        // The cache is reset before reloading, so useZfb and useWx see only accounts returned by
        // this fetch.
        DataManager.getInstance().resetPayInfo();
        getBindInfo();
        // Redraws the balance tip after every edit, so its colour follows the typed amount.
        inputNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                refreshLeftNum();
            }
        });
        // Draws the balance once at startup, because the watcher fires only on edits.
        refreshLeftNum();

        // Registers so onDataSynEvent can receive events; onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Compares the typed amount against the stored balance. The amount is read through
     * Tool.getOkInt with a default of 0. Above the balance the tip turns red, otherwise white. The
     * text always shows the balance to two decimals, for example 88.5 as 88.50.
     */
    protected void refreshLeftNum(){
        int input = Tool.getOkInt(inputNum.getText().toString(), 0);
        double num = DataManager.getInstance().getUserInfo().getGoldReal();
        if (input > num)
            leftNumTip.setTextColor(getResources().getColor(R.color.red));
        else
            leftNumTip.setTextColor(getResources().getColor(R.color.white));

        leftNumTip.setText(String.format("可用提现余额%.2f元", num));
    }

    protected void showInputRealNameDlg(){

    }

    /**
     * Bottom sheet with three choices: type1 leads to useZfb, type2 to useWx, and type3 only
     * closes. Every choice cancels the sheet.
     */
    protected void showChosePayTypeDlg(){
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.chose_pay_type_dlg, null);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // Runs after setContentView and show, when the view sits in the sheet's container. Any
        // failure here is only logged.
        try {
            ((ViewGroup)view.getParent()).setBackgroundResource(android.R.color.transparent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        view.findViewById(R.id.type1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                useZfb();
                dialog.cancel();
            }
        });

        view.findViewById(R.id.type2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                useWx();
                dialog.cancel();
            }
        });

        view.findViewById(R.id.type3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });
    }

    /**
     * Withdraws with method 2 when a wx account is cached; otherwise it opens BindWxDlg instead of
     * withdrawing.
     */
    protected void useWx(){
        if (!Tool.isOkStr(DataManager.getInstance().getPayWx())){
            showBindWxDlg();
        }else {
            cashApply(2);
        }
    }

    private void showBindWxDlg(){
        BindWxDlg dlg = new BindWxDlg(this);
        dlg.show();
    }

    /**
     * Withdraws with method 1 when a zfb account is cached; otherwise it opens the in-activity
     * bind dialog.
     */
    protected void useZfb(){
        if (!Tool.isOkStr(DataManager.getInstance().getPayZfb())){
            showBindZfbDlg();
        }else {
            cashApply(1);
        }
    }

    /**
     * Saving needs both fields non-empty by Tool.isOkStr. It then stores the name as the pay real
     * name, which bindInfo reads, and binds type 1, which withdraws on success. If either field is
     * empty, the dialog stays open.
     */
    private void showBindZfbDlg(){
        View layout = LayoutInflater.from(this).inflate(R.layout.bind_zfb_dlg, null);
        layout.setBackgroundColor(Color.TRANSPARENT);
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setView(layout,0,0,0,0);
        EditText inputNick = layout.findViewById(R.id.inputNick);
        EditText inputZfb = layout.findViewById(R.id.inputZfb);
        TextView btAct = layout.findViewById(R.id.btSave);
        btAct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String nick = inputNick.getText().toString();
                String zfb = inputZfb.getText().toString();
                if (Tool.isOkStr(nick) && Tool.isOkStr(zfb)){
                    DataManager.getInstance().setPayRealName(nick);
                    bindInfo(1, zfb);
                    dialog.dismiss();
                }
            }
        });
        // Requests the soft keyboard for the name field only once the dialog is showing.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null)
                    imm.showSoftInput(inputNick, InputMethodManager.SHOW_IMPLICIT);
            }
        });
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // WeChat bind request cancelled: offer the bind dialog again
        if (requestCode == 4412 && resultCode == RESULT_CANCELED){
            BindWxDlg dlg = new BindWxDlg(this);
            dlg.show();
        }
    }

    /**
     * Delivered on the main thread. When the event reports MsgGetWxOpenIdOk, it binds type 2 with
     * the temporary account held in DataManager, and that bind then submits the withdrawal.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(MessageEvent event) {
        if (event.getOpType().equals(MessageEvent.MsgGetWxOpenIdOk)) {
            bindInfo(2,DataManager.getInstance().getPayTempWx());
        }
    }
}
