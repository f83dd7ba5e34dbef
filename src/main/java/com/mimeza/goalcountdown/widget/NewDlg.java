/*
 * A dialog inflated from the new_dlg layout through data binding, showing a title, a content text
 * and a head image loaded by DataManager, with a close button. init runs from every constructor,
 * so the binding exists before setContent or refreshHead are called.
 */
package com.mimeza.goalcountdown.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.R;

import fast.com.mimeza.mygoal.databinding.NewDlgBinding;

public class NewDlg extends Dialog {

    protected NewDlgBinding _bind;

    public NewDlg(@NonNull Context context) {
        super(context);
        init();
    }

    public NewDlg(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    protected NewDlg(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    protected void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated with no parent; setContentView below attaches the root to the dialog.
        _bind = DataBindingUtil.inflate(inflater, R.layout.new_dlg, null, false);

        _bind.btClose.setOnClickListener(v -> {
            dismiss();
        });

        setContentView(_bind.getRoot());
        // Touches outside the dialog do not dismiss it; the close button does.
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (null != window) {
            // An empty ColorDrawable is transparent, so only the layout's own background is drawn.
            window.setBackgroundDrawable(new ColorDrawable());
        }
    }

    public void setContent(String title, String content) {
        _bind.title.setText(title);
        _bind.content.setText(content);
    }

    public void refreshHead(String content) {
        // DataManager loads the head image for the given string into the bound head view.
        DataManager.getInstance().refreshHead(getContext(), _bind.head, content);
    }
}
