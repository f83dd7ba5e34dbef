/*
 * Callbacks for another user's info and follow result, used by getFriendInfo and attentionUser.
 */
package fast.com.mimeza.mygoal;

import fast.com.mimeza.mygoal.bean.OtherPersonInfo;

public interface IOtherInfo {
    void onGetOtherInfo(OtherPersonInfo bean);
    void onAttentionOther(int type);
}
