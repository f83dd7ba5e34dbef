// Stand-in for promptlibrary 1.3's PromptDialog: a small dialog over the activity showing a loading text,
// a short info text that goes away by itself, or a warning with buttons.
package me.leefeng.promptlibrary;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Each show call first dismisses any current prompt and builds a fresh system Dialog, so only one
 * prompt exists at a time. showInfo's delayed close checks that the same dialog is still current
 * before dismissing.
 */
public class PromptDialog {
    private static final long INFO_TIME = 1500;

    private final Activity mActivity;
    private Dialog mDialog;

    public PromptDialog(Activity activity) {
        mActivity = activity;
    }

    public void showLoading(String text) {
        LinearLayout box = show(text);
        box.addView(new ProgressBar(mActivity), 0);
    }

    public void showInfo(String text) {
        show(text);
        final Dialog shown = mDialog;
        shown.getWindow().getDecorView().postDelayed(() -> {
            if (mDialog == shown) dismiss();
        }, INFO_TIME);
    }

    public void showWarnAlert(String text, PromptButton... buttons) {
        LinearLayout box = show(text);
        LinearLayout row = new LinearLayout(mActivity);
        for (final PromptButton button : buttons) {
            Button view = new Button(mActivity);
            view.setText(button.getText());
            view.setOnClickListener(v -> {
                if (button.getListener() != null) button.getListener().onClick(button);
            });
            row.addView(view, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        box.addView(row);
    }

    public void dismiss() {
        if (mDialog != null) {
            if (mDialog.isShowing()) mDialog.dismiss();
            mDialog = null;
        }
    }

    /** Replaces any shown prompt by a dialog with the text; returns its vertical box. */
    private LinearLayout show(String text) {
        dismiss();
        int pad = (int) (20 * mActivity.getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(mActivity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(pad, pad, pad, pad);
        TextView message = new TextView(mActivity);
        message.setGravity(Gravity.CENTER);
        message.setText(text);
        box.addView(message);
        mDialog = new Dialog(mActivity);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(box);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
        return box;
    }
}
