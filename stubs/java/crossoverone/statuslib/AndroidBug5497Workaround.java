// Stand-in for StatusLib's AndroidBug5497Workaround: with the layout drawn under the status bar,
// adjustResize no longer shrinks the content for the soft keyboard, so this fits the content view's
// height to the visible part of the window whenever that changes.
package crossoverone.statuslib;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public class AndroidBug5497Workaround {
    private final ViewGroup content;
    private int usableHeight;

    private AndroidBug5497Workaround(Activity activity) {
        content = activity.findViewById(android.R.id.content);
        content.getViewTreeObserver().addOnGlobalLayoutListener(this::fit);
    }

    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private void fit() {
        View child = content.getChildAt(0);
        Rect visible = new Rect();
        content.getWindowVisibleDisplayFrame(visible);
        if (child == null || visible.bottom == usableHeight) {
            return;
        }
        usableHeight = visible.bottom;
        int fullHeight = content.getRootView().getHeight();
        // More than a quarter hidden means the keyboard is up.
        child.getLayoutParams().height = fullHeight - usableHeight > fullHeight / 4 ? usableHeight : ViewGroup.LayoutParams.MATCH_PARENT;
        child.requestLayout();
    }
}
