/*
 * Draws a round gauge sized to the smaller of the padded width and height. setVelocity stores the
 * value and invalidates; setMRealTimeValue is the same setter under the name an animator looks up.
 * onDraw clamps the value, then paints a background arc, a colored arc in proportion to the value,
 * and the percentage text in the middle.
 */
package fast.com.mimeza.mygoal.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A dial gauge for a value from 0 to 100: a gray 240° arc, the part up to the value in color, and
 * the value as "N%" in the middle.
 */
public class DashboardView4 extends View {
    private static final int MAX = 100;
    private static final float START_ANGLE = 150;
    private static final float SWEEP_ANGLE = 240;

    private int mRealTimeValue = 0;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public DashboardView4(Context context) {
        super(context);
    }

    public DashboardView4(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DashboardView4(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getVelocity() {
        return mRealTimeValue;
    }

    /**
     * Values outside 0..100 are kept but drawn as the nearest end of the dial.
     */
    public void setVelocity(int velocity) {
        mRealTimeValue = velocity;
        invalidate();
    }

    /**
     * The property "mRealTimeValue" that GoalCreatePointActivity's animator drives.
     */
    public void setMRealTimeValue(int value) {
        setVelocity(value);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn while there is no positive room, for example before layout.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0) {
            return;
        }
        float stroke = size / 12;
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // The stroke straddles the arc, so r leaves half a stroke free at the edge. Example: size
        // 240 gives stroke 20 and r 100, so the outer edge is at 110, 10 pixels inside the square.
        float r = size / 2 - stroke;
        mRect.set(cx - r, cy - r, cx + r, cy + r);

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(stroke);
        mPaint.setColor(Color.parseColor("#E5E5E5"));
        canvas.drawArc(mRect, START_ANGLE, SWEEP_ANGLE, false, mPaint);
        int value = Math.max(0, Math.min(MAX, mRealTimeValue));
        mPaint.setColor(Color.parseColor("#FF7A45"));
        // The sweep is the value's share of 240 degrees: 50 gives 120 degrees, and 150 is clamped
        // to 100 and gives the full 240.
        canvas.drawArc(mRect, START_ANGLE, SWEEP_ANGLE * value / MAX, false, mPaint);

        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(size / 5);
        mPaint.setColor(Color.parseColor("#333333"));
        // A text size of size/5 and a baseline size/15 below the centre put the digits roughly in
        // the middle of the dial.
        canvas.drawText(value + "%", cx, cy + size / 15, mPaint);
    }
}
