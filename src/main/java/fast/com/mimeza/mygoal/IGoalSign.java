/*
 * Callbacks for goal sign-in: sign result, uploaded full and small picture URLs, and detail
 * content.
 */
package fast.com.mimeza.mygoal;

import fast.com.mimeza.mygoal.bean.GoalContentBean;
import fast.com.mimeza.mygoal.bean.GoalSignBackBean;

public interface IGoalSign {
    void onSignOk(GoalSignBackBean bean);
    void onSendPicOk(String url);
    void onSendSmallPicOk(String url);
    void onGetSignDetailInfo(GoalContentBean bean);
}
