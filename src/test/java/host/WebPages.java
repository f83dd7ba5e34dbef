package host;

import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

/**
 * A WebView for the host (robolectric.properties): Robolectric's loads nothing and never reports progress; here a
 * page asked for counts as loaded (Host tells the page's clients so), and its progress is then 100.
 */
@Implements(WebView.class)
public class WebPages extends ShadowWebView {

    @Implementation
    protected int getProgress() {
        return getLastLoadedUrl() != null || getLastLoadData() != null || getLastLoadDataWithBaseURL() != null ? 100 : 0;
    }
}
