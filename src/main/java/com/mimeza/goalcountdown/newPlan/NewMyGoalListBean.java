/*
 * Holds the parsed form of a goal-list response: a status envelope with code, success flag, count
 * and message, plus a list of goal records. Each goal record carries counters and amounts, and a
 * dataPlan object whose only declared key, "3043", holds a list of plan entries with day flags,
 * dates and progress counts. Every member is a plain field with a getter and setter and no checks,
 * so any value the parser or a caller supplies is stored as given.
 */
package com.mimeza.goalcountdown.newPlan;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Only the dataPlan list carries a SerializedName, so with Gson's default naming every other field
 * is matched to a JSON key by its exact name; renaming or recasing a field such as Title changes
 * which key fills it.
 */
public class NewMyGoalListBean {

    /**
     * Primitive fields keep 0 or false when the response lacks their key, so an absent value
     * cannot be told apart from a real zero.
     */
    private int ret_code;
    private boolean ret_success;
    private int ret_count;
    /**
     * String fields stay null when their key is absent; they are not defaulted to empty.
     */
    private String ret_msg;
    private String ret_ticket;
    /**
     * Declared as Object, so its contents arrive in whatever generic form the parser builds and
     * must be checked and cast before use.
     */
    private Object ret_object;
    /**
     * Stays null when the key is absent, so callers must check it before iterating.
     */
    private List<RetDataBean> ret_data;

    /**
     * The accessors copy nothing; each returns or stores the exact reference or primitive it is
     * given.
     */
    public int getRet_code() {
        return ret_code;
    }

    public void setRet_code(int ret_code) {
        this.ret_code = ret_code;
    }

    /**
     * The getter names play no part in parsing, because Gson reads and writes the fields
     * themselves.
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

    public String getRet_ticket() {
        return ret_ticket;
    }

    public void setRet_ticket(String ret_ticket) {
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
     * One goal record; mixed-case names such as Aid and challenDay must stay spelled exactly as
     * they are, because unannotated fields are matched by name.
     */
    public static class RetDataBean {

        private int Aid;
        private String Title;
        private String Intro;
        private int challenDay;
        private int Integral;
        /**
         * Balance and Thkgold are doubles, so fractional amounts are kept but may not compare
         * exactly after arithmetic.
         */
        private double Balance;
        /**
         * remaning and remaDay are separate ints; nothing here links them or keeps them in any
         * range, negatives included.
         */
        private int remaning;
        private int remaDay;
        private int onlookNum;
        /**
         * The plain and Today counters, such as onlookNum and onlookNumToday, are independent
         * fields; no code here derives one from the other.
         */
        private int onlookNumToday;
        private int likeNum;
        private int likeNumToday;
        private int RemaVacaDay;
        private int state;
        private int Pid;
        /**
         * Pid, ClassId and Proportion are plain ints with no range checks.
         */
        private int ClassId;
        private int Proportion;
        private double Thkgold;
        private int SumVacaDay;
        private int SignDay;
        private int replyNum;
        private int replyNumToday;
        /**
         * dataPlan stays null when the record has no such key, so reading its plan list needs two
         * null checks.
         */
        private DataPlanBean dataPlan;
        /**
         * Declared with an unbounded wildcard, so callers can read its elements only as Object.
         */
        private List<?> planList;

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

        public String getIntro() {
            return Intro;
        }

        public void setIntro(String Intro) {
            this.Intro = Intro;
        }

        public int getChallenDay() {
            return challenDay;
        }

        public void setChallenDay(int challenDay) {
            this.challenDay = challenDay;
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

        public int getRemaning() {
            return remaning;
        }

        public void setRemaning(int remaning) {
            this.remaning = remaning;
        }

        public int getRemaDay() {
            return remaDay;
        }

        public void setRemaDay(int remaDay) {
            this.remaDay = remaDay;
        }

        public int getOnlookNum() {
            return onlookNum;
        }

        public void setOnlookNum(int onlookNum) {
            this.onlookNum = onlookNum;
        }

        public int getOnlookNumToday() {
            return onlookNumToday;
        }

        public void setOnlookNumToday(int onlookNumToday) {
            this.onlookNumToday = onlookNumToday;
        }

        public int getLikeNum() {
            return likeNum;
        }

        public void setLikeNum(int likeNum) {
            this.likeNum = likeNum;
        }

        public int getLikeNumToday() {
            return likeNumToday;
        }

        public void setLikeNumToday(int likeNumToday) {
            this.likeNumToday = likeNumToday;
        }

        public int getRemaVacaDay() {
            return RemaVacaDay;
        }

        public void setRemaVacaDay(int RemaVacaDay) {
            this.RemaVacaDay = RemaVacaDay;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getPid() {
            return Pid;
        }

        public void setPid(int Pid) {
            this.Pid = Pid;
        }

        public int getClassId() {
            return ClassId;
        }

        public void setClassId(int ClassId) {
            this.ClassId = ClassId;
        }

        public int getProportion() {
            return Proportion;
        }

        public void setProportion(int Proportion) {
            this.Proportion = Proportion;
        }

        public double getThkgold() {
            return Thkgold;
        }

        public void setThkgold(double Thkgold) {
            this.Thkgold = Thkgold;
        }

        public int getSumVacaDay() {
            return SumVacaDay;
        }

        public void setSumVacaDay(int SumVacaDay) {
            this.SumVacaDay = SumVacaDay;
        }

        public int getSignDay() {
            return SignDay;
        }

        public void setSignDay(int SignDay) {
            this.SignDay = SignDay;
        }

        public int getReplyNum() {
            return replyNum;
        }

        public void setReplyNum(int replyNum) {
            this.replyNum = replyNum;
        }

        public int getReplyNumToday() {
            return replyNumToday;
        }

        public void setReplyNumToday(int replyNumToday) {
            this.replyNumToday = replyNumToday;
        }

        public DataPlanBean getDataPlan() {
            return dataPlan;
        }

        public void setDataPlan(DataPlanBean dataPlan) {
            this.dataPlan = dataPlan;
        }

        public List<?> getPlanList() {
            return planList;
        }

        public void setPlanList(List<?> planList) {
            this.planList = planList;
        }

        /**
         * Wraps an object whose plan list sits under the key "3043"; entries under any other key
         * are not read into this type.
         */
        public static class DataPlanBean {
            /**
             * The annotation binds the JSON key "3043" to this field, which Java cannot name
             * directly because an identifier cannot start with a digit.
             */
            @SerializedName("3043")
            private List<_$3043Bean> _$3043;

            /**
             * Returns the stored list itself, so changes made through it alter this bean.
             */
            public List<_$3043Bean> get_$3043() {
                return _$3043;
            }

            public void set_$3043(List<_$3043Bean> _$3043) {
                this._$3043 = _$3043;
            }

            /**
             * One plan entry; its Title and Aid fields are separate from the goal record's fields
             * of the same names and are filled from a different JSON object.
             */
            public static class _$3043Bean {

                /**
                 * Id, Uid and the other id fields are plain ints that read 0 when missing.
                 */
                private int Id;
                private int Uid;
                private String Title;
                /**
                 * PlanDate, ClockDate and StartTime are kept as raw strings; nothing here parses
                 * or validates them, so callers must handle null or empty values.
                 */
                private String PlanDate;
                private String ClockDate;
                /**
                 * Category is stored as received; no set of allowed values is enforced.
                 */
                private String Category;
                private int ModelId;
                private int RepeatId;
                /**
                 * RepeatType is a bare int and the seven day flags below are independent; no code
                 * here ties the flags to the type or checks that any flag is set.
                 */
                private int RepeatType;
                /**
                 * One boolean per day name, Mon through Sun; each defaults to false when absent.
                 */
                private boolean Mon;
                private boolean Tues;
                private boolean Wed;
                private boolean Thur;
                private boolean Fri;
                private boolean Sat;
                private boolean Sun;
                private int PContId;
                private int AttrId;
                /**
                 * Data is a raw string whose format is not parsed here.
                 */
                private String Data;
                /**
                 * Sort and TitleSort are plain ints; this class applies no ordering.
                 */
                private int Sort;
                private boolean Complete;
                /**
                 * IsAll produces a getter named isIsAll, because the boolean prefix is added to a
                 * name that already starts with Is.
                 */
                private boolean IsAll;
                private int Todo;
                private int TodayTodo;
                private int TitleTodo;
                private int TitleTodayTodo;
                private int TitleSort;
                private String StartTime;
                private String GoalTitle;
                private int Aid;

                public int getId() {
                    return Id;
                }

                public void setId(int Id) {
                    this.Id = Id;
                }

                public int getUid() {
                    return Uid;
                }

                public void setUid(int Uid) {
                    this.Uid = Uid;
                }

                public String getTitle() {
                    return Title;
                }

                public void setTitle(String Title) {
                    this.Title = Title;
                }

                public String getPlanDate() {
                    return PlanDate;
                }

                public void setPlanDate(String PlanDate) {
                    this.PlanDate = PlanDate;
                }

                public String getClockDate() {
                    return ClockDate;
                }

                public void setClockDate(String ClockDate) {
                    this.ClockDate = ClockDate;
                }

                public String getCategory() {
                    return Category;
                }

                public void setCategory(String Category) {
                    this.Category = Category;
                }

                public int getModelId() {
                    return ModelId;
                }

                public void setModelId(int ModelId) {
                    this.ModelId = ModelId;
                }

                public int getRepeatId() {
                    return RepeatId;
                }

                public void setRepeatId(int RepeatId) {
                    this.RepeatId = RepeatId;
                }

                public int getRepeatType() {
                    return RepeatType;
                }

                public void setRepeatType(int RepeatType) {
                    this.RepeatType = RepeatType;
                }

                public boolean isMon() {
                    return Mon;
                }

                public void setMon(boolean Mon) {
                    this.Mon = Mon;
                }

                public boolean isTues() {
                    return Tues;
                }

                public void setTues(boolean Tues) {
                    this.Tues = Tues;
                }

                public boolean isWed() {
                    return Wed;
                }

                public void setWed(boolean Wed) {
                    this.Wed = Wed;
                }

                public boolean isThur() {
                    return Thur;
                }

                public void setThur(boolean Thur) {
                    this.Thur = Thur;
                }

                public boolean isFri() {
                    return Fri;
                }

                public void setFri(boolean Fri) {
                    this.Fri = Fri;
                }

                public boolean isSat() {
                    return Sat;
                }

                public void setSat(boolean Sat) {
                    this.Sat = Sat;
                }

                public boolean isSun() {
                    return Sun;
                }

                public void setSun(boolean Sun) {
                    this.Sun = Sun;
                }

                public int getPContId() {
                    return PContId;
                }

                public void setPContId(int PContId) {
                    this.PContId = PContId;
                }

                public int getAttrId() {
                    return AttrId;
                }

                public void setAttrId(int AttrId) {
                    this.AttrId = AttrId;
                }

                public String getData() {
                    return Data;
                }

                public void setData(String Data) {
                    this.Data = Data;
                }

                public int getSort() {
                    return Sort;
                }

                public void setSort(int Sort) {
                    this.Sort = Sort;
                }

                public boolean isComplete() {
                    return Complete;
                }

                public void setComplete(boolean Complete) {
                    this.Complete = Complete;
                }

                public boolean isIsAll() {
                    return IsAll;
                }

                public void setIsAll(boolean IsAll) {
                    this.IsAll = IsAll;
                }

                public int getTodo() {
                    return Todo;
                }

                public void setTodo(int Todo) {
                    this.Todo = Todo;
                }

                public int getTodayTodo() {
                    return TodayTodo;
                }

                public void setTodayTodo(int TodayTodo) {
                    this.TodayTodo = TodayTodo;
                }

                public int getTitleTodo() {
                    return TitleTodo;
                }

                public void setTitleTodo(int TitleTodo) {
                    this.TitleTodo = TitleTodo;
                }

                public int getTitleTodayTodo() {
                    return TitleTodayTodo;
                }

                public void setTitleTodayTodo(int TitleTodayTodo) {
                    this.TitleTodayTodo = TitleTodayTodo;
                }

                public int getTitleSort() {
                    return TitleSort;
                }

                public void setTitleSort(int TitleSort) {
                    this.TitleSort = TitleSort;
                }

                public String getStartTime() {
                    return StartTime;
                }

                public void setStartTime(String StartTime) {
                    this.StartTime = StartTime;
                }

                public String getGoalTitle() {
                    return GoalTitle;
                }

                public void setGoalTitle(String GoalTitle) {
                    this.GoalTitle = GoalTitle;
                }

                public int getAid() {
                    return Aid;
                }

                /**
                 * Changes only this entry's Aid; the enclosing goal record's Aid is untouched.
                 */
                public void setAid(int Aid) {
                    this.Aid = Aid;
                }
            }
        }
    }
}
