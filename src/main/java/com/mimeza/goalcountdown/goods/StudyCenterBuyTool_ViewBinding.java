/*
 * Wires a StudyCenterBuyTool to the child views it needs and to its click handlers, then undoes
 * that wiring on unbind. The two-argument constructor looks up each view by resource id under a
 * source view and stores it in a target field. For four buttons it also attaches a listener that
 * calls dec, add, buy or sure on the target. Those four views are kept here as well, so unbind can
 * detach their listeners after it has nulled every target field. unbind works once per binding,
 * and a second call throws.
 */
package com.mimeza.goalcountdown.goods;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimeza.goalcountdown.R;

import fast.com.mimeza.mygoal.tags.TagFlowLayout;

public class StudyCenterBuyTool_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private StudyCenterBuyTool target;

  /**
   * view7f0900a4, view7f09010b, view7f090186 and view7f0900b0 keep the add, dec, sure and buy
   * buttons, so unbind can remove their listeners without looking them up again.
   */
  private View view7f0900a4;

  private View view7f09010b;

  private View view7f090186;

  private View view7f0900b0;

  @UiThread
  public StudyCenterBuyTool_ViewBinding(StudyCenterBuyTool target) {
    // Passing target as the source compiles only because StudyCenterBuyTool is a View, so its own
    // view tree is searched for every id.
    this(target, target);
  }

  @UiThread
  public StudyCenterBuyTool_ViewBinding(final StudyCenterBuyTool target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, with a message naming the quoted field, when the id is absent,
    // so the layout must contain every id bound here.
    target._buyNode = Utils.findRequiredView(source, R.id.buyNode, "field '_buyNode'");
    target._buyNum = Utils.findRequiredViewAsType(source, R.id.buyNum, "field '_buyNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btDec, "field '_btDec' and method 'dec'");
    target._btDec = view;
    view7f09010b = view;
    // DebouncingOnClickListener forwards a tap to doClick but drops further taps that arrive
    // before it re-enables, so a quick double tap does not call dec twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dec();
      }
    });
    view = Utils.findRequiredView(source, R.id.btAdd, "field '_btAdd' and method 'add'");
    target._btAdd = view;
    view7f0900a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add();
      }
    });
    target._name = Utils.findRequiredViewAsType(source, R.id.name, "field '_name'", EditText.class);
    target._tel = Utils.findRequiredViewAsType(source, R.id.tel, "field '_tel'", EditText.class);
    target._address = Utils.findRequiredViewAsType(source, R.id.address, "field '_address'", EditText.class);
    target._moreInfo = Utils.findRequiredViewAsType(source, R.id.moreInfo, "field '_moreInfo'", EditText.class);
    target._dhlNode = Utils.findRequiredView(source, R.id.dhlNode, "field '_dhlNode'");
    target._dhl = Utils.findRequiredViewAsType(source, R.id.dhl, "field '_dhl'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btBuy, "field '_btBuy' and method 'buy'");
    target._btBuy = view;
    view7f0900b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buy();
      }
    });
    target._goodSelect = Utils.findRequiredViewAsType(source, R.id.goodSelect, "field '_goodSelect'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btSure, "field '_btSure' and method 'sure'");
    target._btSure = view;
    view7f090186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sure();
      }
    });
    target.id_flowlayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'id_flowlayout'", TagFlowLayout.class);
    target.cbDiKou = Utils.findRequiredViewAsType(source, R.id.cbDiKou, "field 'cbDiKou'", CheckBox.class);
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.ivGoods, "field 'ivGoods'", ImageView.class);
    target.selectNow = Utils.findRequiredViewAsType(source, R.id.selectNow, "field 'selectNow'", TextView.class);
    // The field name oldPrice differs from the id tvYuanJia it is bound to.
    target.oldPrice = Utils.findRequiredViewAsType(source, R.id.tvYuanJia, "field 'oldPrice'", TextView.class);
    target.tvKuCun = Utils.findRequiredViewAsType(source, R.id.tvKuCun, "field 'tvKuCun'", TextView.class);
    target.priseNow = Utils.findRequiredViewAsType(source, R.id.priseNow, "field 'priseNow'", TextView.class);
    target.tvDiKou = Utils.findRequiredViewAsType(source, R.id.tvDiKou, "field 'tvDiKou'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyCenterBuyTool target = this.target;
    // Guards against a second unbind, since target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._buyNode = null;
    target._buyNum = null;
    target._btDec = null;
    target._btAdd = null;
    target._name = null;
    target._tel = null;
    target._address = null;
    target._moreInfo = null;
    target._dhlNode = null;
    target._dhl = null;
    target._btBuy = null;
    target._goodSelect = null;
    target._btSure = null;
    target.id_flowlayout = null;
    target.cbDiKou = null;
    target.ivGoods = null;
    target.selectNow = null;
    target.oldPrice = null;
    target.tvKuCun = null;
    target.priseNow = null;
    target.tvDiKou = null;

    // Detaching the listeners lets each button drop its anonymous listener, and each of those
    // listeners holds target.
    view7f09010b.setOnClickListener(null);
    view7f09010b = null;
    view7f0900a4.setOnClickListener(null);
    view7f0900a4 = null;
    view7f0900b0.setOnClickListener(null);
    view7f0900b0 = null;
    view7f090186.setOnClickListener(null);
    view7f090186 = null;
  }
}
