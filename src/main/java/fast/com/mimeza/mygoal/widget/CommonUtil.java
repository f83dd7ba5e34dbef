/*
 * Switches an activity's status bar between hidden and shown by setting or clearing both the
 * window's fullscreen flag and the decor view's fullscreen UI flag. Each method undoes the other
 * and leaves the other UI visibility bits as they were.
 */
package fast.com.mimeza.mygoal.widget;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

public class CommonUtil {

    /**
     * Hides the status bar, so a screen recording shows only the activity's content.
     */
    public static void setFullScreen(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        View decorView = activity.getWindow().getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    public static void cancelFullScreen(Activity activity) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        View decorView = activity.getWindow().getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_FULLSCREEN);
    }
}
