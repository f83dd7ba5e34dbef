// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer: a black frame with Android's VideoView and a
// top bar holding a back button and the title; it plays the URL it was set up with.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.io.File;
import java.util.Map;

public class StandardGSYVideoPlayer extends FrameLayout {
    private final VideoView videoView;
    private final ImageView backButton;
    private final TextView titleView;
    private String url;
    private Map<String, String> headers;
    private boolean pausedPlaying;

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        backButton = new ImageView(context);
        backButton.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        backButton.setColorFilter(Color.WHITE);
        backButton.setPadding(padding, padding, padding, padding);
        backButton.setContentDescription("返回");
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        bar.addView(backButton);
        bar.addView(titleView);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    /** cacheWithPlay and cachePath are ignored: the video is played from its URL without a cache. */
    public void setUpLazy(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        this.url = url;
        this.headers = mapHeadData;
        titleView.setText(title);
    }

    public void startPlayLogic() {
        GSYVideoManager.add(this);
        videoView.setVideoURI(Uri.parse(url), headers);
        videoView.start();
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public void onVideoPause() {
        pausedPlaying = videoView.isPlaying();
        videoView.pause();
    }

    public void onVideoResume() {
        if (pausedPlaying) {
            videoView.start();
        }
        pausedPlaying = false;
    }

    public void release() {
        videoView.stopPlayback();
    }
}
