/*
 * Holds a server reply whose ret_data is a plain list of category strings, plus a second list,
 * retDataBeans, of category objects with a selection flag for NewTestTitleAdapter. The class never
 * builds retDataBeans from ret_data. A caller must wrap each string and pass the list to
 * setRetDataBeans before the adapter can show it.
 */
package com.mimeza.goalcountdown.test;

import java.util.List;

public class TestClassifyBean {

    private int ret_code;
    private boolean ret_success;
    private int ret_count;
    private String ret_msg;
    private Object ret_ticket;
    private Object ret_object;

    public List<RetDataBean> getRetDataBeans() {
        return retDataBeans;
    }

    public void setRetDataBeans(List<RetDataBean> retDataBeans) {
        this.retDataBeans = retDataBeans;
    }

    private List<String> ret_data;


    /**
     * Stays null until setRetDataBeans is called, so reading it first gives null, not an empty
     * list.
     */
    private List<RetDataBean> retDataBeans;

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

    public List<String> getRet_data() {
        return ret_data;
    }

    public void setRet_data(List<String> ret_data) {
        this.ret_data = ret_data;
    }
    public static class RetDataBean {
        private String Category;
        /**
         * Starts false, so every category renders unselected until a caller sets one; several can
         * be true at once because nothing here clears the others.
         */
        private boolean isSelect = false;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public String getCategory() {
            return Category;
        }

        public void setCategory(String category) {
            Category = category;
        }
    }
}
