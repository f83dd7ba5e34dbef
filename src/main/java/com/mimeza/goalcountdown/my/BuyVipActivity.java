/*
 * Shows a purchase screen for membership plans. It fetches two lists from the server: perks, drawn
 * as tip rows, and plans, drawn as selectable rows. The chosen plan is kept in static fields of
 * LineItem, so one plan is selected at a time and the buy button reads it back from there. A
 * logged-in user who buys is sent to PayActivity with the plan's price, label and id, and a
 * successful payment shows a dialog whose dismissal closes the screen. A logged-out user is sent
 * to registration instead.
 */
package com.mimeza.goalcountdown.my;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.minelio.fast.FastActivity;
import com.minelio.fast.Tool;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.VipBean;
import com.mimeza.goalcountdown.bean.VipShowBean;
import com.mimeza.goalcountdown.databinding.ActivityBuyVipBinding;

import fast.com.mimeza.mygoal.widget.BuyVipOkDlg;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class BuyVipActivity extends FastActivity {
    /**
     * Created in initView; refresh and both list builders use it, so they rely on initView having
     * run first.
     */
    protected ActivityBuyVipBinding _bind;

    /**
     * Loads the perk list and hands it to refreshTipShow. The loading indicator is hidden on both
     * success and failure, and a null body leaves the current rows as they are.
     */
    protected void getVipShow(){
        showLoading();
        NetManager.getInstance().create(Net.Req.class).GetVipShow().enqueue(new NetManager.CallbackEx<VipShowBean>() {
            @Override
            public void onOk(Call<VipShowBean> call, Response<VipShowBean> response) {
                hideLoading();
                VipShowBean bean = response.body();
                if(bean!=null) {
                    refreshTipShow(bean.getRet_data());
                }
            }

            @Override
            public void onFailed() {
                hideLoading();
            }
        });
    }
    /**
     * Loads the plan list into refreshVip. It runs alongside getVipShow, and each call pairs its
     * own showLoading with a hideLoading.
     */
    protected void getVip(){
        showLoading();
        NetManager.getInstance().create(Net.Req.class).GetVip().enqueue(new NetManager.CallbackEx<VipBean>() {
            @Override
            public void onOk(Call<VipBean> call, Response<VipBean> response) {
                VipBean bean = response.body();
                if(bean!=null) {
                    refreshVip(bean.getRet_data());
                }
                hideLoading();
            }

            @Override
            public void onFailed() {
                hideLoading();
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        _bind = DataBindingUtil.setContentView(this,R.layout.activity_buy_vip);
    }

    @Override
    protected void refresh() {
        Tool.stateBarClear(this,false);

        _bind.btClose.setOnClickListener(view -> {
            finish();
        });

        _bind.btBuy.setOnClickListener(view -> {
           // Null when no row has been chosen, for example when the plan list had fewer than three
           // entries and the user has not tapped one, so the tap does nothing.
           VipBean.RetDataBean  info = LineItem.getChoseInfo();
           if(info==null)
               return;
           if(DataManager.getInstance().isLogin()) {
               Log.e("dd", info.getType() + "  price=" + info.getPrice());
               Intent intent = new Intent(this, PayActivity.class);
               // The price is narrowed to int for the payment screen; request code 9929 is the one
               // onActivityResult matches on.
               intent.putExtra("num", (int) info.getPrice());
               intent.putExtra("goodName", getResources().getString(R.string.app_name) + "-" + info.getBuyShow());
               intent.putExtra("orderType", 22);
               intent.putExtra("orderReason", 0);
               // The plan id is passed as a string.
               intent.putExtra("extraInfo", "" + info.getId());
               startActivityForResult(intent, 9929);
           }else{
               DataManager.wantUserToRegist(this);
           }
        });

        // Both requests are fired on every refresh, so the two lists are rebuilt from server data
        // each time.
        getVipShow();
        getVip();
    }

    protected void refreshVip(List<VipBean.RetDataBean> list){
        _bind.listLine.removeAllViews();
        // Resetting the shared selection before rebuilding means a plan from an earlier list
        // cannot be bought once its rows are gone.
        LineItem.clear();
        if (list==null)
            return;
        for(int i=0;i<list.size();i++) {
            VipBean.RetDataBean  info = list.get(i);
            View v = LayoutInflater.from(this).inflate(R.layout.buy_vip_line, null);
            ImageView img = v.findViewById(R.id.chose);
            TextView title = v.findViewById(R.id.title);
            // The row label is the plan text followed directly by the gift text, with no
            // separator.
            title.setText(info.getShow()+info.getGift());
            LineItem item = new LineItem(img,title,info);
            // Preselects the third plan; with fewer than three plans nothing starts selected.
            if(2==i)
                item.setChose(true);
            // Tapping a row makes it the single selection through LineItem's static state.
            v.setOnClickListener(view -> {
               item.setChose(true);
            });
            _bind.listLine.addView(v);
        }
    }

    protected void refreshTipShow(List<VipShowBean.RetDataBean> list){
        _bind.content.removeAllViews();
        if (list==null)
            return;
        for(int i=0;i<list.size();i++) {
            VipShowBean.RetDataBean info= list.get(i);
            View v = LayoutInflater.from(this).inflate(R.layout.buy_vip_item, null);
            TextView title = v.findViewById(R.id.title);
            TextView content = v.findViewById(R.id.content);
            // An empty tip keeps whatever title text the layout provides.
            if(!TextUtils.isEmpty(info.getTip())){
                title.setText(info.getTip());
            }
            // Rows with no detail collapse the content view so no blank line is left.
            if(TextUtils.isEmpty(info.getDetail())){
                content.setVisibility(View.GONE);
            }else {
                content.setText(info.getDetail());
                content.setVisibility(View.VISIBLE);
            }
            _bind.content.addView(v);
        }
    }

    /**
     * Wraps one plan row. The static pair records the row shown as selected and the plan the buy
     * button will use. Because they are static, every row shares them and they outlive a list
     * rebuild until clear is called.
     */
    static class LineItem{
        protected static LineItem lastChose;
        protected static VipBean.RetDataBean lastChoseInfo;
        public static void clear(){
            lastChose=null;
            lastChoseInfo=null;
        }
        public static VipBean.RetDataBean getChoseInfo(){
            return lastChoseInfo;
        }
        protected ImageView img;
        protected TextView title;
        protected VipBean.RetDataBean info;
        public LineItem(ImageView img,TextView title,VipBean.RetDataBean info){
            this.img = img;
            this.title = title;
            this.info = info;
        }
        public void setChose(boolean is){
            // Greys out the previously selected row unless it is this same plan, compared by id.
            if(lastChose!=null && lastChose.info.getId()!=info.getId()){
                lastChose.img.setImageResource(R.drawable.buy_vip_pic_3_1);
            }
            // This activity only passes true. With false the row's image is reset but
            // lastChoseInfo keeps its earlier plan.
            if(is) {
                lastChoseInfo = info;
                img.setImageResource(R.drawable.buy_vip_pic_3_2);
            }else{
                img.setImageResource(R.drawable.buy_vip_pic_3_1);
            }
            // Recorded whatever the flag, so the next selection knows which row to reset.
            lastChose = this;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs only for the payment request launched from the buy button, and only when it reports
        // success; the point count, 0 if absent, is shown in the dialog.
        if(requestCode==9929 && resultCode== Activity.RESULT_OK){
            int point = data.getIntExtra("point",0);
            BuyVipOkDlg dlg = new BuyVipOkDlg(this);
            dlg.refresh(point);
            dlg.show();
            // The screen closes once the confirmation dialog goes away.
            dlg.setOnDismissListener(dialog -> {
                finish();
            });
        }
    }
}
