/*
 * Tracks how long a focus session has run, using wall-clock millisecond stamps, and turns that
 * into a finish check, a progress value and an "MM:SS" label. startTime and lastPauseTime are in
 * milliseconds, while maxTime, appBackTime and every computed value are whole seconds. pause
 * records the moment of pausing, and resume moves startTime forward by the paused span, so elapsed
 * time leaves it out. Mode 1 counts down from maxTime. Mode 2 counts up, and its progress is
 * capped at appBackTime.
 */
package com.mimeza.goalcountdown.focus;

import java.util.Locale;

public class TodoConfigInfo {
    protected long startTime = 0;
    protected long lastPauseTime = 0;
    protected boolean isPause = false;
    /**
     * Target length in seconds for countdown mode, compared directly against getCountTime.
     */
    protected int maxTime = 0;

    /**
     * 3 * 3600 = 10800 seconds; getProgress uses it as the upper bound in count-up mode.
     */
    protected  int appBackTime = 3 * 3600;
    // 1 = countdown, 2 = count up
    protected  int todoModel = 1;

    protected int todoState = 0;

    protected  String title = "";

    protected  String extraInfo = "";

    public String getTitle() {
        return title;
    }
    public void setTitle(String t) {
        this.title = t;
    }

    public String getExtraInfo() {
        return  extraInfo;
    }
    public void setExtraInfo(String info) {
        extraInfo = info;
    }

    public  void  stop() {

    }

    public  void  start() {
        isPause = false;
    }

    public  void  pause() {
        if(!isPause) {
            isPause = true;
            lastPauseTime= System.currentTimeMillis();
        }
    }


    /**
     * Example: pausing at 1,000,000 ms and resuming at 1,030,000 ms adds 30000 to startTime, so
     * the elapsed count continues from where it stopped.
     */
    public void resume() {
        isPause = false;
        long now = System.currentTimeMillis();
        long pausetime = now - lastPauseTime;
        // shift the start so the paused span is not counted
        startTime += pausetime;
    }

    /**
     * Elapsed seconds, truncated by integer division: startTime 0 and now 125,500 ms give 125.
     * While paused, the span ends at lastPauseTime, so the value stays frozen.
     */
    private int getCountTime () {
        long now = System.currentTimeMillis();
        long totaltime = 0;
        if(isPause) {
            if(lastPauseTime >= startTime) {
                totaltime =  (lastPauseTime - startTime) / 1000;
            }
            else {
                // Reached when the pause stamp is older than startTime, for example after
                // startTime was set again later; the live clock is then used.
                totaltime =  (now - startTime) / 1000;
            }
        }
        else {
            totaltime = (now - startTime) / 1000;
        }

        return  (int)totaltime;
    }

    /**
     * Only countdown mode can finish; count-up mode returns false at any elapsed time.
     */
    public boolean isFinish() {
        if(todoModel == 1) {
            int totaltime = getCountTime();
            return  totaltime >= maxTime;
        }

        return false;
    }

    /**
     * Example: maxTime 1500 and 1600 s elapsed return 1500 in mode 1. Any other mode value returns
     * the raw elapsed seconds.
     */
    public int getProgress() {
        int totaltime = getCountTime();
        if(todoModel == 1) {
            if(totaltime > maxTime) {
                return maxTime;
            }
        }
        else if(todoModel == 2) {
            if(totaltime > appBackTime) {
                return  appBackTime;
            }
        }
        return totaltime;
    }


    /**
     * Example in countdown mode: maxTime 1500 and 65 s elapsed leave 1435, shown as "23:55".
     * Minutes are not split into hours, so 10800 s would show "180:00". A negative remainder is
     * clamped to "00:00".
     */
    public String getShowText() {
        int totaltime = 0;
        if(todoModel == 1) {
            totaltime = maxTime - getCountTime();
        }
        else {
            totaltime = getCountTime();
        }
        if(totaltime < 0) {
            totaltime = 0;
        }

        int minute = totaltime / 60;
        int second = totaltime % 60;

        String str = String.format(Locale.getDefault(), "%02d:%02d", minute, second);

        return str;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getLastPauseTime() {
        return lastPauseTime;
    }

    public void setLastPauseTime(long lastPauseTime) {
        this.lastPauseTime = lastPauseTime;
    }

    public boolean isPause() {
        return isPause;
    }

    public void setPause(boolean pause) {
        isPause = pause;
    }

    public int getMaxTime() {
        return maxTime;
    }

    public void setMaxTime(int maxTime) {
        this.maxTime = maxTime;
    }

    public int getTodoModel() {
        return todoModel;
    }

    public void setTodoModel(int todoModel) {
        this.todoModel = todoModel;
    }

    public int getTodoState() {
        return todoState;
    }

    public void setTodoState(int todoState) {
        this.todoState = todoState;
    }
}
