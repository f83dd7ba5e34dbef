package com.minelio.fast.textviewWave;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

/**
 * Starts the water animation of a TitanicTextView: the wave runs sideways once a second, and the
 * water rises from a fifth to four fifths and falls back in ten seconds, both for ever.
 */
public class Titanic {

    public void start(TitanicTextView textView) {
        textView.setSinking(true);
        ObjectAnimator wave = ObjectAnimator.ofFloat(textView, "waveOffset", 0f, 1f);
        wave.setRepeatCount(ValueAnimator.INFINITE);
        wave.setDuration(1000);
        wave.setInterpolator(new LinearInterpolator());
        wave.start();
        ObjectAnimator level = ObjectAnimator.ofFloat(textView, "waterLevel", 0.2f, 0.8f);
        level.setRepeatCount(ValueAnimator.INFINITE);
        level.setRepeatMode(ValueAnimator.REVERSE);
        level.setDuration(5000);
        level.start();
    }
}
