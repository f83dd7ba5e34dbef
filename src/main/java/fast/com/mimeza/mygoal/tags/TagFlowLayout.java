package fast.com.mimeza.mygoal.tags;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A FlowLayout filled from a TagAdapter. A tap on a tag selects it (View.setSelected, one tag at a
 * time, so selector backgrounds show it) and reports it to the OnTagClickListener.
 */
public class TagFlowLayout extends FlowLayout {
    private OnTagClickListener _onTagClickListener;

    public interface OnTagClickListener {
        /**
         * The result tells whether the tap was handled; the layout does the same either way.
         */
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        _onTagClickListener = onTagClickListener;
    }

    /**
     * Replaces every tag by the adapter's views, in the adapter's order.
     */
    @SuppressWarnings("unchecked")
    public void setAdapter(TagAdapter adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            final View tag = adapter.getView(this, i, adapter.getItem(i));
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int k = 0; k < getChildCount(); k++) {
                        getChildAt(k).setSelected(k == position);
                    }
                    if (_onTagClickListener != null) {
                        _onTagClickListener.onTagClick(tag, position, TagFlowLayout.this);
                    }
                }
            });
            addView(tag);
        }
    }
}
