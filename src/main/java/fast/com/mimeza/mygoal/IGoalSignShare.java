/*
 * Callbacks for share tip text and whether share picture creation began.
 */
package fast.com.mimeza.mygoal;

public interface IGoalSignShare {
    void onGetGoalSignTip(String tip);
    void onBegainCreateSendPic(boolean ok);
}
