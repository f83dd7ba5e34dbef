/*
 * A dialog with four repeat choices. bt1 to bt3 each report a fixed type and RepeatBean to the
 * callback and close, while bt4 opens PlanAddRepeatSelfDlg with the same callback and the last
 * stored info. setRepeatInfo highlights the current choice and remembers its info for bt4.
 */
package com.mimeza.goalcountdown.plan;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mimeza.goalcountdown.R;

import java.util.List;

/**
 * 描述： 添加重复描述
 */
public class PlanAddRepeatDlg extends Dialog {
    //组件
    @BindViews( { R.id.text1, R.id.text2, R.id.text3, R.id.text4 } )
    List<TextView> textList;
    //数据成员
    public interface IOnGetRepeatType{
        /**
         * From this dialog, type is 1, 2 or 3; bt4 hands the callback to the custom dialog
         * instead.
         */
        void onGet( int type, ReqCreatePlanBean.RepeatBean disInfo );
    }
    /**
     * May be null, and the buttons then close without reporting anything.
     */
    private IOnGetRepeatType _callBack = null;
    private ReqCreatePlanBean.RepeatBean _info = new ReqCreatePlanBean.RepeatBean();

    //方法
    public PlanAddRepeatDlg(Context context) {
        super(context);
        init();
    }

    protected PlanAddRepeatDlg(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    protected PlanAddRepeatDlg(Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    @OnClick({R.id.bt1, R.id.bt2, R.id.bt3, R.id.bt4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt1:
                if( _callBack != null ){
                    // Type 1 reports a RepeatBean made with the no-argument constructor.
                    _callBack.onGet( 1, new ReqCreatePlanBean.RepeatBean() );
                }
                dismiss();
                break;
            case R.id.bt2:
                if( _callBack != null ){
                    // Type 2 passes all seven flags true; type 3 below passes the first five true
                    // and the last two false.
                    _callBack.onGet( 2, new ReqCreatePlanBean.RepeatBean( true, true, true, true, true, true, true ) );
                }
                dismiss();
                break;
            case R.id.bt3:
                if( _callBack != null ){
                    _callBack.onGet( 3, new ReqCreatePlanBean.RepeatBean( true, true, true, true, true, false, false ) );
                }
                dismiss();
                break;
            case R.id.bt4:
                // The custom dialog receives the callback directly, so its result never passes
                // through this dialog, which closes right after showing it.
                PlanAddRepeatSelfDlg dlg = new PlanAddRepeatSelfDlg( getContext() );
                dlg.setCallBack( _callBack );
                dlg.refreshWithInfo( _info );
                dlg.show();
                dismiss();
                break;
        }
    }

    protected void init(){
        View root = LayoutInflater.from(getContext()).inflate( R.layout.plan_add_repeat_dlg,null,false );
        setContentView( root );

        // Binding must follow setContentView so the text and button ids can be found.
        ButterKnife.bind(this);
    }

    public void setCallBack( IOnGetRepeatType call ){
        _callBack = call;
    }

    private void setChosedIndex( int iIndex ){
        // An index outside 0 to 3 is ignored. Text is only ever set blue here, so an earlier
        // highlight stays in place.
        if( iIndex >= 0 && iIndex < textList.size() ){
            TextView v = textList.get( iIndex );
            v.setTextColor( ContextCompat.getColor( getContext(), R.color.blue ) );
        }
    }

    public void setRepeatInfo( int iType, ReqCreatePlanBean.RepeatBean disInfo ){
        // Type 2 maps to text2, 3 to text3 and 4 to text4; any other type, including 1, highlights
        // text1.
        switch ( iType ){
            case 2:
                setChosedIndex( 1 );
                break;
            case 3:
                setChosedIndex( 2 );
                break;
            case 4:
                setChosedIndex( 3 );
                break;
            default:
                setChosedIndex( 0 );
                break;
        }
        // Stored even if null, and passed as-is to the custom dialog when bt4 is tapped.
        _info = disInfo;
    }
}
