// Stand-in for MPAndroidChart's LineChart: draws each data set as a line of its colour through its
// points, with a dot at each point and, when values are drawn, the value above it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends BarLineChartBase<LineData> {
    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float xSpace() {
        return 0f;
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (int s = 0; s < data.getDataSets().size(); ++s) {
            ILineDataSet set = data.getDataSets().get(s);
            int count = visibleCount(set.getEntryCount());
            Path path = new Path();
            for (int i = 0; i < count; ++i) {
                Entry e = set.getEntryForIndex(i);
                if (i == 0) {
                    path.moveTo(px(e.getX()), py(e.getY() * phaseY));
                } else {
                    path.lineTo(px(e.getX()), py(e.getY() * phaseY));
                }
            }
            paint.setColor(set.getColor());
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(1.5f));
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < count; ++i) {
                Entry e = set.getEntryForIndex(i);
                paint.setColor(set.getColor());
                canvas.drawCircle(px(e.getX()), py(e.getY() * phaseY), dp(3), paint);
                // Values are drawn here whenever the data's switch is on, however many points
                // there are; MPAndroidChart also skips them once the entry count reaches the
                // chart's max visible count, 100 by default.
                if (data.isDrawValues()) {
                    paint.setColor(Color.DKGRAY);
                    paint.setTextSize(dp(data.getValueTextSize()));
                    paint.setTypeface(null);
                    paint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(formatValue(set.getValueFormatter(), e, s), px(e.getX()), py(e.getY() * phaseY) - dp(5), paint);
                }
            }
        }
    }
}
