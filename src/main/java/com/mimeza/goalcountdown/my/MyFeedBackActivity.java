/*
 * Feedback screen: initView inflates the layout through data binding, and refresh wires the back
 * and submit buttons, then loads past feedback. Submitting needs both the content and the contact
 * field to be non-empty; it posts them, with the user id when logged in, shows the server's
 * message and closes the screen only on success. History is fetched only for a logged-in user and
 * rebuilt as one block per feedback entry, holding the user's text followed by each system reply.
 */
package com.mimeza.goalcountdown.my;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.minelio.fast.FastActivity;
import com.minelio.fast.Tool;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.CommonRetBean;
import com.mimeza.goalcountdown.bean.MyFeedbackBean;
import com.mimeza.goalcountdown.databinding.MyFeedBackActivityBinding;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/*
    问题反馈页面
 */
public class MyFeedBackActivity extends FastActivity {


    /**
     * Set in initView and read by every other method here.
     */
    protected MyFeedBackActivityBinding _bind;


    @Override
    protected void initView(Bundle b) {
        _bind = DataBindingUtil.setContentView(this, R.layout.my_feed_back_activity);
    }

    @Override
    protected void refresh() {
        Tool.fixHeadBar(_bind.headBar, this);
        _bind.btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        _bind.btRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = _bind.content.getText().toString();
                String qq = _bind.qq.getText().toString();
                // Both fields must be non-empty; text made only of spaces counts as non-empty and
                // is sent.
                if (content != null && content.length() > 0 &&
                        qq != null && qq.length() > 0)
                sendFeedBack(content, qq);
                else
                    tip("反馈内容或联系方式不能为空！");
            }
        });
        // History is reloaded each time refresh runs.
        getHistroy();
    }

    protected void getHistroy() {
        // Anonymous users get no history and no request is made.
        if (!DataManager.getInstance().isLogin())
            return;

        NetManager.getInstance().create(Net.Req.class)
                .getMyFeedback(DataManager.getInstance().getUserInfo().getId())
                .enqueue(new NetManager.CallbackEx<MyFeedbackBean>() {
                    @Override
                    public void onOk(Call<MyFeedbackBean> call, Response<MyFeedbackBean> response) {
                        refeshHistory(response.body());
                    }

                    @Override
                    public void onFailed() {
                    }
                });
    }

    protected void sendFeedBack(String content, String qq) {
        Net.Req.ReqFeedBack req = new Net.Req.ReqFeedBack();
        req.content = content;
        // The contact text is sent in the request's tel field.
        req.tel = qq;

        // The user id is added only when logged in; otherwise the feedback is sent without one.
        if (DataManager.getInstance().isLogin()){
            req.id = DataManager.getInstance().getUserInfo().getId();
        }

        NetManager.getInstance().create(Net.Req.class)
                .submitFeedback(Net.java2Map(req))
                .enqueue(new NetManager.CallbackEx<CommonRetBean>() {
                    @Override
                    public void onOk(Call<CommonRetBean> call, Response<CommonRetBean> response) {
                        // The server message is shown in both outcomes, but the screen closes only
                        // on success, so after a failure the user can edit and resend.
                        Tool.Tip(response.body().getRet_msg(), MyFeedBackActivity.this);
                        if (response.body().isRet_success())
                            finish();
                    }

                    @Override
                    public void onFailed() {
                    }
                });

    }

    private void refeshHistory(MyFeedbackBean bean) {
        // Old rows are cleared first, so repeated loads do not stack duplicates.
        _bind.historyList.removeAllViews();
        // A response with no data leaves the history list empty.
        if (bean.getRet_data() == null)
            return;

        for (int i = 0; i < bean.getRet_data().size(); i++) {
            MyFeedbackBean.RetDataBean b = bean.getRet_data().get(i);
            // Each line is inflated with no parent and then added to the history list.
            View item = LayoutInflater.from(this).inflate(R.layout.feed_back_item_line, null);
            _bind.historyList.addView(item);

            // The user's text and every reply go into this line's own content container.
            LinearLayout ll = item.findViewById(R.id.content);
            List<MyFeedbackBean.FbaItemListBean> modifyList = b.getFbaItemList();
            View item1 = LayoutInflater.from(this).inflate(R.layout.feed_back_item_info, null);
            TextView name = item1.findViewById(R.id.name);
            TextView content = item1.findViewById(R.id.content);
            // The first row carries the "me" label and the user's feedback text.
            name.setText("我：");
            content.setText(b.getContent());
            ll.addView(item1);
            // Each reply is added after it in list order with the "system" label, so an entry with
            // two replies gives three rows.
            for (int k = 0; k < modifyList.size(); k++) {
                item1 = LayoutInflater.from(this).inflate(R.layout.feed_back_item_info, null);
                name = item1.findViewById(R.id.name);
                content = item1.findViewById(R.id.content);
                name.setText("系统：");
                content.setText(modifyList.get(k).getContent());
                ll.addView(item1);
            }
        }
    }
}
