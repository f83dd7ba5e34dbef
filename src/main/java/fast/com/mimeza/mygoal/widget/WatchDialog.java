package fast.com.mimeza.mygoal.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import fast.com.mimeza.mygoal.R;

import java.util.Locale;

/**
 * Shown after watching (围观) a goal: how many watch it and how many places are left, and from
 * the lists a way to the goal's detail.
 */
public class WatchDialog extends Dialog {

    public interface Onclick {
        View.OnClickListener OnToDetails();
    }

    public WatchDialog(Context context) {
        super(context);
        setContentView(R.layout.watch_dialog);
        final Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable());
        }
        findViewById(R.id.btSure).setOnClickListener(v -> dismiss());
    }

    /**
     * isInDetail is true when the goal's detail is already shown, so no way to it is offered.
     */
    public void setData(boolean isInDetail, int nowCount, int remaining, Onclick onclick) {
        ((TextView) findViewById(R.id.watchInfo)).setText(String.format(Locale.CHINA, "已有%d人围观，还剩%d个名额", nowCount, remaining));
        View.OnClickListener toDetails = onclick != null ? onclick.OnToDetails() : null;
        View btDetail = findViewById(R.id.btDetail);
        if (isInDetail || toDetails == null) {
            btDetail.setVisibility(View.GONE);
        } else {
            btDetail.setVisibility(View.VISIBLE);
            btDetail.setOnClickListener(toDetails);
        }
    }
}
