// Stand-in for SmartRefreshLayout 1.1's SmartRefreshLayout: holds one content view; a pull down while the
// content is at its top (or autoRefresh) shows the header and calls onRefresh, a pull up while it is at
// its end calls onLoadMore when loading more is on; finishRefresh/finishLoadMore end the state.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final int IDLE = 0, REFRESHING = 1, LOADING = 2;

    private View mContent;
    private RefreshHeader mHeader;
    private TextView mFooter;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore;
    private boolean mManualLoadMore;
    private float mTriggerRate = 1f;
    private final int mHeaderHeight;
    private final int mFooterHeight;
    private final int mTouchSlop;
    private int mState = IDLE;
    private int mDrag;  // 1 pulling down, -1 pulling up, 0 none
    private float mDownY;
    private float mOffset;
    private ValueAnimator mAnimator;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mHeaderHeight = (int) (60 * density);
        mFooterHeight = (int) (50 * density);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setUp();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setUp();
    }

    private void setUp() {
        if (mFooter != null) return;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader) {
                mHeader = (RefreshHeader) child;
            } else if (mContent == null) {
                mContent = child;
            }
        }
        if (mHeader == null) {
            setRefreshHeader(new ClassicsHeader(getContext()));
        } else {
            placeHeader();
        }
        mFooter = new TextView(getContext());
        mFooter.setGravity(Gravity.CENTER);
        mFooter.setText("上拉加载更多");
        addView(mFooter, new LayoutParams(LayoutParams.MATCH_PARENT, mFooterHeight, Gravity.BOTTOM));
        moveTo(mOffset);
    }

    private void placeHeader() {
        View view = mHeader.getView();
        if (view.getParent() != this) {
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, mHeaderHeight, Gravity.TOP));
        } else {
            view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, mHeaderHeight, Gravity.TOP));
        }
        view.setTranslationY(mOffset - mHeaderHeight);
    }

    @Override
    public RefreshLayout setRefreshHeader(RefreshHeader header) {
        if (mHeader != null) {
            removeView(mHeader.getView());
        }
        mHeader = header;
        placeHeader();
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    /** Setting a listener turns loading more on, unless setEnableLoadMore has decided it. */
    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        if (!mManualLoadMore) {
            mEnableLoadMore = listener != null;
        }
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    /** The header must be pulled to rate times its height to start a refresh. */
    @Override
    public RefreshLayout setHeaderTriggerRate(float rate) {
        mTriggerRate = rate;
        return this;
    }

    @Override
    public boolean autoRefresh() {
        if (mState != IDLE || !mEnableRefresh) return false;
        startRefresh();
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        if (mState == REFRESHING) {
            mState = IDLE;
            if (mHeader != null) mHeader.showState(success ? "刷新完成" : "刷新失败");
            animateTo(0, 300);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        if (mState == LOADING) {
            mState = IDLE;
            if (mFooter != null) mFooter.setText(success ? "加载完成" : "加载失败");
            animateTo(0, 300);
        }
        return this;
    }

    private void startRefresh() {
        mState = REFRESHING;
        if (mHeader != null) mHeader.showState("正在刷新...");
        animateTo(mHeaderHeight, 0);
        post(() -> {
            if (mState != REFRESHING) return;
            if (mRefreshListener != null) mRefreshListener.onRefresh(this);
            else finishRefresh();
        });
    }

    private void startLoadMore() {
        mState = LOADING;
        mFooter.setText("正在加载...");
        animateTo(-mFooterHeight, 0);
        if (mLoadMoreListener != null) mLoadMoreListener.onLoadMore(this);
        else finishLoadMore();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mContent == null || mFooter == null) return super.dispatchTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDrag = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (mDrag == 0 && mState == IDLE) {
                    if (dy > mTouchSlop && mEnableRefresh && !mContent.canScrollVertically(-1)) {
                        mDrag = 1;
                    } else if (dy < -mTouchSlop && mEnableLoadMore && !mContent.canScrollVertically(1)) {
                        mDrag = -1;
                    }
                    if (mDrag != 0) {
                        if (mAnimator != null) mAnimator.cancel();
                        mDownY = ev.getY();
                        dy = 0;
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                    }
                }
                if (mDrag != 0) {
                    float offset = mDrag > 0 ? Math.max(0, dy / 2) : Math.min(0, dy / 2);
                    moveTo(offset);
                    if (mDrag > 0) {
                        mHeader.showState(offset >= mHeaderHeight * mTriggerRate ? "释放立即刷新" : "下拉可以刷新");
                    } else {
                        mFooter.setText(-offset >= mFooterHeight ? "释放立即加载" : "上拉加载更多");
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDrag != 0) {
                    int drag = mDrag;
                    mDrag = 0;
                    if (drag > 0 && mOffset >= mHeaderHeight * mTriggerRate) {
                        startRefresh();
                    } else if (drag < 0 && -mOffset >= mFooterHeight) {
                        startLoadMore();
                    } else {
                        animateTo(0, 0);
                    }
                    return true;
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void moveTo(float offset) {
        mOffset = offset;
        if (mContent != null) mContent.setTranslationY(offset);
        if (mHeader != null) mHeader.getView().setTranslationY(offset - mHeaderHeight);
        if (mFooter != null) mFooter.setTranslationY(mFooterHeight + offset);
    }

    private void animateTo(float offset, long delay) {
        if (mAnimator != null) mAnimator.cancel();
        mAnimator = ValueAnimator.ofFloat(mOffset, offset);
        mAnimator.setDuration(250);
        mAnimator.setStartDelay(delay);
        mAnimator.addUpdateListener(a -> moveTo((Float) a.getAnimatedValue()));
        mAnimator.start();
    }
}
