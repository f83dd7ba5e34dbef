/*
 * Shows a list of strings as tappable tags in a flow layout inside a dialog and hands the tapped
 * string to a listener before closing. The constructor stores the list, onCreate sets the layout
 * and calls initView, and initView binds an adapter that makes one TextView per entry. A tag click
 * looks up the same list by position, so the string passed on is the one shown at that spot. The
 * select listener should be set before the dialog is shown.
 */
package com.mimeza.goalcountdown.home.countdown;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.mimeza.goalcountdown.R;

import fast.com.mimeza.mygoal.tags.FlowLayout;
import fast.com.mimeza.mygoal.tags.TagAdapter;
import fast.com.mimeza.mygoal.tags.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class SelfAllClassDialog extends Dialog {

    /**
     * 取消事件的接口回调
     */
    public interface onNoOnclickListener {
        public void onNoClick();
    }

    /**
     * 标签选中事件的接口回调
     */
    public interface onSelectOnclickListener {
        public void onSelectClick(String select);
    }

    /**
     * Optional; when it is null a tag tap still closes the dialog, it just reports nothing.
     */
    private onSelectOnclickListener SelectOnclickListener;
    private onNoOnclickListener noOnclickListener;

    private TagFlowLayout mFlowLayout;


    private List<String> mlist = new ArrayList<String>();
    /**
     * Field initializers run after the Dialog constructor returns, so getContext() already gives
     * the themed context here.
     */
    final LayoutInflater mInflater = LayoutInflater.from(getContext());
    private List<Integer> colorList = new ArrayList<Integer>();
    private List<Drawable> bgList = new ArrayList<Drawable>();

    public SelfAllClassDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    public SelfAllClassDialog(Context context, List<String> mlist) {
        super(context, R.style.MyDialog);
        // The adapter and the click handler both read this same list, so a click at position i
        // returns the entry drawn at i.
        this.mlist = mlist;
    }


    /**
     * 设置标签选中的事件监听
     */
    public void setYesOnclickListener(onSelectOnclickListener onSelectOnclickListener) {
        this.SelectOnclickListener = onSelectOnclickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_all_class);
        // Tapping outside closes the dialog without calling any listener.
        setCanceledOnTouchOutside(true);
        // Must follow setContentView, because initView looks up idTagFlowlayout in that layout.
        initView();
    }

    private void initView() {
        mFlowLayout = (TagFlowLayout) findViewById(R.id.idTagFlowlayout);
        TagAdapter<String> mTagAdapter = new TagAdapter<String>(mlist) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                // With attachToRoot set to false, inflate returns the TextView itself with layout
                // params taken from mFlowLayout, and the flow layout places it.
                TextView tv = (TextView) mInflater.inflate(R.layout.tv,
                        mFlowLayout, false);
                tv.setText(o);
                return tv;
            }
        };
        mFlowLayout.setAdapter(mTagAdapter);

        mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (SelectOnclickListener != null) {
                    SelectOnclickListener.onSelectClick(mlist.get(position));
                }
                // Closes after every tag tap, whether or not a listener was set.
                dismiss();
                return true;
            }
        });
    }


    public void setMessage(String message) {
    }


}
