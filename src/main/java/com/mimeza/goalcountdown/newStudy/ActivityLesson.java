/*
 * Plays one lesson video full-screen in landscape. onCreate reads the "data" and "title" extras
 * from the launching Intent and shows the title. Only when data passes Tool.isOkStr does it give
 * data to the GSY player as the video URL and start playback. The barrage view is bound but always
 * hidden. The lifecycle callbacks pass pause, resume and destroy on to GSYVideoManager, and
 * onBackPressed first lets the manager leave its full-window mode.
 */
package com.mimeza.goalcountdown.newStudy;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minelio.fast.Tool;
import com.mimeza.goalcountdown.R;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class ActivityLesson extends AppCompatActivity {

    @BindView(R.id.videoPlayer)
    StandardGSYVideoPlayer _videoPlayer;

    @BindView(R.id.barrageView)
    BarrageView _barrageView;

    @BindView(R.id.title)
    TextView _title;

    @OnClick(R.id.btBack)
    void onBack() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, because Android rejects a feature
        // request once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        //隐藏顶部信号条
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_lesson);

        ButterKnife.bind(this);

        _barrageView.setVisibility(View.GONE);

        String data = getIntent().getStringExtra("data");
        String title = getIntent().getStringExtra("title");
        title = Tool.getOkStr(title);
        _title.setText(Tool.getOkStr(title));
        if (Tool.isOkStr(data)) {
            _videoPlayer.setUpLazy(data, false, null, null, Tool.getOkStr(title));
            _videoPlayer.startPlayLogic();
            // The player's own back button also closes the activity, the same as btBack. It is
            // wired only when a video was set up.
            ImageView backView = _videoPlayer.getBackButton();
            backView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ActivityLesson.this.finish();
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // When the player is in window-full mode, backFromWindowFull leaves that mode and returns
        // true. One back press then exits full screen instead of closing the activity.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }


    @Override
    public void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // releaseAllVideos frees every player held by the shared manager, not only this activity's
        // player.
        GSYVideoManager.releaseAllVideos();
    }
}
