/*
 * Bound service that owns one MediaPlayer, created in onCreate and released in onDestroy. Clients
 * reach it through the MusicBinder returned by onBind. start prepares a looping track and plays it
 * once ready, while load prepares it without playing so a later resume can start it. pause,
 * resume, stop, volume and the playing check act on the same player, and the service's null checks
 * let them do nothing once onDestroy has released it.
 */
package com.mimeza.goalcountdown.focus;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

public class TodoBgmService extends Service {


    // mediaPlayer对象
    private MediaPlayer mediaPlayer;
    /**
     * Created once in onCreate, so every bind receives the same binder.
     */
    private MusicBinder musicBinder;

    //播放音乐
    private void startPlay(String path) {
        // reset lets the player be reused whatever track it held before; prepareAsync returns at
        // once, and playback begins in onPrepared. Errors such as a bad path are only logged.
        try {
            //重置
            mediaPlayer.reset();
            //设置音乐播放位置
            mediaPlayer.setDataSource(path);
            //采取异步的方式
            mediaPlayer.prepareAsync();

            //循环播放
            mediaPlayer.setLooping(true);
            //设置setOnPreparedListener播放音乐
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                public void onPrepared(MediaPlayer mediaPlayer) {
                    //开始播放
                    mediaPlayer.start();
                }
            });
        } catch (Exception e) {
            Log.e("Todo bgm ", "startPlay failed: " + path, e);
        }
    }

    private void pausePlay() {
        if (mediaPlayer != null) {
            // pause is skipped unless the player is playing.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        }
    }

    private void resumePlay() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mediaPlayer = new MediaPlayer();
        musicBinder = new MusicBinder();
        Log.e("Todo bgm ", "onCreate:--------------------- ");

    }

    @Override
    public void onDestroy() {
        // The reference is nulled after release so that the binder's null checks turn later calls
        // into no-ops.
        super.onDestroy();
        //释放资源
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return musicBinder;
    }

    class MusicBinder extends Binder {
        // 调用TodoBgmService的方法
        void start(String path) {
            startPlay(path);
        }

        /**
         * Same preparation as start, but the prepared callback is empty, so the track stays ready
         * and silent until resume calls start.
         */
        void load(String path) {
            try {
                //重置
                mediaPlayer.reset();
                //设置音乐播放位置
                mediaPlayer.setDataSource(path);
                //采取异步的方式
                mediaPlayer.prepareAsync();

                //循环播放
                mediaPlayer.setLooping(true);
                //准备完成后不自动播放
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    public void onPrepared(MediaPlayer mediaPlayer) {
                    }
                });
            } catch (Exception e) {
                Log.e("Todo bgm ", "load failed: " + path, e);
            }
        }


        void pause() {
            pausePlay();
        }

        void resume() {
            resumePlay();
        }

        /**
         * After stop the player has to be prepared again, which start and load both do through
         * reset.
         */
        void stop() {
            if (mediaPlayer != null) {
                mediaPlayer.stop();
            }
        }


        /**
         * Applies the same level to the left and right channels; exceptions are ignored.
         */
        void bgmSetVolume(float v) {
            try {
                if (mediaPlayer != null) {
                    mediaPlayer.setVolume(v, v);
                }
            } catch (Exception e) {
            }
        }
        /**
         * Reports false once the player has been released.
         */
        public boolean bgmIsPlaying() {
           if(mediaPlayer!=null)
        return mediaPlayer.isPlaying();
            return false;
        }
    }
}
