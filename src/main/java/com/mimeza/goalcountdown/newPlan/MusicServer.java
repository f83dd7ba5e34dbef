/*
 * Plays a looping background sound chosen by the "position" int extra of each start request, where
 * index 0 stands for no sound. The first non-zero request creates and starts the player. After
 * that, position 0 pauses it and any other position leaves it as it is, playing or paused.
 * Destroying the service stops and releases the player.
 */
package com.mimeza.goalcountdown.newPlan;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

import com.mimeza.goalcountdown.R;

import java.util.ArrayList;
import java.util.List;

public class MusicServer extends Service {
    private MediaPlayer mediaPlayer;
    private List<Integer> list = new ArrayList<Integer>();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        list.clear();
        // position 0 means no sound
        list.add(null);
        list.add(R.raw.fire);
        list.add(R.raw.brook);
        list.add(R.raw.coffee_shop);
        list.add(R.raw.forest);
        list.add(R.raw.ocean);
        list.add(R.raw.rain);
        list.add(R.raw.rain_to_glass);

        // A null intent counts as position 0.
        int position = intent != null ? intent.getIntExtra("position", 0) : 0;

        // position must lie in 0..7, the indexes filled above; the player is created only while
        // none exists.
        if(mediaPlayer == null) {
            if(position != 0){
                mediaPlayer = MediaPlayer.create(this, list.get(position));
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
            }
        } else if(position == 0){
            mediaPlayer.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the field after release keeps any later call from using a released player.
        if(mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
