/*
 * Exposes the fifteen named views of the rank_item layout as public final fields and supplies
 * static factory methods to inflate that layout or attach to an existing view. The no-component
 * overloads take DataBindingUtil's default component and delegate to the deprecated overloads,
 * which call ViewDataBinding with R.layout.rank_item. A subclass constructor supplies every view,
 * so callers only read fields.
 */
package com.mimeza.goalcountdown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimeza.goalcountdown.R;

import fast.com.mimeza.mygoal.widget.NameAndFlag;
import fast.com.mimeza.mygoal.widget.SexAndAge;

public abstract class RankItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btLike;

  /**
   * In the concrete binding, btNode is the layout root taken from slot 0, so it is the same view
   * as the binding's root.
   */
  @NonNull
  public final RelativeLayout btNode;

  @NonNull
  public final ImageView head;

  @NonNull
  public final ImageView headBg;

  @NonNull
  public final TextView likeNum;

  @NonNull
  public final TextView location;

  @NonNull
  public final NameAndFlag name;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView numTip;

  @NonNull
  public final TextView rank;

  @NonNull
  public final ImageView rankBg;

  @NonNull
  public final ImageView rankBgFlag;

  @NonNull
  public final SexAndAge sex;

  @NonNull
  public final ImageView vipFlag;

  /**
   * zan is a RadioButton, so it carries a checked state in addition to its text.
   */
  @NonNull
  public final RadioButton zan;

  /**
   * Parameters follow the fields' alphabetical order. The mapping from slot numbers to this order
   * happens in the subclass.
   */
  protected RankItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btLike, RelativeLayout btNode, ImageView head, ImageView headBg,
      TextView likeNum, TextView location, NameAndFlag name, TextView num, TextView numTip,
      TextView rank, ImageView rankBg, ImageView rankBgFlag, SexAndAge sex, ImageView vipFlag,
      RadioButton zan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLike = btLike;
    this.btNode = btNode;
    this.head = head;
    this.headBg = headBg;
    this.likeNum = likeNum;
    this.location = location;
    this.name = name;
    this.num = num;
    this.numTip = numTip;
    this.rank = rank;
    this.rankBg = rankBg;
    this.rankBgFlag = rankBgFlag;
    this.sex = sex;
    this.vipFlag = vipFlag;
    this.zan = zan;
  }

  @NonNull
  public static RankItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Forwards with the default component; the parent provides layout parameters whether or not
    // attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RankItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<RankItemBinding>inflateInternal(inflater, R.layout.rank_item, parent, attachToParent, component);
  }

  @NonNull
  public static RankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated without parent-derived layout parameters and
    // stays detached.
    return ViewDataBinding.<RankItemBinding>inflateInternal(inflater, R.layout.rank_item, null, false, component);
  }

  public static RankItemBinding bind(@NonNull View view) {
    // Use this when the rank_item view already exists; no inflation happens here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned object is cast to RankItemBinding on the assumption that the layout id selects
    // this class.
    return (RankItemBinding)bind(component, view, R.layout.rank_item);
  }
}
