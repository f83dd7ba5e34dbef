/*
 * Holds a response envelope whose ret_data list carries short RetDataBean results, each holding a
 * title, a SignDay count, an Onlooks count and a pointAdd value. Every field is set and read
 * independently, and pointAdd is not computed from SignDay or Onlooks here.
 */
package fast.com.mimeza.mygoal.bean;

import java.util.List;

public class GoalSignBackBean {

    private int ret_code;
    private boolean ret_success;
    private int ret_count;
    private String ret_msg;
    private Object ret_ticket;
    private Object ret_object;
    /**
     * Null until setRet_data is called and independent of ret_success, so a true flag does not by
     * itself mean the list is non-null here.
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
     * All four values default to 0 or null until they are set, so an unset pointAdd reads as 0
     * rather than as absent.
     */
    public static class RetDataBean {

        private String Title;
        private int SignDay;
        private int Onlooks;

        public int getPointAdd() {
            return pointAdd;
        }

        public void setPointAdd(int pointAdd) {
            this.pointAdd = pointAdd;
        }

        /**
         * Declared after its accessors. Java resolves the field regardless of order, so moving it
         * does not change behaviour.
         */
        private int pointAdd;
        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public int getSignDay() {
            return SignDay;
        }

        public void setSignDay(int SignDay) {
            this.SignDay = SignDay;
        }

        public int getOnlooks() {
            return Onlooks;
        }

        public void setOnlooks(int Onlooks) {
            this.Onlooks = Onlooks;
        }
    }
}
