/*
 * Drives the screen for countdown sessions. A wheel offers minute choices, and the selection is
 * kept in _total as seconds. refreshTodoMin rebuilds the choice list, optionally inserting a
 * custom minute value in sorted order, and preselects it. start shows the running panel with a
 * progress ring sized to the timer's maxTime, and stop brings the wheel back for a new choice.
 */
package com.mimeza.goalcountdown.focus;

import android.view.View;

import com.aigestudio.wheelpicker.WheelPicker;
import com.mimeza.goalcountdown.databinding.ActivityTodoBinding;

import java.util.ArrayList;
import java.util.Arrays;

public class TodoNormal extends TodoNode {
    /**
     * Index 5 of the default list is 25 minutes.
     */
    protected int _lastChosedIndex = 5;
    protected  ArrayList<Integer> _array = new ArrayList<>();
    
    public TodoNormal(ActivityTodoBinding binding) {
        super(binding);
        // A value of -1 keeps the default list and index 5, so _total starts at 25 * 60 = 1500.
        refreshTodoMin(-1);
    }

    /**
     * Example: min 12 is not listed, so the loop passes 5, 8 and 10, then inserts before 15 at
     * index 3, which becomes the selection. min 200 exceeds every entry and is appended. min 30 is
     * already present and is selected at index 6.
     */
    protected void refreshTodoMin(int min) {
        Integer[] forTest = { 5, 8, 10, 15, 20, 25, 30, 35, 40, 45, 50, 55, 60,
                                70, 80, 90, 100, 110, 120, 130, 140, 150, 160, 170, 180 };
        _array.clear();
        _array.addAll(Arrays.asList(forTest));
        _lastChosedIndex = 5;
        if(min > 0) {
            int index = 0;
            if(!_array.contains(min)) {
                int i = 0;
                for(i = 0; i < _array.size(); i++) {
                    int value = _array.get(i);
                    if(min < value) {
                        _array.add(index, min);
                        break;
                    }
                    index++;
                }
                // The loop only reaches the list's size without a break; index then equals the old
                // size, which is where the appended value lands.
                if(i == _array.size()) _array.add(min);
            }
            else {
               index = _array.indexOf(min);
            }
            _lastChosedIndex = index;
        }

        _binding.wheelView.setData(_array);
        // The modulo keeps the lookup inside the list. Example: 25 * 60 = 1500 seconds.
        _total = _array.get(_lastChosedIndex % _array.size()) * 60;

        _binding.wheelView.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
            @Override
            public void onWheelScrolled(int offset) {

            }


            @Override
            public void onWheelSelected(int position) {
                // Falls back to 5 minutes if the wheel reports a position outside the list.
                int number = 5;
                if(position >= 0 && position < _array.size()) {
                    number = (int)_array.get(position);
                }
                _total = number * 60;
            }

            @Override
            public void onWheelScrollStateChanged(int state) {

            }
        });
        // Selecting through post runs after the current UI-thread work, once setData has been
        // applied; the false argument asks the wheel to select without animation.
        _binding.wheelView.post(new Runnable() {
            @Override
            public void run() {
                _binding.wheelView.setSelectedItemPosition(_lastChosedIndex, false);
            }
        });
    }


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
        _binding.circle.setVisibility(View.VISIBLE);
        _binding.breathe.setVisibility(View.VISIBLE);
        _binding.todoModelNode.setVisibility(View.GONE);

        // The ring's maximum equals maxTime in seconds, which matches getProgress, since that
        // value is clamped to maxTime. This line needs _todoInfo to be set before start runs.
        _binding.circle.setMax(_todoInfo.getMaxTime());
    }



    @Override
    public void stop() {
        _binding.wheelView.setVisibility(View.VISIBLE);
        _binding.textTime.setVisibility(View.VISIBLE);
        _binding.btStart.setVisibility(View.VISIBLE);
        _binding.runningNode.setVisibility(View.GONE);
        _binding.leftTime.setVisibility(View.GONE);
        _binding.circle.setVisibility(View.GONE);
        _binding.breathe.setVisibility(View.GONE);
        _binding.todoModelNode.setVisibility(View.VISIBLE);
    }
}
