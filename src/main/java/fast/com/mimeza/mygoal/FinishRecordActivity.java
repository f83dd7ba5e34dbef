/*
 * Plays a finished recording in a loop and lets the user save it or share it. initView inflates
 * the layout into _bind. refresh uses that binding, so it needs initView to have run first. It
 * reads the file path from the intent, wires the back, save and share buttons to that one path,
 * and then starts the video. onDestroy stops the player before the activity goes away.
 */
package fast.com.mimeza.mygoal;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.minelio.fast.FastActivity;
import com.minelio.fast.Tool;

import java.io.File;

import fast.com.mimeza.mygoal.databinding.FinishRecordActivityBinding;

/*
* 录屏完成：播放录好的视频，可存入相册或分享
* */
public class FinishRecordActivity extends FastActivity {
    private FinishRecordActivityBinding _bind;
    private String _path;

    @Override
    protected void initView(Bundle savedInstanceState) {
        _bind = DataBindingUtil.setContentView(this, R.layout.finish_record_activity);
    }

    @Override
    protected void refresh() {
        // The path comes only from the "path" extra, and the player and both file buttons share
        // this value, so new File(_path) needs the extra to be present.
        _path = getIntent().getStringExtra("path");
        _bind.btBack.setOnClickListener(v -> finish());
        _bind.btSave.setOnClickListener(v -> {
            Tool.insertIntoMediaStore(this, true, new File(_path), 0);
            tip("已保存到相册");
        });
        _bind.btShare.setOnClickListener(v -> {
            // getUriForFile throws unless a FileProvider with this authority (package name plus
            // ".fileprovider") covers the file; the content URI lets another app open the video
            // without a raw file path.
            Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(_path));
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("video/mp4");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            // Without this flag the app picked in the chooser could not read the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(intent, "分享视频"));
        });
        _bind.videoView.setVideoPath(_path);
        // Starting the player again when it completes makes the video loop until the screen
        // closes.
        _bind.videoView.setOnCompletionListener(MediaPlayer::start);
        _bind.videoView.start();
    }

    @Override
    public void onDestroy() {
        // Playback is stopped before super.onDestroy so the player does not keep running after the
        // activity goes away.
        _bind.videoView.stopPlayback();
        super.onDestroy();
    }
}
