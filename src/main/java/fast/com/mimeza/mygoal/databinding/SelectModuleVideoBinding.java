/*
 * Exposes the five views of the select_module_video layout: a radio group, an image list and three
 * clickable controls. It also offers the usual inflate and bind factories for that layout.
 * Factories without a component use DataBindingUtil's default and forward to the deprecated
 * component-taking forms, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.select_module_video. The references are final and set once, in the constructor.
 */
package fast.com.mimeza.mygoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fast.com.mimeza.mygoal.R;

public abstract class SelectModuleVideoBinding extends ViewDataBinding {
  /**
   * Held as a plain View, like btnModifyClassify and sureSelect; only View methods are available
   * without a cast.
   */
  @NonNull
  public final View backHome;

  @NonNull
  public final View btnModifyClassify;

  /**
   * Typed as RadioGroup so callers can read the checked button or listen for changes without
   * casting.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView rvImageList;

  @NonNull
  public final View sureSelect;

  /**
   * Each view argument is stored in the field of the same name; nothing is checked or copied.
   */
  protected SelectModuleVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backHome, View btnModifyClassify, RadioGroup radioGroup, RecyclerView rvImageList,
      View sureSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backHome = backHome;
    this.btnModifyClassify = btnModifyClassify;
    this.radioGroup = radioGroup;
    this.rvImageList = rvImageList;
    this.sureSelect = sureSelect;
  }

  @NonNull
  public static SelectModuleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the result stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectModuleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component-taking form is marked deprecated but is where both inflate paths end up.
    return ViewDataBinding.<SelectModuleVideoBinding>inflateInternal(inflater, R.layout.select_module_video, root, attachToRoot, component);
  }

  @NonNull
  public static SelectModuleVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectModuleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment; the caller adds the returned root to a window
    // or container.
    return ViewDataBinding.<SelectModuleVideoBinding>inflateInternal(inflater, R.layout.select_module_video, null, false, component);
  }

  public static SelectModuleVideoBinding bind(@NonNull View view) {
    // Uses the default component; the return carries no non-null annotation here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectModuleVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a select_module_video tree, or the cast to this class fails.
    return (SelectModuleVideoBinding)bind(component, view, R.layout.select_module_video);
  }
}
