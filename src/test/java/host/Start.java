package host;

import android.appwidget.AppWidgetProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.Duration;

/**
 * Starts the app as its host does: the server replacement on loopback, then the manifest's launcher under
 * Robolectric. Then it takes the steps given in -Dsteps, separated by ';':
 *   click:ID_OR_TEXT   type:ID=TEXT   back   wait:SECONDS
 *     (TEXT @ID types what the view ID shows; @sms the code of the last text message the server sent)
 *   swipe:ID_OR_TEXT[,back] (a pager to its next page)   pull:ID_OR_TEXT[,up] (pull to refresh, or up to load more)
 *   start:ACTIVITY_CLASS[,key=value...]   service:SERVICE_CLASS   widget:PROVIDER_CLASS,LAYOUT_NAME (click: taps its views)
 *   allow / deny (answers Android's permission request)   pick (answers the gallery or camera with a picture)   \n in a step stands for a line break
 * After each step it prints the screen and writes target/screens/NN.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    @SuppressWarnings("unchecked")
    public void run() throws Exception {
        Host host = new Host().launch();
        show(host, 0, "start");
        String steps = System.getProperty("steps", "").trim();
        int n = 0;
        for (String step : steps.isEmpty() ? new String[0] : steps.split(";")) {
            step = step.trim().replace("\\n", "\n");
            String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
            switch (step.contains(":") ? step.substring(0, step.indexOf(':')) : step) {
                case "click":
                    host.click(arg);
                    break;
                case "type": {
                    String text = arg.substring(arg.indexOf('=') + 1);
                    if (text.equals("@sms")) {
                        java.util.List<java.util.Map<String, Object>> sms = host.server.store.table("sms");
                        text = String.valueOf(sms.get(sms.size() - 1).get("Code"));
                    } else if (text.startsWith("@")) {
                        text = ((android.widget.TextView) host.find(text.substring(1))).getText().toString();
                    }
                    host.type(arg.substring(0, arg.indexOf('=')), text);
                    break;
                }
                case "swipe":
                    host.swipe(arg.split(",")[0], arg.endsWith(",back"));
                    break;
                case "pull":
                    host.pull(arg.split(",")[0], arg.endsWith(",up"));
                    break;
                case "allow":
                case "deny":
                    host.answerPermissions(step.equals("allow"));
                    break;
                case "pick":
                    host.pick();
                    break;
                case "service":
                    host.startService(new android.content.Intent(host.app, Class.forName(arg)));
                    break;
                case "back":
                    host.back();
                    break;
                case "wait":
                    host.pass(Duration.ofMillis((long) (Double.parseDouble(arg) * 1000)));
                    break;
                case "start": {
                    String[] parts = arg.split(",");
                    Object[] extras = new Object[(parts.length - 1) * 2];
                    for (int k = 1; k < parts.length; k++) {
                        extras[2 * k - 2] = parts[k].substring(0, parts[k].indexOf('='));
                        String v = parts[k].substring(parts[k].indexOf('=') + 1);
                        extras[2 * k - 1] = v.matches("-?\\d+") ? (Object) Integer.valueOf(v) : v;
                    }
                    host.start((Class<? extends android.app.Activity>) Class.forName(parts[0]), extras);
                    break;
                }
                case "widget": {
                    String[] parts = arg.split(",");
                    host.addWidget((Class<? extends AppWidgetProvider>) Class.forName(parts[0]),
                            host.app.getResources().getIdentifier(parts[1], "layout", host.app.getPackageName()));
                    break;
                }
                default:
                    throw new IllegalArgumentException("unknown step: " + step);
            }
            show(host, ++n, step);
        }
    }

    private static void show(Host host, int n, String step) {
        System.out.println("\n== " + n + ": " + step);
        System.out.print(host.screen());
        File png = new File(String.format("target/screens/%02d.png", n));
        host.png(png);
        if (png.isFile()) {
            System.out.println("png: " + png);
        }
    }
}
