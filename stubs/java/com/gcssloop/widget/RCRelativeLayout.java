// Stand-in for rclayout 1.8's RCRelativeLayout: a RelativeLayout (its rounded-corner clipping is not drawn).
package com.gcssloop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RCRelativeLayout extends RelativeLayout {
    public RCRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
