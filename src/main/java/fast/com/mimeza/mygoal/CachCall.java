/*
 * Callback interface with one method that receives an HttpProxyCacheServer from the video cache
 * library.
 */
package fast.com.mimeza.mygoal;

import com.danikula.videocache.HttpProxyCacheServer;

public interface CachCall {

    void   getHttpProxyCacheServer(HttpProxyCacheServer proxy);
}
