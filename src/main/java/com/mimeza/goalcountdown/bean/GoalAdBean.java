/*
 * Reply holder for a list of feed items: the shared status fields plus ret_data, a list of
 * RetDataBean. RetDataBean mixes private fields reached through accessors with public fields that
 * carry defaults, so an item built with new already has usable values for most of them.
 * GoalAdManager keeps the ret_data list from a successful reply as its shared list and hands out
 * entries from it. There is no validation anywhere, so every field holds whatever was last stored.
 */
package com.mimeza.goalcountdown.bean;

import java.util.List;

public class GoalAdBean {

    private int ret_code;
    private boolean ret_success;
    private int ret_count;
    private String ret_msg;
    private Object ret_ticket;
    private Object ret_object;
    /**
     * The only typed payload in this envelope; it stays null until set, so callers must check it
     * before iterating, as GoalAdManager.getData does.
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
     * One item of the list. Fields without an initializer start at 0 or null, and fields with one
     * start at the value shown. Some values are reachable both as public fields and through
     * accessors, so a write by either route is seen by the other.
     */
    public static class RetDataBean {

        private int EventType;
        private int ClassId;
        private int GoodsId;
        /**
         * Public with default 1, so a freshly built item reports type 1 until something changes
         * it, either through setItemType or by direct field access.
         */
        public int itemType = 1;
        private int Nid;
        private String Logo;
        private String Title;
        private String Intro;
        private String Category;
        private String CreateTime;
        private int Likes = 0;
        private int ReplyNum = 0;
        private int WatchNum;
        /**
         * Src and SrcMin have no initializer and stay null until set, unlike Year, html and the
         * later string fields, which start as empty strings; readers must handle null here.
         */
        public String Src;
        public String SrcMin;
        public int State = 0;
        public int Integral = 0;
        public String Year ="";
        /**
         * Starts at -1 rather than 0, so an item that never had Uid set can be told apart from one
         * set to 0.
         */
        public int Uid = -1;

        public String html = "";

        public int getClassId() {
            return ClassId;
        }

        public void setClassId(int classId) {
            ClassId = classId;
        }

        public int getEventType() {
            return EventType;
        }

        public void setEventType(int eventType) {
            EventType = eventType;
        }

        public int getGoodsId() {
            return GoodsId;
        }

        public void setGoodsId(int goodsId) {
            GoodsId = goodsId;
        }

        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public String getHtml() {
            return html;
        }

        public void setHtml(String html) {
            this.html = html;
        }

        /**
         * A field and a method may both be named isVideo because Java keeps field and method names
         * apart; setVideo writes this field, and it starts false.
         */
        public boolean isVideo = false;

        public boolean isVideo() {
            return isVideo;
        }

        public void setVideo(boolean video) {
            isVideo = video;
        }

        public String Avator = "";
        public String Grade = "";
        public int QANum = 0;

        /**
         * qid and Qid are two separate fields that differ only by case; getQid and setQid touch
         * only the lowercase qid, so Qid can be read or written only by direct field access.
         */
        public int qid = 0;
        public int Qid = 0;
        public String Question = "";
        public String NikeName = "";
        public String Topic = "";
        /**
         * Shares its name with the method isTop, which reads it; setTop writes it, and it starts
         * false.
         */
        public boolean isTop = false;
        public int Type = 0;
        /**
         * Separate from the capitalized Uid above, although both start at -1; getUid and setUid
         * use only this lowercase field.
         */
        public int uid = -1;


        public String getAvator() {
            return Avator;
        }

        public void setAvator(String avator) {
            Avator = avator;
        }

        public String getGrade() {
            return Grade;
        }

        public void setGrade(String grade) {
            Grade = grade;
        }

        public int getQANum() {
            return QANum;
        }

        public void setQANum(int QANum) {
            this.QANum = QANum;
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
            Question = question;
        }

        public String getNikeName() {
            return NikeName;
        }

        public void setNikeName(String nikeName) {
            NikeName = nikeName;
        }

        public String getTopic() {
            return Topic;
        }

        public void setTopic(String topic) {
            Topic = topic;
        }

        public boolean isTop() {
            return isTop;
        }

        public void setTop(boolean top) {
            isTop = top;
        }

        public int getType() {
            return Type;
        }

        public void setType(int type) {
            Type = type;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getYear() {
            return Year;
        }

        public void setYear(String year) {
            Year = year;
        }

        public int getIntegral() {
            return Integral;
        }

        public void setIntegral(int integral) {
            Integral = integral;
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

        public int getState() {
            return State;
        }

        public void setState(int state) {
            State = state;
        }

        public int getNid() {
            return Nid;
        }

        /**
         * The parameter has the same spelling as the field, so this. is needed to assign the
         * field; without it the parameter would be assigned to itself and the field would keep 0.
         */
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

        public String getCategory() {
            return Category;
        }

        public void setCategory(String Category) {
            this.Category = Category;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public int getLikes() {
            return Likes;
        }

        public void setLikes(int Likes) {
            this.Likes = Likes;
        }

        public int getReplyNum() {
            return ReplyNum;
        }

        public void setReplyNum(int ReplyNum) {
            this.ReplyNum = ReplyNum;
        }

        public int getWatchNum() {
            return WatchNum;
        }

        public void setWatchNum(int WatchNum) {
            this.WatchNum = WatchNum;
        }
    }
}
