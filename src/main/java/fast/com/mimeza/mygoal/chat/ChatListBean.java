/*
 * Holds the chat-list response read by ChatListActivity.getChatList. There, ret_success decides
 * between showing rows and rolling back the page, ret_count feeds the paging limit, ret_ticket is
 * parsed as an integer and ret_data supplies the rows. Each RetDataBean row carries the sender's
 * id, name, avatar and profile fields, which the activity forwards to the conversation screen.
 */
package fast.com.mimeza.mygoal.chat;

import java.util.List;

public class ChatListBean {

    private int ret_code;
    private int ret_count;
    private String ret_msg;
    /**
     * Stored as a String, but ChatListActivity reads it with Integer.parseInt, so the value here
     * must be an integer in digits.
     */
    private String ret_ticket;
    /**
     * Typed int here, unlike the Object ret_object of the other response beans shown.
     */
    private int ret_object;
    private boolean ret_success;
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

    public String getRet_ticket() {
        return ret_ticket;
    }

    public void setRet_ticket(String ret_ticket) {
        this.ret_ticket = ret_ticket;
    }

    public int getRet_object() {
        return ret_object;
    }

    public void setRet_object(int ret_object) {
        this.ret_object = ret_object;
    }

    public List<RetDataBean> getRet_data() {
        return ret_data;
    }

    public void setRet_data(List<RetDataBean> ret_data) {
        this.ret_data = ret_data;
    }

    /**
     * ChatListActivity reads FromUid, NickName, Avator, Male, Province and Grade from a row. It
     * passes FromUid as an int extra "toUid" when opening a chat, but as a String built by
     * concatenating "" when blacklisting.
     */
    public static class RetDataBean {

        private int Num;
        private String NickName;

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String nickName) {
            NickName = nickName;
        }

        private int FromUid;
        private String Content;
        private String LastTime;
        private int Type;
        /**
         * ChatListActivity compares this with 1 to pick the first gender label. Any other value,
         * including the default 0, picks the second.
         */
        private int Male;
        private String Grade;
        private String Province;
        private String Avator;
        public int getNum() {
            return Num;
        }

        public void setNum(int num) {
            Num = num;
        }


        public int getFromUid() {
            return FromUid;
        }

        public void setFromUid(int FromUid) {
            this.FromUid = FromUid;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public String getLastTime() {
            return LastTime;
        }

        public void setLastTime(String LastTime) {
            this.LastTime = LastTime;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public String getAvator() {
            return Avator;
        }

        public void setAvator(String Avator) {
            this.Avator = Avator;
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

        public String getGrade() {
            return Grade;
        }

        public void setGrade(String Grade) {
            this.Grade = Grade;
        }
    }
}
