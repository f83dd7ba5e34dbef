package com.mimeza.goalcountdown.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.minelio.fast.Tool;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picker wheel: offset rows above and below the selected one are visible, the list
 * snaps to a row when scrolling stops, and tapping a row selects it. The selected row is drawn dark,
 * the others gray.
 */
public class WheelView extends ScrollView {
    private LinearLayout _container;
    private List<String> _items = new ArrayList<>();
    private int _offset = 1;
    private int _selectedIndex = 0;
    private int _itemHeight = 0;
    private boolean _scrollPending = false;

    /**
     * Runs after a touch ends and repeats every 50 ms until a fling has stopped, then snaps to the
     * selected row.
     */
    private final Runnable _snap = new Runnable() {
        private int _lastY = -1;

        @Override
        public void run() {
            int y = getScrollY();
            if (y != _lastY) {
                _lastY = y;
                postDelayed(this, 50);
                return;
            }
            _lastY = -1;
            smoothScrollTo(0, _selectedIndex * _itemHeight);
        }
    };

    public WheelView(Context context) {
        super(context);
        init();
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setVerticalScrollBarEnabled(false);
        _container = new LinearLayout(getContext());
        _container.setOrientation(LinearLayout.VERTICAL);
        addView(_container);
    }

    /**
     * Number of rows shown above and below the selected row. Set it before setItems.
     */
    public void setOffset(int offset) {
        _offset = offset;
    }

    /**
     * Rebuilds the rows, with offset empty rows at both ends so the first and last item can reach
     * the middle, and selects the first item.
     */
    public void setItems(List<String> items) {
        _items = new ArrayList<>(items);
        _container.removeAllViews();
        for (int i = 0; i < _offset; i++) {
            _container.addView(createRow("", -1));
        }
        for (int i = 0; i < _items.size(); i++) {
            _container.addView(createRow(_items.get(i), i));
        }
        for (int i = 0; i < _offset; i++) {
            _container.addView(createRow("", -1));
        }
        View first = _container.getChildAt(0);
        first.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        _itemHeight = first.getMeasuredHeight();
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp != null) {
            lp.height = _itemHeight * (_offset * 2 + 1);
            setLayoutParams(lp);
        }
        setSeletion(0);
    }

    private TextView createRow(String text, final int index) {
        TextView tv = new TextView(getContext());
        tv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setGravity(Gravity.CENTER);
        int padding = Tool.dp2px(getContext(), 10);
        tv.setPadding(padding, padding, padding, padding);
        tv.setSingleLine(true);
        tv.setText(text);
        if (index >= 0) {
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSeletion(index);
                }
            });
        }
        return tv;
    }

    /**
     * Selects the item at index. It is scrolled to the middle row at the next layout, when the rows
     * set just before have their positions.
     */
    public void setSeletion(int index) {
        _selectedIndex = index;
        refreshColors();
        _scrollPending = true;
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (_scrollPending) {
            _scrollPending = false;
            scrollTo(0, _selectedIndex * _itemHeight);
        }
    }

    public String getSeletedItem() {
        return _items.get(_selectedIndex);
    }

    public int getSeletedIndex() {
        return _selectedIndex;
    }

    private void refreshColors() {
        for (int i = 0; i < _items.size(); i++) {
            TextView tv = (TextView) _container.getChildAt(i + _offset);
            tv.setTextColor(i == _selectedIndex ? Color.parseColor("#333333") : Color.parseColor("#BBBBBB"));
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (_itemHeight <= 0 || _items.isEmpty()) {
            return;
        }
        int index = Math.min(_items.size() - 1, Math.max(0, Math.round((float) t / _itemHeight)));
        if (index != _selectedIndex) {
            _selectedIndex = index;
            refreshColors();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            removeCallbacks(_snap);
            postDelayed(_snap, 50);
        }
        return super.onTouchEvent(ev);
    }
}
