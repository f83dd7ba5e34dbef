// Stand-in for rclayout 1.8's RCImageView: an ImageView (its rounded-corner clipping is not drawn).
package com.gcssloop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RCImageView extends ImageView {
    public RCImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
