/*
 * Gives typed access to the one RecyclerView of the user_tag_view layout and the factories that
 * inflate or bind it. Overloads without a component use DataBindingUtil's default component and
 * forward to deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.user_tag_view.
 */
package fast.com.mimeza.mygoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fast.com.mimeza.mygoal.R;

public abstract class UserTagViewBinding extends ViewDataBinding {
  /**
   * The only view exposed, typed as RecyclerView so an adapter and layout manager can be set
   * without casting.
   */
  @NonNull
  public final RecyclerView rvUserTag;

  /**
   * Passes the root and field count to ViewDataBinding and keeps the list in a final field.
   */
  protected UserTagViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvUserTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvUserTag = rvUserTag;
  }

  @NonNull
  public static UserTagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserTagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component-taking form is marked deprecated but is where the overloads above end.
    return ViewDataBinding.<UserTagViewBinding>inflateInternal(inflater, R.layout.user_tag_view, root, attachToRoot, component);
  }

  @NonNull
  public static UserTagViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserTagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the caller must attach the returned root.
    return ViewDataBinding.<UserTagViewBinding>inflateInternal(inflater, R.layout.user_tag_view, null, false, component);
  }

  public static UserTagViewBinding bind(@NonNull View view) {
    // Binds an existing view with the default component; the return is not annotated non-null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserTagViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of a user_tag_view hierarchy.
    return (UserTagViewBinding)bind(component, view, R.layout.user_tag_view);
  }
}
