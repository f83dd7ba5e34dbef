/*
 * Carries the same status envelope shape as MyGoalListBean: code, success flag, count, message and
 * an Object ret_object. Here, though, ret_ticket is typed as Object and ret_data as a list of
 * plain Object, so nothing gives the list's elements a concrete type. Two static nested beans,
 * AimInfo and BaseInfo, sit alongside but are not referenced by any outer field. They hold numeric
 * and text fields with getters and setters only. Every accessor stores or returns the field as is,
 * without copying or checks.
 */
package fast.com.mimeza.mygoal.bean;

import java.util.List;

public class OtherPersonInfo {

    private int ret_code;
    private boolean ret_success;
    private int ret_count;
    private String ret_msg;
    /**
     * Object rather than String, so a String stored here has to be cast back by the reader.
     */
    private Object ret_ticket;
    private Object ret_object;
    /**
     * Elements are plain Object; reading one as AimInfo or BaseInfo takes a cast or conversion by
     * the caller, and a cast to the wrong type fails at runtime with ClassCastException.
     */
    private List<Object> ret_data;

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

    public List<Object> getRet_data() {
        return ret_data;
    }

    public void setRet_data(List<Object> ret_data) {
        this.ret_data = ret_data;
    }

    public static class AimInfo {
        private int Aid;
        private String Title;
        private int challenDay;
        private int Integral;
        /**
         * Balance and Thkgold are int here, so a fractional amount such as 12.5 cannot be
         * represented in these fields.
         */
        private int Balance;
        /**
         * Names such as remaning and challenDay are spelled as they stand; renaming one changes
         * its accessor-derived property name and anything that matches on it.
         */
        private int remaning;
        private int remaDay;
        private int onlookNum;
        private int onlookNumToday;
        private int likeNum;
        private int likeNumToday;
        private int replyNum;
        private int replyNumToday;
        private int RemaVacaDay;
        private int state;
        private int Pid;
        private int ClassId;
        private int Proportion;
        private int Thkgold;
        private int SumVacaDay;
        private int SignDay;

        public int getAid() {
            return Aid;
        }

        public void setAid(int aid) {
            Aid = aid;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public int getChallenDay() {
            return challenDay;
        }

        public void setChallenDay(int challenDay) {
            this.challenDay = challenDay;
        }

        public int getIntegral() {
            return Integral;
        }

        public void setIntegral(int integral) {
            Integral = integral;
        }

        public int getBalance() {
            return Balance;
        }

        public void setBalance(int balance) {
            Balance = balance;
        }

        public int getRemaning() {
            return remaning;
        }

        public void setRemaning(int remaning) {
            this.remaning = remaning;
        }

        public int getRemaDay() {
            return remaDay;
        }

        public void setRemaDay(int remaDay) {
            this.remaDay = remaDay;
        }

        public int getOnlookNum() {
            return onlookNum;
        }

        public void setOnlookNum(int onlookNum) {
            this.onlookNum = onlookNum;
        }

        public int getOnlookNumToday() {
            return onlookNumToday;
        }

        public void setOnlookNumToday(int onlookNumToday) {
            this.onlookNumToday = onlookNumToday;
        }

        public int getLikeNum() {
            return likeNum;
        }

        public void setLikeNum(int likeNum) {
            this.likeNum = likeNum;
        }

        public int getLikeNumToday() {
            return likeNumToday;
        }

        public void setLikeNumToday(int likeNumToday) {
            this.likeNumToday = likeNumToday;
        }

        public int getRemaVacaDay() {
            return RemaVacaDay;
        }

        public void setRemaVacaDay(int remaVacaDay) {
            RemaVacaDay = remaVacaDay;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getPid() {
            return Pid;
        }

        public void setPid(int pid) {
            Pid = pid;
        }

        public int getClassId() {
            return ClassId;
        }

        public void setClassId(int classId) {
            ClassId = classId;
        }

        public int getProportion() {
            return Proportion;
        }

        public void setProportion(int proportion) {
            Proportion = proportion;
        }

        public int getThkgold() {
            return Thkgold;
        }

        public void setThkgold(int thkgold) {
            Thkgold = thkgold;
        }

        public int getSumVacaDay() {
            return SumVacaDay;
        }

        public void setSumVacaDay(int sumVacaDay) {
            SumVacaDay = sumVacaDay;
        }

        public int getSignDay() {
            return SignDay;
        }

        public void setSignDay(int signDay) {
            SignDay = signDay;
        }

        public int getReplyNum() {
            return replyNum;
        }

        public void setReplyNum(int replyNum) {
            this.replyNum = replyNum;
        }

        public int getReplyNumToday() {
            return replyNumToday;
        }

        public void setReplyNumToday(int replyNumToday) {
            this.replyNumToday = replyNumToday;
        }
    }

    /**
     * Nine fields, all set independently; nothing ties Fans or Attentions to FUid, and Gender and
     * Type are bare ints with no range check on set.
     */
    public static class BaseInfo {

        /**
         * getFUid and setFUid keep the property name FUid under JavaBeans rules, because its first
         * two letters are capitals.
         */
        private int FUid;
        private String Avator;
        private String NickName;
        private int Age;
        private int Gender;
        private String Province;
        private int Type;
        private int Fans;
        private int Attentions;

        public int getFUid() {
            return FUid;
        }

        /**
         * Parameters in this class share the field names, so each setter relies on the this.
         * prefix to reach the field rather than reassigning its own argument.
         */
        public void setFUid(int FUid) {
            this.FUid = FUid;
        }

        public String getAvator() {
            return Avator;
        }

        /**
         * Avator, NickName and Province are null until set; the setters accept null without any
         * check.
         */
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
    }
}
