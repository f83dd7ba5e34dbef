package com.mimeza.goalcountdown;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.mimeza.goalcountdown.widget.UtilWx;
import com.minelio.fast.Tool;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shares text, links and pictures to WeChat (friends or moments) through the WeChat SDK, and to
 * QQ through the QQ app. The share dialogs offer the four targets; shareText and shareWithType go
 * to one target directly. type 2 is WeChat and type 1 QQ; timeline picks moments / QQ zone.
 * Without the app of the target, its "not installed" toast is shown and nothing is sent.
 */
public class Share {
    public static final int TYPE_QQ = 1;
    public static final int TYPE_WX = 2;
    private static final int THUMB_SIZE = 150;

    /**
     * Tells the sharing screen when the picture is taken, e.g. to hide its buttons meanwhile.
     */
    public interface ICreateSharePic {
        void begin();

        void end();
    }

    private interface IShareTarget {
        void onTarget(boolean timeline, int type);
    }

    private static String _wxId = "";
    private static String _qqId = "";
    private static String _currentShareType = "分享";

    public static void setWxId(String wxId) {
        _wxId = wxId;
    }

    public static void setQQId(String qqId) {
        _qqId = qqId;
    }

    /**
     * What is being shared, e.g. "分享好友"; it titles the share dialogs.
     */
    public static void setCurrentShareType(String type) {
        _currentShareType = type;
    }

    /**
     * Whether a QR code would be added to shared pictures. Every caller turns it off, and the app
     * ships no QR picture, so pictures are shared as taken.
     */
    public static void setAddErPic(boolean addErPic) {
    }

    /**
     * A WeChat transaction id, unique per request: the type followed by the time.
     */
    public static String buildTransaction(String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Recommends the app as a short text.
     */
    public static void showShareTextDlg(Activity activity) {
        showTargetDlg(activity, (timeline, type) -> shareText(activity, timeline, type));
    }

    public static void shareText(Activity activity, boolean timeline, int type) {
        String text = "来这里，和志同道合的人，一起追梦！——" + activity.getResources().getString(R.string.app_name);
        if (TYPE_WX == type) {
            IWXAPI api = getWxApi(activity);
            if (api != null) {
                WXMediaMessage msg = new WXMediaMessage(new WXTextObject(text));
                msg.description = text;
                sendToWx(api, msg, "text", timeline);
            }
        } else if (checkQQ(activity)) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, text);
            sendToQQ(activity, intent);
        }
    }

    /**
     * Shares a web page: title and content describe it, url opens it.
     */
    public static void showShareTextExDlg(Context context, String title, String content, String url) {
        showTargetDlg(context, (timeline, type) -> {
            if (TYPE_WX == type) {
                IWXAPI api = getWxApi(context);
                if (api != null) {
                    WXWebpageObject page = new WXWebpageObject();
                    page.webpageUrl = url;
                    WXMediaMessage msg = new WXMediaMessage(page);
                    msg.title = title;
                    msg.description = content;
                    Bitmap icon = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
                    msg.thumbData = UtilWx.bmpToByteArray(Bitmap.createScaledBitmap(icon, THUMB_SIZE, THUMB_SIZE, true), true);
                    sendToWx(api, msg, "webpage", timeline);
                }
            } else if (checkQQ(context)) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, title);
                intent.putExtra(Intent.EXTRA_TEXT, title + "\n" + content + "\n" + url);
                sendToQQ(context, intent);
            }
        });
    }

    /**
     * Shares a picture of the view as it is shown.
     */
    public static void showSharePicDlg(Context context, View view, ICreateSharePic ci) {
        showTargetDlg(context, (timeline, type) -> shareViewPic(context, view, ci, timeline, type));
    }

    /**
     * Like showSharePicDlg, but when picUrl is given the picture at that URL is shared at its
     * full size; the view is taken only when it is empty or can't be loaded.
     */
    public static void showSharePicDlgEx(Context context, View view, ICreateSharePic ci, String picUrl) {
        showTargetDlg(context, (timeline, type) -> {
            if (picUrl == null || picUrl.isEmpty()) {
                shareViewPic(context, view, ci, timeline, type);
                return;
            }
            Glide.with(context).asBitmap().load(picUrl).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    sharePic(context, resource, timeline, type);
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    shareViewPic(context, view, ci, timeline, type);
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {
                }
            });
        });
    }

    public static void shareWithType(Activity activity, View view, ICreateSharePic ci, boolean timeline, int type) {
        shareViewPic(activity, view, ci, timeline, type);
    }

    private static void showTargetDlg(Context context, IShareTarget target) {
        String[] items = {"微信好友", "微信朋友圈", "QQ好友", "QQ空间"};
        new AlertDialog.Builder(context)
                .setTitle(_currentShareType)
                .setItems(items, (dialog, which) -> target.onTarget(which % 2 == 1, which < 2 ? TYPE_WX : TYPE_QQ))
                .show();
    }

    /**
     * begin lets the screen get ready; the picture is taken once it has been drawn that way, and
     * end follows right after.
     */
    private static void shareViewPic(Context context, View view, ICreateSharePic ci, boolean timeline, int type) {
        if (TYPE_WX == type ? getWxApi(context) == null : !checkQQ(context)) {
            return;
        }
        ci.begin();
        view.postDelayed(() -> {
            Bitmap bmp = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bmp));
            ci.end();
            sharePic(context, bmp, timeline, type);
        }, 300);
    }

    private static void sharePic(Context context, Bitmap bmp, boolean timeline, int type) {
        if (TYPE_WX == type) {
            IWXAPI api = getWxApi(context);
            if (api != null) {
                WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bmp));
                msg.thumbData = UtilWx.bmpToByteArray(Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true), true);
                sendToWx(api, msg, "img", timeline);
            }
        } else if (checkQQ(context)) {
            File file = new File(context.getCacheDir(), "share.jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bmp.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException e) {
                Toast.makeText(context, "图片保存失败", Toast.LENGTH_SHORT).show();
                return;
            }
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/jpeg");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            sendToQQ(context, intent);
        }
    }

    /**
     * The WeChat API for the app id, or null, after the app's toast, when WeChat isn't installed.
     */
    private static IWXAPI getWxApi(Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, _wxId);
        if (!api.isWXAppInstalled()) {
            Toast.makeText(context, "您还未安装微信客户端", Toast.LENGTH_SHORT).show();
            return null;
        }
        api.registerApp(_wxId);
        return api;
    }

    private static void sendToWx(IWXAPI api, WXMediaMessage msg, String kind, boolean timeline) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction(kind);
        req.message = msg;
        req.scene = timeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    private static boolean checkQQ(Context context) {
        if (!Tool.checkApkExist(context, "com.tencent.mobileqq")) {
            Toast.makeText(context, "本机未安装QQ应用", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * QQ takes the share on its own share screen, where the user picks a friend or the QQ zone.
     */
    private static void sendToQQ(Context context, Intent intent) {
        intent.setPackage("com.tencent.mobileqq");
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
