/*
 * Holds final references to five TextViews of the goal_create_dlg layout and offers static
 * factories that produce a binding for it. The inflate overloads build the layout from XML, and
 * the bind overloads wrap a view hierarchy that already exists. Both paths end in ViewDataBinding,
 * which creates the concrete subclass and passes each looked-up view into the protected
 * constructor. That constructor is the only place the fields are assigned, so each keeps pointing
 * at the same view for the life of the binding.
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

public abstract class GoalCreateDlgBinding extends ViewDataBinding {
    @NonNull
    public final TextView btGrade;
    @NonNull
    public final TextView btSure;
    @NonNull
    public final TextView gainPoint;
    @NonNull
    public final TextView normalShow;
    @NonNull
    public final TextView t1;

    /**
     * Receives views that the subclass has already found under the root. _localFieldCount tells
     * ViewDataBinding how many observable fields to track.
     */
    protected GoalCreateDlgBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btGrade, TextView btSure, TextView gainPoint, TextView normalShow, TextView t1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btGrade = btGrade;
        this.btSure = btSure;
        this.gainPoint = gainPoint;
        this.normalShow = normalShow;
        this.t1 = t1;
    }

    /**
     * Fills in the default binding component so callers need not supply one. When attachToRoot is
     * false, root only supplies layout parameters and the inflated view is not added to it.
     */
    @NonNull
    public static GoalCreateDlgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component lets a caller supply binding adapters other than the default ones; the layout
     * id fixes which XML is inflated.
     */
    @NonNull
    @Deprecated
    public static GoalCreateDlgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GoalCreateDlgBinding>inflateInternal(inflater, R.layout.goal_create_dlg, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the returned root carries no parent layout
     * parameters until it is added to a container.
     */
    @NonNull
    public static GoalCreateDlgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GoalCreateDlgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<GoalCreateDlgBinding>inflateInternal(inflater, R.layout.goal_create_dlg, null, false, component);
    }

    /**
     * The view must be the root of an inflated goal_create_dlg layout. The result of the generic
     * bind is cast to this type.
     */
    public static GoalCreateDlgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GoalCreateDlgBinding bind(@NonNull View view, @Nullable Object component) {
        return (GoalCreateDlgBinding)bind(component, view, R.layout.goal_create_dlg);
    }
}
