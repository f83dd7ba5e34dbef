/*
 * Declares the typed view holder for the new_dlg layout. It holds two TextViews, an ImageView and
 * one more TextView, each set once through the protected constructor. The static inflate and bind
 * methods create or attach a binding. Overloads without a component add
 * DataBindingUtil.getDefaultComponent() and forward to those that cast ViewDataBinding's result.
 */
package fast.com.mimeza.mygoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fast.com.mimeza.mygoal.R;

public abstract class NewDlgBinding extends ViewDataBinding {
    @NonNull
    public final TextView btClose;
    @NonNull
    public final TextView content;
    @NonNull
    public final ImageView head;
    @NonNull
    public final TextView title;
    /**
     * btClose, content and title are all TextViews, so these arguments must keep their order. A
     * swap compiles but mislinks the fields.
     */
    protected NewDlgBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btClose, TextView content, ImageView head, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btClose = btClose;
        this.content = content;
        this.head = head;
        this.title = title;
    }

    /**
     * If attachToRoot is false, root only supplies layout parameters and the caller adds the view.
     */
    @NonNull
    public static NewDlgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.new_dlg through inflateInternal and casts the binding to NewDlgBinding.
     * The component may be null.
     */
    @Deprecated
    @NonNull
    public static NewDlgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (NewDlgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.new_dlg, root, attachToRoot, component);
    }

    @NonNull
    public static NewDlgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses a null parent and attachToRoot false, so the view comes back detached.
     */
    @Deprecated
    @NonNull
    public static NewDlgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (NewDlgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.new_dlg, (ViewGroup)null, false, component);
    }

    public static NewDlgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Calls ViewDataBinding.bind with the new_dlg id and narrows the result.
     */
    @Deprecated
    public static NewDlgBinding bind(@NonNull View view, @Nullable Object component) {
        return (NewDlgBinding)bind(component, view, R.layout.new_dlg);
    }
}
