/*
 * Connects a NewGoalFragment to views found under a root view: the constructor looks up each
 * required view by id, stores it in the fragment's fields, and wires the start, left, right and
 * three tab views to click methods on the fragment. It keeps its own reference to each clickable
 * view so that unbind can detach those listeners later. unbind must run once, after the
 * constructor; it nulls the fragment's view fields and the listeners, and a second call throws
 * IllegalStateException.
 */
package com.mimeza.goalcountdown.teamGoal;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimeza.goalcountdown.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class NewGoalFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here is how a repeated unbind is detected.
   */
  private NewGoalFragment target;

  /**
   * These six views are held only so unbind can clear their click listeners; btRightView has no
   * matching fragment field because only its click method is bound.
   */
  private View btStartView;

  private View btLeftView;

  private View type1View;

  private View type2View;

  private View type3View;

  private View btRightView;

  /**
   * Each lookup throws if the id is missing from source, using the quoted text in the error, so a
   * layout lacking any of these views fails here rather than leaving a null field.
   */
  @UiThread
  public NewGoalFragment_ViewBinding(final NewGoalFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btStart, "field '_btStart' and method 'onClickStart'");
    target._btStart = view;
    btStartView = view;
    // The debouncing listener ignores taps that arrive before the main thread has run again after
    // the previous one, so a double tap does not call onClickStart twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStart();
      }
    });
    view = Utils.findRequiredView(source, R.id.btLeft, "field 'btLeft' and method 'onLeft'");
    target.btLeft = view;
    btLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLeft();
      }
    });
    target._recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field '_recyclerView'", RecyclerView.class);
    target._recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field '_recyclerView1'", RecyclerView.class);
    target._recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field '_recyclerView2'", RecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.tab1, "field 'type1' and method 'clickType1'");
    // The found view is also cast to TextView, which throws if the layout uses another widget
    // type; the untyped copy is kept for the listener cleanup.
    target.type1 = Utils.castView(view, R.id.tab1, "field 'type1'", TextView.class);
    type1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickType1();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab2, "field 'type2' and method 'clickType2'");
    target.type2 = Utils.castView(view, R.id.tab2, "field 'type2'", TextView.class);
    type2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickType2();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab3, "field 'type3' and method 'clickType3'");
    target.type3 = Utils.castView(view, R.id.tab3, "field 'type3'", TextView.class);
    type3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickType3();
      }
    });
    target._refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field '_refreshLayout'", SmartRefreshLayout.class);
    target._refreshLayout1 = Utils.findRequiredViewAsType(source, R.id.refreshLayout1, "field '_refreshLayout1'", SmartRefreshLayout.class);
    target._refreshLayout2 = Utils.findRequiredViewAsType(source, R.id.refreshLayout2, "field '_refreshLayout2'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btRight, "method 'onRight'");
    btRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRight();
      }
    });
  }

  /**
   * Clears the fragment's fields first and then the stored views' listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewGoalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._btStart = null;
    target.btLeft = null;
    target._recyclerView = null;
    target._recyclerView1 = null;
    target._recyclerView2 = null;
    target.banner = null;
    target.type1 = null;
    target.type2 = null;
    target.type3 = null;
    target._refreshLayout = null;
    target._refreshLayout1 = null;
    target._refreshLayout2 = null;

    // Each listener holds the fragment, so clearing it stops the views from referencing the
    // fragment.
    btStartView.setOnClickListener(null);
    btStartView = null;
    btLeftView.setOnClickListener(null);
    btLeftView = null;
    type1View.setOnClickListener(null);
    type1View = null;
    type2View.setOnClickListener(null);
    type2View = null;
    type3View.setOnClickListener(null);
    type3View = null;
    btRightView.setOnClickListener(null);
    btRightView = null;
  }
}
