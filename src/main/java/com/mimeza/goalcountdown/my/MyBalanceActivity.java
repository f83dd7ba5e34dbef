/*
 * Shows the wallet balance and lets the user pick one of six fixed top-up amounts or type one,
 * then hands the amount to PayActivity and waits for its answer. initView binds the views, refresh
 * wires the help button and selects the first amount, and onResume redraws the balance from
 * DataManager each time the screen comes back, including after a payment. _num holds the button
 * amount, and the typed text is read only when the top-up button is pressed. Top-up and withdrawal
 * both send a signed-out user to registration first.
 */
package com.mimeza.goalcountdown.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minelio.fast.FastActivity;
import com.minelio.fast.Tool;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.goal.GoalHowToUseActivity;

/**
 * Wallet: the balance, recharge by one of six amounts or an own amount (PayActivity, order type
 * 21), withdrawal and the balance detail.
 */
public class MyBalanceActivity extends FastActivity {
    @BindView(R.id.leftNum)
    TextView leftNum;
    @BindView(R.id.bt1)
    TextView bt1;
    @BindView(R.id.bt2)
    TextView bt2;
    @BindView(R.id.bt3)
    TextView bt3;
    @BindView(R.id.bt4)
    TextView bt4;
    @BindView(R.id.bt5)
    TextView bt5;
    @BindView(R.id.bt6)
    TextView bt6;
    @BindView(R.id.inputNum)
    EditText inputNum;
    @BindView(R.id.tipText)
    TextView _tipText;
    @BindView(R.id.btnHelp)
    TextView _btnHelp;
    @BindView(R.id.headBar)
    View _headBar;

    /**
     * Request code that ties the PayActivity answer to onActivityResult.
     */
    private static final int REQ_PAY = 9930;
    /**
     * Amounts behind bt1 to bt6, in that order; chose(i) takes NUMS[i], so bt4 gives 100.
     */
    private static final int[] NUMS = {10, 20, 50, 100, 200, 500};
    /**
     * Starts at the first amount, which matches the chose(0) call in refresh.
     */
    private int _num = NUMS[0];

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.my_balance_activity);
        ButterKnife.bind(this);
        Tool.fixHeadBar(_headBar, this);
    }

    @Override
    protected void refresh() {
        _tipText.setText("充值金额存入余额，余额满10元可提现");
        _btnHelp.setOnClickListener(v -> {
            Intent intent = new Intent(this, GoalHowToUseActivity.class);
            intent.putExtra("type", 0);
            startActivity(intent);
        });
        chose(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Formats to two decimals, so 12.5 shows as 12.50. It runs on every resume, so a finished
        // payment shows without a reload.
        leftNum.setText(String.format("%.2f", DataManager.getInstance().getUserInfo().getGoldReal()));
    }

    /**
     * Marks the chosen amount button; an own amount typed in inputNum wins over it.
     */
    protected void chose(int index) {
        // The array order matches NUMS, so one index picks both the highlighted button and the
        // amount.
        TextView[] bts = {bt1, bt2, bt3, bt4, bt5, bt6};
        for (int i = 0; i < bts.length; i++) {
            bts[i].setSelected(i == index);
        }
        _num = NUMS[index];
        // Clearing the field stops an earlier typed amount from taking precedence over the new
        // button choice.
        inputNum.setText("");
    }

    @OnClick({R.id.bt1, R.id.bt2, R.id.bt3, R.id.bt4, R.id.bt5, R.id.bt6, R.id.btBack, R.id.btRight, R.id.btChongZhi, R.id.btCash})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt1: chose(0); break;
            case R.id.bt2: chose(1); break;
            case R.id.bt3: chose(2); break;
            case R.id.bt4: chose(3); break;
            case R.id.bt5: chose(4); break;
            case R.id.bt6: chose(5); break;
            case R.id.btBack:
                finish();
                break;
            case R.id.btRight:
                startActivity(new Intent(this, MyBalanceDetailActivity.class));
                break;
            case R.id.btChongZhi:
                if (!DataManager.getInstance().isLogin()) {
                    DataManager.wantUserToRegist(this);
                    break;
                }
                // The typed text and the button amount both go to Tool.getOkInt; the check below
                // rejects any result of zero or below.
                int num = Tool.getOkInt(inputNum.getText().toString(), _num);
                if (num <= 0) {
                    tip("请输入充值金额");
                    break;
                }
                Intent intent = new Intent(this, PayActivity.class);
                intent.putExtra("num", num);
                intent.putExtra("goodName", getResources().getString(R.string.app_name) + "-余额充值");
                // Order type 21 is the balance top-up kind that PayActivity receives, and
                // orderReason 1001 is passed along with it unchanged.
                intent.putExtra("orderType", 21);
                intent.putExtra("orderReason", 1001);
                startActivityForResult(intent, REQ_PAY);
                break;
            case R.id.btCash:
                if (!DataManager.getInstance().isLogin()) {
                    DataManager.wantUserToRegist(this);
                    break;
                }
                startActivity(new Intent(this, MyBalanceTakeOutActivity.class));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // PayActivity has stored the new balance before it returns OK; onResume shows it.
        if (requestCode == REQ_PAY && resultCode == RESULT_OK) {
            tip("充值成功");
        }
    }
}
