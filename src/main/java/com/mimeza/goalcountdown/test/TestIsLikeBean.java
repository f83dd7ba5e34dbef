/*
 * Holds a server reply in the ret_* envelope whose ret_object is one record naming a target by
 * TargetType and TargetId, together with Uid, SrcUid, a creation time and a title. It is a plain
 * holder; nothing is checked or derived.
 */
package com.mimeza.goalcountdown.test;

public class TestIsLikeBean {

    private int ret_code;
    private boolean ret_success;
    private int ret_count;
    private String ret_msg;
    private Object ret_ticket;
    private Object ret_data;
    /**
     * ret_object is null until set, so check getRet_object() before reading its fields.
     */
    private RetObjectBean ret_object;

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

    public Object getRet_data() {
        return ret_data;
    }

    public void setRet_data(Object ret_data) {
        this.ret_data = ret_data;
    }

    public RetObjectBean getRet_object() {
        return ret_object;
    }

    public void setRet_object(RetObjectBean ret_object) {
        this.ret_object = ret_object;
    }

    public static class RetObjectBean {

        private int Id;
        /**
         * TargetType and TargetId are read together, because the id alone does not say what kind
         * of thing it points to; both default to 0 when unset.
         */
        private int TargetType;
        private int TargetId;
        /**
         * Uid and SrcUid are two separate user ints that the class does not relate, so a caller
         * must keep them apart.
         */
        private int Uid;
        /**
         * CreateTime is kept as received text, with no parsing.
         */
        private String CreateTime;
        private int SrcUid;
        /**
         * Title is null until set; nothing fills it from TargetId.
         */
        private String Title;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public int getTargetType() {
            return TargetType;
        }

        public void setTargetType(int TargetType) {
            this.TargetType = TargetType;
        }

        public int getTargetId() {
            return TargetId;
        }

        public void setTargetId(int TargetId) {
            this.TargetId = TargetId;
        }

        public int getUid() {
            return Uid;
        }

        public void setUid(int Uid) {
            this.Uid = Uid;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public int getSrcUid() {
            return SrcUid;
        }

        public void setSrcUid(int SrcUid) {
            this.SrcUid = SrcUid;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }
    }
}
