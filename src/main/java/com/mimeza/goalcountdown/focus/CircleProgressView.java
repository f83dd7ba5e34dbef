/*
 * Draws a circular progress ring: a translucent white full circle, with a white arc over it that
 * starts at the top and runs clockwise. setProgress turns progress and the max set by setMax into
 * the arc's angle in degrees. The stroke width comes from dimension x13, and onDraw uses only the
 * view width for center and radius, so the height is ignored.
 */
package com.mimeza.goalcountdown.focus;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.mimeza.goalcountdown.R;

public class CircleProgressView extends View
{
    protected float _progress = 0;
    protected float _maxProgress = 100;
    protected Paint _paint;
    protected int _width = 5;
    /**
     * Sweep in degrees, up to 360; the arc is drawn only when this is positive.
     */
    protected float _angle = 0;

    public CircleProgressView(Context context)
    {
        super(context);
        init();
    }

    public CircleProgressView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init();
    }

    protected void init()
    {
        _paint = new Paint();
        _width = (int)getResources().getDimension(R.dimen.x13);
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        int draw_width = getWidth();
        // The radius shrinks by half the stroke so the ring's outer edge meets the view bounds;
        // for example, width 200 and stroke 10 give r = 95.
        int r = draw_width / 2;
        int lineWidth = _width;
        r = r - lineWidth / 2;
        _paint.setColor(Color.parseColor("#55ffffff"));
        _paint.setStrokeWidth(lineWidth);
        _paint.setStyle(Paint.Style.STROKE);
        _paint.setAntiAlias(true);
        // 外层圆
        canvas.drawCircle(draw_width / 2, draw_width / 2, r, _paint);

        // 当前完成度
        _paint.setColor(ContextCompat.getColor(getContext(), R.color.white));
        // At zero only the background circle is drawn.
        if (_angle > 0)
        {
            // Square bounds of the circle; left equals top and right equals bottom because both
            // center coordinates are width / 2.
            RectF rectF = new RectF();
            rectF.left = (draw_width / 2) - r;  // 左上角x
            rectF.top = rectF.left;                                 // 左上角y
            rectF.right = (draw_width / 2) + r;     // 右下角x
            rectF.bottom = rectF.right;
            _paint.setAntiAlias(true);
            // useCenter:是否有两个小边
            canvas.drawArc(rectF, -90f, _angle, false, _paint);
        }
    }

    /**
     * Values below 1 are ignored and the old max is kept, so setProgress never divides by zero;
     * _angle is not recomputed, so the new max shows at the next setProgress.
     */
    public void setMax(float max)
    {
        if (max >= 1)
        {
            _maxProgress = max;
        }
        invalidate();
    }

    /**
     * For example, with max 100, a rate of 25 gives 90 degrees, a quarter ring from the top; any
     * rate above the max clamps to a full 360.
     */
    public void setProgress(float rate)
    {
        if (rate > _maxProgress)
        {
            _progress = _maxProgress;
            _angle = 360.f;
        }
        else
        {
            _progress = rate;
            if (rate < 0)
            {
                _progress = 0.f;
            }
            _angle = (360 * rate) / _maxProgress;
        }

        invalidate();
    }
}
