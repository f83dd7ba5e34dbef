/*
 * Callback signalling a plan change completed, passed to updateAimPlan and DelAim.
 */
package fast.com.mimeza.mygoal;

public interface IUpdatePlan {
    void update();
}
