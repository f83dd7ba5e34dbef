/*
 * Runs the final goal-creation step, where the user sets a stake in goldManGold by typing or by
 * tapping one of six preset buttons. Every text change updates a gauge animation and a tip line,
 * using thresholds read from string resources. Start parses the amount, requires at least MIN_NUM,
 * and asks GoalManager's request object to check the goal along with the total and remaining days.
 * An allowed check sends a create request with both flags true; a failed create result resends
 * with both flags false, and success finishes the activity. _num and _per, set on Start, carry the
 * amount into every sendReq call.
 */
package fast.com.mimeza.mygoal;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.minelio.fast.CreateTimerDialog;
import com.minelio.fast.FastActivity;
import com.minelio.fast.Tool;

import fast.com.mimeza.mygoal.databinding.GoalCreatePointActivityBinding;

import java.util.ArrayList;
import java.util.List;

public class GoalCreatePointActivity extends FastActivity implements IGoalCreatePoint{

	protected GoalCreatePointActivityBinding _bind;
	/**
	 * viewList holds the six preset buttons and viewList1 their six matching labels; index i in
	 * one pairs with index i in the other, which setBG relies on.
	 */
	private List<TextView> viewList = new ArrayList<>();
	private List<TextView> viewList1 = new ArrayList<>();

	/**
	 * _per and _num are set when Start is pressed and read by sendReq; _per is always reset to 0
	 * there.
	 */
	protected int _per = 0;
	protected int _num = 0;
	protected static int MIN_NUM = 100;
	/**
	 * Keeps the running gauge animation so that a new target cancels it before starting another.
	 */
	private ObjectAnimator _heartAnimator;

	@Override
	protected void initView(Bundle savedInstanceState) {
		_bind = DataBindingUtil.setContentView(this, R.layout.goal_create_point_activity);
		init();
	}

	@Override
	protected void refresh() {

	}

	private void init() {
		Tool.fixHeadBar(_bind.headBar, this);
		viewList.clear();
		viewList.add(_bind.costGoal1);
		viewList.add(_bind.costGoal2);
		viewList.add(_bind.costGoal3);
		viewList.add(_bind.costGoal4);
		viewList.add(_bind.costGoal5);
		viewList.add(_bind.costGoal6);
		viewList1.clear();
		viewList1.add(_bind.tv1);
		viewList1.add(_bind.tv2);
		viewList1.add(_bind.tv3);
		viewList1.add(_bind.tv4);
		viewList1.add(_bind.tv5);
		viewList1.add(_bind.tv6);
		_bind.btBack.setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						BackToast();
					}
				}
		);
        // Each preset parses its own label through Tool.getOkInt with 18. changePoint must run
        // before setBG: setting the text fires afterTextChanged, which greys every button, and
        // setBG then highlights the tapped one and its label. In the reverse order the highlight
        // would be wiped at once.
        _bind.costGoal1.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int points = Tool.getOkInt(((TextView) v).getText().toString(), 18);
                        changePoint(points);
						setBG(v,0);
                    }
                }
        );
        _bind.costGoal2.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int points = Tool.getOkInt(((TextView) v).getText().toString(), 18);
                        changePoint(points);
						setBG(v,1);
                    }
                }
        );
        _bind.costGoal3.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int points = Tool.getOkInt(((TextView) v).getText().toString(), 18);
                        changePoint(points);
						setBG(v,2);
                    }
                }
        );
        _bind.costGoal4.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int points = Tool.getOkInt(((TextView) v).getText().toString(), 18);
                        changePoint(points);
						setBG(v,3);
                    }
                }
        );
        _bind.costGoal5.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int points = Tool.getOkInt(((TextView) v).getText().toString(), 18);
                        changePoint(points);
						setBG(v,4);
                    }
                }
        );
		_bind.costGoal6.setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						int points = Tool.getOkInt(((TextView) v).getText().toString(), 18);
						changePoint(points);
						setBG(v,5);
					}
				}
		);
		_bind.btRight.setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						GoalManager.showGoalRule(GoalCreatePointActivity.this);
					}
				}
		);

        _bind.btStart.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // _num is stored before the check so that later sendReq calls send this
                        // amount; the button calls onCheckGoal only when the request object is not
                        // null.
                        int num = Tool.getInt(_bind.goldManGold.getText().toString(), 9);
                        _per = 0;
                        _num = num;
                        // For example, an amount of 99 is below MIN_NUM (100), so only the minimum
                        // tip is shown and no request is sent.
                        if (num >= MIN_NUM) {
                            if (GoalManager.getInstance().getGoalReq() != null)
                                GoalManager.getInstance().getGoalReq().onCheckGoal(GoalCreatePointActivity.this, num, GoalManager.getInstance().getGoalTotalDay(), GoalManager.getInstance().getGoalRestDay(), GoalCreatePointActivity.this);
                        } else {
                            Tool.Tip(String.format("梦想豆最低%d", MIN_NUM), GoalCreatePointActivity.this);
                        }
                    }
                }
        );
        _bind.goldManGold.setSelection(_bind.goldManGold.getText().length());
        _bind.goldManGold.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    // Any edit, typed or from a preset, first refreshes the gauge and then clears
                    // all preset highlights; a typed amount therefore leaves no button selected.
                    @Override
                    public void afterTextChanged(Editable s) {
                        onGoldTextChange();
						for (TextView view:viewList){
							view.setBackgroundResource(R.drawable.round_button_gray);
							view.setTextColor(getResources().getColor(R.color.lightBlack));
						}
						for (TextView view:viewList1){
							view.setTextColor(getResources().getColor(R.color.lightBlue));
						}
                    }
                }
        );
        // Sets the gauge and tip from the field's initial text before any edit happens.
        refreshPerText();
        onGoldTextChange();
    }

    /**
     * The positive button only dismisses the dialog and keeps the user on this step; the negative
     * button dismisses and finishes the activity.
     */
    private void BackToast() {
        final CreateTimerDialog createTimerDialog = new CreateTimerDialog(this);
        createTimerDialog.show();
        createTimerDialog.setData(false, false, null, 0);
        createTimerDialog.setFinishToast("只差最后一步，就能遇见更优秀的自己了，您确定要放弃吗？",
                "继续发起", "确定放弃");
        createTimerDialog.setGray();
        createTimerDialog.setOnClick(new CreateTimerDialog.Onclick() {
            @Override
            public View.OnClickListener OnSaveOk() {
                return new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        createTimerDialog.dismiss();
                    }
                };
            }

            @Override
            public View.OnClickListener OnSaveCancel() {
                return new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        createTimerDialog.dismiss();
                        finish();
                    }
                };
            }

            @Override
            public View.OnClickListener OnModifyOk() {
                return null;
            }

            @Override
            public View.OnClickListener OnTimerCancel() {
                return null;
            }

            @Override
            public View.OnClickListener OnTimerOk() {
                return null;
            }
        });
    }

    /**
     * Writing the text triggers the TextWatcher, so the gauge and tip follow a preset tap; the
     * cursor is then moved to the end.
     */
    private void changePoint(int points) {
        String setText = "" + points;
        _bind.goldManGold.setText(setText);
        _bind.goldManGold.setSelection(setText.length());
    }

    private void refreshPerText() {
    }
	/**
	 * Resets every button to grey and every label to light blue, then marks the tapped button with
	 * round_button_gray1 and turns both it and viewList1[i] white.
	 */
	private void setBG(View v,int i) {
		for (TextView view:viewList){
			view.setBackgroundResource(R.drawable.round_button_gray);
			view.setTextColor(getResources().getColor(R.color.lightBlack));
		}
		for (TextView view:viewList1){
			view.setTextColor(getResources().getColor(R.color.lightBlue));
		}
		TextView tv= (TextView) v;
		tv.setBackgroundResource(R.drawable.round_button_gray1);
		tv.setTextColor(getResources().getColor(R.color.white));
		viewList1.get(i).setTextColor(getResources().getColor(R.color.white));
	}
    /**
     * On success the activity finishes; on failure the create request is sent again with both
     * flags false. The per argument is not used.
     */
    @Override
    public void onCreateGoal(boolean isOk, int per) {
        if (isOk) {
            finish();
        } else {
            sendReq(false, false);
        }
    }

    /**
     * Sends _num and _per with this activity as the callback; isCreate and isTimesTamp come from
     * the caller, and the last argument is always 0.
     */
    private void sendReq(boolean isCreate, boolean isTimesTamp) {
        GoalManager.getInstance().getGoalReq().onCreateGoal(this, _num, _per, GoalCreatePointActivity.this, isCreate, isTimesTamp, 0);
    }

    /**
     * When the check is allowed, this hides the keyboard and sends the create request with both
     * flags true, provided the request object exists; a refusal does nothing here.
     */
    @Override
    public void onCheckGoal(boolean isAllowOk) {
        if (isAllowOk) {
            Tool.hideKeyboard(this);
            if (GoalManager.getInstance().getGoalReq() != null)
                sendReq(true, true);
        }
    }

    /**
     * Maps the typed amount to a band. Empty or non-numeric text counts as 0. The seven resource
     * values are parsed as ints in order point1 to point6 and then pointMax, and the amount falls
     * in the first band whose upper bound exceeds it, giving 10, 20, 30, 40, 60, 80 or 99, with
     * 100 at or above pointMax. The final else is reached when every comparison is false, for
     * example for the text "NaN". In that case the tip is set to empty and the gauge goes to 10.
     */
    private void onGoldTextChange() {
        float num;
        try {
            num = Float.parseFloat(_bind.goldManGold.getText().toString());
        } catch (Exception e) {
            num = 0f;
        }
        int point1 = Integer.parseInt(getResources().getString(R.string.point1));
        int point2 = Integer.parseInt(getResources().getString(R.string.point2));
		int point3 = Integer.parseInt(getResources().getString(R.string.point3));
		int point4 = Integer.parseInt(getResources().getString(R.string.point4));
		int point5 = Integer.parseInt(getResources().getString(R.string.point5));
		int point6 = Integer.parseInt(getResources().getString(R.string.point6));
        int pointMax = Integer.parseInt(getResources().getString(R.string.pointMax));
        int[] points = new int[]{point1, point2,point3,point4,point5,point6, pointMax};
        String tipStr ;
        int endPoint = 10;
        if (num < points[0]) {
            tipStr = "决心超过了10%的挑战者！\n调整好心态，重新出发。";
            endPoint = 10;
        } else if (num >= points[0] && num < points[1]) {
            tipStr = "决心超过了20%的挑战者！\n战胜困难，成功就会属于你！";
            endPoint = 20;
        } else if (num >= points[1] && num < points[2]) {
        	//30%
            tipStr = "决心超过了30%的挑战者！\n继续努力，你很有潜力";
            endPoint = 30;
        } else if (num >= points[2] && num < points[3]) {
            tipStr = "决心超过了40%的挑战者！\n进步很大哦，为你骄傲！";
            endPoint = 40;
        } else if (num >= points[3] && num < points[4]) {
            tipStr = "决心超过了60%的挑战者！\n不满足是向上的车轮，加油哦。";
            endPoint = 60;
        } else if (num >= points[4] && num < points[5]) {
            tipStr = "决心超过了80%的挑战者！\n付出总会有回报，看好你哦！";
            endPoint = 80;
        } else if (num >= points[5] && num < points[6]) {
			tipStr = "决心超过了99%的挑战者！\n聪明的你，一定可以做得更好！";
			endPoint = 99;
		} else if (num >= points[6]) {
			tipStr = "决心超过了100%的挑战者！\n你太棒了，以你为荣！";
			endPoint = 100;
		} else {
			tipStr = "";
		}

        heartPointChangeTo(endPoint);
        _bind.heartPointTip.setText(tipStr);
    }

    /**
     * Animates the dash view from its current value, read through getVelocity, to the target. The
     * duration grows with the distance at 1000 ms per 360 units: going from 10 to 100 takes 90 /
     * 360 × 1000 = 250 ms. The update listener also calls setVelocity on every frame.
     */
    protected void heartPointChangeTo(int points) {
        if (_heartAnimator != null) {
            _heartAnimator.cancel();
        }
        ObjectAnimator animator = ObjectAnimator.ofInt(_bind.dashView, "mRealTimeValue", _bind.dashView.getVelocity(), points);
        _heartAnimator = animator;
        final int millionSeconds = (int) ((Math.abs(_bind.dashView.getVelocity() - points) / 360f) * 1000);
        animator.setDuration(millionSeconds).setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int per = (int) animation.getAnimatedValue();
                _bind.dashView.setVelocity(per);
            }
        });
        animator.start();
    }

    private View.OnClickListener onChangePoint = new View.OnClickListener() {
        @Override
        public void onClick(View v) {


        }
    };

    /**
     * Handles only request code 9927; a resultCode of 345 resends the create request with both
     * flags false, and every other result, RESULT_OK included, is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 9927) {
            if (resultCode != RESULT_OK) {
                if (resultCode == 345) {
                    sendReq(false, false);
                }
            }
        }
    }

    /**
     * The back key shows the same abandon dialog as the back button.
     */
    @Override
    public void onBackPressed() {
        BackToast();
    }
}
