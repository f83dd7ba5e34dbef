/*
 * Exposes the age, node and sex views of the new_sex_age layout and the static ways to obtain
 * them. Each factory without a component looks up DataBindingUtil's default component and passes
 * it on. The two inflate paths end in ViewDataBinding.inflateInternal with R.layout.new_sex_age,
 * and the bind path ends in ViewDataBinding.bind with the same id. Callers get a NewSexAgeBinding
 * whose three fields are set once by the constructor and stay fixed.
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

public abstract class NewSexAgeBinding extends ViewDataBinding {
  @NonNull
  public final TextView age;

  /**
   * Typed only as View, so callers can use View methods on it but nothing specific to a subclass.
   */
  @NonNull
  public final View node;

  @NonNull
  public final ImageView sex;

  /**
   * The three views are stored as given; the constructor does not check them for null.
   */
  protected NewSexAgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView age, View node, ImageView sex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.age = age;
    this.node = node;
    this.sex = sex;
  }

  @NonNull
  public static NewSexAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates new_sex_age under root. attachToRoot decides whether the result is added to root or
    // only sized by its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewSexAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewSexAgeBinding>inflateInternal(inflater, R.layout.new_sex_age, root, attachToRoot, component);
  }

  @NonNull
  public static NewSexAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewSexAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view comes back detached.
    return ViewDataBinding.<NewSexAgeBinding>inflateInternal(inflater, R.layout.new_sex_age, null, false, component);
  }

  /**
   * Unlike the inflate methods, this return is not annotated non-null; it returns whatever the
   * component-taking bind yields.
   */
  public static NewSexAgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewSexAgeBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only when view is the root of a new_sex_age hierarchy, because the result is cast to
    // NewSexAgeBinding.
    return (NewSexAgeBinding)bind(component, view, R.layout.new_sex_age);
  }
}
