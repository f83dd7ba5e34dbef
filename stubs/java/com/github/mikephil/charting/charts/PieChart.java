// Stand-in for MPAndroidChart's PieChart: draws the entries of its first data set as slices of a
// circle, each the share of its |value| in the total, in turning colours starting with the set's.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public class PieChart extends Chart<ChartData<?>> {
    private static final int[] COLORS = {Color.rgb(251, 169, 52), Color.rgb(24, 151, 255), Color.rgb(26, 225, 217), Color.rgb(255, 88, 22), Color.rgb(160, 120, 230)};

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void drawChart(Canvas canvas) {
        IDataSet<? extends Entry> set = data.getDataSets().get(0);
        float total = 0;
        for (int i = 0; i < set.getEntryCount(); ++i) {
            total += Math.abs(set.getEntryForIndex(i).getY());
        }
        if (total == 0) {
            return;
        }
        float radius = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom()) / 2f - dp(4);
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        viewPortHandler.getContentRect().set(oval);
        paint.setStyle(Paint.Style.FILL);
        float start = -90f;
        for (int i = 0; i < visibleCount(set.getEntryCount()); ++i) {
            float sweep = 360f * Math.abs(set.getEntryForIndex(i).getY()) / total * phaseY;
            paint.setColor(i == 0 ? set.getColor() : COLORS[i % COLORS.length]);
            canvas.drawArc(oval, start, sweep, true, paint);
            start += sweep;
        }
    }
}
