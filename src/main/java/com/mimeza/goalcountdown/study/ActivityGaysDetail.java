/*
 * Shows one question in full: the extras passed in by the caller supply the body HTML, title,
 * author header and like count, and the replies are fetched from the server into an
 * AskDetailAdapter. initView reads the extras, then webSetting renders the body in a WebView and
 * bottomClick wires the back, share, like and comment controls, all keyed by the qid field.
 * sendGetDetail runs on every onResume and on refresh(), always asking for page 1 with a limit of
 * 1000. Its result fills the reply list and sets the like icon. Liking goes to the server only for
 * a logged-in user; anyone else is sent to registration.
 */
package com.mimeza.goalcountdown.study;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.minelio.fast.FastActivity;
import com.minelio.fast.Tool;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.Share;
import com.mimeza.goalcountdown.bean.CommonRetBean;
import com.mimeza.goalcountdown.databinding.ActivityGasDetailBinding;

import fast.com.mimeza.mygoal.GoalManager;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

 public class ActivityGaysDetail extends FastActivity {

    /**
     * Generated binding for activity_gas_detail; every view in this screen is reached through it.
     */
    protected ActivityGasDetailBinding _binding;
    /**
     * Gets a back-reference to this activity through its _gaysDetails field in initView.
     */
    AskDetailAdapter _adapter;
    /**
     * Question id from the "qid" extra, 0 when absent; it keys the detail request, the like
     * request, the share URL and the reply intent.
     */
    private int qid;
    /**
     * Comment popup, created on the first showPop call and reused on later ones.
     */
    private BaseSelectPopupWindow popWiw;

    @Override
    protected void initView(Bundle savedInstanceState) {
        _binding = DataBindingUtil.setContentView(this, R.layout.activity_gas_detail);

        // The remaining extras are read once here; a later onResume refetches only the replies,
        // not the header or body.
        qid = getIntent().getIntExtra("qid",0);
        String htmlString = getIntent().getStringExtra("html");
        String title = getIntent().getStringExtra("title");
        String question = getIntent().getStringExtra("question");
        String createTime = getIntent().getStringExtra("createTime");
        String avator = getIntent().getStringExtra("Avator");
        String nikeName = getIntent().getStringExtra("NikeName");
        getIntent().getIntExtra("State",0);
        int like = getIntent().getIntExtra("Like",0);
        // The count replaces the layout's text only when positive, so 0 or a missing extra leaves
        // the layout default showing.
        if (like>0){
            _binding.likeNum.setText(like+"");
        }

        // Loads the author's avatar into headImage from the "Avator" extra.
        GoalManager.getInstance().refreshHead(this, _binding.headImage, avator);
        _binding.headName.setText(nikeName);
        _binding.headTime.setText(createTime);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        _binding.recyclerView.setLayoutManager(layoutManager);
        _adapter = new AskDetailAdapter(this);
        _adapter._gaysDetails = this;
        _binding.recyclerView.setNestedScrollingEnabled(false);
        _binding.recyclerView.setAdapter(_adapter);

        // Both calls must follow setContentView above, since they reach views through _binding.
        webSetting(htmlString,title);
        bottomClick(qid,question);

    }


    /**
     * Sets the title, shows the loading indicator and loads the wrapped body as an in-memory page;
     * the loading indicator is hidden only by the page-finished callback below.
     */
    private void webSetting(String htmlString, String title) {
        _binding.title.setText(title);
        //运行JavaScript
        showLoading();
        // JavaScript is on so the javascript: URL sent by imgReset can run in the page.
        _binding.webView.getSettings().setJavaScriptEnabled(true);
        // SINGLE_COLUMN layout together with a wide viewport lets the body text reflow to the
        // screen width.
        _binding.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        _binding.webView.getSettings().setUseWideViewPort(true);

        // Html.fromHtml(...).toString() keeps only text. Real tags are dropped, and escaped markup
        // such as "&lt;p&gt;" becomes a real <p> tag in the page. The viewport meta pins the width
        // to the device and turns off zooming.
        String data = "<html><head><meta http-equiv=\"Content-Security-Policy\" content=\"script-src 'none'\"></head><header><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\"><style type=\"text/css\"> </style></header><body>"
                + Html.fromHtml(Tool.getOkStr(htmlString)).toString()
                + "</body></html>";
        // With a null base URL the page has no origin of its own, so relative links or images in
        // the body have nothing to resolve against.
        _binding.webView.loadDataWithBaseURL(null, data, "text/html","utf-8", null);

        _binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                // Each new page load shows the loading indicator again; it is cleared below only
                // once loading completes.
                showLoading();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Images are resized and loading hidden only when progress reports 100; a finish
                // reported at a lower value leaves the indicator up.
                if (_binding.webView.getProgress() == 100){
                    imgReset();
                    hideLoading();
                }
            }
        });
    }


    /**
     * Builds the popup once, then on each call dims the window to 0.5 alpha, forces the soft
     * keyboard, wires the input and send controls, shows the popup at the bottom and restores full
     * alpha when it is dismissed.
     */
    private void showPop() {
        if (popWiw == null) {
            popWiw = new BaseSelectPopupWindow(this,R.layout.edit_data);
            popWiw.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            popWiw.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            popWiw.setShowTitle(false);
        }
        popWiw.bgAlpha(this, 0.5f);
        popWiw.setFocusable(true);
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard up even though the popup has only just been created and
        // has no focused view yet.
        imm.toggleSoftInput(0,InputMethodManager.SHOW_FORCED);

        Button send = popWiw.getContentView().findViewById(R.id.btn_send);
        EditText edt = popWiw.getContentView().findViewById(R.id.edt_content);
        popWiw.openKeyboard();
        edt.setFocusable(true);
        edt.setFocusableInTouchMode(true);
        edt.requestFocus();
        edt.setHint("输入你想评论的内容");
        // Single-line text class combined with IME_ACTION_SEND gives the keyboard a send key
        // instead of a newline key.
        edt.setInputType(InputType.TYPE_CLASS_TEXT);
        edt.setImeOptions(EditorInfo.IME_ACTION_SEND);
        edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The button tracks emptiness without trimming, so "  " enables it; pressing it
                // then does nothing, because the click handler trims to an empty string.
                if (TextUtils.isEmpty(edt.getText())) {
                    send.setEnabled(false);
                } else {
                    send.setEnabled(true);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Fires on the IME send action or a hardware Enter; returning true consumes the
                // event even when the text is blank, so the popup stays open.
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    if (!TextUtils.isEmpty(edt.getText().toString().trim())) {
                        String content = edt.getText().toString().trim();
                        replyDynamic("输入你想评论的内容",content);
                        edt.setHint("输入你想评论的内容");
                        popWiw.dismiss();
                    }
                    return true;
                }
                return false;
            }
        });
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(edt.getText().toString().trim())) {
                    String content = edt.getText().toString().trim();
                    replyDynamic("输入你想评论的内容",content);
                    edt.setText("输入你想评论的内容");
                    popWiw.dismiss();
                }
            }
        });
        popWiw.setTitle("回复输入你想评论的内容");
        // backHome only supplies the window token; the popup is placed at the bottom centre of the
        // screen.
        popWiw.showAtLocation(_binding.backHome, (Gravity.CENTER | Gravity.BOTTOM), 0, 0);
        popWiw.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the 0.5 dimming applied when the popup was shown.
                popWiw.bgAlpha(ActivityGaysDetail.this, 1f);
            }
        });
    }

    /**
     * Wires the bottom bar. qid and question are captured by the listeners, so they must already
     * be read from the intent.
     */
    private void bottomClick(int qid, String question) {
        _binding.backHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        _binding.llComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPop();
            }
        });
        _binding.shareViews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link is built from qid, e.g. qid 42 gives
                // "System/Question/ShareStudyFriend?qid=42" expanded by getFullUrl.
                Share.showShareTextExDlg(ActivityGaysDetail.this,"只想与你分享有趣的内容","这个内容不简单，点我查看吧。", GoalManager.getInstance().getFullUrl("System/Question/ShareStudyFriend?qid="+qid));
            }
        });
        _binding.btnZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DataManager.getInstance().isLogin()){
                    Net.ReqAsk.ReqAskLikeQuestion asd = new Net.ReqAsk.ReqAskLikeQuestion();
                    asd.qid = qid;
                    // The request carries the user id as a string and sends the login token as a
                    // separate argument.
                    asd.uid = DataManager.getInstance().getUserInfo().getId() + "";

                    NetManager.getInstance().create(Net.ReqAsk.class).likeQuestion(Net.java2Map(asd), DataManager.getInstance().getUserInfo().getToken()).enqueue(new NetManager.CallbackEx<CommonRetBean>() {
                        @Override
                        public void onOk(Call<CommonRetBean> call, Response<CommonRetBean> response) {
                            // Only HTTP 200 is handled: the server message is shown whether or not
                            // the like succeeded, and the icon switches to liked only on success.
                            if (200 == response.code()) {
                                CommonRetBean ask = response.body();
                                Tool.Tip(ask.getRet_msg(), ActivityGaysDetail.this);
                                if (ask.isRet_success()) {
                                    _binding.ivZan.setBackgroundResource(R.drawable.bottom_like2);

                                }
                            }
                        }

                        @Override
                        public void onFailed() {

                        }
                    });
                }else {
                    DataManager.wantUserToRegist(ActivityGaysDetail.this);
                }
            }
        });
        // Opens ActivityAskReply with the question id, the question text passed through getOkStr,
        // and bReplyQuestion set to true.
        _binding.llComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivityGaysDetail.this,ActivityAskReply.class);
                intent.putExtra("qid",qid);
                intent.putExtra("content", Tool.getOkStr(question));
                intent.putExtra("bReplyQuestion",true);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void refresh() {
        sendGetDetail(1);
    }
    @Override
    public void onResume() {
        super.onResume();
        sendGetDetail(1);
    }
    /**
     * The page argument is sent as a string; callers in this class always pass 1.
     */
    public void sendGetDetail(int page) {
        Map req = new HashMap<>();
        req.put("qid", "" + qid);
        // A limit of 1000 is meant to bring every reply back in a single page.
        req.put(Net.ReqAsk.ReqAakMainList.limit, "" + 1000);
        req.put(Net.ReqAsk.ReqAakMainList.page, "" + page);
        // A raw Map carries this Boolean alongside the String values.
        req.put("ex", true);

        // The user id is added only when logged in, so guests request the same list without it.
        if (DataManager.getInstance().isLogin()) {
            req.put("uid", DataManager.getInstance().getUserInfo().getId() + "");
        }
        showLoading();
        NetManager.getInstance().create(Net.ReqAsk.class)
                .getAskDetail(req).enqueue(new NetManager.CallbackEx<AskReplyDetailBean>() {
            @Override
            public void onOk(Call<AskReplyDetailBean> call, Response<AskReplyDetailBean> response) {
                hideLoading();
                if (200 == response.code()) {
                    AskReplyDetailBean t = response.body();
                    // A null or empty result leaves the adapter and the like icon as they were.
                    if (t.getRet_data() == null || t.getRet_data().size() <= 0)
                        return;
                    _adapter.reresh(t);
                    // The first item's state picks the icon: 0 shows the unliked drawable, any
                    // other value shows the liked one.
                    if (t.getRet_data().get(0).getState() == 0){
                        _binding.ivZan.setBackgroundResource(R.drawable.bottom_like1);
                    }else {
                        _binding.ivZan.setBackgroundResource(R.drawable.bottom_like2);
                    }
                }
            }

            @Override
            public void onFailed() {
                hideLoading();
            }
        });
    }

    private void replyDynamic(String widgetMsg, String content) {

    }
    /**
     * Injects a script that caps every img at 90% of its container's width and sets its height to
     * auto, so wide images fit while keeping their aspect ratio.
     */
    private void imgReset()
    {

        _binding.webView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++) " +
                " {" +
                "var img = objs[i];       " +
                "    img.style.maxWidth = '90%'; img.style.height = 'auto';  " +
                "}" +
                "})()");
    }

}
