/*
 * Declares the typed view holder for the my_info_head layout. Each public final field holds one
 * view of that layout and is assigned once, by a subclass, through the protected constructor. The
 * static inflate and bind overloads are the entry points. The versions without a component add
 * DataBindingUtil.getDefaultComponent() and forward to the versions with one, which go through
 * ViewDataBinding and cast back to MyInfoHeadBinding.
 */
package fast.com.mimeza.mygoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fast.com.mimeza.mygoal.R;
import fast.com.mimeza.mygoal.widget.NameAndFlag;
import fast.com.mimeza.mygoal.widget.SexAndAge;

public abstract class MyInfoHeadBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout btBg;
    @NonNull
    public final View btGoalSchool;
    @NonNull
    public final ImageView head;
    @NonNull
    public final LinearLayout llIcon;
    @NonNull
    public final TextView location;
    @NonNull
    public final RelativeLayout loginNode;
    @NonNull
    public final LinearLayout msgNode;
    @NonNull
    public final NameAndFlag nameAndFlag;
    @NonNull
    public final LinearLayout node1;
    @NonNull
    public final LinearLayout node2;
    @NonNull
    public final LinearLayout node3;
    @NonNull
    public final TextView num1;
    @NonNull
    public final TextView num2;
    @NonNull
    public final TextView num3;
    @NonNull
    public final TextView readInfoFeed1;
    @NonNull
    public final LinearLayout rlEmail;
    @NonNull
    public final SexAndAge sex;
    @NonNull
    public final TextView tv3;
    @NonNull
    public final TextView tv4;
    @NonNull
    public final RelativeLayout unLoginNode;
    @NonNull
    public final TextView unLoginT1;
    @NonNull
    public final TextView unRead;
    @NonNull
    public final ImageView vipFlag;
    /**
     * Matching is by position only. loginNode and unLoginNode are both RelativeLayouts, and num1
     * to num3 are all TextViews, so a swapped pair still compiles but points those fields at each
     * other's views. _localFieldCount is passed on to ViewDataBinding untouched.
     */
    protected MyInfoHeadBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout btBg, View btGoalSchool, ImageView head, LinearLayout llIcon, TextView location, RelativeLayout loginNode, LinearLayout msgNode, NameAndFlag nameAndFlag, LinearLayout node1, LinearLayout node2, LinearLayout node3, TextView num1, TextView num2, TextView num3, TextView readInfoFeed1, LinearLayout rlEmail, SexAndAge sex, TextView tv3, TextView tv4, RelativeLayout unLoginNode, TextView unLoginT1, TextView unRead, ImageView vipFlag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btBg = btBg;
        this.btGoalSchool = btGoalSchool;
        this.head = head;
        this.llIcon = llIcon;
        this.location = location;
        this.loginNode = loginNode;
        this.msgNode = msgNode;
        this.nameAndFlag = nameAndFlag;
        this.node1 = node1;
        this.node2 = node2;
        this.node3 = node3;
        this.num1 = num1;
        this.num2 = num2;
        this.num3 = num3;
        this.readInfoFeed1 = readInfoFeed1;
        this.rlEmail = rlEmail;
        this.sex = sex;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.unLoginNode = unLoginNode;
        this.unLoginT1 = unLoginT1;
        this.unRead = unRead;
        this.vipFlag = vipFlag;
    }

    /**
     * With attachToRoot true the view is added to root. With false, root only lends its layout
     * parameters and the caller attaches the returned root view.
     */
    @NonNull
    public static MyInfoHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal inflates R.layout.my_info_head and returns its binding, which the cast
     * narrows. A null component is allowed and passed through.
     */
    @Deprecated
    @NonNull
    public static MyInfoHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MyInfoHeadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.my_info_head, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no parent layout parameters.
     */
    @NonNull
    public static MyInfoHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses a null parent with attachToRoot false, so the view is returned detached.
     */
    @Deprecated
    @NonNull
    public static MyInfoHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (MyInfoHeadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.my_info_head, (ViewGroup)null, false, component);
    }

    /**
     * Binds an already inflated view, using the default component.
     */
    public static MyInfoHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Calls ViewDataBinding.bind with the fixed my_info_head id and casts the result to
     * MyInfoHeadBinding.
     */
    @Deprecated
    public static MyInfoHeadBinding bind(@NonNull View view, @Nullable Object component) {
        return (MyInfoHeadBinding)bind(component, view, R.layout.my_info_head);
    }
}
