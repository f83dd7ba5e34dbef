/*
 * Shows one test result. initView binds the layout and wires the back button. It calls getResult
 * when Tool.isOkStr accepts Cons.orderId, loads Cons.url into ivBG with Glide, and sets the title
 * from the "title" extra. getResult requests GetMyTestResult for the current user and that order.
 * Its callback later fills tvResult from Result and tvSurj from Suggestion, showing llSu only when
 * a suggestion exists.
 */
package com.mimeza.goalcountdown.test;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;

import com.minelio.fast.FastActivity;
import com.minelio.fast.Tool;
import com.bumptech.glide.Glide;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.TestNetManager;
import com.mimeza.goalcountdown.databinding.NewResultTestActivityBinding;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import retrofit2.Call;
import retrofit2.Response;

public class TestResultActivity extends FastActivity {

    protected NewResultTestActivityBinding _binding;

    @Override
    protected void initView(Bundle savedInstanceState) {
        _binding = DataBindingUtil.setContentView(this,R.layout.new_result_test_activity);
        Tool.fixHeadBar(_binding.headBar,this);
        _binding.btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (Tool.isOkStr(Cons.orderId+"")){
            getResult();
        }
        if (Tool.isOkStr(Cons.url)){
            Glide.with(this).load(Cons.url).into(_binding.ivBG);
        }
        // Appending "" turns a missing extra into the text null rather than passing null to
        // setText.
        _binding.title.setText(getIntent().getStringExtra("title")+"");

    }

    @Override
    protected void refresh() {

    }

    private void getResult() {
        Net.Test.GetTestInfo req = new Net.Test.GetTestInfo();
        req.uid = DataManager.getInstance().getUserInfo().getId();
        req.orderId = Cons.orderId;
        TestNetManager.getInstance().create(Net.Test.class).GetMyTestResult(Net.java2Map(req)).enqueue(new TestNetManager.CallbackEx<TestResultBean>() {
            @Override
            public void onOk(Call<TestResultBean> call, Response<TestResultBean> rsp) {
                TestResultBean  bean = rsp.body();
                // When ret_success is false the callback does nothing, so both text views keep
                // their layout content.
                if (bean.isRet_success()){
                    if (Tool.isOkStr(bean.getRet_object().getResult())){
                        // Html.fromHtml runs twice. The first pass turns escaped entities into tag
                        // text, and the second drops the tags. For example,
                        // "&lt;b&gt;Hi&lt;/b&gt;" becomes "<b>Hi</b>" and then "Hi".
                        Tool. loadHtml(Html.fromHtml(Html.fromHtml(bean.getRet_object().getResult()).toString()).toString(),_binding.tvResult);
                    }else {
                        Tool.Tip("请联系管理员",TestResultActivity.this);
                    }
                    // Hiding llSu when there is no suggestion removes that whole block from the
                    // layout, since GONE takes no space.
                    if (Tool.isOkStr(bean.getRet_object().getSuggestion())){
                        _binding.llSu.setVisibility(View.VISIBLE);
                        Tool.loadHtml(Html.fromHtml(Html.fromHtml(bean.getRet_object().getSuggestion()).toString()).toString(),_binding.tvSurj);
                    }else {
                        _binding.llSu.setVisibility(View.GONE);
                    }
                }
            }

            // A failed request leaves the screen as laid out, and no message is shown.
            @Override
            public void onFailed() {

            }
        });
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * URL-decodes the text as UTF-8 before loading it, so "%3Cp%3E" becomes "<p>" and a "+"
     * becomes a space. JavaScript is enabled because imgReset runs through a javascript: URL.
     */
    private void loadHtml(String html, WebView webView) {
        try {
            String   decode = URLDecoder.decode(html, "utf-8");

            webView. loadDataWithBaseURL("",  decode, "text/html; charset=UTF-8", null, "");
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setHorizontalScrollBarEnabled(false);//水平不显示
            webView.setVerticalScrollBarEnabled(false); //垂直不显示
            webView. setWebChromeClient( new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view , int newProgress) {
                    // Progress can be reported at 99 and again at 100, so imgReset and hideLoading
                    // may run twice; re-applying the same style does no harm.
                    if (newProgress >= 99){
                        imgReset(webView);
                        hideLoading();
                    }
                }
            });
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

    }

    /**
     * Caps every img at 90% of its container's width and sets height to auto so each image keeps
     * its aspect ratio; for example, an 800x400 image in a 400px-wide page shows at 360x180.
     */
    private void imgReset(WebView  webView){
        webView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "var img = objs[i];       " +
                "img.style.maxWidth = '90%'; img.style.height = 'auto';  " +
                "}" +
                "})()");
    }
}
