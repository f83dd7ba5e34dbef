/*
 * Binds the purchase screen's views from a root view into fields of ActivityStudyCenterBuy and
 * sends clicks on four of them to onBuyTools, onLearn, onBuy and onBack. Each required lookup
 * fails when its id is missing, so the target's layout must be in place before construction. Views
 * with a listener are also kept here so unbind can detach them; unbind then clears every bound
 * field and may run only once.
 */
package com.mimeza.goalcountdown.newStudy;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimeza.goalcountdown.R;
import com.gongwen.marqueen.SimpleMarqueeView;

public class ActivityStudyCenterBuy_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null marks the binding as released.
   */
  private ActivityStudyCenterBuy target;

  /**
   * Kept only so unbind can remove this listener; the same holds for the three view fields below.
   */
  private View rlType3View;

  private View btLearnView;

  private View btBuyView;

  private View btBackView;

  /**
   * Searches from the window's decor view, so the activity's content must already be set.
   */
  public ActivityStudyCenterBuy_ViewBinding(ActivityStudyCenterBuy target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityStudyCenterBuy_ViewBinding(final ActivityStudyCenterBuy target, View source) {
    this.target = target;

    View view;
    target._title = Utils.findRequiredViewAsType(source, R.id.title, "field '_title'", TextView.class);
    target._buyer = Utils.findRequiredViewAsType(source, R.id.buyer, "field '_buyer'", SimpleMarqueeView.class);
    target._lessonTitle = Utils.findRequiredViewAsType(source, R.id.lessonTitle, "field '_lessonTitle'", TextView.class);
    target._lessonTip = Utils.findRequiredViewAsType(source, R.id.lessonTip, "field '_lessonTip'", TextView.class);
    target._buyNum = Utils.findRequiredViewAsType(source, R.id.buyNum, "field '_buyNum'", TextView.class);
    target._lessonIntroduce = Utils.findRequiredViewAsType(source, R.id.lessonIntroduce, "field '_lessonIntroduce'", TextView.class);
    target._jieSaoTitle = Utils.findRequiredViewAsType(source, R.id.jieSaoTitle, "field '_jieSaoTitle'", TextView.class);
    target._unBuyNode = Utils.findRequiredView(source, R.id.unBuyNode, "field '_unBuyNode'");
    target._price = Utils.findRequiredViewAsType(source, R.id.price, "field '_price'", TextView.class);
    target._priceType3 = Utils.findRequiredViewAsType(source, R.id.priceType3, "field '_priceType3'", TextView.class);
    target._rlType2 = Utils.findRequiredViewAsType(source, R.id.rlType2, "field '_rlType2'", RelativeLayout.class);
    // Looked up once and then cast because the view serves both as a field and as a click source;
    // the description names both uses for the error report.
    view = Utils.findRequiredView(source, R.id.rlType3, "field '_rlType3' and method 'onBuyTools'");
    target._rlType3 = Utils.castView(view, R.id.rlType3, "field '_rlType3'", RelativeLayout.class);
    rlType3View = view;
    // The debouncing listener drops a click that arrives before the previous one has been released
    // on the main thread, so a quick double tap calls onBuyTools once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBuyTools();
      }
    });
    target._needPoint = Utils.findRequiredViewAsType(source, R.id.needPoint, "field '_needPoint'", TextView.class);
    target._btBuyByVip = Utils.findRequiredView(source, R.id.btBuyByVip, "field '_btBuyByVip'");
    view = Utils.findRequiredView(source, R.id.btLearn, "field '_btLearn' and method 'onLearn'");
    target._btLearn = Utils.castView(view, R.id.btLearn, "field '_btLearn'", TextView.class);
    btLearnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLearn();
      }
    });
    target._webView = Utils.findRequiredViewAsType(source, R.id.webView, "field '_webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.btBuy, "field '_btBuy' and method 'onBuy'");
    // Unlike the other clickable views, no cast is applied, so the field receives the plain View.
    target._btBuy = view;
    btBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBuy();
      }
    });
    // btBack has no target field, only a handler, so unbind clears nothing on the target for it.
    view = Utils.findRequiredView(source, R.id.btBack, "method 'onBack'");
    btBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    ActivityStudyCenterBuy target = this.target;
    // A second call fails here rather than calling setOnClickListener on views already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._title = null;
    target._buyer = null;
    target._lessonTitle = null;
    target._lessonTip = null;
    target._buyNum = null;
    target._lessonIntroduce = null;
    target._jieSaoTitle = null;
    target._unBuyNode = null;
    target._price = null;
    target._priceType3 = null;
    target._rlType2 = null;
    target._rlType3 = null;
    target._needPoint = null;
    target._btBuyByVip = null;
    target._btLearn = null;
    target._webView = null;
    target._btBuy = null;

    // The listeners capture the target, so removing them stops the views from referencing it.
    rlType3View.setOnClickListener(null);
    rlType3View = null;
    btLearnView.setOnClickListener(null);
    btLearnView = null;
    btBuyView.setOnClickListener(null);
    btBuyView = null;
    btBackView.setOnClickListener(null);
    btBackView = null;
  }
}
