package fast.com.mimeza.mygoal.widget;

import android.content.Context;

import com.minelio.fast.Tool;

import java.lang.reflect.Method;

/**
 * Notch ("刘海屏") detection through each maker's own interface, as the makers describe them for
 * Android 8 phones. On other phones every hasNotch answers false.
 */
public class NotchScreenUtil {

    private static final int VIVO_NOTCH = 0x00000020;

    /**
     * Calls a static method of a class that only the maker's system has; null when it is absent.
     */
    private static Object callSystem(Context context, String className, String methodName,
                                     Class<?>[] types, Object... args) {
        try {
            Class<?> cls = context.getClassLoader().loadClass(className);
            Method method = cls.getMethod(methodName, types);
            return method.invoke(cls, args);
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean hasNotchInScreenAtHuawei(Context context) {
        return Boolean.TRUE.equals(callSystem(context, "com.huawei.android.util.HwNotchSizeUtil",
                "hasNotchInScreen", new Class<?>[0]));
    }

    /**
     * Huawei gives {width, height} of the notch in pixels; this is the height.
     */
    public static int getNotchSizeAtHuawei(Context context) {
        Object size = callSystem(context, "com.huawei.android.util.HwNotchSizeUtil",
                "getNotchSize", new Class<?>[0]);
        return size instanceof int[] && ((int[]) size).length > 1 ? ((int[]) size)[1] : 0;
    }

    public static boolean hasNotchInScreenAtOppo(Context context) {
        return context.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
    }

    /**
     * Oppo's notch is 80 pixels high on every model that has one.
     */
    public static int getNotchSizeAtOppo() {
        return 80;
    }

    public static boolean hasNotchInScreenAtVivo(Context context) {
        return Boolean.TRUE.equals(callSystem(context, "android.util.FtFeature",
                "isFeatureSupport", new Class<?>[]{int.class}, VIVO_NOTCH));
    }

    /**
     * Vivo's notch is 27dp high.
     */
    public static int getNotchSizeAtVivo(Context context) {
        return Tool.dp2px(context, 27);
    }
}
