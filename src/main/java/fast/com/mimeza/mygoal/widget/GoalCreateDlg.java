/*
 * A dialog that appears after a goal is created, built from the goal_create_dlg layout. Every
 * constructor runs init, which inflates the layout, wires the buttons and sets the content view.
 * The grade button sends the user on through the goal manager's request object and then closes the
 * dialog, while the confirm button only closes it. refresh then fills in the points gained and the
 * normal-goal hint.
 */
package fast.com.mimeza.mygoal.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import fast.com.mimeza.mygoal.GoalManager;
import fast.com.mimeza.mygoal.R;
import fast.com.mimeza.mygoal.databinding.GoalCreateDlgBinding;

import java.util.Locale;

public class GoalCreateDlg extends Dialog {
    protected GoalCreateDlgBinding _bind;
    public GoalCreateDlg(Context context) {
        super(context);
        init();
    }

    public GoalCreateDlg(Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    protected GoalCreateDlg(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    protected void init() {
        _bind = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.goal_create_dlg, null, false);
        _bind.btGrade.setOnClickListener(view -> {
            GoalManager.getInstance().getGoalReq().enterMyRoad(getContext());
            dismiss();
        });
        _bind.btSure.setOnClickListener(view -> dismiss());
        setContentView(_bind.getRoot());
        // Touching outside does not close it, so the buttons are the way out.
        setCanceledOnTouchOutside(false);
        final Window window = getWindow();
        if (window != null) {
            // A ColorDrawable with no color is transparent, so only the layout's own drawing
            // shows.
            window.setBackgroundDrawable(new ColorDrawable());
        }
    }

    /**
     * Example: gainPoint 5 shows "+5" followed by the point string, and 0 or less hides that view.
     * normalShow is visible only when normalCount is below 1.
     */
    public void refresh(int gainPoint, int normalCount) {
        if (gainPoint > 0) {
            _bind.gainPoint.setVisibility(View.VISIBLE);
            String format = String.format(Locale.CHINA, "+%d%s", gainPoint, getContext().getResources().getString(R.string.point));
            _bind.gainPoint.setText(format);
        } else {
            _bind.gainPoint.setVisibility(View.GONE);
        }

        if (normalCount >= 1) {
            _bind.normalShow.setVisibility(View.GONE);
        } else {
            _bind.normalShow.setVisibility(View.VISIBLE);
        }
    }
}
