/*
 * Holds one response envelope: a status code, a success flag, a count, a message, two untyped
 * slots and a ret_data list of RetDataBean records. Every member is a private field with a
 * matching getter and setter and no logic, so any combination of values is accepted. Until a
 * setter runs, the ints read 0, the boolean reads false and the references read null. The field
 * names copy the keys of the sample above exactly, underscores and capitals included.
 */
package com.mimeza.goalcountdown.bean;

import java.util.List;

public class MyBindBean {


    /**
     * ret_data : [{"id":1,"Uid":10011,"Type":21},{"id":1,"Uid":10011,"Type":11}]
     * ret_count : 1
     * ret_msg : 操作成功
     * ret_ticket : null
     * ret_object : null
     * ret_code : 100
     * ret_success : true
     */

    private int ret_code;
    private boolean ret_success;
    private int ret_count;
    private String ret_msg;
    /**
     * ret_ticket and ret_object are typed Object because the sample shows only null for them.
     * Whatever is stored comes back unchanged and must be cast by the caller.
     */
    private Object ret_ticket;
    private Object ret_object;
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

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it are seen by this
     * bean. It is null if never set.
     */
    public List<RetDataBean> getRet_data() {
        return ret_data;
    }

    public void setRet_data(List<RetDataBean> ret_data) {
        this.ret_data = ret_data;
    }

    /**
     * One record of ret_data. Besides the id, Uid and Type shown in the sample, it also holds
     * CashAccount and Name, which read null until set.
     */
    public static class RetDataBean {
        /**
         * id : 1
         * Uid : 10011
         * Type : 21
         */

        private int id;
        private int Uid;
        private String CashAccount;
        private String Name;
        private int Type;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUid() {
            return Uid;
        }

        /**
         * The parameter has the same name as the capitalized field, so the this prefix is what
         * sends the value to the field rather than back to the parameter.
         */
        public void setUid(int Uid) {
            this.Uid = Uid;
        }

        public String getCashAccount() {
            return CashAccount;
        }

        public void setCashAccount(String CashAccount) {
            this.CashAccount = CashAccount;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }
    }
}
