/*
 * Connects a MyFragment instance to the views of its inflated layout. The constructor looks up
 * seven views and stores them in the fragment's fields. It then finds twenty clickable views and
 * routes each one's clicks to the fragment's single clickTab method. Each clickable view is also
 * kept in a field of this object, so that unbind can later detach its listener. Binding happens
 * once, in the constructor, and unbind may run only once afterwards; it clears both the fragment's
 * fields and the stored views.
 */
package com.mimeza.goalcountdown.my;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimeza.goalcountdown.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fast.com.mimeza.mygoal.widget.MyInfoHead;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the looked-up views. unbind sets this to null, which is how a second
   * unbind call is detected.
   */
  private MyFragment target;

  /**
   * Each View field of this kind holds one clickable view whose listener the constructor
   * installed, so that unbind can remove that listener. These fields stay non-null from
   * construction until unbind.
   */
  private View view7f09058d;

  private View view7f090598;

  private View view7f09059b;

  private View view7f090590;

  private View view7f090592;

  private View view7f09058f;

  private View view7f09059d;

  private View view7f09059e;

  private View view7f09058e;

  private View view7f090593;

  private View view7f09059c;

  private View view7f090594;

  private View view7f0905a8;

  private View view7f0905a2;

  private View view7f090599;

  private View view7f09058b;

  private View view7f090595;

  private View view7f09059a;

  private View view7f0901a3;

  private View view7f090591;

  /**
   * All lookups are required. If the layout lacks one of these ids, ButterKnife's Utils throws,
   * naming the field or method from the description string, and binding stops partway through.
   */
  public MyFragment_ViewBinding(MyFragment target, View source) {
    this.target = target;

    // Reused for each clickable view in turn. It is assigned, copied into that view's own field
    // and given a listener before the next lookup overwrites it.
    View view;
    // The AsType variant also casts the found view to the given class, so a view of the wrong type
    // fails here rather than later inside the fragment.
    target._headInfo = Utils.findRequiredViewAsType(source, R.id.headInfo, "field '_headInfo'", MyInfoHead.class);
    target._verCode = Utils.findRequiredViewAsType(source, R.id.verCode, "field '_verCode'", TextView.class);
    target._readInfoFeed = Utils.findRequiredViewAsType(source, R.id.readInfoFeed, "field '_readInfoFeed'", TextView.class);
    target._tvReadInfoFeed = Utils.findRequiredViewAsType(source, R.id.tvReadInfoFeed, "field '_tvReadInfoFeed'", TextView.class);
    // _cashNode and _headBar are bound as plain View, so no type check is made for them.
    target._cashNode = Utils.findRequiredView(source, R.id.cashNode, "field '_cashNode'");
    target._refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field '_refreshLayout'", SmartRefreshLayout.class);
    target._headBar = Utils.findRequiredView(source, R.id.headBar, "field '_headBar'");
    // Every clickable view shares one handler. clickTab has to tell the views apart by the clicked
    // view, which is passed through as v.
    view = Utils.findRequiredView(source, R.id.tabCash, "method 'clickTab'");
    view7f09058d = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that follows another too quickly, so
    // a rapid double tap reaches clickTab once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the fragment captured from the constructor argument, not the this.target field.
        target.clickTab(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tabMyGoal, "method 'clickTab'");
    view7f090598 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickTab(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tabPlan, "method 'clickTab'");
    view7f09059b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickTab(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tabGeYan, "method 'clickTab'");
    view7f090590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickTab(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tabGoalWatch, "method 'clickTab'");
    view7f090592 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickTab(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tabFeedback, "method 'clickTab'");
    view7f09058f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickTab(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tabQQ, "method 'clickTab'");
    view7f09059d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickTab(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tabShare, "method 'clickTab'");
    view7f09059e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickTab(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tabCheckUpdate, "method 'clickTab'");
    view7f09058e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickTab(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tabGoodTalk, "method 'clickTab'");
    view7f090593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickTab(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tabPrivate, "method 'clickTab'");
    view7f09059c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickTab(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tabHistory, "method 'clickTab'");
    view7f090594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickTab(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tabUserXY, "method 'clickTab'");
    view7f0905a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickTab(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tabTelC, "method 'clickTab'");
    view7f0905a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickTab(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tabMyPurcharse, "method 'clickTab'");
    view7f090599 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickTab(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tabBlack, "method 'clickTab'");
    view7f09058b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickTab(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tabHowToUse, "method 'clickTab'");
    view7f090595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickTab(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tabPersonScore, "method 'clickTab'");
    view7f09059a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickTab(v);
      }
    });
    // btnCash is routed to the same clickTab handler as the tab rows, even though it is not named
    // as a tab.
    view = Utils.findRequiredView(source, R.id.btnCash, "method 'clickTab'");
    view7f0901a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickTab(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tabGetPoint, "method 'clickTab'");
    view7f090591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickTab(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target into a local lets the method null the field first and still clear the
    // fragment's fields below. A second call finds null and throws IllegalStateException.
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the fragment's references to the layout's views.
    target._headInfo = null;
    target._verCode = null;
    target._readInfoFeed = null;
    target._tvReadInfoFeed = null;
    target._cashNode = null;
    target._refreshLayout = null;
    target._headBar = null;

    // Each stored view has its listener removed before its field is nulled. Removing the listener
    // also drops that listener's reference to the fragment.
    view7f09058d.setOnClickListener(null);
    view7f09058d = null;
    view7f090598.setOnClickListener(null);
    view7f090598 = null;
    view7f09059b.setOnClickListener(null);
    view7f09059b = null;
    view7f090590.setOnClickListener(null);
    view7f090590 = null;
    view7f090592.setOnClickListener(null);
    view7f090592 = null;
    view7f09058f.setOnClickListener(null);
    view7f09058f = null;
    view7f09059d.setOnClickListener(null);
    view7f09059d = null;
    view7f09059e.setOnClickListener(null);
    view7f09059e = null;
    view7f09058e.setOnClickListener(null);
    view7f09058e = null;
    view7f090593.setOnClickListener(null);
    view7f090593 = null;
    view7f09059c.setOnClickListener(null);
    view7f09059c = null;
    view7f090594.setOnClickListener(null);
    view7f090594 = null;
    view7f0905a8.setOnClickListener(null);
    view7f0905a8 = null;
    view7f0905a2.setOnClickListener(null);
    view7f0905a2 = null;
    view7f090599.setOnClickListener(null);
    view7f090599 = null;
    view7f09058b.setOnClickListener(null);
    view7f09058b = null;
    view7f090595.setOnClickListener(null);
    view7f090595 = null;
    view7f09059a.setOnClickListener(null);
    view7f09059a = null;
    view7f0901a3.setOnClickListener(null);
    view7f0901a3 = null;
    view7f090591.setOnClickListener(null);
    view7f090591 = null;
  }
}
