package com.minelio.fast;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

/**
 * One loading dialog for the whole app, kept in static fields. A repeat showLoading while it is up
 * reuses it and can only push the auto-hide time later.
 */
public class LoadingDlg extends AppCompatDialog {
    private static LoadingDlg sDlg = null;
    private static boolean sIsShow = false;
    private static Handler sHandler = new Handler();
    private static long sLastShowTime = 0;
    private static long sShowTime = 0;

    private static Runnable sRunnable = new Runnable() {
        @Override
        public void run() {
            hideLoading();
        }
    };

    /**
     * Auto-hides after 5000 ms.
     */
    public static void showLoading(Context ctx) {
        showLoading(ctx, 5000);
    }

    public static void showLoading(Context ctx, long showTime) {
        if (!sIsShow) {
            LoadingDlg loadingDlg = new LoadingDlg(ctx, R.style.dialog);
            loadingDlg.show();
            sDlg = loadingDlg;
            sLastShowTime = System.currentTimeMillis();
            sShowTime = showTime;
            sIsShow = true;
            sHandler.postDelayed(sRunnable, showTime);
        }
        else {
            // Reschedules only when the new end time is later. Shown at t=0 for 10000: a 5000
            // request at t=2000 ends at 7000 and is ignored, while a 9000 request ends at 11000
            // and replaces it.
            if (sLastShowTime + sShowTime < System.currentTimeMillis() + showTime) {
                sHandler.removeCallbacks(sRunnable);
                sLastShowTime = System.currentTimeMillis();
                sShowTime = showTime;
                sHandler.postDelayed(sRunnable, showTime);
            }
        }
    }

    /**
     * Clears the flag even when no dialog is showing, so the next showLoading always creates a new
     * dialog.
     */
    public static void hideLoading() {
        sIsShow = false;
        if (null != sDlg && sDlg.isShowing()) {
            sDlg.dismiss();
            sDlg = null;
        }
    }

    private LoadingDlg(Context context) {
        super(context);
        init();
    }

    private LoadingDlg(Context context, int theme) {
        super(context, theme);
        init();
    }

    protected void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.loading_dlg, null);
        setContentView(view);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }
}
