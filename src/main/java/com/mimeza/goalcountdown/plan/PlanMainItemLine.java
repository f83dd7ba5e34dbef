/*
 * Draws a checkable line of text by inflating plan_main_item_line into itself and binding the
 * title and checkbox. Checking darkens the title and strikes it through; unchecking removes the
 * strike and grays it. Clicks on the checkbox or on the bt view both end in setCheck.
 */
package com.mimeza.goalcountdown.plan;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mimeza.goalcountdown.R;

public class PlanMainItemLine extends RelativeLayout {

    @BindView(R.id.check)
    CheckBox check;
    private Context _context;
    @BindView(R.id.title)
    TextView title;

    public PlanMainItemLine(Context context) {
        super(context);
        init(context);
    }

    public PlanMainItemLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PlanMainItemLine(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * A click on the checkbox has already toggled it, so its current state is applied as it is. A
     * click on bt flips the state here instead, so unchecked becomes checked.
     */
    @OnClick({R.id.bt, R.id.check})
    void onCheck(View v) {
        setCheck(v == check ? check.isChecked() : !check.isChecked());
    }

    /**
     * Inflation must come before ButterKnife.bind, because binding looks up title and check inside
     * the inflated layout. Every constructor calls this.
     */
    private void init(Context context) {
        _context = context;
        inflate(getContext(), R.layout.plan_main_item_line, this);
        ButterKnife.bind(this);
    }


    public void setText(String text) {
        title.setText(text);
    }

    /**
     * The strike-through flag is added with OR and removed with AND of its complement, so the
     * title's other paint flags stay unchanged.
     */
    public void setCheck(boolean b) {
        check.setChecked(b);
        if (true == b) {
            title.setTextColor(ContextCompat.getColor(_context, R.color.lightBlack));
            title.setPaintFlags(title.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            title.setTextColor(ContextCompat.getColor(_context, R.color.gray));
            title.setPaintFlags(title.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
        }
    }
}
