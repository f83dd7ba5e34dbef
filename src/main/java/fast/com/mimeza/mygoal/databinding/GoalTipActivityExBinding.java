/*
 * Abstract binding for goal_tip_activity_ex, a layout whose fields differ from goal_tip_activity
 * by an ImageView t1 in place of downBg. It keeps final references to eight views, which a
 * concrete subclass locates and passes to the protected constructor. The static inflate and bind
 * factories ask the data binding library for the binding of this layout id. Overloads lacking a
 * component use DataBindingUtil.getDefaultComponent().
 */
package fast.com.mimeza.mygoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fast.com.mimeza.mygoal.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * Fields are final and set once, so these eight references cannot be swapped after construction.
 */
public abstract class GoalTipActivityExBinding extends ViewDataBinding {

    // fields

    @NonNull
    public final RelativeLayout btBack;
    @NonNull
    public final TextView btStart;
    @NonNull
    public final GifImageView gifView;
    @NonNull
    public final RelativeLayout headBar;
    @NonNull
    public final View line;
    @NonNull
    public final TextView lookAllText;
    @NonNull
    public final NestedScrollView nsvView;
    /**
     * An ImageView here, so the layout's view with id t1 must be an ImageView or a subclass of
     * one.
     */
    @NonNull
    public final ImageView t1;

    /**
     * Views arrive by position, so a subclass must pass btBack, btStart, gifView, headBar, line,
     * lookAllText, nsvView and t1 in this order.
     */
    protected GoalTipActivityExBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout btBack
        , TextView btStart
        , GifImageView gifView
        , RelativeLayout headBar
        , View line
        , TextView lookAllText
        , NestedScrollView nsvView
        , ImageView t1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btBack = btBack;
        this.btStart = btStart;
        this.gifView = gifView;
        this.headBar = headBar;
        this.line = line;
        this.lookAllText = lookAllText;
        this.nsvView = nsvView;
        this.t1 = t1;
    }

    @NonNull
    public static GoalTipActivityExBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GoalTipActivityExBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (GoalTipActivityExBinding)ViewDataBinding.<GoalTipActivityExBinding>inflateInternal(inflater, R.layout.goal_tip_activity_ex, root, attachToRoot, component);
    }
    @NonNull
    public static GoalTipActivityExBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GoalTipActivityExBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (GoalTipActivityExBinding)ViewDataBinding.<GoalTipActivityExBinding>inflateInternal(inflater, R.layout.goal_tip_activity_ex, null, false, component);
    }
    @NonNull
    public static GoalTipActivityExBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GoalTipActivityExBinding bind(@NonNull View view, @Nullable Object component) {
        return (GoalTipActivityExBinding)bind(component, view, R.layout.goal_tip_activity_ex);
    }
}
