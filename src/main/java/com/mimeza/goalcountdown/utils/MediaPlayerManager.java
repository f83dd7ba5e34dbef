package com.mimeza.goalcountdown.utils;

import android.media.MediaPlayer;

/**
 * One player for previews of the focus sounds, shared by the screens that list them.
 */
public class MediaPlayerManager {
    private static final MediaPlayerManager ourInstance = new MediaPlayerManager();

    public static MediaPlayerManager getInstance() {
        return ourInstance;
    }

    private MediaPlayerManager() {
    }

    private MediaPlayer _player = new MediaPlayer();
    private String _path = "";
    private boolean _prepared = false;
    private boolean _playing = false;
    private float _volume = 1.0f;

    /**
     * Plays the file or URL in a loop. The same path after pause goes on where it stopped; any
     * other path starts from the beginning once it is prepared.
     */
    public void loopPlay(String path) {
        _playing = true;
        if (path.equals(_path)) {
            if (_prepared) {
                _player.start();
            }
            return;
        }
        try {
            _player.reset();
            _prepared = false;
            _path = path;
            _player.setDataSource(path);
            _player.setLooping(true);
            _player.setVolume(_volume, _volume);
            _player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                public void onPrepared(MediaPlayer mediaPlayer) {
                    _prepared = true;
                    if (_playing) {
                        mediaPlayer.start();
                    }
                }
            });
            _player.prepareAsync();
        } catch (Exception e) {
            _path = "";
            _playing = false;
        }
    }

    public void pause() {
        _playing = false;
        if (_prepared && _player.isPlaying()) {
            _player.pause();
        }
    }

    /**
     * Stops and forgets the path, so the next loopPlay starts afresh.
     */
    public void stop() {
        _player.reset();
        _path = "";
        _prepared = false;
        _playing = false;
    }

    /**
     * 0.0 to 1.0 on both channels; it also holds for what is played later.
     */
    public void setVolume(float volume) {
        _volume = volume;
        _player.setVolume(volume, volume);
    }
}
