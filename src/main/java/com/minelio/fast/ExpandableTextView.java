package com.minelio.fast;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Text that shows at most MAX_COLLAPSED_LINES lines until the user taps "展开", and all of it
 * after. The text goes to the child id_source_textview, the toggle is the child rlExpand (holding
 * ivExpand and the label id_expand_textview). Layouts that give no such children get a plain text
 * view and a plain label made here. The toggle shows only when the text is longer than the limit.
 * A click listener set on this view gets taps on the text, not on the toggle.
 */
public class ExpandableTextView extends LinearLayout implements View.OnClickListener {
    private static final int MAX_COLLAPSED_LINES = 4;

    private TextView _text;
    private View _toggle;
    private TextView _toggleText;
    private ImageView _toggleIcon;
    private boolean _collapsed = true;
    /**
     * Set when the text or the state changed, so the next measure decides again whether the
     * toggle is needed. A new width decides again too.
     */
    private boolean _relayout = true;
    private int _lastWidthSpec = 0;

    public ExpandableTextView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        findViews();
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findViews();
    }

    private void findViews() {
        _text = findViewById(R.id.id_source_textview);
        if (_text == null) {
            _text = new TextView(getContext());
            addView(_text, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        _toggleText = findViewById(R.id.id_expand_textview);
        _toggleIcon = findViewById(R.id.ivExpand);
        _toggle = findViewById(R.id.rlExpand);
        if (_toggleText == null) {
            _toggleText = new TextView(getContext());
            addView(_toggleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        if (_toggle == null) {
            _toggle = _toggleText;
        }
        _toggle.setOnClickListener(this);
    }

    public void setText(String text) {
        _text.setText(text);
        _relayout = true;
        requestLayout();
    }

    /**
     * For list rows, whose view may be reused from an expanded row: sets the text and the state
     * at once, true being collapsed.
     */
    public void setText(String text, boolean collapsed) {
        _collapsed = collapsed;
        setText(text);
    }

    public void setTextColor(int color) {
        _text.setTextColor(color);
    }

    @Override
    public void onClick(View v) {
        _collapsed = !_collapsed;
        _relayout = true;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (widthMeasureSpec != _lastWidthSpec) {
            _lastWidthSpec = widthMeasureSpec;
            _relayout = true;
        }
        if (!_relayout) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        _relayout = false;
        _toggle.setVisibility(GONE);
        _text.setMaxLines(Integer.MAX_VALUE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (_text.getLineCount() <= MAX_COLLAPSED_LINES) {
            return;
        }
        _toggle.setVisibility(VISIBLE);
        _toggleText.setText(_collapsed ? "展开" : "收起");
        if (_toggleIcon != null) {
            _toggleIcon.setRotation(_collapsed ? 0 : 180);
        }
        if (_collapsed) {
            _text.setMaxLines(MAX_COLLAPSED_LINES);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
