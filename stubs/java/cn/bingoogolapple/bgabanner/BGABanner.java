// Stand-in for BGABanner 2.2's BGABanner: pages of the given views in a ViewPager with a row of dots and
// auto play.
package cn.bingoogolapple.bgabanner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class BGABanner extends FrameLayout {
    private static final int AUTO_PLAY_INTERVAL = 3000;

    private final ViewPager mPager;
    private final LinearLayout mIndicator;
    private List<View> mViews = new ArrayList<>();
    private boolean mAutoPlayAble = true;
    private boolean mShowIndicatorOnOnlyOnePage = true;
    private final Runnable mNextPage = new Runnable() {
        @Override
        public void run() {
            if (mViews.size() > 1) {
                // Auto play wraps from the last page back to the first by index here, because the
                // pager holds exactly one page per view; with auto play on, the library gives the
                // pager a very large page count so it keeps moving forward instead.
                mPager.setCurrentItem((mPager.getCurrentItem() + 1) % mViews.size());
                postDelayed(this, AUTO_PLAY_INTERVAL);
            }
        }
    };

    public BGABanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new ViewPager(context);
        mPager.setId(View.generateViewId());
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicator = new LinearLayout(context);
        mIndicator.setGravity(Gravity.CENTER);
        int pad = dp(8);
        mIndicator.setPadding(pad, pad, pad, pad);
        addView(mIndicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showDot(position);
            }
        });
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    /** Shows the given views as pages; null shows none. */
    public void setData(List<View> views) {
        mViews = views == null ? new ArrayList<View>() : views;
        mIndicator.removeAllViews();
        for (int i = 0; i < mViews.size(); i++) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
            lp.setMargins(dp(3), 0, dp(3), 0);
            mIndicator.addView(new View(getContext()), lp);
        }
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mViews.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = mViews.get(position);
                if (page.getParent() instanceof ViewGroup) ((ViewGroup) page.getParent()).removeView(page);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        showDot(0);
        updateIndicator();
        restartAutoPlay();
    }

    public void setAutoPlayAble(boolean autoPlayAble) {
        mAutoPlayAble = autoPlayAble;
        restartAutoPlay();
    }

    public void setCurrentItem(int item) {
        if (item >= 0 && item < mViews.size()) {
            mPager.setCurrentItem(item);
            restartAutoPlay();
        }
    }

    public void setIsNeedShowIndicatorOnOnlyOnePage(boolean isNeedShowIndicatorOnOnlyOnePage) {
        mShowIndicatorOnOnlyOnePage = isNeedShowIndicatorOnOnlyOnePage;
        updateIndicator();
    }

    /** The page view at that position, or null past the end. */
    public View getItemView(int position) {
        return position >= 0 && position < mViews.size() ? mViews.get(position) : null;
    }

    public List<View> getViews() {
        return mViews;
    }

    private void updateIndicator() {
        boolean show = mViews.size() > 1 || (mViews.size() == 1 && mShowIndicatorOnOnlyOnePage);
        mIndicator.setVisibility(show ? VISIBLE : GONE);
    }

    private void showDot(int position) {
        for (int i = 0; i < mIndicator.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position ? 0xFFFFFFFF : 0x88FFFFFF);
            mIndicator.getChildAt(i).setBackground(dot);
        }
    }

    private void restartAutoPlay() {
        removeCallbacks(mNextPage);
        if (mAutoPlayAble && mViews.size() > 1) postDelayed(mNextPage, AUTO_PLAY_INTERVAL);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mNextPage);
        super.onDetachedFromWindow();
    }
}
