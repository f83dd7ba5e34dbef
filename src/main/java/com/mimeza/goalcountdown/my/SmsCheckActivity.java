/*
 * Verifies the user's phone before returning. First an image code must match inputCode1; then a
 * six-digit code is generated locally, sent by SMS to the bound number, and compared with
 * inputCode2. Result code 0 means both codes matched, and 1 means the user backed out. A
 * one-second handler loop, active only between onResume and onPause, keeps the SMS button's
 * 60-second countdown label current.
 */
package com.mimeza.goalcountdown.my;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.againstsky.verificationcode.VerificationCodeView;
import com.minelio.fast.FastActivity;
import com.minelio.fast.Tool;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.SmsRetBean;

import java.security.SecureRandom;

public class SmsCheckActivity extends FastActivity {
    @BindView(R.id.telTip)
    TextView telTip;
    @BindView(R.id.inputCode1)
    EditText inputCode1;
    @BindView(R.id.code)
    VerificationCodeView code;
    @BindView(R.id.inputCode2)
    EditText inputCode2;
    @BindView(R.id.chatWithQQ)
    TextView chatWithQQ;
    @BindView(R.id.btGetSms)
    TextView btGetSms;
    @BindView(R.id.headBar)
    View headBar;

    @Override
    public void onBackPressed() {
        // Back press reports result 1, the same as btBack, so callers see a single cancel code.
        setResult(1);
        finish();
    }

    @Override
    protected void refresh() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.sms_check_activity);
        ButterKnife.bind(this);
        Tool.fixHeadBar(headBar, this);
        chatWithQQ.getPaint().setFlags(8);
        chatWithQQ.getPaint().setAntiAlias(true);
        // The number from the intent takes precedence, with the stored user number as the
        // fallback. If both are empty, the prompt keeps its layout text and sendSms later shows a
        // tip.
        tel = getIntent().getStringExtra("tel");
        if (!Tool.isOkStr(tel)) {
            tel = DataManager.getInstance().getUserInfo().getTel();
        }
        if (Tool.isOkStr(tel)) {
            telTip.setText("需要向" + tel + "发送验证码来验证");
        }
    }

    /**
     * Epoch millis until which another SMS request is refused; 0 means a request is allowed.
     */
    private long _getSmsTime = 0;

    @OnClick({R.id.btBack, R.id.btGetSms, R.id.btSubmit, R.id.chatWithQQ})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.chatWithQQ:
                break;
            case R.id.btGetSms:
                // Clicks during the countdown are ignored without any tip.
                if (getNeedTimeForSms() > 0) {
                    break;
                }
                if (code.getVerificationCode().equals(inputCode1.getText().toString())) {
                    sendSms();
                    // The countdown starts even if the send later fails: a click at time t locks
                    // the button until t + 60000.
                    _getSmsTime = System.currentTimeMillis() + 60000;
                    refreshGetSmsBt();
                }
                else {
                    tip("图形验证码不正确！");
                }
                break;
            case R.id.btBack:
                setResult(1);
                finish();
                break;
            case R.id.btSubmit:
                // Submit rechecks the image code and requires a non-empty stored SMS code, so
                // submitting before any send always fails.
                if (code.getVerificationCode().equals(inputCode1.getText().toString())) {
                    String sInput = inputCode2.getText().toString();
                    if (_sendSmsCode != null && _sendSmsCode.length() > 0 && _sendSmsCode.equals(sInput)) {
                        setResult(0);
                        finish();
                    }
                    else {
                        tip("手机验证码错误！");
                    }
                }
                else {
                    tip("图形验证码不正确！");
                }
                break;
        }
    }

    /**
     * Returns the remaining lockout in whole seconds, truncated. For example, 59,400 ms left gives
     * 59, and anything under 1000 ms gives 0, which re-enables the button.
     */
    protected int getNeedTimeForSms() {
        long now = System.currentTimeMillis();
        if (_getSmsTime - now > 0) {
            now = _getSmsTime - now;
            return (int) (now / 1000);
        }
        return 0;
    }

    protected void refreshGetSmsBt() {
        int time = getNeedTimeForSms();
        if (time > 0) {
            btGetSms.setText(String.format("%d秒后重新获取", time));
            btGetSms.setBackgroundResource(R.drawable.round_rect_half_gray);
        }
        else {
            btGetSms.setText("获取短信验证码");
            btGetSms.setBackgroundResource(R.drawable.round_rect_green);
        }
    }

    private Handler _handler = new Handler();
    private Runnable _runnable = new Runnable() {
        @Override
        public void run() {
            // Reposts before refreshing, so the loop keeps ticking every second until onPause
            // removes it.
            _handler.postDelayed(_runnable, 1000);
            refreshGetSmsBt();
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        refreshGetSmsBt();
        _handler.postDelayed(_runnable, 1000);
    }

    @Override
    public void onPause() {
        super.onPause();
        _handler.removeCallbacks(_runnable);
    }

    private String tel;
    private String _sendSmsCode = "";

    protected boolean sendSms() {
        String code;
        SecureRandom rad = new SecureRandom();
        // nextInt(999999) yields 0 to 999998, so num ranges from 1 to 999999. %06d pads it, so 42
        // becomes "000042".
        int num = rad.nextInt(999999) + 1;
        code = String.format("%06d", num);
        // Stored before the request, so btSubmit compares against it even when the send fails.
        _sendSmsCode = code;
        if (Tool.isOkStr(tel)) {
            try {
                DataManager.HttpGet(TaoBaoSms.getUrl(tel, code), SmsRetBean.class, new DataManager.IOnGetMsg() {
                    @Override
                    public void onGet(Object o) {
                        if (o instanceof SmsRetBean) {
                            SmsRetBean sRet = (SmsRetBean) o;
                            Log.d("ss", "sRet=" + sRet.getCode());
                            // Any reply code containing "OK" counts as sent. Other replies, or
                            // objects of another type, show a failure tip posted to the UI thread.
                            if (sRet.getCode().contains("OK")) {
                                return;
                            }
                        }
                        runOnUiThread(() -> tip("短信发送失败，请稍后重试！"));
                    }
                });
                // Returns false on every path; the only caller here ignores the value.
                return false;
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
        else {
            Tool.Tip("绑定手机为空，请联系客服人员!", this);
        }
        return false;
    }
}
