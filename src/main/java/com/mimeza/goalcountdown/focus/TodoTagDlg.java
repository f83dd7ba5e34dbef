package com.mimeza.goalcountdown.focus;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.databinding.DlgTodoTagBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class TodoTagDlg extends RelativeLayout {
    protected DlgTodoTagBinding _bind;
    protected BottomSheetDialog _dlg = null;

    public TodoTagDlg(Context context) {
        super(context);
        init();
    }

    public TodoTagDlg(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TodoTagDlg(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init(){
        _bind = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dlg_todo_tag, this, true);
        _bind.btCancel.setOnClickListener((v)->{
            close();
        });
        // Each button stores its own tag text, so the single shared listener reads it from the
        // tapped view.
        _bind.btType1.setTag("工作");
        _bind.btType2.setTag("考试");
        _bind.btType3.setTag("健身");
        _bind.btType4.setTag("放松");
        _bind.btType1.setOnClickListener(_click);
        _bind.btType2.setOnClickListener(_click);
        _bind.btType3.setOnClickListener(_click);
        _bind.btType4.setOnClickListener(_click);
    }
    /**
     * Field initializers run before each constructor's init() call, so _click is already set when
     * init attaches it.
     */
    protected View.OnClickListener _click = (v)->{
        String s = v.getTag().toString();
        TodoActivity.setTag(s);
        close();
    };

    /**
     * Does nothing until setDlg has supplied a dialog.
     */
    protected void close(){
        if(_dlg != null){
            _dlg.dismiss();
        }
    }

    public void setDlg(BottomSheetDialog dialog){
        _dlg = dialog;
    }
}
