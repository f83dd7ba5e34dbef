/*
 * Holds typed references to 37 id-carrying views of the item_goal_sign_head layout. These include
 * its root LinearLayout, app widgets such as NinePic, NameAndFlag, NewSexAge and SexAndAge, an
 * ExpandableTextView and a TextViewEx. Each final field is assigned once, in the constructor, from
 * views the subclass resolved, so callers get every child without findViewById. Every inflate and
 * bind overload ends in a ViewDataBinding call that takes R.layout.item_goal_sign_head. The
 * overloads without a component pass DataBindingUtil's default component.
 */
package fast.com.mimeza.mygoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minelio.fast.ExpandableTextView;
import com.minelio.fast.TextViewEx;

import fast.com.mimeza.mygoal.NinePic;
import fast.com.mimeza.mygoal.R;
import fast.com.mimeza.mygoal.widget.NameAndFlag;
import fast.com.mimeza.mygoal.widget.NewSexAge;
import fast.com.mimeza.mygoal.widget.SexAndAge;

public abstract class ItemGoalSignHeadBinding extends ViewDataBinding {
    @NonNull
    public final NinePic allPic;
    /**
     * Unlike the other child fields, this receives slot 0 in ItemGoalSignHeadBindingImpl, which is
     * the layout's root view itself. Hiding or removing it affects the whole item.
     */
    @NonNull
    public final LinearLayout bt;
    @NonNull
    public final TextView btCancelFocus;
    @NonNull
    public final TextView btFocus;
    @NonNull
    public final RelativeLayout btGoalShow;
    @NonNull
    public final RelativeLayout btJb;
    @NonNull
    public final RelativeLayout btReply;
    @NonNull
    public final TextViewEx btThankTip;
    @NonNull
    public final RelativeLayout btWatch;
    /**
     * Declared as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View btZan;
    @NonNull
    public final ExpandableTextView content;
    @NonNull
    public final TextView costDays;
    @NonNull
    public final ImageView doneFlag;
    @NonNull
    public final TextView goal;
    @NonNull
    public final TextView goalCash;
    @NonNull
    public final TextView goalThankCash;
    @NonNull
    public final ImageView head;
    /**
     * The field name is the camel-case form of the id id_expand_textview, and idSourceTextview
     * likewise comes from id_source_textview.
     */
    @NonNull
    public final TextView idExpandTextview;
    @NonNull
    public final TextView idSourceTextview;
    @NonNull
    public final ImageView ivExpand;
    @NonNull
    public final TextView location;
    @NonNull
    public final LinearLayout makeThisGoal;
    @NonNull
    public final NameAndFlag name;
    /**
     * newAge, newLocation and newSex share the NewSexAge type, so the constructor's order alone
     * decides which view each receives.
     */
    @NonNull
    public final NewSexAge newAge;
    @NonNull
    public final NewSexAge newLocation;
    @NonNull
    public final NewSexAge newSex;
    @NonNull
    public final TextView replyText;
    @NonNull
    public final LinearLayout rlExpand;
    @NonNull
    public final RelativeLayout rlFocus;
    @NonNull
    public final SexAndAge sex;
    @NonNull
    public final ImageView t1;
    @NonNull
    public final ImageView t2;
    @NonNull
    public final TextView time;
    @NonNull
    public final ImageView vipFlag;
    @NonNull
    public final TextView watchText;
    /**
     * The type is RadioButton, so checked state can be read or set on it directly.
     */
    @NonNull
    public final RadioButton zan;
    @NonNull
    public final RelativeLayout zanNode;
    @NonNull
    public final TextView zanNum;

    /**
     * The constructor takes 37 views in field-name order. Many neighbours share a type, such as
     * TextView or RelativeLayout, so a misplaced argument would still compile but bind the wrong
     * view.
     */
    protected ItemGoalSignHeadBinding(Object _bindingComponent, View _root, int _localFieldCount, NinePic allPic, LinearLayout bt, TextView btCancelFocus, TextView btFocus, RelativeLayout btGoalShow, RelativeLayout btJb, RelativeLayout btReply, TextViewEx btThankTip, RelativeLayout btWatch, View btZan, ExpandableTextView content, TextView costDays, ImageView doneFlag, TextView goal, TextView goalCash, TextView goalThankCash, ImageView head, TextView idExpandTextview, TextView idSourceTextview, ImageView ivExpand, TextView location, LinearLayout makeThisGoal, NameAndFlag name, NewSexAge newAge, NewSexAge newLocation, NewSexAge newSex, TextView replyText, LinearLayout rlExpand, RelativeLayout rlFocus, SexAndAge sex, ImageView t1, ImageView t2, TextView time, ImageView vipFlag, TextView watchText, RadioButton zan, RelativeLayout zanNode, TextView zanNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allPic = allPic;
        this.bt = bt;
        this.btCancelFocus = btCancelFocus;
        this.btFocus = btFocus;
        this.btGoalShow = btGoalShow;
        this.btJb = btJb;
        this.btReply = btReply;
        this.btThankTip = btThankTip;
        this.btWatch = btWatch;
        this.btZan = btZan;
        this.content = content;
        this.costDays = costDays;
        this.doneFlag = doneFlag;
        this.goal = goal;
        this.goalCash = goalCash;
        this.goalThankCash = goalThankCash;
        this.head = head;
        this.idExpandTextview = idExpandTextview;
        this.idSourceTextview = idSourceTextview;
        this.ivExpand = ivExpand;
        this.location = location;
        this.makeThisGoal = makeThisGoal;
        this.name = name;
        this.newAge = newAge;
        this.newLocation = newLocation;
        this.newSex = newSex;
        this.replyText = replyText;
        this.rlExpand = rlExpand;
        this.rlFocus = rlFocus;
        this.sex = sex;
        this.t1 = t1;
        this.t2 = t2;
        this.time = time;
        this.vipFlag = vipFlag;
        this.watchText = watchText;
        this.zan = zan;
        this.zanNode = zanNode;
        this.zanNum = zanNum;
    }

    @NonNull
    public static ItemGoalSignHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated tree is added to root. With false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGoalSignHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemGoalSignHeadBinding>inflateInternal(inflater, R.layout.item_goal_sign_head, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGoalSignHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGoalSignHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the root and give it layout params.
        return ViewDataBinding.<ItemGoalSignHeadBinding>inflateInternal(inflater, R.layout.item_goal_sign_head, null, false, component);
    }

    public static ItemGoalSignHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGoalSignHeadBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws ClassCastException if the binding found for the view is not an
        // ItemGoalSignHeadBinding.
        return (ItemGoalSignHeadBinding)bind(component, view, R.layout.item_goal_sign_head);
    }
}
