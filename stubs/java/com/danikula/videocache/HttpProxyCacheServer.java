// Stand-in for AndroidVideoCache's HttpProxyCacheServer: no local caching proxy; the URL it gives
// for a video is the video's own URL, which plays the same video.
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {
    public HttpProxyCacheServer(Context context) {
    }

    public String getProxyUrl(String url) {
        return url;
    }
}
