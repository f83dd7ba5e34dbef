/*
 * Holds a status envelope together with a list of RetDataBean records. The envelope is an int
 * code, a success flag, a count, a message, a ticket string and an untyped ret_object. Each
 * RetDataBean nests a list of PlanListBean entries and a map from Integer keys to lists of
 * DataPlanBean entries. Every type here is a mutable bean with no logic: each getter returns the
 * stored field itself and each setter replaces it. Lists and maps handed out are therefore the
 * live objects, and changes made through them show up in the bean. Nothing is validated or
 * defaulted beyond Java defaults and two explicit initializers, so reference fields stay null
 * until a setter assigns them.
 */
package fast.com.mimeza.mygoal.bean;

import java.util.HashMap;
import java.util.List;

public class MyGoalListBean {

    /**
     * Primitive status fields default to 0 and false, so an instance that was never filled reports
     * ret_code 0 and ret_success false rather than an absent value.
     */
    private int ret_code;
    private boolean ret_success;
    /**
     * Stored separately from ret_data, so it is neither derived from nor checked against the
     * list's size; a count of 5 beside a list of 3 items is kept as given.
     */
    private int ret_count;
    private String ret_msg;
    private String ret_ticket;
    /**
     * Typed only as Object, so whatever is stored here has to be cast by the reader; the class
     * itself never inspects it.
     */
    private Object ret_object;
    /**
     * Null until setRet_data is called; getRet_data hands back this same list, so a caller that
     * adds or removes items changes the bean's contents.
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
     * Static nested class, so instances can be created without an enclosing MyGoalListBean. Field
     * names keep their mixed capitalisation while the accessors follow getX/setX, so under
     * JavaBeans rules the property for field EndTime is named endTime. Code that matches names
     * against fields rather than accessors sees the capitalised form instead.
     */
    public static class RetDataBean {

        private int Aid;
        private String Title;
        private String Intro;
        private int challenDay;
        private int Integral;
        /**
         * Balance and Thkgold are double here, so fractional amounts are held; the fields of the
         * same names in OtherPersonInfo.AimInfo are int.
         */
        private double Balance;
        private int TodoNum;
        private int remaning;
        private int remaDay;
        /**
         * The onlook, like and reply counters each come as a total and a Today pair; no relation
         * between them is kept, so a Today value larger than its total is stored as given.
         */
        private int onlookNum;
        private int onlookNumToday;
        private int likeNum;
        private int likeNumToday;
        private int replyNum;
        private int replyNumToday;
        private int RemaVacaDay;
        private int state;
        /**
         * StartTime and EndTime are plain Strings with no parsing, so format and order are not
         * checked here and an EndTime earlier than StartTime is accepted.
         */
        private String StartTime;
        private String EndTime;
        private int Pid;
        private int ClassId;
        private int Proportion;
        private double Thkgold;
        private int SumVacaDay;
        private int SignDay;
        /**
         * Explicitly starts at 0, the same as the int default; it is the only RetDataBean field
         * given an initializer.
         */
        private int RunningDay = 0;

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String endTime) {
            EndTime = endTime;
        }

        public String getStartTime() {
            return StartTime;
        }

        public int getRunningDay() {
            return RunningDay;
        }

        public void setRunningDay(int runningDay) {
            RunningDay = runningDay;
        }

        public void setStartTime(String startTime) {
            StartTime = startTime;
        }

        public int getTodoNum() {
            return TodoNum;
        }

        public void setTodoNum(int todoNum) {
            TodoNum = todoNum;
        }

        /**
         * Declared as HashMap rather than Map, so setDataPlan accepts only HashMap instances or
         * subclasses. Each Integer key maps to its own list, a key may map to null or to an empty
         * list, and the map itself stays null until set.
         */
        private HashMap<Integer, List<DataPlanBean>> dataPlan;
        /**
         * Null until setPlanList is called; getPlanList returns this same list rather than a copy.
         */
        private List<PlanListBean> planList;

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

        public int getChallenDay() {
            return challenDay;
        }

        public void setChallenDay(int challenDay) {
            this.challenDay = challenDay;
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

        public void setRemaVacaDay(int remaVacaDay) {
            RemaVacaDay = remaVacaDay;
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

        public void setPid(int pid) {
            Pid = pid;
        }

        public int getClassId() {
            return ClassId;
        }

        public void setClassId(int classId) {
            ClassId = classId;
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

        public int getSumVacaDay() {
            return SumVacaDay;
        }

        public void setSumVacaDay(int sumVacaDay) {
            SumVacaDay = sumVacaDay;
        }

        public int getSignDay() {
            return SignDay;
        }

        public void setSignDay(int signDay) {
            SignDay = signDay;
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

        /**
         * Returns the stored map itself, so entries put or removed through this reference change
         * the bean.
         */
        public HashMap<Integer, List<DataPlanBean>> getDataPlan() {
            return dataPlan;
        }

        public void setDataPlan(HashMap<Integer, List<DataPlanBean>> dataPlan) {
            this.dataPlan = dataPlan;
        }

        public List<PlanListBean> getPlanList() {
            return planList;
        }

        public void setPlanList(List<PlanListBean> planList) {
            this.planList = planList;
        }

        /**
         * Each entry carries its own Aid alongside Tid, Id and Uid, so nothing but the list it
         * sits in links it to the enclosing RetDataBean, and the two Aid values are never
         * compared.
         */
        public static class PlanListBean {

            private int Tid;
            private int Id;
            private int Uid;
            private int Aid;
            private String PlanContent;
            private int TotalTime;
            private int ToDoTime;
            /**
             * isFinish and setFinish expose this field as the JavaBeans property finish, while the
             * field itself is named Finish.
             */
            private boolean Finish;
            private String CreateTime;
            private int state;

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public int getTid() {
                return Tid;
            }

            public void setTid(int tid) {
                Tid = tid;
            }

            public int getId() {
                return Id;
            }

            /**
             * The parameter shadows the field, so the this. prefix is what makes the assignment
             * reach the field; without it the parameter would be assigned to itself and Id would
             * stay unchanged.
             */
            public void setId(int Id) {
                this.Id = Id;
            }

            public int getUid() {
                return Uid;
            }

            public void setUid(int Uid) {
                this.Uid = Uid;
            }

            public int getAid() {
                return Aid;
            }

            public void setAid(int Aid) {
                this.Aid = Aid;
            }

            public String getPlanContent() {
                return PlanContent;
            }

            public void setPlanContent(String PlanContent) {
                this.PlanContent = PlanContent;
            }

            public int getTotalTime() {
                return TotalTime;
            }

            public void setTotalTime(int TotalTime) {
                this.TotalTime = TotalTime;
            }

            public int getToDoTime() {
                return ToDoTime;
            }

            public void setToDoTime(int ToDoTime) {
                this.ToDoTime = ToDoTime;
            }

            public boolean isFinish() {
                return Finish;
            }

            public void setFinish(boolean finish) {
                Finish = finish;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }
        }

        /**
         * Plain holder for twenty-nine fields with getters and setters only; no field is derived
         * from another and none is validated on set.
         */
        public static class DataPlanBean {
            private String GoalTitle;
            private String ClockDate;
            /**
             * The only DataPlanBean field with an initializer; since false is also the boolean
             * default, the explicit value changes nothing.
             */
            private boolean IsAll = false;

            private int Aid;
            private int Id;
            private int Uid;
            private String Title;
            /**
             * ClockDate and PlanDate are kept as Strings, so no date parsing or format check
             * happens here, and comparisons on them are text comparisons unless the caller parses
             * them first.
             */
            private String PlanDate;
            private String Category;
            private int ModelId;
            private int RepeatId;
            private int RepeatType;
            /**
             * Seven independent flags, Mon through Sun, each defaulting to false; the class does
             * not tie them to RepeatType or RepeatId, so any combination can be stored.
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
             * Kept as an opaque String; this class never parses or checks its contents.
             */
            private String Data;
            private int Sort;
            private boolean Complete;

            private int TitleSort;
            private int TitleTodo;
            private int TitleTodayTodo;
            private int Todo;
            private int TodayTodo;

            public String getGoalTitle() {
                return GoalTitle;
            }

            public void setGoalTitle(String goalTitle) {
                GoalTitle = goalTitle;
            }

            public int getAid() {
                return Aid;
            }

            public void setAid(int aid) {
                Aid = aid;
            }

            public int getTitleSort() {
                return TitleSort;
            }

            public void setTitleSort(int titleSort) {
                TitleSort = titleSort;
            }

            public int getTitleTodo() {
                return TitleTodo;
            }

            public void setTitleTodo(int titleTodo) {
                TitleTodo = titleTodo;
            }

            public int getTitleTodayTodo() {
                return TitleTodayTodo;
            }

            public void setTitleTodayTodo(int titleTodayTodo) {
                TitleTodayTodo = titleTodayTodo;
            }

            public int getTodo() {
                return Todo;
            }

            public void setTodo(int todo) {
                Todo = todo;
            }

            public int getTodayTodo() {
                return TodayTodo;
            }

            public void setTodayTodo(int todayTodo) {
                TodayTodo = todayTodo;
            }


            public String getClockDate() {
                return ClockDate;
            }

            public void setClockDate(String clockDate) {
                ClockDate = clockDate;
            }

            /**
             * Named isAll rather than isIsAll, so anything resolving properties through JavaBeans
             * naming sees the property all, with setAll as its writer, not IsAll.
             */
            public boolean isAll() {
                return IsAll;
            }

            public void setAll(boolean all) {
                IsAll = all;
            }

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

            /**
             * Because the first two letters of PContId are capitals, JavaBeans decapitalisation
             * keeps the property name as PContId rather than pContId.
             */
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
        }


    }
}
