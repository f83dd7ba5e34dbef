package com.mimeza.goalcountdown.newPlan;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.minelio.fast.Tool;
import com.mimeza.goalcountdown.R;

public class PlanTimeDialog extends Dialog {
    EditText etTime;
    private TextView sure;
    private Context context;
    private CallSure callSure;

    public CallSure getCallSure() {
        return callSure;
    }

    public void setCallSure(CallSure callSure) {
        // Setting the listener also stretches the dialog to full width. The value -1 is
        // MATCH_PARENT.
        android.view.WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = -1;    //宽度铺满屏幕
        getWindow().setAttributes(p);     //设置生效
        this.callSure = callSure;
    }

    public PlanTimeDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.plan_time_dialog);
        setCanceledOnTouchOutside(true);
        etTime = findViewById(R.id.etTime);
        sure = findViewById(R.id.sure);

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes before the listener is called. callSure must be set by then,
                // or this throws NullPointerException.
                dismiss();
                if(etTime.getText().length()>0 && Tool.isOkStr(etTime.getText().toString())){
                    // Integer.parseInt throws NumberFormatException for text outside the int
                    // range.
                    callSure.timeSure(  Integer.parseInt(  etTime.getText().toString()));
                }else {
                    // Empty input, or text that Tool.isOkStr turns down, reports 25.
                    callSure.timeSure(25);
                }

            }
        });
    }

    public interface CallSure {
        void timeSure (int minus);
    }
}
