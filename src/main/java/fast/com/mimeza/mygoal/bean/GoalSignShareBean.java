/*
 * Holds a response envelope whose ret_data is a list of small entries, each pairing an int Mid
 * with a Title string. The envelope fields and entries are plain getter and setter pairs with no
 * checks. Unset fields read 0, false or null.
 */
package fast.com.mimeza.mygoal.bean;

import java.util.List;

/**
 * 目标
 */
public class GoalSignShareBean {

    /**
     * Reads 0 when unset, the same as a real code of 0.
     */
    private int ret_code;
    private boolean ret_success;
    private int ret_count;
    private String ret_msg;
    private Object ret_ticket;
    private Object ret_object;
    /**
     * Null until setRet_data runs; the getter hands back the stored list itself.
     */
    private List<RetDataBean> ret_data;

    public int getRet_code() {
        return ret_code;
    }

    public void setRet_code(int ret_code) {
        this.ret_code = ret_code;
    }

    public boolean isRet_success() {
        return ret_success;
    }

    public void setRet_success(boolean ret_success) {
        this.ret_success = ret_success;
    }

    public int getRet_count() {
        return ret_count;
    }

    public void setRet_count(int ret_count) {
        this.ret_count = ret_count;
    }

    public String getRet_msg() {
        return ret_msg;
    }

    public void setRet_msg(String ret_msg) {
        this.ret_msg = ret_msg;
    }

    public Object getRet_ticket() {
        return ret_ticket;
    }

    public void setRet_ticket(Object ret_ticket) {
        this.ret_ticket = ret_ticket;
    }

    public Object getRet_object() {
        return ret_object;
    }

    public void setRet_object(Object ret_object) {
        this.ret_object = ret_object;
    }

    public List<RetDataBean> getRet_data() {
        return ret_data;
    }

    public void setRet_data(List<RetDataBean> ret_data) {
        this.ret_data = ret_data;
    }

    /**
     * One entry of the response. Both fields are independent, and nothing checks that Mid is
     * unique across the list.
     */
    public static class RetDataBean {

        private int Mid;
        private String Title;

        public int getMid() {
            return Mid;
        }

        /**
         * The parameter shares the field's name, so this. is what makes the assignment reach the
         * field.
         */
        public void setMid(int Mid) {
            this.Mid = Mid;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }
    }
}
