/*
 * Shows one study-center goods page, chosen by the classId in the Intent, and lets the user buy
 * it. initView starts the detail request and the buyer request together. refresh fills the texts,
 * renders the intro HTML in the WebView and uses refreshBuy to choose which buy or learn controls
 * are visible; refreshBuyer feeds buyer names to the marquee. A purchase goes through buy when
 * IntegralCount covers the point price; otherwise it goes through PayActivity and then buyEx on
 * its result. Type 3 goods open a StudyCenterBuyTool bottom sheet instead, and _info holds the
 * detail that all these paths read.
 */
package com.mimeza.goalcountdown.newStudy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minelio.fast.FastActivity;
import com.minelio.fast.Tool;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.goods.StudyCenterBuyTool;
import com.mimeza.goalcountdown.my.PayActivity;
import com.gongwen.marqueen.SimpleMarqueeView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class ActivityStudyCenterBuy extends FastActivity {
    @BindView(R.id.webView)
    WebView _webView;

    @BindView(R.id.btBuy)
    View _btBuy;

    @BindView(R.id.btBuyByVip)
    View _btBuyByVip;

    @BindView(R.id.buyer)
    SimpleMarqueeView _buyer;

    @BindView(R.id.buyNum)
    TextView _buyNum;

    @BindView(R.id.price)
    TextView _price;

    @BindView(R.id.needPoint)
    TextView _needPoint;

    @BindView(R.id.unBuyNode)
    View _unBuyNode;

    @BindView(R.id.btLearn)
    TextView _btLearn;

    @BindView(R.id.rlType2)
    RelativeLayout _rlType2;

    @BindView(R.id.rlType3)
    RelativeLayout _rlType3;

    @BindView(R.id.priceType3)
    TextView _priceType3;

    /**
     * A new tool is created each time a sheet opens. onActivityResult passes the 9928 result to
     * the most recent one.
     */
    private StudyCenterBuyTool studyCenterBuyTool = null;
    @BindView(R.id.lessonTip)
    TextView _lessonTip;

    @BindView(R.id.title)
    TextView _title;

    @BindView(R.id.jieSaoTitle)
    TextView _jieSaoTitle;

    @BindView(R.id.lessonTitle)
    TextView _lessonTitle;

    @BindView(R.id.lessonIntroduce)
    TextView _lessonIntroduce;

    /**
     * Starts as an empty item so that the click handlers can read it before getInfo answers.
     * refresh replaces it with the item from the server.
     */
    private Net.StudyCenter.StudyCenterGoodsDetailItem _info = new Net.StudyCenter.StudyCenterGoodsDetailItem();
    /**
     * Read from the "classId" extra, with -1 as the default.
     */
    public int _classId;
    /**
     * Counts buyEx attempts made from payment results. sendReq stops after four.
     */
    private int nowReqTime = 0;

    /**
     * Requests the goods detail, sending uid only when a user is logged in. Only the first element
     * of ret_data is shown, and a null or empty list leaves the page as it was.
     */
    public void getInfo() {
        showLoading();
        Net.StudyCenter.ReqStudyCenterGoodsDetail req = new Net.StudyCenter.ReqStudyCenterGoodsDetail();
        req.ClassId = _classId;
        if (DataManager.getInstance().isLogin()) {
            req.uid = DataManager.getInstance().getUserInfo().getId() + "";
        }
        Net.StudyCenter studyCenter = NetManager.getInstance().create(Net.StudyCenter.class);
        Map<String, Object> params = Net.java2Map(req);
        Call<Net.StudyCenter.BackStudyCenterGoodsDetail> call = studyCenter.GetShopPlanInfo(params);

        call.enqueue(new NetManager.CallbackEx<Net.StudyCenter.BackStudyCenterGoodsDetail>() {
            @Override
            public void onOk(Call<Net.StudyCenter.BackStudyCenterGoodsDetail> call, Response<Net.StudyCenter.BackStudyCenterGoodsDetail> response) {
                if (200 == response.code()) {
                    Net.StudyCenter.BackStudyCenterGoodsDetail back = response.body();
                    if (back.ret_data != null && back.ret_data.size() > 0) {
                        Net.StudyCenter.StudyCenterGoodsDetailItem info = back.ret_data.get(0);
                        refresh(info);
                    }
                }
            }

            // A failed detail request does nothing here. The loading indicator is hidden by
            // getBuyer's callback or by the WebView progress instead.
            @Override
            public void onFailed() {

            }
        });
    }

    /**
     * Loads the buyer list. Its callback hides the loading indicator on success and on failure,
     * but the marquee is filled only on HTTP 200.
     */
    private void getBuyer() {
        Net.StudyCenter studyCenter = NetManager.getInstance().create(Net.StudyCenter.class);
        Call<Net.StudyCenter.BackStudyCenterBuyer> call = studyCenter.getStudyCenterBuyer(_classId);

        call.enqueue(new NetManager.CallbackEx<Net.StudyCenter.BackStudyCenterBuyer>() {
            @Override
            public void onOk(Call<Net.StudyCenter.BackStudyCenterBuyer> call, Response<Net.StudyCenter.BackStudyCenterBuyer> response) {
                hideLoading();
                if (200 == response.code()) {
                    Net.StudyCenter.BackStudyCenterBuyer back = response.body();
                    refreshBuyer(back.ret_data);
                }
            }

            @Override
            public void onFailed() {
                hideLoading();
            }
        });
    }

    /**
     * Pays with points. On success it marks _info as paid, stores the returned ret_count as the
     * new IntegralCount, saves the user config and switches the controls to the bought state. On
     * refusal it only shows ret_msg. onBuy calls it only after isLogin is true.
     */
    private void buy() {
        showLoading();
        Net.StudyCenter.ReqStudyCenterGoodsDetail req = new Net.StudyCenter.ReqStudyCenterGoodsDetail();
        req.uid = DataManager.getInstance().getUserInfo().getId();
        req.ClassId = _classId;
        Net.StudyCenter studyCenter = NetManager.getInstance().create(Net.StudyCenter.class);
        Map<String, Object> params = Net.java2Map(req);
        Call<Net.StudyCenter.back> call = studyCenter.buyPlan(params);

        call.enqueue(new NetManager.CallbackEx<Net.StudyCenter.back>() {
            @Override
            public void onOk(Call<Net.StudyCenter.back> call, Response<Net.StudyCenter.back> response) {
                hideLoading();
                if (200 == response.code()) {
                    Net.StudyCenter.back back = response.body();
                    if (back.ret_success) {
                        _info.IsPay = true;
                        DataManager.getInstance().getUserInfo().IntegralCount = back.ret_count;
                        DataManager.getInstance().saveUserConfig(ActivityStudyCenterBuy.this);
                        Tool.Tip(back.ret_msg, ActivityStudyCenterBuy.this);
                        refreshBuy(true);
                    } else {
                        Tool.Tip(back.ret_msg, ActivityStudyCenterBuy.this);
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
     * Confirms a purchase after an external payment, using the same request as buy but through
     * buyPlanEx. On success it calls reLogin instead of writing IntegralCount locally.
     */
    private void buyEx() {
        showLoading();
        Net.StudyCenter.ReqStudyCenterGoodsDetail req = new Net.StudyCenter.ReqStudyCenterGoodsDetail();
        req.uid = DataManager.getInstance().getUserInfo().getId();
        req.ClassId = _classId;
        Net.StudyCenter studyCenter = NetManager.getInstance().create(Net.StudyCenter.class);
        Map<String, Object> params = Net.java2Map(req);
        Call<Net.StudyCenter.back> call = studyCenter.buyPlanEx(params);

        call.enqueue(new NetManager.CallbackEx<Net.StudyCenter.back>() {
            @Override
            public void onOk(Call<Net.StudyCenter.back> call, Response<Net.StudyCenter.back> response) {
                hideLoading();
                if (200 == response.code()) {
                    Net.StudyCenter.back back = response.body();
                    if (back.ret_success) {
                        _info.IsPay = true;
                        Tool.Tip(back.ret_msg, ActivityStudyCenterBuy.this);
                        refreshBuy(true);
                        DataManager.getInstance().reLogin(ActivityStudyCenterBuy.this);
                    } else {
                        Tool.Tip(back.ret_msg, ActivityStudyCenterBuy.this);
                    }
                }
            }

            @Override
            public void onFailed() {
                hideLoading();
            }
        });
    }

    @OnClick(R.id.btBack)
    void onBack() {
        finish();
    }

    //购买用品
    @OnClick(R.id.rlBuyTools)
    void onBuyTools() {
        // Opens the tools sheet with true passed to the constructor and no price set. The Type 3
        // path in onBuy differs: it uses the BottomSheetDialog style and sets a point price.
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        studyCenterBuyTool = new StudyCenterBuyTool(this, true);
        studyCenterBuyTool.isBuy(true);
        studyCenterBuyTool.setClassId(_info.ClassId);
        studyCenterBuyTool.setTagGoods(_info.list);
        studyCenterBuyTool.setActivity(this);
        studyCenterBuyTool.setDialog(dialog);
        dialog.setContentView(studyCenterBuyTool);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        //设置背景
        try {
            // Clears the background of the container that holds the tool view, so only the tool's
            // own background shows. If the parent is not a ViewGroup or the call fails, the
            // exception is only logged.
            ViewGroup parent = (ViewGroup) studyCenterBuyTool.getParent();
            parent.setBackgroundResource(android.R.color.transparent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.btBuy)
    void onBuy() {

        // Type 3 goods go through the tool sheet whether or not the user is logged in. The method
        // returns before reaching the point purchase below.
        if (_info.Type == 3) {
            BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);
            studyCenterBuyTool = new StudyCenterBuyTool(this, false);
            studyCenterBuyTool.isBuy(true);
            studyCenterBuyTool.setClassId(_info.ClassId);
            studyCenterBuyTool.setTagGoods(_info.list);
            // The point price is Price times proportionPoint, rounded up. For example, Price 3.5
            // with proportionPoint 3 gives ceil(10.5) = 11.
            int price = (int) Math.ceil(_info.Price * DataManager.getInstance().getUserInfo().proportionPoint);
            studyCenterBuyTool.setPrice(price);
            studyCenterBuyTool.setActivity(this);
            studyCenterBuyTool.setDialog(dialog);
            dialog.setContentView(studyCenterBuyTool);
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
            //设置背景
            try {
                ViewGroup parent = (ViewGroup) studyCenterBuyTool.getParent();
                parent.setBackgroundResource(android.R.color.transparent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }

        if (DataManager.getInstance().isLogin()) {
            int price = (int) Math.ceil(_info.Price * DataManager.getInstance().getUserInfo().proportionPoint);
            // With enough points the purchase is made directly. Otherwise PayActivity opens for
            // the cash price rounded up to a whole number, and a successful result for request
            // 9927 leads to buyEx.
            if (DataManager.getInstance().getUserInfo().IntegralCount >= price) {
                buy();
            } else {
                Intent i = new Intent(this, PayActivity.class);
                i.putExtra("num", (int) Math.ceil(_info.Price));
                i.putExtra("goodName", "金额");
                i.putExtra("orderType", 5);
                i.putExtra("orderReason", 1002);
                startActivityForResult(i, 9927);
            }
        } else {
            // A user who is not logged in gets no purchase attempt.
            DataManager.wantUserToRegist(this);
        }
    }

    @OnClick(R.id.btLearn)
    void onLearn() {
        // Opens the video page only for paid goods whose Type is not 1. In every other case the
        // tap does nothing.
        if (_info.IsPay && _info.Type != 1) {
            Intent i = new Intent(this, ActivityStudyCenterVideo.class);
            i.putExtra("id", _classId);
            i.putExtra("title", _info.ShopName);
            startActivity(i);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_study_center_buy);
        ButterKnife.bind(this);

        // Only positive ids start the two requests; a missing extra gives -1.
        _classId = getIntent().getIntExtra("classId", -1);

        if (_classId > 0) {
            getInfo();
            getBuyer();
        }

        // The loading indicator is shown even though the requests are already queued. It is hidden
        // by the getBuyer callback or by the WebView reaching full progress.
        showLoading();
    }

    @Override
    protected void refresh() {

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    protected void setStudyToolTitle() {
        _title.setText("商品详情");
        _jieSaoTitle.setText("商品介绍");
    }

    void refresh(Net.StudyCenter.StudyCenterGoodsDetailItem info) {
        _info = info;
        _lessonTitle.setText(Tool.getOkStr(info.ShopName));
        _lessonTip.setText(Tool.getOkStr(info.StageName));
        // A non-positive PayCount is shown as 9, and the item itself is changed to 9.
        if (info.PayCount <= 0) {
            info.PayCount = 9;
        }
        _buyNum.setText(String.format("已有%s人购买", Tool.addComma(info.PayCount + "")));

        try {
            String intro = info.Intro;
            // Intro arrives URL-encoded. decode turns %XX escapes back into UTF-8 text and '+'
            // into spaces before the text is loaded as HTML.
            intro = URLDecoder.decode(intro, "utf-8");
            _webView.loadDataWithBaseURL("", intro, "text/html; charset=UTF-8", null, "");
            _webView.getSettings().setJavaScriptEnabled(true);
            _webView.setWebChromeClient(new WebChromeClient() {

                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    // At progress 99 or above, the image-scaling script is injected and loading is
                    // hidden.
                    if (newProgress >= 99) {
                        imgReset();
                        hideLoading();
                    } else {
                        DataManager.wantUserToRegist(ActivityStudyCenterBuy.this);
                    }
                }
            });
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        _price.setText("￥" + info.Price);
        _priceType3.setText("￥" + info.Price);
        // %.0f rounds to the nearest whole number, so 10.4 is shown as 10, while onBuy compares
        // points against the rounded-up value, 11.
        _needPoint.setText(String.format("(%.0f升学豆)", info.Price * DataManager.getInstance().getUserInfo().proportionPoint));
        refreshBuy(info.IsPay);
        // Users who are logged in and whose type passes Tool.isVip lose the plain buy button.
        // Everyone else sees it.
        if (DataManager.getInstance().isLogin() && Tool.isVip(DataManager.getInstance().getUserInfo().getUserType())) {
            _btBuy.setVisibility(View.GONE);
        } else {
            _btBuy.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The bought state shows the learn button and hides the unbought node. The unbought state
     * shows that node with the VIP buy button. The Type 3 block runs last so that it overrides
     * both states. It keeps the unbought node visible, makes the VIP button INVISIBLE so it still
     * takes its space, shows the type-3 price row and switches the titles to goods wording.
     */
    private void refreshBuy(boolean isBuy) {
        if (isBuy) {
            _unBuyNode.setVisibility(View.GONE);
            _btLearn.setVisibility(View.VISIBLE);
            _rlType2.setVisibility(View.VISIBLE);
            _rlType3.setVisibility(View.GONE);
        } else {
            _unBuyNode.setVisibility(View.VISIBLE);
            _btBuyByVip.setVisibility(View.VISIBLE);
            _rlType2.setVisibility(View.VISIBLE);
            _btLearn.setVisibility(View.GONE);
            _rlType3.setVisibility(View.GONE);
        }
        if (_info != null && _info.Type == 3) {
            _unBuyNode.setVisibility(View.VISIBLE);
            _btBuyByVip.setVisibility(View.INVISIBLE);
            _btLearn.setVisibility(View.GONE);
            _rlType2.setVisibility(View.GONE);
            _rlType3.setVisibility(View.VISIBLE);
            setStudyToolTitle();
        }
    }

    //刷新购买者
    void refreshBuyer(ArrayList<Net.StudyCenter.BackStudyCenterBuyerItem> data) {
        // A null list leaves the marquee untouched. An empty list still installs a factory with no
        // entries.
        if (data != null) {
            List<String> content = new ArrayList<>();
            String txt = "";
            for (int i = 0; i < data.size(); ++i) {
                Net.StudyCenter.BackStudyCenterBuyerItem item = data.get(i);
                // Each buyer becomes one marquee row. Tool.getOkNick and Tool.getOkStr are applied
                // to NikeName before formatting.
                content.add(String.format("%s 已购买          ", Tool.getOkStr(Tool.getOkNick(item.NikeName))));
                txt += String.format("%s 已购买     ", Tool.getOkStr(Tool.getOkNick(item.NikeName)));
            }

            SimpleMF marqueeFactory = new SimpleMF(this);
            marqueeFactory.setData(content);
            _buyer.setMarqueeFactory(marqueeFactory);
            _buyer.startFlipping();
            _buyer.setInAndOutAnim(R.anim.in_bottom, R.anim.out_top);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The marquee flips between onStart and onStop, so it does not animate while the activity
        // is not visible.
        _buyer.startFlipping();
    }

    @Override
    public void onStop() {
        super.onStop();
        _buyer.stopFlipping();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 9927 is the PayActivity request started in onBuy. A successful payment is then confirmed
        // through sendReq and buyEx.
        if (requestCode == 9927 && resultCode == RESULT_OK) {
            sendReq();
        }

        // A RESULT_OK for 9928 is passed to the most recently created StudyCenterBuyTool through
        // sendBuy.
        if (requestCode == 9928 && resultCode == RESULT_OK) {
            studyCenterBuyTool.sendBuy();
        }
    }

    //向服务器发送请求
    private void sendReq() {
        // Each successful payment result may call buyEx, but only the first four in this
        // activity's lifetime do. Later results are ignored.
        if (nowReqTime < 4) {
            buyEx();
            nowReqTime++;
        }
    }

    private void imgReset() {
        // The injected script caps every img at 90% width and sets its height to auto so the
        // aspect ratio is kept. It needs the JavaScript that refresh turns on before loading.
        _webView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "var img = objs[i];      " +
                " img.style.maxWidth = '90%'; img.style.height = 'auto';  " +
                "}" +
                "})()");
    }

}
