package com.minelio.fast;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

public class LikeShow
{
    protected RadioButton _radio;
    protected TextView _num;
    protected int _likeNum = 0;
    protected String _likeZeroStr = "";

    /**
     * The radio button is made unclickable, so its check state changes only through this class.
     * Taps are taken on view and reach the callback only when Tool.canSendReq(1000) allows it.
     */
    public LikeShow(RadioButton radio, TextView num, View view, int likeNum) {
        _radio = radio;
        _radio.setClickable(false);
        _num = num;
        _likeNum = likeNum;

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Tool.canSendReq(1000)) {
                    if (_callBack != null) {
                        _callBack.onClickLikeButton();
                    }
                }
            }
        });

        refresh();
    }

    protected LikeButton _callBack = null;

    public interface LikeButton {
        void onClickLikeButton();
    }

    public void setCallback(LikeButton callBack) {
        this._callBack = callBack;
    }

    public void setCheck(boolean checked) {
        _radio.setChecked(checked);
    }

    /**
     * Does not look at the current state, so each call adds one more.
     */
    public void addLikeNum() {
        _likeNum++;
        setCheck(true);
        refresh();
    }

    public void setLikeNum(int num, boolean checked) {
        _likeNum = num;
        setCheck(checked);
        refresh();
    }

    public void setLikeZeroStr(String likeZeroStr) {
        _likeZeroStr = likeZeroStr;
        refresh();
    }

    /**
     * A count of zero or below shows _likeZeroStr instead of a number.
     */
    protected void refresh() {
        if (this._likeNum > 0) {
            this._num.setText("" + _likeNum);
        }
        else {
            this._num.setText(_likeZeroStr);
        }
    }
}
