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
import org.robolectric.shadows.ShadowApplication;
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

    public Host() {
        try {
            server = AppServer.start();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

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
            boolean moved = follow();
            if (moved || server.busy() || answered != server.answered()) {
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
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            ComponentName cn = next.getComponent();
            if (cn == null) {
                ActivityInfo ai = next.resolveActivityInfo(app.getPackageManager(), 0);
                if (ai == null || !ai.packageName.equals(app.getPackageName())) {
                    System.out.println("(outside app asked for: " + next + ")");
                    continue;
                }
                next.setClassName(ai.packageName, ai.name);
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

    /** Finds a shown view on top by its id name or its text. */
    public View find(String idOrText) {
        View v = find(top(), idOrText);
        if (v == null) {
            throw new AssertionError("no view \"" + idOrText + "\" on\n" + screen());
        }
        return v;
    }

    private View find(View v, String key) {
        if (v == null || !v.isShown()) {
            return null;
        }
        if (key.equals(idName(v)) || v instanceof TextView && key.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int k = 0; k < g.getChildCount(); k++) {
                View f = find(g.getChildAt(k), key);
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
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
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

    /** Lets time pass as a user waits. */
    public Host pass(Duration d) {
        for (long left = d.toMillis(); left > 0; left -= 1000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(1000, left)));
            settle();
        }
        return this;
    }

    /** Adds an app widget of the given provider, as a launcher does, and gives its id. */
    public int addWidget(Class<? extends AppWidgetProvider> provider, int layout) {
        int id = shadowOf(AppWidgetManager.getInstance(app)).createWidget(provider, layout);
        widgets.add(id);
        settle();
        return id;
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
            describe(shadowOf(AppWidgetManager.getInstance(app)).getViewFor(id), sb, "  ");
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
