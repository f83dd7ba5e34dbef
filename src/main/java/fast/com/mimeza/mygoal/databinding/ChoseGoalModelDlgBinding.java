/*
 * Gives typed access to the four buttons of chose_goal_model_dlg. inflate builds a fresh tree from
 * that layout, and bind wraps a tree that already exists. Both return this abstract type, whose
 * fields are filled by a concrete subclass, ChoseGoalModelDlgBindingImpl in this document. The
 * dialog code then attaches its click handling to these fields.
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

import fast.com.mimeza.mygoal.R;

/**
 * Views of chose_goal_model_dlg: one button per kind of goal, plus cancel.
 */
public abstract class ChoseGoalModelDlgBinding extends ViewDataBinding {
  /**
   * All four controls are TextViews, so their labels can be changed as well as their click
   * listeners.
   */
  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btCashGoal;

  @NonNull
  public final TextView btNormalGoal;

  @NonNull
  public final TextView btTeamGoal;

  /**
   * Only a subclass calls this, passing views it has already located; the final fields keep them
   * fixed for the life of the binding.
   */
  protected ChoseGoalModelDlgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btCancel, TextView btCashGoal, TextView btNormalGoal, TextView btTeamGoal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btCashGoal = btCashGoal;
    this.btNormalGoal = btNormalGoal;
    this.btTeamGoal = btTeamGoal;
  }

  /**
   * With attachToRoot false, root only supplies layout params; with true, the new tree is added to
   * root.
   */
  @NonNull
  public static ChoseGoalModelDlgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This variant lets a caller pass its own binding component instead of the default one.
   */
  @NonNull
  @Deprecated
  public static ChoseGoalModelDlgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChoseGoalModelDlgBinding>inflateInternal(inflater, R.layout.chose_goal_model_dlg, root, attachToRoot, component);
  }

  /**
   * The tree is built without a parent, so the caller must place the returned root view itself.
   */
  @NonNull
  public static ChoseGoalModelDlgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChoseGoalModelDlgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChoseGoalModelDlgBinding>inflateInternal(inflater, R.layout.chose_goal_model_dlg, null, false, component);
  }

  /**
   * view must be the root of a chose_goal_model_dlg tree, because the layout id decides how the
   * view is bound and cast.
   */
  @NonNull
  public static ChoseGoalModelDlgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChoseGoalModelDlgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChoseGoalModelDlgBinding)bind(component, view, R.layout.chose_goal_model_dlg);
  }
}
