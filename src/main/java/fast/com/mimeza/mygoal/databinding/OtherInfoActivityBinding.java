/*
 * Gathers the nine views of the other_info_activity layout: a header, a refreshable list and
 * several labels and buttons. It offers factories to inflate or bind that layout. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and delegate. Inflation ends
 * in ViewDataBinding.inflateInternal with R.layout.other_info_activity, and binding ends in
 * ViewDataBinding.bind with the same id, whose result is cast to this class. The fields are final
 * and assigned in constructor order, so they always refer to the views this binding was built
 * from.
 */
package fast.com.mimeza.mygoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fast.com.mimeza.mygoal.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import fast.com.mimeza.mygoal.widget.MyInfoHead;

public abstract class OtherInfoActivityBinding extends ViewDataBinding {
  @NonNull
  public final View btBack;

  @NonNull
  public final View btRight;

  /**
   * A custom view type of this app, given to the binding already cast.
   */
  @NonNull
  public final MyInfoHead headInfo;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The pull-to-refresh container from the SmartRefreshLayout library that wraps the list.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textRight;

  @NonNull
  public final TextView todayTodo;

  @NonNull
  public final View todoNode;

  @NonNull
  public final TextView totalTodo;

  /**
   * The nine views arrive in the order declared here, and each is copied into the field of the
   * same name.
   */
  protected OtherInfoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btBack, View btRight, MyInfoHead headInfo, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView textRight, TextView todayTodo, View todoNode,
      TextView totalTodo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.btRight = btRight;
    this.headInfo = headInfo;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.textRight = textRight;
    this.todayTodo = todayTodo;
    this.todoNode = todoNode;
    this.totalTodo = totalTodo;
  }

  @NonNull
  public static OtherInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root; when attachToRoot is true, the result is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtherInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component-taking form is marked deprecated; the other inflate overloads reach it with
    // the default component.
    return ViewDataBinding.<OtherInfoActivityBinding>inflateInternal(inflater, R.layout.other_info_activity, root, attachToRoot, component);
  }

  @NonNull
  public static OtherInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtherInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<OtherInfoActivityBinding>inflateInternal(inflater, R.layout.other_info_activity, null, false, component);
  }

  public static OtherInfoActivityBinding bind(@NonNull View view) {
    // Binds to an existing view with the default component; the return is not annotated non-null
    // here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtherInfoActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to OtherInfoActivityBinding needs view to be the root of an other_info_activity
    // hierarchy.
    return (OtherInfoActivityBinding)bind(component, view, R.layout.other_info_activity);
  }
}
