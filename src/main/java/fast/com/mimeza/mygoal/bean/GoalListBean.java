/*
 * Holds a response envelope whose ret_data list carries RetDataBean rows, each flattening a goal,
 * its owner's profile and one sign-in into a single object. The nested goal record in
 * GoalContentBean keeps its sign-ins in a list. Here the sign-in fields (Sid, Content, SignTime,
 * Today, Src, SrcMin, Likes, isLike, SignType) sit directly on the row, so a row can describe at
 * most one sign-in. The interaction counters Comment and Onlook and the flag isOnLook sit beside
 * them. The accessors only assign and return.
 */
package fast.com.mimeza.mygoal.bean;

import java.util.List;

public class GoalListBean {

    private int ret_code;
    private boolean ret_success;
    private int ret_count;
    private String ret_msg;
    private Object ret_ticket;
    private Object ret_object;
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

    /**
     * Stores the caller's list reference directly, so the bean and the caller share one list.
     */
    public void setRet_data(List<RetDataBean> ret_data) {
        this.ret_data = ret_data;
    }

    /**
     * Goal and owner fields, from Uid through ChallenDay, are followed by sign-in fields starting
     * at Sid. Aid and Sid are set independently, so nothing here links the sign-in to the goal.
     */
    public static class RetDataBean {

        private int Uid;
        private String Avator;
        private String NickName;
        private int Gender;
        private int Type;
        private int Age;
        private String Province;
        private int Aid;
        private String Title;
        /**
         * State is an int code and IsEnd is a separate boolean, and neither is derived from the
         * other. For example, setting IsEnd to true leaves State at whatever value it had, which
         * is 0 by default.
         */
        private int State;
        /**
         * The getter isIsEnd and setter setIsEnd give a JavaBeans property named "isEnd", while
         * the field itself starts with a capital I.
         */
        private boolean IsEnd;
        private String Intro;
        private int SignDay;
        /**
         * Tag is a single string; no splitting or parsing happens here.
         */
        private String Tag;
        private int ChallenDay;
        /**
         * Sid defaults to 0 when unset, so a stored 0 cannot be told apart from a row that was
         * never given a sign-in id.
         */
        private int Sid;
        private String Content;
        private String SignTime;
        private int Today;
        private String Src;
        private String SrcMin;
        private int Likes;
        /**
         * The lowercase isLike and isOnLook sit among capitalised fields. Their accessors,
         * isIsLike/setIsLike and isIsOnLook/setIsOnLook, still reach them because each accessor
         * names its field directly.
         */
        private boolean isLike;
        /**
         * Comment and Onlook are int counts, separate from the booleans isLike and isOnLook, and
         * updating a flag here does not change any count.
         */
        private int Comment;
        private int Onlook;
        private boolean isOnLook;
        private int SignType;

        public int getUid() {
            return Uid;
        }

        public void setUid(int Uid) {
            this.Uid = Uid;
        }

        public String getAvator() {
            return Avator;
        }

        public void setAvator(String Avator) {
            this.Avator = Avator;
        }

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String NickName) {
            this.NickName = NickName;
        }

        public int getGender() {
            return Gender;
        }

        public void setGender(int Gender) {
            this.Gender = Gender;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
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

        public int getAid() {
            return Aid;
        }

        public void setAid(int Aid) {
            this.Aid = Aid;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }

        public boolean isIsEnd() {
            return IsEnd;
        }

        public void setIsEnd(boolean IsEnd) {
            this.IsEnd = IsEnd;
        }

        public String getIntro() {
            return Intro;
        }

        public void setIntro(String Intro) {
            this.Intro = Intro;
        }

        public int getSignDay() {
            return SignDay;
        }

        public void setSignDay(int SignDay) {
            this.SignDay = SignDay;
        }

        public String getTag() {
            return Tag;
        }

        public void setTag(String Tag) {
            this.Tag = Tag;
        }

        public int getChallenDay() {
            return ChallenDay;
        }

        public void setChallenDay(int ChallenDay) {
            this.ChallenDay = ChallenDay;
        }

        public int getSid() {
            return Sid;
        }

        public void setSid(int Sid) {
            this.Sid = Sid;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public String getSignTime() {
            return SignTime;
        }

        public void setSignTime(String SignTime) {
            this.SignTime = SignTime;
        }

        public int getToday() {
            return Today;
        }

        public void setToday(int Today) {
            this.Today = Today;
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

        public int getLikes() {
            return Likes;
        }

        public void setLikes(int Likes) {
            this.Likes = Likes;
        }

        public boolean isIsLike() {
            return isLike;
        }

        public void setIsLike(boolean isLike) {
            this.isLike = isLike;
        }

        public int getComment() {
            return Comment;
        }

        public void setComment(int Comment) {
            this.Comment = Comment;
        }

        public int getOnlook() {
            return Onlook;
        }

        public void setOnlook(int Onlook) {
            this.Onlook = Onlook;
        }

        public boolean isIsOnLook() {
            return isOnLook;
        }

        public void setIsOnLook(boolean isOnLook) {
            this.isOnLook = isOnLook;
        }

        public int getSignType() {
            return SignType;
        }

        public void setSignType(int SignType) {
            this.SignType = SignType;
        }
    }
}
