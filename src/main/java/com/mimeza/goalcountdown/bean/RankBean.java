/*
 * Holds one list-style response: a status envelope of code, success flag, count, message and two
 * untyped slots, plus a list of RetDataBean rows in ret_data. Every field is private and has a
 * plain getter and setter, so nothing is computed, checked or copied, and values stay exactly as
 * set. Until a setter runs, numbers read as 0, ret_success reads as false and references read as
 * null.
 */
package com.mimeza.goalcountdown.bean;

import java.util.List;

public class RankBean {

    private int ret_code;
    private boolean ret_success;
    /**
     * ret_count is stored apart from ret_data and nothing here ties the two, so it can differ from
     * ret_data.size(); iterate over the list itself.
     */
    private int ret_count;
    private String ret_msg;
    /**
     * Typed as Object, ret_ticket and ret_object accept any value, so callers must check the type
     * and cast before use.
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
     * Returns the stored list reference itself, so changes made through it show in this bean; it
     * is null when ret_data was never set.
     */
    public List<RetDataBean> getRet_data() {
        return ret_data;
    }

    public void setRet_data(List<RetDataBean> ret_data) {
        this.ret_data = ret_data;
    }

    /**
     * One row of ret_data: nine int fields and three String fields, each stored by its setter with
     * no range or null check.
     */
    public static class RetDataBean {

        private int LikeNum;
        /**
         * IsLike is an int, not a boolean, so any int set here is kept as is, and reading code
         * must decide how values other than 0 and 1 are treated.
         */
        private int IsLike;
        private int Rid;
        private int Gender;
        private int Type;
        private int Rank;
        private int Uid;
        private String NickName;
        private String Avator;
        private String Province;
        private int Age;
        private int Num;

        public int getLikeNum() {
            return LikeNum;
        }

        public void setLikeNum(int LikeNum) {
            this.LikeNum = LikeNum;
        }

        public int getIsLike() {
            return IsLike;
        }

        public void setIsLike(int IsLike) {
            this.IsLike = IsLike;
        }

        public int getRid() {
            return Rid;
        }

        public void setRid(int Rid) {
            this.Rid = Rid;
        }

        public int getGender() {
            return Gender;
        }

        public void setGender(int Gender) {
            this.Gender = Gender;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public int getRank() {
            return Rank;
        }

        public void setRank(int Rank) {
            this.Rank = Rank;
        }

        public int getUid() {
            return Uid;
        }

        public void setUid(int Uid) {
            this.Uid = Uid;
        }

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String NickName) {
            this.NickName = NickName;
        }

        public String getAvator() {
            return Avator;
        }

        public void setAvator(String Avator) {
            this.Avator = Avator;
        }

        public String getProvince() {
            return Province;
        }

        public void setProvince(String Province) {
            this.Province = Province;
        }

        public int getAge() {
            return Age;
        }

        public void setAge(int Age) {
            this.Age = Age;
        }

        public int getNum() {
            return Num;
        }

        public void setNum(int Num) {
            this.Num = Num;
        }
    }
}
