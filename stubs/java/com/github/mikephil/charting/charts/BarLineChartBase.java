// Stand-in for MPAndroidChart's BarLineChartBase: a chart with an x axis and left and right y axes.
// It fits the data's x and y ranges (from zero, with 10% room on top) into the content area, draws
// the grid background, grid lines, axis lines, axis labels and border as set, and leaves the data to
// its subclass. Drag, scale and zoom settings are kept only.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    /**
     * This starts true here, so the grey grid background is drawn unless turned off; the library's
     * default is false.
     */
    private boolean drawGridBackground = true;
    private boolean drawBorders;
    private int borderColor = Color.BLACK;
    private boolean dragEnabled = true;
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private boolean pinchZoom;
    private boolean doubleTapToZoomEnabled = true;
    private float xMin, xMax, yMin, yMax;

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        this.drawBorders = enabled;
    }

    public void setBorderColor(int color) {
        this.borderColor = color;
    }

    public void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        this.scaleXEnabled = enabled;
        this.scaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        this.scaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        this.scaleYEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        this.pinchZoom = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        this.doubleTapToZoomEnabled = enabled;
    }

    /** Room on each side of the outermost x values, in x units. */
    protected abstract float xSpace();

    protected abstract void drawData(Canvas canvas);

    protected float px(float x) {
        RectF c = viewPortHandler.getContentRect();
        return c.left + (x - xMin) / (xMax - xMin) * c.width();
    }

    protected float py(float y) {
        RectF c = viewPortHandler.getContentRect();
        return c.bottom - (y - yMin) / (yMax - yMin) * c.height();
    }

    @Override
    protected void drawChart(Canvas canvas) {
        float[] b = data.getBounds();
        xMin = b[0] - xSpace();
        xMax = b[1] + xSpace();
        if (xMax - xMin < 1e-6f) {
            xMin -= 0.5f;
            xMax += 0.5f;
        }
        yMin = Math.min(0f, b[2]);
        yMax = Math.max(0f, b[3]);
        yMax = yMax > yMin ? yMax + (yMax - yMin) * 0.1f : yMin + 1f;
        List<Float> yValues = yLabelValues(axisLeft);
        // X labels and vertical grid lines fall on each distinct entry x here; the library spaces
        // them by the axis's label count and granularity instead.
        List<Float> xValues = new ArrayList<>(xLabelValues());

        float labelWidth = 0;
        setTextStyle(axisLeft);
        for (float v : yValues) {
            labelWidth = Math.max(labelWidth, paint.measureText(format(axisLeft, v)));
        }
        setTextStyle(xAxis);
        float xLabelHeight = paint.getFontSpacing() + dp(4);
        RectF c = viewPortHandler.getContentRect();
        c.set(getPaddingLeft() + dp(4), getPaddingTop() + dp(4), getWidth() - getPaddingRight() - dp(4), getHeight() - getPaddingBottom() - dp(4));
        if (axisLeft.isEnabled()) {
            c.left += labelWidth + dp(4);
        }
        if (axisRight.isEnabled()) {
            c.right -= labelWidth + dp(4);
        }
        if (xAxis.isEnabled()) {
            if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                c.bottom -= xLabelHeight;
            } else {
                c.top += xLabelHeight;
            }
        }
        if (c.width() <= 0 || c.height() <= 0) {
            return;
        }

        paint.setStyle(Paint.Style.FILL);
        if (drawGridBackground) {
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(c, paint);
        }
        paint.setStrokeWidth(dp(0.5f));
        paint.setColor(Color.LTGRAY);
        if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
            for (float v : xValues) {
                canvas.drawLine(px(v), c.top, px(v), c.bottom, paint);
            }
        }
        // Only the left axis's horizontal grid lines are drawn; the library also draws the right
        // axis's grid lines when that axis has them enabled.
        if (axisLeft.isEnabled() && axisLeft.isDrawGridLinesEnabled()) {
            for (float v : yValues) {
                canvas.drawLine(c.left, py(v), c.right, py(v), paint);
            }
        }

        canvas.save();
        canvas.clipRect(c.left, getPaddingTop(), c.right, c.bottom);
        drawData(canvas);
        canvas.restore();

        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(dp(1));
        if (xAxis.isEnabled()) {
            float lineY = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? c.bottom : c.top;
            paint.setColor(Color.GRAY);
            if (xAxis.isDrawAxisLineEnabled()) {
                canvas.drawLine(c.left, lineY, c.right, lineY, paint);
            }
            setTextStyle(xAxis);
            paint.setTextAlign(Paint.Align.CENTER);
            float textY = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? c.bottom + dp(2) - paint.ascent() : c.top - dp(2) - paint.descent();
            for (float v : xValues) {
                canvas.drawText(format(xAxis, v), px(v), textY, paint);
            }
        }
        drawYAxis(canvas, axisLeft, yValues, c.left, Paint.Align.RIGHT, -dp(4));
        // The right axis shows the left axis's label values, and its margin uses the left labels'
        // width; in the library each y axis computes its own range and labels from the data sets
        // that depend on it.
        drawYAxis(canvas, axisRight, yValues, c.right, Paint.Align.LEFT, dp(4));
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(borderColor);
            canvas.drawRect(c, paint);
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, List<Float> values, float x, Paint.Align align, float textOffset) {
        if (!axis.isEnabled()) {
            return;
        }
        if (axis.isDrawAxisLineEnabled()) {
            paint.setColor(Color.GRAY);
            canvas.drawLine(x, viewPortHandler.getContentRect().top, x, viewPortHandler.getContentRect().bottom, paint);
        }
        setTextStyle(axis);
        paint.setTextAlign(align);
        for (float v : values) {
            canvas.drawText(format(axis, v), x + textOffset, py(v) - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    /** Forced: labelCount values evenly from the bottom to the top; else steps of 1, 2 or 5 times a power of ten. */
    private List<Float> yLabelValues(YAxis axis) {
        List<Float> values = new ArrayList<>();
        int count = axis.getLabelCount();
        if (axis.isForceLabelsEnabled()) {
            for (int i = 0; i < count; ++i) {
                values.add(yMin + (yMax - yMin) * i / (count - 1));
            }
            return values;
        }
        double raw = (yMax - yMin) / (count - 1);
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double step = raw / magnitude > 5 ? 10 * magnitude : raw / magnitude > 2 ? 5 * magnitude : raw / magnitude > 1 ? 2 * magnitude : magnitude;
        for (double v = Math.ceil(yMin / step) * step; v <= yMax + step * 1e-6; v += step) {
            values.add((float) v);
        }
        return values;
    }

    /** The x values of the entries. */
    private TreeSet<Float> xLabelValues() {
        TreeSet<Float> values = new TreeSet<>();
        for (IDataSet<? extends Entry> set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); ++i) {
                values.add(set.getEntryForIndex(i).getX());
            }
        }
        return values;
    }

    private String format(AxisBase axis, float value) {
        return axis.getValueFormatter() != null ? axis.getValueFormatter().getFormattedValue(value, axis)
                : new DecimalFormat("0.#").format(value);
    }

    private void setTextStyle(AxisBase axis) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(axis.getTextColor());
        paint.setTextSize(dp(axis.getTextSize()));
        paint.setTypeface(axis.getTypeface());
    }
}
