/*
 * Holds a server reply that lists models, each with an id, an attribute id, a model name and an
 * attribute, along with a return code, success flag, count and message. getModelId and getAttrId
 * search that list in order, by name or by name and attribute, and return the Id of the first
 * match.
 */
package com.mimeza.goalcountdown.plan;

import com.minelio.fast.Tool;

import java.util.List;

public class PlanModelBean {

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

    /**
     * Returns 1 when the list is null, when name fails Tool.isOkStr, or when no entry matches, so
     * a result of 1 can be either a real match or the fallback. For example, with entries (Id 5,
     * "a") and (Id 7, "a"), asking for "a" returns 5.
     */
    public int getModelId(String name) {
        if (null != ret_data && Tool.isOkStr(name)) {
            for (int i = 0; i < ret_data.size(); ++i) {
                if (ret_data.get(i).getModelName().equals(name)) {
                    return ret_data.get(i).getId();
                }
            }
        }
        return 1;
    }

    /**
     * Both ModelName and Attribute must equal the arguments, and the entry's Id field is returned.
     * For example, entries (Id 3, "m", "x") and (Id 4, "m", "y") give 4 for ("m", "y"), while
     * ("m", "z") falls back to 1.
     */
    public int getAttrId(String name, String attr) {
        if (null != ret_data && Tool.isOkStr(name)&& Tool.isOkStr(attr)) {
            for (int i = 0; i < ret_data.size(); ++i) {
                if (ret_data.get(i).getModelName().equals(name) && ret_data.get(i).getAttribute().equals(attr)) {
                    return ret_data.get(i).getId();
                }
            }
        }
        return 1;
    }

    public static class RetDataBean {

        private int Id;
        private int AttrId;
        private String ModelName;
        private String Attribute;

        public int getId() {
            return Id;
        }

        public void setId(int id) {
            Id = id;
        }

        public int getAttrId() {
            return AttrId;
        }

        public void setAttrId(int attrId) {
            AttrId = attrId;
        }

        public String getModelName() {
            return ModelName;
        }

        public void setModelName(String modelName) {
            ModelName = modelName;
        }

        public String getAttribute() {
            return Attribute;
        }

        public void setAttribute(String attribute) {
            Attribute = attribute;
        }
    }
}
