/*
 * Reply envelope whose ret_data lists RetDataBean categories. Each category carries an Id, a Uid
 * and a Category string, plus three boolean flags with their own defaults. The envelope fields
 * match CashDetailBean's, and every member is a plain getter or setter.
 */
package com.mimeza.goalcountdown.bean;

import java.util.List;

public class ClassifyBean {

    private int ret_code;
    private boolean ret_success;
    private int ret_count;
    private String ret_msg;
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

    public List<RetDataBean> getRet_data() {
        return ret_data;
    }

    public void setRet_data(List<RetDataBean> ret_data) {
        this.ret_data = ret_data;
    }

    public static class RetDataBean {
        /**
         * Starts true, unlike the other two flags, and a record built through its no-arg
         * constructor keeps that until setSetbg is called.
         */
        private boolean isSetbg = true;
        private boolean isEdit = false;//是否编辑状态
        /**
         * Has no initializer, so it starts false like isEdit.
         */
        private boolean isClick;
        private int Id;
        private int Uid;
        private String Category;

        /**
         * The accessors drop the field's is prefix: isSetbg and setSetbg serve the field isSetbg,
         * and isEdit and isClick follow the same pattern.
         */
        public boolean isSetbg() {
            return isSetbg;
        }

        public void setSetbg(boolean setbg) {
            isSetbg = setbg;
        }

        public boolean isEdit() {
            return isEdit;
        }

        public void setEdit(boolean edit) {
            isEdit = edit;
        }

        public boolean isClick() {
            return isClick;
        }

        public void setClick(boolean click) {
            isClick = click;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public int getUid() {
            return Uid;
        }

        public void setUid(int Uid) {
            this.Uid = Uid;
        }

        public String getCategory() {
            return Category;
        }

        public void setCategory(String Category) {
            this.Category = Category;
        }
    }
}
