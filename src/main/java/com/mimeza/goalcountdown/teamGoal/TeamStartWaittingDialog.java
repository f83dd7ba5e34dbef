/*
 * Shows a full-width dialog that holds only a confirm button, whose click handling the caller
 * supplies. The button is looked up in onCreate, so setBtnClick must follow show() or create().
 */
package com.mimeza.goalcountdown.teamGoal;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.mimeza.goalcountdown.R;

public class TeamStartWaittingDialog extends Dialog
{

    private TextView btnSure;

    public TeamStartWaittingDialog(Context context)
    {
        super(context, R.style.MyDialog);    //添加自定义dialog的style
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.waitting_dialog);
        setCanceledOnTouchOutside(true);

        initView();

    }

    private void initView()
    {
        btnSure = findViewById(R.id.btnSure);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.FILL_PARENT;
        getWindow().setAttributes(params);
    }

    /**
     * OneBtn() is invoked once per call, and a later call replaces the listener set earlier.
     */
    public void setBtnClick(TipOnClick onclick)
    {
        btnSure.setOnClickListener(onclick.OneBtn());
    }


    /**
     * TeamStartAddDialog uses this interface too, so one callback implementation can drive either
     * dialog.
     */
    public interface TipOnClick
    {

        View.OnClickListener OneBtn();
    }

}
