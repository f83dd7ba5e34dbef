// Stand-in for MPAndroidChart's BarChart: draws each entry as a bar from zero, filled with the data
// set's fill (or colour), optionally over a grey shadow bar, with its value above it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Fill;

public class BarChart extends BarLineChartBase<BarData> {
    private boolean drawBarShadow;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawBarShadow(boolean enabled) {
        this.drawBarShadow = enabled;
    }

    @Override
    protected float xSpace() {
        return data.getBarWidth() / 2f;
    }

    @Override
    protected void drawData(Canvas canvas) {
        RectF c = viewPortHandler.getContentRect();
        float half = data.getBarWidth() / 2f;
        for (int s = 0; s < data.getDataSets().size(); ++s) {
            IBarDataSet set = data.getDataSets().get(s);
            for (int i = 0; i < visibleCount(set.getEntryCount()); ++i) {
                BarEntry e = set.getEntryForIndex(i);
                float left = px(e.getX() - half), right = px(e.getX() + half);
                float top = py(e.getY() * phaseY), base = py(0);
                paint.setStyle(Paint.Style.FILL);
                if (drawBarShadow) {
                    paint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(left, c.top, right, c.bottom, paint);
                }
                Fill fill = set.getFill(i);
                if (fill != null) {
                    fill.fillRect(canvas, paint, left, top, right, base);
                } else {
                    paint.setColor(set.getColor());
                    canvas.drawRect(left, Math.min(top, base), right, Math.max(top, base), paint);
                }
                if (data.isDrawValues()) {
                    // Values are always drawn dark grey with the default typeface, ignoring the
                    // data set's value text colour and typeface, which the library applies (black
                    // by default).
                    paint.setColor(Color.DKGRAY);
                    paint.setTextSize(dp(data.getValueTextSize()));
                    paint.setTypeface(null);
                    paint.setTextAlign(Paint.Align.CENTER);
                    // A negative bar's value is drawn above the zero line here; the library draws
                    // it beyond the bar's lower end.
                    canvas.drawText(formatValue(set.getValueFormatter(), e, s), (left + right) / 2, Math.min(top, base) - dp(3), paint);
                }
            }
        }
    }
}
