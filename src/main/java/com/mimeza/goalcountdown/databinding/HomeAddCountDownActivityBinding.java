/*
 * Exposes the twenty views of the home_add_count_down_activity layout as public final fields and
 * offers static factories that inflate that layout or attach to an existing instance of it. The
 * fields are mostly TextViews and RelativeLayouts, plus two LinearLayouts, two Switches, one
 * EditText and one plain View. Overloads without a component pass DataBindingUtil's default
 * component on to the deprecated overloads. Those call inflateInternal or bind with
 * R.layout.home_add_count_down_activity, and a subclass fills every field through the protected
 * constructor.
 */
package com.mimeza.goalcountdown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimeza.goalcountdown.R;

public abstract class HomeAddCountDownActivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView btAddNew;
    @NonNull
    public final RelativeLayout btBack;
    @NonNull
    public final RelativeLayout btChangeEndTime;
    /**
     * This field is declared as Switch, like swSetMain, so the layout element with this id must be
     * a Switch or the subclass constructor's cast throws ClassCastException.
     */
    @NonNull
    public final Switch btLunar;
    @NonNull
    public final RelativeLayout btRight;
    @NonNull
    public final TextView btSave;
    @NonNull
    public final RelativeLayout btSetMain;
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final TextView diaClassify;
    @NonNull
    public final TextView diaReply;
    @NonNull
    public final EditText edTitle;
    @NonNull
    public final LinearLayout ff;
    @NonNull
    public final TextView gg;
    @NonNull
    public final RelativeLayout headBar;
    /**
     * This field is typed as plain View, so callers get only the base View API even if the layout
     * uses a subclass here.
     */
    @NonNull
    public final View headLine;
    @NonNull
    public final RelativeLayout rlSelectLunar;
    @NonNull
    public final Switch swSetMain;
    @NonNull
    public final TextView txtEndTime;
    @NonNull
    public final TextView txtEndTimeHour;
    @NonNull
    public final TextView txtTitle;

    /**
     * The parameters follow the field names in alphabetical order, not the order of the views in
     * the layout or their slots. A subclass passes all twenty views by position, so any added or
     * removed view must be matched in this signature and in every caller at once.
     */
    protected HomeAddCountDownActivityBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView btAddNew, RelativeLayout btBack,
        RelativeLayout btChangeEndTime, Switch btLunar, RelativeLayout btRight, TextView btSave,
        RelativeLayout btSetMain, LinearLayout content, TextView diaClassify, TextView diaReply,
        EditText edTitle, LinearLayout ff, TextView gg, RelativeLayout headBar, View headLine,
        RelativeLayout rlSelectLunar, Switch swSetMain, TextView txtEndTime, TextView txtEndTimeHour,
        TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btAddNew = btAddNew;
        this.btBack = btBack;
        this.btChangeEndTime = btChangeEndTime;
        this.btLunar = btLunar;
        this.btRight = btRight;
        this.btSave = btSave;
        this.btSetMain = btSetMain;
        this.content = content;
        this.diaClassify = diaClassify;
        this.diaReply = diaReply;
        this.edTitle = edTitle;
        this.ff = ff;
        this.gg = gg;
        this.headBar = headBar;
        this.headLine = headLine;
        this.rlSelectLunar = rlSelectLunar;
        this.swSetMain = swSetMain;
        this.txtEndTime = txtEndTime;
        this.txtEndTimeHour = txtEndTimeHour;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static HomeAddCountDownActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeAddCountDownActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root; with false, root only supplies layout
        // params for the top element.
        return ViewDataBinding.<HomeAddCountDownActivityBinding>inflateInternal(inflater, R.layout.home_add_count_down_activity, root, attachToRoot, component);
    }

    @NonNull
    public static HomeAddCountDownActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeAddCountDownActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with attachToRoot false returns a detached tree whose top element's layout
        // params are not resolved against any parent.
        return ViewDataBinding.<HomeAddCountDownActivityBinding>inflateInternal(inflater, R.layout.home_add_count_down_activity, null, false, component);
    }

    public static HomeAddCountDownActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeAddCountDownActivityBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base bind is keyed by the layout id, and its result is cast to this type.
        return (HomeAddCountDownActivityBinding)bind(component, view, R.layout.home_add_count_down_activity);
    }
}
