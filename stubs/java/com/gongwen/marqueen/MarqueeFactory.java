// Stand-in for marqueelibrary 1.1's MarqueeFactory: turns each data item into a view for a marquee.
package com.gongwen.marqueen;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class MarqueeFactory<T extends View, E> {
    protected Context mContext;
    private final List<T> mViews = new ArrayList<>();
    private SimpleMarqueeView mMarqueeView;

    public MarqueeFactory(Context mContext) {
        this.mContext = mContext;
    }

    public abstract T generateMarqueeItemView(E data);

    public void setData(List<E> data) {
        mViews.clear();
        if (data != null) {
            for (E item : data) {
                mViews.add(generateMarqueeItemView(item));
            }
        }
        if (mMarqueeView != null) mMarqueeView.showViews(mViews);
    }

    void attach(SimpleMarqueeView marqueeView) {
        mMarqueeView = marqueeView;
        marqueeView.showViews(mViews);
    }
}
