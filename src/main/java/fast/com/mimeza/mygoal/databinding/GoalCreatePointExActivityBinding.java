/*
 * Gives final, typed references to the twenty-two views of the goal_create_point_ex_activity
 * layout, with the same field names and types as GoalCreatePointActivityBinding. It also offers
 * static inflate and bind factories. The factories differ from that class only in passing
 * goal_create_point_ex_activity as the layout id. ViewDataBinding inflates or wraps that
 * hierarchy, creates the subclass and passes the looked-up views into the protected constructor,
 * which sets each field once. Code can reach any of these views directly through the binding
 * instead of searching the hierarchy by id.
 */
package fast.com.mimeza.mygoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fast.com.mimeza.mygoal.R;
import fast.com.mimeza.mygoal.widget.DashboardView4;

public abstract class GoalCreatePointExActivityBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout btBack;
    @NonNull
    public final RelativeLayout btRight;
    @NonNull
    public final TextView btStart;
    @NonNull
    public final TextView costGoal1;
    @NonNull
    public final TextView costGoal2;
    @NonNull
    public final TextView costGoal3;
    @NonNull
    public final TextView costGoal4;
    @NonNull
    public final TextView costGoal5;
    @NonNull
    public final TextView costGoal6;
    /**
     * Its declared type is the app's DashboardView4, so the element with this id must be that
     * class or a subclass, or construction fails with ClassCastException.
     */
    @NonNull
    public final DashboardView4 dashView;
    /**
     * The only EditText among these fields; every other text-bearing field is a TextView.
     */
    @NonNull
    public final EditText goldManGold;
    @NonNull
    public final RelativeLayout headBar;
    /**
     * A plain View, so any element type in the layout passes the cast.
     */
    @NonNull
    public final View headLine;
    @NonNull
    public final TextView heartPointTip;
    /**
     * As a ScrollView it can have only one direct child.
     */
    @NonNull
    public final ScrollView nodeUseGold;
    @NonNull
    public final TextView pointGold;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tv3;
    @NonNull
    public final TextView tv4;
    @NonNull
    public final TextView tv5;
    @NonNull
    public final TextView tv6;

    /**
     * Parameters are in alphabetical order of field name. The subclass passes its views in this
     * order, reading each from a bindings slot that is usually different from its position here.
     */
    protected GoalCreatePointExActivityBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RelativeLayout btBack, RelativeLayout btRight, TextView btStart,
        TextView costGoal1, TextView costGoal2, TextView costGoal3, TextView costGoal4,
        TextView costGoal5, TextView costGoal6, DashboardView4 dashView, EditText goldManGold,
        RelativeLayout headBar, View headLine, TextView heartPointTip, ScrollView nodeUseGold,
        TextView pointGold, TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tv5,
        TextView tv6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btBack = btBack;
        this.btRight = btRight;
        this.btStart = btStart;
        this.costGoal1 = costGoal1;
        this.costGoal2 = costGoal2;
        this.costGoal3 = costGoal3;
        this.costGoal4 = costGoal4;
        this.costGoal5 = costGoal5;
        this.costGoal6 = costGoal6;
        this.dashView = dashView;
        this.goldManGold = goldManGold;
        this.headBar = headBar;
        this.headLine = headLine;
        this.heartPointTip = heartPointTip;
        this.nodeUseGold = nodeUseGold;
        this.pointGold = pointGold;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tv6 = tv6;
    }

    /**
     * Adds the default binding component. With attachToRoot false, root only provides layout
     * parameters for the inflated view.
     */
    @NonNull
    public static GoalCreatePointExActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Forwards to inflateInternal with the goal_create_point_ex_activity id. The component may
     * provide binding adapters other than the default ones.
     */
    @NonNull
    @Deprecated
    public static GoalCreatePointExActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GoalCreatePointExActivityBinding>inflateInternal(inflater, R.layout.goal_create_point_ex_activity, root, attachToRoot, component);
    }

    /**
     * Uses a null parent and no attaching, so the inflated root has no parent layout parameters.
     */
    @NonNull
    public static GoalCreatePointExActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GoalCreatePointExActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<GoalCreatePointExActivityBinding>inflateInternal(inflater, R.layout.goal_create_point_ex_activity, null, false, component);
    }

    /**
     * The view must be the root of an inflated goal_create_point_ex_activity layout; the generic
     * result is cast to this type.
     */
    public static GoalCreatePointExActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GoalCreatePointExActivityBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (GoalCreatePointExActivityBinding)bind(component, view, R.layout.goal_create_point_ex_activity);
    }
}
