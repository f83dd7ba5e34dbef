/*
 * Check-in result dialog. Each constructor builds its content through init, which wires two
 * buttons. The left button opens the cash page through GoalManager's request object and then
 * closes the dialog; the confirm button only closes it. refreshGain fills the reward text and can
 * only run after construction, because it writes into the binding that init creates.
 */
package fast.com.mimeza.mygoal.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import fast.com.mimeza.mygoal.GoalManager;
import fast.com.mimeza.mygoal.R;
import fast.com.mimeza.mygoal.databinding.GoalSignDlgBinding;

import java.util.Locale;

//签到弹出框
public class GoalSignDlg extends Dialog {
    /**
     * Set by init in every constructor, so refreshGain can use it at any time after construction.
     */
    protected GoalSignDlgBinding _bind;
    public GoalSignDlg(Context context) {
        super(context);
        init();
    }

    public GoalSignDlg(Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    protected GoalSignDlg(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    protected void init(){
        // With a null parent and attachToRoot false, the root's layout params from the XML are
        // ignored, and setContentView then hands the root to the dialog window.
        _bind = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.goal_sign_dlg, null, false);
        _bind.btLeft.setOnClickListener(view -> {
            GoalManager.getInstance().getGoalReq().enterMyCash(getContext());
            dismiss();
        });
        _bind.btSure.setOnClickListener(view -> {
            dismiss();
        });
        setContentView(_bind.getRoot());
        // A tap outside does not dismiss the dialog, but the back key still cancels it because the
        // dialog stays cancelable by default.
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (null != window){
            // A no-argument ColorDrawable has color 0 and is transparent, so it removes the
            // default window frame and only the layout's own background shows.
            window.setBackgroundDrawable(new ColorDrawable());
        }
    }

    /**
     * Builds one HTML string from two optional parts and renders it with Html.fromHtml. For
     * example, goldNum 1.5 and PointNum 20 give "挑战金返还 1.50 元", a line break, then "奖励 20"
     * followed by the R.string.point text.
     */
    public void refreshGain(final float goldNum, final int PointNum) {
        String htmlStr="";
        StringBuilder stringBuilder = new StringBuilder();
        if (goldNum >0) {
            stringBuilder.append(String.format("挑战金返还<b><b><font color='#EF473C'>%.2f</font></b></b>元<br>", goldNum));
        }
        if (PointNum > 0) {
            stringBuilder.append(String.format(Locale.CHINA, "奖励<b><b><font color='#EF473C'>%d</font></b></b>%s", PointNum, getContext().getResources().getString(R.string.point)));
        }
        htmlStr = stringBuilder.toString();
        _bind.gainPoint.setText(Html.fromHtml(htmlStr));
        // When both values are zero or negative, the string is empty and the text view is removed
        // from the layout entirely.
        if (goldNum > 0 || PointNum > 0) {
            _bind.gainPoint.setVisibility(View.VISIBLE);
        }else{
            _bind.gainPoint.setVisibility(View.GONE);
        }
    }
}
