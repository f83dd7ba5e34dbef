/*
 * Connects a NewGoalActivity's views to its fields and click handlers, and undoes those
 * connections on unbind. The constructor looks up each view by id under the given root and assigns
 * it to the activity's fields. For each clickable view it also keeps a private reference, so
 * unbind can later detach the listener. After construction, unbind may run once; a second call
 * throws because target has already been cleared.
 */
package com.mimeza.goalcountdown.goal;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimeza.goalcountdown.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class NewGoalActivity_ViewBinding implements Unbinder {
  private NewGoalActivity target;

  /**
   * These private view references exist only so unbind can remove the click listeners; btRightView
   * has no matching field on the activity.
   */
  private View btStartView;

  private View type1View;

  private View type2View;

  private View type3View;

  private View btRightView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set,
   * or the required lookups fail.
   */
  public NewGoalActivity_ViewBinding(NewGoalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewGoalActivity_ViewBinding(final NewGoalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException that carries the quoted description when
    // the id is absent, so every id bound here must exist in the layout.
    view = Utils.findRequiredView(source, R.id.btStart, "field '_btStart' and method 'onClickStart'");
    target._btStart = view;
    btStartView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been dispatched,
    // which prevents double taps from running onClickStart twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStart();
      }
    });
    target.btLeft = Utils.findRequiredView(source, R.id.btLeft, "field 'btLeft'");
    target._recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field '_recyclerView'", RecyclerView.class);
    target._recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field '_recyclerView1'", RecyclerView.class);
    target._recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field '_recyclerView2'", RecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.tab1, "field 'type1' and method 'clickType1'");
    // The tab view is cast to TextView for the field, while the uncast view keeps the listener;
    // castView fails if the layout's view is not a TextView.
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
    // btRight is bound only for its click; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.btRight, "method 'onRight'");
    btRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRight();
      }
    });
  }

  @Override
  public void unbind() {
    // Reading and then clearing target first makes a repeated unbind fail fast instead of clearing
    // fields twice.
    NewGoalActivity target = this.target;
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

    // Detaching each listener removes the anonymous listeners, which hold a reference to the
    // activity, from views that may outlive the binding.
    btStartView.setOnClickListener(null);
    btStartView = null;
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
