/*
 * Connects HomeMottoShareActivity to its layout: it finds the six fields' views and routes the
 * eight clickable views to onViewClicked. The constructor looks up each required view under a
 * source view, assigns the activity's fields and attaches debounced click listeners. It also keeps
 * each clicked view so unbind() can remove those listeners. unbind() clears the activity's fields
 * and the listeners, and it may be called only once.
 */
package com.mimeza.goalcountdown.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimeza.goalcountdown.R;

/**
 * Holds the target activity until unbind(). A null target marks the bindings as already cleared.
 */
public class HomeMottoShareActivity_ViewBinding implements Unbinder {
  private HomeMottoShareActivity target;

  /**
   * Kept only so unbind() can reach these views again and remove their click listeners.
   */
  private View bgView;
  private View btBackView;
  private View btRightView;
  private View btShareType1View;
  private View btShareType2View;
  private View btShareType3View;
  private View btShareType4View;
  private View btDownLoadView;

  @UiThread
  public HomeMottoShareActivity_ViewBinding(HomeMottoShareActivity target) {
    // With only the activity given, the window's decor view is used as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeMottoShareActivity_ViewBinding(final HomeMottoShareActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is missing. bg is both an
    // ImageView field and a click target, so it is looked up once and used for both.
    view = Utils.findRequiredView(source, R.id.bg, "field 'bg' and method 'onViewClicked'");
    target.bg = Utils.castView(view, R.id.bg, "field 'bg'", ImageView.class);
    bgView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread has
    // handled the current one, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views carry no click handler, so they are only found, cast and stored in the
    // activity's fields.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.shareNode = Utils.findRequiredViewAsType(source, R.id.shareNode, "field 'shareNode'", RelativeLayout.class);
    target.unshareNode = Utils.findRequiredViewAsType(source, R.id.unshareNode, "field 'unshareNode'", LinearLayout.class);
    target.shareAll = Utils.findRequiredViewAsType(source, R.id.shareAll, "field 'shareAll'", LinearLayout.class);
    // Clickable views without a field are kept only in this class, for unbind().
    view = Utils.findRequiredView(source, R.id.btBack, "method 'onViewClicked'");
    btBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btRight, "method 'onViewClicked'");
    btRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btShareType1, "method 'onViewClicked'");
    btShareType1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btShareType2, "method 'onViewClicked'");
    btShareType2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btShareType3, "method 'onViewClicked'");
    btShareType3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btShareType4, "method 'onViewClicked'");
    btShareType4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btDownLoad, "method 'onViewClicked'");
    btDownLoadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeMottoShareActivity target = this.target;
    // A second call throws instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the instance reads as unbound from here on.
    this.target = null;

    target.bg = null;
    target.content = null;
    target.name = null;
    target.shareNode = null;
    target.unshareNode = null;
    target.shareAll = null;

    // Removing each listener before dropping the reference stops the views from calling
    // onViewClicked on an activity that has been unbound.
    bgView.setOnClickListener(null);
    bgView = null;
    btBackView.setOnClickListener(null);
    btBackView = null;
    btRightView.setOnClickListener(null);
    btRightView = null;
    btShareType1View.setOnClickListener(null);
    btShareType1View = null;
    btShareType2View.setOnClickListener(null);
    btShareType2View = null;
    btShareType3View.setOnClickListener(null);
    btShareType3View = null;
    btShareType4View.setOnClickListener(null);
    btShareType4View = null;
    btDownLoadView.setOnClickListener(null);
    btDownLoadView = null;
  }
}
