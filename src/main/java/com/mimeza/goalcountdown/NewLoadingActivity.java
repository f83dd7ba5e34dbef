/*
 * Gates app startup on a stored user-agreement flag. When the flag is set, onCreate goes straight
 * to LoadingActivity; otherwise it shows a permission notice with cancel and agree buttons plus
 * two handlers that open the privacy and user agreement pages in WebActivity. Agreeing saves the
 * flag and continues, while cancelling opens a confirmation that either finishes the activity or
 * shows the notice again.
 */
package com.mimeza.goalcountdown;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.minelio.fast.Tool;
import com.mimeza.goalcountdown.widget.WebActivity;

public class NewLoadingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_loading);
        // The flag is read on every launch, so once setAgreeUserAgreement has run the notice is
        // skipped.
        if (!DataManager.getInstance().getAgreeUserAgreement(this)) {

            showPermissionTip();
        } else {
            onAgreePermission();
        }
    }

    /**
     * Reached from onCreate and from the agree button.
     */
    private void onAgreePermission() {
        Intent intent = new Intent(this, LoadingActivity.class);
        startActivity(intent);
    }

    protected void showPermissionTip() {
        // The notice is the app name followed by eleven fixed permission explanations, one per
        // line.
        String msg = "欢迎来到" + this.getResources().getString(R.string.app_name) + "！";
        msg += "我们依据最新的监管要求，特向您说明如下：\n";
        msg += "1、使用相机：如您需要拍照进行打卡签到、上传壁纸，请开启相机使用权限。\n";
        msg += "2、读取外置存储器：如您需要添加本地头像或使用本地图片进行签到功能，请开启读取外置存储器。\n";
        msg += "3、写入外置存储器：如您需要打卡签到发布图片，写入缓存信息，请开启写入外置存储器权限。\n";
        msg += "4、录音：如您填写计划的时候，语音录入，此时会用到录音功能。如需要请开启录音权限。\n";
        msg += "5、读日历：如您需要读取添加的系统日历提醒，请开启读日历权限。\n";
        msg += "6、写日历：如您需要添加提醒到系统日历，请开启写日历权限。\n";
        msg += "7、修改壁纸：如您需要修改壁纸，请开启修改壁纸权限。\n";
        msg += "8、网络权限：为了发布、回答问题，平台需要获取您的网络权限并会获取您的ip地址，针对部分手机机型，申请网络权限时，手机系统还会附带申请短信权限，如不开启网络权限，平台将不能正常展示信息或提供服务。\n";
        msg += "9、MAC地址：为了统计分析、微信支付、支付宝支付，平台需要获取您MAC地址，如不开启此权限，平台将不能正常提供统计和支付信息校验服务。\n";
        msg += "10、读取电话状态（获取设备IMSI、IMEI号、android ID）：为了统计分析、微信支付、支付宝支付，平台需要获取您电话状态，如不开启此权限，平台将不能正常提供统计和支付信息校验服务。\n";
        msg += "11、软件安装列表：为了统计分析、崩溃和性能检测，平台需要获取您的软件安装列表权限，如不开启此权限，平台将不能正常统计分析。\n";
        // Each handler casts v.getTag() to AlertDialog to dismiss the dialog its button belongs
        // to.
        Tool.createCommonDlgTwoButton(this, msg, "取消", (v) -> {
            View.OnClickListener positiveListener = view1 -> {
                finish(); //确定退出
            };
            View.OnClickListener negativeListener = view1 -> {
                ((AlertDialog) view1.getTag()).dismiss();
                // Re-shows the full notice after dismissing the confirmation, so the user can loop
                // until they agree or exit.
                showPermissionTip(); //再想想看
            };
            String d = "拒绝协议将退出应用，确定吗？";
            // Touch-outside cancel is turned off on both dialogs, so the user must pick a button.
            Tool.createCommonDlgTwoButton(this, d, "确定退出", positiveListener, "再想想看", negativeListener).setCanceledOnTouchOutside(false);

            ((AlertDialog) v.getTag()).dismiss();
        }, "同意", (v) -> {
            // The flag is saved before navigating, so the next onCreate skips the notice.
            DataManager.getInstance().setAgreeUserAgreement(this);
            ((AlertDialog) v.getTag()).dismiss();
            onAgreePermission();
        },"权限申请", (v) -> {
            Intent intent = new Intent(NewLoadingActivity.this, WebActivity.class);
            intent.putExtra("title", " ");
            // Both agreement URLs are the configured base URL plus a fixed path.
            intent.putExtra("url", ConfigManager.getInstance().getBaseUrl() + "Help/GetPrivacyAgreement");
            intent.putExtra("isShowB", 1);
            startActivity(intent);
        }, v -> {
            Intent intent = new Intent(NewLoadingActivity.this, WebActivity.class);
            intent.putExtra("url", ConfigManager.getInstance().getBaseUrl() + "Help/GetUserAgreement");
            intent.putExtra("title", "用户协议");
            startActivity(intent);
        }).setCanceledOnTouchOutside(false);
    }



}
