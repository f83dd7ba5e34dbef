/*
 * Holds typed references to the three TextViews of the guide_two layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. The
 * inflate overloads without a component fetch DataBindingUtil's default component and forward to
 * the deprecated overloads. Those call ViewDataBinding.inflateInternal with R.layout.guide_two,
 * and bind works the same way for an existing view. The object returned is a subclass that fills
 * the final fields through the protected constructor.
 */
package com.mimeza.goalcountdown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimeza.goalcountdown.R;

public abstract class GuideTwoBinding extends ViewDataBinding {
    @NonNull
    public final TextView btLeft;
    @NonNull
    public final TextView btnNext;
    @NonNull
    public final TextView textContent1;

    /**
     * The views are assigned by position, so a subclass must pass them as btLeft, btnNext,
     * textContent1, whatever order it found them in.
     */
    protected GuideTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btLeft, TextView btnNext, TextView textContent1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btLeft = btLeft;
        this.btnNext = btnNext;
        this.textContent1 = textContent1;
    }

    @NonNull
    public static GuideTwoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout params for the top element.
     */
    @NonNull
    @Deprecated
    public static GuideTwoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GuideTwoBinding>inflateInternal(inflater, R.layout.guide_two, root, attachToRoot, component);
    }

    @NonNull
    public static GuideTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GuideTwoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing a null root with attachToRoot false leaves the tree without a parent, and the
        // top element's layout params are not resolved against any container.
        return ViewDataBinding.<GuideTwoBinding>inflateInternal(inflater, R.layout.guide_two, null, false, component);
    }

    public static GuideTwoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GuideTwoBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind is keyed by R.layout.guide_two, and its result is cast to this type.
        return (GuideTwoBinding)bind(component, view, R.layout.guide_two);
    }
}
