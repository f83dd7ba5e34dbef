/*
 * Binds the views of one layout to the typed fields of LineChoseVoiceBinding. The static table
 * gives each of eighteen view ids a slot from 1 to 18. The public constructor has mapBindings
 * collect those views, plus the root in slot 0, into a 19-slot array. The private constructor
 * casts each slot and passes it to the parent. The class holds no variables and observes no
 * fields, so its only state is a dirty-flag word guarded by the object's monitor: invalidateAll
 * sets it and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether
 * it is non-zero.
 */
package com.mimeza.goalcountdown.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mimeza.goalcountdown.R;

public class LineChoseVoiceBindingImpl extends LineChoseVoiceBinding {

  /**
   * The layout includes no sub-layouts, so mapBindings receives null for that table.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Filled once in the static block before any instance exists, and shared read-only by every
   * instance.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Each number is the array slot the private constructor reads. For example, R.id.title3 goes
    // to slot 18 and becomes the last TextView argument. Changing a number without changing the
    // matching cast below passes the wrong view or throws ClassCastException.
    sViewsWithIds.put(R.id.addPic1, 1);
    sViewsWithIds.put(R.id.addPic2, 2);
    sViewsWithIds.put(R.id.addPic3, 3);
    sViewsWithIds.put(R.id.half1, 4);
    sViewsWithIds.put(R.id.half2, 5);
    sViewsWithIds.put(R.id.half3, 6);
    sViewsWithIds.put(R.id.node1, 7);
    sViewsWithIds.put(R.id.node2, 8);
    sViewsWithIds.put(R.id.node3, 9);
    sViewsWithIds.put(R.id.pic1, 10);
    sViewsWithIds.put(R.id.pic2, 11);
    sViewsWithIds.put(R.id.pic3, 12);
    sViewsWithIds.put(R.id.playing1, 13);
    sViewsWithIds.put(R.id.playing2, 14);
    sViewsWithIds.put(R.id.playing3, 15);
    sViewsWithIds.put(R.id.title1, 16);
    sViewsWithIds.put(R.id.title2, 17);
    sViewsWithIds.put(R.id.title3, 18);
  }

  // views
  @NonNull
  private final android.view.View mboundView0;

  /**
   * The size 19 is one more than the highest slot in sViewsWithIds, because slot 0 holds the root
   * view.
   */
  public LineChoseVoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private LineChoseVoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments must follow the parent constructor's parameter order, in three groups per
    // kind: slots 1 to 3 as ImageView, 4 to 6 as RCRelativeLayout, up to 16 to 18 as TextView. The
    // 0 is the local field count, which agrees with onFieldChange never reporting a change.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (com.gcssloop.widget.RCRelativeLayout) bindings[4]
        , (com.gcssloop.widget.RCRelativeLayout) bindings[5]
        , (com.gcssloop.widget.RCRelativeLayout) bindings[6]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[9]
        , (com.gcssloop.widget.RCImageView) bindings[10]
        , (com.gcssloop.widget.RCImageView) bindings[11]
        , (com.gcssloop.widget.RCImageView) bindings[12]
        , (com.airbnb.lottie.LottieAnimationView) bindings[13]
        , (com.airbnb.lottie.LottieAnimationView) bindings[14]
        , (com.airbnb.lottie.LottieAnimationView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        );
    this.mboundView0 = (android.view.View) bindings[0];
    // The root's tag is cleared, and then setRootTag records this binding against the root, so the
    // binding can be found from that view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // This runs after the field initializer has set mDirtyFlags to all ones, and replaces that
    // value with 0x1 before asking for the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value means work is pending; 0x1 is the only bit this binding ever sets.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * The binding declares no variables, so the argument is ignored and true is returned for every
   * variableId.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * With no expressions to evaluate, a rebind only resets the flag. After that, hasPendingBindings
   * returns false until invalidateAll runs again.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
