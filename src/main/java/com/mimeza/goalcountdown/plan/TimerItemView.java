/*
 * A LinearLayout subclass whose three constructors only forward to the matching superclass
 * constructors, so it lays out its children exactly as LinearLayout does, with an init hook that
 * takes the XML attribute set.
 */
package com.mimeza.goalcountdown.plan;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class TimerItemView extends LinearLayout {
    public TimerItemView(Context context) {
        super(context);
    }

    public TimerItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimerItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs,defStyle);
    }

    protected void init(AttributeSet attrs){

    }
}
