/*
 * Wires a MsgItem's view fields to child views of a source row and sends clicks on the bt view to
 * onEnterDetail. unbind reverses this: it clears the target and every bound field, so it may run
 * only once after the constructor, and a second call throws.
 */
package com.mimeza.goalcountdown.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimeza.goalcountdown.R;

public class MyMsgActivity$MsgItem_ViewBinding implements Unbinder {
    private MyMsgActivity.MsgItem target;
    /**
     * Keeps its own reference to the clickable view so that unbind can still detach its listener
     * after the target's _bt field has been nulled.
     */
    private View view7f09009c;

    public MyMsgActivity$MsgItem_ViewBinding(MyMsgActivity.MsgItem target, View source) {
        this.target = target;

        View view;
        target._flagPic = Utils.findRequiredViewAsType(source, R.id.flagPic, "field '_flagPic'", ImageView.class);
        target._numbg1 = Utils.findRequiredView(source, R.id.numbg1, "field '_numbg1'");
        target._numbg2 = Utils.findRequiredView(source, R.id.numbg2, "field '_numbg2'");
        target._num = Utils.findRequiredViewAsType(source, R.id.num, "field '_num'", TextView.class);
        target._title = Utils.findRequiredViewAsType(source, R.id.title, "field '_title'", TextView.class);
        target._content = Utils.findRequiredViewAsType(source, R.id.content, "field '_content'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt, "field '_bt' and method 'onEnterDetail'");
        target._bt = view;
        view7f09009c = view;
        // Uses ButterKnife's debouncing listener so that a burst of repeated taps reaches
        // onEnterDetail only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onEnterDetail();
            }
        });
    }

    @Override
    public void unbind() {
        MyMsgActivity.MsgItem target = this.target;
        // Nulling the target first makes any later unbind fail fast with IllegalStateException
        // instead of touching fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target._flagPic = null;
        target._numbg1 = null;
        target._numbg2 = null;
        target._num = null;
        target._title = null;
        target._content = null;
        target._bt = null;

        view7f09009c.setOnClickListener(null);
        view7f09009c = null;
    }
}
