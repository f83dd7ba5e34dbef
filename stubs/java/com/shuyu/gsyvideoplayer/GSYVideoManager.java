// Stand-in for GSYVideoPlayer's GSYVideoManager: pauses, resumes and releases every player started.
// The players here have no full-window mode, so there is never one to leave.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

public class GSYVideoManager {
    private static final List<StandardGSYVideoPlayer> players = new ArrayList<>();

    public static void add(StandardGSYVideoPlayer player) {
        if (!players.contains(player)) {
            players.add(player);
        }
    }

    public static boolean backFromWindowFull(Context context) {
        return false;
    }

    public static void onPause() {
        for (StandardGSYVideoPlayer player : players) {
            player.onVideoPause();
        }
    }

    public static void onResume() {
        for (StandardGSYVideoPlayer player : players) {
            player.onVideoResume();
        }
    }

    public static void releaseAllVideos() {
        for (StandardGSYVideoPlayer player : players) {
            player.release();
        }
        players.clear();
    }
}
