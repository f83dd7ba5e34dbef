/*
 * Carries a response envelope whose ret_data list holds RetDataBean entries, each with a title, a
 * category, three timestamps kept as text, IsTop and IsLunar flags, a version and three integer
 * repeat settings. The outer fields follow the same code, flag, count, message and two untyped
 * slots as the other envelopes in this package. Every member is a bare field with a getter and
 * setter. No checks run on set, so negative numbers or empty titles pass through untouched.
 */
package com.mimeza.goalcountdown.bean;

import java.util.List;

public class MyClassifyBean {

    /**
     * ret_code : 100
     * ret_success : true
     * ret_count : 1
     * ret_msg : 操作成功
     * ret_ticket : null
     * ret_object : null
     * ret_data : [{"ID":4,"Uid":10017,"Title":"测试圆环","TargetTime":"2029-01-01 00:00:00","Category":"圆环","IsTop":true,"TopTime":"2028-01-01 00:00:00","Version":1,"CreateTime":"2028-10-10 00:00:00","IsLunar":true,"RepeatType":2,"EachDays":6,"EachType":4}]
     */

    private int ret_code;
    private boolean ret_success;
    private int ret_count;
    private String ret_msg;
    private Object ret_ticket;
    private Object ret_object;
    /**
     * Null until set. ret_count is a separate field, and nothing here keeps it equal to this
     * list's size, so code that loops should use the list's own length.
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
     * One entry of ret_data. Names are case-sensitive, so ID here and id in MyBindBean.RetDataBean
     * are different names even though both are int ids.
     */
    public static class RetDataBean {
        /**
         * ID : 4
         * Uid : 10017
         * Title : 测试圆环
         * TargetTime : 2029-01-01 00:00:00
         * Category : 圆环
         * IsTop : true
         * TopTime : 2028-01-01 00:00:00
         * Version : 1
         * CreateTime : 2028-10-10 00:00:00
         * IsLunar : true
         * RepeatType : 2
         * EachDays : 6
         * EachType : 4
         */

        private int ID;
        private int Uid;
        private String Title;
        /**
         * TargetTime, TopTime and CreateTime are held as raw text. Nothing here parses or checks
         * their format, so an ill-formed value is stored as is, and callers that compare or count
         * must parse it first.
         */
        private String TargetTime;
        private String Category;
        /**
         * Because the field names are capitalized, the boolean getters for IsTop and IsLunar come
         * out as isIsTop and isIsLunar under the is-prefix convention.
         */
        private boolean IsTop;
        private String TopTime;
        private int Version;
        private String CreateTime;
        private boolean IsLunar;
        /**
         * RepeatType, EachDays and EachType are bare ints with no range check. 0 is both the
         * default before a setter runs and a value the sample can carry, so the bean alone cannot
         * tell the two apart.
         */
        private int RepeatType;
        private int EachDays;
        private int EachType;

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

        /**
         * The parameter has the same name as the field, so the this prefix is what makes the
         * assignment reach the field.
         */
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
    }
}
