/*
 * Exposes the seven RelativeLayouts of the home_setting_activity layout as public final fields and
 * supplies static factories that inflate that layout or attach to an existing instance of it.
 * Overloads without a component pass DataBindingUtil's default component to the deprecated ones.
 * Those call inflateInternal or bind with R.layout.home_setting_activity, and a subclass sets the
 * fields through the protected constructor.
 */
package com.mimeza.goalcountdown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimeza.goalcountdown.R;

public abstract class HomeSettingActivityBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout btBack;
    @NonNull
    public final RelativeLayout btMainBgSetting;
    @NonNull
    public final RelativeLayout btMainTextSetting;
    @NonNull
    public final RelativeLayout btModifyMainCd;
    @NonNull
    public final RelativeLayout btRight;
    @NonNull
    public final RelativeLayout btWidgetGuidle;
    @NonNull
    public final RelativeLayout btWidgetSetting;

    /**
     * The parameters are ordered by field name, so btWidgetGuidle comes before btWidgetSetting.
     * All seven share one type, so swapping two arguments still compiles but wires a field to the
     * wrong view.
     */
    protected HomeSettingActivityBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RelativeLayout btBack, RelativeLayout btMainBgSetting,
        RelativeLayout btMainTextSetting, RelativeLayout btModifyMainCd, RelativeLayout btRight,
        RelativeLayout btWidgetGuidle, RelativeLayout btWidgetSetting) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btBack = btBack;
        this.btMainBgSetting = btMainBgSetting;
        this.btMainTextSetting = btMainTextSetting;
        this.btModifyMainCd = btModifyMainCd;
        this.btRight = btRight;
        this.btWidgetGuidle = btWidgetGuidle;
        this.btWidgetSetting = btWidgetSetting;
    }

    @NonNull
    public static HomeSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root; with false, root only supplies layout
        // params for the top element.
        return ViewDataBinding.<HomeSettingActivityBinding>inflateInternal(inflater, R.layout.home_setting_activity, root, attachToRoot, component);
    }

    @NonNull
    public static HomeSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with attachToRoot false gives a detached tree whose top element's layout
        // params are not resolved against a parent.
        return ViewDataBinding.<HomeSettingActivityBinding>inflateInternal(inflater, R.layout.home_setting_activity, null, false, component);
    }

    public static HomeSettingActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeSettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks up the binding by R.layout.home_setting_activity, and its result is
        // cast to this type.
        return (HomeSettingActivityBinding)bind(component, view, R.layout.home_setting_activity);
    }
}
