/*
 * Cycles background pictures by cross-fading two stacked ImageViews. _pic1 shows the current
 * picture at alpha 0.3. Every 6 seconds after start, the next picture is loaded into _pic2, and
 * over 3 seconds _pic2 fades in while _pic1 fades out. When the fade ends, _pic1 takes the new
 * picture back at alpha 0.3 and _pic2 is hidden, ready for the next round. stop cancels only the
 * pending posts.
 */
package com.mimeza.goalcountdown.focus;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;

public class ChangeBg {
    /**
     * Interval between changes in seconds, and fade length in milliseconds.
     */
    protected int _changeBgSecond = 6;
    protected int _changeBgTime = 3 * 1000;
    protected float _initAlpha = 0.3f;
    protected int _currentShowIndex = 0;
    protected ArrayList<Integer> _allPic = new ArrayList<>();
    protected ImageView _pic1;
    protected ImageView _pic2;

    /**
     * The caller's list is kept as it is, not copied, so later changes to it affect the cycle; an
     * empty list leaves _pic1 untouched.
     */
    public ChangeBg(ArrayList<Integer> allPic, ImageView pic1, ImageView pic2) {
        _allPic = allPic;
        _pic1 = pic1;
        _pic2 = pic2;
        if (allPic.size() > 0 && _currentShowIndex < allPic.size()) {
            _pic1.setImageResource(allPic.get(_currentShowIndex));
            _pic1.setAlpha(_initAlpha);
        }
    }

    /**
     * Each call posts one more chain of changes; stop removes every pending post of the runnable
     * at once.
     */
    public void start() {
        _handlerChangeBg.postDelayed(_runChangeBg, _changeBgSecond * 1000);
    }

    public void stop() {
        _handlerChangeBg.removeCallbacks(_runChangeBg);
    }

    /**
     * Created with no Looper argument, so it binds to the Looper of the thread that constructs
     * this object, and that thread must have one.
     */
    protected Handler _handlerChangeBg = new Handler();
    protected Runnable _runChangeBg = new Runnable() {
        @Override
        public void run() {
            // Reposting comes first, so the cycle keeps running even while the list is empty and
            // picks up pictures added later.
            _handlerChangeBg.postDelayed(this, _changeBgSecond * 1000);
            if (_allPic.isEmpty()) {
                return;
            }
            _currentShowIndex++;
            // The index wraps around; e.g. with 3 pictures, index 2 becomes 3 and then 0.
            _currentShowIndex %= _allPic.size();
            if (_currentShowIndex < _allPic.size()) {
                _pic2.setImageResource(_allPic.get(_currentShowIndex));
                _pic2.setVisibility(View.VISIBLE);
                ObjectAnimator fadeOut = ObjectAnimator.ofFloat(_pic1, "alpha", _initAlpha, 0f);
                ObjectAnimator fadeIn = ObjectAnimator.ofFloat(_pic2, "alpha", 0f, _initAlpha);
                AnimatorSet animSetXY = new AnimatorSet();
                animSetXY.playTogether(fadeOut, fadeIn);
                animSetXY.setDuration(_changeBgTime);
                animSetXY.start();
                animSetXY.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        _pic1.setImageResource(_allPic.get(_currentShowIndex));
                        _pic1.setAlpha(_initAlpha);
                        _pic2.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
            }
        }
    };
}
