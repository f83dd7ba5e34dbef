/*
 * Callback delivering one page of my goals and whether more pages exist.
 */
package fast.com.mimeza.mygoal;

import fast.com.mimeza.mygoal.bean.MyGoalListBean;

public interface IGoalMyList {
    void onGetMyList(MyGoalListBean bean, boolean hasMore);
}
