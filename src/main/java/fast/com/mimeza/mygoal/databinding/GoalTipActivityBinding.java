/*
 * Abstract binding for the goal_tip_activity layout, holding final references to eight views.
 * These include a NestedScrollView and a GifImageView from the android-gif-drawable library. A
 * concrete subclass locates the views and passes them to the protected constructor. The static
 * inflate and bind methods get that subclass from the data binding library for this layout id.
 * Each overload without a component argument forwards with DataBindingUtil.getDefaultComponent().
 */
package fast.com.mimeza.mygoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Each view field is assigned once in the constructor, so the references stay fixed for the life
 * of the binding.
 */
public abstract class GoalTipActivityBinding extends ViewDataBinding {

    // fields

    @NonNull
    public final RelativeLayout btBack;
    @NonNull
    public final TextView btStart;
    @NonNull
    public final View downBg;
    /**
     * Typed as GifImageView, so the layout must declare that class for this id or the cast in the
     * subclass fails.
     */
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
     * Parameters are positional, so a subclass must pass btBack, btStart, downBg, gifView,
     * headBar, line, lookAllText and nsvView in this order.
     */
    protected GoalTipActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout btBack
        , TextView btStart
        , View downBg
        , GifImageView gifView
        , RelativeLayout headBar
        , View line
        , TextView lookAllText
        , NestedScrollView nsvView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btBack = btBack;
        this.btStart = btStart;
        this.downBg = downBg;
        this.gifView = gifView;
        this.headBar = headBar;
        this.line = line;
        this.lookAllText = lookAllText;
        this.nsvView = nsvView;
    }

    @NonNull
    public static GoalTipActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GoalTipActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (GoalTipActivityBinding)ViewDataBinding.<GoalTipActivityBinding>inflateInternal(inflater, R.layout.goal_tip_activity, root, attachToRoot, component);
    }
    @NonNull
    public static GoalTipActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GoalTipActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (GoalTipActivityBinding)ViewDataBinding.<GoalTipActivityBinding>inflateInternal(inflater, R.layout.goal_tip_activity, null, false, component);
    }
    @NonNull
    public static GoalTipActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GoalTipActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (GoalTipActivityBinding)bind(component, view, R.layout.goal_tip_activity);
    }
}
