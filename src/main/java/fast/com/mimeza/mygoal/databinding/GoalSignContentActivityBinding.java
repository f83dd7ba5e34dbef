/*
 * Abstract binding for the goal_sign_content_activity layout, holding final references to
 * seventeen views. These include a RecyclerView inside a SmartRefreshLayout and an EditText with a
 * send TextView. The static inflate and bind factories ask the data binding library to build the
 * instance for this layout id. A concrete subclass locates the views and passes them up through
 * the protected constructor. Overloads without a component argument forward to the deprecated ones
 * using DataBindingUtil.getDefaultComponent().
 */
package fast.com.mimeza.mygoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fast.com.mimeza.mygoal.R;

/**
 * Every view field is final and assigned once in the constructor, so callers reach the layout's
 * views through these fields rather than by looking them up.
 */
public abstract class GoalSignContentActivityBinding extends ViewDataBinding {

    // fields

    @NonNull
    public final ImageView addTalk;
    @NonNull
    public final ImageView big;
    @NonNull
    public final View bigBt;
    @NonNull
    public final RelativeLayout btBack;
    @NonNull
    public final RelativeLayout btRight;
    @NonNull
    public final ImageView closeTalk;
    @NonNull
    public final View closeTalkBt;
    @NonNull
    public final RelativeLayout headBar;
    @NonNull
    public final View headLine;
    @NonNull
    public final RelativeLayout parentBg;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView replyPeople;
    @NonNull
    public final TextView send;
    @NonNull
    public final LinearLayout talkNode;
    @NonNull
    public final TextView toUser;
    @NonNull
    public final EditText write;

    /**
     * Views are matched to fields purely by argument position, so a subclass must supply them in
     * exactly this order; _localFieldCount tells ViewDataBinding how many observables to track.
     */
    protected GoalSignContentActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView addTalk
        , ImageView big
        , View bigBt
        , RelativeLayout btBack
        , RelativeLayout btRight
        , ImageView closeTalk
        , View closeTalkBt
        , RelativeLayout headBar
        , View headLine
        , RelativeLayout parentBg
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
        , TextView replyPeople
        , TextView send
        , LinearLayout talkNode
        , TextView toUser
        , EditText write
    ) {
        // The superclass must be initialised before any field assignment, because it keeps the
        // root view and the binding component.
        super(_bindingComponent, _root, _localFieldCount);
        this.addTalk = addTalk;
        this.big = big;
        this.bigBt = bigBt;
        this.btBack = btBack;
        this.btRight = btRight;
        this.closeTalk = closeTalk;
        this.closeTalkBt = closeTalkBt;
        this.headBar = headBar;
        this.headLine = headLine;
        this.parentBg = parentBg;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.replyPeople = replyPeople;
        this.send = send;
        this.talkNode = talkNode;
        this.toUser = toUser;
        this.write = write;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with a non-null root and false,
     * root only supplies layout parameters for the top view.
     */
    @NonNull
    public static GoalSignContentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds only because the library maps goal_sign_content_activity to a subclass of
     * this type.
     */
    @NonNull
    @Deprecated
    public static GoalSignContentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (GoalSignContentActivityBinding)ViewDataBinding.<GoalSignContentActivityBinding>inflateInternal(inflater, R.layout.goal_sign_content_activity, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the top view's layout_ attributes are not
     * resolved against a parent and the caller must add the returned root itself.
     */
    @NonNull
    public static GoalSignContentActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GoalSignContentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same inflation as the four-argument form but with root fixed to null and attachToRoot to
        // false.
        return (GoalSignContentActivityBinding)ViewDataBinding.<GoalSignContentActivityBinding>inflateInternal(inflater, R.layout.goal_sign_content_activity, null, false, component);
    }
    /**
     * Wraps a view tree that is already inflated, such as one set with setContentView, instead of
     * inflating a new one.
     */
    @NonNull
    public static GoalSignContentActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must come from goal_sign_content_activity, since the layout id picks the binding
     * class and a view from another layout will not map onto these fields.
     */
    @NonNull
    @Deprecated
    public static GoalSignContentActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (GoalSignContentActivityBinding)bind(component, view, R.layout.goal_sign_content_activity);
    }
}
