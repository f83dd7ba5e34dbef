/*
 * Callbacks for goal content loading, watching and cancelling, given to IGoalReq requests.
 */
package fast.com.mimeza.mygoal;

import fast.com.mimeza.mygoal.bean.GoalContentBean;

public interface IGoalContent {
    void onGetGoalContent(GoalContentBean bean);
    void onWatchGoal();
    void onCancelGoal();
}
