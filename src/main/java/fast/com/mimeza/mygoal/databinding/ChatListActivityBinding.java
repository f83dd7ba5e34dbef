/*
 * Holds the views of the chat_list_activity layout, so the chat list screen reaches its back
 * control, its pull-to-refresh container and its list directly. inflate creates a new tree from
 * the layout, and bind wraps an existing one. Both return this abstract type. Its fields are
 * filled by a concrete subclass, ChatListActivityBindingImpl in this document.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ChatListActivityBinding extends ViewDataBinding {
  /**
   * btBack is typed only as View, so only View methods such as a click listener can be used on it
   * without a cast.
   */
  @NonNull
  public final View btBack;

  /**
   * refreshLayout2 is the SmartRefreshLayout that wraps the list and gives it pull-to-refresh and
   * load-more gestures.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout2;

  @NonNull
  public final RecyclerView rvInfoDetail2;

  /**
   * Only a subclass calls this, passing views it has already found; the final fields keep them for
   * the life of the binding.
   */
  protected ChatListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btBack, SmartRefreshLayout refreshLayout2, RecyclerView rvInfoDetail2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.refreshLayout2 = refreshLayout2;
    this.rvInfoDetail2 = rvInfoDetail2;
  }

  /**
   * With attachToRoot false, root only supplies layout params; with true, the new tree is added to
   * root.
   */
  @NonNull
  public static ChatListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This variant lets a caller pass its own binding component instead of the default one.
   */
  @NonNull
  @Deprecated
  public static ChatListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatListActivityBinding>inflateInternal(inflater, R.layout.chat_list_activity, root, attachToRoot, component);
  }

  /**
   * The tree is built without a parent, so the caller adds the returned root itself, for example
   * with setContentView.
   */
  @NonNull
  public static ChatListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatListActivityBinding>inflateInternal(inflater, R.layout.chat_list_activity, null, false, component);
  }

  /**
   * view must be the root of a chat_list_activity tree, because the lookup uses that layout id
   * before the cast.
   */
  public static ChatListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatListActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatListActivityBinding)bind(component, view, R.layout.chat_list_activity);
  }
}
