/*
 * Asks for a number of days in a full-width dialog and passes the chosen count to a BtnSureClick
 * callback when the confirm text is tapped. After show(), setType sets the title, the hint, an
 * optional prefilled value and, for rest days, the upper limit. On each tap the click handler
 * reads the field, applies a default or limit by type and calls the callback. The dialog never
 * dismisses itself, so closing it is left to the callback or to a tap outside.
 */
package com.mimeza.goalcountdown.teamGoal;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.mimeza.goalcountdown.R;

public class TeamTimeDialog extends Dialog
{


    private TextView dialogTitle;
    private EditText etDay;
    private TextView sureTimeBtn;
    private BtnSureClick btnSureClick;
    /**
     * Upper limit for the entered value; it stays 7 unless setType is called with type 3.
     */
    private int maxDay = 7;

    private Context context;
    /**
     * 1：准备天数，2：进行天数，3：休息天数
     */
    private int type = 0;

    public TeamTimeDialog(Context context)
    {
        super(context, R.style.MyDialog);    //添加自定义dialog的style
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.team_dialog);
        setCanceledOnTouchOutside(true);

        initView();

    }

    private void initView()
    {
        dialogTitle = findViewById(R.id.dialogTitle);
        etDay = findViewById(R.id.etDay);
        sureTimeBtn = findViewById(R.id.sureTimeBtn);

        sureTimeBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // An empty field means the default for the current type is used instead.
                if (etDay.getText().length() > 0)
                {
                    // Rest days above the limit are clamped rather than rejected: with max 5,
                    // typing 8 reports 5.
                    if ((Integer.parseInt(etDay.getText().toString()) > maxDay) && type == 3)
                    {
                        btnSureClick.BtnSure(maxDay);
                        return;
                    }

                    // Running days (type 2) have no limit. For the remaining types an over-limit
                    // value is dropped and nothing is reported: with the default limit of 7,
                    // typing 9 preparation days does nothing.
                    if (type != 2 && Integer.parseInt(etDay.getText().toString()) > maxDay)
                    {
                        return;
                    }

                    btnSureClick.BtnSure(Integer.parseInt(etDay.getText().toString()));
                }
                else
                {
                    // Defaults are 10 preparation days, 30 running days and the limit for rest
                    // days. Type 0, meaning setType was never called, reports nothing.
                    switch (type)
                    {
                        case 1:
                            btnSureClick.BtnSure(10);
                            break;
                        case 2:
                            btnSureClick.BtnSure(30);
                            break;
                        case 3:
                            btnSureClick.BtnSure(maxDay);
                            break;
                    }


                }
            }
        });

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.FILL_PARENT;
        getWindow().setAttributes(params);
    }

    /**
     * Must be set before the confirm text is tapped, since the click handler calls it without a
     * check.
     */
    public void setBtnSureClick(BtnSureClick btnSureClick)
    {
        this.btnSureClick = btnSureClick;
    }

    /**
     * Passing day -1 leaves the field empty so the hint shows. max is only stored when type is 3.
     */
    public void setType(int type, int day, int max)
    {
        this.type = type;

        if (type == 2)
        {
            dialogTitle.setText("进行天数（天）");
            etDay.setHint("30(默认)");
        }
        else if (type == 3)
        {
            this.maxDay = max;
            dialogTitle.setText("休息天数（天）");
            etDay.setHint(max + "(最大)");

        }
        else
        {
            dialogTitle.setText("准备天数（天）");
            etDay.setHint("10(默认)");
        }
        if (day != -1)
        {
            etDay.setText(day + "");
        }

    }


    public interface BtnSureClick
    {
        void BtnSure(int day);
    }


}
