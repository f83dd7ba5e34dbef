package com.mimeza.goalcountdown.newStudy;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The layer over the lesson video that is meant to carry scrolling comments. No screen feeds it
 * comments: ActivityLesson only hides it.
 */
public class BarrageView extends FrameLayout {

    public BarrageView(Context context) {
        super(context);
    }

    public BarrageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
