/*
 * Callback asking the caller to show a toast for the given string id.
 */
package fast.com.mimeza.mygoal;

public interface IUpdatePlanShow {
    void ShowToast(int stringID);
}
