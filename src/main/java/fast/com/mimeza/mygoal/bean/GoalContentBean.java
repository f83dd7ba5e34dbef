/*
 * Models a response whose ret_data list holds detailed goal records, one RetDataBean per goal.
 * Each goal record carries its own signInfo list of SignInfoBean entries. Data therefore nests
 * three levels deep: envelope, goal, sign-in, and an int Aid is declared on both the goal and each
 * sign-in. The goal record mixes owner profile fields (Uid, NickName, Gender, Avator, Age,
 * Province) with goal fields such as title, start and end strings, day counters and two double
 * amounts. The accessors only assign and return, and no value is derived or cross-checked.
 */
package fast.com.mimeza.mygoal.bean;

import java.util.List;

public class GoalContentBean {

    private int ret_code;
    private boolean ret_success;
    private int ret_count;
    private String ret_msg;
    private Object ret_ticket;
    private Object ret_object;
    /**
     * Null until setRet_data is called, and a null list differs from an empty one, so code that
     * iterates it has to handle null first.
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
     * One goal together with its owner's profile. The counters SignDay, ChallenDay, SumVacaDay,
     * RemaVacaDay, forgetDay and RunningDay are separate ints that are set independently, and none
     * is computed from another here. For example, setting SumVacaDay to 5 leaves RemaVacaDay
     * unchanged.
     */
    public static class RetDataBean {

        private int Uid;
        private String NickName;
        private int Gender;
        private String Avator;
        private int Type;
        private int Age;
        private String Province;
        private int Aid;
        private String Title;
        private String Intro;
        private int Proportion;
        /**
         * Thkgold and Overage are doubles, so values such as 0.1 are held in binary floating point
         * and may not be exact. Compare them with a tolerance, or convert them before doing exact
         * arithmetic.
         */
        private double Thkgold;
        private int Integral;
        private int SignDay;
        private int ChallenDay;
        /**
         * StartTime and EndTime are kept as raw strings with no date parsing or ordering check, so
         * an end that comes before the start is stored as given.
         */
        private String StartTime;
        private String EndTime;
        private int SumVacaDay;
        private int RemaVacaDay;
        private double Overage;
        private String Tag;
        private int onlookNum;
        private int completion;
        /**
         * The accessors for this flag are isIsOnLook/setIsOnLook, which under JavaBeans naming
         * expose a property called "isOnLook". Renaming them changes the property name that
         * introspection sees.
         */
        private boolean isOnLook;
        private String failReas;
        private int forgetDay;
        private int RunningDay;

        public int getRunningDay() {
            return RunningDay;
        }

        /**
         * The parameter and the field differ only in the case of their first letter, which is why
         * the unqualified assignment reaches the field. Renaming the parameter to RunningDay would
         * turn this line into a self-assignment and leave the field unchanged.
         */
        public void setRunningDay(int runningDay) {
            RunningDay = runningDay;
        }

        public int getUid() {
            return Uid;
        }

        public void setUid(int uid) {
            Uid = uid;
        }

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String nickName) {
            NickName = nickName;
        }

        public int getGender() {
            return Gender;
        }

        public void setGender(int gender) {
            Gender = gender;
        }

        public String getAvator() {
            return Avator;
        }

        public void setAvator(String avator) {
            Avator = avator;
        }

        public int getType() {
            return Type;
        }

        public void setType(int type) {
            Type = type;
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

        public String getIntro() {
            return Intro;
        }

        public void setIntro(String intro) {
            Intro = intro;
        }

        public int getProportion() {
            return Proportion;
        }

        public void setProportion(int proportion) {
            Proportion = proportion;
        }

        public double getThkgold() {
            return Thkgold;
        }

        public void setThkgold(double thkgold) {
            Thkgold = thkgold;
        }

        public int getIntegral() {
            return Integral;
        }

        public void setIntegral(int integral) {
            Integral = integral;
        }

        public int getSignDay() {
            return SignDay;
        }

        public void setSignDay(int signDay) {
            SignDay = signDay;
        }

        public int getChallenDay() {
            return ChallenDay;
        }

        public void setChallenDay(int challenDay) {
            ChallenDay = challenDay;
        }

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String startTime) {
            StartTime = startTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String endTime) {
            EndTime = endTime;
        }

        public int getSumVacaDay() {
            return SumVacaDay;
        }

        public void setSumVacaDay(int sumVacaDay) {
            SumVacaDay = sumVacaDay;
        }

        public int getRemaVacaDay() {
            return RemaVacaDay;
        }

        public void setRemaVacaDay(int remaVacaDay) {
            RemaVacaDay = remaVacaDay;
        }

        public double getOverage() {
            return Overage;
        }

        public void setOverage(double overage) {
            Overage = overage;
        }

        public String getTag() {
            return Tag;
        }

        public void setTag(String tag) {
            Tag = tag;
        }

        public int getOnlookNum() {
            return onlookNum;
        }

        public void setOnlookNum(int onlookNum) {
            this.onlookNum = onlookNum;
        }

        public int getCompletion() {
            return completion;
        }

        public void setCompletion(int completion) {
            this.completion = completion;
        }

        public boolean isIsOnLook() {
            return isOnLook;
        }

        public void setIsOnLook(boolean isOnLook) {
            this.isOnLook = isOnLook;
        }

        public String getFailReas() {
            return failReas;
        }

        public void setFailReas(String failReas) {
            this.failReas = failReas;
        }

        public int getForgetDay() {
            return forgetDay;
        }

        public void setForgetDay(int forgetDay) {
            this.forgetDay = forgetDay;
        }

        /**
         * Returns the stored list reference itself, or null if setSignInfo was never called. The
         * field is declared further down, after these accessors, which Java allows.
         */
        public List<SignInfoBean> getSignInfo() {
            return signInfo;
        }

        public void setSignInfo(List<SignInfoBean> signInfo) {
            this.signInfo = signInfo;
        }

        /**
         * Sign-in entries for this goal, kept in the order of the list passed to the setter, since
         * nothing here sorts them.
         */
        private List<SignInfoBean> signInfo;

        /**
         * One sign-in on a goal: the ids Sid and Aid, the texts Content and Motto, a SignTime
         * string, two image strings Src and SrcMin, the counters Likes and ReplyNum, a liked flag,
         * and the int codes Today, SignType, srcD and Feel, whose values are interpreted outside
         * this class.
         */
        public static class SignInfoBean {

            private int Sid;
            private int Aid;
            private String Content;
            private String SignTime;
            private int Today;
            private String Src;
            private String SrcMin;
            private int Likes;
            private int SignType;
            private int ReplyNum;
            private boolean isLike;
            /**
             * srcD starts with a lowercase letter, unlike Src and SrcMin beside it, and its value
             * is set independently of those two strings.
             */
            private int srcD;
            private int Feel;

            public int getFeel() {
                return Feel;
            }

            public void setFeel(int feel) {
                Feel = feel;
            }

            public String getMotto() {
                return Motto;
            }

            public void setMotto(String motto) {
                Motto = motto;
            }

            /**
             * Declared after its accessors, like signInfo in the enclosing class; where a field
             * sits in the class body has no effect on behaviour.
             */
            private String Motto;

            public int getSrcD() {
                return srcD;
            }

            public void setSrcD(int srcD) {
                this.srcD = srcD;
            }

            public int getSid() {
                return Sid;
            }

            public void setSid(int sid) {
                Sid = sid;
            }

            public int getAid() {
                return Aid;
            }

            public void setAid(int aid) {
                Aid = aid;
            }

            public String getContent() {
                return Content;
            }

            public void setContent(String content) {
                Content = content;
            }

            public String getSignTime() {
                return SignTime;
            }

            public void setSignTime(String signTime) {
                SignTime = signTime;
            }

            public int getToday() {
                return Today;
            }

            public void setToday(int today) {
                Today = today;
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

            public int getLikes() {
                return Likes;
            }

            public void setLikes(int likes) {
                Likes = likes;
            }

            public int getSignType() {
                return SignType;
            }

            public void setSignType(int signType) {
                SignType = signType;
            }

            public int getReplyNum() {
                return ReplyNum;
            }

            public void setReplyNum(int replyNum) {
                ReplyNum = replyNum;
            }

            /**
             * isIsLike/setIsLike use the same doubled naming as isIsOnLook, which gives a
             * JavaBeans property named "isLike".
             */
            public boolean isIsLike() {
                return isLike;
            }

            public void setIsLike(boolean isLike) {
                this.isLike = isLike;
            }
        }
    }
}
