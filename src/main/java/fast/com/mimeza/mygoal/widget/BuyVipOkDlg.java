/*
 * Shows a dialog built from a data-bound layout whose confirm button dismisses it. The empty
 * ColorDrawable has color 0, so the window's frame is transparent and only the layout shows.
 * refresh sets or hides the line showing the gained points.
 */
package fast.com.mimeza.mygoal.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import fast.com.mimeza.mygoal.R;
import fast.com.mimeza.mygoal.databinding.BuyVipOkDlgBinding;

import java.util.Locale;

/**
 * Tells that the VIP purchase went through, with the points it brought.
 */
public class BuyVipOkDlg extends Dialog {
    protected BuyVipOkDlgBinding _bind;

    public BuyVipOkDlg(Context context) {
        super(context);
        _bind = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.buy_vip_ok_dlg, null, false);
        _bind.btSure.setOnClickListener(view -> dismiss());
        setContentView(_bind.getRoot());
        // Taps outside do not close it; the confirm button does.
        setCanceledOnTouchOutside(false);
        final Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable());
        }
    }

    public void refresh(int point) {
        // Zero or negative points hide the line. For example, 5 shows "+5" followed by the point
        // string resource.
        if (point > 0) {
            _bind.gainPoint.setVisibility(View.VISIBLE);
            _bind.gainPoint.setText(String.format(Locale.CHINA, "+%d%s", point, getContext().getResources().getString(R.string.point)));
        } else {
            _bind.gainPoint.setVisibility(View.GONE);
        }
    }
}
