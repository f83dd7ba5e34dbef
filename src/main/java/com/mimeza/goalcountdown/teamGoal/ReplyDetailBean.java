/*
 * Holds the reply to the chat-detail request that ReplyDetailActivity reads: a status envelope
 * plus one page of rows. The activity checks ret_success, passes ret_count to its paging state,
 * and loads ret_data into the list, replacing it on page 1 and appending on later pages. Each
 * RetDataBean pairs one chat with the replies under it. ChatBean and ReplyBean carry the same
 * fields but are separate classes.
 */
package com.mimeza.goalcountdown.teamGoal;

import java.util.List;

public class ReplyDetailBean {
    private int ret_code;
    /**
     * Gates whether ret_data is used at all; the count and load state are applied either way.
     */
    private boolean ret_success;
    /**
     * Total number of items, passed to RefreshCount.setMaxCount together with the refresh layout.
     */
    private int ret_count;
    /**
     * Text the activity shows as a tip after delete and report requests; those requests use
     * CommonRetBean, but their message field plays the same role.
     */
    private String ret_msg;
    /**
     * Neither this field nor ret_object is read in ReplyDetailActivity.
     */
    private Object ret_ticket;
    private Object ret_object;
    /**
     * One page of rows; the activity checks its size only on page 1, where an empty list brings up
     * the no-data view.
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
     * One list row: the chat shown in the row and the replies attached to it.
     */
    public static class RetDataBean {
        private ChatBean chat;
        /**
         * Replies nested under chat; ReplyDetailActivity itself does not read this list.
         */
        private List<ReplyBean> reply;

        public ChatBean getChat() {
            return chat;
        }

        public void setChat(ChatBean chat) {
            this.chat = chat;
        }

        public List<ReplyBean> getReply() {
            return reply;
        }

        public void setReply(List<ReplyBean> reply) {
            this.reply = reply;
        }

        /**
         * Row content. The activity reads its ChatId and NickName when a row is tapped, and its
         * ChatId when the row's report button is pressed.
         */
        public static class ChatBean {
            /**
             * Becomes toId when this row is tapped, so a sent reply goes to this chat.
             */
            private int ChatId;
            private String Content;
            private String CreateTime;
            /**
             * Author's user id, kept separately from ChatId.
             */
            private int Uid;
            /**
             * Fills the input hint after a row is tapped, through setTalkToId.
             */
            private String NickName;
            private String Avator;
            private String Province;
            private int Gender;
            private int Age;
            /**
             * Int flag kept as the server sends it; the activity's badge logic treats a value
             * above 0 as membership, but for the extras of the top message, not for this field.
             */
            private int IsMember;

            public int getUid() {
                return Uid;
            }

            public void setUid(int uid) {
                Uid = uid;
            }

            public int getChatId() {
                return ChatId;
            }

            public void setChatId(int chatId) {
                ChatId = chatId;
            }

            public String getContent() {
                return Content;
            }

            public void setContent(String content) {
                Content = content;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String createTime) {
                CreateTime = createTime;
            }

            public String getNickName() {
                return NickName;
            }

            public void setNickName(String nickName) {
                NickName = nickName;
            }

            public String getAvator() {
                return Avator;
            }

            public void setAvator(String avator) {
                Avator = avator;
            }

            public int getAge() {
                return Age;
            }

            public void setAge(int age) {
                Age = age;
            }

            public String getProvince() {

                return Province;
            }

            public void setProvince(String province) {
                Province = province;

            }

            public int getGender() {
                return Gender;
            }

            public void setGender(int gender) {
                Gender = gender;
            }

            public int getIsMember() {
                return IsMember;
            }

            public void setIsMember(int isMember) {
                IsMember = isMember;
            }
        }

        /**
         * Same fields and accessors as ChatBean but a separate class, so a change to one does not
         * carry over to the other.
         */
        public static class ReplyBean {
            /**
             * Id of this reply's own chat entry, distinct from the parent row's ChatId.
             */
            private int ChatId;
            private String Content;
            private String CreateTime;
            private int Uid;
            private String NickName;
            private String Avator;
            private String Province;
            private int Gender;
            private int Age;
            private int IsMember;

            public int getUid() {
                return Uid;
            }

            public void setUid(int uid) {
                Uid = uid;
            }

            public int getChatId() {
                return ChatId;
            }

            public void setChatId(int chatId) {
                ChatId = chatId;
            }

            public String getContent() {
                return Content;
            }

            public void setContent(String content) {
                Content = content;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String createTime) {
                CreateTime = createTime;
            }

            public String getNickName() {
                return NickName;
            }

            public void setNickName(String nickName) {
                NickName = nickName;
            }

            public String getAvator() {
                return Avator;
            }

            public void setAvator(String avator) {
                Avator = avator;
            }

            public int getAge() {
                return Age;
            }

            public void setAge(int age) {
                Age = age;
            }

            public String getProvince() {
                return Province;
            }

            public void setProvince(String province) {
                Province = province;

            }

            public int getGender() {
                return Gender;
            }

            public void setGender(int gender) {
                Gender = gender;
            }

            public int getIsMember() {
                return IsMember;
            }

            public void setIsMember(int isMember) {
                IsMember = isMember;
            }
        }
    }
}
