/*
 * Holds the answer to a question-detail request. It has status fields at the top, then ret_data, a
 * list of questions. Each question carries its reply list, and each reply pairs the reply itself
 * with a list of nested replies. AskDetailAdapter reads only the first RetDataBean, taking its
 * qid, its question text and its Reply list, and from each ReplyBean the ids, author fields,
 * content, likes, LikeId and Integral. Every class here is plain fields with getters and setters,
 * with no checks or defaults beyond Java's, so strings and lists stay null and numbers stay 0
 * unless set.
 */
package com.mimeza.goalcountdown.study;

import java.util.List;

/**
 * Top-level response. The ret_ fields describe the outcome of the request, and ret_data carries
 * the payload.
 */
public class AskReplyDetailBean {

    /**
     * Result code as sent; nothing here interprets it.
     */
    private int ret_code;
    /**
     * Success flag of the request, stored as given.
     */
    private boolean ret_success;
    /**
     * Count value from the response, kept as it arrives; nothing here compares it with the size of
     * ret_data.
     */
    private int ret_count;
    private String ret_msg;
    /**
     * Typed Object, so a value of any shape can be held without a dedicated class.
     */
    private Object ret_ticket;
    private Object ret_object;
    /**
     * List of question entries. AskDetailAdapter.add and reresh read get(0) with no size check, so
     * a response passed to them needs at least one entry.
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

    /**
     * Returns the stored list itself, so changes to it are seen by this bean.
     */
    public List<RetDataBean> getRet_data() {
        return ret_data;
    }

    public void setRet_data(List<RetDataBean> ret_data) {
        this.ret_data = ret_data;
    }

    /**
     * One question together with its author data and its replies.
     */
    public static class RetDataBean {

        /**
         * Question id. reresh stores it, and it becomes the "qid" extra of both reply Intents.
         */
        private int qid;
        /**
         * Question text. reresh stores it, and it is sent as "content" when the placeholder row is
         * tapped.
         */
        private String Question;
        private String Topic;
        private String Avator;
        private String Grade;
        private String Year;
        private String NickName;
        private int Uid;
        private int Likes;
        private int QANum;
        private int Type;
        private int State;
        private String CreateTime;
        /**
         * Integral at question level; the adapter's truncation reads the reply's own Integral, not
         * this one.
         */
        private int Integral;
        private double Balance;
        private int IsPublic;
        private int PayReplyCount;
        private String Src;
        private String SrcMin;
        /**
         * Reply rows of this question. The adapter calls size() and addAll on it, so it must be
         * non-null there, though it may be empty.
         */
        private List<ReplyBeanX> Reply;

        public int getQid() {
            return qid;
        }

        public void setQid(int qid) {
            this.qid = qid;
        }

        public String getQuestion() {
            return Question;
        }

        public void setQuestion(String Question) {
            this.Question = Question;
        }

        public String getTopic() {
            return Topic;
        }

        public void setTopic(String Topic) {
            this.Topic = Topic;
        }

        public String getAvator() {
            return Avator;
        }

        public void setAvator(String Avator) {
            this.Avator = Avator;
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

        /**
         * The accessor pair is spelled NikeName while the field is NickName; callers in the
         * adapter use getNikeName.
         */
        public String getNikeName() {
            return NickName;
        }

        public void setNikeName(String NickName) {
            this.NickName = NickName;
        }

        public int getUid() {
            return Uid;
        }

        public void setUid(int Uid) {
            this.Uid = Uid;
        }

        public int getLikes() {
            return Likes;
        }

        public void setLikes(int Likes) {
            this.Likes = Likes;
        }

        public int getQANum() {
            return QANum;
        }

        public void setQANum(int QANum) {
            this.QANum = QANum;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public int getIntegral() {
            return Integral;
        }

        public void setIntegral(int Integral) {
            this.Integral = Integral;
        }

        public double getBalance() {
            return Balance;
        }

        public void setBalance(double Balance) {
            this.Balance = Balance;
        }

        public int getIsPublic() {
            return IsPublic;
        }

        public void setIsPublic(int IsPublic) {
            this.IsPublic = IsPublic;
        }

        public int getPayReplyCount() {
            return PayReplyCount;
        }

        public void setPayReplyCount(int PayReplyCount) {
            this.PayReplyCount = PayReplyCount;
        }

        public String getSrc() {
            return Src;
        }

        public void setSrc(String Src) {
            this.Src = Src;
        }

        public String getSrcMin() {
            return SrcMin;
        }

        public void setSrcMin(String SrcMin) {
            this.SrcMin = SrcMin;
        }

        /**
         * Returns the stored list itself. The adapter copies its elements into its own row list,
         * so later changes to this list do not reach the rows.
         */
        public List<ReplyBeanX> getReply() {
            return Reply;
        }

        public void setReply(List<ReplyBeanX> Reply) {
            this.Reply = Reply;
        }

        /**
         * One row of the adapter: the reply itself, plus any nested replies shown under it. A bean
         * made with the no-arg constructor leaves both fields null, which is how the placeholder
         * row is built.
         */
        public static class ReplyBeanX {

            /**
             * Dereferenced for every normal row while binding, so it must be set for real replies.
             */
            private ReplyBean reply;
            /**
             * Nested replies. The adapter hides the nested area when this is null or empty, and
             * otherwise passes the whole ReplyBeanX to CommentList.init.
             */
            private List<ListBean> list;

            public ReplyBean getReply() {
                return reply;
            }

            public void setReply(ReplyBean reply) {
                this.reply = reply;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            /**
             * Data of a single reply. Uid is compared with the logged-in user to show delete, and
             * qrid is the id sent for report, delete, like and reply-to-reply. Content goes
             * through Tool.getOkStr and Tool.ToDBC before it is shown. CreateTime goes through
             * Tool.parseServerTimeToStr, and UserType is passed to NameAndFlag.setJob.
             */
            public static class ReplyBean {
                private String Avator;
                private String Grade;
                private String Year;
                private String NickName;
                private int UserType;
                private int Uid;
                private int qrid;
                private int qid;
                private int Rqrid;
                private String Content;
                private int Likes;
                private String CreateTime;
                private int Type;
                private int State;
                private int LikeId;
                private String topic;
                private String Src;
                private String SrcMin;
                /**
                 * A value above 0 makes the adapter cut Content longer than 30 characters and add
                 * the red notice line.
                 */
                private int Integral;

                public String getSrcMin() {
                    return SrcMin;
                }

                public void setSrcMin(String srcMin) {
                    SrcMin = srcMin;
                }

                public String getSrc() {
                    return Src;
                }

                public void setSrc(String src) {
                    Src = src;
                }

                public int getIntegral() {
                    return Integral;
                }

                public void setIntegral(int integral) {
                    Integral = integral;
                }

                public String getTopic() {
                    return topic;
                }

                public void setTopic(String topic) {
                    this.topic = topic;
                }

                /**
                 * Image id given to DataManager.refreshHead; the adapter skips the load when it is
                 * null or empty.
                 */
                public String getAvator() {
                    return Avator;
                }

                public void setAvator(String Avator) {
                    this.Avator = Avator;
                }

                /**
                 * Shown through NameAndFlag.setName; the accessor is spelled NikeName while the
                 * field is NickName.
                 */
                public String getNikeName() {
                    return NickName;
                }

                public void setNikeName(String NickName) {
                    this.NickName = NickName;
                }

                public String getYear() {
                    return Year;
                }

                public void setYear(String Year) {
                    this.Year = Year;
                }

                public String getGrade() {
                    return Grade;
                }

                public void setGrade(String Grade) {
                    this.Grade = Grade;
                }

                public int getUserType() {
                    return UserType;
                }

                public void setUserType(int UserType) {
                    this.UserType = UserType;
                }

                /**
                 * Compared by value with the logged-in user's parsed id to decide whether delete
                 * is offered; the head image also passes it to GoalManager.showOtherInfo.
                 */
                public int getUid() {
                    return Uid;
                }

                public void setUid(int Uid) {
                    this.Uid = Uid;
                }

                /**
                 * Reply id sent as qrid in report, delete and like requests, and as the "qrid"
                 * extra when replying to this reply.
                 */
                public int getQrid() {
                    return qrid;
                }

                public void setQrid(int qrid) {
                    this.qrid = qrid;
                }

                public int getQid() {
                    return qid;
                }

                public void setQid(int qid) {
                    this.qid = qid;
                }

                public int getRqrid() {
                    return Rqrid;
                }

                public void setRqrid(int Rqrid) {
                    this.Rqrid = Rqrid;
                }

                public String getContent() {
                    return Content;
                }

                public void setContent(String Content) {
                    this.Content = Content;
                }

                /**
                 * Shown only when above 0, so a reply with 0 likes shows a blank count.
                 */
                public int getLikes() {
                    return Likes;
                }

                public void setLikes(int Likes) {
                    this.Likes = Likes;
                }

                public String getCreateTime() {
                    return CreateTime;
                }

                public void setCreateTime(String CreateTime) {
                    this.CreateTime = CreateTime;
                }

                public int getType() {
                    return Type;
                }

                public void setType(int Type) {
                    this.Type = Type;
                }

                public int getState() {
                    return State;
                }

                public void setState(int State) {
                    this.State = State;
                }

                /**
                 * The adapter treats any value above 0 as "already liked", which checks the like
                 * button and makes taps on it do nothing.
                 */
                public int getLikeId() {
                    return LikeId;
                }

                public void setLikeId(int LikeId) {
                    this.LikeId = LikeId;
                }
            }

            /**
             * One nested reply. It has the same fields as ReplyBean except topic, Src, SrcMin and
             * Integral, so the 30-character cut in the adapter has no Integral to read for these
             * entries.
             */
            public static class ListBean {

                private String Avator;
                private String Grade;
                private String Year;
                private String NickName;
                private int UserType;
                private int Uid;
                /**
                 * Own reply id of this nested entry, separate from the qrid of the ReplyBean it is
                 * listed under.
                 */
                private int qrid;
                private int qid;
                private int Rqrid;
                private String Content;
                private int Likes;
                private String CreateTime;
                private int Type;
                private int State;
                private int LikeId;

                public String getAvator() {
                    return Avator;
                }

                public void setAvator(String Avator) {
                    this.Avator = Avator;
                }

                public String getNikeName() {
                    return NickName;
                }

                public void setNikeName(String NickName) {
                    this.NickName = NickName;
                }

                public String getYear() {
                    return Year;
                }

                public void setYear(String Year) {
                    this.Year = Year;
                }

                public String getGrade() {
                    return Grade;
                }

                public void setGrade(String Grade) {
                    this.Grade = Grade;
                }

                public int getUserType() {
                    return UserType;
                }

                public void setUserType(int UserType) {
                    this.UserType = UserType;
                }

                public int getUid() {
                    return Uid;
                }

                public void setUid(int Uid) {
                    this.Uid = Uid;
                }

                public int getQrid() {
                    return qrid;
                }

                public void setQrid(int qrid) {
                    this.qrid = qrid;
                }

                public int getQid() {
                    return qid;
                }

                public void setQid(int qid) {
                    this.qid = qid;
                }

                public int getRqrid() {
                    return Rqrid;
                }

                public void setRqrid(int Rqrid) {
                    this.Rqrid = Rqrid;
                }

                public String getContent() {
                    return Content;
                }

                public void setContent(String Content) {
                    this.Content = Content;
                }

                public int getLikes() {
                    return Likes;
                }

                public void setLikes(int Likes) {
                    this.Likes = Likes;
                }

                public String getCreateTime() {
                    return CreateTime;
                }

                public void setCreateTime(String CreateTime) {
                    this.CreateTime = CreateTime;
                }

                public int getType() {
                    return Type;
                }

                public void setType(int Type) {
                    this.Type = Type;
                }

                public int getState() {
                    return State;
                }

                public void setState(int State) {
                    this.State = State;
                }

                /**
                 * Same field as ReplyBean's LikeId, held separately for each nested entry; nothing
                 * in the adapter reads it directly.
                 */
                public int getLikeId() {
                    return LikeId;
                }

                public void setLikeId(int LikeId) {
                    this.LikeId = LikeId;
                }
            }
        }
    }
}
