/*
 * Declares typed view fields for the web_activity layout, along with the static ways to create or
 * attach such a binding. The views include a WebView, an EditText, several RelativeLayout buttons,
 * linear rows, text views and a plain View. The constructor only stores the views a subclass
 * passes in. The inflate and bind overloads without a component delegate, with DataBindingUtil's
 * default component, to deprecated overloads that inflate or look up R.layout.web_activity.
 */
package com.mimeza.goalcountdown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mimeza.goalcountdown.R;

public abstract class WebActivityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btBack;

  @NonNull
  public final TextView btClose;

  @NonNull
  public final RelativeLayout btLike;

  @NonNull
  public final RelativeLayout btRight;

  @NonNull
  public final TextView btSend;

  @NonNull
  public final RelativeLayout btShare;

  @NonNull
  public final EditText content;

  @NonNull
  public final RelativeLayout head;

  @NonNull
  public final RelativeLayout headBar;

  /**
   * headLine is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View headLine;

  @NonNull
  public final LinearLayout inputNode;

  @NonNull
  public final LinearLayout llPurchase;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView setGoal;

  @NonNull
  public final LinearLayout talkNode;

  @NonNull
  public final TextView title;

  @NonNull
  public final WebView webView;

  @NonNull
  public final TextView write;

  /**
   * Arguments must come in the same order as the fields. Several share a type, so a swap would
   * still compile but would wire the wrong view.
   */
  protected WebActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btBack, TextView btClose, RelativeLayout btLike, RelativeLayout btRight,
      TextView btSend, RelativeLayout btShare, EditText content, RelativeLayout head,
      RelativeLayout headBar, View headLine, LinearLayout inputNode, LinearLayout llPurchase,
      TextView price, TextView setGoal, LinearLayout talkNode, TextView title, WebView webView,
      TextView write) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.btClose = btClose;
    this.btLike = btLike;
    this.btRight = btRight;
    this.btSend = btSend;
    this.btShare = btShare;
    this.content = content;
    this.head = head;
    this.headBar = headBar;
    this.headLine = headLine;
    this.inputNode = inputNode;
    this.llPurchase = llPurchase;
    this.price = price;
    this.setGoal = setGoal;
    this.talkNode = talkNode;
    this.title = title;
    this.webView = webView;
    this.write = write;
  }

  @NonNull
  public static WebActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must place the returned root in its hierarchy,
    // for example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates web_activity with no parent view group and returns its binding typed as
    // WebActivityBinding.
    return ViewDataBinding.<WebActivityBinding>inflateInternal(inflater, R.layout.web_activity, null, false, bindingComponent);
  }

  @NonNull
  public static WebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies the root's layout params, and attachToRoot decides whether the root is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<WebActivityBinding>inflateInternal(inflater, R.layout.web_activity, root, attachToRoot, bindingComponent);
  }

  public static WebActivityBinding bind(@NonNull View view) {
    // Meant for a view already inflated from web_activity; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Looks up the binding for the view by the web_activity layout id and casts it to this type.
    return (WebActivityBinding)bind(bindingComponent, view, R.layout.web_activity);
  }
}
