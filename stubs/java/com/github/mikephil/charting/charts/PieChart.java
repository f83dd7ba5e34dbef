// Stand-in for MPAndroidChart's PieChart: draws each entry as a slice of a full circle, in the data set's colours in
// turn, clockwise from the top, with the entry's label (and its value, when values are drawn) on the slice.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

public class PieChart extends Chart<PieData> {

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawChart(Canvas canvas) {
        PieDataSet set = data.getDataSet();
        float total = 0;
        for (int i = 0; i < set.getEntryCount(); ++i) {
            total += set.getEntryForIndex(i).getValue();
        }
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = Math.min(width, height) / 2f - dp(4);
        if (total <= 0 || radius <= 0) {
            return;
        }
        float cx = getPaddingLeft() + width / 2f, cy = getPaddingTop() + height / 2f;
        RectF circle = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        float angle = 270f;
        for (int i = 0; i < set.getEntryCount(); ++i) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = e.getValue() / total * 360f * phaseY;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getColor(i));
            // Each slice is a full wedge to the centre: no centre hole is drawn here, while
            // MPAndroidChart's PieChart draws one by default.
            canvas.drawArc(circle, angle, sweep, true, paint);
            double middle = Math.toRadians(angle + sweep / 2f);
            float x = cx + (float) Math.cos(middle) * radius * 0.6f, y = cy + (float) Math.sin(middle) * radius * 0.6f;
            paint.setColor(Color.WHITE);
            paint.setTextSize(dp(data.getValueTextSize()));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(e.getLabel() == null ? "" : e.getLabel(), x, y, paint);
            if (data.isDrawValues()) {
                canvas.drawText(formatValue(set.getValueFormatter(), e, 0), x, y + paint.getFontSpacing(), paint);
            }
            angle += sweep;
        }
    }
}
