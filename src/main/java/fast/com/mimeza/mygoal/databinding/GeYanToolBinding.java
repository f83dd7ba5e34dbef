/*
 * Gives typed, non-null access to the four views of the ge_yan_tool layout: two text views, a
 * linear layout and a recycler view. Every factory ends in ViewDataBinding's inflateInternal or
 * bind with R.layout.ge_yan_tool, and the library builds the concrete subclass for that layout.
 * The constructor fills the fields once, so they stay tied to a single inflated hierarchy.
 */
package fast.com.mimeza.mygoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fast.com.mimeza.mygoal.R;

public abstract class GeYanToolBinding extends ViewDataBinding {
  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btSure;

  @NonNull
  public final LinearLayout llRV;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Protected, so only a subclass that has already located the views can supply them;
   * _localFieldCount is passed to ViewDataBinding as the number of observed fields.
   */
  protected GeYanToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btCancel, TextView btSure, LinearLayout llRV, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btSure = btSure;
    this.llRV = llRV;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static GeYanToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes DataBindingUtil's default component, which is null unless one was set for the whole
    // app.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GeYanToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root is added to parent; with false, parent only supplies
    // layout params.
    return ViewDataBinding.<GeYanToolBinding>inflateInternal(inflater, R.layout.ge_yan_tool, parent, attachToParent, component);
  }

  @NonNull
  public static GeYanToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GeYanToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns a detached root with no parent layout params, and
    // the caller must add it to a hierarchy.
    return ViewDataBinding.<GeYanToolBinding>inflateInternal(inflater, R.layout.ge_yan_tool, null, false, component);
  }

  public static GeYanToolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GeYanToolBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated ge_yan_tool layout that still carries that layout's
    // tag.
    return (GeYanToolBinding)bind(component, view, R.layout.ge_yan_tool);
  }
}
