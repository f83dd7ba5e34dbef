/*
 * Marquee factory that turns each CharSequence item into a plain TextView showing that text, with
 * no styling or click handling applied.
 */
package com.mimeza.goalcountdown.newStudy;

import android.content.Context;
import android.widget.TextView;

import com.gongwen.marqueen.MarqueeFactory;

public class SimpleMF<E extends CharSequence> extends MarqueeFactory<TextView, E> {
    public SimpleMF(Context mContext) {
        super(mContext);
    }

    @Override
    public TextView generateMarqueeItemView(E data) {
        TextView mView = new TextView(mContext);
        mView.setText(data);
        return mView;
    }
}
