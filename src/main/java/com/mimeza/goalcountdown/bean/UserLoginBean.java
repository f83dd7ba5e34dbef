/*
 * Models the response to a login or registration call. The outer fields are the status envelope,
 * ret_ticket arrives as a string, and ret_object holds a RetObjectBean with the account record;
 * ret_data is untyped and null in the sample. These classes only store values through getters and
 * setters. No conversion into UserInfoBean happens here, so timestamps and flags reach callers
 * exactly as sent.
 */
package com.mimeza.goalcountdown.bean;

public class UserLoginBean {


    /**
     * ret_code : 0
     * ret_success : true
     * ret_count : 0
     * ret_msg : 注册成功
     * ret_ticket : <ticket>
     * ret_data : null
     * ret_object : {"Uid":3,"UserName":"sampleuser","NickName":"新来的","Avator":"avatar.png","AuthChannel":"账号","Gender":1,"Age":0,"Province":"四川省","Type":1,"CreateTime":"2018-06-01T15:07:46.467","PreTime":"2018-06-01T15:07:46.467","VipTime":"2017-06-23T00:00:00","Token":"<token>","IsEnabled":true,"IsDelete":false,"IntegralCount":0,"Overage":0,"Fans":0,"Attentions":0,"Channel":null,"IP":null}
     */

    private int ret_code;
    private boolean ret_success;
    private int ret_count;
    private String ret_msg;
    /**
     * Typed String here, whereas the list responses keep ret_ticket as Object; the sample carries
     * a value in it.
     */
    private String ret_ticket;
    private Object ret_data;
    /**
     * Null on a new object, so callers need a null check before reading account fields through it.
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

    public String getRet_ticket() {
        return ret_ticket;
    }

    public void setRet_ticket(String ret_ticket) {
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

    /**
     * The account record returned on login. It holds more fields than the sample lists: SafePwd,
     * SafeTel and the three shipping fields are not in the sample. The shipping fields start as
     * empty strings, while SafePwd and SafeTel start as null.
     */
    public static class RetObjectBean {
        /**
         * Uid : 3
         * UserName : sampleuser
         * NickName : 新来的
         * Avator : avatar.png
         * AuthChannel : 账号
         * Gender : 1
         * Age : 0
         * Province : 四川省
         * Type : 1
         * CreateTime : 2018-06-01T15:07:46.467
         * PreTime : 2018-06-01T15:07:46.467
         * VipTime : 2017-06-23T00:00:00
         * Token : <token>
         * IsEnabled : true
         * IsDelete : false
         * IntegralCount : 0
         * Overage : 0
         * Fans : 0
         * Attentions : 0
         * Channel : null
         * IP : null
         */

        private int Uid;
        private String UserName;
        private String NickName;
        private String Avator;
        private String AuthChannel;
        private int Gender;
        private int Age;
        private String Province;
        private int Type;
        /**
         * CreateTime, PreTime and VipTime are kept as the text the server sends and are never
         * parsed here. UserInfoBean stores vipTime as a long, so any conversion is left to the
         * caller.
         */
        private String CreateTime;
        private String PreTime;
        private String VipTime;
        /**
         * Token is stored separately from the outer ret_ticket; the two arrive in different parts
         * of the response and nothing here links them.
         */
        private String Token;
        private boolean IsEnabled;
        private boolean IsDelete;
        private int IntegralCount;
        /**
         * Overage is the only fractional number in the record. IntegralCount, Fans and Attentions
         * are ints, like the matching fields in UserInfoBean.
         */
        private double Overage;
        private int Fans;
        private int Attentions;
        /**
         * Channel and IP are null in the sample, so either may be null after a login.
         */
        private String Channel;
        private String IP;

        private String SafePwd;
        private String SafeTel;

        /**
         * Start as empty strings, so reading them on a record without shipping data gives ""
         * rather than null, as long as nothing sets them to null.
         */
        private String Consignee = "";
        private String Address = "";
        private String Tel = "";

        /**
         * isEnabled/setEnabled and isIsEnabled/setIsEnabled read and write the same IsEnabled
         * field, and isDelete/setDelete and isIsDelete/setIsDelete do the same for IsDelete.
         * Either pair can be used, and a change made through one shows through the other.
         */
        public boolean isEnabled() {
            return IsEnabled;
        }

        public void setEnabled(boolean enabled) {
            IsEnabled = enabled;
        }

        public boolean isDelete() {
            return IsDelete;
        }

        public void setDelete(boolean delete) {
            IsDelete = delete;
        }

        public String getConsignee() {
            return Consignee;
        }

        public void setConsignee(String consignee) {
            Consignee = consignee;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String address) {
            Address = address;
        }

        public String getTel() {
            return Tel;
        }

        public void setTel(String tel) {
            Tel = tel;
        }

        public int getUid() {
            return Uid;
        }

        public void setUid(int Uid) {
            this.Uid = Uid;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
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

        public String getAuthChannel() {
            return AuthChannel;
        }

        public void setAuthChannel(String AuthChannel) {
            this.AuthChannel = AuthChannel;
        }

        public int getGender() {
            return Gender;
        }

        public void setGender(int Gender) {
            this.Gender = Gender;
        }

        public int getAge() {
            return Age;
        }

        public void setAge(int Age) {
            this.Age = Age;
        }

        public String getProvince() {
            return Province;
        }

        public void setProvince(String Province) {
            this.Province = Province;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getPreTime() {
            return PreTime;
        }

        public void setPreTime(String PreTime) {
            this.PreTime = PreTime;
        }

        public String getVipTime() {
            return VipTime;
        }

        public void setVipTime(String VipTime) {
            this.VipTime = VipTime;
        }

        public String getToken() {
            return Token;
        }

        public void setToken(String Token) {
            this.Token = Token;
        }

        public boolean isIsEnabled() {
            return IsEnabled;
        }

        public void setIsEnabled(boolean IsEnabled) {
            this.IsEnabled = IsEnabled;
        }

        public boolean isIsDelete() {
            return IsDelete;
        }

        public void setIsDelete(boolean IsDelete) {
            this.IsDelete = IsDelete;
        }

        public int getIntegralCount() {
            return IntegralCount;
        }

        public void setIntegralCount(int IntegralCount) {
            this.IntegralCount = IntegralCount;
        }

        public double getOverage() {
            return Overage;
        }

        public void setOverage(double Overage) {
            this.Overage = Overage;
        }

        public int getFans() {
            return Fans;
        }

        public void setFans(int Fans) {
            this.Fans = Fans;
        }

        public int getAttentions() {
            return Attentions;
        }

        public void setAttentions(int Attentions) {
            this.Attentions = Attentions;
        }

        public String getChannel() {
            return Channel;
        }

        public void setChannel(String Channel) {
            this.Channel = Channel;
        }

        public String getIP() {
            return IP;
        }

        public void setIP(String IP) {
            this.IP = IP;
        }

        /**
         * SafePwd and SafeTel have no initializer, so a record built without them returns null
         * from these getters.
         */
        public String getSafePwd() {
            return SafePwd;
        }

        public void setSafePwd(String safePwd) {
            SafePwd = safePwd;
        }

        public String getSafeTel() {
            return SafeTel;
        }

        public void setSafeTel(String safeTel) {
            SafeTel = safeTel;
        }
    }
}
