/*
 * Declares the typed view holder for the new_chat_activity layout. Each public final field keeps
 * one of its views, including a SmartRefreshLayout, a RecyclerView and an EditText, and is set
 * once through the protected constructor. Callers obtain an instance through the static inflate
 * and bind methods. The overloads without a component add DataBindingUtil.getDefaultComponent()
 * and forward to the ones that cast ViewDataBinding's result.
 */
package fast.com.mimeza.mygoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fast.com.mimeza.mygoal.R;

public abstract class NewChatActivityBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout btBack;
    @NonNull
    public final RelativeLayout btRight;
    @NonNull
    public final TextView btTitle;
    @NonNull
    public final RelativeLayout headBar;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView replyPeople;
    @NonNull
    public final RecyclerView rvInfo;
    @NonNull
    public final TextView send;
    @NonNull
    public final EditText write;
    /**
     * Arguments are matched by position. btBack, btRight and headBar are all RelativeLayouts, so
     * swapping them compiles but wires the wrong view. _localFieldCount is forwarded to
     * ViewDataBinding.
     */
    protected NewChatActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout btBack, RelativeLayout btRight, TextView btTitle, RelativeLayout headBar, SmartRefreshLayout refreshLayout, TextView replyPeople, RecyclerView rvInfo, TextView send, EditText write) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btBack = btBack;
        this.btRight = btRight;
        this.btTitle = btTitle;
        this.headBar = headBar;
        this.refreshLayout = refreshLayout;
        this.replyPeople = replyPeople;
        this.rvInfo = rvInfo;
        this.send = send;
        this.write = write;
    }

    /**
     * With attachToRoot true the layout is added to root. Otherwise root only provides layout
     * parameters.
     */
    @NonNull
    public static NewChatActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.new_chat_activity through inflateInternal and narrows the binding. A null
     * component is passed through.
     */
    @Deprecated
    @NonNull
    public static NewChatActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (NewChatActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.new_chat_activity, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so no parent layout parameters apply.
     */
    @NonNull
    public static NewChatActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The null parent and attachToRoot false leave the returned view detached.
     */
    @Deprecated
    @NonNull
    public static NewChatActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (NewChatActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.new_chat_activity, (ViewGroup)null, false, component);
    }

    /**
     * Binds an existing view, using the default component.
     */
    public static NewChatActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Calls ViewDataBinding.bind with the new_chat_activity id and casts the result.
     */
    @Deprecated
    public static NewChatActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (NewChatActivityBinding)bind(component, view, R.layout.new_chat_activity);
    }
}
