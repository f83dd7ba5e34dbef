/*
 * Shows a dialog that collects a number of minutes and a line of text, and hands both to a
 * registered listener when the confirm view is tapped. onCreate sets the layout, then initView
 * binds the fields, focuses the content field and asks for the soft keyboard. A listener should be
 * set with setSelectOnclickListener before the user taps confirm.
 */
package com.mimeza.goalcountdown.todo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.mimeza.goalcountdown.R;

import java.util.ArrayList;
import java.util.List;

public class TimerDialog extends Dialog {
    private TextView btSure;
    private EditText etMinute;
    private EditText etContent;
    private Context context;
    private onSelectOnclickListener SelectOnclickListener;
    private onNoOnclickListener noOnclickListener;
    private List<String> mlist = new ArrayList<>();
    final LayoutInflater mInflater = LayoutInflater.from(getContext());
    private List<Integer> colorList = new ArrayList<>();
    private List<Drawable> bgList = new ArrayList<>();

    public interface onSelectOnclickListener {
        void onSelectClick(int minute, String content);
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }

    /**
     * The context is kept for showKeyboard, which casts it to Activity, so it must be an Activity.
     */
    public TimerDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
    }

    public void setSelectOnclickListener(onSelectOnclickListener listener) {
        SelectOnclickListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_timer);
        // Tapping outside the dialog dismisses it without calling either listener.
        this.setCanceledOnTouchOutside(true);
        initView();
    }

    private void initView() {
        btSure = this.findViewById(R.id.btSure);
        etMinute = this.findViewById(R.id.etMinute);
        etContent = this.findViewById(R.id.etContent);
        // Focus goes to the content field first, not the minutes field.
        showKeyboard(etContent);
        btSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm does nothing while the minutes field is empty, and the dialog stays open
                // after the callback because nothing here dismisses it.
                if (etMinute.getText().length() > 0) {
                    // The minutes text is parsed as a decimal int, so "25" gives 25, and the
                    // content is passed as typed, possibly empty.
                    SelectOnclickListener.onSelectClick(Integer.parseInt(etMinute.getText().toString())
                            , etContent.getText().toString());
                }
            }
        });
    }

    public void showKeyboard(EditText editText){
        if(editText!=null){
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
            ((Activity)context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        }
    }

    public void setMessage(String message) {

    }


}
