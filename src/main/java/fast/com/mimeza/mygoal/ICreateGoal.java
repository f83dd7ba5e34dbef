/*
 * Callback telling whether a normal goal may be created, with a reason.
 */
package fast.com.mimeza.mygoal;

public interface ICreateGoal {
    void onCanCreateNormal(boolean can,String reason);
}
