/*
 * Gives final references to six views of the goal_rule_activity layout and static factories that
 * inflate or bind it. The views are three RelativeLayouts (btBack, head, headBar), a plain View
 * named line, and the tip and title TextViews. Each factory passes the layout id to
 * ViewDataBinding, which creates the concrete subclass and hands the looked-up views to the
 * protected constructor. That constructor assigns each field once.
 */
package fast.com.mimeza.mygoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fast.com.mimeza.mygoal.R;

public abstract class GoalRuleActivityBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout btBack;
    @NonNull
    public final RelativeLayout head;
    @NonNull
    public final RelativeLayout headBar;
    /**
     * Declared as a plain View, so any element type with this id in the layout satisfies the cast.
     */
    @NonNull
    public final View line;
    @NonNull
    public final TextView tip;
    @NonNull
    public final TextView title;

    /**
     * Parameters run in alphabetical order of field name, and a subclass must pass its views in
     * that same order. _localFieldCount is the number of observable fields ViewDataBinding tracks.
     */
    protected GoalRuleActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout btBack, RelativeLayout head, RelativeLayout headBar, View line, TextView tip,
        TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btBack = btBack;
        this.head = head;
        this.headBar = headBar;
        this.line = line;
        this.tip = tip;
        this.title = title;
    }

    /**
     * Supplies the default binding component. With attachToRoot false, root only provides layout
     * parameters.
     */
    @NonNull
    public static GoalRuleActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Forwards to inflateInternal with the goal_rule_activity id. The component may provide
     * binding adapters other than the default ones.
     */
    @NonNull
    @Deprecated
    public static GoalRuleActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GoalRuleActivityBinding>inflateInternal(inflater, R.layout.goal_rule_activity, root, attachToRoot, component);
    }

    /**
     * Uses no parent and no attaching, so the inflated root has no parent layout parameters until
     * it is placed in a container.
     */
    @NonNull
    public static GoalRuleActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GoalRuleActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<GoalRuleActivityBinding>inflateInternal(inflater, R.layout.goal_rule_activity, null, false, component);
    }

    /**
     * The view must be the root of an inflated goal_rule_activity layout; the generic result is
     * cast to this type.
     */
    public static GoalRuleActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GoalRuleActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (GoalRuleActivityBinding)bind(component, view, R.layout.goal_rule_activity);
    }
}
