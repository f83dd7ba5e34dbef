package com.mimeza.goalcountdown.focus;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;

import com.minelio.fast.FastActivity;
import com.minelio.fast.Tool;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.databinding.ActivityChoseVoiceBinding;
import com.mimeza.goalcountdown.utils.MediaPlayerManager;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ActivityChoseVoice extends FastActivity implements ChoseVoiceLine.PlayingState {
    protected ActivityChoseVoiceBinding _bind;
    protected static String TAG = "ActivityChoseVoice";
    /**
     * Volume as a fraction from 0 to 1, derived from the seek bar value; for example, 40 gives
     * 0.4.
     */
    protected float _volume = 1;
    private TodoBgmService.MusicBinder _binder;
    /**
     * Static, so the playing flag set by isPlaying carries over into the next instance of this
     * screen and drives the branch taken in show().
     */
    protected static boolean _playing = false;
    protected String _mp3Name;
    protected String _title;
    protected int _id;

    @Override
    protected void initView(Bundle savedInstanceState) {
        Log.d(TAG, "initView");
        _bind = DataBindingUtil.setContentView(this, R.layout.activity_chose_voice);
        _bind.btClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        _bind.btSure.setOnClickListener(v -> {
            // Confirms the current selection in ChoseVoiceLine before closing.
            ChoseVoiceLine.setChoseOk(ActivityChoseVoice.this);
            finish();
        });

        getIntent();

        // The stored focus volume is used as a percent: it sets the seek bar and becomes the
        // fraction shared with ChoseVoiceLine, so 75 becomes 0.75.
        int volume = DataManager.getInstance().getFocusVolume(this);
        ChoseVoiceLine.volume = _volume = volume / 100f;
        _bind.seekBar.setProgress(volume);
        _bind.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Each seek bar move updates the player and the shared ChoseVoiceLine volume at
                // once; the value is persisted only in onPause.
                _volume = i/100f;
                MediaPlayerManager.getInstance().setVolume(_volume);
                ChoseVoiceLine.volume = _volume;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        _bind.playState.setOnClickListener(v -> {
            ChoseVoiceLine.clickPlayButton(this);
        });
        // The list is not built here; show() runs from onServiceConnected once the binder is
        // available.
        bgmServerStart();
    }

    private void bgmServerStart() {
        Intent service = new Intent(this, TodoBgmService.class);
        // BIND_AUTO_CREATE creates the service if it is not running; the binding lasts until
        // onDestroy unbinds it.
        bindService(service, _connection, BIND_AUTO_CREATE);
    }

    private void bgmServerStop() {
        if (_connection != null) {
            unbindService(_connection);
        }
    }
    /**
     * Each bgm wrapper here does nothing, or returns false, while no binder is connected.
     */
    private void bgmPause() {
        if (_binder != null) {
            _binder.pause();
        }
    }
    private void bgmResume() {
        if (_binder != null) {
            _binder.resume();
        }
    }
    private void bgmLoopPlay(String name) {
        if (_binder != null) {
            _binder.start(name);
        }
    }
    private void bgmLoopPlayPause(String name) {
        if (_binder != null) {
            _binder.load(name);
        }
    }
    private void bgmStop() {
        if (_binder != null) {
            _binder.stop();
        }
    }
    private void bgmSetVolume(float volume) {
        if (_binder != null) {
            _binder.bgmSetVolume(volume);
        }
    }
    private boolean bgmIsPlaying() {
        if (_binder != null) {
            return _binder.bgmIsPlaying();
        }
        return false;
    }
    private ServiceConnection _connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The service's binder is cast to MusicBinder and passed to ChoseVoiceLine before
            // show() builds rows that may play through it.
            _binder = (TodoBgmService.MusicBinder) service;
            ChoseVoiceLine.setBinder(_binder);
            show();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // After a disconnect, every bgm wrapper is a no-op until the service connects again.
            _binder = null;
        }
    };

    /**
     * pic_2 marks the playing state and pic_3 the stopped state.
     */
    protected void refreshPlayState(boolean playing) {
        if (playing) {
            _bind.playState.setImageResource(R.drawable.focus_dlg_pic_2);
        }else {
            _bind.playState.setImageResource(R.drawable.focus_dlg_pic_3);
        }
    }

    @Override
    protected void refresh() {
        Log.d(TAG, "refresh");
    }

    protected void show() {
        // ChoseVoiceLine holds static state, so the old selection is cleared before the rows are
        // rebuilt and this activity is registered again as the play-state listener.
        ChoseVoiceLine.clear();
        ChoseVoiceLine.setPlayingState(this);
        _bind.recentNode.setVisibility(View.GONE);
        _bind.recentList.removeAllViews();
        LinkedList<TodoRes.TodoResItem> recentList = TodoRes.getAllRecent(this);

        List<TodoRes.TodoResItem> showRecent = new ArrayList<>();
        for (TodoRes.TodoResItem o : recentList) {
            showRecent.add(o);
        }
        // Recent items are grouped three per row, so 7 items give rows of 3, 3 and 1; with no
        // recent items the section stays hidden.
        if (showRecent.size() > 0) {
            _bind.recentNode.setVisibility(View.VISIBLE);
            List<TodoRes.TodoResItem> temp = new ArrayList<>();
            int index = 0;
            for (int i = 0; i < showRecent.size(); ++i) {
                temp.add(showRecent.get(i));
                index++;
                if (index >= 3) {
                    ChoseVoiceLine line = new ChoseVoiceLine(this);
                    line.refreshWithInfo(temp);
                    _bind.recentList.addView(line);
                    temp.clear();
                    index = 0;
                }
            }

            if (temp.size() > 0) {
                ChoseVoiceLine line = new ChoseVoiceLine(this);
                line.refreshWithInfo(temp);
                _bind.recentList.addView(line);
            }
        }

        _bind.allList.removeAllViews();

        List<TodoRes.TodoResItem> showList = TodoRes.getAll(this);
        // A placeholder item with an empty picture and url is appended after all resources and
        // fills the last slot of the grid; 5 resources plus the placeholder make two full rows.
        showList.add(new TodoRes.TodoResItem("", "", "empty_item"));

        List<TodoRes.TodoResItem> temp = new ArrayList<>();
        int index = 0;
        for (int i = 0; i < showList.size(); ++i) {
            temp.add(showList.get(i));
            index++;
            if (index >= 3) {
                ChoseVoiceLine line = new ChoseVoiceLine(this);
                line.refreshWithInfo(temp);
                _bind.allList.addView(line);
                temp.clear();
                index = 0;
            }
        }

        if (temp.size() > 0) {
            ChoseVoiceLine line = new ChoseVoiceLine(this);
            line.refreshWithInfo(temp);
            _bind.allList.addView(line);
        }

        // Highlights the track title that onPause saved, if there is one.
        String recent = FragmentFocus.getPlayMp3Name();

        if (Tool.isOkStr(recent)) {
            ChoseVoiceLine.setPlayingState(recent);
        }
        //当前正在设置的该番茄的状态
        if (_playing) {
            // A track was playing, so a message with its title is posted after 500 ms and its line
            // is marked by id.
            new Handler().postDelayed(() -> {
                DataManager.getInstance().showMsg(getResources().getString(R.string.app_name), "正在播放："+_title, this, ActivityChoseVoice.class);
            },500);


            ChoseVoiceLine.setPlayingStateId(_id);

            // The file is looped from the app's file directory only when the service is idle, so
            // reopening the screen does not restart it; the volume comes from the stored percent.
            String localSDMp3 = Tool.GetFileDir(this)+_mp3Name;
            if (!bgmIsPlaying()) {
                bgmLoopPlay(localSDMp3);
                bgmSetVolume(DataManager.getInstance().getFocusVolume(this) / 100f);
            }
        }else{
            // Otherwise, the title of the currently set resource is highlighted, if it has one.
            TodoRes.TodoResItem record = TodoRes.getNowTodoRes(this);
            if (record != null) {
                String recodTitle = record.title;
                if (Tool.isOkStr(recodTitle)){
                    ChoseVoiceLine.setPlayingState(recodTitle);
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d(TAG, "onPause");
        // The saved name is reset first, so it stays empty unless the last touched item is in play
        // state 1.
        FragmentFocus.setPlayMp3Name("");
        ChoseVoiceLine.Item item = ChoseVoiceLine.getLast();
        if (item != null) {
            if (item._playState == 1) {
                FragmentFocus.setPlayMp3Name(item.info.title);
            }
        }
        // The seek bar percent is persisted here, so volume changes are saved only when the screen
        // is left.
        int progress = _bind.seekBar.getProgress();
        DataManager.getInstance().setFocusVolume(this, progress);
    }

    /**
     * The first onResume is skipped because the first show() comes from the service connection;
     * later resumes rebuild the list.
     */
    private boolean isInit = false;
    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume _playing=" + _playing);
        if (isInit) {
            show();
        }else {
            isInit = true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy");
        // Releases the binding made in bgmServerStart.
        bgmServerStop();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.d(TAG, "onNewIntent");
    }

    @Override
    public void isPlaying(boolean play, String title, String mp3Name, int playid) {
        refreshPlayState(play);
        _playing = play;
        _mp3Name = mp3Name;
        _title = title;
        _id = playid;

        ChoseVoiceLine.setChoseOk(ActivityChoseVoice.this);
    }
}
