/*
 * Renders and drives a purchase panel for a study-center item: it inflates its own layout, binds
 * the widgets, and lets the user pick a variant, set a quantity, opt into a point deduction and
 * enter shipping details. Selecting a variant, in setTagGoods or setGoods, writes the shared
 * fields num, typeid, index and dikouNum/userpoint. buy() and sendBuy() later read those fields to
 * price and submit the order, so a variant list must be supplied before either runs. sendBuy()
 * posts the order and, on success, chains into modify() to store the shipping details under the
 * returned ticket id. isBuy() and refresh() switch the same layout between an editable purchase
 * form and a read-only view of an existing order.
 */
package com.mimeza.goalcountdown.goods;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minelio.fast.LoadingDlg;
import com.minelio.fast.Tool;
import com.bumptech.glide.Glide;
import com.mimeza.goalcountdown.ConfigManager;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.my.PayActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import fast.com.mimeza.mygoal.tags.FlowLayout;
import fast.com.mimeza.mygoal.tags.TagAdapter;
import fast.com.mimeza.mygoal.tags.TagFlowLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class StudyCenterBuyTool extends LinearLayout {

    @BindView(R.id.ivGoods)
    ImageView ivGoods;
    @BindView(R.id.priseNow)
    TextView priseNow;
    @BindView(R.id.tvYuanJia)
    TextView oldPrice;
    @BindView(R.id.selectNow)
    TextView selectNow;
    @BindView(R.id.btBuy)
    View _btBuy;

    @BindView(R.id.btSure)
    View _btSure;

    @BindView(R.id.buyNode)
    View _buyNode;

    @BindView(R.id.dhlNode)
    View _dhlNode;

    @BindView(R.id.btAdd)
    View _btAdd;

    @BindView(R.id.dhl)
    EditText _dhl;

    @BindView(R.id.btDec)
    View _btDec;

    @BindView(R.id.buyNum)
    EditText _buyNum;

    @BindView(R.id.name)
    EditText _name;
    @BindView(R.id.tel)
    EditText _tel;
    @BindView(R.id.address)
    EditText _address;
    @BindView(R.id.moreInfo)
    EditText _moreInfo;
    @BindView(R.id.id_flowlayout)
    TagFlowLayout id_flowlayout;
    @BindView(R.id.tvKuCun)
    TextView tvKuCun;
    @BindView(R.id.goodSelect)
    LinearLayout _goodSelect;
    @BindView(R.id.cbDiKou)
    CheckBox cbDiKou;
    @BindView(R.id.tvDiKou)
    TextView tvDiKou;
    /**
     * Set only by the two-argument constructor; the other constructors leave it false.
     */
    boolean isWeb = false;
    /**
     * Unit price of the selected variant, in yuan; buy() multiplies it by the quantity.
     */
    float num = 0;
    /**
     * Position of the selected tag; the tag click listener and the deduction listeners read the
     * same value, so they always agree.
     */
    private int index = 0;
    /**
     * Yuan deducted when the checkbox is on, equal to the variant's point count divided by 100; it
     * is written only when the box becomes checked.
     */
    float dikouNum = 0F;
    /**
     * Id of the selected GoodsBean, sent as typeid in sendBuy().
     */
    int typeid = 0;
    /**
     * Mirrors the checkbox state and is sent with the order so the server knows to spend points.
     */
    boolean userpoint = false;
    /**
     * Formats every displayed price with exactly two decimals, so 5 becomes "5.00".
     */
    DecimalFormat df = new DecimalFormat("0.00");

    /**
     * Stored by setPrice() but not read anywhere in this class.
     */
    private int _pricePoint = 1000;
    private int _classId;
    private Activity _activity = null;
    private BottomSheetDialog _dlg = null;

    /**
     * The bottom sheet hosting this view; sendBuy() dismisses it after a successful purchase.
     */
    public void setDialog(BottomSheetDialog dlg)
    {
        _dlg = dlg;
    }

    /**
     * Needed for the loading spinner; when it is null, sendBuy() and modify() run without showing
     * one.
     */
    public void setActivity(Activity a)
    {
        _activity = a;
    }

    /**
     * Sent as ClassId in the purchase request.
     */
    public void setClassId(int cid)
    {
        _classId = cid;
    }

    public void setPrice(int v)
    {
        _pricePoint = v;
    }

    /**
     * Prefills consignee, phone and address from the logged-in user's profile, and skips any value
     * Tool.isOkStr rejects, so an empty profile field does not wipe what is already typed.
     */
    public void refreshAddress()
    {
        if (DataManager.getInstance().isLogin()) {
            String r = DataManager.getInstance().getUserInfo().getConsignee();
            if (Tool.isOkStr(r)) _name.setText(r);
            r = DataManager.getInstance().getUserInfo().getTel();
            if (Tool.isOkStr(r)) _tel.setText(r);
            r = DataManager.getInstance().getUserInfo().getAddress();
            if (Tool.isOkStr(r)) _address.setText(r);
        }
    }

    /**
     * Fills the form from an existing order and remembers its ID. When the order has a shipping
     * number, that number is shown and the confirm button is hidden; otherwise the reverse.
     */
    public void refresh(StudyCenterToolItemBean.RetDataBean d)
    {
        _id = d.getID();
        Tool.setEditText(_buyNum, d.getPayNum()+"");
        _name.setText(d.getConsignee());
        _tel.setText(d.getTel());
        _address.setText(d.getAddress());
        _moreInfo.setText(d.getMsg());

        String dhsNum = d.getShipNum();
        if (Tool.isOkStr(dhsNum)) {
            _dhlNode.setVisibility(VISIBLE);
            _btSure.setVisibility(GONE);
            _dhl.setText(d.getShipNum());
        }
        else {
            _dhlNode.setVisibility(GONE);
            _btSure.setVisibility(VISIBLE);
        }
    }

    /**
     * The only constructor that sets isWeb; the XML constructors below leave it false.
     */
    public StudyCenterBuyTool(Context context, boolean webCourses) {
        super(context);
        isWeb = webCourses;
        init();
    }

    public StudyCenterBuyTool(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StudyCenterBuyTool(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * true shows the editable purchase form. false shows the read-only order view, which hides the
     * buy and quantity buttons and disables the quantity field so the count cannot change.
     */
    public void isBuy(boolean is)
    {
        if (is) {
            _buyNode.setVisibility(VISIBLE);
            _dhlNode.setVisibility(GONE);

            _btBuy.setVisibility(VISIBLE);
            _btSure.setVisibility(GONE);
        } else {
            _dhlNode.setVisibility(VISIBLE);
            _btBuy.setVisibility(GONE);

            _btDec.setVisibility(GONE);
            _btAdd.setVisibility(GONE);
            _buyNum.setEnabled(false);

            _btSure.setVisibility(VISIBLE);
        }
    }

    /**
     * Bound to the confirm button, which isBuy(false) and refresh() make visible; the handler has
     * no body.
     */
    @OnClick(R.id.btSure)
    void sure()
    {
    }

    /**
     * Submits the order built from the current selection (class id, typeid, userpoint and
     * quantity), with the quantity falling back to 1 when the field cannot be parsed.
     */
    public void sendBuy()
    {
        if (_activity != null) {
            LoadingDlg.showLoading(_activity);
        }
        Net.ReqAsk.ReqStudyCenterGoodsDetail s = new Net.ReqAsk.ReqStudyCenterGoodsDetail();
        s.uid = DataManager.getInstance().getUserInfo().getId();
        s.ClassId = _classId;
        s.typeid = typeid;
        s.userpoint = userpoint;

        s.paynum = Tool.getOkInt(_buyNum.getText().toString(), 1);
        Call call = NetManager.getInstance().create(Net.ReqAsk.class).PayShopClassToBalance(Net.java2Map(s));
        call.enqueue(new NetManager.CallbackEx<Net.ReqAsk.back>() {
            @Override
            public void onOk(Call<Net.ReqAsk.back> call, Response<Net.ReqAsk.back> response) {
                LoadingDlg.hideLoading();
                // Only a 200 response is examined; any other code only closes the loading
                // dialog without a message.
                if (200 == response.code()) {
                    // On success the server's ret_ticket is parsed and passed to modify(), with 0
                    // as the fallback, so the shipping details are saved against the new order
                    // before the confirmation dialog appears.
                    Net.ReqAsk.back d = response.body();
                    if(d.ret_success){
                        modify(Tool.getOkInt(d.ret_ticket,0));
                        Tool.Tip(d.ret_msg,getContext());

                        View v = LayoutInflater.from(getContext()).inflate(R.layout.dlg_common2, null);
                        v.setBackgroundColor(Color.TRANSPARENT);
                        TextView title = (TextView) v.findViewById(R.id.title);
                        title.setText(R.string.app_name);

                        TextView tvContent = (TextView) v.findViewById(R.id.content);
                        TextView tvCenter = (TextView) v.findViewById(R.id.btCenter);
                        tvCenter.setVisibility(GONE);
                        String p = "您已购买成功，可在<font color='#00a5ff'>我的-我的购买</font>中查看详情 ";
                        tvContent.setText(Html.fromHtml(p));
                        // The dialog is shown before its buttons are wired; the click handlers
                        // close over dlg and only run after the user taps.
                        AlertDialog dlg = new AlertDialog.Builder(getContext()).setView(v).show();

                        TextView btLeft = (TextView) v.findViewById(R.id.btLeft);
                        btLeft.setVisibility(VISIBLE);
                        btLeft.setText("等会再去");
                        btLeft.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                dlg.dismiss();
                            }
                        });

                        TextView btRight = (TextView) v.findViewById(R.id.btRight);
                        btRight.setText("前去查看");
                        btRight.setVisibility(VISIBLE);
                        // The right button closes the dialog and opens the "my purchases" screen.
                        btRight.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dlg.dismiss();
                                Intent i = new Intent(getContext(), ActivityStudyCenterMy.class);
                                getContext().startActivity(i);
                            }
                        });
                        dlg.setCancelable(true);
                        // Closes the hosting bottom sheet only after a success; on failure it
                        // stays open so the user can retry.
                        if (_dlg != null) {
                            _dlg.dismiss();
                        }
                    }else{

                        Tool.Tip(d.ret_msg,getContext());
                    }
                }
            }

            @Override
            public void onFailed() {
                // Network failure hides the spinner and shows a generic retry message.
                LoadingDlg.hideLoading();
                Tool.Tip("网络请求失败，请稍后重试", getContext());
            }
        });
    }

    @OnClick(R.id.btAdd)
    void add()
    {
        buyNumAdd(1);
    }

    @OnClick(R.id.btDec)
    void dec()
    {
        buyNumAdd(-1);
    }

    @OnClick(R.id.btBuy)
    void buy()
    {
        if (DataManager.getInstance().isLogin()) {
            String name = _name.getText().toString();
            String tel = _tel.getText().toString();
            String address = _address.getText().toString();
            if (name.length() == 0 || tel.length() == 0 || address.length() == 0) {
                Tool.Tip("请填写完整的个人信息。", getContext());
                return;
            }
        }
        else {
            DataManager.wantUserToRegist(getContext());
            return;
        }

        int n = Tool.getOkInt(_buyNum.getText().toString(), 1);
        // Example: unit price 19.9 and quantity 2 give 39.8; with 250 points checked, dikouNum is
        // 2.5, leaving 37.3, which the ceiling below turns into 38.
        float price = num * n;

        // 抵扣
        if(cbDiKou.isChecked()) price-=dikouNum;

        Intent intent = new Intent(getContext(), PayActivity.class);

        // PayActivity receives a whole number, so any fractional yuan is rounded up rather than
        // down.
        intent.putExtra("num", (int) Math.ceil(price));
        intent.putExtra("goodName", "金额");
        intent.putExtra("orderType", 5);
        intent.putExtra("orderReason", 1005);
        ((Activity) getContext()).startActivityForResult(intent, 9928);
    }

    /**
     * A field initializer runs after super(context) returns, so getContext() already has a value
     * here.
     */
    final LayoutInflater mInflater = LayoutInflater.from(getContext());

    /**
     * Holds the tag views the adapter has built, so the click handler can reset every background
     * and highlight one.
     */
    private List<TextView> viewList = new ArrayList<>();
    private int _id = 0;
    private void init() {
        inflate(getContext(), R.layout.dlg_study_tools, this);
        ButterKnife.bind(this);

        Drawable drawable= getResources().getDrawable(R.drawable.check_select_bg);
        // Sizes the checkbox's custom drawable by hand, because setCompoundDrawables uses these
        // bounds instead of the drawable's own size.
        drawable.setBounds(0, 4, 30, 26+8);
                cbDiKou.setCompoundDrawables(drawable, null, null, null);
        cbDiKou.setCompoundDrawablePadding(15);
        // Draws a line through the original price to show it as crossed out.
        oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        _dhl.setEnabled(false);

        // Moves the cursor to the end of the quantity text.
        _buyNum.setSelection(_buyNum.getText().length());

        _btSure.setVisibility(GONE);

        refreshAddress();
    }

    /**
     * Expects at least one item, because position 0 is read unguarded further down. The data is
     * split into parallel lists indexed by tag position, which the click and checkbox listeners
     * later read with the current index.
     */
    public void setTagGoods(List<GoodsBean> data ) {

        List<String> goodsList = new ArrayList<String>();
        List<Float> nowPriceList = new ArrayList<Float>();
        List<Float> oldPriceList = new ArrayList<Float>();
        List<String> numList = new ArrayList<String>();
        List<String> urlList = new ArrayList<String>();
        List<Integer> pointNumList = new ArrayList<Integer>();
        List<Integer> typeidList = new ArrayList<Integer>();
        goodsList.clear();
        nowPriceList.clear();
        oldPriceList.clear();
        numList.clear();
        urlList.clear();
        pointNumList.clear();
        typeidList.clear();

        for (GoodsBean g : data
                ) {
            goodsList.add(g.getTitle());
            nowPriceList.add(g.getPriceNow());
            oldPriceList.add(g.getPriceOld());
            numList.add(g.getNum() + "");
            urlList.add(g.getSrc());
            pointNumList.add(g.getMaxPointNum());
            typeidList.add(g.getId());
        }
        viewList.clear();
        TagAdapter tagAdapter = new TagAdapter<String>(goodsList) {
            @Override
            public View getView(FlowLayout parent, final int position, String s) {
                final TextView tv = (TextView) mInflater.inflate(R.layout.tv, id_flowlayout, false);
                viewList.add(tv);
                // The first tag starts highlighted to match the default selection applied below.
                if(position==0)
                { tv.setBackgroundResource(R.drawable.tag_bg_goods1); }else
                {  tv.setBackgroundResource(R.drawable.tag_bg_goods2); }
                tv.setText(s);
                return tv;
            }

        };
        id_flowlayout.setAdapter(tagAdapter);
        id_flowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, final int position, FlowLayout parent) {
                /**重置所有view的背景*/
                index = position;
                for (TextView textView:viewList) {
                    textView.setBackgroundResource(R.drawable.tag_bg_goods2);
                }
                // Relies on viewList being in adapter order, so position n maps to the nth
                // inflated tag.
                viewList.get(index).setBackgroundResource(R.drawable.tag_bg_goods1);
                selectNow.setText("已选择:" + goodsList.get(index));
                oldPrice.setText("原价:￥"+df.format(oldPriceList.get(index)));
                num = nowPriceList.get(index);
                Glide.with(StudyCenterBuyTool.this.getContext()).load(ConfigManager.getInstance().getFullUrl(urlList.get(index))).into(ivGoods);
                priseNow.setText((df.format(nowPriceList.get(index))));

                // Points convert to yuan at 100 per yuan: 250 points show as "2.50".
                cbDiKou.setText(
                "可使用"+pointNumList.get(index)+"升学豆抵扣"+df.format(pointNumList.get(index) / 100.0f) + "元"
                );
                cbDiKou.setChecked(false);
                typeid = typeidList.get(index);

                tvDiKou.setVisibility(GONE);
                // The deduction option only appears for variants that allow a positive point
                // count.
                if(pointNumList.get(index) >0){
                    cbDiKou.setVisibility(VISIBLE);
                }else{
                    cbDiKou.setVisibility(GONE);
                }
                return true;
            }
        });
        Glide.with(StudyCenterBuyTool.this.getContext()).load(ConfigManager.getInstance().getFullUrl(urlList.get(index))).into(ivGoods);
        ivGoods.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the image opens the full-size photo of the current variant.
                DataManager.getInstance().getHeadUrl(urlList.get(index),true);
                Tool.showPhoto(getContext(), ConfigManager.getInstance().getFullUrl(urlList.get(index)));
            }
        });

        // Applies the first variant as the default selection without a click, so num and typeid
        // are valid even if the user never taps a tag.
        selectNow.setText("已选择:" + goodsList.get(0));
        priseNow.setText((df.format(nowPriceList.get(0))));
        oldPrice.setText("原价:￥"+df.format(oldPriceList.get(0)));

        tvDiKou.setVisibility(GONE);

        cbDiKou.setText(
                "可使用"+pointNumList.get(index)+"升学豆抵扣"+df.format(pointNumList.get(index) / 100.0f) + "元"
        );
        if(pointNumList.get(index) >0){
            cbDiKou.setVisibility(VISIBLE);
        }else{
            cbDiKou.setVisibility(GONE);
        }



        num = nowPriceList.get(0);
        typeid = typeidList.get(0);
        // A click handler runs here in addition to the checked-change listener: when the user's
        // IntegralCount is below the variant's points, it shows a tip and unchecks the box again.
        cbDiKou.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DataManager.getInstance().getUserInfo().IntegralCount < pointNumList.get(index)) {
                    Tool.Tip("升学豆不足", getContext());
                    cbDiKou.setChecked(false);
                }
            }
        });
        cbDiKou.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking records the deduction amount and sets userpoint; unchecking restores
                // the displayed price and clears userpoint.
                if(isChecked){
                    tvDiKou.setText("(升学豆抵扣"+   df.format((pointNumList.get(index) / 100.0f))+"元)");
                    tvDiKou.setVisibility(VISIBLE);
                    dikouNum = pointNumList.get(index) / 100.0f;
                    userpoint = true;
                }else{
                    priseNow.setText(df.format(nowPriceList.get(index)));
                    tvDiKou.setVisibility(GONE);
                    userpoint = false;
                }
            }
        });

    }

    /**
     * Builds a plain text picker from parallel name and price lists, which must be the same
     * length, and each price must parse as an integer. The container is hidden at the start, so
     * these choices are not visible unless it is shown again. Item 0 starts selected and sets num.
     */
    public void setGoods(List<String> name, final List<String> prices ) {
        _goodSelect.setVisibility(GONE);
        _goodSelect.removeAllViews();

        final List<TextView> textViewList = new ArrayList<>();
        textViewList.clear();
        for (int i=0; i< name.size(); i++) {
            final TextView textView = new TextView(getContext());
            // Each label reads "name/price￥", for example "Basic/30￥".
            textView.setText(name.get(i) + "/" + prices.get(i) + "￥");
            if(i==0)
            {
                textView.setTextColor(getResources().getColor(R.color.green));
                num = Integer.parseInt(prices.get(i));
            }
            else {textView.setTextColor(getResources().getColor(R.color.black));}
            textView.setPadding(20,20,20,20);
            final int position = i;
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    Tool.Tip(textView.getText().toString(), getContext());

                    for (TextView i : textViewList) {
                        i.setTextColor(getResources().getColor(R.color.black));
                    }
                    textView.setTextColor(getResources().getColor(R.color.green));
                    // Tapping an item recolors it green, turns the others black, and sets num from
                    // its price.
                    num = Integer.parseInt(prices.get(position));
                }
            });
            _goodSelect.addView(textView);
            textViewList.add(textView);
            // The view already has LinearLayout params after addView, so adding the margin must
            // happen after it.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) textView.getLayoutParams();
            lp.setMarginStart(40);
            textView.setLayoutParams(lp);
        }
    }

    /**
     * Adds the step to the parsed quantity, which falls back to 1, and clamps the result to at
     * least 1. For example, "1" with -1 gives 0, which becomes 1.
     */
    protected void buyNumAdd(int add) {
        int num = Tool.getOkInt(_buyNum.getText().toString(), 1) + add;
        if (num <= 0) num = 1;

        Tool.setEditText(_buyNum, num + "");
    }

    /**
     * Saves the current shipping fields and note against order id, then calls reLogin after a 200
     * response, presumably to reload the stored profile; the fields of the response body are not
     * checked.
     */
    public void modify(int id)
    {
        Net.ReqAsk.ReqModifyAddress d = new Net.ReqAsk.ReqModifyAddress();
        d.uid = DataManager.getInstance().getUserInfo().getId();
        d.id = id;
        d.address = _address.getText().toString();
        d.consignee = _name.getText().toString();
        d.tel = _tel.getText().toString();
        d.msg = _moreInfo.getText().toString();

        if (_activity != null) {
            LoadingDlg.showLoading(_activity);
        }
        Call c = NetManager.getInstance().create(Net.ReqAsk.class).modifyHomeAddress(Net.java2Map(d));
        c.enqueue(new NetManager.CallbackEx<Net.ReqAsk.back>() {
            @Override
            public void onOk(Call<Net.ReqAsk.back> call, Response<Net.ReqAsk.back> response) {
                LoadingDlg.hideLoading();
                if (200 == response.code()) {
                    Net.ReqAsk.back d = response.body();
                   DataManager.getInstance().reLogin(getContext());
                }
            }

            @Override
            public void onFailed() {
                LoadingDlg.hideLoading();
                // A failure here leaves the purchase in place; only the shipping-info save is
                // reported as failed.
                Tool.Tip("收货信息保存失败，请稍后重试", getContext());
            }
        });
    }

}
