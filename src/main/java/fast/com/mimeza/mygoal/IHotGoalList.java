/*
 * Callback delivering hot goals and whether more exist, from onSendGetHotGoal.
 */
package fast.com.mimeza.mygoal;

import fast.com.mimeza.mygoal.bean.HotGoalListBean;

public interface IHotGoalList {
    void onGetHotGoalList(HotGoalListBean bean, boolean hasMore);
}
