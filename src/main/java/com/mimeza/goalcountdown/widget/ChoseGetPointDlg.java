/*
 * Shows a three-button dialog. Two buttons dismiss it and start BuyVipActivity or DayTaskActivity
 * from the dialog's context; the third only dismisses it.
 */
package com.mimeza.goalcountdown.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.databinding.ChoseGetPointDlgBinding;
import com.mimeza.goalcountdown.my.BuyVipActivity;
import com.mimeza.goalcountdown.my.DayTaskActivity;

/**
 * Shown when the points do not reach: buy VIP or earn points with the daily tasks.
 */
public class ChoseGetPointDlg extends Dialog {

    protected ChoseGetPointDlgBinding _bind;

    public ChoseGetPointDlg(@NonNull Context context) {
        super(context);
        // Inflating with no parent means the root's layout_width and layout_height from the XML
        // are not applied; the dialog window sizes the content.
        _bind = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.chose_get_point_dlg, null, false);
        setContentView(_bind.getRoot());
        Window window = getWindow();
        if (window != null) {
            // An empty ColorDrawable is transparent, so only the layout's own background shows.
            window.setBackgroundDrawable(new ColorDrawable());
        }

        _bind.btBuyVip.setOnClickListener(v -> {
            // The dialog is dismissed before the next screen starts, so it is gone when the user
            // comes back.
            dismiss();
            getContext().startActivity(new Intent(getContext(), BuyVipActivity.class));
        });
        _bind.btTask.setOnClickListener(v -> {
            dismiss();
            getContext().startActivity(new Intent(getContext(), DayTaskActivity.class));
        });
        _bind.btCancel.setOnClickListener(v -> dismiss());
    }
}
