/*
 * Reply envelope like the other beans, but ret_data is a list of RetDataBean records and there is
 * no ret_object field. Each record holds an id, a Uid, a float OverageCount, and Source and
 * CreateTime strings. The class has only getters and setters.
 */
package com.mimeza.goalcountdown.bean;

import java.util.List;

public class CashChangeBean {

    private int ret_code;
    private boolean ret_success;
    private int ret_count;
    private String ret_msg;
    private Object ret_ticket;
    /**
     * Stays null until set, so a reply that never fills it leaves no list at all rather than an
     * empty one.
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

    public List<RetDataBean> getRet_data() {
        return ret_data;
    }

    public void setRet_data(List<RetDataBean> ret_data) {
        this.ret_data = ret_data;
    }

    /**
     * Static nested, so records can be created without an outer CashChangeBean instance.
     */
    public static class RetDataBean {

        private int id;
        private int Uid;
        /**
         * Held as a float, unlike the doubles used for amounts in CashDetailBean. A float keeps
         * only about seven significant digits, so 12345.678 and 12345.679 may read back as the
         * same value.
         */
        private float OverageCount;
        private String Source;
        /**
         * Kept as the raw string; nothing here parses it into a date.
         */
        private String CreateTime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUid() {
            return Uid;
        }

        public void setUid(int Uid) {
            this.Uid = Uid;
        }

        public float getOverageCount() {
            return OverageCount;
        }

        public void setOverageCount(float OverageCount) {
            this.OverageCount = OverageCount;
        }

        public String getSource() {
            return Source;
        }

        public void setSource(String Source) {
            this.Source = Source;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }
    }
}
