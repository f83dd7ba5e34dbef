/*
 * Shows a styled dialog from dialog_modify_class1 that closes when touched outside and forwards a
 * tap on its sureKnow view to the registered no-listener. The view is found in onCreate, after
 * setContentView, because findViewById needs the content set first.
 */
package com.mimeza.goalcountdown.study;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.mimeza.goalcountdown.R;

public class SelfClassDialogEx extends Dialog {

    final LayoutInflater mInflater;

    private TextView sureKnow;
    public interface onSelectOnclickListener{
        public void onSelectClick(int SelectYear,String SelectClass);
    }
    public interface onNoOnclickListener {
        public void onNoClick();
    }
    private onNoOnclickListener noOnclickListener;
    private onSelectOnclickListener SelectOnclickListener;
    /**
     * Must be called before the user taps sureKnow; otherwise noOnclickListener is null and the
     * click throws NullPointerException.
     */
    public void setNoOnclickListener(onNoOnclickListener noOnclickListener){
        this.noOnclickListener = noOnclickListener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_modify_class1);
        setCanceledOnTouchOutside(true);
        initView();
    }

    public SelfClassDialogEx(Context context) {
        super(context, R.style.MyDialog);
        mInflater = LayoutInflater.from(getContext());

    }


    private void initView(){
        sureKnow = (TextView) findViewById(R.id.sureKnow);
        sureKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog does not dismiss itself here, so the listener has to close it if it
                // should go away.
                noOnclickListener.onNoClick();
            }
        });
    }
    public void setMessage(String message) {
    }
}
