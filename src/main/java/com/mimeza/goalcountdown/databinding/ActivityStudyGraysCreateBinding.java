/*
 * Exposes the sixteen identified views of the activity_study_grays_create layout as final fields,
 * and creates bindings by inflating that layout or attaching to an existing view. There are six
 * numbered delete buttons, footPic and five numbered pic views, two TextViews and two navigation
 * views. Overloads without a component pass DataBindingUtil.getDefaultComponent() to the overloads
 * that take one. Those overloads call ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_study_grays_create. The fields are set only in the protected constructor.
 */
package com.mimeza.goalcountdown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimeza.goalcountdown.R;

public abstract class ActivityStudyGraysCreateBinding extends ViewDataBinding {
  @NonNull
  public final View backHome;

  /**
   * The btDel fields are typed as plain View, so code that needs a more specific widget API must
   * cast to the type used in the layout.
   */
  @NonNull
  public final View btDel1;

  @NonNull
  public final View btDel2;

  @NonNull
  public final View btDel3;

  @NonNull
  public final View btDel4;

  @NonNull
  public final View btDel5;

  @NonNull
  public final View btDel6;

  @NonNull
  public final View btRight;

  @NonNull
  public final TextView editAnswerReplay;

  @NonNull
  public final TextView editAnswerTitle;

  /**
   * The pic views start at pic2, and footPic takes the place of a first numbered field.
   */
  @NonNull
  public final View footPic;

  @NonNull
  public final View pic2;

  @NonNull
  public final View pic3;

  @NonNull
  public final View pic4;

  @NonNull
  public final View pic5;

  @NonNull
  public final View pic6;

  /**
   * The sixteen views come by position from the subclass's bindings array, so this order must
   * match its slots 1 to 16. Two swapped arguments of the same type would compile and silently
   * point fields at the wrong views.
   */
  protected ActivityStudyGraysCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backHome, View btDel1, View btDel2, View btDel3, View btDel4, View btDel5, View btDel6,
      View btRight, TextView editAnswerReplay, TextView editAnswerTitle, View footPic, View pic2,
      View pic3, View pic4, View pic5, View pic6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backHome = backHome;
    this.btDel1 = btDel1;
    this.btDel2 = btDel2;
    this.btDel3 = btDel3;
    this.btDel4 = btDel4;
    this.btDel5 = btDel5;
    this.btDel6 = btDel6;
    this.btRight = btRight;
    this.editAnswerReplay = editAnswerReplay;
    this.editAnswerTitle = editAnswerTitle;
    this.footPic = footPic;
    this.pic2 = pic2;
    this.pic3 = pic3;
    this.pic4 = pic4;
    this.pic5 = pic5;
    this.pic6 = pic6;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned view itself.
   */
  @NonNull
  public static ActivityStudyGraysCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudyGraysCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStudyGraysCreateBinding>inflateInternal(inflater, R.layout.activity_study_grays_create, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the returned root is detached and gets no parent layout parameters.
   */
  @NonNull
  public static ActivityStudyGraysCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudyGraysCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStudyGraysCreateBinding>inflateInternal(inflater, R.layout.activity_study_grays_create, null, false, component);
  }

  /**
   * The layout id is fixed to activity_study_grays_create, so the view must come from that layout.
   */
  public static ActivityStudyGraysCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudyGraysCreateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStudyGraysCreateBinding)bind(component, view, R.layout.activity_study_grays_create);
  }
}
