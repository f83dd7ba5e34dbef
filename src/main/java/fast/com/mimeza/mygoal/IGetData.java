/*
 * Callback receiving the guide bean requested by IGoalReq.GetGuideNews.
 */
package fast.com.mimeza.mygoal;

import fast.com.mimeza.mygoal.bean.GoalGuidleBean;

public interface IGetData {
    void getData(GoalGuidleBean bean);
}
