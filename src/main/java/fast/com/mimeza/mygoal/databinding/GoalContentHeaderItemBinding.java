/*
 * Exposes the 37 views of the goal_content_header_item layout as final, non-null fields, so
 * callers reach them without looking views up by id. Several fields use app widgets (NameAndFlag,
 * NewSexAge, SexAndAge) or library widgets (ExpandableTextView, TextViewEx), and the inflated
 * layout must hold views of those types at the matching ids. Instances come only from the inflate
 * or bind factories. These route through ViewDataBinding and yield the subclass registered for
 * R.layout.goal_content_header_item. Each field is set once in the constructor and never
 * reassigned.
 */
package fast.com.mimeza.mygoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minelio.fast.ExpandableTextView;
import com.minelio.fast.TextViewEx;

import fast.com.mimeza.mygoal.R;
import fast.com.mimeza.mygoal.widget.NameAndFlag;
import fast.com.mimeza.mygoal.widget.NewSexAge;
import fast.com.mimeza.mygoal.widget.SexAndAge;

public abstract class GoalContentHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bt;

  @NonNull
  public final TextView btCancelFocus;

  @NonNull
  public final TextView btFocus;

  @NonNull
  public final RelativeLayout btGoalShow;

  @NonNull
  public final ImageView btShare;

  @NonNull
  public final TextViewEx btShowTip;

  @NonNull
  public final CardView card;

  @NonNull
  public final ExpandableTextView content;

  @NonNull
  public final ImageView forgetLine;

  @NonNull
  public final TextView goal;

  @NonNull
  public final TextView goalCash;

  @NonNull
  public final TextView goalDay;

  @NonNull
  public final TextView goalForgetDay;

  @NonNull
  public final RelativeLayout goalPanel;

  @NonNull
  public final TextView goalRestDay;

  @NonNull
  public final ImageView goalState;

  @NonNull
  public final TextView goalThankCash;

  @NonNull
  public final TextView goalTime;

  @NonNull
  public final TextView goalWatchNums;

  @NonNull
  public final ImageView head;

  /**
   * The field name is the camel-case form of the layout id id_expand_textview; idSourceTextview
   * likewise comes from id_source_textview.
   */
  @NonNull
  public final TextView idExpandTextview;

  @NonNull
  public final TextView idSourceTextview;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final LinearLayout llClassifyGone;

  @NonNull
  public final TextView location;

  @NonNull
  public final NameAndFlag name;

  /**
   * newAge, newLocation and newSex share the NewSexAge type but are separate views found under
   * separate ids.
   */
  @NonNull
  public final NewSexAge newAge;

  @NonNull
  public final NewSexAge newLocation;

  @NonNull
  public final NewSexAge newSex;

  @NonNull
  public final LinearLayout rlExpand;

  @NonNull
  public final RelativeLayout rlFocus;

  @NonNull
  public final LinearLayout setSameGoal;

  @NonNull
  public final SexAndAge sex;

  @NonNull
  public final TextView showSuccessTip;

  @NonNull
  public final TextView tvClassify;

  @NonNull
  public final ImageView vipFlag;

  /**
   * Parameters run in the alphabetical order of the field names, and a subclass must pass the
   * views in exactly this order. Many share a type (15 are TextView), so a misplaced argument
   * still compiles but points a field at the wrong view.
   */
  protected GoalContentHeaderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout bt, TextView btCancelFocus, TextView btFocus,
      RelativeLayout btGoalShow, ImageView btShare, TextViewEx btShowTip, CardView card,
      ExpandableTextView content, ImageView forgetLine, TextView goal, TextView goalCash,
      TextView goalDay, TextView goalForgetDay, RelativeLayout goalPanel, TextView goalRestDay,
      ImageView goalState, TextView goalThankCash, TextView goalTime, TextView goalWatchNums,
      ImageView head, TextView idExpandTextview, TextView idSourceTextview, ImageView ivExpand,
      ImageView ivLine, LinearLayout llClassifyGone, TextView location, NameAndFlag name,
      NewSexAge newAge, NewSexAge newLocation, NewSexAge newSex, LinearLayout rlExpand,
      RelativeLayout rlFocus, LinearLayout setSameGoal, SexAndAge sex, TextView showSuccessTip,
      TextView tvClassify, ImageView vipFlag) {
    // The count of observed fields the subclass will register; it goes straight to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.bt = bt;
    this.btCancelFocus = btCancelFocus;
    this.btFocus = btFocus;
    this.btGoalShow = btGoalShow;
    this.btShare = btShare;
    this.btShowTip = btShowTip;
    this.card = card;
    this.content = content;
    this.forgetLine = forgetLine;
    this.goal = goal;
    this.goalCash = goalCash;
    this.goalDay = goalDay;
    this.goalForgetDay = goalForgetDay;
    this.goalPanel = goalPanel;
    this.goalRestDay = goalRestDay;
    this.goalState = goalState;
    this.goalThankCash = goalThankCash;
    this.goalTime = goalTime;
    this.goalWatchNums = goalWatchNums;
    this.head = head;
    this.idExpandTextview = idExpandTextview;
    this.idSourceTextview = idSourceTextview;
    this.ivExpand = ivExpand;
    this.ivLine = ivLine;
    this.llClassifyGone = llClassifyGone;
    this.location = location;
    this.name = name;
    this.newAge = newAge;
    this.newLocation = newLocation;
    this.newSex = newSex;
    this.rlExpand = rlExpand;
    this.rlFocus = rlFocus;
    this.setSameGoal = setSameGoal;
    this.sex = sex;
    this.showSuccessTip = showSuccessTip;
    this.tvClassify = tvClassify;
    this.vipFlag = vipFlag;
  }

  @NonNull
  public static GoalContentHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the app-wide default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoalContentHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the root to parent; false uses parent only for layout params and
    // leaves the root detached.
    return ViewDataBinding.<GoalContentHeaderItemBinding>inflateInternal(inflater, R.layout.goal_content_header_item, parent, attachToParent, component);
  }

  @NonNull
  public static GoalContentHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoalContentHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned unattached and without parent-derived layout params.
    return ViewDataBinding.<GoalContentHeaderItemBinding>inflateInternal(inflater, R.layout.goal_content_header_item, null, false, component);
  }

  public static GoalContentHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoalContentHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a goal_content_header_item root still carrying its layout tag; the binding
    // the library returns is then cast to this type.
    return (GoalContentHeaderItemBinding)bind(component, view, R.layout.goal_content_header_item);
  }
}
