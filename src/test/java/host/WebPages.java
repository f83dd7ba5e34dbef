package host;

import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

/**
 * A WebView for the host (robolectric.properties): Robolectric's loads nothing and never reports progress; here a
 * page asked for (also by a post) counts as loaded (Host tells the page's clients so), and its progress is then 100.
 */
@Implements(WebView.class)
public class WebPages extends ShadowWebView {

    /** A page sent with a form's data counts as asked for, as one loaded by its URL. */
    @Implementation
    protected void postUrl(String url, byte[] postData) {
        loadUrl(url);
    }

    @Implementation
    protected int getProgress() {
        return getLastLoadedUrl() != null || getLastLoadData() != null || getLastLoadDataWithBaseURL() != null ? 100 : 0;
    }
}
