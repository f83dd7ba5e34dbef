/*
 * Connects MyModifyInfoActivity's annotated fields and click handler to its layout, in the
 * ButterKnife binding style. The constructor looks up each required view and casts it into the
 * target's field. For every clickable id it keeps the view in a private field and attaches a
 * debouncing listener that forwards to onViewClicked. unbind reverses this: it clears the target's
 * fields, detaches each listener and drops the stored views, and it may be called only once.
 */
package com.mimeza.goalcountdown.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimeza.goalcountdown.R;

public class MyModifyInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private MyModifyInfoActivity target;

  /**
   * Each of these view fields keeps one clickable view only so that unbind can remove its
   * listener.
   */
  private View view7f0800dd;

  private View view7f080262;

  private View view7f08030a;

  private View view7f080050;

  private View view7f08004e;

  private View view7f0800e5;

  private View view7f0800b9;

  private View view7f080059;

  private View view7f0800f6;

  private View view7f08001a;

  /**
   * Activity entry point: binds against the window's decor view so every id in the content layout
   * can be reached.
   */
  public MyModifyInfoActivity_ViewBinding(MyModifyInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView and findRequiredViewAsType throw when an id is missing from source, naming
   * the field or method in the message. A layout that drops an id therefore fails here rather than
   * later with a null field.
   */
  public MyModifyInfoActivity_ViewBinding(final MyModifyInfoActivity target, View source) {
    this.target = target;

    View view;
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
    target.nick = Utils.findRequiredViewAsType(source, R.id.nick, "field 'nick'", TextView.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btLoginOut, "field 'btLoginOut' and method 'onViewClicked'");
    target.btLoginOut = Utils.castView(view, R.id.btLoginOut, "field 'btLoginOut'", TextView.class);
    view7f0800dd = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a fast double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btSure, "field 'btSure' and method 'onViewClicked'");
    target.btSure = Utils.castView(view, R.id.btSure, "field 'btSure'", TextView.class);
    view7f080262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btnChangeTel = Utils.findRequiredViewAsType(source, R.id.btnChangeTel, "field 'btnChangeTel'", TextView.class);
    target.age = Utils.findRequiredViewAsType(source, R.id.age, "field 'age'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btRight, "field 'btRight' and method 'onViewClicked'");
    target.btRight = Utils.castView(view, R.id.btRight, "field 'btRight'", RelativeLayout.class);
    view7f08030a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btClose, btHead, btNick, btSex, btLocation, btAge and tel have no field in the activity;
    // only their listener is set and the view kept.
    view = Utils.findRequiredView(source, R.id.btClose, "method 'onViewClicked'");
    view7f080050 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btHead, "method 'onViewClicked'");
    view7f08004e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btNick, "method 'onViewClicked'");
    view7f0800e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btSex, "method 'onViewClicked'");
    view7f0800b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btLocation, "method 'onViewClicked'");
    view7f080059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btAge, "method 'onViewClicked'");
    view7f0800f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tel, "method 'onViewClicked'");
    view7f08001a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyModifyInfoActivity target = this.target;
    // A second call throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.nick = null;
    target.sex = null;
    target.location = null;
    target.btLoginOut = null;
    target.btSure = null;
    target.btnChangeTel = null;
    target.age = null;
    target.btRight = null;

    // Detaching each listener removes the reference from the view back to the activity before the
    // stored view is dropped.
    view7f0800dd.setOnClickListener(null);
    view7f0800dd = null;
    view7f080262.setOnClickListener(null);
    view7f080262 = null;
    view7f08030a.setOnClickListener(null);
    view7f08030a = null;
    view7f080050.setOnClickListener(null);
    view7f080050 = null;
    view7f08004e.setOnClickListener(null);
    view7f08004e = null;
    view7f0800e5.setOnClickListener(null);
    view7f0800e5 = null;
    view7f0800b9.setOnClickListener(null);
    view7f0800b9 = null;
    view7f080059.setOnClickListener(null);
    view7f080059 = null;
    view7f0800f6.setOnClickListener(null);
    view7f0800f6 = null;
    view7f08001a.setOnClickListener(null);
    view7f08001a = null;
  }
}
