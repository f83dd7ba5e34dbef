/*
 * Drives the screen for the open-ended, count-up session. start hides the duration picker and the
 * progress ring, and shows the running panel with the pause button, the time label and the
 * breathing view. stop returns the screen to the start button and the mode chooser.
 */
package com.mimeza.goalcountdown.focus;

import android.view.View;

import com.mimeza.goalcountdown.databinding.ActivityTodoBinding;

import java.util.Timer;

public class TodoForever extends TodoNode {

    protected Timer _timer= null;

    public TodoForever(ActivityTodoBinding binding) {
        super(binding);
    }

    /**
     * The label is refreshed before the views are shown. The ring stays hidden because
     * refreshLeftTime only feeds it in mode 1.
     */
    @Override
    public void start() {
        refreshLeftTime();
        _binding.wheelView.setVisibility(View.GONE);
        _binding.textTime.setVisibility(View.GONE);
        _binding.btStart.setVisibility(View.GONE);
        _binding.runningNode.setVisibility(View.VISIBLE);
        _binding.btPause.setVisibility(View.VISIBLE);
        _binding.btResume.setVisibility(View.GONE);
        _binding.btEnd.setVisibility(View.GONE);
        _binding.leftTime.setVisibility(View.VISIBLE);
        _binding.circle.setVisibility(View.GONE);
        _binding.breathe.setVisibility(View.VISIBLE);
        _binding.todoModelNode.setVisibility(View.GONE);
    }



    /**
     * The wheel picker and its caption stay hidden, because this mode has no duration to choose.
     */
    @Override
    public void stop() {
        _binding.wheelView.setVisibility(View.GONE);
        _binding.textTime.setVisibility(View.GONE);
        _binding.btStart.setVisibility(View.VISIBLE);
        _binding.runningNode.setVisibility(View.GONE);
        _binding.leftTime.setVisibility(View.GONE);
        _binding.circle.setVisibility(View.GONE);
        _binding.breathe.setVisibility(View.GONE);
        _binding.todoModelNode.setVisibility(View.VISIBLE);
    }
}
