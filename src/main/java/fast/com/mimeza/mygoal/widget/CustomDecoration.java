/*
 * getItemOffsets reserves space after each item and onDraw paints the drawable into that space.
 * Both skip the item whose adapter position is the last of the state's item count. The constructor
 * computes the size once, and both the offset and the drawn bounds use it, so the reserved gap and
 * the divider have the same thickness.
 */
package fast.com.mimeza.mygoal.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a drawable between the rows of a linear list: below each row for LinearLayout.VERTICAL,
 * right of each column for HORIZONTAL. The last item gets no divider.
 */
public class CustomDecoration extends RecyclerView.ItemDecoration {

    private Drawable mDivider;
    private int mOrientation;
    private int mSize;

    /**
     * sizeRes is a dimen for the divider's thickness; 0 takes the drawable's own height (or width),
     * and at least one pixel.
     */
    public CustomDecoration(Context context, int orientation, int drawableRes, int sizeRes) {
        mOrientation = orientation;
        mDivider = ContextCompat.getDrawable(context, drawableRes);
        if (sizeRes != 0) {
            mSize = context.getResources().getDimensionPixelSize(sizeRes);
        } else {
            // A drawable without an intrinsic size reports -1, such as a plain ColorDrawable;
            // Math.max raises that to 1 pixel.
            mSize = Math.max(1, orientation == LinearLayout.VERTICAL ? mDivider.getIntrinsicHeight() : mDivider.getIntrinsicWidth());
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The check uses the adapter position, not the child index, so the last item of the data
        // gets no gap wherever the list is scrolled.
        if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
            return;
        }
        if (mOrientation == LinearLayout.VERTICAL) {
            outRect.bottom = mSize;
        } else {
            outRect.right = mSize;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) == state.getItemCount() - 1) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == LinearLayout.VERTICAL) {
                // The divider starts below the bottom margin and adds translationY, so it moves
                // with an item during animations; it spans the list's width inside its padding.
                int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
                mDivider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + mSize);
            } else {
                int left = child.getRight() + params.rightMargin + Math.round(child.getTranslationX());
                mDivider.setBounds(left, parent.getPaddingTop(), left + mSize, parent.getHeight() - parent.getPaddingBottom());
            }
            mDivider.draw(c);
        }
    }
}
