/*
 * Lets a signed-in user view and edit profile fields (avatar, nickname, sex, province, age and
 * phone number) on one screen built on the TakePhoto base activity. onCreate binds the views and
 * calls refresh, which copies DataManager's cached user info into the labels. Each click opens a
 * dialog, and an accepted value goes into a Net.Req.ReqModifyUserInfo. sendModifyInfo stamps that
 * request with the user id, posts it, feeds the reply back to DataManager and calls refresh again.
 * The avatar takes a separate route: TakePhoto picks and crops an image and takeSuccess uploads
 * it, while a new phone number is sent only after SmsCheckActivity returns through
 * onActivityResult.
 */
package com.mimeza.goalcountdown.my;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minelio.fast.LoadingDlg;
import com.minelio.fast.Tool;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.CommonRetBean;
import com.mimeza.goalcountdown.bean.UserInfoBean;
import com.mimeza.goalcountdown.bean.UserLoginBean;
import com.mimeza.goalcountdown.widget.WheelView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.internal.LinkedTreeMap;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoActivity;
import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.model.TakePhotoOptions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Extends TakePhotoActivity so that getTakePhoto and the takeSuccess callback are available for
 * the avatar flow.
 */
public class MyModifyInfoActivity extends TakePhotoActivity {

    @BindView(R.id.head)
    ImageView head;
    @BindView(R.id.nick)
    TextView nick;
    @BindView(R.id.sex)
    TextView sex;
    @BindView(R.id.location)
    TextView location;
    @BindView(R.id.btLoginOut)
    TextView btLoginOut;
    @BindView(R.id.btSure)
    TextView btSure;
    @BindView(R.id.btnChangeTel)
    TextView btnChangeTel;
    @BindView(R.id.age)
    TextView age;
    @BindView(R.id.btRight)
    RelativeLayout btRight;

    /**
     * One handler for every clickable row, reached through the generated bindings. btClose and
     * btSure both just finish. btLoginOut logs out through DataManager before finishing. btRight
     * opens ActivityLogout while this screen stays on the stack.
     */
    @OnClick({R.id.btLoginOut, R.id.tel, R.id.btAge, R.id.btLocation, R.id.btSex, R.id.btNick, R.id.btRight, R.id.btHead, R.id.btSure, R.id.btClose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btClose:
                finish();
                break;
            case R.id.btHead:
                changeHead();
                break;
            case R.id.btNick:
                chageNick();
                break;
            case R.id.btSex:
                changeSex();
                break;
            case R.id.btLocation:
                changeLocation();
                break;
            case R.id.btLoginOut:
                DataManager.getInstance().onLogout(this);
                MyModifyInfoActivity.this.finish();
                break;
            case R.id.btSure:
                finish();
                break;
            case R.id.btAge:
                this.chageAge();
                break;
            case R.id.btRight:
                Intent intent = new Intent(this, ActivityLogout.class);
                startActivity(intent);
                break;
            case R.id.tel:
                bindTel();
                break;
        }
    }

    /**
     * Asks for a new phone number in the nickname dialog layout, switched to numeric input. Empty
     * text is ignored and an invalid number only shows a tip, so in both cases the dialog stays
     * open. A valid number is kept in _telTemp and SmsCheckActivity is started with request code
     * 4412. The update itself is sent later by onActivityResult.
     */
    protected void bindTel() {
        View content = LayoutInflater.from(this).inflate(R.layout.my_modify_info_change_nick_dlg, null);
        content.setBackgroundColor(0);
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        // Zero spacing removes the dialog's padding around the transparent custom layout.
        dialog.setView(content, 0, 0, 0, 0);
        EditText et = content.findViewById(R.id.inputNick);
        et.setInputType(InputType.TYPE_CLASS_NUMBER);
        et.setHint("请输入手机号");
        TextView the = content.findViewById(R.id.btSave);
        the.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String name = et.getText().toString();
                if (name.length() > 0) {
                    if (Tool.isMobile(name)) {
                        _telTemp = name;
                        dialog.dismiss();
                        Intent intent = new Intent(MyModifyInfoActivity.this, SmsCheckActivity.class);
                        intent.putExtra("tel", _telTemp);
                        startActivityForResult(intent, 4412);
                    } else {
                        Tool.Tip("请输入正确的手机号码!", MyModifyInfoActivity.this);
                    }
                }
            }
        });

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // Flag 1 is InputMethodManager.SHOW_IMPLICIT; it is requested on show so the
                    // field is already attached when the keyboard is asked for.
                    imm.showSoftInput(et, 1);
                }
            }
        });

        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request 4412 from bindTel, coming back with result code 0, triggers the update; the
        // number is read from _telTemp, which bindTel set before launching.
        if (requestCode == 4412 && resultCode == 0) {
            Net.Req.ReqModifyUserInfo param = new Net.Req.ReqModifyUserInfo();
            param.tel = _telTemp;

            sendModifyInfo(param);
        }
    }

    /**
     * Carries the entered number from bindTel to onActivityResult; it starts empty.
     */
    protected String _telTemp = "";

    /**
     * Re-reads DataManager's cached user info on every call, so it must run after the cache is
     * updated, as sendModifyInfo and takeSuccess do.
     */
    protected void refresh() {
        UserInfoBean ui = DataManager.getInstance().getUserInfo();

        DataManager.getInstance().refreshHead(this, this.head, ui.getHead(), true);
        this.nick.setText(ui.getName());
        this.location.setText(ui.getLocation());
        this.sex.setText(ui.getSex());
        // Concatenating with "" passes a String; passing the int itself would make TextView treat
        // it as a string resource id.
        this.age.setText("" + ui.getAge());
        btnChangeTel.setText(ui.getTel());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_modify_info_activity);
        // Binding must follow setContentView because the views are looked up in the window's
        // content.
        ButterKnife.bind(this);
        Tool.fixHeadBar(this.findViewById(R.id.headBar), this);

        // btRight is only ever made visible here; when not logged in it keeps the visibility set
        // in the layout.
        if(DataManager.getInstance().isLogin()){
            this.btRight.setVisibility(View.VISIBLE);
        }


        Intent i = getIntent();
        // Callers pass showSureBt true to swap the logout button for a confirm button; both leave
        // the screen, but only logout clears the session.
        boolean showSureBt = i.getBooleanExtra("showSureBt", false);
        if (showSureBt) {
            this.btSure.setVisibility(View.VISIBLE);
            this.btLoginOut.setVisibility(View.GONE);
        } else {
            this.btLoginOut.setVisibility(View.VISIBLE);
            this.btSure.setVisibility(View.GONE);
        }

        Tool.stateBarClear(this);

        this.refresh();
    }

    /**
     * Shows a two-option sex picker. Each radio is tagged with the stored text value, and the
     * change listener compares that tag with the cached sex. Only a different value is sent, as
     * gender "2" for 女 and "1" otherwise, and then the dialog closes.
     */
    private void changeSex() {
        View content = LayoutInflater.from(this).inflate(R.layout.my_modify_info_change_sex_dlg, null);

        content.setBackgroundColor(0);

        final AlertDialog dlg = new AlertDialog.Builder(this)
                .setView(content)
                .show();

        RadioGroup rg = content.findViewById(R.id.sexRadio);
        View rb1 = content.findViewById(R.id.radio1);
        rb1.setTag("男");
        rb1 = content.findViewById(R.id.radio2);
        rb1.setTag("女");
        // bt1 and bt2 are separate tap targets that check the radio at child index 0 or 1 of the
        // group.
        View bt1 = content.findViewById(R.id.bt1);
        bt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final RadioButton r = (RadioButton) rg.getChildAt(0);
                r.setChecked(true);
            }
        });

        bt1 = content.findViewById(R.id.bt2);
        bt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final RadioButton r = (RadioButton) rg.getChildAt(1);
                r.setChecked(true);
            }
        });

        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                View rb1 = content.findViewById(checkedId);
                String name = rb1.getTag().toString();
                String oldSex = DataManager.getInstance().getUserInfo().getSex();
                if (!name.equals(oldSex)) {
                    // 如果新性别与旧性别比，不一致，则提交修改
                    int sex = name.equals("女") ?
                            2 : 1;
                    Net.Req.ReqModifyUserInfo param = new Net.Req.ReqModifyUserInfo();
                    param.gender = "" + sex;

                    sendModifyInfo(param);

                    dlg.dismiss();
                }
            }
        });

        // Preselection runs after the listener is attached, so it fires onCheckedChanged, but the
        // tag equals the cached sex and nothing is sent. A stored value other than 男 or 女 leaves
        // both radios unchecked.
        String curSex = DataManager.getInstance().getUserInfo().getSex();
        if ("男".equals(curSex) || "女".equals(curSex)) {
            int idx = "男".equals(curSex) ? 0 : 1;
            final RadioButton r = (RadioButton) rg.getChildAt(idx);
            r.setChecked(true);
        }
    }

    /**
     * Lets the user pick a province on a wheel filled from the allProvince1 string array.
     */
    protected void changeLocation() {
        View content = LayoutInflater.from(this).inflate(R.layout.my_modify_info_change_location_dlg, null);
        content.setBackgroundColor(0);

        final AlertDialog dlg = new AlertDialog.Builder(this)
                .setView(content)
                .show();

        final WheelView wv = (WheelView) content.findViewById(R.id.location);
        wv.setOffset(2);
        final List<String> items = Arrays.asList(getResources().getStringArray(R.array.allProvince1));
        wv.setItems(items);
        // indexOf returns -1 when the cached location is not in the list, for example when it is
        // empty, so the range check skips preselection and the wheel keeps its default.
        int idx = items.indexOf(DataManager.getInstance().getUserInfo().getLocation());
        if (idx < items.size() && 0 <= idx)
            wv.setSeletion(idx);
        content.findViewById(R.id.btSure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String newPro = wv.getSeletedItem().toString();
                // Choosing the same province does nothing and keeps the dialog open; only a change
                // is sent and closes it.
                if (!newPro.equals(DataManager.getInstance().getUserInfo().getLocation())) {
                    Net.Req.ReqModifyUserInfo param = new Net.Req.ReqModifyUserInfo();
                    param.province = newPro;
                    sendModifyInfo(param);
                    dlg.dismiss();
                }
            }
        });
    }

    /**
     * Prepares TakePhoto and shows a bottom sheet with camera, gallery and cancel options. The
     * temp file is deleted and recreated so each pick writes into a fresh file, and its Uri is the
     * output for both sources. Images are compressed to at most 400 pixels and cropped square at
     * 200 by 200. The result arrives in takeSuccess.
     */
    protected void changeHead() {
        final TakePhoto takePhoto = getTakePhoto();

        Tool.DeleteTempFile(this, "temp");
        File file = Tool.CreateFile(this, "temp");
        final Uri imageUri = Uri.fromFile(file);

        CompressConfig cc = new CompressConfig.Builder()
                .setMaxPixel(400)
                .create();
        takePhoto.onEnableCompress(cc, true);

        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        builder.setWithOwnGallery(true);
        takePhoto.setTakePhotoOptions(builder.create());

        final CropOptions cropOptions = new CropOptions.Builder()
                .setAspectX(1).setAspectY(1)
                .setOutputX(200).setOutputY(200).setWithOwnCrop(true).create();

        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        View content = LayoutInflater.from(this).inflate(R.layout.my_show_chose_pic_type_dlg, null);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        dialog.setContentView(content);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        dialog.show();

        // The sheet's container exists only after show. The cast is wrapped because a missing or
        // non-ViewGroup parent would throw, and the sheet still works without the transparent
        // background.
        try {
            ((ViewGroup) content.getParent()).setBackgroundResource(android.R.color.transparent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        content.findViewById(R.id.type1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pick starts only inside the permission callback. Camera capture asks for
                // CAMERA plus storage; the gallery asks for storage only.
                Tool.getPermission(MyModifyInfoActivity.this, Tool.PERMISSION_REASON_TAKE_HEAD, () -> {
                    takePhoto.onPickFromCaptureWithCrop(imageUri, cropOptions);
                    dialog.cancel();
                }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        });
        content.findViewById(R.id.type2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tool.getPermission(MyModifyInfoActivity.this, Tool.PERMISSION_REASON_SELECT_HEAD, () -> {
                    takePhoto.onPickFromGalleryWithCrop(imageUri, cropOptions);
                    dialog.cancel();
                }, Manifest.permission.READ_EXTERNAL_STORAGE
                        , Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        });
        content.findViewById(R.id.type3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
    }

    /**
     * Sends a non-empty nickname exactly as typed and closes the dialog; empty text leaves the
     * dialog open.
     */
    protected void chageNick() {
        View content = LayoutInflater.from(this).inflate(R.layout.my_modify_info_change_nick_dlg, null);
        content.setBackgroundColor(0);
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setView(content, 0, 0, 0, 0);
        final EditText et = (EditText) content.findViewById(R.id.inputNick);
        TextView the = (TextView) content.findViewById(R.id.btSave);
        the.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = et.getText().toString();
                if (name.length() > 0) {
                    Log.d("111", "name=" + name);
                    Net.Req.ReqModifyUserInfo param = new Net.Req.ReqModifyUserInfo();
                    param.nickname = name;
                    sendModifyInfo(param);
                    dialog.dismiss();
                }
            }
        });

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(et, 1);
                }
            }
        });

        dialog.show();
    }

    /**
     * Age entry: non-empty text is converted with Tool.getOkInt, with 18 as its second argument,
     * and the resulting int is sent as a string.
     */
    protected void chageAge() {
        View content = LayoutInflater.from(this).inflate(R.layout.my_modify_info_change_age_dlg, null);
        content.setBackgroundColor(0);
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setView(content, 0, 0, 0, 0);
        final EditText et = (EditText) content.findViewById(R.id.input);

        TextView the = (TextView) content.findViewById(R.id.btSave);
        the.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = et.getText().toString();
                if (name.length() > 0) {
                    Log.d("111", "name=" + name);
                    int age = Tool.getOkInt(name, 18);

                    Net.Req.ReqModifyUserInfo param = new Net.Req.ReqModifyUserInfo();
                    param.age = "" + age;
                    sendModifyInfo(param);

                    dialog.dismiss();
                }
            }
        });

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(et, 1);
                }
            }
        });

        dialog.show();
    }

    /**
     * Shared submit path for every field edit. It fills in uid from the cached user, shows the
     * loading dialog and posts the map form of param asynchronously. The reply carries a full
     * login bean, which goes to DataManager.onLoginOk with its ticket before refresh redraws the
     * screen. A null body, as Retrofit gives for a non-success HTTP status, and a network failure
     * both just hide the loading dialog, leaving the cache and labels unchanged.
     */
    private void sendModifyInfo(Net.Req.ReqModifyUserInfo param) {
        UserInfoBean ui = DataManager.getInstance().getUserInfo();
        param.uid = ui.getId();

        LoadingDlg.showLoading(this);

        NetManager.getInstance().create(Net.Req.class)
                .modifyUserInfo(Net.java2Map(param))
                .enqueue(new Callback<UserLoginBean>() {
                    @Override
                    public void onResponse(Call<UserLoginBean> call, Response<UserLoginBean> response) {
                        LoadingDlg.hideLoading();
                        UserLoginBean olb = response.body();
                        if (olb == null) {
                            return;
                        }
                        DataManager
                                .getInstance()
                                .onLoginOk(olb.getRet_object(), MyModifyInfoActivity.this, olb.getRet_ticket());
                        MyModifyInfoActivity.this.refresh();
                    }

                    @Override
                    public void onFailure(Call<UserLoginBean> call, Throwable t) {
                        LoadingDlg.hideLoading();
                    }
                });
    }

    /**
     * Called by TakePhoto after capture or pick, crop and compression. The compressed file path is
     * uploaded with Net.changeHead along with the cached user id. A path that Tool.isOkStr rejects
     * skips the upload.
     */
    @Override
    public void takeSuccess(TResult result) {
        LoadingDlg.showLoading(this);
        String pa = result.getImage().getCompressPath().toString();
        if (Tool.isOkStr(pa)) {

            Net.changeHead(pa
                    , DataManager.getInstance().getUserInfo().getId(), new Callback<CommonRetBean>() {
                        @Override
                        public void onResponse(Call<CommonRetBean> call, Response<CommonRetBean> response) {
                            LoadingDlg.hideLoading();
                            CommonRetBean cb = response.body();
                            try {
                                // ret_data is parsed by Gson without a type, so it arrives as a
                                // list of LinkedTreeMap. The first entry's src is the new avatar
                                // address, which is stored in the cache, saved and shown. A null
                                // body or an unexpected shape throws, the empty catch swallows it,
                                // and the old avatar stays.
                                ArrayList data = (ArrayList) cb.getRet_data();
                                if (data != null && data.size() > 0) {
                                    LinkedTreeMap map = (LinkedTreeMap) data.get(0);
                                    Tool.Tip(cb.getRet_msg(), MyModifyInfoActivity.this);
                                    if (map.containsKey("src")) {
                                        String h = ((String) map.get("src")).toString();
                                        DataManager.getInstance().getUserInfo().setHead(h);
                                        DataManager.getInstance().saveUserConfig(MyModifyInfoActivity.this);
                                        MyModifyInfoActivity.this.refresh();
                                    }
                                }
                            } catch (Exception ex) {

                            }
                        }

                        @Override
                        public void onFailure(Call<CommonRetBean> call, Throwable t) {
                            LoadingDlg.hideLoading();
                        }
                    });
        }
    }
}
