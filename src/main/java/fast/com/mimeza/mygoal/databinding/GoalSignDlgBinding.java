/*
 * Abstract binding for the goal_sign_dlg layout, exposing its four TextViews as final fields set
 * once by the protected constructor. The static inflate and bind methods have the data binding
 * library inflate or wrap that layout and return the matching concrete binding. Each short
 * overload fills in DataBindingUtil.getDefaultComponent() and forwards to a deprecated variant
 * that names the layout id.
 */
package fast.com.mimeza.mygoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fast.com.mimeza.mygoal.R;

/**
 * All four fields are TextViews, so the root view is reached through getRoot() rather than through
 * a field.
 */
public abstract class GoalSignDlgBinding extends ViewDataBinding {

    // fields

    @NonNull
    public final TextView btLeft;
    @NonNull
    public final TextView btSure;
    @NonNull
    public final TextView gainPoint;
    @NonNull
    public final TextView t1;

    /**
     * The four views are bound by position, so a subclass must pass btLeft, btSure, gainPoint and
     * t1 in this order.
     */
    protected GoalSignDlgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btLeft
        , TextView btSure
        , TextView gainPoint
        , TextView t1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btLeft = btLeft;
        this.btSure = btSure;
        this.gainPoint = gainPoint;
        this.t1 = t1;
    }

    @NonNull
    public static GoalSignDlgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GoalSignDlgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (GoalSignDlgBinding)ViewDataBinding.<GoalSignDlgBinding>inflateInternal(inflater, R.layout.goal_sign_dlg, root, attachToRoot, component);
    }
    @NonNull
    public static GoalSignDlgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GoalSignDlgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (GoalSignDlgBinding)ViewDataBinding.<GoalSignDlgBinding>inflateInternal(inflater, R.layout.goal_sign_dlg, null, false, component);
    }
    @NonNull
    public static GoalSignDlgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GoalSignDlgBinding bind(@NonNull View view, @Nullable Object component) {
        return (GoalSignDlgBinding)bind(component, view, R.layout.goal_sign_dlg);
    }
}
