/*
 * Binds ActivityLesson's annotated fields and its back-button click. The constructor looks up each
 * view by id in the source view, which is the window's decor view in the one-argument form. It
 * writes each view into the target's fields and attaches a debouncing listener that calls onBack.
 * unbind reverses all of this and may run only once.
 */
package com.mimeza.goalcountdown.newStudy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimeza.goalcountdown.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class ActivityLesson_ViewBinding implements Unbinder {
  private ActivityLesson target;

  private View view7f0900aa;

  public ActivityLesson_ViewBinding(ActivityLesson target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityLesson_ViewBinding(final ActivityLesson target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
    // quoted text names the field in that error.
    target._videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field '_videoPlayer'", StandardGSYVideoPlayer.class);
    target._barrageView = Utils.findRequiredViewAsType(source, R.id.barrageView, "field '_barrageView'", BarrageView.class);
    target._title = Utils.findRequiredViewAsType(source, R.id.title, "field '_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btBack, "method 'onBack'");
    view7f0900aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    ActivityLesson target = this.target;
    // target is cleared on the first unbind, so a second call fails here instead of nulling fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._videoPlayer = null;
    target._barrageView = null;
    target._title = null;

    // Removing the listener drops the anonymous listener's hold on the activity through target.
    view7f0900aa.setOnClickListener(null);
    view7f0900aa = null;
  }
}
