/*
 * Callback pair: showToVideo receives a path; FailToVideo takes none.
 */
package fast.com.mimeza.mygoal;

public interface ShareCall {
    void showToVideo(String path);
    void FailToVideo();
}
