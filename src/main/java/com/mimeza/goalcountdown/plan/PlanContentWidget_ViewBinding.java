/*
 * Connects PlanContentWidget to its inflated views. It looks up each bound id in the source view,
 * assigns the widget's view fields and attaches debounced click listeners that call onEdit,
 * onClickTitle and share. unbind reverses this by nulling those fields and removing the listeners,
 * and it can run only once.
 */
package com.mimeza.goalcountdown.plan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimeza.goalcountdown.R;

public class PlanContentWidget_ViewBinding implements Unbinder {
  private PlanContentWidget target;

  private View titleClickView;
  private View btTitleView;
  private View btShareView;

  public PlanContentWidget_ViewBinding(PlanContentWidget target) {
    // The widget is itself the root it inflated into, so it is also the view that is searched.
    this(target, target);
  }

  public PlanContentWidget_ViewBinding(final PlanContentWidget target, View source) {
    this.target = target;

    View view;
    // The title view is both a bound field and a click target, so it is looked up once and used
    // for both.
    view = Utils.findRequiredView(source, R.id.title, "field '_title' and method 'onEdit'");
    target._title = Utils.castView(view, R.id.title, "field '_title'", TextView.class);
    titleClickView = view;
    // Debouncing listeners drop rapid repeat taps, so one tap does not trigger the same action
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEdit();
      }
    });
    target._titleChosePic = Utils.findRequiredView(source, R.id.levelChose, "field '_titleChosePic'");
    target._repeatFlag = Utils.findRequiredViewAsType(source, R.id.repeatFlag, "field '_repeatFlag'", ImageView.class);
    target._upNode = Utils.findRequiredView(source, R.id.upNode, "field '_upNode'");
    target._downNode = Utils.findRequiredView(source, R.id.downNode, "field '_downNode'");
    target._contentList = Utils.findRequiredViewAsType(source, R.id.contentList, "field '_contentList'", LinearLayout.class);
    // btTitle and btShare are not fields of the widget; only these stored views keep them, so
    // unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.btTitle, "method 'onClickTitle'");
    btTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTitle();
      }
    });
    view = Utils.findRequiredView(source, R.id.btShare, "method 'share'");
    btShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
  }

  @Override
  public void unbind() {
    PlanContentWidget target = this.target;
    // A second call throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._title = null;
    target._titleChosePic = null;
    target._repeatFlag = null;
    target._upNode = null;
    target._downNode = null;
    target._contentList = null;

    titleClickView.setOnClickListener(null);
    titleClickView = null;
    btTitleView.setOnClickListener(null);
    btTitleView = null;
    btShareView.setOnClickListener(null);
    btShareView = null;
  }
}
