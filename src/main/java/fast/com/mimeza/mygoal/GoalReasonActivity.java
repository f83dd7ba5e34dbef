/*
 * Shows reason text passed in the intent, which the user can edit only when the given uid is their
 * own.
 */
package fast.com.mimeza.mygoal;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.minelio.fast.FastActivity;
import com.minelio.fast.Tool;

public class GoalReasonActivity extends FastActivity {

    private int _aid;
    View _btBack;
    View _btRight;
    EditText _content;
    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.goal_reason_activity);
    }

    @Override
    protected void refresh() {

        _btBack=findViewById(R.id.btBack);
        _btRight=findViewById(R.id.btRight);
        _content=findViewById(R.id.content);

        // Hidden by default; it is shown, with editing enabled, only when a registered IGoalReq
        // confirms that uid (default -1) belongs to the current user. With no IGoalReq, the field
        // keeps the state set in the layout.
        _btRight.setVisibility(View.GONE);

        int uid= getIntent().getIntExtra("uid",-1);
        if (GoalManager.getInstance().isGoalReqOk()) {
            if (GoalManager.getInstance().getGoalReq().checkIsMyId(uid)) {
                _btRight.setVisibility(View.VISIBLE);
                _content.setEnabled(true);
            } else {
                _content.setEnabled(false);
            }
        }


        _aid=getIntent().getIntExtra("aid",-1);
        // Non-empty text is shown with the cursor at its end.
        String s= Tool.getOkStr(getIntent().getStringExtra("content"));
        if (s.length()>0) {
            _content.setText(s);
            _content.setSelection(s.length());
        }
    }
}
