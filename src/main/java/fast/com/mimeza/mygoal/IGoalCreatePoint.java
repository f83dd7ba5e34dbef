/*
 * Callbacks for the create result with an error code, and the check result.
 */
package fast.com.mimeza.mygoal;

public interface IGoalCreatePoint {
    void onCreateGoal(boolean ok,int errCode);
    void onCheckGoal(boolean ok);
}
