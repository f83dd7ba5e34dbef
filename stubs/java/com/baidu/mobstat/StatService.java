// Stand-in for the Baidu Mobile Statistics SDK's StatService: analytics are not rebuilt, so it records nothing.
package com.baidu.mobstat;

import android.content.Context;

public class StatService {
    public static void autoTrace(Context context, boolean autoTraceOnStart, boolean trackWebView) {
    }
}
