/*
 * Shows the detail of one purchased item together with its shipping contact (name, phone, address,
 * note). While the order has no shipping number, the user can edit the contact and submit it. The
 * caller passes the class id as extra "id" and the record id as "id2", as AdpterStudyCenterMy
 * does. getInfo sends both with the user id, and refresh(StudyCenterToolItemBean) fills the views
 * from the first returned entry. The submit button checks that three fields are filled, then calls
 * modify, which posts the edited contact and afterwards calls DataManager.reLogin.
 */
package com.mimeza.goalcountdown.goods;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.minelio.fast.FastActivity;
import com.minelio.fast.Tool;
import com.bumptech.glide.Glide;
import com.mimeza.goalcountdown.ConfigManager;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.databinding.ActivityStudyToolsBinding;

import java.net.HttpURLConnection;

import retrofit2.Call;
import retrofit2.Response;

public class ActivityStudyTools extends FastActivity {

    protected ActivityStudyToolsBinding _binding;
    /**
     * Both default to 0 when the extra is missing, and are sent to the server unchanged in getInfo
     * and modify.
     */
    private int _classId = 0;
    private int _id = 0;


    @Override
    protected void initView(Bundle savedInstanceState) {
        _binding = DataBindingUtil.setContentView(this, R.layout.activity_study_tools);

        _classId = getIntent().getIntExtra("id", 0);
        _id = getIntent().getIntExtra("id2", 0);

        // The title passed by the caller is shown at once. It is replaced by the server's title
        // once the detail arrives; a title that Tool.isOkStr rejects is ignored.
        String title = getIntent().getStringExtra("title");
        if (Tool.isOkStr(title)) {
            _binding.itemTitle.setText(title);
        }

        _binding.btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        _binding.btSure2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Name, phone and address must be non-empty, while the note may stay empty. Only
                // the length is tested, so text made only of spaces passes.
                if (_binding.name1.getText().toString().length() == 0 || _binding.tel1.getText().toString().length() == 0 || _binding.address1.getText().toString().length() == 0) {
                    Tool.Tip("请填写完整的个人信息。", ActivityStudyTools.this);
                } else {
                    modify(_id);
                }
            }
        });

        // Called after the listeners are set, so the screen fills in asynchronously once the
        // response arrives.
        getInfo();

    }


    /**
     * Uses only the first entry of ret_data. A null response or an empty list leaves the views as
     * initView set them.
     */
    protected void refresh(StudyCenterToolItemBean back) {
        if (back != null && back.getRet_data() != null && back.getRet_data().size() > 0) {
            StudyCenterToolItemBean.RetDataBean bean = back.getRet_data().get(0);
            // The image path from the server is turned into a full URL by ConfigManager before
            // Glide loads it.
            Glide.with(this).load(ConfigManager.getInstance().getFullUrl(bean.getGoodType().getSrc())).into(_binding.itemPic);
            _binding.itemTitle.setText(bean.getGoodType().getTitle());
            _binding.itemPrice.setText(bean.getPayCash() + "元");
            _binding.name1.setText(bean.getConsignee());
            _binding.tel1.setText(bean.getTel());
            _binding.address1.setText(bean.getAddress());
            _binding.moreInfo1.setText(bean.getMsg());
            // A shipping number shows the tracking row and hides the submit button, so the contact
            // can no longer be resubmitted here. Without one, the tracking row is hidden and the
            // button shown.
            if (Tool.isOkStr(bean.getShipNum())) {
                _binding.dhlNode.setVisibility(View.VISIBLE);
                _binding.btSure2.setVisibility(View.GONE);
                _binding.dhl1.setText(bean.getShipNum());
            } else {
                _binding.dhlNode.setVisibility(View.GONE);
                _binding.btSure2.setVisibility(View.VISIBLE);
            }
            // The paid quantity is an int turned into a string by concatenating it with "".
            Tool.setEditText(_binding.buyNum1, "" + bean.getPayNum());
        }
    }


    /**
     * Sends the record id with the current contents of the four fields, so the note is sent even
     * when empty.
     */
    private void modify(int id) {
        Net.ReqAsk.ReqModifyAddress req = new Net.ReqAsk.ReqModifyAddress();
        req.uid = DataManager.getInstance().getUserInfo().getId();
        req.id = id;
        req.address = _binding.address1.getText().toString();
        req.consignee = _binding.name1.getText().toString();
        req.tel = _binding.tel1.getText().toString();
        req.msg = _binding.moreInfo1.getText().toString();


        showLoading();
        NetManager.getInstance().create(Net.ReqAsk.class)
                .modifyHomeAddress(Net.java2Map(req))
                .enqueue(new NetManager.CallbackEx<Net.ReqAsk.back>() {
                    @Override
                    public void onOk(Call<Net.ReqAsk.back> call, Response<Net.ReqAsk.back> response) {
                        hideLoading();
                        if (HttpURLConnection.HTTP_OK == response.code()) {
                            Net.ReqAsk.back back = response.body();
                            Tool.Tip(back.ret_msg, ActivityStudyTools.this);
                            // Runs only for a 200 response: the server's ret_msg is shown first,
                            // then reLogin is called with this activity.
                            DataManager.getInstance().reLogin(ActivityStudyTools.this);
                        }
                    }

                    @Override
                    public void onFailed() {
                        hideLoading();
                    }
                });
    }

    private void getInfo() {
        showLoading();
        Net.ReqAsk.ReqStudyCenterGoodsDetail req = new Net.ReqAsk.ReqStudyCenterGoodsDetail();
        // Uses the extras read in initView; the request is made even when they fell back to 0.
        req.ClassId = _classId;
        req.uid = DataManager.getInstance().getUserInfo().getId();
        req.id = _id;
        NetManager.getInstance().create(Net.ReqAsk.class)
                .getBuyItemInfoEx(com.mimeza.goalcountdown.Net.java2Map(req))
                .enqueue(new NetManager.CallbackEx<StudyCenterToolItemBean>() {
                    @Override
                    public void onOk(Call<StudyCenterToolItemBean> call, Response<StudyCenterToolItemBean> response) {
                        hideLoading();
                        if (HttpURLConnection.HTTP_OK == response.code()) {
                            StudyCenterToolItemBean back = response.body();
                            refresh(back);
                        }
                    }

                    @Override
                    public void onFailed() {
                        hideLoading();
                    }
                });
    }


    /**
     * Required by FastActivity but left empty; data is loaded through getInfo.
     */
    @Override
    protected void refresh() {

    }
}
