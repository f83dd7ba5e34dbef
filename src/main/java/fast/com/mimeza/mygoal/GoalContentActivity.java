/*
 * Shows the details of one goal, picked by the "aid" intent extra. refresh builds a vertical list
 * backed by GoalContentAdapter. When GoalManager reports its goal request as ready, refresh asks
 * it for that goal's content and passes this activity as the listener. The answer arrives in
 * onGetGoalContent, which gives the first record to the adapter or shows the server's message.
 */
package fast.com.mimeza.mygoal;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minelio.fast.FastActivity;
import com.minelio.fast.Tool;

import fast.com.mimeza.mygoal.bean.GoalContentBean;

/*
* 目标详情
* */
public class GoalContentActivity extends FastActivity implements IGoalContent {
    private GoalContentAdapter _adapter;
    private int _aid;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.goal_content_activity);
        Tool.fixHeadBar(findViewById(R.id.headBar), this);
    }

    @Override
    protected void refresh() {
        // The id is 0 when the extra is missing, and it is sent on unchanged.
        _aid = getIntent().getIntExtra("aid", 0);
        findViewById(R.id.btBack).setOnClickListener(v -> finish());
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        _adapter = new GoalContentAdapter(this);
        recyclerView.setAdapter(_adapter);

        // If the goal request is not ready, no request is made and the list stays empty.
        if (GoalManager.getInstance().isGoalReqOk()) {
            GoalManager.getInstance().getGoalReq().onSendGetGoalContent(this, _aid, this);
        }
    }

    @Override
    public void onGetGoalContent(GoalContentBean bean) {
        // A null answer is ignored quietly, with no message shown.
        if (bean == null) {
            return;
        }
        // Only the first record is shown; a failed answer, or a missing or empty list, shows
        // ret_msg instead.
        if (bean.isRet_success() && bean.getRet_data() != null && bean.getRet_data().size() > 0) {
            _adapter.reresh(bean.getRet_data().get(0));
        } else {
            tip(bean.getRet_msg());
        }
    }

    @Override
    public void onWatchGoal() {
    }

    @Override
    public void onCancelGoal() {
    }
}
