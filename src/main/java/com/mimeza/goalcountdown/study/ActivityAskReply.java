/*
 * Screen where a logged-in user posts either an answer to a question or a reply to an existing
 * answer. The intent supplies the ids, the mode and text to show. A tap on submit checks the input
 * length, a double-tap guard and login. It then sends the text through Tool.baiDuCheckStr, whose
 * callback picks one of two endpoints. A successful post sets DataManager's _refreshQuestionDetail
 * flag and closes the screen, so code that reads the flag knows to reload.
 */
package com.mimeza.goalcountdown.study;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.minelio.fast.FastActivity;
import com.minelio.fast.Tool;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.CommonRetBean;
import com.mimeza.goalcountdown.databinding.ActivityAskReplyBinding;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class ActivityAskReply extends FastActivity{

    /**
     * Set in initView; every other method reads it, so they rely on initView having run first.
     */
    protected ActivityAskReplyBinding _binding;
    /**
     * Both ids default to -1 when the extra is missing, and are then sent to the server as the
     * string "-1".
     */
    private int _qrid = -1;
    private int _qid = -1;
    /**
     * True posts an answer to question _qid, false posts a reply to answer _qrid.
     */
    private boolean _bReplyQuestion = true;


    @Override
    protected void initView(Bundle savedInstanceState) {
        _binding  = DataBindingUtil.setContentView(this, R.layout.activity_ask_reply);

        Intent it = getIntent();
        _qrid = it.getIntExtra("qrid",-1);
        _qid = it.getIntExtra("qid",-1);
        // The extra's default is false, so a missing extra selects reply mode even though the
        // field starts as true.
        _bReplyQuestion = it.getBooleanExtra("bReplyQuestion",false);
        // Cleared on entry, so the flag can only be true after a successful post from this screen.
        DataManager.getInstance()._refreshQuestionDetail = false;

        // The content view is cleared first, so a missing or empty "content" extra leaves it
        // blank.
        _binding.content.setText("");
        String content = it.getStringExtra("content");

        if(content != null && content.length() > 0)
        {
            _binding.content.setText(content);
        }

        _binding.backHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        _binding.btnModifyClassify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Length is checked after trimming, so whitespace-only input shows the tip instead
                // of posting.
                if(_binding.editAnswerReplay.getText().toString().trim().length() > 0)
                {
                    // Proceeds only when Tool.isFastDoubleClick(3000) returns false, which
                    // throttles repeated taps on submit.
                    if(!Tool.isFastDoubleClick(3000))
                    {
                        // Guests are sent to registration instead of posting.
                        if(DataManager.getInstance().isLogin())
                            checkMsg(_binding.editAnswerReplay.getText().toString());
                        else
                            DataManager.wantUserToRegist(ActivityAskReply.this);
                    }
                }
                else
                {
                    Tool.Tip("字数不足！", ActivityAskReply.this);
                }
            }
        });
    }

    /**
     * Takes the untrimmed text; the answer methods re-read and trim the input field themselves.
     * When the check reports failure, nothing further happens here.
     */
    public void checkMsg(String msg)
    {
        Tool.baiDuCheckStr(msg, this, new Tool.IBaiDuCheck() {
            @Override
            public void OnCheckBack(boolean bSuccess) {
                if(bSuccess)
                {
                    if(_bReplyQuestion)
                        answerQuestion();
                    else
                        answerReply();
                }
            }
        });
    }

    /**
     * Every parameter is sent as a string, for example uid 12 becomes "12". uid stays 0 only when
     * the user is not logged in. The token is read from getUserInfo either way.
     */
    public void answerQuestion()
    {
        Net.ReqAsk.ReqAskAnswerQuestion bean = new Net.ReqAsk.ReqAskAnswerQuestion();
        bean.qid = _qid;
        bean.content =  _binding.editAnswerReplay.getText().toString().trim();
        Tool.Tip("正在提交中...", this);
        showLoading();
        bean.uid = 0;
        if(DataManager.getInstance().isLogin())
            bean.uid = Integer.parseInt(DataManager.getInstance().getUserInfo().getId());
        Map<String, Object> params = new HashMap<>();
        params.put("uid", bean.uid+"");
        params.put("qid", bean.qid+"");
        params.put("content", bean.content+"");

        NetManager.getInstance().create(Net.ReqAsk.class).answerQuestion(params, DataManager.getInstance().getUserInfo().getToken()).enqueue(new NetManager.CallbackEx<CommonRetBean>() {
            @Override
            public void onOk(Call<CommonRetBean> call, Response<CommonRetBean> response) {
                hideLoading();
                // A non-200 code only hides the loading view, and the screen stays open with the
                // input kept.
                if(200 == response.code())
                {
                    CommonRetBean ret = response.body();
                    // The server's message is shown whether or not the post succeeded. Only
                    // success sets the refresh flag and closes the screen.
                    Tool.Tip(ret.getRet_msg(), ActivityAskReply.this);
                    if(ret.isRet_success())
                    {
                        DataManager.getInstance()._refreshQuestionDetail = true;
                        finish();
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
     * Same flow as answerQuestion, but it adds qrid to name the reply target, posts to
     * answerReplyUser and shows no submitting tip.
     */
    public void answerReply()
    {
        Net.ReqAsk.ReqAskAnswerReply bean = new Net.ReqAsk.ReqAskAnswerReply();
        bean.qid = _qid;
        bean.qrid = _qrid;
        bean.content =  _binding.editAnswerReplay.getText().toString().trim();
        showLoading();
        bean.uid = 0;
        if(DataManager.getInstance().isLogin())
            bean.uid = Integer.parseInt(DataManager.getInstance().getUserInfo().getId());
        Map<String, Object> params = new HashMap<>();
        params.put("uid", bean.uid+"");
        params.put("qid", bean.qid+"");
        params.put("qrid", bean.qrid+"");
        params.put("content", bean.content+"");

        NetManager.getInstance().create(Net.ReqAsk.class).answerReplyUser(params, DataManager.getInstance().getUserInfo().getToken()).enqueue(new NetManager.CallbackEx<CommonRetBean>() {
            @Override
            public void onOk(Call<CommonRetBean> call, Response<CommonRetBean> response) {
                hideLoading();
                if(200 == response.code())
                {
                    CommonRetBean ret = response.body();
                    Tool.Tip(ret.getRet_msg(), ActivityAskReply.this);
                    if(ret.isRet_success())
                    {
                        DataManager.getInstance()._refreshQuestionDetail = true;
                        finish();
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
     * Left empty; this screen has nothing to reload.
     */
    @Override
    protected void refresh() {

    }
}
