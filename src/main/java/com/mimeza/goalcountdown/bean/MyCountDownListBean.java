/*
 * Wraps a response envelope whose ret_data list holds RetDataBean entries, each with a title, a
 * category, text timestamps, IsTop and IsLunar flags, a version, three repeat integers and an
 * IsLeapMonth flag. Its shape matches MyClassifyBean apart from that extra flag. Even so, the two
 * nested RetDataBean classes are distinct types and cannot be assigned to each other. All members
 * are plain fields with accessors and no logic, so state changes only through the setters, one
 * field at a time.
 */
package com.mimeza.goalcountdown.bean;

import java.util.List;

public class MyCountDownListBean {

    /**
     * ret_data : [{"ID":2,"Uid":10091,"Title":"祝福语","TargetTime":"2028-10-25 00:00:00","Category":"圆环","IsTop":true,"TopTime":"2018-10-25 06:00:00","Version":1,"CreateTime":"2018-10-25 06:34:05","IsLunar":false,"RepeatType":5,"EachDays":0,"EachType":2,"IsLeapMonth":false}]
     * ret_count : 1
     * ret_msg : 操作成功
     * ret_ticket : null
     * ret_object : null
     * ret_code : 100
     * ret_success : true
     * ret_code : 100
     * ret_success : true
     * ret_count : 0
     * ret_msg : 操作成功
     * ret_ticket : null
     * ret_object : null
     * ret_code : 100
     * ret_success : true
     * ret_count : 0
     * ret_msg : 操作成功
     * ret_ticket : null
     * ret_object : null
     */

    private int ret_code;
    private boolean ret_success;
    private int ret_count;
    private String ret_msg;
    private Object ret_ticket;
    private Object ret_object;
    /**
     * The getter hands back this same reference, so edits made through it alter the bean. The list
     * is null, not empty, until it is set.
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
     * One entry of ret_data. It declares no equals or hashCode, so two entries with equal fields
     * still compare unequal, because Object's identity check applies.
     */
    public static class RetDataBean {
        /**
         * ID : 2
         * Uid : 10091
         * Title : 祝福语
         * TargetTime : 2028-10-25 00:00:00
         * Category : 圆环
         * IsTop : true
         * TopTime : 2018-10-25 06:00:00
         * Version : 1
         * CreateTime : 2018-10-25 06:34:05
         * IsLunar : false
         * RepeatType : 5
         * EachDays : 0
         * EachType : 2
         * IsLeapMonth : false
         */

        private int ID;
        private int Uid;
        private String Title;
        /**
         * TargetTime, TopTime and CreateTime stay as text in the form the sample shows. No parsing
         * happens here, so any ordering or date arithmetic needs a parse step first.
         */
        private String TargetTime;
        private String Category;
        private boolean IsTop;
        private String TopTime;
        private int Version;
        private String CreateTime;
        /**
         * IsLunar and IsLeapMonth are independent flags. No code here ties IsLeapMonth to IsLunar,
         * so all four combinations can be stored.
         */
        private boolean IsLunar;
        /**
         * RepeatType, EachDays and EachType accept any int. In the sample, EachDays is 0 while the
         * other two are nonzero, so 0 is a value that actually arrives and not only the unset
         * default.
         */
        private int RepeatType;
        private int EachDays;
        private int EachType;
        private boolean IsLeapMonth;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public int getUid() {
            return Uid;
        }

        public void setUid(int Uid) {
            this.Uid = Uid;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getTargetTime() {
            return TargetTime;
        }

        public void setTargetTime(String TargetTime) {
            this.TargetTime = TargetTime;
        }

        public String getCategory() {
            return Category;
        }

        public void setCategory(String Category) {
            this.Category = Category;
        }

        public boolean isIsTop() {
            return IsTop;
        }

        public void setIsTop(boolean IsTop) {
            this.IsTop = IsTop;
        }

        public String getTopTime() {
            return TopTime;
        }

        public void setTopTime(String TopTime) {
            this.TopTime = TopTime;
        }

        public int getVersion() {
            return Version;
        }

        public void setVersion(int Version) {
            this.Version = Version;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public boolean isIsLunar() {
            return IsLunar;
        }

        public void setIsLunar(boolean IsLunar) {
            this.IsLunar = IsLunar;
        }

        public int getRepeatType() {
            return RepeatType;
        }

        public void setRepeatType(int RepeatType) {
            this.RepeatType = RepeatType;
        }

        public int getEachDays() {
            return EachDays;
        }

        public void setEachDays(int EachDays) {
            this.EachDays = EachDays;
        }

        public int getEachType() {
            return EachType;
        }

        public void setEachType(int EachType) {
            this.EachType = EachType;
        }

        /**
         * Named isIsLeapMonth because the boolean getter puts is in front of the capitalized field
         * name.
         */
        public boolean isIsLeapMonth() {
            return IsLeapMonth;
        }

        /**
         * The parameter has the same name as the field, so the this prefix is needed. Without it
         * the assignment would only write the parameter.
         */
        public void setIsLeapMonth(boolean IsLeapMonth) {
            this.IsLeapMonth = IsLeapMonth;
        }
    }
}
