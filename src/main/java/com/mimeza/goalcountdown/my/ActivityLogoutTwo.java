/*
 * Final step of account cancellation: it shows the current user's name and avatar from DataManager
 * and asks twice before anything is sent. The sure button opens a warning alert, and only its
 * confirm button sends the ClearUser request with the user's id, token and tick. When the server
 * answers with HTTP 200 and ret_success, the local session is cleared through onLogout and
 * MainActivity is started. Cancel and back simply finish the activity.
 */
package com.mimeza.goalcountdown.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.minelio.fast.FastActivity;
import com.minelio.fast.Tool;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.MainActivity;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.CommonRetBean;
import com.mimeza.goalcountdown.databinding.ActivityLogoutTwoBinding;

import me.leefeng.promptlibrary.PromptButton;
import me.leefeng.promptlibrary.PromptButtonListener;
import me.leefeng.promptlibrary.PromptDialog;

import retrofit2.Call;
import retrofit2.Response;

//注销页面2
public class ActivityLogoutTwo extends FastActivity {
    protected ActivityLogoutTwoBinding _binding;
    private PromptDialog promptDialog;

    @Override
    protected void initView(Bundle savedInstanceState) {
        _binding = DataBindingUtil.setContentView(this, R.layout.activity_logout_two);

        _binding.backHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Created here so it exists before the sure button can be tapped; the click handler still
        // checks it for null.
        promptDialog = new PromptDialog(this);
        // Runs before the name and head are read from getUserInfo() below.
        DataManager.getInstance().reLogin(this);
        _binding.tipText.setText(Tool.ToDBC("我确定要注销，我已知悉注销会清空账户包括但不限于目标签到、余额等数据，因此可能造成的任何损失由本人自行承担。\n"));
        _binding.nickName.setText(DataManager.getInstance().getUserInfo().getName());
        DataManager.getInstance().refreshHead(this,_binding.image ,DataManager.getInstance().getUserInfo().getHead());


        _binding.btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        _binding.btSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(promptDialog!=null){
                    // The cancel button in the alert only closes it; nothing is sent.
                    promptDialog.showWarnAlert("确认注销此账号", new PromptButton("取消", new PromptButtonListener() {
                        @Override
                        public void onClick(PromptButton promptButton) {
                            promptDialog.dismiss();
                        }
                    }), new PromptButton("确认", new PromptButtonListener() {
                        @Override
                        public void onClick(PromptButton promptButton) {
                            promptDialog.dismiss();
                            // uid and token go into the request map built by Net.java2Map, while
                            // the tick is passed as a separate argument.
                            Net.Req.ClearUser data = new Net.Req.ClearUser();
                            data.uid=DataManager.getInstance().getUserInfo().getId();
                            data.token = DataManager.getInstance().getUserInfo().getToken();

                            NetManager.getInstance().create(Net.Req.class).ClearUser(Net.java2Map(data),DataManager.getInstance().getUserInfo().getTick()).enqueue(new NetManager.CallbackEx<CommonRetBean>() {
                                @Override
                                public void onOk(Call<CommonRetBean> call, Response<CommonRetBean> response) {
                                    // The server message is shown for any 200 response, whether or
                                    // not the cancellation succeeded.
                                    if(response.code()==200){
                                        CommonRetBean data = response.body();
                                        Tool.Tip(data.getRet_msg(),ActivityLogoutTwo.this);
                                        // Only on success is the local login data cleared and
                                        // MainActivity opened; this activity is not finished here.
                                        if(data.isRet_success()){
                                            DataManager.getInstance().onLogout(ActivityLogoutTwo.this);
                                            startActivity(new Intent(ActivityLogoutTwo.this,MainActivity.class));
                                        }
                                    }
                                }

                                @Override
                                public void onFailed() {

                                }
                            });
                        }
                    }));
                }
            }
        });

    }

    /**
     * Nothing to reload; the name and avatar are set once in initView.
     */
    @Override
    protected void refresh() {

    }
}
