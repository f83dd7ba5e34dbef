/*
 * Models a user-list response from the server: the outer fields carry the status envelope, and
 * ret_data carries one RetDataBean per user. The fields mirror the keys of the sample response in
 * the comment below, one for one, with the same capitals and underscores. The class only stores
 * values through getters and setters and applies no checks to them.
 */
package com.mimeza.goalcountdown.bean;

import java.util.List;

public class UserListBean {

    /**
     * ret_code : 0
     * ret_success : true
     * ret_count : 0
     * ret_msg : string
     * ret_ticket : null
     * ret_object : null
     * ret_data : [{"Uid":2,"Avator":"头像","NickName":"名字","Age":0,"Gender":1,"Type":0,"Province":"四川省"}]
     */

    private int ret_code;
    private boolean ret_success;
    private int ret_count;
    private String ret_msg;
    /**
     * ret_ticket and ret_object are typed Object and are null in the sample, so reading any
     * content from them needs a cast.
     */
    private Object ret_ticket;
    private Object ret_object;
    /**
     * Null on a new object and returned as is by getRet_data, so an absent list reaches callers as
     * null rather than as an empty list.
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
     * One user entry. Gender and Type are ints here, whereas UserInfoBean keeps sex as text and
     * derives a "1" or "2" code from it in getSexNum.
     */
    public static class RetDataBean {
        /**
         * Uid : 2
         * Avator : 头像
         * NickName : 名字
         * Age : 0
         * Gender : 1
         * Type : 0
         * Province : 四川省
         */

        private int Uid;
        private String Avator;
        private String NickName;
        private int Age;
        private int Gender;
        private int Type;
        private String Province;
        //0为无 1为已关注 2为新粉丝
        private int New = 0;

        public int getNew() {
            return New;
        }

        public void setNew(int aNew) {
            New = aNew;
        }

        public int getUid() {
            return Uid;
        }

        public void setUid(int Uid) {
            this.Uid = Uid;
        }

        public String getAvator() {
            return Avator;
        }

        public void setAvator(String Avator) {
            this.Avator = Avator;
        }

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String NickName) {
            this.NickName = NickName;
        }

        public int getAge() {
            return Age;
        }

        public void setAge(int Age) {
            this.Age = Age;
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

        public String getProvince() {
            return Province;
        }

        public void setProvince(String Province) {
            this.Province = Province;
        }
    }
}
