package host;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.Rect;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The phone's wallpaper service for the host (robolectric.properties): Robolectric 4.18.1's own shadow of
 * WallpaperManager needs an SDK 36 class, so on SDK 35 this one takes its place and keeps the wallpaper set.
 */
@Implements(WallpaperManager.class)
public class Wallpapers {
    public static Bitmap system;

    @Implementation
    protected int setBitmap(Bitmap bitmap, Rect visibleCrop, boolean allowBackup, int which) {
        system = bitmap;
        return 1;
    }
}
