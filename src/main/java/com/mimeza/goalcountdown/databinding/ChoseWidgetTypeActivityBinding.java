/*
 * Typed access to the views of the chose_widget_type_activity layout, for a screen that picks a
 * widget's look: background buttons, color swatch views, model-type images and labels, two seek
 * bars and preview text. The static inflate and bind methods hand the layout id to the
 * ViewDataBinding base class, which builds the matching implementation class. That class collects
 * the views into an array and passes them to the protected constructor here, which stores each one
 * in a public final field. Callers then reach views through these fields.
 */
package com.mimeza.goalcountdown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minelio.fast.TextViewEx;
import com.mimeza.goalcountdown.R;

/**
 * Abstract holder of one reference per view in the layout. Its concrete subclass is the one that
 * maps view ids to array slots and fills these fields. Fields and constructor parameters are both
 * sorted by name, so a new view must go at its sorted position in the field list, in the parameter
 * list and in the subclass's super call.
 */
public abstract class ChoseWidgetTypeActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bg;

  @NonNull
  public final RelativeLayout btBack;

  @NonNull
  public final TextView btBgType1;

  @NonNull
  public final TextView btBgType2;

  @NonNull
  public final TextView btBgType3;

  /**
   * Color swatch fields follow the pattern btColor<N><row>, where row 1 and row 2 hold the views
   * with ids btColorN_1 and btColorN_2. The names can be read two ways, so the subclass mapping
   * settles it. For example, btColor111 is filled from slot 24, which is R.id.btColor11_1, not
   * R.id.btColor1_11. Likewise btColor101 is R.id.btColor10_1 in slot 23.
   */
  @NonNull
  public final View btColor101;

  @NonNull
  public final View btColor102;

  @NonNull
  public final View btColor11;

  @NonNull
  public final View btColor111;

  @NonNull
  public final View btColor112;

  @NonNull
  public final View btColor12;

  @NonNull
  public final View btColor121;

  @NonNull
  public final View btColor122;

  @NonNull
  public final View btColor131;

  @NonNull
  public final View btColor132;

  @NonNull
  public final View btColor141;

  @NonNull
  public final View btColor142;

  @NonNull
  public final View btColor151;

  @NonNull
  public final View btColor152;

  @NonNull
  public final View btColor161;

  @NonNull
  public final View btColor162;

  @NonNull
  public final View btColor171;

  @NonNull
  public final View btColor172;

  @NonNull
  public final View btColor181;

  @NonNull
  public final View btColor182;

  @NonNull
  public final View btColor191;

  @NonNull
  public final View btColor192;

  /**
   * Holds R.id.btColor1_white in slot 42, while btColor1White1 below holds R.id.btColor1_white1 in
   * slot 13. The suffix 1 here does not mean row 1 the way it does in the numbered swatches.
   */
  @NonNull
  public final View btColor1White;

  @NonNull
  public final View btColor1White1;

  @NonNull
  public final View btColor201;

  @NonNull
  public final View btColor202;

  @NonNull
  public final View btColor21;

  @NonNull
  public final View btColor211;

  @NonNull
  public final View btColor212;

  @NonNull
  public final View btColor22;

  @NonNull
  public final View btColor221;

  @NonNull
  public final View btColor222;

  @NonNull
  public final View btColor231;

  @NonNull
  public final View btColor232;

  @NonNull
  public final View btColor241;

  @NonNull
  public final View btColor242;

  @NonNull
  public final View btColor251;

  @NonNull
  public final View btColor252;

  @NonNull
  public final View btColor261;

  @NonNull
  public final View btColor262;

  @NonNull
  public final View btColor271;

  @NonNull
  public final View btColor272;

  @NonNull
  public final View btColor281;

  @NonNull
  public final View btColor282;

  @NonNull
  public final View btColor31;

  @NonNull
  public final View btColor32;

  @NonNull
  public final View btColor41;

  @NonNull
  public final View btColor42;

  @NonNull
  public final View btColor51;

  @NonNull
  public final View btColor52;

  @NonNull
  public final View btColor61;

  @NonNull
  public final View btColor62;

  @NonNull
  public final View btColor71;

  @NonNull
  public final View btColor72;

  @NonNull
  public final View btColor81;

  @NonNull
  public final View btColor82;

  @NonNull
  public final View btColor91;

  @NonNull
  public final View btColor92;

  @NonNull
  public final ImageView btModelType1;

  @NonNull
  public final ImageView btModelType2;

  @NonNull
  public final ImageView btModelType3;

  @NonNull
  public final TextView btModelTypeText1;

  @NonNull
  public final TextView btModelTypeText2;

  @NonNull
  public final TextView btModelTypeText3;

  @NonNull
  public final RelativeLayout btRight;

  @NonNull
  public final LinearLayout changeBgNode;

  @NonNull
  public final LinearLayout changeColorNode;

  @NonNull
  public final LinearLayout changeSizeNode;

  @NonNull
  public final ImageView halfGray;

  /**
   * seekBarTime comes from slot 11 and seekBarTitle from slot 10. Field order is alphabetical, but
   * slot order follows the position in the layout, so the two orders differ.
   */
  @NonNull
  public final SeekBar seekBarTime;

  @NonNull
  public final SeekBar seekBarTitle;

  @NonNull
  public final TextViewEx textTime;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView widgetBg;

  /**
   * Receives the views in the same name-sorted order as the fields and stores each one unchanged.
   * _bindingComponent, _root and _localFieldCount go to ViewDataBinding. The subclass passes 0 for
   * _localFieldCount because it observes no fields. Getting two same-typed arguments swapped, such
   * as two View swatches, still compiles but binds the wrong view to a field.
   */
  protected ChoseWidgetTypeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bg, RelativeLayout btBack, TextView btBgType1, TextView btBgType2,
      TextView btBgType3, View btColor101, View btColor102, View btColor11, View btColor111,
      View btColor112, View btColor12, View btColor121, View btColor122, View btColor131,
      View btColor132, View btColor141, View btColor142, View btColor151, View btColor152,
      View btColor161, View btColor162, View btColor171, View btColor172, View btColor181,
      View btColor182, View btColor191, View btColor192, View btColor1White, View btColor1White1,
      View btColor201, View btColor202, View btColor21, View btColor211, View btColor212,
      View btColor22, View btColor221, View btColor222, View btColor231, View btColor232,
      View btColor241, View btColor242, View btColor251, View btColor252, View btColor261,
      View btColor262, View btColor271, View btColor272, View btColor281, View btColor282,
      View btColor31, View btColor32, View btColor41, View btColor42, View btColor51,
      View btColor52, View btColor61, View btColor62, View btColor71, View btColor72,
      View btColor81, View btColor82, View btColor91, View btColor92, ImageView btModelType1,
      ImageView btModelType2, ImageView btModelType3, TextView btModelTypeText1,
      TextView btModelTypeText2, TextView btModelTypeText3, RelativeLayout btRight,
      LinearLayout changeBgNode, LinearLayout changeColorNode, LinearLayout changeSizeNode,
      ImageView halfGray, SeekBar seekBarTime, SeekBar seekBarTitle, TextViewEx textTime,
      TextView textTitle, TextView title, ImageView widgetBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.btBack = btBack;
    this.btBgType1 = btBgType1;
    this.btBgType2 = btBgType2;
    this.btBgType3 = btBgType3;
    this.btColor101 = btColor101;
    this.btColor102 = btColor102;
    this.btColor11 = btColor11;
    this.btColor111 = btColor111;
    this.btColor112 = btColor112;
    this.btColor12 = btColor12;
    this.btColor121 = btColor121;
    this.btColor122 = btColor122;
    this.btColor131 = btColor131;
    this.btColor132 = btColor132;
    this.btColor141 = btColor141;
    this.btColor142 = btColor142;
    this.btColor151 = btColor151;
    this.btColor152 = btColor152;
    this.btColor161 = btColor161;
    this.btColor162 = btColor162;
    this.btColor171 = btColor171;
    this.btColor172 = btColor172;
    this.btColor181 = btColor181;
    this.btColor182 = btColor182;
    this.btColor191 = btColor191;
    this.btColor192 = btColor192;
    this.btColor1White = btColor1White;
    this.btColor1White1 = btColor1White1;
    this.btColor201 = btColor201;
    this.btColor202 = btColor202;
    this.btColor21 = btColor21;
    this.btColor211 = btColor211;
    this.btColor212 = btColor212;
    this.btColor22 = btColor22;
    this.btColor221 = btColor221;
    this.btColor222 = btColor222;
    this.btColor231 = btColor231;
    this.btColor232 = btColor232;
    this.btColor241 = btColor241;
    this.btColor242 = btColor242;
    this.btColor251 = btColor251;
    this.btColor252 = btColor252;
    this.btColor261 = btColor261;
    this.btColor262 = btColor262;
    this.btColor271 = btColor271;
    this.btColor272 = btColor272;
    this.btColor281 = btColor281;
    this.btColor282 = btColor282;
    this.btColor31 = btColor31;
    this.btColor32 = btColor32;
    this.btColor41 = btColor41;
    this.btColor42 = btColor42;
    this.btColor51 = btColor51;
    this.btColor52 = btColor52;
    this.btColor61 = btColor61;
    this.btColor62 = btColor62;
    this.btColor71 = btColor71;
    this.btColor72 = btColor72;
    this.btColor81 = btColor81;
    this.btColor82 = btColor82;
    this.btColor91 = btColor91;
    this.btColor92 = btColor92;
    this.btModelType1 = btModelType1;
    this.btModelType2 = btModelType2;
    this.btModelType3 = btModelType3;
    this.btModelTypeText1 = btModelTypeText1;
    this.btModelTypeText2 = btModelTypeText2;
    this.btModelTypeText3 = btModelTypeText3;
    this.btRight = btRight;
    this.changeBgNode = changeBgNode;
    this.changeColorNode = changeColorNode;
    this.changeSizeNode = changeSizeNode;
    this.halfGray = halfGray;
    this.seekBarTime = seekBarTime;
    this.seekBarTitle = seekBarTitle;
    this.textTime = textTime;
    this.textTitle = textTitle;
    this.title = title;
    this.widgetBg = widgetBg;
  }

  /**
   * Inflates the layout without a parent and without attaching it, using the default binding
   * component. The caller then adds getRoot() to its window or container.
   */
  @NonNull
  public static ChoseWidgetTypeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null for root and false for attachToRoot to inflateInternal, so layout params from a
   * parent are not applied. The bindingComponent is handed on to the implementation's constructor.
   */
  @Deprecated
  @NonNull
  public static ChoseWidgetTypeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ChoseWidgetTypeActivityBinding>inflateInternal(inflater, R.layout.chose_widget_type_activity, null, false, bindingComponent);
  }

  /**
   * Like the single-argument form, but inflates against root. When attachToRoot is true, the new
   * view hierarchy is added to root.
   */
  @NonNull
  public static ChoseWidgetTypeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Each public inflate path ends here or in the two-argument variant. Both name
   * R.layout.chose_widget_type_activity, which is how the base class knows which binding class to
   * build.
   */
  @Deprecated
  @NonNull
  public static ChoseWidgetTypeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ChoseWidgetTypeActivityBinding>inflateInternal(inflater, R.layout.chose_widget_type_activity, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one, using the
   * default binding component.
   */
  public static ChoseWidgetTypeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind call returns a general ViewDataBinding chosen by the layout id. The cast narrows
   * it to this type so callers get the typed fields.
   */
  @Deprecated
  public static ChoseWidgetTypeActivityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ChoseWidgetTypeActivityBinding)bind(bindingComponent, view, R.layout.chose_widget_type_activity);
  }
}
