/*
 * Runs the first step of goal creation, where the user types a goal name and a declaration and
 * picks a class from a dialog. The name can also be filled from three hot-goal labels, which are
 * fetched through GoalManager's request object and come back asynchronously in onGetHotGoalList.
 * Start checks the declaration and then the name, runs the name through Tool.baiDuCheckStr, and
 * only on a positive result writes the name and intro into the GoalManager singleton and opens
 * GoalCreateSetTimeActivity. The back button and the system back key both lead to the same
 * confirmation dialog.
 */
package fast.com.mimeza.mygoal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.minelio.fast.CreateTimerDialog;
import com.minelio.fast.FastActivity;
import com.minelio.fast.Tool;

import fast.com.mimeza.mygoal.bean.HotGoalListBean;
import fast.com.mimeza.mygoal.widget.SelfClassDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements IHotGoalList so that getHot can pass this activity as the callback that receives the
 * hot-goal list.
 */
public class GoalCreateNameActivity extends FastActivity implements IHotGoalList {
    View _btBack;
    EditText _goalName;
    View _btChange;
    TextView _hotGoal1, _hotGoal2, _hotGoal3;
    EditText _content;
    View _btRight;
    View _btStart;
    TextView _selectClass;
    /**
     * Holds the three hot-goal labels in display order; refreshHotGoal writes result i into entry
     * i, so the add order in init sets that mapping.
     */
    private List<TextView> hotGoal = new ArrayList<>();

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The layout must be inflated before init runs, because init looks up every view by id.
        setContentView(R.layout.goal_create_name_activity);
        init();
    }

    @Override
    protected void refresh() {

    }

    protected void init() {
        Tool.fixHeadBar(findViewById(R.id.headBar), this);

        _goalName = (EditText) findViewById(R.id.goalName);
        _btChange = findViewById(R.id.btChange);
        _hotGoal1 = (TextView) findViewById(R.id.hotGoal1);
        _hotGoal2 = (TextView) findViewById(R.id.hotGoal2);
        _hotGoal3 = (TextView) findViewById(R.id.hotGoal3);
        _btBack = findViewById(R.id.btBack);
        _content = (EditText) findViewById(R.id.content);
        _btRight = findViewById(R.id.btRight);
        _btStart = findViewById(R.id.btStart);
        _selectClass = findViewById(R.id.selectClass);
        hotGoal.add(_hotGoal1);
        hotGoal.add(_hotGoal2);
        hotGoal.add(_hotGoal3);
        _selectClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SelfClassDialog dialog = new SelfClassDialog(GoalCreateNameActivity.this);
                dialog.show();
                dialog.setYesOnclickListener(new SelfClassDialog.onSelectOnclickListener() {
                    @Override
                    public void onSelectClick(int index, String class_) {
                        _selectClass.setText(class_);
                        // A class whose text contains "其他" clears the stored goal class to an
                        // empty string; any other class is stored after passing through
                        // Tool.getOkStr.
                        if (class_.contains("其他"))
                        {
                            GoalManager.getInstance().set_goalClass("");
                        }
                        else
                        {
                            GoalManager.getInstance().set_goalClass(Tool.getOkStr(class_));
                        }
                    }
                });
            }
        });
        // Each hot-goal label copies its current text into the name field; that text is whatever
        // refreshHotGoal last set, or the layout's initial text if no result has filled it yet.
        _hotGoal1.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Tool.setEditText(_goalName, _hotGoal1.getText().toString());
                    }
                }
        );
        _hotGoal2.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Tool.setEditText(_goalName, _hotGoal2.getText().toString());
                    }
                }
        );
        _hotGoal3.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Tool.setEditText(_goalName, _hotGoal3.getText().toString());
                    }
                }
        );
        _btBack.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BackDialog();
                    }
                }
        );
        _btRight.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GoalManager.showGoalRule(GoalCreateNameActivity.this);
                    }
                }
        );
        // Asks for a fresh batch of hot goals; the labels change only later, when onGetHotGoalList
        // fires.
        _btChange.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getHot();
                    }
                }
        );
        _btStart.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final String msg = _goalName.getText().toString();
                        // The declaration is checked before the name, so when both are invalid
                        // only the missing-declaration tip appears.
                        if (Tool.isOkStr(_content.getText().toString())) {
                            if (Tool.isOkStr(msg)) {
                                checkMsg(msg);
                            } else {
                                Tool.Tip("哦哦，目标名称不合法！", GoalCreateNameActivity.this);
                            }
                        } else {
                            Tool.Tip("哦哦，目标宣言是不是忘记写了？", GoalCreateNameActivity.this);
                        }
                    }
                }
        );
        // The initial fetch is followed by prefilling the name. The intent extra "goalName" is
        // applied first, and a GoalManager name is applied after it when get_pid() is positive, so
        // the stored name wins when both exist.
        getHot();
        String name = getIntent().getStringExtra("goalName");
        if (Tool.isOkStr(name)) {
            Tool.setEditText(_goalName, name);
        }
        if (GoalManager.getInstance().get_pid() > 0) {
            if (Tool.isOkStr(GoalManager.getInstance().getGoalName())) {
                Tool.setEditText(_goalName, GoalManager.getInstance().getGoalName());
            }
        }
    }

    /**
     * Confirmation shown on leaving. The positive button dismisses and, if the request object is
     * available, goes to the square; otherwise the dialog just closes and the activity stays open.
     * The negative button dismisses and finishes the activity. The remaining three callbacks
     * return null.
     */
    private void BackDialog() {
        final CreateTimerDialog createTimerDialog = new CreateTimerDialog(this);
        createTimerDialog.show();
        createTimerDialog.setData(false, false, null, 0);
        createTimerDialog.setFinishToast("如您暂时不想发起目标，可以去围观Ta的目标获得奖励哦！",
                "去围观", "不了");
        createTimerDialog.setGray();
        createTimerDialog.setOnClick(new CreateTimerDialog.Onclick() {
            @Override
            public View.OnClickListener OnSaveOk() {
                return new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        createTimerDialog.dismiss();
                        if (GoalManager.getInstance().isGoalReqOk()) {
                            GoalManager.getInstance().getGoalReq().GoToSquare(GoalCreateNameActivity.this);
                        }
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
     * The check reports back through a callback. Goal state is written and the next screen opened
     * only when flag is true; on false the user stays here with nothing stored. The intro is read
     * from _content when the callback fires, not when Start was pressed.
     */
    public void checkMsg(final String msg) {

        Tool.baiDuCheckStr(msg, this, new Tool.IBaiDuCheck() {
            @Override
            public void OnCheckBack(boolean flag) {
                if (flag) {
                    GoalManager.getInstance().setGoalName(msg);
                    GoalManager.getInstance().setGoalIntro(Tool.getOkStr(_content.getText().toString()));
                    Intent intent = new Intent(GoalCreateNameActivity.this, GoalCreateSetTimeActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Fills at most three labels, because the loop runs over hotGoal and not over the list. With a
     * two-item list, labels 1 and 2 are updated and label 3 keeps its old text. A null or empty
     * list, or a blank title, leaves the matching labels unchanged.
     */
    private void refreshHotGoal(List<HotGoalListBean.RetDataBean> list) {
        if (list != null && list.size() > 0) {
            for (int i = 0; i < hotGoal.size(); i++) {
                if (i < list.size()) {
                    String goal = Tool.getOkStr(list.get(i).getTitle());
                    if (goal.length() > 0) {
                        hotGoal.get(i).setText(goal);
                    }
                }
            }
        }
    }

    /**
     * Does nothing when isGoalReqOk() is false, so the labels keep their current text.
     */
    private void getHot() {
        if (GoalManager.getInstance().isGoalReqOk()) {
            GoalManager.getInstance().getGoalReq().onSendGetHotGoal(this, this);
        }
    }

    /**
     * The getOk flag is not consulted; any non-null bean is applied and a null bean is ignored.
     */
    @Override
    public void onGetHotGoalList(HotGoalListBean hotGoalListBean, boolean getOk) {
        if (hotGoalListBean != null) {
            refreshHotGoal(hotGoalListBean.getRet_data());
        }
    }

    /**
     * The back key opens the confirmation dialog instead of closing the screen directly.
     */
    @Override
    public void onBackPressed() {
        BackDialog();
    }
}
