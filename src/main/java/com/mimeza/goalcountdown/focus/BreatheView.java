/*
 * Draws three concentric white rings that keep growing from _minR toward _maxR while fading out,
 * which looks like breathing. Three endless 5000 ms animators, started 0, 1666 and 3332 ms apart,
 * each write one progress value from 0 to 1. onDraw turns each value into a radius and an alpha.
 * It then calls invalidate, so the view redraws every frame. The animators are cancelled on detach
 * and restarted on attach. onSizeChanged sets the centre and the outer radius.
 */
package com.mimeza.goalcountdown.focus;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.mimeza.goalcountdown.R;

public class BreatheView extends View {
    protected int _progress = 0;
    protected Paint _paint;
    /**
     * Stroke width in pixels; the default 5 is replaced in init by the x4 dimension.
     */
    protected int _width = 5;
    protected int _minR = 0;
    protected int _centerX = 0;
    protected int _centerY = 0;
    protected int _maxR = 0;
    /**
     * Progress of each ring from 0 to 1. The animators only store these values, and onDraw reads
     * them on its next pass.
     */
    protected float _aniValue = 0.0f;
    protected float _aniValue2 = 0.0f;
    protected float _aniValue3 = 0.0f;
    private ValueAnimator mainAni;
    private ValueAnimator au1Ani;
    private ValueAnimator au2Ani;

    public BreatheView(Context context) {
        super(context);
        init();
    }

    public BreatheView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BreatheView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * _minR is half of the x440 dimension. The animators start here and not only on attach, so the
     * rings already move when the view first appears.
     */
    protected void init() {
        _paint = new Paint();
        _width = (int) getResources().getDimension(R.dimen.x4);
        _minR = (int) getResources().getDimension(R.dimen.x440) / 2;
        //初始播放
        mainAni = ValueAnimator.ofFloat(0.0f, 1.0f);
        mainAni.setRepeatMode(ValueAnimator.RESTART);//动画重复模式
        mainAni.setRepeatCount(-1);//动画重复次数0：播放一次；-1无限重复
        mainAni.setDuration(5000);//时长
        mainAni.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                _aniValue = (float) animation.getAnimatedValue();
            }
        });
        mainAni.start();
        //第一次播放延迟
        au1Ani = ValueAnimator.ofFloat(0.0f, 1.0f);
        au1Ani.setRepeatMode(ValueAnimator.RESTART);//动画重复模式
        au1Ani.setRepeatCount(-1);//动画重复次数0：播放一次；-1无限重复
        au1Ani.setDuration(5000);//时长
        // 1666 and 3332 ms are about one and two thirds of the 5000 ms period, so the three rings
        // stay evenly spaced in time.
        au1Ani.setStartDelay(1666);//延时播放
        au1Ani.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                _aniValue2 = (float) animation.getAnimatedValue();
            }
        });
        au1Ani.start();
        //第二次播放延迟
        au2Ani = ValueAnimator.ofFloat(0.0f, 1.0f);
        au2Ani.setRepeatMode(ValueAnimator.RESTART);//动画重复模式
        au2Ani.setRepeatCount(-1);//动画重复次数0：播放一次；-1无限重复
        au2Ani.setDuration(5000);//时长
        au2Ani.setStartDelay(3332);//延时播放
        au2Ani.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                _aniValue3 = (float) animation.getAnimatedValue();
            }
        });
        au2Ani.start();
    }

    /**
     * A cancel on detach leaves isStarted false, so reattaching restarts all three animators, and
     * their start delays apply again.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!mainAni.isStarted()) {
            mainAni.start();
            au1Ani.start();
            au2Ani.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        mainAni.cancel();
        au1Ani.cancel();
        au2Ani.cancel();
        super.onDetachedFromWindow();
    }

    /**
     * Clamps alpha*255 to 0..255 and puts it in the top byte in place of baseColor's own alpha;
     * e.g. alpha 0.4 gives 102 (0x66), so white 0xFFFFFFFF becomes 0x66FFFFFF.
     */
    public static int getColorWithAlpha(float alpha, int baseColor) {
        int vAlpha = Math.min(255, Math.max(0, (int) (alpha * 255)));
        return (baseColor & 0x00FFFFFF) + (vAlpha << 24);
    }

    /**
     * For a ring at progress v, alpha is 0.8*(1-v) and the radius is _minR + (_maxR-_minR)*v. At
     * v=0.5 the alpha is 0.4 and the radius lies halfway. If the view is smaller than the x440
     * dimension, _maxR is below _minR and the rings shrink instead of growing.
     */
    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        float[] curV = {_aniValue, _aniValue2, _aniValue3};

        _paint.setStrokeWidth(_width);
        _paint.setStyle(Paint.Style.STROKE);
        _paint.setAntiAlias(true);
        for (int i = 0; i < 3; i++) {
            _paint.setColor(getColorWithAlpha(getNowValue(0.0f, 0.8f, 1 - curV[i]), ContextCompat.getColor(getContext(), R.color.white)));
            canvas.drawCircle(_centerX, _centerY, getNowValue(_minR, _maxR - _minR, curV[i]), _paint);
        }
        // Asking for the next frame from inside onDraw keeps the drawing going, since the update
        // listeners do not invalidate the view.
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        refreshMaxRadio();
    }

    /**
     * The outer radius is half the shorter side minus half the stroke, so the widest ring stays
     * inside the view; e.g. 600x400 with stroke 4 gives centre (300,200) and _maxR 198.
     */
    protected void refreshMaxRadio() {
        int w = getWidth();
        int h = getHeight();
        _centerX = w / 2;
        _centerY = h / 2;
        int maxL = w > h ? h : w;
        _maxR = maxL / 2;
        _maxR -= _width / 2;
    }

    private float getNowValue(float start, float chaValue, float curValue) {
        return (start + chaValue * curValue);
    }
}
