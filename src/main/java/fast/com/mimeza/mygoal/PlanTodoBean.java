package fast.com.mimeza.mygoal;

/**
 * One to-do row of a plan: its text and whether it is done.
 */
public class PlanTodoBean {

    private String tvContent;
    private boolean success;

    public String getTvContent() {
        return tvContent;
    }

    public boolean isSuccess() {
        return success;
    }
}
