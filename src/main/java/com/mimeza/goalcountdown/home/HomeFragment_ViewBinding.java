/*
 * Wires HomeFragment's views and click handlers from its inflated layout, and later undoes the
 * wiring. The constructor looks up each field by id, checks the type where one is given, and
 * throws if any required view is missing. Five buttons get debouncing listeners that call the
 * fragment's handlers, and their views are kept in fields so unbind can detach them. unbind must
 * follow the constructor exactly once: it nulls every bound field, clears each stored listener and
 * throws if called again.
 */
package com.mimeza.goalcountdown.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minelio.fast.textviewWave.TitanicTextView;
import com.mimeza.goalcountdown.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fast.com.mimeza.mygoal.widget.CustomVideoView;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * These views hold click listeners and are kept only so unbind can remove them.
   */
  private View btShareClickView;

  private View btToOldClickView;

  private View btLeftClickView;

  private View btRightClickView;

  private View btMainCountDownClickView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: the found view is stored in its field and given its listener
    // before the next lookup replaces it.
    View view;
    target._recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field '_recyclerView'", RecyclerView.class);
    target._refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field '_refreshLayout'", SmartRefreshLayout.class);
    target._shareNode = Utils.findRequiredView(source, R.id.shareNode, "field '_shareNode'");
    target._textMotto = Utils.findRequiredViewAsType(source, R.id.textMotto, "field '_textMotto'", TextView.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.cvVideo, "field 'videoView'", CustomVideoView.class);
    target._textBg = Utils.findRequiredViewAsType(source, R.id.textBg, "field '_textBg'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    // btShare is both a bound field and a click target, so it is found once, cast to
    // RelativeLayout with a type check, and then given a listener.
    view = Utils.findRequiredView(source, R.id.btShare, "field '_btShare' and method 'onClickShare'");
    target._btShare = Utils.castView(view, R.id.btShare, "field '_btShare'", RelativeLayout.class);
    btShareClickView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a quick double tap calls onClickShare once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShare();
      }
    });
    target.mainBg = Utils.findRequiredViewAsType(source, R.id.mainBg, "field 'mainBg'", ImageView.class);
    target._textEndTime = Utils.findRequiredViewAsType(source, R.id.textEndTime, "field '_textEndTime'", TextView.class);
    target._textLeftDay = Utils.findRequiredViewAsType(source, R.id.textLeftDay, "field '_textLeftDay'", TitanicTextView.class);
    target.textErae = Utils.findRequiredViewAsType(source, R.id.text_erae, "field 'textErae'", TextView.class);
    target._textLeftHour = Utils.findRequiredViewAsType(source, R.id.textLeftHour, "field '_textLeftHour'", TextView.class);
    target._mainCountDownText = Utils.findRequiredViewAsType(source, R.id.mainCountDownText, "field '_mainCountDownText'", TextView.class);
    target._createTip = Utils.findRequiredViewAsType(source, R.id.createTip, "field '_createTip'", RelativeLayout.class);
    target.closeList = Utils.findRequiredViewAsType(source, R.id.closeList, "field 'closeList'", RelativeLayout.class);
    target.openList = Utils.findRequiredViewAsType(source, R.id.openList, "field 'openList'", LinearLayout.class);
    target._countDownClass = Utils.findRequiredViewAsType(source, R.id.countDownClass, "field '_countDownClass'", RelativeLayout.class);
    // btToOld, btLeft, btRight and btMainCountDown are not fields of the fragment; they are looked
    // up only to attach handlers.
    view = Utils.findRequiredView(source, R.id.btToOld, "method 'onToOld'");
    btToOldClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToOld();
      }
    });
    view = Utils.findRequiredView(source, R.id.btLeft, "method 'onClickLeft'");
    btLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLeft();
      }
    });
    view = Utils.findRequiredView(source, R.id.btRight, "method 'onClickRight'");
    btRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other handlers, onClickRight receives the clicked view.
        target.onClickRight(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btMainCountDown, "method 'onClickMainCountDown'");
    btMainCountDownClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMainCountDown();
      }
    });
  }

  /**
   * Nulling the fields drops the fragment's references to its views, and removing the listeners
   * drops the views' references back to the fragment.
   */
  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._recyclerView = null;
    target._refreshLayout = null;
    target._shareNode = null;
    target._textMotto = null;
    target.videoView = null;
    target._textBg = null;
    target.time = null;
    target._btShare = null;
    target.mainBg = null;
    target._textEndTime = null;
    target._textLeftDay = null;
    target.textErae = null;
    target._textLeftHour = null;
    target._mainCountDownText = null;
    target._createTip = null;
    target.closeList = null;
    target.openList = null;
    target._countDownClass = null;

    // All five stored click views are non-null here, since a finished constructor set each of
    // them.
    btShareClickView.setOnClickListener(null);
    btShareClickView = null;
    btToOldClickView.setOnClickListener(null);
    btToOldClickView = null;
    btLeftClickView.setOnClickListener(null);
    btLeftClickView = null;
    btRightClickView.setOnClickListener(null);
    btRightClickView = null;
    btMainCountDownClickView.setOnClickListener(null);
    btMainCountDownClickView = null;
  }
}
