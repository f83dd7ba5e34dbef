/*
 * Shows a page in a WebView and fills the bottom bar from Intent extras: a goal-setting button, a
 * course purchase sheet, or a comment box with like and share buttons. initView does all the setup
 * in order. It picks the bottom bar mode, picks how the page is loaded, and wires the WebView
 * client and listeners. The purchase button uses the course record that getInfo fetches in the
 * background, and onActivityResult later uses the StudyCenterBuyTool that the purchase click
 * created. In POST mode the page calls InJavaScriptLocalObj.onEnd when the test is done, which
 * opens the result screen chosen by the TestType extra and closes this one.
 */
package com.mimeza.goalcountdown.widget;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.minelio.fast.FastActivity;
import com.minelio.fast.Tool;
import com.mimeza.goalcountdown.ConfigManager;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.Share;
import com.mimeza.goalcountdown.bean.CommonRetBean;
import com.mimeza.goalcountdown.bean.LikeViewsBean;
import com.mimeza.goalcountdown.databinding.WebActivityBinding;
import com.mimeza.goalcountdown.goods.StudyCenterBuyTool;
import com.mimeza.goalcountdown.test.ActivitySelfEvaluationResultHld;
import com.mimeza.goalcountdown.test.ActivitySelfEvaluationResultMbti;
import com.mimeza.goalcountdown.test.TestResultActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import fast.com.mimeza.mygoal.GoalManager;

import org.apache.http.util.EncodingUtils;

import retrofit2.Call;
import retrofit2.Response;

public class WebActivity extends FastActivity
{
    /**
     * Binding for web_activity, assigned at the start of initView; every later view access and
     * lifecycle method goes through it.
     */
    WebActivityBinding _bind;
    /**
     * Stays null until the purchase area is clicked; each click replaces it with a new tool.
     */
    private StudyCenterBuyTool studyCenterBuyTool = null;
    /**
     * Starts as an empty item, so a purchase click before getInfo's reply arrives passes this
     * empty item's list and ClassId to the tool.
     */
    private Net.ReqAsk.StudyCenterGoodsDetailItem _info = new Net.ReqAsk.StudyCenterGoodsDetailItem();
    private String orderId;
    private String title;
    /**
     * Defaults to the first literal that onEnd checks, so a test opened without a TestType extra
     * goes to TestResultActivity.
     */
    private String TestType="普通";
    /**
     * Stays 0 unless showTalk is true, so likes sent from other modes carry nid 0.
     */
    protected int _nid = 0;
    private int times = 0;

    @Override
    protected void initView(Bundle savedInstanceState) {
        _bind = DataBindingUtil.setContentView(this, R.layout.web_activity);
        Tool.fixHeadBar(_bind.headBar, this);
        _bind.btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        _bind.webView.getSettings().setJavaScriptEnabled(true);
        _bind.webView.getSettings().setMediaPlaybackRequiresUserGesture(false);

        // A missing extra means 1, the goal-setting mode. The extra is then removed from this
        // Intent, so any later read of it also gets the default.
        int eventType = getIntent().getIntExtra("EventType",1);
        {
            getIntent().removeExtra("EventType");
        }
        int classId = getIntent().getIntExtra("classId",0);
        orderId = getIntent().getStringExtra("orderId");
        String testType = getIntent().getStringExtra("TestType");
        if (testType != null) TestType = testType;

        // Mode 1 shows only the set-goal button. Any other mode shows the purchase area when
        // classId is positive and the comment trigger when it is not.
        if(eventType == 1) {
            _bind.setGoal.setVisibility(View.VISIBLE);
            _bind.write.setVisibility(View.GONE);
            _bind.llPurchase.setVisibility(View.GONE);
            _bind.setGoal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Resets the goal day before GoalManager opens its flow from this activity.
                    GoalManager.getInstance().resetGoalDay();
                    GoalManager.getInstance().enterCashGoal(WebActivity.this);
                }
            });
        }else{
                //从学习中心点击进来的选择购买相应数据
            if(classId > 0){
                _bind.llPurchase.setVisibility(View.VISIBLE);
                _bind.write.setVisibility(View.GONE);
                _bind.setGoal.setVisibility(View.GONE);
                getInfo(classId);
            }else{
                _bind.llPurchase.setVisibility(View.GONE);
                _bind.write.setVisibility(View.VISIBLE);
                _bind.setGoal.setVisibility(View.GONE);
            }
        }


        boolean isMyGoal = getIntent().getBooleanExtra("goalShow", false);
        int aid = getIntent().getIntExtra("aid", 0);
        getIntent().getBooleanExtra("isMyGoal", false);
        // The share button needs both the goalShow flag and a positive aid, because aid builds the
        // shared goal URL.
        if(isMyGoal && aid > 0)
        {
            _bind.btRight.setVisibility(View.VISIBLE);
            _bind.btRight.setOnClickListener(v -> {
                Share.showShareTextExDlg(WebActivity.this, "来这里，和志同道合的人，一起追梦！", "我正在" + getResources().getString(R.string.app_name) + "定了一个目标，快来围观吧！", ConfigManager.getInstance().getGoalShowUrl(aid));
            });
        }
        else
            _bind.btRight.setVisibility(View.GONE);

        _bind.llPurchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(WebActivity.this, R.style.BottomSheetDialog);
                // A new tool and a new sheet are built on every click, so the field always holds
                // the one that was opened last.
                studyCenterBuyTool = new StudyCenterBuyTool(WebActivity.this, true);
                studyCenterBuyTool.isBuy(true);
                studyCenterBuyTool.setTagGoods(_info.list);

                studyCenterBuyTool.setClassId(_info.ClassId);
                studyCenterBuyTool.setActivity(WebActivity.this);
                studyCenterBuyTool.setDialog(mBottomSheetDialog);
                mBottomSheetDialog.setContentView(studyCenterBuyTool);
                mBottomSheetDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                mBottomSheetDialog.setCancelable(true);
                mBottomSheetDialog.setCanceledOnTouchOutside(true);
                mBottomSheetDialog.show();
                // The tool's parent is the container that BottomSheetDialog wraps the content in;
                // making its background transparent shows the dialog style underneath. A failed
                // cast is only logged.
                try {
                    ((ViewGroup)studyCenterBuyTool.getParent()).setBackgroundResource(android.R.color.transparent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // The loading indicator stays up until onPageFinished sees progress 100. It is shown even
        // when no page is loaded.
        showLoading();

        if(Tool.isOkStr(getIntent().getStringExtra("url"))){
            // When isPost is 1, the url extra is not an address. It is turned into bytes and sent
            // as the POST body to the base test URL plus Evaluation/Test. The justTest bridge is
            // only added in this mode, so onEnd can only be reached from that page.
            if(getIntent().getIntExtra("isPost",0)==1){
                _bind.webView.addJavascriptInterface(new InJavaScriptLocalObj(), "justTest");
                String url = ConfigManager.getInstance().getBaseTestUrl()+"Evaluation/Test";
                _bind.webView.postUrl(url, EncodingUtils.getBytes(getIntent().getStringExtra("url"), "BASE64"));
            }else{
                _bind.webView.loadUrl(getIntent().getStringExtra("url"));
            }
        }else{
            // With no url extra, the activity itself is exposed to page script as gaokao. Only its
            // @JavascriptInterface methods can be called from script.
            _bind.webView.addJavascriptInterface(this, "gaokao");
        }
        title = getIntent().getStringExtra("title");
        _bind.title.setText(title);
        _bind.webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // onPageFinished can fire before the page is fully loaded, for example on
                // redirects, so the loading indicator is hidden only once progress reaches 100.
                if(_bind.webView.getProgress() == 100)
                    hideLoading();
            }
        });
        String adUrl = getIntent().getStringExtra("adUrl");
        if(Tool.isOkStr(adUrl))
        {
            // The package name is joined with an ampersand, so adUrl is expected to carry a query
            // string already. If url is also set, this later load replaces that one.
            _bind.webView.loadUrl(adUrl + "&pkgname=" + getPackageName());
        }

        boolean showTalk = getIntent().getBooleanExtra("showTalk", false);
        if(showTalk)
        {
            // The news id from this extra is used by both the reply and the like requests.
            _nid = getIntent().getIntExtra("nid", 0);
            _bind.talkNode.setVisibility(View.VISIBLE);
            _bind.write.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    _bind.inputNode.setVisibility(View.VISIBLE);
                }
            });
            _bind.btClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    _bind.inputNode.setVisibility(View.GONE);
                }
            });
            _bind.btShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Shares adUrl, not the page shown, with the intro extra as the text.
                    Share.showShareTextExDlg(WebActivity.this, _bind.title.getText().toString(), getIntent().getStringExtra("intro"), adUrl);
                }
            });
            _bind.btSend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Users who are not logged in are sent to DataManager's register prompt, and
                    // no request is made.
                    if( DataManager.getInstance().isLogin()) {
                        String content = _bind.content.getText().toString();
                        if(Tool.isOkStr(content))
                        {
                            Net.Req.ReqNewsReply body = new Net.Req.ReqNewsReply();
                            body.uid = DataManager.getInstance().getUserInfo().getId();
                            body.content = content;
                            body.nid = _nid;
                            Call<CommonRetBean> call =  NetManager.getInstance().create(Net.Req.class).newsReply(Net.java2Map(body));
                            call.enqueue(new NetManager.CallbackEx<CommonRetBean>() {
                                @Override
                                public void onOk(Call<CommonRetBean> call, Response<CommonRetBean> response) {
                                    CommonRetBean bean = response.body();
                                    // The review notice appears on every OK response. The input
                                    // panel and keyboard close only when the body reports success.
                                    WebActivity.this.tip("评论正在审核中");
                                    if(bean.isRet_success())
                                    {
                                        _bind.inputNode.setVisibility(View.GONE);
                                        Tool.hideKeyboard(WebActivity.this);//关闭键盘
                                    }
                                }

                                @Override
                                public void onFailed() {

                                }
                            });
                        }
                        else
                            WebActivity.this.tip("留言内容不能为空！");
                    } else {
                        DataManager.wantUserToRegist(WebActivity.this);
                    }
                }
            });
        }
        _bind.btLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if( DataManager.getInstance().isLogin()) {
                    Net.ReqAsk.ReqLikeViewsBean body = new Net.ReqAsk.ReqLikeViewsBean();
                    // Both ids are turned into strings by joining them to an empty string.
                    body.uid = ""+DataManager.getInstance().getUserInfo().getId();
                    body.nid = ""+_nid;
                    NetManager.getInstance().create(Net.ReqAsk.class).Like(Net.java2Map(body)).enqueue(new NetManager.CallbackEx<LikeViewsBean>() {
                        @Override
                        public void onOk(Call<LikeViewsBean> call, Response<LikeViewsBean> response) {
                            // Shows the server's ret_msg whether the like succeeded or not.
                            Tool.Tip(response.body().getRet_msg(), WebActivity.this);
                        }

                        @Override
                        public void onFailed() {

                        }
                    });
                } else {
                    DataManager.wantUserToRegist(WebActivity.this);
                }
            }
        });
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Reloads the page and then pauses the WebView each time the activity goes to the
        // background.
        _bind.webView.reload();
        _bind.webView.onPause();
    }
    @Override
    public void onResume()
    {
        super.onResume();
        _bind.webView.onResume();
    }
    @Override
    public void onDestroy()
    {
        // The WebView is stopped and destroyed before super.onDestroy runs.
        _bind.webView.stopLoading();
        _bind.webView.destroy();
        super.onDestroy();
    }

    @JavascriptInterface
    public void goToSetting() {
    }

    private void getInfo(int classId) {
        Net.ReqAsk.ReqStudyCenterGoodsDetail body = new Net.ReqAsk.ReqStudyCenterGoodsDetail();
        body.ClassId = classId;
        if (DataManager.getInstance().isLogin()) {
            // A visitor who is not logged in gets a request with no uid.
            body.uid = DataManager.getInstance().getUserInfo().getId();
        }
        Call<Net.ReqAsk.BackStudyCenterGoodsDetail> call = NetManager.getInstance().create(Net.ReqAsk.class).GetShopPlanInfo(Net.java2Map(body));
        call.enqueue(new NetManager.CallbackEx<Net.ReqAsk.BackStudyCenterGoodsDetail>() {
            @Override
            public void onOk(Call<Net.ReqAsk.BackStudyCenterGoodsDetail> call, Response<Net.ReqAsk.BackStudyCenterGoodsDetail> response) {
                // Only an HTTP 200 reply with a non-empty ret_data changes _info, and only its
                // first item is kept. Anything else leaves the earlier value in place.
                if (200 == response.code()) {
                    Net.ReqAsk.BackStudyCenterGoodsDetail resp = response.body();
                    if (resp.ret_data != null && resp.ret_data.size() > 0) {
                        Net.ReqAsk.StudyCenterGoodsDetailItem info = resp.ret_data.get(0);
                        _info = info;
                    }
                }
            }

            @Override
            public void onFailed() {

            }
        });
    }

    @Override
    protected void refresh() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is used only for request code 9928 with RESULT_OK. If the purchase sheet was
        // never opened, the tool is null and nothing is sent.
        if (requestCode == 9928 && resultCode == Activity.RESULT_OK) {
            if (studyCenterBuyTool != null) {
                // Finishes the purchase on the tool instance that the last purchase click created.
                studyCenterBuyTool.sendBuy();
            }
        }
    }

    /**
     * JS调用android的方法
     */
    final class InJavaScriptLocalObj {

        /**
         * Called from page script through the justTest bridge; each matching branch passes orderId
         * and title on to the result screen.
         */
        @JavascriptInterface
        public void onEnd() {
            // TestType holds the "TestType" extra read in initView, which replaces the field's
            // initial value when present. Only these three literal values open a result screen; any other value
            // leaves this activity open.
            if(TestType.equals("普通")){
                Intent intent = new Intent(WebActivity.this, TestResultActivity.class);
                intent.putExtra("orderId", orderId);
                intent.putExtra("title", title);
                startActivity(intent);
                finish();
            }else if(TestType.equals("MBTI")){
                Intent intent = new Intent(WebActivity.this, ActivitySelfEvaluationResultMbti.class);
                intent.putExtra("orderId", orderId);
                intent.putExtra("title", title);
                startActivity(intent);
                finish();
            }else if(TestType.equals("霍兰德职业兴趣")){
                Intent intent = new Intent(WebActivity.this, ActivitySelfEvaluationResultHld.class);
                intent.putExtra("orderId", orderId);
                intent.putExtra("title", title);
                startActivity(intent);
                finish();
            }


        }


    }

}
