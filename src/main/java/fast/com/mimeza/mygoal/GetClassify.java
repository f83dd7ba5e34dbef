package fast.com.mimeza.mygoal;

import fast.com.mimeza.mygoal.bean.HotSearchBean;

/**
 * Receives the goal classes offered when a goal is created.
 */
public interface GetClassify {
    void getSuccess(HotSearchBean hotSearchBean);
}
