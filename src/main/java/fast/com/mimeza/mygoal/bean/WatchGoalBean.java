/*
 * Holds a response status envelope whose ret_object is a typed RetObjectBean with two counters,
 * nowCount and maxOnlook. ret_data and ret_ticket stay untyped Object values, and every member is
 * a plain getter or setter.
 */
package fast.com.mimeza.mygoal.bean;

public class WatchGoalBean {

    private int ret_code;
    private int ret_count;
    private String ret_msg;
    private Object ret_ticket;
    private RetObjectBean ret_object;
    private boolean ret_success;
    /**
     * Unlike ret_object, ret_data is not typed here, so the caller must cast its contents.
     */
    private Object ret_data;

    public int getRet_code() {
        return ret_code;
    }

    public RetObjectBean getRet_object() {
        return ret_object;
    }

    public void setRet_object(RetObjectBean ret_object) {
        this.ret_object = ret_object;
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

    public Object getRet_data() {
        return ret_data;
    }

    public void setRet_data(Object ret_data) {
        this.ret_data = ret_data;
    }

    /**
     * Both counters are ints that default to 0 when never set, so an absent counter and a real
     * zero look the same once ret_object itself is non-null.
     */
    public static class RetObjectBean {

        private int nowCount;
        private int maxOnlook;

        public int getNowCount() {
            return nowCount;
        }

        public void setNowCount(int nowCount) {
            this.nowCount = nowCount;
        }

        public int getMaxOnlook() {
            return maxOnlook;
        }

        public void setMaxOnlook(int maxOnlook) {
            this.maxOnlook = maxOnlook;
        }
    }
}
