/*
 * A dialog for picking a custom weekly repeat: seven buttons toggle seven disabled checkboxes, and
 * each day's label turns blue when its box is on and black when it is off. refreshWithInfo
 * preloads the boxes from a RepeatBean. The sure button reports all seven states to the callback
 * given through setCallBack and then closes the dialog; cancel only closes it. init runs in every
 * constructor because textList and checkList stay null until ButterKnife.bind fills them.
 */
package com.mimeza.goalcountdown.plan;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mimeza.goalcountdown.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 重复策略
 */

public class PlanAddRepeatSelfDlg extends Dialog{

    /**
     * bt1 to bt7 map to indices 0 to 6, and each index points to the same day in both textList and
     * checkList.
     */
    @OnClick({R.id.bt1, R.id.bt2, R.id.bt3, R.id.bt4, R.id.bt5, R.id.bt6, R.id.bt7, R.id.btSure,R.id.btCancel})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.bt1:{
                setChosedIndex(0);
            }break;
            case R.id.bt2:{
                setChosedIndex(1);
            }break;
            case R.id.bt3:{
                setChosedIndex(2);
            }break;
            case R.id.bt4:{
                setChosedIndex(3);
            }break;
            case R.id.bt5:{
                setChosedIndex(4);
            }break;
            case R.id.bt6:{
                setChosedIndex(5);
            }break;
            case R.id.bt7:{
                setChosedIndex(6);
            }break;
            case R.id.btSure:{
                // With fewer than seven bound boxes nothing is reported, yet the dialog still
                // closes through the fall-through below.
                if(checkList.size() >= 7){
                    if(_callBack!=null){
                        // Sends the fixed code 4 together with the seven box states in list order
                        // 0 to 6; when no callback is set, the selection is simply discarded.
                        _callBack.onGet(4, new ReqCreatePlanBean.RepeatBean(
                                checkList.get(0).isChecked(),
                                checkList.get(1).isChecked(),
                                checkList.get(2).isChecked(),
                                checkList.get(3).isChecked(),
                                checkList.get(4).isChecked(),
                                checkList.get(5).isChecked(),
                                checkList.get(6).isChecked()
                        ));
                    }
                }
            }
            // confirming also closes the dialog
            case R.id.btCancel:{
                this.dismiss();
            }break;
        }
    }
    @BindViews({R.id.text1,R.id.text2,R.id.text3,R.id.text4,R.id.text5,R.id.text6,R.id.text7})
    List<TextView> textList;
    @BindViews({R.id.check1,R.id.check2,R.id.check3,R.id.check4,R.id.check5,R.id.check6,R.id.check7})
    List<CheckBox> checkList;

    private PlanAddRepeatDlg.IOnGetRepeatType _callBack = null;

    protected PlanAddRepeatSelfDlg(Context context) {
        super(context);
        init();
    }

    protected PlanAddRepeatSelfDlg(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    protected PlanAddRepeatSelfDlg(Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    protected void init(){
        // The layout is inflated without a parent and handed to setContentView before binding,
        // because the bind looks the views up under the window's decor view.
        View modifyV = LayoutInflater.from(getContext()).inflate(R.layout.plan_add_repeat_self_dlg, null);
        setContentView(modifyV);
        ButterKnife.bind(this);
        // Disabling the boxes leaves the row buttons as the only way to toggle them, so each box
        // and its label colour change together in setChosedIndex.
        for(int i=0;i<checkList.size();i++){
            checkList.get(i).setEnabled(false);
            checkList.get(i).setClickable(false);
        }
    }

    public void setCallBack(PlanAddRepeatDlg.IOnGetRepeatType callBack) {
        this._callBack = callBack;
    }

    /**
     * Toggles one day. For index 2, an unchecked check3 becomes checked and text3 turns blue; a
     * second call unchecks it and turns text3 black.
     */
    public void setChosedIndex(int index){
        boolean isOK = false;
        if(index>=0&&index<checkList.size()){
            isOK = !checkList.get(index).isChecked();
            checkList.get(index).setChecked(isOK);
        }
        // When the index falls outside checkList, isOK stays false, so a label at a valid index is
        // just set to black.
        if(index>=0&&index<textList.size()){
            if(isOK){
                textList.get(index).setTextColor(ContextCompat.getColor(getContext(), R.color.blue));
            }else{
                textList.get(index).setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            }
        }
    }

    public void refreshWithInfo(ReqCreatePlanBean.RepeatBean model){
        if(model==null){
            return;
        }
        List<Boolean> bList = new ArrayList<>();
        bList.add(model.isMon());
        bList.add(model.isTues());
        bList.add(model.isWed());
        bList.add(model.isThur());
        bList.add(model.isFri());
        bList.add(model.isSat());
        bList.add(model.isSun());
        // Index i follows the Monday-to-Sunday order built above, so a bean with only Mon and Fri
        // true toggles indices 0 and 4. Because setChosedIndex toggles, a day ends up checked only
        // if its box was unchecked before this call.
        for(int i=0;i<bList.size();i++){
            if(bList.get(i)){
                setChosedIndex(i);
            }
        }
    }

}
