/*
 * Callbacks for annotation lists with a refresh flag, and annotation posting results.
 */
package fast.com.mimeza.mygoal;

import fast.com.mimeza.mygoal.bean.GoalSignContentBean;

public interface IGoalSignContent {
    void onSignContent(GoalSignContentBean bean, boolean refresh);
    void onGoalTalk(boolean ok);
}
