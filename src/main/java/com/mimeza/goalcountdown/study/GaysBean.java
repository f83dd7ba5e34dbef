/*
 * Holds one response from the question-list service: an envelope with a code, a success flag, a
 * total count, a message, two untyped fields and a list of RetDataBean entries. Each entry carries
 * one question with its text, HTML, author, topic, grade, year, counters and image sources. All
 * members are plain fields with getters and setters and no logic, so values are read exactly as
 * set. Primitive fields default to 0 or false and object fields to null until set, so callers
 * should check ret_data and the text fields before use.
 */
package com.mimeza.goalcountdown.study;

import java.util.List;

public class GaysBean {

    private int ret_code;
    private boolean ret_success;
    private int ret_count;
    private String ret_msg;
    /**
     * Typed as Object, so whatever is stored here must be cast by the reader; no structure is
     * assumed.
     */
    private Object ret_ticket;
    private Object ret_object;
    /**
     * Null until set; an empty list and a missing list are different states for a caller.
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
     * One question entry; field names keep their capitalised form and are used as they stand.
     */
    public static class RetDataBean {

        /**
         * Html is both the field and, in setHtml, the parameter name, so that setter must write
         * through this.
         */
        private String Html;
        private String Question;
        private String NickName;
        private String Avator;
        private String Topic;
        private String Grade;
        private String Year;
        private String Title;
        private String CreateTime;
        private int qid;
        private int Type;
        private int Sort;
        private int New;
        private int Likes;
        private int Integral;
        /**
         * The only fractional field; Integral and the counters are whole numbers.
         */
        private double Balance;
        private int IsPublic;
        private int PayReplyCount;
        private int QANum;
        private String Src;
        private String SrcMin;
        private int State;
        private int uid;
        /**
         * Elements have no declared type, so a reader must cast each reply.
         */
        private List<?> QAReply;

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public int getState() {
            return State;
        }

        public void setState(int state) {
            // Java is case-sensitive, so the parameter state does not hide the field State and a
            // plain assignment reaches the field; the other capitalised setters rely on the same
            // rule.
            State = state;
        }

        public int getQANum() {
            return QANum;
        }

        public void setQANum(int qaNum) {
            QANum = qaNum;
        }

        public String getAvator() {
            return Avator;
        }

        public void setAvator(String avator) {
            Avator = avator;
        }

        public String getTopic() {
            return Topic;
        }

        public void setTopic(String topic) {
            Topic = topic;
        }

        public String getGrade() {
            return Grade;
        }

        public void setGrade(String grade) {
            Grade = grade;
        }

        public String getYear() {
            return Year;
        }

        public void setYear(String year) {
            Year = year;
        }

        public int getType() {
            return Type;
        }

        public void setType(int type) {
            Type = type;
        }

        public int getSort() {
            return Sort;
        }

        public void setSort(int sort) {
            Sort = sort;
        }

        public int getNew() {
            return New;
        }

        public void setNew(int neW) {
            New = neW;
        }

        public int getLikes() {
            return Likes;
        }

        public void setLikes(int likes) {
            Likes = likes;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public int getIntegral() {
            return Integral;
        }

        public void setIntegral(int integral) {
            Integral = integral;
        }

        public double getBalance() {
            return Balance;
        }

        public void setBalance(double balance) {
            Balance = balance;
        }

        public int getIsPublic() {
            return IsPublic;
        }

        public void setIsPublic(int isPublic) {
            IsPublic = isPublic;
        }

        public int getPayReplyCount() {
            return PayReplyCount;
        }

        public void setPayReplyCount(int payReplyCount) {
            PayReplyCount = payReplyCount;
        }

        public String getSrc() {
            return Src;
        }

        public void setSrc(String src) {
            Src = src;
        }

        public String getSrcMin() {
            return SrcMin;
        }

        public void setSrcMin(String srcMin) {
            SrcMin = srcMin;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            this.Title = title;
        }

        public String getHtml() {
            return Html;
        }

        public void setHtml(String Html) {
            this.Html = Html;
        }

        public int getQid() {
            return qid;
        }

        public void setQid(int qid) {
            this.qid = qid;
        }

        public String getQuestion() {
            return Question;
        }

        public void setQuestion(String question) {
            this.Question = question;
        }

        /**
         * The accessor pair is spelled NikeName while the field is NickName, so renaming one does
         * not rename the other.
         */
        public String getNikeName() {
            return NickName;
        }

        public void setNikeName(String nickName) {
            this.NickName = nickName;
        }

        public List<?> getQAReply() {
            return QAReply;
        }

        public void setQAReply(List<?> qaReply) {
            this.QAReply = qaReply;
        }
    }
}
