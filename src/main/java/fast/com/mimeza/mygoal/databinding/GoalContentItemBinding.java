/*
 * Holds the 24 views of the goal_content_item layout as final, non-null fields. Among them are an
 * app NinePic, a library ExpandableTextView, a RadioButton and two fields typed only as View.
 * Callers get an instance either through inflate, which creates the views, or through bind, which
 * wraps an existing goal_content_item root. Both go through ViewDataBinding, which supplies the
 * concrete subclass, and the constructor assigns every field exactly once.
 */
package fast.com.mimeza.mygoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minelio.fast.ExpandableTextView;

import fast.com.mimeza.mygoal.NinePic;
import fast.com.mimeza.mygoal.R;

public abstract class GoalContentItemBinding extends ViewDataBinding {
  @NonNull
  public final NinePic allPic;

  @NonNull
  public final LinearLayout bt;

  @NonNull
  public final RelativeLayout btJb;

  @NonNull
  public final RelativeLayout btReply;

  @NonNull
  public final RelativeLayout btWatch;

  /**
   * Typed as plain View, as is commentLine, so only View methods are available without a cast.
   */
  @NonNull
  public final View btZan;

  @NonNull
  public final View commentLine;

  @NonNull
  public final ExpandableTextView content;

  /**
   * Named from the layout id id_expand_textview, just as idSourceTextview comes from
   * id_source_textview.
   */
  @NonNull
  public final TextView idExpandTextview;

  @NonNull
  public final TextView idSourceTextview;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final LinearLayout llImages;

  @NonNull
  public final ImageView noSignBg;

  @NonNull
  public final TextView replyText;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final LinearLayout rlExpand;

  @NonNull
  public final ImageView t1;

  @NonNull
  public final ImageView t2;

  @NonNull
  public final TextView tvSomeDay;

  @NonNull
  public final TextView tvSomeTime;

  @NonNull
  public final TextView watchText;

  /**
   * A RadioButton, so besides its text it carries a checked state.
   */
  @NonNull
  public final RadioButton zan;

  @NonNull
  public final RelativeLayout zanNode;

  @NonNull
  public final TextView zanNum;

  /**
   * Parameters follow the alphabetical order of the field names. With 7 TextView, 5 RelativeLayout
   * and 4 ImageView parameters, a subclass that passes views out of order still compiles but binds
   * fields to the wrong views.
   */
  protected GoalContentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NinePic allPic, LinearLayout bt, RelativeLayout btJb, RelativeLayout btReply,
      RelativeLayout btWatch, View btZan, View commentLine, ExpandableTextView content,
      TextView idExpandTextview, TextView idSourceTextview, ImageView ivExpand,
      LinearLayout llImages, ImageView noSignBg, TextView replyText, RelativeLayout rlBottom,
      LinearLayout rlExpand, ImageView t1, ImageView t2, TextView tvSomeDay, TextView tvSomeTime,
      TextView watchText, RadioButton zan, RelativeLayout zanNode, TextView zanNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allPic = allPic;
    this.bt = bt;
    this.btJb = btJb;
    this.btReply = btReply;
    this.btWatch = btWatch;
    this.btZan = btZan;
    this.commentLine = commentLine;
    this.content = content;
    this.idExpandTextview = idExpandTextview;
    this.idSourceTextview = idSourceTextview;
    this.ivExpand = ivExpand;
    this.llImages = llImages;
    this.noSignBg = noSignBg;
    this.replyText = replyText;
    this.rlBottom = rlBottom;
    this.rlExpand = rlExpand;
    this.t1 = t1;
    this.t2 = t2;
    this.tvSomeDay = tvSomeDay;
    this.tvSomeTime = tvSomeTime;
    this.watchText = watchText;
    this.zan = zan;
    this.zanNode = zanNode;
    this.zanNum = zanNum;
  }

  @NonNull
  public static GoalContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Falls back to DataBindingUtil's default component, which is null unless one was set for the
    // app.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoalContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether the root is added to parent or parent only lends its layout
    // params.
    return ViewDataBinding.<GoalContentItemBinding>inflateInternal(inflater, R.layout.goal_content_item, parent, attachToParent, component);
  }

  @NonNull
  public static GoalContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoalContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach: the root comes back detached, and the caller places it.
    return ViewDataBinding.<GoalContentItemBinding>inflateInternal(inflater, R.layout.goal_content_item, null, false, component);
  }

  public static GoalContentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoalContentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be an inflated goal_content_item root with its layout tag intact, or the library
    // cannot match it to this type.
    return (GoalContentItemBinding)bind(component, view, R.layout.goal_content_item);
  }
}
