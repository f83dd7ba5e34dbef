/*
 * Fills PlanAddContentItem's four child-view fields by id and clears them on unbind. The
 * one-argument constructor uses the item itself as the search root, so it can run only after the
 * layout has been inflated into it. A missing or mistyped child throws IllegalStateException, and
 * a second unbind throws as well.
 */
package com.mimeza.goalcountdown.plan;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimeza.goalcountdown.R;

public class PlanAddContentItem_ViewBinding implements Unbinder {
    private PlanAddContentItem target;

    public PlanAddContentItem_ViewBinding(PlanAddContentItem target) {
        this(target, target);
    }

    public PlanAddContentItem_ViewBinding(PlanAddContentItem target, View source) {
        this.target = target;

        target.level = Utils.findRequiredViewAsType(source, R.id.level, "field 'level'", ImageView.class);
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        target.todo = Utils.findRequiredViewAsType(source, R.id.todo, "field 'todo'", TextView.class);
        target.planContent = Utils.findRequiredViewAsType(source, R.id.planContent, "field 'planContent'", EditText.class);
    }

    @Override
    public void unbind() {
        PlanAddContentItem target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        {
            // After this, the row's methods that touch these views would hit null.
            target.level = null;
            target.line = null;
            target.todo = null;
            target.planContent = null;
        }
    }
}
