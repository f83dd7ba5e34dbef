/*
 * Carries a response envelope with code, success, count, message, ticket and object slots plus a
 * ret_data list. It also declares a nested RetDataBean that describes one person's profile. The
 * envelope's list is typed List<Object>, so nothing in this class ties its elements to
 * RetDataBean, and whatever fills or reads the list decides the element type. The accessors only
 * store and return values, with no validation or copying.
 */
package fast.com.mimeza.mygoal.bean;

import java.util.List;

public class FriendInfoBean {

    private int ret_code;
    private boolean ret_success;
    private int ret_count;
    private String ret_msg;
    private Object ret_ticket;
    private Object ret_object;
    /**
     * The element type is Object, so a caller that wants RetDataBean fields from these elements
     * has to cast or convert them. A cast throws ClassCastException at run time if an element is
     * some other type.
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

    /**
     * Stores the caller's list reference itself and accepts null, so later changes the caller
     * makes to that list show through getRet_data.
     */
    public void setRet_data(List<Object> ret_data) {
        this.ret_data = ret_data;
    }

    /**
     * A profile record holding an int id, avatar and nickname strings, grade, year and province
     * strings, two int codes Male and Type, a target-school string and two int counters, Fans and
     * Attentions.
     */
    public static class RetDataBean {

        private int FUid;
        private String Avator;
        private String NikeName;
        private String Grade;
        private String Year;
        /**
         * Male is an int rather than a boolean, so any integer is accepted, and the meaning of its
         * values is decided outside this class.
         */
        private int Male;
        private String Province;
        private int Type;
        private String AimsSchool;
        private int Fans;
        private int Attentions;

        public int getFUid() {
            return FUid;
        }

        public void setFUid(int FUid) {
            this.FUid = FUid;
        }

        public String getAvator() {
            return Avator;
        }

        public void setAvator(String Avator) {
            this.Avator = Avator;
        }

        public String getNikeName() {
            return NikeName;
        }

        public void setNikeName(String NikeName) {
            this.NikeName = NikeName;
        }

        public String getGrade() {
            return Grade;
        }

        public void setGrade(String Grade) {
            this.Grade = Grade;
        }

        public String getYear() {
            return Year;
        }

        public void setYear(String Year) {
            this.Year = Year;
        }

        public int getMale() {
            return Male;
        }

        public void setMale(int Male) {
            this.Male = Male;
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

        public String getAimsSchool() {
            return AimsSchool;
        }

        public void setAimsSchool(String AimsSchool) {
            this.AimsSchool = AimsSchool;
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
