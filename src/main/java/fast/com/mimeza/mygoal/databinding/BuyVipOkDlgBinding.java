/*
 * Gives typed access to the two text views of buy_vip_ok_dlg. inflate builds a new tree from that
 * layout, and bind wraps a tree that already exists. Both return this abstract type, whose fields
 * are set by a concrete subclass, BuyVipOkDlgBindingImpl in this document. Callers then write the
 * points into gainPoint and attach the dismiss action to btSure.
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
 * Views of buy_vip_ok_dlg: the points gained with the VIP purchase and the close button.
 */
public abstract class BuyVipOkDlgBinding extends ViewDataBinding {
  @NonNull
  public final TextView btSure;

  @NonNull
  public final TextView gainPoint;

  /**
   * Only a subclass calls this, with views it has already located; the final fields keep them
   * fixed for the life of the binding.
   */
  protected BuyVipOkDlgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btSure, TextView gainPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSure = btSure;
    this.gainPoint = gainPoint;
  }

  /**
   * With attachToRoot false, root only supplies layout params; with true, the new tree is added to
   * root.
   */
  @NonNull
  public static BuyVipOkDlgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This variant lets a caller pass its own binding component instead of the default one.
   */
  @NonNull
  @Deprecated
  public static BuyVipOkDlgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BuyVipOkDlgBinding>inflateInternal(inflater, R.layout.buy_vip_ok_dlg, root, attachToRoot, component);
  }

  /**
   * The tree gets no parent, so the caller must place the returned root view itself.
   */
  @NonNull
  public static BuyVipOkDlgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BuyVipOkDlgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BuyVipOkDlgBinding>inflateInternal(inflater, R.layout.buy_vip_ok_dlg, null, false, component);
  }

  /**
   * view must be the root of a buy_vip_ok_dlg tree, because the layout id decides how the view is
   * bound and cast.
   */
  @NonNull
  public static BuyVipOkDlgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BuyVipOkDlgBinding bind(@NonNull View view, @Nullable Object component) {
    return (BuyVipOkDlgBinding)bind(component, view, R.layout.buy_vip_ok_dlg);
  }
}
