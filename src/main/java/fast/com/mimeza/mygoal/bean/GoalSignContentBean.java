/*
 * Holds one response envelope and a three-level tree of nested records: a list of RetDataBean
 * entries, each of which can carry a list of CommemtBean entries, each of which can carry a list
 * of CommentBean entries. Every class here is a plain holder. Its private fields are read and
 * written only through getter and setter pairs, with no validation, no computation and no link
 * between fields. Calls can come in any order, and a field read before its setter runs gives the
 * Java default: 0, false or null.
 */
package fast.com.mimeza.mygoal.bean;

import java.util.List;

/**
 * 目标
 */
public class GoalSignContentBean {

    /**
     * An unset code reads 0, so a caller cannot tell a missing value from a real 0.
     */
    private int ret_code;
    private boolean ret_success;
    /**
     * Stored on its own; nothing keeps it equal to ret_data.size(), so the two can disagree.
     */
    private int ret_count;
    private String ret_msg;
    /**
     * Typed Object, so callers must check the runtime type and cast before use; it stays null
     * until its setter runs.
     */
    private Object ret_ticket;
    private Object ret_object;
    /**
     * Null until setRet_data is called, so callers must null-check before iterating.
     */
    private List<RetDataBean> ret_data;

    public int getRet_code() {
        return ret_code;
    }

    public void setRet_code(int ret_code) {
        this.ret_code = ret_code;
    }

    /**
     * Uses the JavaBeans is-prefix for boolean properties, so the property name stays ret_success.
     */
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
     * Returns the stored list itself, so edits through the result change this bean's contents.
     */
    public List<RetDataBean> getRet_data() {
        return ret_data;
    }

    /**
     * Keeps the caller's reference, so later edits to that list show up here; null is accepted and
     * stored.
     */
    public void setRet_data(List<RetDataBean> ret_data) {
        this.ret_data = ret_data;
    }

    /**
     * One data entry of the response. Its fields start with a capital letter, so setters whose
     * parameter is the lower-case form can assign by the bare field name.
     */
    public static class RetDataBean {


        private int Uid;
        private String Avator;
        private String NickName;
        private String Motto;
        private int Aid;
        private String Title;
        private String Intro;
        private int SignDay;
        /**
         * The explicit 0 equals the int default, so this initializer changes nothing.
         */
        private int Proportion = 0;
        private int ChallenDay;
        private int RemaVacaDay;
        private int SumVacaDay;
        private int Gender;
        private int Age;
        private String Province;
        private String StartTime;
        private int Integral;
        private int Likes;
        private boolean IsLike;
        /**
         * Unlike its neighbours this field starts lower-case, which is why its setter needs this.
         * to get past the parameter of the same name.
         */
        private boolean isOnLook;
        private int Overage;
        private String SignTime;
        private String Content;
        private String Src;
        private String SrcMin;
        private int SignNum;
        private int Sid;
        private boolean IsEnd;
        private int SignType;
        /**
         * Independent of the Commemt list; nothing keeps it equal to Commemt.size().
         */
        private int CommentNum;


        /**
         * Holds this entry's CommemtBean children and stays null until setCommemt runs.
         */
        private List<CommemtBean> Commemt;
        private int Type;
        private int Today;
        private int Feel;

        public int getToday() {
            return Today;
        }

        /**
         * Java names are case-sensitive, so the parameter today does not shadow the field Today
         * and no this. is needed.
         */
        public void setToday(int today) {
            Today = today;
        }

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


        public int getProportion() {
            return Proportion;
        }

        /**
         * Stores any int unchanged, with no range check; for example 150 or -5 is kept as given.
         */
        public void setProportion(int proportion) {
            Proportion = proportion;
        }

        public int getUid() {
            return Uid;
        }

        public void setUid(int uid) {
            Uid = uid;
        }

        public String getAvator() {
            return Avator;
        }

        public void setAvator(String avator) {
            Avator = avator;
        }

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String nickName) {
            NickName = nickName;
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

        public int getGender() {
            return Gender;
        }

        public void setGender(int gender) {
            Gender = gender;
        }

        public int getAid() {
            return Aid;
        }

        public void setAid(int aid) {
            Aid = aid;
        }

        public int getIntegral() {
            return Integral;
        }

        public void setIntegral(int integral) {
            Integral = integral;
        }

        public int getOverage() {
            return Overage;
        }

        public void setOverage(int overage) {
            Overage = overage;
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

        public int getRemaVacaDay() {
            return RemaVacaDay;
        }

        public void setRemaVacaDay(int remaVacaDay) {
            RemaVacaDay = remaVacaDay;
        }

        public int getSumVacaDay() {
            return SumVacaDay;
        }

        public void setSumVacaDay(int sumVacaDay) {
            SumVacaDay = sumVacaDay;
        }

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String startTime) {
            StartTime = startTime;
        }

        public int getLikes() {
            return Likes;
        }

        public void setLikes(int likes) {
            Likes = likes;
        }

        /**
         * The doubled "is" comes from the is-prefix placed in front of the property name IsLike.
         */
        public boolean isIsLike() {
            return IsLike;
        }

        public void setIsLike(boolean isLike) {
            IsLike = isLike;
        }

        public boolean isIsOnLook() {
            return isOnLook;
        }

        /**
         * Here the parameter has the same name as the field, so dropping this. would assign the
         * parameter to itself and leave the field unchanged.
         */
        public void setIsOnLook(boolean isOnLook) {
            this.isOnLook = isOnLook;
        }

        public String getSignTime() {
            return SignTime;
        }

        public void setSignTime(String signTime) {
            SignTime = signTime;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String content) {
            Content = content;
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

        public int getSignNum() {
            return SignNum;
        }

        public void setSignNum(int signNum) {
            SignNum = signNum;
        }

        public int getSid() {
            return Sid;
        }

        public void setSid(int sid) {
            Sid = sid;
        }

        /**
         * The is-prefix in front of the property name IsEnd gives this doubled name.
         */
        public boolean isIsEnd() {
            return IsEnd;
        }

        public void setIsEnd(boolean isEnd) {
            IsEnd = isEnd;
        }

        public int getSignType() {
            return SignType;
        }

        public void setSignType(int signType) {
            SignType = signType;
        }

        public int getCommentNum() {
            return CommentNum;
        }

        public void setCommentNum(int commentNum) {
            CommentNum = commentNum;
        }

        /**
         * Returns the stored list itself; null until set.
         */
        public List<CommemtBean> getCommemt() {
            return Commemt;
        }

        /**
         * Keeps the given reference as is; the caller's later edits are visible through the
         * getter.
         */
        public void setCommemt(List<CommemtBean> commemt) {
            Commemt = commemt;
        }

        /**
         * Middle level of the tree; each instance can carry its own list of CommentBean entries.
         */
        public static class CommemtBean {
            private int Cid;
            private int CUid;
            private String Content;
            private String CreateTime;
            /**
             * A plain int; nothing here checks that it matches the Cid of any other record.
             */
            private int parentId;
            private String RAvator;
            private int Age;
            private String Province;
            private int RUType;
            private String RNikeName;
            private boolean RLike;
            private int ReplyLikes;
            private int Type;
            /**
             * Stored apart from Comment; nothing keeps it equal to Comment.size().
             */
            private int CommentNum;
            /**
             * Null until setComment runs, so callers must null-check before iterating.
             */
            private List<CommentBean> Comment;
            /**
             * Starts at 1, not at the int default of 0 that the other int fields get. Being
             * protected, it can also be read or written directly from the same package or a
             * subclass, bypassing the accessors.
             */
            protected int Gender = 1;//性别

            public int getGender() {
                return Gender;
            }

            public void setGender(int gender) {
                Gender = gender;
            }

            public int getType() {
                return Type;
            }

            public void setType(int type) {
                Type = type;
            }

            public int getCid() {
                return Cid;
            }

            /**
             * The parameter shares the field's name, so this. is required; without it the
             * assignment would hit the parameter and the field would keep its old value.
             */
            public void setCid(int Cid) {
                this.Cid = Cid;
            }

            public int getCUid() {
                return CUid;
            }

            public void setCUid(int CUid) {
                this.CUid = CUid;
            }

            public String getContent() {
                return Content;
            }

            public void setContent(String Content) {
                this.Content = Content;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public int getParentId() {
                return parentId;
            }

            public void setParentId(int parentId) {
                this.parentId = parentId;
            }

            public String getRAvator() {
                return RAvator;
            }

            public void setRAvator(String RAvator) {
                this.RAvator = RAvator;
            }

            public int getAge() {
                return Age;
            }

            /**
             * The lower-case parameter age differs from the field Age, so no this. is needed.
             */
            public void setAge(int age) {
                Age = age;
            }

            public String getProvince() {
                return Province;
            }

            public void setProvince(String province) {
                Province = province;
            }

            public int getRUType() {
                return RUType;
            }

            public void setRUType(int RUType) {
                this.RUType = RUType;
            }

            public String getRNikeName() {
                return RNikeName;
            }

            public void setRNikeName(String RNikeName) {
                this.RNikeName = RNikeName;
            }

            /**
             * Boolean getter with the is-prefix; it reads false until set.
             */
            public boolean isRLike() {
                return RLike;
            }

            public void setRLike(boolean RLike) {
                this.RLike = RLike;
            }

            public int getReplyLikes() {
                return ReplyLikes;
            }

            public void setReplyLikes(int ReplyLikes) {
                this.ReplyLikes = ReplyLikes;
            }

            public int getCommentNum() {
                return CommentNum;
            }

            public void setCommentNum(int CommentNum) {
                this.CommentNum = CommentNum;
            }

            /**
             * Returns the stored list itself, not a copy.
             */
            public List<CommentBean> getComment() {
                return Comment;
            }

            public void setComment(List<CommentBean> Comment) {
                this.Comment = Comment;
            }

            /**
             * Leaf level of the tree, with no further nesting. The Pre-prefixed fields are plain
             * values held in this same object; no reference to another CommentBean is kept.
             */
            public static class CommentBean {

                private int Type;
                private boolean IsAuthor;
                private String NickName;
                private String Content;
                private boolean PreIsAuthor;
                private String PreNickName;
                private int PreType;

                public String getNickName() {
                    return NickName;
                }

                public void setNickName(String nickName) {
                    NickName = nickName;
                }

                public String getContent() {
                    return Content;
                }

                public void setContent(String content) {
                    Content = content;
                }

                public int getType() {
                    return Type;
                }

                public void setType(int type) {
                    Type = type;
                }

                /**
                 * The is-prefix placed in front of the property name IsAuthor doubles the "is".
                 */
                public boolean isIsAuthor() {
                    return IsAuthor;
                }

                public void setIsAuthor(boolean isAuthor) {
                    IsAuthor = isAuthor;
                }

                public int getPreType() {
                    return PreType;
                }

                public void setPreType(int preType) {
                    PreType = preType;
                }

                public String getPreNickName() {
                    return PreNickName;
                }

                public void setPreNickName(String preNickName) {
                    PreNickName = preNickName;
                }

                public boolean isPreIsAuthor() {
                    return PreIsAuthor;
                }

                public void setPreIsAuthor(boolean preIsAuthor) {
                    PreIsAuthor = preIsAuthor;
                }
            }
        }
    }
}
