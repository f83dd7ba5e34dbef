/*
 * Binds a HolderItem to its item view. The constructor looks up the content TextView and the
 * show-URL button, and wires a debounced click on the button to the holder's show(). unbind()
 * clears these references and can run only once per binding.
 */
package com.mimeza.goalcountdown.goal;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimeza.goalcountdown.R;

public class GoalHowToUseAdapter$HolderItem_ViewBinding implements Unbinder {
  private GoalHowToUseAdapter.HolderItem target;

  private View btShowUrlView;

  public GoalHowToUseAdapter$HolderItem_ViewBinding(GoalHowToUseAdapter.HolderItem target,
      View source) {
    this.target = target;

    View view;
    target._content = Utils.findRequiredViewAsType(source, R.id.content, "field '_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btShowUrl, "method 'show'");
    btShowUrlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.show();
      }
    });
  }

  @Override
  public void unbind() {
    GoalHowToUseAdapter.HolderItem target = this.target;
    // The first unbind nulls target, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._content = null;

    // Removing the listener drops the anonymous listener's captured reference to the holder.
    btShowUrlView.setOnClickListener(null);
    btShowUrlView = null;
  }
}
