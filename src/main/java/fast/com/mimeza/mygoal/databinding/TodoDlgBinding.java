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

public abstract class TodoDlgBinding extends ViewDataBinding {
  @NonNull
  public final TextView addPoint;

  /**
   * Declared as View rather than a specific widget, so only View methods such as
   * setOnClickListener are available without a cast.
   */
  @NonNull
  public final View btClose;

  @NonNull
  public final TextView gainPoint;

  /**
   * The views are stored in the order received: addPoint, btClose, gainPoint.
   */
  protected TodoDlgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addPoint, View btClose, TextView gainPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPoint = addPoint;
    this.btClose = btClose;
    this.gainPoint = gainPoint;
  }

  @NonNull
  public static TodoDlgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root; attachToRoot true also adds the result as a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TodoDlgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component-taking overload is marked deprecated; the plain overload above calls it.
    return ViewDataBinding.<TodoDlgBinding>inflateInternal(inflater, R.layout.todo_dlg, root, attachToRoot, component);
  }

  @NonNull
  public static TodoDlgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TodoDlgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the returned root is detached.
    return ViewDataBinding.<TodoDlgBinding>inflateInternal(inflater, R.layout.todo_dlg, null, false, component);
  }

  public static TodoDlgBinding bind(@NonNull View view) {
    // Returns the binding for an existing view, using the default component; not annotated
    // non-null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TodoDlgBinding bind(@NonNull View view, @Nullable Object component) {
    return (TodoDlgBinding)bind(component, view, R.layout.todo_dlg);
  }
}
