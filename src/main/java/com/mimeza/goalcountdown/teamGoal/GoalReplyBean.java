/*
 * Holds one parsed server response in three nested levels: a response envelope, a post
 * (RetObjectBean) with its list of top-level replies (ReplyBeanX), and under each of those a list
 * of nested replies (ReplyBean). GoalReplyAdapter binds ReplyBeanX rows and turns each row's
 * ReplyBean list into its nested lines. Every member is a plain private field with a getter and
 * setter and no logic. Renaming a field, including a change of case, changes the property name
 * that any reflection-based mapper looks for.
 */
package com.mimeza.goalcountdown.teamGoal;

import java.util.List;

public class GoalReplyBean {

    /**
     * An int, so an absent value reads as 0.
     */
    private int ret_code;
    /**
     * False when absent, since booleans default to false.
     */
    private boolean ret_success;
    /**
     * A count from the envelope; nothing here ties it to the size of the reply list.
     */
    private int ret_count;
    private String ret_msg;
    /**
     * ret_ticket and ret_data are typed Object, so whatever shape arrives is kept untyped and a
     * reader has to cast it.
     */
    private Object ret_ticket;
    private Object ret_data;
    /**
     * The payload; it stays null unless set, so readers need to check it before reading the post.
     */
    private RetObjectBean ret_object;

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

    public RetObjectBean getRet_object() {
        return ret_object;
    }

    public void setRet_object(RetObjectBean ret_object) {
        this.ret_object = ret_object;
    }

    /**
     * The payload post: author fields in the same shape as ReplyBeanX, post fields such as Title,
     * SignTime and Content, a ReplyNum count and the list of top-level replies.
     */
    public static class RetObjectBean {

        private int Gid;
        private int Uid;
        private String NickName;
        private String Avator;
        private int Age;
        private String Province;
        private int Gender;
        private int IsMember;
        private int Sid;
        private String Src;
        private String SrcMin;
        private int Today;
        private String Title;
        /**
         * Stored apart from the reply list, so nothing here keeps it equal to reply.size().
         */
        private int ReplyNum;
        /**
         * Kept as text; no date parsing happens in this bean.
         */
        private String SignTime;
        private String Content;
        /**
         * Lower-case unlike the other fields; each element becomes one adapter row.
         */
        private List<ReplyBeanX> reply;

        public int getGid() {
            return Gid;
        }

        public void setGid(int Gid) {
            this.Gid = Gid;
        }

        public int getUid() {
            return Uid;
        }

        public void setUid(int Uid) {
            this.Uid = Uid;
        }

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String NickName) {
            this.NickName = NickName;
        }

        public String getAvator() {
            return Avator;
        }

        public void setAvator(String Avator) {
            this.Avator = Avator;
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

        public int getGender() {
            return Gender;
        }

        public void setGender(int Gender) {
            this.Gender = Gender;
        }

        public int getIsMember() {
            return IsMember;
        }

        public void setIsMember(int IsMember) {
            this.IsMember = IsMember;
        }

        public int getSid() {
            return Sid;
        }

        public void setSid(int Sid) {
            this.Sid = Sid;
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

        public int getToday() {
            return Today;
        }

        public void setToday(int Today) {
            this.Today = Today;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public int getReplyNum() {
            return ReplyNum;
        }

        public void setReplyNum(int replyNum) {
            ReplyNum = replyNum;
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

        public void setSignTime(String signTime) {
            SignTime = signTime;
        }

        public List<ReplyBeanX> getReply() {
            return reply;
        }

        public void setReply(List<ReplyBeanX> reply) {
            this.reply = reply;
        }

        /**
         * One top-level reply as GoalReplyAdapter binds it: Cid goes to the host when a nested
         * line is tapped, Uid picks the role badge and hides the follow button on the user's own
         * rows, and NickName and Province are shown only when non-empty.
         */
        public static class ReplyBeanX {

            private int Cid;
            private int Sid;
            private int Uid;
            private String NickName;
            private String Avator;
            private int Age;
            private String Province;
            /**
             * Gender code that the adapter passes to Tool.getSexStr for the sex-and-age badge.
             */
            private int Gender;
            /**
             * An int, so an absent value reads as 0 and the row gets no member badge unless its
             * Uid is the leader's.
             */
            private int IsMember;
            private String Content;
            /**
             * Shown verbatim in the row, so any formatting must already be applied; a null value
             * shows as the text null.
             */
            private String CreateTime;
            /**
             * The adapter calls size() on this list, so it must be a list, empty when there are
             * none, rather than null.
             */
            private List<ReplyBean> reply;

            public int getCid() {
                return Cid;
            }

            public void setCid(int Cid) {
                this.Cid = Cid;
            }

            public int getSid() {
                return Sid;
            }

            public void setSid(int Sid) {
                this.Sid = Sid;
            }

            public int getUid() {
                return Uid;
            }

            public void setUid(int Uid) {
                this.Uid = Uid;
            }

            public String getNickName() {
                return NickName;
            }

            public void setNickName(String NickName) {
                this.NickName = NickName;
            }

            public String getAvator() {
                return Avator;
            }

            public void setAvator(String Avator) {
                this.Avator = Avator;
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

            public int getGender() {
                return Gender;
            }

            public void setGender(int Gender) {
                this.Gender = Gender;
            }

            public int getIsMember() {
                return IsMember;
            }

            public void setIsMember(int IsMember) {
                this.IsMember = IsMember;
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

            /**
             * Returns the stored list itself, not a copy, so changes made through it change this
             * bean.
             */
            public List<ReplyBean> getReply() {
                return reply;
            }

            public void setReply(List<ReplyBean> reply) {
                this.reply = reply;
            }

            /**
             * A nested reply under a ReplyBeanX; the adapter builds each nested line from its
             * NickName and Content.
             */
            public static class ReplyBean {

                /**
                 * Tapping this reply's line sends the enclosing ReplyBeanX's Cid, not this one.
                 */
                private int Cid;
                private int Sid;
                /**
                 * Not compared with leaderUid, so nested lines carry no role badge.
                 */
                private int Uid;
                /**
                 * Also handed back to the host when this reply's line is tapped.
                 */
                private String NickName;
                private String Avator;
                private int Age;
                private String Province;
                private int Gender;
                private int IsMember;
                private String Content;

                public int getCid() {
                    return Cid;
                }

                public void setCid(int Cid) {
                    this.Cid = Cid;
                }

                public int getSid() {
                    return Sid;
                }

                public void setSid(int Sid) {
                    this.Sid = Sid;
                }

                public int getUid() {
                    return Uid;
                }

                public void setUid(int Uid) {
                    this.Uid = Uid;
                }

                public String getNickName() {
                    return NickName;
                }

                public void setNickName(String NickName) {
                    this.NickName = NickName;
                }

                public String getAvator() {
                    return Avator;
                }

                public void setAvator(String Avator) {
                    this.Avator = Avator;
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

                public int getGender() {
                    return Gender;
                }

                public void setGender(int Gender) {
                    this.Gender = Gender;
                }

                public int getIsMember() {
                    return IsMember;
                }

                public void setIsMember(int IsMember) {
                    this.IsMember = IsMember;
                }

                public String getContent() {
                    return Content;
                }

                public void setContent(String Content) {
                    this.Content = Content;
                }
            }
        }
    }
}
