/*
 * Holds one parsed chat-list response: a status block (success flag, code, message, total count)
 * plus the page of messages in ret_data. NewChatActivity reads ret_success and ret_count to drive
 * paging, and each RetDataBean row is shown by NewChatListAdapter. Three row fields (otherPic,
 * otherNick, mlist) are not read from the response by the shown code; the activity fills them on
 * every row after a page loads.
 */
package fast.com.mimeza.mygoal.chat;

import java.util.ArrayList;
import java.util.List;

public class ChattingBean {

    private int ret_code;
    private boolean ret_success;
    /**
     * Total number of messages on the server side; the activity passes it to
     * RefreshCount.setMaxCount to decide whether more pages can load.
     */
    private int ret_count;
    private String ret_msg;
    private Object ret_ticket;
    private Object ret_object;
    /**
     * The current page of messages, in server order; the activity iterates it directly.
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
     * One chat message. FromUid decides which side wrote it: the adapter compares it with the
     * current user's id as a string.
     */
    public static class RetDataBean {

        private int Id;
        private String Content;
        private int FromUid;
        private int ToUid;
        private int Type;
        private int Action;
        private int TargetId;
        private boolean IsEnable;
        private boolean IsRead;
        /**
         * Server-formatted time text; the adapter reformats it and cuts it by character position.
         */
        private String CreateTime;


        /**
         * Peer's picture source, copied onto each row by the activity so the adapter can draw the
         * peer's head.
         */
        private String otherPic;

        /**
         * Peer's tag texts, replaced by the activity with the tag list from its intent, which may
         * be null when the intent has none.
         */
        private List<String> mlist = new ArrayList<>();

        public String getOtherNick() {
            return otherNick;
        }

        public void setOtherNick(String otherNick) {
            this.otherNick = otherNick;
        }

        /**
         * Peer's nickname, set by the activity; the adapter shows an empty title when it is empty
         * or missing.
         */
        private String otherNick;

        public List<String> getMlist() {
            return mlist;
        }

        public void setMlist(List<String> mlist) {
            this.mlist = mlist;
        }

        /**
         * Both this pair and isIsEnable/setIsEnable read and write the same IsEnable field.
         */
        public boolean isEnable() {
            return IsEnable;
        }

        public void setEnable(boolean enable) {
            IsEnable = enable;
        }

        public String getOtherPic() {
            return otherPic;
        }

        public void setOtherPic(String otherPic) {
            this.otherPic = otherPic;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public int getFromUid() {
            return FromUid;
        }

        public void setFromUid(int FromUid) {
            this.FromUid = FromUid;
        }

        public int getToUid() {
            return ToUid;
        }

        public void setToUid(int ToUid) {
            this.ToUid = ToUid;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public int getAction() {
            return Action;
        }

        public void setAction(int Action) {
            this.Action = Action;
        }

        public int getTargetId() {
            return TargetId;
        }

        public void setTargetId(int TargetId) {
            this.TargetId = TargetId;
        }

        public boolean isIsEnable() {
            return IsEnable;
        }

        public void setIsEnable(boolean IsEnable) {
            this.IsEnable = IsEnable;
        }

        public boolean isIsRead() {
            return IsRead;
        }

        public void setIsRead(boolean IsRead) {
            this.IsRead = IsRead;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }
    }
}
