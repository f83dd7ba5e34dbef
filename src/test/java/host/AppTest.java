package host;

import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.my.MyLoginActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Base of the tests: each test starts with a fresh app (Robolectric gives each test new app data; the app's
 * statics that a new process would start without, its DataManager and the time of the last tap, are cleared) and a
 * server replacement that holds only its operator's data.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected Host host;

    @Before
    public void freshApp() throws Exception {
        java.lang.reflect.Field f = DataManager.class.getDeclaredField("ourInstance");
        f.setAccessible(true);
        f.set(null, null);
        // nor was anything tapped yet (the app ignores a tap that comes too soon after the last one)
        f = com.minelio.fast.Tool.class.getDeclaredField("lastClickTime");
        f.setAccessible(true);
        f.set(null, 0L);
        host = new Host();
        host.server.reset();
    }

    /** Signs in through the app's own login screen (QQ's sign-in stand-in answers with this device's account). */
    protected Host signIn() {
        host.start(MyLoginActivity.class).click("btQQ");
        return host;
    }
}
