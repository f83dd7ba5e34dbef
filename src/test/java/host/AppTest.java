package host;

import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.my.MyLoginActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Base of the tests: each test starts with a fresh app (Robolectric gives each test new app data; the app's
 * DataManager singleton is dropped so that it loads that data anew) and a server replacement that holds only
 * its operator's data.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected Host host;

    @Before
    public void freshApp() throws Exception {
        java.lang.reflect.Field f = DataManager.class.getDeclaredField("ourInstance");
        f.setAccessible(true);
        f.set(null, null);
        host = new Host();
        host.server.reset();
    }

    /** Signs in through the app's own login screen (QQ's sign-in stand-in answers with this device's account). */
    protected Host signIn() {
        host.start(MyLoginActivity.class).click("btQQ");
        return host;
    }
}
