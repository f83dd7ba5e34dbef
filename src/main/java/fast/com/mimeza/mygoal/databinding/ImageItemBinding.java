/*
 * Exposes the ivShowSmall view of the image_item layout as a typed field. Static factories either
 * inflate that layout or bind a view inflated from it. Every overload ends in a ViewDataBinding
 * call that takes R.layout.image_item, so the view lookup is done by the subclass the data binding
 * runtime builds. The overloads without a component pass DataBindingUtil's default component.
 */
package fast.com.mimeza.mygoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gcssloop.widget.RCImageView;

import fast.com.mimeza.mygoal.R;

public abstract class ImageItemBinding extends ViewDataBinding {
    @NonNull
    public final RCImageView ivShowSmall;

    /**
     * Receives the view that the subclass has already found. _localFieldCount goes to
     * ViewDataBinding, which sizes its observable-field tracking from it.
     */
    protected ImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RCImageView ivShowSmall) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivShowSmall = ivShowSmall;
    }

    @NonNull
    public static ImageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated tree is added to root. With false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ImageItemBinding>inflateInternal(inflater, R.layout.image_item, root, attachToRoot, component);
    }

    @NonNull
    public static ImageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the inflated root gets no parent layout
        // params and the caller must add it to a container itself.
        return ViewDataBinding.<ImageItemBinding>inflateInternal(inflater, R.layout.image_item, null, false, component);
    }

    public static ImageItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageItemBinding bind(@NonNull View view, @Nullable Object component) {
        // If the binding found for the view is not an ImageItemBinding, this cast throws
        // ClassCastException.
        return (ImageItemBinding)bind(component, view, R.layout.image_item);
    }
}
