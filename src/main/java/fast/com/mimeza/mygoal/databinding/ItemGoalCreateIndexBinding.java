/*
 * Holds typed references to 23 id-carrying views of the item_goal_create_index layout:
 * LinearLayouts, TextViews, a ProgressBar and a RecyclerView. Static factories either inflate that
 * layout or bind an existing view of it. Callers reach child views through these final fields
 * instead of calling findViewById. Each field is set once by the constructor from views the
 * subclass resolved, and the fields are never reassigned. Every inflate and bind overload ends in
 * a ViewDataBinding call that takes R.layout.item_goal_create_index. The overloads without a
 * component pass DataBindingUtil's default component.
 */
package fast.com.mimeza.mygoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fast.com.mimeza.mygoal.R;

public abstract class ItemGoalCreateIndexBinding extends ViewDataBinding {
    /**
     * The declared type is a contract with the subclass cast: the view with id bt must be a
     * LinearLayout, or construction throws ClassCastException.
     */
    @NonNull
    public final LinearLayout bt;
    @NonNull
    public final TextView btPlan;
    @NonNull
    public final TextView btSign;
    @NonNull
    public final TextView costNum;
    @NonNull
    public final TextView goal;
    @NonNull
    public final TextView gold;
    @NonNull
    public final TextView leftDay;
    @NonNull
    public final LinearLayout llAllPlan;
    @NonNull
    public final LinearLayout llModifyPlan;
    @NonNull
    public final LinearLayout llPlanItem;
    @NonNull
    public final LinearLayout llShareAndBj;
    @NonNull
    public final ProgressBar progress;
    /**
     * Only the view is held here. Its adapter and layout manager have to be set elsewhere before
     * it shows any rows.
     */
    @NonNull
    public final RecyclerView rvPlan;
    @NonNull
    public final TextView talkNum;
    @NonNull
    public final TextView talkNumAdd;
    @NonNull
    public final TextView thankGold;
    @NonNull
    public final TextView tipShowBtn;
    @NonNull
    public final TextView tipShowContent;
    @NonNull
    public final TextView tvPlanFinishTip;
    @NonNull
    public final TextView watchNum;
    @NonNull
    public final TextView watchNumAdd;
    @NonNull
    public final TextView zanNum;
    @NonNull
    public final TextView zanNumAdd;

    /**
     * Parameters follow the field order, not the layout's order. The subclass must pass each view
     * in exactly this position, because most neighbouring parameters share the TextView type and a
     * swap would compile but wire the wrong views.
     */
    protected ItemGoalCreateIndexBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bt, TextView btPlan, TextView btSign, TextView costNum, TextView goal, TextView gold, TextView leftDay, LinearLayout llAllPlan, LinearLayout llModifyPlan, LinearLayout llPlanItem, LinearLayout llShareAndBj, ProgressBar progress, RecyclerView rvPlan, TextView talkNum, TextView talkNumAdd, TextView thankGold, TextView tipShowBtn, TextView tipShowContent, TextView tvPlanFinishTip, TextView watchNum, TextView watchNumAdd, TextView zanNum, TextView zanNumAdd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bt = bt;
        this.btPlan = btPlan;
        this.btSign = btSign;
        this.costNum = costNum;
        this.goal = goal;
        this.gold = gold;
        this.leftDay = leftDay;
        this.llAllPlan = llAllPlan;
        this.llModifyPlan = llModifyPlan;
        this.llPlanItem = llPlanItem;
        this.llShareAndBj = llShareAndBj;
        this.progress = progress;
        this.rvPlan = rvPlan;
        this.talkNum = talkNum;
        this.talkNumAdd = talkNumAdd;
        this.thankGold = thankGold;
        this.tipShowBtn = tipShowBtn;
        this.tipShowContent = tipShowContent;
        this.tvPlanFinishTip = tvPlanFinishTip;
        this.watchNum = watchNum;
        this.watchNumAdd = watchNumAdd;
        this.zanNum = zanNum;
        this.zanNumAdd = zanNumAdd;
    }

    @NonNull
    public static ItemGoalCreateIndexBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated tree is added to root. With false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGoalCreateIndexBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemGoalCreateIndexBinding>inflateInternal(inflater, R.layout.item_goal_create_index, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGoalCreateIndexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGoalCreateIndexBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the caller must give the root layout
        // params and add it to a container.
        return ViewDataBinding.<ItemGoalCreateIndexBinding>inflateInternal(inflater, R.layout.item_goal_create_index, null, false, component);
    }

    public static ItemGoalCreateIndexBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGoalCreateIndexBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws ClassCastException if the binding found for the view is not an
        // ItemGoalCreateIndexBinding.
        return (ItemGoalCreateIndexBinding)bind(component, view, R.layout.item_goal_create_index);
    }
}
