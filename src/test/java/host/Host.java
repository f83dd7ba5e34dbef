package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import server.AppServer;

/**
 * Hosts the app under Robolectric the way Android does: starts the manifest's launcher (or any registered
 * activity), follows each activity the app starts and each one that finishes, and takes a user's steps:
 * click a view by id or text, type into a field, back, let time pass, add an app widget. screen() tells
 * what is shown. The start runner (Start) and the tests both drive the app through it.
 */
public class Host {
    static {
        // Retrofit and OkHttp take the VM's name to tell Android: on Android, Retrofit answers on the main thread.
        System.setProperty("java.vm.name", "Dalvik");
    }

    public final Application app = RuntimeEnvironment.getApplication();
    public final AppServer server;
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final List<Integer> widgets = new ArrayList<>();
    private long lastClick;
    private int serviceStarts;
    private final java.util.Map<Class<?>, android.app.Service> services = new java.util.HashMap<>();
    private final java.util.Map<Integer, android.widget.RemoteViewsService.RemoteViewsFactory> factories = new java.util.HashMap<>();
    private Object answeredPermissions;
    private Intent outside;
    private final java.util.Map<android.webkit.WebView, Object> pages = new java.util.WeakHashMap<>();
    /** The phone's calendar provider. */
    public CalendarProvider calendar;

    public Host() {
        // a phone's clock, which Android's own widgets read, shows the date and time (Robolectric's starts in 1970);
        // and an animation takes its time: frames come as time passes (Robolectric's clock jumps a frame ahead each
        // time one is asked for, so an animation ends at once), the one asked for a moment after it was asked for
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        org.robolectric.shadows.ShadowChoreographer.setFrameDelay(Duration.ofMillis(1));
        try {
            server = AppServer.start();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        installed();
    }

    /**
     * What Android gives an installed app: its normal permissions, its services ready to be bound (Robolectric
     * binds only services it was given; a launcher's RemoteViewsService is left to the launcher), and the phone's
     * calendar provider.
     */
    @SuppressWarnings("unchecked")
    private void installed() {
        // a phone plays whatever media the app gives it (Robolectric's player wants each one's length: a day, so that no
        // looping sound comes round while a test runs)
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(24 * 3600_000, 0));
        // a phone has free storage, where Robolectric's StatFs reports none (downloads check for room first)
        org.robolectric.shadows.ShadowStatFs.registerStats("/", 1 << 20, 1 << 19, 1 << 19);
        // utilcode starts with each app from the provider its manifest adds (Robolectric makes providers only when asked for)
        com.blankj.utilcode.util.Utils.init(app);
        calendar = Robolectric.setupContentProvider(CalendarProvider.class, android.provider.CalendarContract.AUTHORITY);
        try {
            android.content.pm.PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(),
                    android.content.pm.PackageManager.GET_PERMISSIONS | android.content.pm.PackageManager.GET_SERVICES);
            for (String p : info.requestedPermissions) {
                if (!java.util.Arrays.asList(DANGEROUS).contains(p)) {
                    shadowOf(app).grantPermissions(p);
                }
            }
            for (android.content.pm.ServiceInfo si : info.services) {
                Class<? extends android.app.Service> cls = (Class<? extends android.app.Service>) Class.forName(si.name);
                if (android.widget.RemoteViewsService.class.isAssignableFrom(cls)) {
                    continue;
                }
                Intent i = new Intent(app, cls);
                android.app.Service service = Robolectric.buildService(cls, i).create().get();
                services.put(cls, service);
                android.os.IBinder binder = service.onBind(i);
                if (binder != null) {
                    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(i, new ComponentName(app, cls), binder);
                }
            }
        } catch (ReflectiveOperationException | android.content.pm.PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The instance of an app's service that the host made ready to be bound. */
    public <T extends android.app.Service> T service(Class<T> cls) {
        return cls.cast(services.get(cls));
    }

    /** The manifest's permissions that a user grants at run time. */
    private static final String[] DANGEROUS = {android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_CALENDAR,
            android.Manifest.permission.WRITE_CALENDAR, android.Manifest.permission.RECORD_AUDIO};

    /** Starts the launcher activity of the manifest, as the launcher does. */
    public Host launch() {
        Intent i = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(i);
    }

    /** Starts a registered activity by class with extras, as the system does for another app or a notification. */
    public Host start(Class<? extends Activity> cls, Object... extras) {
        Intent i = new Intent(app, cls);
        for (int k = 0; k + 1 < extras.length; k += 2) {
            Object v = extras[k + 1];
            if (v instanceof Integer) {
                i.putExtra((String) extras[k], (Integer) v);
            } else if (v instanceof Boolean) {
                i.putExtra((String) extras[k], (Boolean) v);
            } else {
                i.putExtra((String) extras[k], String.valueOf(v));
            }
        }
        return start(i);
    }

    @SuppressWarnings("unchecked")
    private Host start(Intent i) {
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(i.getComponent().getClassName());
            ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, i);
            if (!stack.isEmpty()) {
                stack.peek().pause().stop();
            }
            stack.push(c);
            c.setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        settle();
        return this;
    }

    public Activity activity() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /** Runs what the app has queued, waits for its server calls, and follows started and finished activities. */
    public Host settle() {
        // Robolectric's clock stands still, so quiet is counted in rounds of 10 ms of real sleep.
        int quiet = 0;
        long answered = server.answered();
        for (int round = 0; round < 3000 && quiet < 15; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (org.robolectric.shadows.ShadowChoreographer.getNextVsyncTime() != 0) {
                // the frame the app asked for
                shadowOf(Looper.getMainLooper()).idleFor(org.robolectric.shadows.ShadowChoreographer.getFrameDelay());
            }
            boolean moved = follow() | loadPages();
            if (moved || server.busy() || answered != server.answered() || callsOnTheWay()) {
                quiet = 0;
                answered = server.answered();
            } else {
                quiet++;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return this;
    }

    private boolean follow() {
        boolean moved = false;
        Intent service;
        while ((service = shadowOf(app).getNextStartedService()) != null) {
            startService(service);
            moved = true;
        }
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            ComponentName cn = next.getComponent();
            ActivityInfo ai = next.resolveActivityInfo(app.getPackageManager(), 0);
            if (cn == null && ai != null && ai.packageName.equals(app.getPackageName())) {
                next.setClassName(ai.packageName, ai.name);
            } else if (cn == null || !cn.getPackageName().equals(app.getPackageName())) {
                System.out.println("(outside app asked for: " + next + ")");
                outside = next;
                continue;
            }
            start(next);
            moved = true;
        }
        while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
            ActivityController<? extends Activity> done = stack.pop();
            Activity finished = done.get();
            done.pause().stop().destroy();
            if (!stack.isEmpty()) {
                Activity below = stack.peek().get();
                try {
                    shadowOf(below).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                            shadowOf(finished).getResultIntent());
                } catch (RuntimeException notForResult) {
                    // started without startActivityForResult: nothing to hand back
                }
                stack.peek().restart().start().resume();
            }
            moved = true;
        }
        return moved;
    }

    /** OkHttp names the thread of a call after its URL while the call runs. */
    private static boolean callsOnTheWay() {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getName().startsWith("OkHttp http")) {
                return true;
            }
        }
        return false;
    }

    /** Pages load in every window of the app, as on a phone: also under a loading dialog, and in dialogs and popups. */
    private boolean loadPages() {
        org.robolectric.shadows.ShadowWindowManagerImpl wm = org.robolectric.shadow.api.Shadow.extract(app.getSystemService(android.content.Context.WINDOW_SERVICE));
        boolean loaded = false;
        for (View window : new ArrayList<>(wm.getViews())) {
            loaded |= loadPages(window);
        }
        return loaded;
    }

    /**
     * Robolectric's WebView loads nothing: as a phone would, each page asked for is taken as loaded, and the
     * page's clients hear so (started, progress 100, finished).
     */
    private boolean loadPages(View v) {
        if (v instanceof android.webkit.WebView) {
            android.webkit.WebView w = (android.webkit.WebView) v;
            org.robolectric.shadows.ShadowWebView sw = shadowOf(w);
            Object page = sw.getLastLoadedUrl() != null ? sw.getLastLoadedUrl()
                    : sw.getLastLoadDataWithBaseURL() != null ? sw.getLastLoadDataWithBaseURL() : sw.getLastLoadData();
            if (page == null || page == pages.get(w)) {
                return false;
            }
            pages.put(w, page);
            String url = String.valueOf(sw.getLastLoadedUrl());
            if (sw.getWebViewClient() != null) {
                sw.getWebViewClient().onPageStarted(w, url, null);
            }
            if (sw.getWebChromeClient() != null) {
                sw.getWebChromeClient().onProgressChanged(w, 100);
            }
            if (sw.getWebViewClient() != null) {
                sw.getWebViewClient().onPageFinished(w, url);
            }
            return true;
        }
        boolean loaded = false;
        if (v instanceof ViewGroup) {
            for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) {
                loaded |= loadPages(((ViewGroup) v).getChildAt(k));
            }
        }
        return loaded;
    }

    /** The window a user sees on top: the latest shown dialog, else an open popup, else the activity. */
    public View top() {
        Dialog d = dialog();
        if (d != null) {
            return d.getWindow().getDecorView();
        }
        PopupWindow p = popup();
        if (p != null) {
            return p.getContentView().getRootView();
        }
        return activity() == null ? null : activity().getWindow().getDecorView();
    }

    /** The dialog shown over the current activity, if any. */
    public Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int k = shown.size() - 1; k >= 0; k--) {
            if (shown.get(k).isShowing() && ownedHere(shown.get(k).getContext())) {
                return shown.get(k);
            }
        }
        return null;
    }

    public PopupWindow popup() {
        PopupWindow p = shadowOf(app).getLatestPopupWindow();
        return p != null && p.isShowing() && ownedHere(p.getContentView().getContext()) ? p : null;
    }

    /** Whether a window made with this context shows over the current activity (an activity's windows hide behind the next one). */
    private boolean ownedHere(android.content.Context c) {
        while (c instanceof android.content.ContextWrapper && !(c instanceof Activity)) {
            c = ((android.content.ContextWrapper) c).getBaseContext();
        }
        return !(c instanceof Activity) || c == activity();
    }

    /** Finds a shown view on top, or on an added widget, by its id name or its text. */
    public View find(String idOrText) {
        View v = find(top(), idOrText, true);
        for (int k = 0; v == null && k < widgets.size(); k++) {
            v = find(widgetView(widgets.get(k)), idOrText, false);
        }
        if (v == null) {
            throw new AssertionError("no view \"" + idOrText + "\" on\n" + screen());
        }
        return v;
    }

    /** A widget's views are shown by the launcher, in no window of the app here: they count when visible. */
    private View find(View v, String key, boolean inWindow) {
        if (v == null || (inWindow ? !v.isShown() : v.getVisibility() != View.VISIBLE)) {
            return null;
        }
        if (key.equals(idName(v)) || v instanceof TextView && key.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int k = 0; k < g.getChildCount(); k++) {
                View f = find(g.getChildAt(k), key, inWindow);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** Clicks a view by id or text: the view itself, or the nearest one holding it that takes clicks. */
    public Host click(String idOrText) {
        View v = find(idOrText);
        // a user's tap comes a moment after the last one (the app ignores taps within 400 ms of the wall clock)
        elapse(Duration.ofSeconds(1));
        long since = System.currentTimeMillis() - lastClick;
        if (since < 450) {
            try {
                Thread.sleep(450 - since);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        lastClick = System.currentTimeMillis();
        for (View c = v; c != null; c = c.getParent() instanceof View ? (View) c.getParent() : null) {
            if (c.hasOnClickListeners() || c.isClickable() && c != v.getRootView()) {
                c.performClick();
                return settle();
            }
            if (c.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) c.getParent();
                int pos = list.getPositionForView(c);
                list.performItemClick(c, pos, list.getItemIdAtPosition(pos));
                return settle();
            }
        }
        v.performClick();
        return settle();
    }

    public Host type(String id, String text) {
        ((EditText) find(id)).setText(text);
        return settle();
    }

    /** Swipes a pager (the view found, or the first pager inside it) to its next page, or back to the one before. */
    public Host swipe(String idOrText, boolean back) {
        androidx.viewpager.widget.ViewPager pager = first(find(idOrText), androidx.viewpager.widget.ViewPager.class);
        pager.setCurrentItem(pager.getCurrentItem() + (back ? -1 : 1), false);
        return settle();
    }

    /** Pulls a view with the finger: down from its top (refresh), or up from its bottom (load more). */
    public Host pull(String idOrText, boolean up) {
        View v = find(idOrText);
        float x = v.getWidth() / 2f;
        float from = up ? v.getHeight() - 10 : 10;
        float step = up ? -40 : 40;
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, from, 0));
        for (int k = 1; k <= 15; k++) {
            v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 16 * k, android.view.MotionEvent.ACTION_MOVE, x, from + step * k, 0));
        }
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 260, android.view.MotionEvent.ACTION_UP, x, from + step * 15, 0));
        return settle();
    }

    private static <T> T first(View v, Class<T> cls) {
        if (cls.isInstance(v)) {
            return cls.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) {
                T f = first(((ViewGroup) v).getChildAt(k), cls);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** The back key: closes the dialog on top, else goes back from the activity. */
    public Host back() {
        Dialog d = dialog();
        if (d != null) {
            d.onBackPressed();
        } else if (activity() != null) {
            activity().dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
            activity().dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        }
        return settle();
    }

    /** Starts a service the app asked for, as Android does. */
    @SuppressWarnings("unchecked")
    public Host startService(Intent i) {
        try {
            Class<? extends android.app.Service> cls = (Class<? extends android.app.Service>) Class.forName(i.getComponent().getClassName());
            Robolectric.buildService(cls, i).create().startCommand(0, ++serviceStarts);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    /** Answers the permission request the current activity made last, as a user does in Android's dialog. */
    public Host answerPermissions(boolean grant) {
        org.robolectric.shadows.ShadowActivity.PermissionsRequest req = shadowOf(activity()).getLastRequestedPermission();
        if (req == null || req == answeredPermissions) {
            throw new AssertionError("no permission request on\n" + screen());
        }
        answeredPermissions = req;
        int[] results = new int[req.requestedPermissions.length];
        if (grant) {
            shadowOf(app).grantPermissions(req.requestedPermissions);
        } else {
            java.util.Arrays.fill(results, android.content.pm.PackageManager.PERMISSION_DENIED);
        }
        activity().onRequestPermissionsResult(req.requestCode, req.requestedPermissions, results);
        return settle();
    }

    /**
     * Answers the gallery or camera the app asked for, as a user who picks or takes a picture: a small picture
     * is written where the camera was told to put it, or handed back as the picked file.
     */
    public Host pick() throws java.io.IOException {
        if (outside == null) {
            throw new AssertionError("no picture asked for on\n" + screen());
        }
        Intent asked = outside;
        outside = null;
        Bitmap b = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        b.eraseColor(0xff3a7bd5);
        Intent data = null;
        android.net.Uri target = asked.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        if (target == null) {
            File f = new File(app.getCacheDir(), "picked_" + System.nanoTime() + ".jpg");
            target = android.net.Uri.fromFile(f);
            data = new Intent().setData(target);
        }
        try (java.io.OutputStream out = "file".equals(target.getScheme()) ? new FileOutputStream(target.getPath())
                : new FileOutputStream(app.getContentResolver().openFileDescriptor(target, "w").getFileDescriptor())) {
            b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(activity()).receiveResult(asked, Activity.RESULT_OK, data);
        return settle();
    }

    /** Lets time pass as a user waits. */
    public Host pass(Duration d) {
        // the app's guards against quick repeats read the wall clock: up to 10 s of the wait pass on it too
        try {
            Thread.sleep(Math.min(d.toMillis(), 10_000));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        for (long left = d.toMillis(); left > 0; left -= 1000) {
            elapse(Duration.ofMillis(Math.min(1000, left)));
            settle();
        }
        return this;
    }

    /** Time passes on the host's clock in frames of 16 ms, as a phone's screen goes on meanwhile. */
    private static void elapse(Duration d) {
        for (long left = d.toMillis(); left > 0; left -= 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(16, left)));
        }
    }

    /** Adds an app widget of the given provider, as a launcher does, and gives its id. */
    public int addWidget(Class<? extends AppWidgetProvider> provider, int layout) {
        int id = shadowOf(AppWidgetManager.getInstance(app)).createWidget(provider, layout);
        widgets.add(id);
        settle();
        return id;
    }

    /**
     * The widget as the launcher shows it: its views, and the rows of its list, which the launcher gets from the
     * app's RemoteViewsService (bound once, told of new data each time the widget is looked at).
     */
    private View widgetView(int id) {
        View v = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(id);
        android.widget.AbsListView list = first(v, android.widget.AbsListView.class);
        if (list == null) {
            return v;
        }
        android.widget.RemoteViewsService.RemoteViewsFactory rows = factories.get(id);
        try {
            if (rows == null) {
                for (android.content.pm.ServiceInfo si : app.getPackageManager().getPackageInfo(app.getPackageName(),
                        android.content.pm.PackageManager.GET_SERVICES).services) {
                    Class<?> cls = Class.forName(si.name);
                    if (android.widget.RemoteViewsService.class.isAssignableFrom(cls)) {
                        Intent i = new Intent(app, cls).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id);
                        @SuppressWarnings("unchecked")
                        android.widget.RemoteViewsService service = Robolectric.buildService(
                                (Class<? extends android.widget.RemoteViewsService>) cls, i).create().get();
                        rows = service.onGetViewFactory(i);
                        rows.onCreate();
                        factories.put(id, rows);
                    }
                }
            }
        } catch (ReflectiveOperationException | android.content.pm.PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        if (rows != null) {
            settle();
            rows.onDataSetChanged();
            // the launcher's list shows each row as an item of the collection: a tap on a row sends the list's
            // pending intent with the row's fill-in
            android.widget.RemoteViewsService.RemoteViewsFactory items = rows;
            list.setAdapter(new android.widget.BaseAdapter() {
                @Override
                public int getCount() {
                    return items.getCount();
                }

                @Override
                public Object getItem(int k) {
                    return null;
                }

                @Override
                public long getItemId(int k) {
                    return k;
                }

                @Override
                public View getView(int k, View old, ViewGroup parent) {
                    android.widget.RemoteViews row = items.getViewAt(k);
                    row.addFlags(android.widget.RemoteViews.FLAG_WIDGET_IS_COLLECTION_CHILD);
                    return row.apply(app, parent);
                }
            });
            int width = app.getResources().getDisplayMetrics().widthPixels;
            list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, width, 10000);
        }
        return v;
    }

    public static String idName(View v) {
        if (v.getId() == View.NO_ID || (v.getId() >>> 24) != 0x7f) {
            return null;
        }
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** What is shown: the activity, an open dialog or popup, the last toast, and each shown view with its id, class and text. */
    public String screen() {
        StringBuilder sb = new StringBuilder();
        sb.append("activity: ").append(activity() == null ? "-" : activity().getClass().getName()).append('\n');
        Dialog d = dialog();
        if (d != null) {
            sb.append("dialog: ").append(d.getClass().getName()).append('\n');
        }
        if (d == null && popup() != null) {
            sb.append("popup\n");
        }
        if (ShadowToast.getLatestToast() != null) {
            sb.append("toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        describe(top(), sb, "  ");
        for (int id : widgets) {
            sb.append("widget ").append(id).append(":\n");
            describe(widgetView(id), sb, "  ");
        }
        return sb.toString();
    }

    private void describe(View v, StringBuilder sb, String indent) {
        if (v == null || v.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = idName(v);
        CharSequence text = v instanceof TextView ? ((TextView) v).getText() : null;
        boolean leaf = !(v instanceof ViewGroup) || ((ViewGroup) v).getChildCount() == 0;
        if (id != null || text != null && text.length() > 0 || leaf) {
            sb.append(indent).append(id == null ? "" : "#" + id + " ").append(v.getClass().getSimpleName());
            if (text != null && text.length() > 0) {
                sb.append(" \"").append(text.toString().replace("\n", "\\n")).append('"');
            }
            if (v instanceof android.widget.Checkable && ((android.widget.Checkable) v).isChecked()) {
                sb.append(" [checked]");
            }
            sb.append('\n');
            indent = indent + "  ";
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int k = 0; k < g.getChildCount(); k++) {
                describe(g.getChildAt(k), sb, indent);
            }
        }
    }

    /** Writes a PNG of the window on top, where Robolectric's native graphics draw it. */
    public void png(File file) {
        View root = top();
        if (root == null || root.getWidth() == 0 || root.getHeight() == 0) {
            return;
        }
        try {
            Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(b));
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                b.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (Exception | LinkageError e) {
            System.out.println("(no PNG: " + e + ")");
        }
    }
}
