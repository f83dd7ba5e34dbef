/*
 * Holds a response envelope in which the typed payload sits in ret_object, as a list of
 * RetObjectBean entries, while ret_data stays an untyped Object. This is the reverse of the
 * list-carrying beans beside it, which put their list in ret_data. Each entry bundles an int Nid,
 * Logo, Title and Intro strings, and an int EventType. The accessors store and return values
 * unchanged.
 */
package fast.com.mimeza.mygoal.bean;

import java.util.List;

public class GoalGuidleBean {

    private int ret_code;
    private boolean ret_success;
    private int ret_count;
    private String ret_msg;
    private Object ret_ticket;
    private Object ret_data;
    /**
     * Null until setRet_object is called, so readers should check for null before iterating.
     */
    private List<RetObjectBean> ret_object;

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

    public List<RetObjectBean> getRet_object() {
        return ret_object;
    }

    /**
     * Keeps the list reference that is passed in, not a copy.
     */
    public void setRet_object(List<RetObjectBean> ret_object) {
        this.ret_object = ret_object;
    }

    public static class RetObjectBean {

        private int Nid;
        private String Logo;
        private String Title;
        private String Intro;
        /**
         * EventType is a plain int, so any integer is stored, and which values occur and what they
         * mean is decided outside this class.
         */
        private int EventType;

        public int getNid() {
            return Nid;
        }

        public void setNid(int Nid) {
            this.Nid = Nid;
        }

        public String getLogo() {
            return Logo;
        }

        public void setLogo(String Logo) {
            this.Logo = Logo;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getIntro() {
            return Intro;
        }

        public void setIntro(String Intro) {
            this.Intro = Intro;
        }

        public int getEventType() {
            return EventType;
        }

        public void setEventType(int EventType) {
            this.EventType = EventType;
        }
    }
}
