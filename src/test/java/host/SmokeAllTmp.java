package host;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SmokeAllTmp {
    @Test
    @SuppressWarnings("unchecked")
    public void all() throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        ActivityInfo[] acts = pm.getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        String only = System.getProperty("only", "");
        for (ActivityInfo ai : acts) {
            if (!only.isEmpty() && !ai.name.contains(only)) continue;
            try {
                Host h = new Host();
                h.start((Class<? extends Activity>) Class.forName(ai.name));
                System.out.println("SMOKE OK " + ai.name);
            } catch (Throwable t) {
                Throwable c = t;
                while (c.getCause() != null) c = c.getCause();
                String where = "";
                for (StackTraceElement e : c.getStackTrace()) {
                    if (e.getClassName().startsWith("com.mimeza") || e.getClassName().startsWith("fast.com") || e.getClassName().startsWith("com.minelio")) { where = e.toString(); break; }
                }
                System.out.println("SMOKE FAIL " + ai.name + " :: " + c + " @ " + where);
            }
        }
    }
}
