package com.mimeza.goalcountdown.study;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.minelio.fast.Tool;

/**
 * A full-width popup at the bottom holding the given layout under an optional title line. The
 * content view is the title and the layout together, so views of the layout are found through
 * getContentView().findViewById. A tap outside closes it.
 */
public class BaseSelectPopupWindow extends PopupWindow {
    private TextView _title;

    public BaseSelectPopupWindow(Activity context, int layoutId) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        _title = new TextView(context);
        int padding = Tool.dp2px(context, 12);
        _title.setPadding(padding, padding, padding, padding);
        root.addView(_title);
        LayoutInflater.from(context).inflate(layoutId, root, true);
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        setOutsideTouchable(true);
    }

    public void setShowTitle(boolean show) {
        _title.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setTitle(String title) {
        _title.setText(title);
    }

    /**
     * Dims (alpha below 1) or restores (1) the activity behind the popup.
     */
    public void bgAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Raises the soft keyboard for the view that has the focus once the popup is shown.
     */
    public void openKeyboard() {
        final View content = getContentView();
        content.postDelayed(new Runnable() {
            @Override
            public void run() {
                View focused = content.findFocus();
                InputMethodManager imm = (InputMethodManager) content.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(focused != null ? focused : content, 0);
            }
        }, 200);
    }
}
