/*
 * Exposes typed fields for the ten id-tagged views of the item_todo_feel layout. These include
 * like, report and share controls, text for content, time and like count, a head image, a
 * NameAndFlag view and a vipFlag view. Instances come from the inflate overloads or from bind on
 * an existing view. The overloads without a component resolve DataBindingUtil's default and
 * forward it to the deprecated overloads, which hand R.layout.item_todo_feel to the
 * ViewDataBinding helpers.
 */
package com.mimeza.goalcountdown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimeza.goalcountdown.R;

import fast.com.mimeza.mygoal.widget.NameAndFlag;

public abstract class ItemTodoFeelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btLike;

  @NonNull
  public final View btLikeNode;

  @NonNull
  public final View btReport;

  @NonNull
  public final View btShare;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView head;

  @NonNull
  public final TextView likeNum;

  /**
   * The field is typed as the custom NameAndFlag view, so the layout element with id name must be
   * of that class, or the cast in the subclass constructor fails.
   */
  @NonNull
  public final NameAndFlag name;

  @NonNull
  public final TextView time;

  @NonNull
  public final View vipFlag;

  /**
   * The parameter order must match the order of the casts in the subclass constructor; swapping
   * two arguments of the same type, such as two TextViews, would compile but wire the wrong views.
   */
  protected ItemTodoFeelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btLike, View btLikeNode, View btReport, View btShare, TextView content,
      ImageView head, TextView likeNum, NameAndFlag name, TextView time, View vipFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLike = btLike;
    this.btLikeNode = btLikeNode;
    this.btReport = btReport;
    this.btShare = btShare;
    this.content = content;
    this.head = head;
    this.likeNum = likeNum;
    this.name = name;
    this.time = time;
    this.vipFlag = vipFlag;
  }

  @NonNull
  public static ItemTodoFeelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one; this overload returns the same
    // binding as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTodoFeelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTodoFeelBinding>inflateInternal(inflater, R.layout.item_todo_feel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTodoFeelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTodoFeelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload neither gives a parent nor attaches the view, so it suits callers that add the
    // root later, such as list adapters creating item views.
    return ViewDataBinding.<ItemTodoFeelBinding>inflateInternal(inflater, R.layout.item_todo_feel, null, false, component);
  }

  public static ItemTodoFeelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTodoFeelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_todo_feel; otherwise the library returns a
    // different binding type.
    return (ItemTodoFeelBinding)bind(component, view, R.layout.item_todo_feel);
  }
}
