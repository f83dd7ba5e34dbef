/*
 * Compound list row that inflates its own layout holding a content text and a delete area. Every
 * constructor inflates the layout before returning, so setContent and setOnClick can be called
 * right away. A caller-supplied OnClick supplies one listener for deleting and one for editing the
 * plan text.
 */
package fast.com.mimeza.mygoal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ModifyPlanItemView extends LinearLayout {

    private TextView tvComtent;
    private LinearLayout llDelete;
    public ModifyPlanItemView(Context context) {
        super(context);
        init();
    }

    public ModifyPlanItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ModifyPlanItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    Context context;
    public interface OnClick {
        OnClickListener deleteCall();
        OnClickListener modifyPlan();
    }
    OnClick onClick;
    private void init() {
        // Passing this as root attaches the layout's children directly into this LinearLayout.
        inflate(getContext(), R.layout.modify_item_plan, this);
        tvComtent = findViewById(R.id.tvComtent);
        llDelete = findViewById(R.id.llDelete);
    }

    /**
     * onClick must be non-null; both listeners are fetched once here, so later changes inside the
     * OnClick object are not picked up.
     */
    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
        llDelete.setOnClickListener(onClick.deleteCall());
        tvComtent.setOnClickListener(this.onClick.modifyPlan());
    }

    public void setContent(String tab){
        tvComtent.setText(tab);
    }
}
