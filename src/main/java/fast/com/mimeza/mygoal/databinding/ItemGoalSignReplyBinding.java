/*
 * Declares the typed view holder for the item_goal_sign_reply layout. Each public final field
 * keeps one view from that layout and is set once, through the protected constructor, by a
 * subclass that has already found the views. The static inflate and bind methods are how callers
 * get an instance. The shorter overloads add DataBindingUtil.getDefaultComponent() and forward to
 * the longer ones, which call into ViewDataBinding and cast the result to this type.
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

import fast.com.mimeza.mygoal.R;
import fast.com.mimeza.mygoal.widget.NameAndFlag;
import fast.com.mimeza.mygoal.widget.SexAndAge;

public abstract class ItemGoalSignReplyBinding extends ViewDataBinding {
    @NonNull
    public final TextView allComment;
    @NonNull
    public final LinearLayout bt;
    @NonNull
    public final TextView btReply;
    @NonNull
    public final TextView btReportReply;
    @NonNull
    public final View btZan;
    @NonNull
    public final ExpandableTextView content;
    @NonNull
    public final ImageView head;
    @NonNull
    public final TextView idExpandTextview;
    @NonNull
    public final TextView idSourceTextview;
    @NonNull
    public final ImageView ivExpand;
    @NonNull
    public final TextView location;
    @NonNull
    public final NameAndFlag name;
    @NonNull
    public final TextView noMoreData;
    @NonNull
    public final LinearLayout replyList;
    @NonNull
    public final LinearLayout rlExpand;
    @NonNull
    public final SexAndAge sex;
    @NonNull
    public final ImageView t2;
    @NonNull
    public final TextView time;
    @NonNull
    public final ImageView vipFlag;
    @NonNull
    public final RadioButton zan;
    @NonNull
    public final RelativeLayout zanNode;
    @NonNull
    public final TextView zanNum;
    /**
     * The arguments are matched by position, so their order must stay the same as the order in
     * which the subclass passes views. Swapping two arguments of the same type, such as two
     * TextViews, still compiles but links each field to the wrong view. _localFieldCount goes
     * unchanged to ViewDataBinding.
     */
    protected ItemGoalSignReplyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView allComment, LinearLayout bt, TextView btReply, TextView btReportReply, View btZan, ExpandableTextView content, ImageView head, TextView idExpandTextview, TextView idSourceTextview, ImageView ivExpand, TextView location, NameAndFlag name, TextView noMoreData, LinearLayout replyList, LinearLayout rlExpand, SexAndAge sex, ImageView t2, TextView time, ImageView vipFlag, RadioButton zan, RelativeLayout zanNode, TextView zanNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allComment = allComment;
        this.bt = bt;
        this.btReply = btReply;
        this.btReportReply = btReportReply;
        this.btZan = btZan;
        this.content = content;
        this.head = head;
        this.idExpandTextview = idExpandTextview;
        this.idSourceTextview = idSourceTextview;
        this.ivExpand = ivExpand;
        this.location = location;
        this.name = name;
        this.noMoreData = noMoreData;
        this.replyList = replyList;
        this.rlExpand = rlExpand;
        this.sex = sex;
        this.t2 = t2;
        this.time = time;
        this.vipFlag = vipFlag;
        this.zan = zan;
        this.zanNode = zanNode;
        this.zanNum = zanNum;
    }

    /**
     * If attachToRoot is true the layout is inflated into root. If it is false, root only supplies
     * layout parameters and the caller must add the returned binding's root view itself.
     */
    @NonNull
    public static ItemGoalSignReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal builds the binding for R.layout.item_goal_sign_reply, and the cast narrows
     * it to this type. The component may be null and is handed on unchanged.
     */
    @Deprecated
    @NonNull
    public static ItemGoalSignReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemGoalSignReplyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_goal_sign_reply, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so no parent layout parameters are applied to the root view.
     */
    @NonNull
    public static ItemGoalSignReplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and attachToRoot false, so the new view stays detached until the caller
     * places it.
     */
    @Deprecated
    @NonNull
    public static ItemGoalSignReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemGoalSignReplyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_goal_sign_reply, (ViewGroup)null, false, component);
    }

    /**
     * Binds a view that is already inflated, using the default component.
     */
    public static ItemGoalSignReplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Asks ViewDataBinding.bind for a binding of this view under the fixed layout id, then casts
     * the result to ItemGoalSignReplyBinding.
     */
    @Deprecated
    public static ItemGoalSignReplyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemGoalSignReplyBinding)bind(component, view, R.layout.item_goal_sign_reply);
    }
}
