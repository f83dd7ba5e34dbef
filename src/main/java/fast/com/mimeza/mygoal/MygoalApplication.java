/*
 * Application that initialises ConfigManager at startup and creates a single shared HTTP video
 * cache proxy on first request.
 */
package fast.com.mimeza.mygoal;

import android.app.Application;
import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;
import com.mimeza.goalcountdown.ConfigManager;

public class MygoalApplication extends Application {

    private HttpProxyCacheServer proxy;

    @Override
    public void onCreate() {
        super.onCreate();
        ConfigManager.getInstance().init(this);
    }

    /**
     * The first call creates the proxy and later calls return the same instance; the cast throws
     * ClassCastException unless this class is the running application.
     */
    public static HttpProxyCacheServer getProxy(Context context) {
        MygoalApplication app = (MygoalApplication) context.getApplicationContext();
        return app.proxy == null ? (app.proxy = app.newProxy()) : app.proxy;
    }

    private HttpProxyCacheServer newProxy() {
        return new HttpProxyCacheServer(this);
    }
}
