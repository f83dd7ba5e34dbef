// Stand-in for WheelPicker 1.1's WheelPicker: a vertical wheel of the data items' texts; dragging turns it,
// releasing settles on the nearest item, which is reported to the listener as selected.
package com.aigestudio.wheelpicker;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends View {
    private static final int SCROLL_STATE_IDLE = 0, SCROLL_STATE_DRAGGING = 1, SCROLL_STATE_SCROLLING = 2;
    private static final int VISIBLE_ITEMS = 5;

    private List<?> mData = new ArrayList<>();
    private int mSelected;
    private float mScrollY;  // in pixels, mSelected * mItemHeight when settled
    private float mLastY;
    private final int mItemHeight;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator mAnimator;
    private OnWheelChangeListener mListener;

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mItemHeight = (int) (40 * density);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List data) {
        mData = data == null ? new ArrayList<>() : data;
        mSelected = Math.max(0, Math.min(mSelected, mData.size() - 1));
        mScrollY = mSelected * mItemHeight;
        invalidate();
    }

    public void setSelectedItemPosition(int position, boolean animated) {
        if (mData.isEmpty()) return;
        mSelected = Math.max(0, Math.min(position, mData.size() - 1));
        if (animated) {
            settle(mSelected, false);
        } else {
            mScrollY = mSelected * mItemHeight;
            invalidate();
        }
    }

    public void setOnWheelChangeListener(OnWheelChangeListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(mItemHeight * VISIBLE_ITEMS, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        float centerY = getHeight() / 2f;
        int first = (int) Math.floor((mScrollY - centerY) / mItemHeight);
        int last = (int) Math.ceil((mScrollY + centerY) / mItemHeight);
        for (int i = Math.max(0, first); i <= Math.min(last, mData.size() - 1); i++) {
            float y = centerY + i * mItemHeight - mScrollY;
            float closeness = 1 - Math.min(1f, Math.abs(y - centerY) / (mItemHeight * 2.5f));
            mPaint.setTextSize((14 + 8 * closeness) * density);
            mPaint.setColor(Math.abs(y - centerY) < mItemHeight / 2f ? 0xFF333333 : 0xFF999999);
            canvas.drawText(String.valueOf(mData.get(i)), getWidth() / 2f, y - (mPaint.ascent() + mPaint.descent()) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData.isEmpty()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (mAnimator != null) mAnimator.cancel();
                getParent().requestDisallowInterceptTouchEvent(true);
                mLastY = event.getY();
                if (mListener != null) mListener.onWheelScrollStateChanged(SCROLL_STATE_DRAGGING);
                return true;
            case MotionEvent.ACTION_MOVE:
                float max = (mData.size() - 1) * mItemHeight;
                mScrollY = Math.max(0, Math.min(max, mScrollY + mLastY - event.getY()));
                mLastY = event.getY();
                if (mListener != null) mListener.onWheelScrolled((int) mScrollY);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release always snaps to the nearest item with no fling; the library first flings
                // by the release speed and then settles.
                settle(Math.round(mScrollY / mItemHeight), true);
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void settle(final int position, final boolean report) {
        if (mAnimator != null) mAnimator.cancel();
        mSelected = position;
        if (mListener != null) mListener.onWheelScrollStateChanged(SCROLL_STATE_SCROLLING);
        mAnimator = ValueAnimator.ofFloat(mScrollY, position * mItemHeight);
        mAnimator.setDuration(200);
        mAnimator.addUpdateListener(a -> {
            mScrollY = (Float) a.getAnimatedValue();
            invalidate();
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (mListener == null) return;
                if (report) mListener.onWheelSelected(position);
                mListener.onWheelScrollStateChanged(SCROLL_STATE_IDLE);
            }
        });
        mAnimator.start();
    }

    public interface OnWheelChangeListener {
        void onWheelScrolled(int offset);

        void onWheelSelected(int position);

        void onWheelScrollStateChanged(int state);
    }
}
