/*
 * Exposes twenty-one views of the home_setting_change_color_activity layout as public final
 * fields, with static factories to inflate that layout or attach to an existing instance. Eleven
 * fields are plain Views: the ten btColor views and btMainCountDown. The rest are six TextViews,
 * two RelativeLayouts, one ImageView and one RCRelativeLayout from the com.gcssloop.widget
 * library. Overloads without a component forward DataBindingUtil's default component to the
 * deprecated overloads, which use R.layout.home_setting_change_color_activity. A subclass fills
 * the fields through the protected constructor.
 */
package com.mimeza.goalcountdown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimeza.goalcountdown.R;
import com.gcssloop.widget.RCRelativeLayout;

public abstract class HomeSettingChangeColorActivityBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout btBack;
    /**
     * The btColor fields and btMainCountDown are typed as plain View, so only the base View API is
     * reachable through them.
     */
    @NonNull
    public final View btColor1;
    @NonNull
    public final View btColor2;
    @NonNull
    public final View btColor21;
    @NonNull
    public final View btColor22;
    @NonNull
    public final View btColor23;
    @NonNull
    public final View btColor24;
    @NonNull
    public final View btColor25;
    @NonNull
    public final View btColor3;
    @NonNull
    public final View btColor4;
    @NonNull
    public final View btColor5;
    @NonNull
    public final View btMainCountDown;
    @NonNull
    public final RelativeLayout btRight;
    @NonNull
    public final ImageView mainBg;
    @NonNull
    public final TextView mainCountDownText;
    /**
     * The layout element with R.id.shareNode must be an RCRelativeLayout, or the subclass
     * constructor's cast throws ClassCastException.
     */
    @NonNull
    public final RCRelativeLayout shareNode;
    @NonNull
    public final TextView textBg;
    @NonNull
    public final TextView textEndTime;
    @NonNull
    public final TextView textLeftDay;
    @NonNull
    public final TextView textLeftHour;
    @NonNull
    public final TextView textMotto;

    /**
     * The parameters follow the field names in string order, so btColor21 to btColor25 come
     * between btColor2 and btColor3. A subclass must pass views positionally in exactly this
     * order, and most are plain View, so a misplaced argument still compiles.
     */
    protected HomeSettingChangeColorActivityBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RelativeLayout btBack, View btColor1, View btColor2,
        View btColor21, View btColor22, View btColor23, View btColor24, View btColor25,
        View btColor3, View btColor4, View btColor5, View btMainCountDown,
        RelativeLayout btRight, ImageView mainBg, TextView mainCountDownText,
        RCRelativeLayout shareNode, TextView textBg, TextView textEndTime, TextView textLeftDay,
        TextView textLeftHour, TextView textMotto) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btBack = btBack;
        this.btColor1 = btColor1;
        this.btColor2 = btColor2;
        this.btColor21 = btColor21;
        this.btColor22 = btColor22;
        this.btColor23 = btColor23;
        this.btColor24 = btColor24;
        this.btColor25 = btColor25;
        this.btColor3 = btColor3;
        this.btColor4 = btColor4;
        this.btColor5 = btColor5;
        this.btMainCountDown = btMainCountDown;
        this.btRight = btRight;
        this.mainBg = mainBg;
        this.mainCountDownText = mainCountDownText;
        this.shareNode = shareNode;
        this.textBg = textBg;
        this.textEndTime = textEndTime;
        this.textLeftDay = textLeftDay;
        this.textLeftHour = textLeftHour;
        this.textMotto = textMotto;
    }

    @NonNull
    public static HomeSettingChangeColorActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeSettingChangeColorActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root; with false, root only supplies layout
        // params for the top element.
        return ViewDataBinding.<HomeSettingChangeColorActivityBinding>inflateInternal(inflater, R.layout.home_setting_change_color_activity, root, attachToRoot, component);
    }

    @NonNull
    public static HomeSettingChangeColorActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeSettingChangeColorActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with attachToRoot false leaves the tree detached, and its top element's
        // layout params are not resolved against a parent.
        return ViewDataBinding.<HomeSettingChangeColorActivityBinding>inflateInternal(inflater, R.layout.home_setting_change_color_activity, null, false, component);
    }

    public static HomeSettingChangeColorActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeSettingChangeColorActivityBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base bind is keyed by the layout id, and its result is cast to this type.
        return (HomeSettingChangeColorActivityBinding)bind(component, view, R.layout.home_setting_change_color_activity);
    }
}
