/*
 * Static helpers for common app chores: turning server timestamp strings and numbers into display
 * text, building cache and media file paths, scaling, rounding and saving bitmaps, building and
 * showing dialogs, putting features behind runtime permissions, and sending text to a remote
 * moderation service. The dialog builders work as a chain: createCommonDlg shows the dialog first,
 * the other builders then look up its buttons and store the dialog in each button's tag, and the
 * listeners in getPermission read that tag back to dismiss it. The moderation flow runs two
 * asynchronous requests in order, a token request and then a check request that uses the token.
 * The only static field that the methods change is the last-click timestamp shared by the click
 * throttling helpers.
 */
package com.minelio.fast;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Html;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import cc.shinichi.library.ImagePreview;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.mimeza.goalcountdown.ConfigManager;

import crossoverone.statuslib.AndroidBug5497Workaround;
import crossoverone.statuslib.StatusUtil;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Every member is static, so callers use the class without an instance. No method keeps a
 * reference to an Activity or Context beyond the one passed into that call and the callbacks it
 * sets up.
 */
public class Tool {
    /**
     * Returned by getAppName. The dialogs built here take their title from the app_name string
     * resource instead, so changing this field does not change their titles. The field is not
     * final, so code in the package or in a subclass can reassign it.
     */
    protected static String APP_NAME = "逐梦目标专注";

    /**
     * 添加千位符
     *
     * @param str
     * @return
     */
    public static String addComma(String str) {
        // The ',###' pattern groups digits in threes and keeps no fraction digits, so "1234567"
        // becomes "1,234,567" and "2.5" is rounded to a whole number using the formatter's default
        // half-even mode. Non-numeric text throws NumberFormatException from Double.parseDouble.
        // The grouping separator follows the default locale.
        DecimalFormat decimalFormat = new DecimalFormat(",###");
        return decimalFormat.format(Double.parseDouble(str));
    }

    /**
     * Parses a server timestamp that must include milliseconds and reformats it as yyyy-MM-dd
     * HH:mm:ss, dropping the milliseconds. A 'T' anywhere in the input switches to the pattern
     * with a literal T between date and time. Text that does not match is logged and gives an
     * empty string, and a null argument throws at contains.
     */
    public static String parserServerTime(String serverTime) {
        String time;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        if (serverTime.contains("T")) {
            format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
        }

        try {
            Date sourceDate = format.parse(serverTime);
            // A fresh formatter is used for the output so the millisecond part of the parse
            // pattern does not carry into the result.
            format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            time = format.format(sourceDate);
        }catch (ParseException e) {
            e.printStackTrace();
            time = "";
        }
        return time;
    }

    /**
     * Works like parserServerTime, but the caller supplies the output pattern fm. An unparseable
     * input returns an empty string. An invalid fm pattern throws IllegalArgumentException from
     * the SimpleDateFormat constructor, and that exception is not caught.
     */
    public static String parserServerTimeWithFormat(String serverTime,String fm) {
        String format1 = "yyyy-MM-dd HH:mm:ss";
        if (serverTime.contains("T")) {
            format1 = "yyyy-MM-dd'T'HH:mm:ss";
        }
        if(serverTime.contains("SSS")){
            format1 += ".SSS";
        }

        String time;
        SimpleDateFormat format = new SimpleDateFormat(format1);

        try {
            Date sourceDate = format.parse(serverTime);
            format = new SimpleDateFormat(fm);
            time = format.format(sourceDate);
        }catch (ParseException e) {
            e.printStackTrace();
            time = "";
        }
        return time;
    }

    //删除单个文件
    public static boolean deleteSingleFile(Context context, String filePath) {
        // Deletes a regular file only. A directory or a missing path takes the else branch, shows
        // a toast and returns false. Success is only logged, but both failure cases show a toast,
        // so the context passed in has to be able to show one.
        File file = new File(filePath);
        // 如果文件路径所对应的文件存在，并且是一个文件，则直接删除
        if (file.exists() && file.isFile()) {
            if (file.delete()) {
                Log.e("--Method--", "Copy_Delete.deleteSingleFile: 删除单个文件" + filePath + "成功！");
                return true;
            } else {
                Toast.makeText(context, "删除单个文件" + filePath + "失败！", Toast.LENGTH_SHORT).show();
                return false;
            }
        } else {
            Toast.makeText(context, "删除单个文件失败：" + filePath + "不存在！", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    /**
     * 修复Oppo上的AssetManagerAsset_IO Bug
     */
    public static void fixOppoAssetManager() {
        // Runs only when Build.MODEL contains one of the two model strings. On any other device
        // the method does nothing. Through reflection it fetches the static INSTANCE of the
        // finalizer watchdog daemon class and calls the stop method declared on that class's
        // superclass.
        String model = Build.MODEL;
        if (!TextUtils.isEmpty(model) && (model.contains("OPPO R9") || model
                .contains("OPPO A57"))) {
            try {
                Class<?> clazz = Class.forName("java.lang.Daemons$FinalizerWatchdogDaemon");

                Method method = clazz.getSuperclass().getDeclaredMethod("stop");
                method.setAccessible(true);

                Field field = clazz.getDeclaredField("INSTANCE");
                field.setAccessible(true);

                // field.get(null) reads the static INSTANCE. Any reflection failure, such as a
                // class or member the runtime lacks, is caught as Throwable and only printed.
                method.invoke(field.get(null));
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 通知系统刷新文件
     *
     * @param context
     * @param path
     */
    public static void scanFile(Context context, String path) {
        // A null or empty path returns early, so no broadcast is sent for an empty file URI.
        if(!isOkStr(path)){
            return;
        }

        // The media scanner broadcast carries a file URI built from the path. The scan itself
        // happens outside this call.
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(new File(path));
        scanIntent.setData(contentUri);
        context.sendBroadcast(scanIntent);
    }

    public static void insertIntoMediaStore(Context context, boolean isVideo, File file, long dateTaken) {
        ContentResolver c = context.getContentResolver();
        // A dateTaken of 0 means no capture time was supplied, so the current time in milliseconds
        // is used instead.
        long dateTakenMs = dateTaken;
        if (dateTaken == 0) {
            dateTakenMs = System.currentTimeMillis();
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.TITLE, file.getName());
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        values.put(MediaStore.MediaColumns.DATE_TAKEN, dateTakenMs);
        // DATE_TAKEN is stored in milliseconds, while DATE_MODIFIED and DATE_ADDED are stored in
        // seconds, hence the division by 1000. For example, a clock reading of 1,234,567 ms is
        // stored as 1,234 s.
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, System.currentTimeMillis() / 1000);
        values.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
        if (!isVideo) {
            // Only images get an orientation value, and it is always 0.
            values.put(MediaStore.Images.ImageColumns.ORIENTATION, 0);
        }
        values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        values.put(MediaStore.MediaColumns.SIZE, file.length());
        // Every image is labelled image/jpeg whatever the file holds. The same isVideo flag also
        // picks the video or image table for the insert.
        values.put(MediaStore.MediaColumns.MIME_TYPE, isVideo ? getVideoMimeType(file.getAbsolutePath()) : "image/jpeg");
        c.insert(isVideo ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    private static String getVideoMimeType(String url) {
        String mimeType;
        // Matching looks only at the lower-cased ending. 'CLIP.MP4' gives video/mp4 and 'a.3gp'
        // gives video/3gp, and any other ending falls back to video/mp4.
        url = url.toLowerCase();
        if (url.endsWith("mp4") || url.endsWith("mpeg4")) {
            mimeType = "video/mp4";
        } else if (url.endsWith("3gp")) {
            mimeType = "video/3gp";
        } else {
            mimeType = "video/mp4";
        }
        return mimeType;
    }

    /**
     * 显示html
     */
    public static void loadHtml(String htnl, WebView webView) {

        try {
            // The HTML arrives URL-encoded and is decoded as UTF-8 before loading. URLDecoder also
            // turns every '+' into a space, so literal plus signs in the markup must be
            // percent-encoded by the sender.
            webView.loadDataWithBaseURL("", java.net.URLDecoder.decode(htnl, "utf-8"), "text/html; charset=UTF-8", null, "");

            // JavaScript has to be enabled for the script that imgReset injects to run. These
            // settings and the chrome client are applied right after loading starts.
            WebSettings webSettings = webView.getSettings();

            webSettings.setJavaScriptEnabled(true);
            //不然滚动条会显示
            webView.setHorizontalScrollBarEnabled(false);
            webView.setVerticalScrollBarEnabled(false);

            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    // Progress of 99 or more counts as a finished page. At that point image sizes
                    // are reset by script and the LoadingDlg indicator is hidden.
                    if (newProgress >= 99) {
                        // 网页加载完成
                        imgReset(webView);
                        LoadingDlg.hideLoading();
                    }
                }
            });


        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * 重置webview中img标签的图片大小
     * @param webView
     */
    public static void imgReset(WebView webView) {
        // Loads a self-invoking script through a javascript: URL. The script walks every img
        // element, caps its width at 90% of its container and sets the height to auto, so wide
        // images shrink and keep their aspect ratio. It only affects images already in the page,
        // which is why loadHtml calls it near the end of loading.
        webView.loadUrl("javascript:(function(){"
                + "var objs = document.getElementsByTagName('img'); "
                + "for(var i=0;i<objs.length;i++)  " + "{"
                + "var img = objs[i];   "
                + "    img.style.maxWidth = '90%'; img.style.height = 'auto';  "
                + "}" + "})()");
    }

    /**
     * Shared by every caller of isFastDoubleClick and canSendReq across the app, so a click
     * accepted on one screen counts against the next check anywhere else. It starts at 0, so the
     * first call passes for any ms smaller than the current clock value.
     */
    private static long lastClickTime;

    /**
     * 判断是否快速点击
     *
     * @return true=是
     */
    public static boolean isFastDoubleClick(long ms) {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // A click counts as too fast only when the gap is positive and below ms. For example, with
        // ms 400 and a stored time of 1000, a click at 1300 (gap 300) returns true and a click at
        // 1500 (gap 500) returns false. A zero or negative gap, as after a clock change, counts as
        // not fast.
        if (0 < timeD && timeD < ms) {
            // 快速双击
            return true;
        }
        // The timestamp is updated only for accepted clicks, and a rejected click leaves it
        // unchanged. With ms 400 and an accepted tap at 1000, a tap at 1300 is rejected and a tap
        // at 1600 is accepted, because each gap is measured from the last accepted tap.
        lastClickTime = time;
        return false;
    }

    /**
     * 判断是否快速点击（默认间隔400避免误判）
     *
     * @return true=是
     */
    public static boolean isFastDoubleClick() {
        return isFastDoubleClick(400);
    }

    /**
     * 根据时间限制点击
     *
     * @param ms
     * @return
     */
    public static boolean canSendReq(long ms) {
        // Inverts the click check so the result reads as permission to send. It shares
        // lastClickTime with isFastDoubleClick, so a recent button click can block a request and a
        // recent request can block a click.
        return !isFastDoubleClick(ms);
    }

    /**
     * 根据时间限制点击（默认3秒）
     *
     * @return
     */
    public static boolean canSendReq() {
        return canSendReq(3000);
    }

    public static <T> T fromJson(String json, Class<T> classOfT) {
        // A new Gson is created on each call. Any exception during parsing, such as malformed JSON
        // or a type mismatch, is swallowed and null is returned, so callers must check for null.
        Gson gson = new Gson();
        T t = null;
        try {
            t = gson.fromJson(json, classOfT);
        } catch (Exception e) {
        }
        return t;
    }

    public static boolean isOkStr(String sorce) {
        // True only for a non-null string with at least one character. Whitespace-only text such
        // as " " counts as valid.
        return sorce != null && sorce.length() > 0;
    }

    public static String getOkStr(String sorce) {
        return isOkStr(sorce) ? sorce : "";
    }

    public static int getInt(String str) {
        return getInt(str, 0);
    }

    /**
     * Parses str as a base-10 int and returns def for null, empty or unparseable input. For
     * example, getInt("12", 5) is 12, while getInt("1.5", 5) and getInt("99999999999", 5) both
     * return 5, because decimals and overflow throw and are caught.
     */
    public static int getInt(String str, int def) {
        int res = def;
        if (isOkStr(str)) {
            try {
                res = Integer.parseInt(str);
            } catch (Exception ex) {
            }
        }
        return res;
    }

    /**
     * 正则校验输入的是否为一个手机号
     *
     * @param mobileNumber
     * @return
     */
    public static boolean isMobile(String mobileNumber) {

        // The length check rejects short input early. The regex must then match the whole string,
        // so only exactly 11 digits with a leading 1 pass, and longer strings fail too.
        if (mobileNumber == null || mobileNumber.length() < 11) {
            return false;
        }
        return mobileNumber.matches("[1]\\d{10}");
    }

    /**
     * 如果昵称为电话，显示为134****4587
     *
     * @param nick
     * @return
     */
    public static String getOkNick(String nick) {
        if (isMobile(nick) && nick.length() >= 8) {
            // Keeps the first 3 and the last 4 characters of an 11-digit number, so 12345678901
            // becomes 123****8901. Any nick that fails isMobile, including null, is returned
            // unchanged.
            nick = nick.substring(0, 3) + "****" + nick.substring(7, nick.length());
        }
        return nick;
    }

    /**
     * 将——by：写在昵称前
     *
     * @param nick
     * @return
     */
    public static String addOwnerFlag(String nick) {
        return "—— by：" + nick;
    }

    /**
     * 显示短提示
     */
    public static void Tip(String tip, Context C) {
        int duration = Toast.LENGTH_SHORT;
        Toast.makeText(C, tip, duration).show();
    }

    /**
     * 创建通用的弹出框
     *
     * @param context
     * @param content
     * @return
     */
    public static AlertDialog createCommonDlg(Context context, String content) {
        // Inflates dlg_common2 without a parent, sets the title from the app_name string and the
        // body from content, and shows the dialog before returning it. Because the dialog is
        // already shown, the other builders can look up button views on the returned dialog right
        // away. The content view scrolls by itself, so long text stays inside the layout.
        final LayoutInflater inflater = LayoutInflater.from(context);
        final View v = inflater.inflate(R.layout.dlg_common2, null);
        v.setBackgroundColor(Color.TRANSPARENT);  //设置背景透明
        TextView title = v.findViewById(R.id.title);
        TextView contentView = v.findViewById(R.id.content);
        LinearLayout llC = v.findViewById(R.id.llC);
        title.setText(R.string.app_name);
        contentView.setText(content);
        contentView.setMovementMethod(ScrollingMovementMethod.getInstance());       //设置可滚动
        return new AlertDialog.Builder(context).setView(v).show();
    }


    /**
     * 创建定时弹出框
     *
     * @param context
     * @param content
     * @return
     */
    public static Dialog createTimerDialog(Context context, ViewGroup parent, boolean showTimer, boolean timeHadSet, String content, String cTime) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        // Passing parent with attachToRoot false gives the root view layout params from parent,
        // while the view itself is placed in the dialog.
        final View v = inflater.inflate(R.layout.dialog_set_timer, parent, false);

        v.setBackgroundColor(Color.TRANSPARENT);  //设置背景透明
        LinearLayout llTip = (LinearLayout) v.findViewById(R.id.llShowTip);
        LinearLayout llTimer = (LinearLayout) v.findViewById(R.id.llShowTimer);
        LinearLayout llDoubleBtn = (LinearLayout) v.findViewById(R.id.llTimeTwoBtn);
        TextView modifyTimeBtn = (TextView) v.findViewById(R.id.modifyTimeBtn);
        EditText etContent = (EditText) v.findViewById(R.id.etContent);
        EditText etTime = (EditText) v.findViewById(R.id.etTime);

        // With showTimer, the tip panel is hidden and the timer panel is shown. timeHadSet then
        // picks between pre-filled edit fields with the two-button row and a single modify button.
        // content and cTime are used only in the pre-filled case.
        if (showTimer) {
            llTip.setVisibility(View.GONE);
            llTimer.setVisibility(View.VISIBLE);

            if (timeHadSet) {
                llDoubleBtn.setVisibility(View.VISIBLE);
                modifyTimeBtn.setVisibility(View.GONE);
                etContent.setText(content);
                etTime.setText(cTime);
            } else {
                llDoubleBtn.setVisibility(View.GONE);
                modifyTimeBtn.setVisibility(View.VISIBLE);
            }
        } else {
            llTip.setVisibility(View.VISIBLE);
            llTimer.setVisibility(View.GONE);
        }


        // Uses the MyDialog style. The dialog is shown before it is returned, so callers attach
        // listeners to a dialog that is already visible.
        Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(v);
        dialog.show();

        return dialog;
    }

    /**
     * 创建通用的弹出框
     *
     * @param context
     * @param content
     * @return
     */
    public static AlertDialog createCommonDlgOneButton(Context context, String content, String btText, View.OnClickListener clickListener) {
        AlertDialog dlg = createCommonDlg(context, content);
        // Takes the btCenter button of the dlg_common2 layout. The dialog is stored as the
        // button's tag so clickListener can cast v.getTag() to AlertDialog and dismiss it, as the
        // listeners in getPermission do.
        TextView bt = (TextView) dlg.findViewById(R.id.btCenter);
        bt.setText(btText);
        bt.setTag(dlg);
        bt.setOnClickListener(clickListener);
        return dlg;
    }

    /**
     * 创建通用的弹出框
     *
     * @param context
     * @param content
     * @return
     */
    public static AlertDialog createCommonDlgOneButton(Context context, String content, String btText, View.OnClickListener clickListener, String title) {
        AlertDialog dlg = createCommonDlg(context, content);
        TextView bt = (TextView) dlg.findViewById(R.id.btCenter);
        // Same as the previous overload, but replaces the title taken from app_name with the given
        // text.
        TextView t = (TextView) dlg.findViewById(R.id.title);
        t.setText(title);
        bt.setText(btText);
        bt.setTag(dlg);
        bt.setOnClickListener(clickListener);
        return dlg;
    }

    /**
     * 创建通用的弹出框
     *
     * @param context
     * @param content
     * @return
     */
    public static AlertDialog createCommonDlgTwoButton(Context context, String content, String leftBt, View.OnClickListener leftListener, String rightBt, View.OnClickListener rightListener) {
        AlertDialog dlg = createCommonDlg(context, content);
        // The center button is hidden, and the left and right buttons are made visible. Each of
        // the two stores the dialog in its tag so its listener can dismiss the dialog.
        TextView bt = (TextView) dlg.findViewById(R.id.btCenter);
        bt.setVisibility(View.GONE);
        bt = (TextView) dlg.findViewById(R.id.btLeft);
        bt.setVisibility(View.VISIBLE);
        bt.setText(leftBt);
        bt.setTag(dlg);
        bt.setOnClickListener(leftListener);
        bt = (TextView) dlg.findViewById(R.id.btRight);
        bt.setVisibility(View.VISIBLE);
        bt.setText(rightBt);
        bt.setTag(dlg);
        bt.setOnClickListener(rightListener);
        return dlg;
    }

    /**
     * 创建通用的弹出框
     *
     * @param context
     * @param content
     * @return
     */
    public static AlertDialog createCommonDlgTwoButton(Context context, String content, String leftBt, View.OnClickListener leftListener, String rightBt, View.OnClickListener rightListener, String title, View.OnClickListener BtListener, View.OnClickListener BtListener3) {
        AlertDialog dlg = createCommonDlg(context, content);

        TextView bt = (TextView) dlg.findViewById(R.id.btCenter);
        LinearLayout bl = dlg.findViewById(R.id.llC);
        // This overload also shows the llC row and the tabTip view, attaches BtListener to tabTip
        // and attaches BtListener3 to tabTip3. tabTip3 keeps the visibility set in the layout.
        // Unlike the left and right buttons, neither tab view gets the dialog as a tag.
        bl.setVisibility(View.VISIBLE);
        bt.setVisibility(View.GONE);
        TextView btext = dlg.findViewById(R.id.tabTip);
        TextView btext2 = dlg.findViewById(R.id.tabTip3);
        btext.setVisibility(View.VISIBLE);
        btext.setOnClickListener(BtListener);
        btext2.setOnClickListener(BtListener3);

        bt = (TextView) dlg.findViewById(R.id.btLeft);
        bt.setVisibility(View.VISIBLE);
        bt.setText(leftBt);
        bt.setTag(dlg);
        bt.setOnClickListener(leftListener);
        bt = (TextView) dlg.findViewById(R.id.btRight);
        bt.setVisibility(View.VISIBLE);
        bt.setText(rightBt);
        bt.setTag(dlg);
        bt.setOnClickListener(rightListener);
        TextView t = (TextView) dlg.findViewById(R.id.title);
        t.setText(title);
        return dlg;
    }

    public static void setEditText(EditText et, String text) {
        if (et != null && text != null) {
            et.setText(text);
            // Moves the cursor to the end of the new text. Nothing happens if either argument is
            // null, so a null text does not clear what is already in the field.
            et.setSelection(et.getText().toString().length());
        }
    }

    public static int getVerCode(Context context) {
        int verCode = 0;
        try {
            // Reads the version code of the app's own package. 0 is returned only when the lookup
            // throws NameNotFoundException.
            verCode = context.getPackageManager().
                    getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return verCode;
    }

    public static File CreateFile(Activity C, String path) {
        // Builds <external cache>/<path>/<current millis>.png and creates any missing parent
        // folders. The file itself is not created.
        File dlog = new File(C.getExternalCacheDir().getAbsolutePath(), "/" + path + "/" + System.currentTimeMillis() + ".png");
        if (!dlog.getParentFile().exists()) {
            dlog.getParentFile().mkdirs();
        }
        return dlog;
    }

    public static File CreateFile(Activity C, String path, String name) {
        // Same layout with a file name chosen by the caller. requireNonNull makes an unavailable
        // external cache fail here with NullPointerException.
        File dlog = new File(Objects.requireNonNull(C.getExternalCacheDir()).getAbsolutePath(), "/" + path + "/" + name);
        if (!dlog.getParentFile().exists()) {
            dlog.getParentFile().mkdirs();
        }
        return dlog;
    }

    public static String getWritePath(Context C) {
        return Objects.requireNonNull(C.getExternalCacheDir()).getAbsolutePath();
    }

    public static String getRaondomFilePath(Activity C, String path, String NamePre) {
        // NamePre goes after the timestamp, so path 'img' with NamePre '_a' gives
        // <cache>/img/<millis>_a.jpg. Only the parent folder is created, and the method returns
        // the path as a string.
        File dlog = new File(C.getExternalCacheDir().getAbsolutePath(), "/" + path + "/" + System.currentTimeMillis() + NamePre + ".jpg");
        if (!dlog.getParentFile().exists()) {
            dlog.getParentFile().mkdirs();
        }
        return dlog.getAbsolutePath();
    }

    public static String GetPath(Activity C, String path) {
        // Creates the folder if it is missing and returns its absolute path, which has no trailing
        // separator.
        File dlog = new File(C.getExternalCacheDir().getAbsolutePath(), "/" + path + "/");
        if (!dlog.exists()) {
            dlog.mkdirs();
        }
        return dlog.getAbsolutePath();
    }

    public static void DeleteTempFile(Activity C, String path) {
        // Removes everything inside <external cache>/<path> and keeps the folder itself, because
        // deleteAllFiles deletes only children.
        File file = new File(C.getExternalCacheDir().getAbsolutePath(), "/" + path + "/");
        deleteAllFiles(file);
    }

    public static void deleteAllFiles(File dir) {
        // listFiles returns null for a missing path or a plain file, which ends the recursion.
        // Each subdirectory is emptied before it is deleted, because File.delete does not remove a
        // non-empty directory.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.isDirectory()) { // 判断是否为文件夹
                    deleteAllFiles(f);
                    try {
                        f.delete();
                    } catch (Exception e) {
                    }
                } else {
                    if (f.exists()) { // 判断是否存在
                        deleteAllFiles(f);
                        try {
                            // A failed delete only makes File.delete return false, and the loop
                            // moves on without reporting it.
                            f.delete();
                        } catch (Exception e) {
                        }
                    }
                }
            }

        }
    }

    public static String getNumToK(int num) {
        if (num < 1000) {
            return "" + num;
        }
        // Numbers below 1000 are shown as they are. From 1000 up, the number is divided by 1000
        // and shown with one decimal and a k suffix, so 1234 gives 1.2k and 15500 gives 15.5k.
        // String.format uses the default locale, so the decimal mark can differ between devices.
        return String.format("%.1fk", num / 1000f);
    }

    /**
     * 全角转化为半角
     *
     * @param input
     * @return
     */
    public static String toDBC(String input) {
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            // 12288 is the full-width ideographic space and becomes an ordinary space. continue
            // skips the range check for it.
            if (c[i] == 12288) {
                c[i] = (char) 32;
                continue;
            }
            // Full-width characters 65281 to 65374 map to ASCII 33 to 126 by subtracting 65248.
            // For example, the full-width digit zero, 65296, becomes 48, which is '0'. Other
            // characters, CJK text included, pass through unchanged, and null input throws.
            if (c[i] > 65280 && c[i] < 65375)
                c[i] = (char) (c[i] - 65248);
        }
        return new String(c);
    }

    /**
     * 获取百度AccessToken
     */
    private static void getToken(Callback<IReqBaiDu.BackBaiDuToken> cb) {

        // Asks for an access token with the client_credentials grant, sending the client id and
        // client secret as request parameters. Each call builds a new OkHttpClient with 60-second
        // connect, read and write timeouts and a new Retrofit instance, using the base URL from
        // ConfigManager. The call is enqueued, so cb runs asynchronously after this method
        // returns.
        Map<String, String> params = new HashMap<String, String>();
        params.put("grant_type", "client_credentials");
        params.put("client_id", "YOUR_BAIDU_CLIENT_ID");
        params.put("client_secret", "YOUR_BAIDU_CLIENT_SECRET");

        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS).build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ConfigManager.getInstance().getBaiduUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();
        IReqBaiDu requestInterface = retrofit.create(IReqBaiDu.class);
        Call<IReqBaiDu.BackBaiDuToken> getQuestionListCall = requestInterface.getToken(params);
        getQuestionListCall.enqueue(cb);

    }

    private static void baiDuCheck(IReqBaiDu.ReqBaiDuCheckResult data, String token, Callback<BaiDuTextBean> cd) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS).build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ConfigManager.getInstance().getBaiduUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();
        IReqBaiDu requestInterface = retrofit.create(IReqBaiDu.class);
        // Passes data.content, the token and a form-urlencoded content type to IReqBaiDu.check.
        // Client and Retrofit are set up the same way as in getToken, and cd receives the parsed
        // BaiDuTextBean.
        Call<BaiDuTextBean> getQuestionListCall = requestInterface.check(data.content, token, "application/x-www-form-urlencoded");
        getQuestionListCall.enqueue(cd);
    }

    public static void baiDuCheckStr(String checkStr, Activity activity, IBaiDuCheck checkBack) {
        // Flow: show a tip and the loading indicator, fetch a token, then check checkStr with that
        // token. checkBack gets true when the text passes and false when it is rejected or no
        // usable token comes back. Every branch hides the loading indicator.
        Tool.Tip("正在审核中...", activity);
        LoadingDlg.showLoading(activity);
        getToken(new Callback<IReqBaiDu.BackBaiDuToken>() {
            @Override
            public void onResponse(Call<IReqBaiDu.BackBaiDuToken> call, Response<IReqBaiDu.BackBaiDuToken> response) {
                // A token response with a status other than 200, or with a missing or empty
                // access_token, ends the flow with false.
                if (200 == response.code()) {
                    final IReqBaiDu.BackBaiDuToken result = response.body();
                    if (result != null && result.access_token != null && result.access_token.length() > 0) {
                        IReqBaiDu.ReqBaiDuCheckResult data = new IReqBaiDu.ReqBaiDuCheckResult();
                        data.content = checkStr;
                        baiDuCheck(data, result.access_token, new Callback<BaiDuTextBean>() {
                            @Override
                            public void onResponse(Call<BaiDuTextBean> call, Response<BaiDuTextBean> response) {
                                LoadingDlg.hideLoading();
                                if (200 == response.code()) {
                                    BaiDuTextBean resp = response.body();
                                    // A body whose result is null counts as a pass. Otherwise a
                                    // spam value of 0 means the text passed, and any other value
                                    // means it was rejected or flagged for review.
                                    if (resp.getResult() != null) {
                                        if (resp.getResult().getSpam() == 0) {
                                            checkBack.OnCheckBack(true);
                                            Tool.Tip("审核通过！", activity);
                                        } else {
                                            checkBack.OnCheckBack(false);
                                            List<String> hits = new ArrayList<String>();
                                            // Hits from both the reject list and the review list
                                            // are collected through their string form and joined
                                            // with commas after the prefix, so hits a and b
                                            // produce the prefix followed by 'a,b'. If there are
                                            // no hits, a generic rejection tip is shown instead.
                                            for (BaiDuTextBean.ResultBean.RejectBean bean : resp.getResult().getReject()) {
                                                hits.add(bean.getHit().toString());
                                            }
                                            for (BaiDuTextBean.ResultBean.ReviewBean bean : resp.getResult().getReview()) {
                                                hits.add(bean.getHit().toString());
                                            }
                                            String jbWord = "违禁词：";
                                            for (int i = 0; i < hits.size(); i++) {
                                                if (i == 0) {
                                                    jbWord = jbWord + hits.get(i);
                                                } else {
                                                    jbWord = jbWord + "," + hits.get(i);
                                                }
                                            }
                                            if (hits.size() > 0) {
                                                Tool.Tip(jbWord, activity);
                                            } else {
                                                Tool.Tip("对不起！审核未通过！", activity);
                                            }
                                        }
                                    } else {
                                        checkBack.OnCheckBack(true);
                                        Tool.Tip("审核通过！", activity);
                                    }

                                }
                            }

                            @Override
                            public void onFailure(Call<BaiDuTextBean> call, Throwable t) {
                                LoadingDlg.hideLoading();
                                // A network failure of the check request reports true. A network
                                // failure of the token request, below, does the same, while a bad
                                // token response reports false.
                                checkBack.OnCheckBack(true);
                                Tool.Tip("审核通过！", activity);
                            }
                        });
                    } else {
                        LoadingDlg.hideLoading();
                        checkBack.OnCheckBack(false);
                    }
                } else {
                    LoadingDlg.hideLoading();
                    checkBack.OnCheckBack(false);
                }
            }

            @Override
            public void onFailure(Call<IReqBaiDu.BackBaiDuToken> call, Throwable t) {
                LoadingDlg.hideLoading();
                checkBack.OnCheckBack(true);
            }
        });
    }

    /**
     * 获取安全的Int
     *
     * @param value
     * @return
     */
    public static int getOkInt(String value) {
        return getOkInt(value, 0);
    }

    /**
     * 获取安全INT
     *
     * @param value
     * @param defalut
     * @return
     */
    public static int getOkInt(String value, int defalut) {
        // Same contract as getInt: null, empty or unparseable text gives defalut, so
        // getOkInt("abc", 3) returns 3.
        String strC = getOkStr(value);
        int res = defalut;
        if (strC.length() > 0) {
            try {
                res = Integer.parseInt(strC);
            } catch (Exception ex) {
            }
        }
        return res;
    }

    /**
     * 获取昵称和会员职位标识
     *
     * @param nick
     * @param vipType
     * @return
     */
    public static Spanned getNameAndJob(String nick, int vipType) {
        // Joins the nick, masked by getOkNick when it is a mobile number, with the coloured role
        // text and parses the result as HTML.
        return Html.fromHtml(getOkNick(nick) + getNickJobFromType(vipType));
    }

    /**
     * 根据会员类型获取职位
     *
     * @param vipType
     * @return
     */
    public static String getNickJobFromType(int vipType) {
        String jobs = "";
        // Type 1 gets no markup. Every other type is wrapped in a purple font tag, and only types
        // 4 and 8 add a role label. Type 4 gives <font color='#9900ff'> | 老师</font>, while type 2
        // gives an empty font element that shows nothing.
        if (1 != vipType) {
            jobs += "<font color='#9900ff'>";     //非普通用户使用此颜色
        }
        if (4 == vipType) {
            jobs += " | 老师";
        } else if (8 == vipType) {
            jobs += " | 客服";
        }
        if (1 != vipType) {
            jobs += "</font>";
        }
        return jobs;
    }

    /**
     * 创建签赏者ID串
     *
     * @param userIDList
     * @return
     */
    public static String createSignPicSrc(List<String> userIDList) {
        // Each id is followed by '&', the last one included, so [a, b] gives "a&b&". parseSignPic
        // reads this back and drops the empty pieces, and an empty list gives an empty string.
        String src = "";
        for (int i = 0; i < userIDList.size(); i++) {
            src += userIDList.get(i) + "&";
        }
        return src;
    }

    /**
     * 字符串&隔开的ID转List
     *
     * @param strID
     * @return
     */
    public static List<String> parseSignPic(String strID) {
        List<String> userIDList = new ArrayList<String>();
        if (strID != null && strID.length() > 0) {
            // Empty segments from leading or doubled '&' are skipped, so "a&&b&" gives [a, b].
            // Null or empty input gives an empty list, not null.
            String[] ids = strID.split("&");
            for (int i = 0; i < ids.length; i++) {
                if (ids[i].length() > 0) {
                    userIDList.add(ids[i]);
                }
            }
        }
        return userIDList;
    }

    /**
     * 处理服务器时间
     *
     * @param srcTime
     * @param toFormat
     * @return
     */
    public static String parseServerTime(String srcTime, String toFormat) {
        if (srcTime == null) {
            return null;
        }
        // The parse pattern is built from the input. A 'T' adds a quoted T between date and time,
        // and a '.' adds milliseconds, so input with both is read as yyyy-MM-dd'T'HH:mm:ss.SSS.
        // Null input returns null, and any other failure, including an invalid toFormat, returns
        // an empty string.
        String tFlag = "";
        if (srcTime.contains("T")) {
            tFlag = "'T'";
        }
        String msFlag = "";
        if (srcTime.contains(".")) {
            msFlag = ".SSS";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(String.format("yyyy-MM-dd%sHH:mm:ss%s", tFlag, msFlag));
        String toStr = "";
        try {
            Date sourceDate = sdf.parse(srcTime);
            sdf = new SimpleDateFormat(toFormat);
            toStr = sdf.format(sourceDate);
        } catch (Exception e) {
        }
        return toStr;
    }

    public static String parseServerTimeToStr(String sDate) {
        // With a 'T', the input must also carry milliseconds, or parsing fails and an empty string
        // is returned. Without a 'T', DateFormat.parse reads the leading date and time and ignores
        // any trailing text.
        String format2 = "yyyy-MM-dd HH:mm:ss";    //本地使用
        if (sDate.contains("T")) {
            format2 = "yyyy-MM-dd'T'HH:mm:ss.SSS";
        }
        SimpleDateFormat format = new SimpleDateFormat(format2);

        Date date;
        try {
            date = format.parse(sDate);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minNow = calendar.get(Calendar.MINUTE);
            // Calendar months start at zero, hence the +1. All fields are zero-padded, so month 3,
            // day 9, hour 7 and minute 5 give "03-09 07:05".
            return String.format("%02d-%02d %02d:%02d", month, day, hour, minNow);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    //获取指定时间格式化为：MM-dd
    public static String parseServerTimeToStr2(String sDate) {
        String format2 = "yyyy-MM-dd HH:mm:ss";    //本地使用
        if (sDate.contains("T")) {
            format2 = "yyyy-MM-dd'T'HH:mm:ss.SSS";
        }
        SimpleDateFormat format = new SimpleDateFormat(format2);

        Date date;
        try {
            date = format.parse(sDate);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minNow = calendar.get(Calendar.MINUTE);
            // Returns only the zero-padded month and day followed by a space, for example "03-09
            // ", and the same input rules apply as in parseServerTimeToStr.
            return String.format("%02d-%02d ", month, day);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static Date parseServerTimeToLong(String sDate) {
        // Starts from the current time, so a ParseException returns now instead of null. The
        // pattern is chosen from 'T' and '.' as in parseServerTime(String, String), and null input
        // throws at contains.
        Date strD = new Date();
        String tFlag = "";
        if (sDate.contains("T")) {
            tFlag = "'T'";
        }
        String msFlag = "";
        if (sDate.contains(".")) {
            msFlag = ".SSS";
        }
        SimpleDateFormat format = new SimpleDateFormat(String.format("yyyy-MM-dd%sHH:mm:ss%s", tFlag, msFlag));

        try {
            strD = format.parse(sDate);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return strD;
    }

    public static Date parseServerTime(String sDate) {
        // Same pattern choice as parseServerTimeToLong, and the same fallback to the current time
        // when parsing fails.
        Date strD = new Date();
        String tFlag = "";
        if (sDate.contains("T")) {
            tFlag = "'T'";
        }
        String msFlag = "";
        if (sDate.contains(".")) {
            msFlag = ".SSS";
        }
        SimpleDateFormat format = new SimpleDateFormat(String.format("yyyy-MM-dd%sHH:mm:ss%s", tFlag, msFlag));

        try {
            strD = format.parse(sDate);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return strD;
    }

    /**
     * 按尺寸压缩图片
     *
     * @param picpath
     * @return
     */
    public static Bitmap compressByResolution(String picpath, int reqWidth, int reqHeight) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        // The first decode, with inJustDecodeBounds set, only fills outWidth and outHeight and
        // allocates no pixels.
        opt.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(picpath, opt);
        int picWidth = opt.outWidth;
        int picHeight = opt.outHeight;
        //压缩比例
        float scale = Math.max((float) picWidth / (float) reqWidth, (float) picHeight / (float) reqHeight);
        // The scale is the larger of the two size ratios, so both sides end up inside the
        // requested box. It is clamped to at least 1, so small images are never enlarged. For
        // example, 4000x3000 into 1000x1000 gives max(4, 3) = 4 and a 1000x750 result.
        if (scale < 1) {
            scale = 1;
        }
        opt.inJustDecodeBounds = false;
        Bitmap bmp = BitmapFactory.decodeFile(picpath, opt);
        Matrix m = new Matrix();
        // The full-size bitmap is decoded first and then shrunk through the matrix, because
        // inSampleSize is never set. Peak memory therefore follows the original resolution.
        m.postScale(1 / scale, 1 / scale);
        bmp = Bitmap.createBitmap(bmp, 0, 0,
                picWidth, picHeight, m, true);
        ExifInterface exif = null;
        try {
            exif = new ExifInterface(picpath);
        } catch (IOException e) {
            e.printStackTrace();
        }
        int degree = 0;

        // Only EXIF orientations for 90, 180 and 270 degrees lead to a rotation. Mirrored values,
        // a missing tag or an unreadable file leave degree at 0.
        if (exif != null) {
            //读取图片中相机方向信息
            int ori = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_UNDEFINED);
            switch (ori) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
        }

        if (degree != 0) {
            //旋转图片
            Matrix m2 = new Matrix();
            // The rotation is applied to the already scaled bitmap, so a 90 or 270 degree turn
            // swaps its width and height.
            m2.postRotate(degree);
            bmp = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(),
                    bmp.getHeight(), m2, true);
        }

        return bmp;
    }

    /**
     * 压缩图片并且保存到本地
     *
     * @param srcPath
     * @param desPath
     */
    public static void compressPicToFile(String srcPath, String desPath, int reqWidth, int reqHeight) {
        File descFile = new File(desPath);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(descFile);
            Bitmap src = compressByResolution(srcPath, reqWidth, reqHeight);
            // Encodes the scaled and rotated bitmap as JPEG at quality 100 into desPath, replacing
            // any file already there.
            src.compress(Bitmap.CompressFormat.JPEG, 100, fos);

            fos.flush();
            fos.close();
            // Setting fos to null marks success, so the finally block neither closes the stream a
            // second time nor deletes the written file.
            fos = null;

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Reached only when an exception left the stream open after the file was created,
                // so the partial output is removed.
                descFile.delete();
            }
        }
    }

    /**
     * 下载图片并指定地址
     *
     * @param httpPath
     */
    public static String downloadPicture(String httpPath, Activity C) {
        try {
            URL url;

            url = new URL(httpPath);
            // The download is stored under <external cache>/temp/<millis>.png, whatever format the
            // remote file has.
            File f = Tool.CreateFile(C, "temp");
            try (DataInputStream dataInputStream = new DataInputStream(url.openStream());
                 FileOutputStream fileOutputStream = new FileOutputStream(f)) {
                // The whole response is buffered in memory and then written once, so memory use
                // grows with the file size. Both streams are closed by try-with-resources.
                ByteArrayOutputStream output = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                int length;
                while ((length = dataInputStream.read(buffer)) > 0) {
                    output.write(buffer, 0, length);
                }
                byte[] context = output.toByteArray();
                fileOutputStream.write(context);
            }

            // Returns the canonical path on success, or an empty string on a malformed URL or any
            // I/O failure. The network read blocks, so this must not run on the main thread.
            return f.getCanonicalPath();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 圆角图片,需要的参数是原始图片
     *
     * @param bitmap
     * @param context
     * @return
     */
    public static Bitmap createRoundConerImage(Bitmap bitmap, Context context) {
        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(),
                bitmap.getHeight(), Bitmap.Config.ARGB_4444);
        final Canvas canvas = new Canvas(output);
        final RectF rectF = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final float roundPx = context.getResources().getDimension(R.dimen.x20);
        // 圆角半径
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
        // The rounded rectangle is drawn first as a mask. SRC_IN then keeps the bitmap's pixels
        // only where the mask is painted, which cuts the corners using the x20 dimension as the
        // radius.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 0, 0, paint);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        // A result wider than the display is scaled down to the display width and keeps its aspect
        // ratio, so a 2160 px wide bitmap on a 1080 px display is scaled by 0.5. Narrower results
        // keep their size.
        if (bitmap.getWidth() > width) {
            float multiplication = ((float) width) / bitmap.getWidth();
            Matrix matrix = new Matrix();
            matrix.postScale(multiplication, multiplication);
            output = Bitmap.createBitmap(output, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        return output;
    }

    public static void stateBarClear(Activity context) {
        // Applies AndroidBug5497Workaround to the activity, makes the status bar colour fully
        // transparent and calls StatusUtil.setSystemStatus with both flags true.
        AndroidBug5497Workaround.assistActivity(context);
        StatusUtil.setUseStatusBarColor(context, 0, Color.parseColor("#00000000"));
        StatusUtil.setSystemStatus(context, true, true);
    }

    public static void stateBarClear(Activity context, boolean isDefaultMode) {
        AndroidBug5497Workaround.assistActivity(context);
        StatusUtil.setUseStatusBarColor(context, 0, Color.parseColor("#00000000"));
        // Same as the one-argument version, but the caller chooses the last flag passed to
        // StatusUtil.setSystemStatus.
        StatusUtil.setSystemStatus(context, true, isDefaultMode);
    }

    //隐藏键盘
    public static void hideKeyboard(Activity context) {
        // peekDecorView returns null while the window has no decor view yet, and in that case
        // there is nothing to hide.
        View v = context.getWindow().peekDecorView();
        if (v != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    //显示图片
    public static void showPhoto(Context context, ArrayList<String> imgUrlBeans, int clickPosition) {
        // Configures the shared ImagePreview instance with the URL list and a zero-based start
        // index, then opens the preview.
        ImagePreview.getInstance()
                .setContext(context)

                // 图片url列表
                .setImageList(imgUrlBeans)

                // 设置从第几张开始看（索引从0开始）
                .setIndex(clickPosition)

                // 开启预览
                .start();
    }

    //显示图片
    public static void showPhoto(Context context, String url) {
        // Single-image variant: one URL is passed instead of a list.
        ImagePreview.getInstance()
                .setContext(context)

                // 只有一张图片的情况，直接传入这张图片的url
                .setImage(url)

                // 开启预览
                .start();
    }

    public static String getTimeStr(String format, long time) {
        String timeStr = "";
        try {
            // An invalid pattern throws from the constructor, is caught and gives an empty string.
            SimpleDateFormat dateFormat = new SimpleDateFormat(format);
            timeStr = dateFormat.format(new Date(time));
        } catch (Exception ex) {

        }

        return timeStr;
    }

    public static boolean checkActivityIsOk(Activity context) {
        // Returns false for a null, destroyed or finishing activity, so late callbacks can skip UI
        // work.
        if (context == null || context.isDestroyed() || context.isFinishing()) {
            return false;
        }
        return true;
    }

    /**
     * 解析性别返回 1=男 2=女
     *
     * @param sex
     * @return
     */
    public static int parseSex(String sex) {
        int sexNum = 1;
        if (isOkStr(sex)) {
            // Any text containing 女 maps to 2. Everything else, null and empty text included, maps
            // to 1.
            if (sex.contains("女")) {
                sexNum = 2;
            }
        }
        return sexNum;
    }

    /**
     * 根据sex获取中文性别
     *
     * @param sex
     * @return
     */
    public static String getSexStr(int sex) {
        // Only 2 counts as female, and any other code gives 男, which agrees with isMan.
        return (2 == sex) ? "女" : "男";
    }

    /**
     * 是否为男
     *
     * @param sex
     * @return
     */
    public static boolean isMan(int sex) {
        return 2 != sex;
    }

    /**
     * 根据dp转像素px
     *
     * @param context
     * @param dp
     * @return
     */
    public static int dp2px(Context context, float dp) {
        final float scale = context.getResources()
                .getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 10 dp at density
        // 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dp * scale + 0.5f);
    }

    /**
     * 根据px转dp
     *
     * @param context
     * @param px
     * @return
     */
    public static int px2dp(Context context, float px) {
        final float scale = context.getResources()
                .getDisplayMetrics().density;
        // Same rounding in the other direction. For example, 28 px at density 2.75 gives 10.18 +
        // 0.5, which truncates to 10.
        return (int) (px / scale + 0.5f);
    }

    /**
     * 检查是否存在应用
     *
     * @param context
     * @param packageName
     * @return
     */
    public static boolean checkApkExist(Context context, String packageName) {
        if (packageName == null || "".equals(packageName))
            return false;
        try {
            // A successful lookup returns true, and NameNotFoundException means the package is
            // absent. GET_UNINSTALLED_PACKAGES also lets the lookup find packages that were
            // uninstalled but kept their data.
            context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 跳转到QQ
     *
     * @param thiz
     * @param qq
     */
    public static void goToQQEx(Context thiz, String qq) {

        // If the app's package is missing, a toast says so. If it is installed but qq is null or
        // empty, nothing happens. Otherwise the chat opens through the app's own URI scheme with
        // the number as uin.
        if (checkApkExist(thiz, "com.tencent.mobileqq")) {
            if (isOkStr(qq)) {
                thiz.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + qq + "&version=1")));
            }
        } else {
            Toast.makeText(thiz, "本机未安装QQ应用", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Callback for the report-reason sheet. flag carries the label of the chosen reason.
     */
    public interface IJbReason {
        public void onSendJb(String flag);
    }

    public static void showJbReasonDlg(IJbReason IJbReason, Context C) {
        // Shows a cancelable bottom sheet of report reasons. Each of the four reason rows passes
        // its fixed label to IJbReason and then closes the sheet, while type001 only closes it.
        final BottomSheetDialog dialog = new BottomSheetDialog(C);
        View view = LayoutInflater.from(C).inflate(R.layout.chose_jb_reason_dlg, null);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // The view has a parent container only after setContentView and show, so the transparent
        // background is set afterwards. A failure here is printed, and the sheet keeps working.
        try {
            ((ViewGroup) (view.getParent())).setBackgroundResource(android.R.color.transparent);
        } catch (Exception e) {
            e.printStackTrace();
        }

        view.findViewById(R.id.type001).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        view.findViewById(R.id.type1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IJbReason.onSendJb("低俗色情");
                dialog.cancel();
            }
        });
        view.findViewById(R.id.type2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IJbReason.onSendJb("广告软文");
                dialog.cancel();
            }
        });
        view.findViewById(R.id.type3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IJbReason.onSendJb("涉嫌违法犯罪");
                dialog.cancel();
            }
        });
        view.findViewById(R.id.type4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IJbReason.onSendJb("其他");
                dialog.cancel();
            }
        });
    }

    /**
     * 保存图片到相册，先申请读写外置存储器权限
     *
     * @param context
     * @param image
     */
    public static void saveImageToGallery(final Activity context, final Bitmap image) {
        // 首先保存图片
        Tool.getPermission(context, PERMISSION_REASON_SAVE_TO_Gallery, new IGetPermisson() {
            // Runs only once the permissions are held, either straight away or after the user
            // agrees and grants them. If they are denied, nothing is saved.
            @Override
            public void onGet() {
                // The file goes into a 'djs' folder at the root of external storage, and mkdir
                // creates only that single level.
                File appDir = new File(Environment.getExternalStorageDirectory(), "djs");
                if (!appDir.exists()) {
                    appDir.mkdir();
                }
                String fileName = System.currentTimeMillis() + ".jpg";
                File file = new File(appDir, fileName);
                try {
                    // The bitmap is written as JPEG at quality 100. If opening or writing fails,
                    // the callback returns before anything reaches the gallery.
                    FileOutputStream fos = new FileOutputStream(file);
                    image.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.flush();
                    fos.close();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    return;
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }

                // 其次把文件插入到系统图库
                try {
                    // insertImage adds the saved file to the media store. A failure here is only
                    // printed, and the scan broadcast below is still sent.
                    MediaStore.Images.Media.insertImage(context.getContentResolver(),
                            file.getAbsolutePath(), fileName, null);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                // 最后通知图库更新
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.fromFile(file)));

                // Posted with runOnUiThread so the toast appears on the main thread whichever
                // thread runs onGet.
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Tool.Tip("图片已保存到相册", context);
                    }
                });

            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

    }


    /**
     * 获取时间差
     *
     * @param serverTime
     * @return
     */
    public static String getDifTime(String serverTime) {
        String tFlag = "";
        if (serverTime.contains("T")) {
            tFlag = "'T'";
        }
        String msFlag = "";
        if (serverTime.contains(".")) {
            msFlag = ".SSS";
        }
        // The parse pattern is chosen from the input as in parseServerTime(String, String). Any
        // failure, parse errors included, returns an empty string.
        SimpleDateFormat sdf = new SimpleDateFormat(String.format("yyyy-MM-dd%sHH:mm:ss%s", tFlag, msFlag));
        String toStr = "";
        try {
            Date sourceDate = sdf.parse(serverTime);
            Date dYear = new Date();
            long difftime = dYear.getTime() - sourceDate.getTime();
            // A year counts as 12 months of 31 days, so 372 days, and a month as 31 days, so the
            // labels are approximate. Each level uses integer division: a 90-minute gap is
            // 5,400,000 ms, which is above one hour and gives 1小时前.
            long nYear = 12L * 31 * 24 * 60 * 60 * 1000;
            if (difftime > nYear) {
                toStr = (difftime / nYear) + "年前";
            } else {
                long nMonth = 31L * 24 * 60 * 60 * 1000;
                if (difftime > nMonth) {
                    toStr = (difftime / nMonth) + "个月前";
                } else {
                    // The comparisons are strict, so exactly 24 hours shows as 24小时前 and exactly
                    // one minute as 刚刚. A source time in the future gives a negative difference,
                    // which also shows as 刚刚.
                    long nDay = 24 * 60 * 60 * 1000;
                    if (difftime > nDay) {
                        toStr = (difftime / nDay) + "天前";
                    } else {
                        long nHour = 60 * 60 * 1000;
                        if (difftime > nHour) {
                            toStr = (difftime / nHour) + "小时前";
                        } else {
                            long nMinutes = 60 * 1000;
                            if (difftime > nMinutes) {
                                toStr = (difftime / nMinutes) + "分钟前";
                            } else {
                                toStr = "刚刚";
                            }
                        }
                    }
                }

            }
        } catch (Exception e) {
        }
        return toStr;
    }

    /**
     * Same behaviour as parseSignPic: splits on '&' and keeps only non-empty ids.
     */
    public static List<String> parseSingPic(String strID) {
        List<String> userIDList = new ArrayList<String>();
        if (strID != null && strID.length() > 0) {
            String[] ids = strID.split("&");
            for (int i = 0; i < ids.length; i++) {
                if (ids[i].length() > 0) {
                    userIDList.add(ids[i]);
                }
            }
        }
        return userIDList;
    }

    /**
     * 全角转化为半角
     * @param input
     * @return
     */
    public static String ToDBC(String input) {
        // Same conversion as toDBC.
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == 12288) {
                c[i] = (char) 32;
                continue;
            }

            if (c[i] > 65280 && c[i] < 65375)
                c[i] = (char) (c[i] - 65248);
        }
        return new String(c);
    }

    public static void showInput(EditText et, Context C) {
        // Focus is requested first so the input method has a focused view to attach to.
        // SHOW_IMPLICIT lets the system decline to show the keyboard.
        et.requestFocus();
        InputMethodManager imm = (InputMethodManager) C.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);
    }


    /**
     * 判断文件夹是否存在
     *
     * @param dir
     * @return
     */
    public static boolean isExistDirectory(String dir) {
        boolean flag = false;
        File file = new File(dir);

        // The result always equals file.exists(), so it is true for an existing plain file as well
        // as for a directory. The isDirectory branch runs only for a missing path.
        flag = file.exists();
        if (!flag) {
            flag = file.isDirectory();
        }
        return flag;
    }

    /**
     * 判断文件是否存在
     *
     * @param file
     * @return
     */
    public static boolean isExistFile(String file) {
        return new File(file).exists();
    }

    /**
     * 复制res/raw中的文件到指定目录
     *
     * @param res      ：中文件的id
     * @param fileName ：文件名
     * @param path     ：指定目录
     */
    public static String copyFilesFromRaw(Context context, int res, String fileName, String path) {
        // Creates path if needed, then copies the raw resource to path/fileName through
        // readInputStream, which also closes the resource stream. The same full path is returned
        // whether the file was written now or existed already, because an existing file is not
        // overwritten.
        InputStream inputStream = context.getResources().openRawResource(res);
        File file = new File(path);
        if (!file.exists()) {// 如果文件夹不存在，则创建新的文件夹
            file.mkdirs();
        }
        // 将要保存文件的路径+文件名
        String fileAllName = path + File.separator + fileName;
        readInputStream(fileAllName, inputStream);
        return fileAllName;
    }

    /**
     * 将输入流中的数据写入文件（文件已存在则不写）
     *
     * @param path        ：要保存文件的路径
     * @param inputStream ：输入流
     */
    public static void readInputStream(String path, InputStream inputStream) {
        File file = new File(path);
        FileOutputStream fos = null;

        try {
            // An existing file at path is left untouched, so content from an earlier copy stays.
            // Otherwise the copy runs in 1 KB chunks until read returns -1.
            if (!file.exists()) {

                fos = new FileOutputStream(file);

                byte[] buffer = new byte[1024];
                int len = -1;

                while ((len = inputStream.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                }
                fos.flush();

            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                // The caller's stream is closed here in every case, so it cannot be reused after
                // this call.
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 创建根缓存目录
     *
     * @return
     */
    public static String GetFileDir(Context context) {
        String cacheRootPath = "";
        StringBuffer sb = new StringBuffer();
        cacheRootPath = context.getFilesDir().toString()
                + File.separator + "todo";

        if (!Tool.isExistDirectory(cacheRootPath)) {
            File file = new File(cacheRootPath);
            if (!file.exists() && !file.isDirectory()) {
                file.mkdirs();
            }
        }
        sb.append(cacheRootPath).append(File.separator);
        return sb.toString();
    }

    /**
     * 拷贝assets到目录
     *
     * @param srcDir  assets目录下
     * @param destDir 目录
     * @return 仅拷贝单个文件成功时为true
     */
    public static boolean copyAssetToDir(Context context, String srcDir, String destDir) {
        boolean isOk = false;
        try {
            String[] files = context.getAssets().list(srcDir);
            // An empty listing is taken to mean that srcDir names a file, and that file is copied
            // to destDir.
            if (files.length <= 0) {
                File outFile = new File(destDir);
                try (InputStream in = context.getAssets().open(srcDir);
                     FileOutputStream out = new FileOutputStream(outFile)) {

                    byte[] buffer = new byte[1024];
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                    }
                    out.flush();
                }
                isOk = true;
            } else {
                File dir = new File(destDir);
                if (!dir.exists()) {
                    dir.mkdirs();
                }

                // Each entry is copied recursively into the matching path under destDir. The
                // results of the recursive calls are ignored, so copying a directory returns
                // false.
                for (String subFileName : files) {
                    copyAssetToDir(
                            context,
                            (srcDir + File.separator + subFileName),
                            (destDir + File.separator + subFileName));
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return isOk;
    }

    /**
     * 设置下划线
     *
     * @param tv
     */
    public static void underLine(TextView tv) {
        if (tv != null) {
            TextPaint paint = tv.getPaint();
            // setFlags replaces all existing paint flags with the underline flag, and
            // anti-aliasing is then added back.
            paint.setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线
            paint.setAntiAlias(true);//去除锯齿
        }
    }

    /**
     * 获取状态栏高度
     *
     * @param context
     * @return
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // Looks up the platform's status_bar_height dimension by name. If the resource does not
        // exist, 0 is returned.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 设置头部栏高度（加上状态栏高度）
     *
     * @param context
     */
    public static void fixHeadBar(View v, Context context) {
        fixHeadBar(v, context, R.dimen.y80);
    }

    public static void fixHeadBar(View v, Context context, int heightRes) {

        ViewGroup.LayoutParams params = v.getLayoutParams();
        // The view must already have layout params. The new height is the status bar height plus
        // the given dimension, for example 63 px + 160 px = 223 px, so content under the
        // transparent status bar keeps the bar's own height.
        params.height = (int) (Tool.getStatusBarHeight(context) + context.getResources().getDimension(heightRes));
        v.setLayoutParams(params);
    }

    public static String getAppName() {

        return APP_NAME;
    }

    /**
     * 跳转
     *
     * @param C
     * @param className
     */
    public static void jumpTo(Context C, Class<?> className) {
        // Starts the activity class without adding any intent flags, so C is expected to be an
        // Activity rather than another kind of Context.
        Intent ret = new Intent(C, className);
        C.startActivity(ret);
    }

    /**
     * Reason codes passed to getPermission. getPermissionReasonText maps each code to the
     * explanation shown before the system request.
     */
    public static final int PERMISSION_REASON_GOAL_SIGN = 1;
    public static final int PERMISSION_REASON_SAVE_TO_Gallery = 2;
    public static final int PERMISSION_REASON_SELECT_HEAD = 3;
    public static final int PERMISSION_REASON_TAKE_HEAD = 4;
    public static final int PERMISSION_REASON_GOAL_SIGN_TAKE_PHOTO = 5;
    public static final int PERMISSION_REASON_SELECT_BG = 6;
    public static final int PERMISSION_REASON_BG_TAKE_PHOTO = 7;
    public static final int PERMISSION_REASON_DOWN_VOICE = 8;
    public static final int PERMISSION_REASON_PLAN = 9;
    public static final int PERMISSION_REASON_VOICE = 10;

    /**
     * 获取权限的接口
     */
    public interface IGetPermisson {
        void onGet();
    }

    /**
     * 获取权限
     *
     * @param C
     * @param ires
     * @param cb
     * @param permissison
     */
    public static void getPermission(Activity C, int ires, IGetPermisson cb, String... permissison) {
        // When every listed permission is already held, cb runs immediately on the calling thread
        // and no dialog is shown.
        if (XXPermissions.isHasPermission(C, permissison)) {
            if (cb != null) {
                cb.onGet();
            }
        } else {
            // Otherwise an explanation dialog is shown first. Cancel only dismisses it, and agree
            // dismisses it and then starts the system request.
            Tool.createCommonDlgTwoButton(C, Tool.getPermissionReasonText(ires), "取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog comes from the button tag set by createCommonDlgTwoButton.
                    AlertDialog dlg = (AlertDialog) v.getTag();
                    dlg.dismiss();
                }
            }, "同意", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog dlg = (AlertDialog) v.getTag();
                    dlg.dismiss();
                    XXPermissions.with(C)
                            // 申请多个权限
                            .permission(permissison)
                            .request(new OnPermission() {
                                @Override
                                public void hasPermission(List<String> granted, boolean isAll) {
                                    // cb runs when the request reports granted permissions. The
                                    // noPermission branch does nothing, so after a denial cb is
                                    // not called and no message appears.
                                    if (cb != null) {
                                        cb.onGet();
                                    }
                                }

                                @Override
                                public void noPermission(List<String> denied, boolean quick) {

                                }
                            });
                }


            });
        }
    }

    /**
     * 最大休息日
     *
     * @param dayTotal
     * @return
     */
    public static int getMaxRestDay(int dayTotal) {
        // Allows about two rest days per seven, truncated. For example, 30 days gives 30 / 7 * 2 =
        // 8.57, which becomes 8, and any total below 4 gives 0.
        return (int) ((dayTotal / 7.0f) * 2.0f);    //一周休息两天
    }

    /**
     * 获取权限理由
     *
     * @param ires
     * @return
     */
    public static String getPermissionReasonText(int ires) {
        // An unknown code returns an empty string, which leaves the permission dialog with no body
        // text.
        String msg = "";
        if (ires == PERMISSION_REASON_GOAL_SIGN) {
            msg = "如您需要打卡签到发布图片，请开启读写外置存储器权限。";
        } else if (ires == PERMISSION_REASON_SAVE_TO_Gallery) {
            msg = "如您需要下载壁纸功能，请开启读写外置存储器权限。";
        } else if (ires == PERMISSION_REASON_SELECT_HEAD) {
            msg = "如您需要选择头像功能，请开启读写外置存储器权限。";
        } else if (ires == PERMISSION_REASON_TAKE_HEAD) {
            msg = "如您需要拍照头像功能，请开启读写外置存储器权限和相机使用权限。";
        } else if (ires == PERMISSION_REASON_GOAL_SIGN_TAKE_PHOTO) {
            msg = "如您需要目标拍照签到功能，请开启读写外置存储器权限和相机使用权限。";
        } else if (ires == PERMISSION_REASON_SELECT_BG) {
            msg = "如您需要选择壁纸功能，请开启读写外置存储器权限和相机使用权限。";
        } else if (ires == PERMISSION_REASON_BG_TAKE_PHOTO) {
            msg = "如您需要选择拍照壁纸功能，请开启读写外置存储器权限和相机使用权限。";
        } else if (ires == PERMISSION_REASON_DOWN_VOICE) {
            msg = "如您需要下载声音场景，请开启读写外置存储器权限。";
        } else if (ires == PERMISSION_REASON_PLAN) {
            msg = "添加日程信息，需要您提供读写日历中日程信息权限。";
        } else if (ires == PERMISSION_REASON_VOICE) {
            msg = "如您需要语音输入功能，请开启录音权限";
        }
        return msg;
    }

    /**
     * vipType codes: 2 is VIP, 4 is teacher and 8 is customer service. Each check matches exactly
     * one value.
     */
    public static boolean isVip(int vipType) {
        return 2 == vipType;
    }

    public static boolean isTeacher(int vipType) {
        return 4 == vipType;
    }

    public static boolean isKeFu(int vipType) {
        return 8 == vipType;
    }

    public interface IBaiDuCheck {
        /**
         * Receives the moderation result from baiDuCheckStr. judge is true when the text may be
         * used.
         */
        void OnCheckBack(boolean judge);
    }
}
