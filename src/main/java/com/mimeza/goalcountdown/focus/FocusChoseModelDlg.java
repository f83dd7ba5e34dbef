package com.mimeza.goalcountdown.focus;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.databinding.FocusChoseModelDlgBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class FocusChoseModelDlg extends RelativeLayout
{
    public static final int TODO_TYPE_NORMAL = 1; //普通类型
    public static final int TODO_TYPE_FOREVER = 2;
    protected static String TODO_SHARE_FILE = "todo_model";
    protected static String TODO_SHARE_KEY = "model";

    protected FocusChoseModelDlgBinding _bind;
    protected BottomSheetDialog _dlg = null;

    public FocusChoseModelDlg(Context context)
    {
        super(context);
        init();
    }

    public FocusChoseModelDlg(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public FocusChoseModelDlg(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init();
    }

    protected void init()
    {
        LayoutInflater mInflater = LayoutInflater.from(getContext());
        _bind = DataBindingUtil.inflate(mInflater, R.layout.focus_chose_model_dlg, this, true);
        _bind.btCancel.setOnClickListener(v -> close());
        _bind.btType1.setOnClickListener(v -> {
            setChoseType(TODO_TYPE_NORMAL);
            close();
        });
        _bind.btType2.setOnClickListener(v -> {
            setChoseType(TODO_TYPE_FOREVER);
            close();
        });
        // Restores the saved choice's checkmark; because setChoseType also saves, this rewrites
        // the same value.
        setChoseType(getModel(getContext()));
    }

    /**
     * Does nothing until setDlg has supplied the dialog.
     */
    protected void close()
    {
        if (_dlg != null)
        {
            _dlg.dismiss();
        }
    }

    public FocusChoseModelDlgBinding getBind()
    {
        return _bind;
    }

    public void setChoseType(int type)
    {
        if (TODO_TYPE_NORMAL == type)
        {
            _bind.chosePic1.setVisibility(View.VISIBLE);
            _bind.chosePic2.setVisibility(View.GONE);
        }
        else
        {
            _bind.chosePic1.setVisibility(View.GONE);
            _bind.chosePic2.setVisibility(View.VISIBLE);
        }
        setModel(type);
    }

    public void setDlg(BottomSheetDialog dlg)
    {
        _dlg = dlg;
    }

    public static int getModel(Context context)
    {
        int v = TODO_TYPE_NORMAL;
        try
        {
            v = context.getSharedPreferences(TODO_SHARE_FILE, Context.MODE_PRIVATE).getInt(TODO_SHARE_KEY, TODO_TYPE_NORMAL);
        } catch (Exception e)
        {
        }
        return v;
    }

    /**
     * commit writes synchronously; any exception is swallowed, so the checkmark can change while
     * the stored value stays as it was.
     */
    protected void setModel(int v)
    {
        try
        {
            SharedPreferences.Editor e = getContext().getSharedPreferences(TODO_SHARE_FILE,
                    Context.MODE_PRIVATE).edit();
            e.putInt(TODO_SHARE_KEY, v);
            e.commit();
        } catch (Exception e)
        {
        }
    }
}
