/*
 * Plays a chosen video behind the main countdown's title and days left. On save it stores that
 * video as the home background and returns to MainActivity. refresh picks the source from the
 * extras: a packaged raw video, a file the user picked, or a remote path played through the
 * application's proxy. setHomeBg reads the same extras and maps them to the MainBgBean codes.
 * onDestroy stops playback.
 */
package com.mimeza.goalcountdown.video;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.minelio.fast.FastActivity;
import com.minelio.fast.Tool;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.MainActivity;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.CountDownBean;
import com.mimeza.goalcountdown.bean.CountDownManger;
import com.mimeza.goalcountdown.databinding.ShareVideoActivityBinding;
import com.mimeza.goalcountdown.newWallPaper.MainBgBean;

import fast.com.mimeza.mygoal.MygoalApplication;

/**
 * Preview of the video chosen in SelectVideoActivity (type "home") under the main countdown; it
 * can be kept as the home background. Extras: path, localNum (1 video_bb, 2 v_bg_2_2), isLocal,
 * selfVideo, time.
 */
public class ShareVideoActivity extends FastActivity {

    protected ShareVideoActivityBinding _bind;

    @Override
    protected void initView(Bundle savedInstanceState) {
        _bind = DataBindingUtil.setContentView(this, R.layout.share_video_activity);
        Tool.fixHeadBar(_bind.headBar, this);
    }

    @Override
    protected void refresh() {
        CountDownBean main = DataManager.getInstance().getUserInfo().getCountDownManger().getMainCountDown();
        _bind.title.setText(main.getTitle());
        _bind.days.setText(main.getLeftDays() + "天");
        _bind.btBack.setOnClickListener(v -> finish());
        _bind.btSave.setOnClickListener(v -> setHomeBg());

        String path = getIntent().getStringExtra("path");
        if (getIntent().getBooleanExtra("isLocal", true)) {
            // A localNum of 1 picks video_bb and any other value picks v_bg_2_2. A missing extra
            // counts as 1, and so does a missing isLocal.
            int raw = getIntent().getIntExtra("localNum", 1) == 1 ? R.raw.video_bb : R.raw.v_bg_2_2;
            _bind.videoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + raw));
        } else if (getIntent().getBooleanExtra("selfVideo", false)) {
            _bind.videoView.setVideoPath(path);
        } else {
            // Remote videos are played from the proxy URL for the path, not from the path itself.
            _bind.videoView.setVideoPath(MygoalApplication.getProxy(this).getProxyUrl(path));
        }
        // The preview is muted by setting the volume to zero on both channels once the player is
        // prepared.
        _bind.videoView.setOnPreparedListener(mp -> mp.setVolume(0, 0));
        // Restarting the player on completion makes the video loop.
        _bind.videoView.setOnCompletionListener(MediaPlayer::start);
        // Returning true marks the error as handled, so VideoView shows no error dialog of its own
        // and the completion listener is not called.
        _bind.videoView.setOnErrorListener((mp, what, extra) -> {
            tip("视频播放失败，请选择其他视频背景");
            return true;
        });
        _bind.videoView.start();
    }

    /**
     * Same storing as the video wallpapers: HomeFragment reads localNum 0 as video_bb, 1 as
     * v_bg_2_2 and -1 as a URL played through the cache proxy.
     */
    protected void setHomeBg() {
        MainBgBean bean = new MainBgBean();
        if (getIntent().getBooleanExtra("isLocal", true)) {
            // The number shifts between extra and storage: extra localNum 1 is stored as 0
            // (video_bb), and any other value is stored as 1 (v_bg_2_2).
            bean.setLocalNum(getIntent().getIntExtra("localNum", 1) == 1 ? 0 : 1);
            bean.setVideoUrl(null);
        } else {
            bean.setLocalNum(-1);
            bean.setVideoUrl(getIntent().getStringExtra("path"));
        }
        CountDownManger cdm = DataManager.getInstance().getUserInfo().getCountDownManger();
        // The main background string is emptied, and the video bean is then set in its place.
        cdm.setMainBg("");
        cdm.setMainBgBean(bean);
        // The change is sent to the server and saved locally before MainActivity starts.
        DataManager.getInstance().sendUserConfigToServer();
        DataManager.getInstance().saveUserConfig(this);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onDestroy() {
        // stopPlayback releases the player behind the looping video before the activity goes.
        _bind.videoView.stopPlayback();
        super.onDestroy();
    }
}
