/*
 * Shows the goal tip screen and wires its controls. Back closes the screen. Start opens
 * GoalCreateNameActivity. The underlined text link shows the goal rules through GoalManager. A
 * scroll listener hides the gif view once the scroll view reaches its exact bottom and shows it
 * again anywhere else.
 */
package fast.com.mimeza.mygoal;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;

import com.minelio.fast.FastActivity;
import com.minelio.fast.Tool;

import fast.com.mimeza.mygoal.databinding.GoalTipActivityBinding;

public class GoalTipActivity extends FastActivity {

    /**
     * Binding for the inflated layout, assigned first in initView; every listener below reads
     * views through it.
     */
    private GoalTipActivityBinding _bind;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Inflates the layout, sets it as content and returns the binding, so it must run before
        // any _bind access.
        _bind = DataBindingUtil.setContentView(this, R.layout.goal_tip_activity);
        Tool.fixHeadBar(_bind.headBar, this);
        // setFlags replaces all paint flags with only the underline flag, which clears
        // anti-aliasing; the next line turns it back on.
        _bind.lookAllText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        _bind.lookAllText.getPaint().setAntiAlias(true);//抗锯齿
        _bind.btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GoalTipActivity.this.finish();
            }
        });
        _bind.btStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tip screen is not finished here, so Back from the name screen returns to it.
                Intent intent = new Intent(GoalTipActivity.this,GoalCreateNameActivity.class);
                startActivity(intent);
            }
        });
        _bind.lookAllText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoalManager.showGoalRule(GoalTipActivity.this);
            }
        });
        _bind.nsvView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Bottom is reached when scrollY equals child height minus viewport height, e.g.
                // 2000 - 800 = 1200; scrollY 1199 keeps the gif visible.
                if(scrollY == (view.getChildAt(0).getMeasuredHeight()-view.getMeasuredHeight())){
                    //滚动到底部
                    _bind.gifView.setVisibility(View.GONE);
                }else {
                    _bind.gifView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Left empty; nothing on this screen is reloaded.
     */
    @Override
    protected void refresh() {

    }
}
