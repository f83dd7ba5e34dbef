/*
 * A horizontal marquee view that scrolls a list of strings from right to left, one animation per
 * string, and also draws the following string trailing behind. setContentList fills the list, and
 * start() either resumes a paused animator or calls onPlay for the current index. onPlay animates
 * _showX from 0 to _dis plus the string's width at _speed pixels per second; when that ends, the
 * index advances and onPlay runs again. Once the index passes the end, the optional node view is
 * hidden and the delegate is told. onSizeChanged must have run before playing, because it sets
 * _dis and _showY, which both onPlay and onDraw read.
 */
package com.mimeza.goalcountdown.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.mimeza.goalcountdown.R;

import java.util.ArrayList;
import java.util.List;

public class MarqueeText extends View {

    /**
     * Callback run from the animation end listener once _showIndex has moved past the last string.
     */
    public interface IOnShowEnd {
        void onShowOver();
    }

    //内容
    protected List<String> _content = new ArrayList<>();
    //当前显示索引
    protected int _showIndex;
    //显示X坐标
    protected float _showX = 0f;
    //显示Y坐标
    protected float _showY = 0;
    //显示的总路程
    protected float _dis = 0;
    //当前文字长度
    protected float _currentLen = 0;
    //画笔
    protected Paint _paint;
    //速度
    protected float _speed = 150;
    //播放完毕
    protected IOnShowEnd _call = null;
    //父控件
    protected View _node = null;
    //动画
    protected ValueAnimator _animator;

    public MarqueeText(Context context) {
        super(context);
        init();
    }

    public MarqueeText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MarqueeText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public MarqueeText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public void setViewNode(View view) {
        _node = view;
    }

    public void setDelegate(IOnShowEnd call) {
        _call = call;
    }

    protected void init() {
        _paint = new Paint();
        _paint.setAntiAlias(true);
        _paint.setDither(true);

        // Text size and colour come from resources, which is why init runs only after the super
        // constructor has set the context.
        float textSize = getResources().getDimension(R.dimen.x28);
        _paint.setTextSize(textSize);
        int color = getResources().getColor(R.color.gray);
        _paint.setColor(color);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);

        Log.e("ttt", "onMeasure=" + widthSpecSize);

        // Every branch uses the width spec size as the width; only when the height is EXACTLY is
        // the spec height kept, otherwise the height is the bounds height of the sample text in
        // the current paint.
        if (widthSpecMode == MeasureSpec.EXACTLY && heightSpecMode == MeasureSpec.EXACTLY) { //match_parent , accurate
            setMeasuredDimension(widthSpecSize, heightSpecSize);
        } else if (widthSpecMode == MeasureSpec.EXACTLY) { //match_parent , wrap_content
            setMeasuredDimension(widthSpecSize, calcStringSize("test").height());
        } else if (heightSpecMode == MeasureSpec.EXACTLY) { //wrap_content , match_parent
            setMeasuredDimension(widthSpecSize, calcStringSize("test").height());
        } else { //wrap_content , wrap_content
            setMeasuredDimension(widthSpecSize, calcStringSize("test").height());
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Rect bounds = new Rect();
        // Only the first two characters of the sample are measured; top is negative above the
        // baseline, so subtracting the midpoint of top and bottom centres the glyphs, e.g. h 40,
        // top -20, bottom 0 gives _showY 20 + 10 = 30.
        _paint.getTextBounds("test", 0, 2, bounds);
        _showY = h / 2.f - (bounds.top + bounds.bottom) / 2.f;
        //计算两边边距
        float margin = getResources().getDimension(R.dimen.x200);
        _dis = w - margin;
    }

    /**
     * An index past the end yields an empty string, which onDraw draws as nothing and onPlay
     * treats as the end.
     */
    protected String getCurrentStr(int index){
        if (index < _content.size()) {
            return _content.get(index);
        }
        return "";
    }

    private Rect calcStringSize(String text) {
        Rect bounds = new Rect();
        _paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String strCurrent = getCurrentStr(_showIndex);
        // The x starts at _dis when _showX is 0 and ends at -_currentLen, where the string has
        // fully left the left edge.
        canvas.drawText(strCurrent, _dis - _showX, _showY, _paint);

        String strNext = getCurrentStr(_showIndex + 1);
        if (!TextUtils.isEmpty(strNext)) {
            // The next string sits _dis past the current string's right end; at the animation end
            // (_showX = _dis + _currentLen) its x equals _dis, where the next round starts it.
            canvas.drawText(strNext, _dis*2 - _showX + _currentLen, _showY, _paint);
        }
    }

    protected void onPlay() {
        String text = getCurrentStr(_showIndex);
        // An empty or out-of-range current string starts nothing, so the chain of plays stops
        // here.
        if (!TextUtils.isEmpty(text) ) {
            if (_node != null) {
                _node.setVisibility(VISIBLE);
            }
            //存储当前字符串长度
            Rect rect = calcStringSize(text);
            _currentLen = rect.width();
            _showX = 0;
            //动画
            float stopDis = _dis + _currentLen;
            _animator = ValueAnimator.ofFloat(0, stopDis);
            // The quotient is scaled to milliseconds before truncation. With stopDis 500 and
            // speed 150 this gives 3333 ms.
            long times = (long)(stopDis / _speed * 1000);
            _animator.setDuration(times);
            _animator.setInterpolator(new LinearInterpolator());
            _animator.start();
            _animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (float) animation.getAnimatedValue();
                    _showX = value;
                    postInvalidate();
                }
            });
            _animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    _showIndex++;
                    _showX = 0;
                    onPlay();

                    // Clearing the animator makes a later start() go through onPlay rather than
                    // resume.
                    if (_showIndex >= _content.size()) {
                        _animator = null;
                        if (_node != null) {
                            _node.setVisibility(GONE);
                        }

                        if (_call != null) {
                            _call.onShowOver();
                        }
                    }
                }
            });
        }
    }


    public void start(){
        // Only a paused animator is resumed; otherwise play restarts at the current _showIndex
        // from offset 0.
        if (_animator != null && _animator.isPaused()) {
            _animator.resume();
        } else {
            onPlay();
        }
    }

    public void pause(){
        if (_animator != null && _animator.isRunning()) {
            _animator.pause();
        }
    }

    public int getCurrentIndex(){
        return _showIndex;
    }

    /**
     * Replaces the contents without resetting _showIndex, so playback continues from the same
     * position in the new list.
     */
    public void setContentList(List<String> list) {
        _content.clear();
        _content.addAll(list);
    }
}
