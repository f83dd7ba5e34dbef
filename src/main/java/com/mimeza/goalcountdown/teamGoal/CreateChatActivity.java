/*
 * Screen that sends one text message for a team: it reads teamId and toId from the launching
 * Intent, and a tap on the right button posts the edited text through the Net.MyGoal Chat call.
 * The screen closes only when the reply reports success; on failure the callback does nothing and
 * the screen stays open with its text.
 */
package com.mimeza.goalcountdown.teamGoal;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.minelio.fast.FastActivity;
import com.minelio.fast.Tool;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.CommonRetBean;
import com.mimeza.goalcountdown.databinding.CreateChatActivityBinding;

import retrofit2.Call;
import retrofit2.Response;

public class CreateChatActivity extends FastActivity {


    protected CreateChatActivityBinding _binding;

    private int teamId = 0;

    private int toId = 0;

    @Override
    protected void initView(Bundle savedInstanceState) {
        _binding = DataBindingUtil.setContentView(this, R.layout.create_chat_activity);
    }

    @Override
    protected void refresh() {
        // Both ids fall back to 0 when the Intent lacks the extra, and are then sent as 0.
        teamId = getIntent().getIntExtra("teamId",0);
        toId = getIntent().getIntExtra("toId",0);
        _binding.btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        _binding.btRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only text that passes Tool.isOkStr triggers a request; otherwise the tap does
                // nothing and shows no message.
                if (Tool.isOkStr(_binding.editMyGoal.getText().toString())) {
                    chat();
                }
            }
        });



    }

    private void chat() {
        Net.MyGoal.Chat chat = new Net.MyGoal.Chat();
        // The content is read from the edit box again at send time, so it matches what was checked
        // just before.
        chat.content = _binding.editMyGoal.getText().toString();
        chat.toId = toId;
        chat.teamId = teamId;

        // The Chat object is flattened to a map by Net.java2Map before the request is queued; the
        // reply arrives later in onOk or onFailed.
        NetManager.getInstance().create(Net.MyGoal.class).Chat(Net.java2Map(chat)).enqueue(new NetManager.CallbackEx<CommonRetBean>() {
            @Override
            public void onOk(Call<CommonRetBean> call, Response<CommonRetBean> response) {
                CommonRetBean bean = response.body();
                if (bean.isRet_success()){
                    finish();
                }
            }

            @Override
            public void onFailed() {

            }
        });
    }
}
