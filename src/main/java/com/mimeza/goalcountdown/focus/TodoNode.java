package com.mimeza.goalcountdown.focus;

import android.view.View;

import com.mimeza.goalcountdown.databinding.ActivityTodoBinding;

public  abstract class TodoNode {
    /**
     * Stays null with the no-argument constructor. pause, resume and refreshLeftTime use it
     * without a check, so they need the binding constructor.
     */
    protected ActivityTodoBinding _binding = null;
    protected TodoConfigInfo _todoInfo = null;
    /**
     * Session length in seconds chosen by a subclass, such as a wheel selection of 25 minutes
     * giving 1500.
     */
    protected  int _total = 0;

    public TodoNode() {

    }

    public TodoNode(ActivityTodoBinding binding) {
        _binding = binding;
    }


    public  void  setTodoInfo(TodoConfigInfo info) {
        _todoInfo = info;
    }

    public TodoConfigInfo getTodoInfo() {
        return  _todoInfo;
    }


    
    /**
     * The view change runs before the timer starts; a subclass start may read _todoInfo, for
     * example its max time or its label text.
     */
    public  void  todoStart() {
        start();
        if(_todoInfo != null) {
            _todoInfo.start();
        }
    }

    public  void  todoStop() {
        stop();
        if(_todoInfo != null) {
            _todoInfo.stop();
        }
    }

    public  int getTotal() {
        return  _total;
    }

    public  void  todoPause() {
        pause();
        if(_todoInfo != null) {
            _todoInfo.pause();
        }
    }

    protected void pause() {
        _binding.breathe.setVisibility(View.GONE);
    }

    public  void  todoResume() {
        resume();
        if(_todoInfo != null) {
            _todoInfo.resume();
        }
    }

    protected void resume() {
        _binding.breathe.setVisibility(View.VISIBLE);
    }

    public  void  reset() {

    }

    /**
     * The label shows the remaining or elapsed time, and the ring is updated only in countdown
     * mode. With no timer attached, the label shows "00:00".
     */
    public void refreshLeftTime() {
        if(_todoInfo != null) {
            int todomodel = _todoInfo.getTodoModel();
            _binding.leftTime.setText(_todoInfo.getShowText());
            if(todomodel == 1) {
                _binding.circle.setProgress(_todoInfo.getProgress());
            }
        }
        else {
            _binding.leftTime.setText("00:00");
        }
    }

    /**
     * Counts as running whenever a timer object is attached, whether it is paused or not.
     */
    public  boolean isRunning() {
        if(_todoInfo != null) {
            return  true;
        }
        return false;
    }

    public  boolean isPause() {
        if(_todoInfo != null) {
            return  _todoInfo.isPause();
        }
        return false;
    }

    protected  abstract void start();
    protected  abstract void stop();
}
