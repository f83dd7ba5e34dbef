/*
 * Holds a response envelope whose ret_data is a list of entries, each with an int Tid, a Name, an
 * int Hot and an IsEnabled flag. Each class is a plain holder with getter and setter pairs and no
 * validation. Unset fields read 0, false or null, so a missing IsEnabled looks the same as false.
 */
package fast.com.mimeza.mygoal.bean;

import java.util.List;

/**
 * 搜索
 */
public class HotSearchBean {

    private int ret_code;
    private boolean ret_success;
    private int ret_count;
    private String ret_msg;
    private Object ret_ticket;
    /**
     * Typed Object, so its runtime type must be checked and cast by the caller; it reads null
     * until set.
     */
    private Object ret_object;
    /**
     * Null until setRet_data is called; the stored list is returned without copying.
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

    public static class RetDataBean {

        /**
         * Nothing checks that Tid is unique or positive.
         */
        private int Tid;
        private String Name;
        /**
         * Any int is accepted; nothing orders or bounds the entries by this value.
         */
        private int Hot;
        /**
         * Defaults to false, so an entry whose flag was never set reads as not enabled.
         */
        private boolean IsEnabled;

        public int getTid() {
            return Tid;
        }

        public void setTid(int Tid) {
            this.Tid = Tid;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public int getHot() {
            return Hot;
        }

        public void setHot(int Hot) {
            this.Hot = Hot;
        }

        /**
         * The is-prefix placed in front of the property name IsEnabled gives this doubled name.
         */
        public boolean isIsEnabled() {
            return IsEnabled;
        }

        /**
         * The same-named parameter shadows the field, so this. is required for the value to be
         * stored.
         */
        public void setIsEnabled(boolean IsEnabled) {
            this.IsEnabled = IsEnabled;
        }
    }
}
