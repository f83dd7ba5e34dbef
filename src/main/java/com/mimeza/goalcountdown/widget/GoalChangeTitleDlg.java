/*
 * Dialog for renaming a goal. refresh stores the goal's aid and an optional TextView and shows the
 * current name. The confirm button reads the new title and, if it is not empty, sends a rename
 * request with the user id and aid. On success it shows the server message, updates the TextView
 * when one was given, posts a goal-change event and closes; on failure nothing happens.
 */
package com.mimeza.goalcountdown.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.minelio.fast.MessageEvent;
import com.minelio.fast.Tool;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.CommonRetBean;
import com.mimeza.goalcountdown.databinding.DlgChangeGoalTitleBinding;

import org.greenrobot.eventbus.EventBus;

public class GoalChangeTitleDlg extends Dialog {

    protected DlgChangeGoalTitleBinding _bind;
    /**
     * Stays 0 until refresh sets it, and is sent as the goal id.
     */
    protected int _aid = 0;
    /**
     * Optional view updated with the new title on success; it is null until refresh sets it.
     */
    protected TextView _titleView = null;
    public GoalChangeTitleDlg(@NonNull Context context) {
        super(context);
        init();
    }

    public GoalChangeTitleDlg(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    protected GoalChangeTitleDlg(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    protected void init()
    {
        _bind = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dlg_change_goal_title, null, false);
        setContentView(_bind.getRoot());
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            // A ColorDrawable made with no color is transparent, which removes the default dialog
            // background.
            window.setBackgroundDrawable(new ColorDrawable());
        }

        _bind.btCancel.setOnClickListener(v -> dismiss());
        _bind.btSure.setOnClickListener(v -> {
            String title = _bind.now.getText().toString();
            // An empty title does nothing: no tip, no request, and the dialog stays open.
            if (!TextUtils.isEmpty(title))
            {
                Net.Req.ReqModifyGoalTitle data = new Net.Req.ReqModifyGoalTitle();
                data.uid = DataManager.getInstance().getUserInfo().getId();
                data.aid = _aid;
                data.title = title;

                NetManager.getInstance().create(Net.Req.class).modifyGoalTitle(Net.java2MapEx(data)).enqueue(new NetManager.CallbackEx2<CommonRetBean>() {
                    @Override
                    public void onOk(CommonRetBean rsp) {
                        // The server message is shown whether or not the rename succeeded.
                        Tool.Tip(rsp.getRet_msg(), GoalChangeTitleDlg.this.getContext());
                        if (rsp.isRet_success()) {
                            if (_titleView != null)
                            {
                                // The new title is shown with two full-width spaces in front of
                                // it.
                                String titleNow = String.format("　　%s", title);
                                _titleView.setText(titleNow);
                            }
                            // Sent whether or not a TextView was given, so subscribers can refresh
                            // anyway.
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.MsgGoalChange, null));
                            GoalChangeTitleDlg.this.dismiss();
                        }
                    }

                    @Override
                    public void onFailed() {

                    }
                });
            }
        });
    }


    public void refresh(int aid, String name, TextView titleView)
    {
        _aid = aid;
        // Passing null is allowed; then only the event and the dismiss follow a success.
        _titleView = titleView;
        _bind.old.setText(name);
    }
}
