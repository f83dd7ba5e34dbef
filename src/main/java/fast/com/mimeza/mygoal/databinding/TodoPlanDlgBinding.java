package fast.com.mimeza.mygoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fast.com.mimeza.mygoal.R;

public abstract class TodoPlanDlgBinding extends ViewDataBinding {
  /**
   * Typed as View, as is btRight, so click handling needs no cast, but widget-specific calls do.
   */
  @NonNull
  public final View btLeft;

  @NonNull
  public final View btRight;

  /**
   * A TextView, like title, so callers can set its text directly.
   */
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  /**
   * The arguments are stored in order: btLeft, btRight, content, title.
   */
  protected TodoPlanDlgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btLeft, View btRight, TextView content, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLeft = btLeft;
    this.btRight = btRight;
    this.content = content;
    this.title = title;
  }

  @NonNull
  public static TodoPlanDlgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TodoPlanDlgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated, yet both non-deprecated inflate overloads end here.
    return ViewDataBinding.<TodoPlanDlgBinding>inflateInternal(inflater, R.layout.todo_plan_dlg, root, attachToRoot, component);
  }

  @NonNull
  public static TodoPlanDlgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TodoPlanDlgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must place the returned root itself.
    return ViewDataBinding.<TodoPlanDlgBinding>inflateInternal(inflater, R.layout.todo_plan_dlg, null, false, component);
  }

  public static TodoPlanDlgBinding bind(@NonNull View view) {
    // Uses the default component; the return has no non-null annotation here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TodoPlanDlgBinding bind(@NonNull View view, @Nullable Object component) {
    return (TodoPlanDlgBinding)bind(component, view, R.layout.todo_plan_dlg);
  }
}
