/*
 * Holds the views of the activity_modify_plan layout as fields, so a screen reaches the plan list,
 * the title and the three controls without looking up each id. inflate builds a new view tree from
 * the layout, and bind wraps a tree that was already built from it. Both give back this abstract
 * type. Its fields are filled by a concrete subclass, which in this document is
 * ActivityModifyPlanBindingImpl.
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

public abstract class ActivityModifyPlanBinding extends ViewDataBinding {
  /**
   * addPlan, backHome and deleteAll are typed only as View, so only View methods such as click
   * listeners can be used on them without a cast.
   */
  @NonNull
  public final View addPlan;

  @NonNull
  public final View backHome;

  @NonNull
  public final View deleteAll;

  @NonNull
  public final RecyclerView recyclerViewPlan;

  /**
   * tvTitle is a TextView, so the screen can set the heading text through it.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Only a subclass calls this, passing views it has already found; the fields are final, so they
   * stay fixed for the life of the binding.
   */
  protected ActivityModifyPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View addPlan, View backHome, View deleteAll, RecyclerView recyclerViewPlan,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPlan = addPlan;
    this.backHome = backHome;
    this.deleteAll = deleteAll;
    this.recyclerViewPlan = recyclerViewPlan;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the tree is not added to it;
   * with true, the new tree is added to root.
   */
  @NonNull
  public static ActivityModifyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This variant lets a caller pass its own binding component instead of the default one.
   */
  @NonNull
  @Deprecated
  public static ActivityModifyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityModifyPlanBinding>inflateInternal(inflater, R.layout.activity_modify_plan, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ActivityModifyPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityModifyPlanBinding>inflateInternal(inflater, R.layout.activity_modify_plan, null, false, component);
  }

  /**
   * view must be the root of a tree built from activity_modify_plan, because the lookup uses that
   * layout id and then casts the result.
   */
  public static ActivityModifyPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyPlanBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityModifyPlanBinding)bind(component, view, R.layout.activity_modify_plan);
  }
}
