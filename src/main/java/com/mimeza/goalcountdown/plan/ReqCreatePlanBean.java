/*
 * Describes a plan as the client builds it for creation: the plan-level fields, a repeat rule and
 * a list of content entries. PlanMyBean.parse also builds RepeatBean to hold a received plan's
 * weekly schedule, so sending and reading share one repeat shape. The counters and bound id
 * default to zero and the clock text to empty, so a freshly built request carries those values
 * unless they are set.
 */
package com.mimeza.goalcountdown.plan;

import java.util.List;

public class ReqCreatePlanBean {

    private int id;
    /**
     * Held as text here, whereas received rows carry Uid as an int.
     */
    private String uid;
    private String title;
    private String planDate;
    private String planType;
    private int modelId;
    private int Sort;
    /**
     * Both counters start at 0, so a request whose counters are never set sends zeros.
     */
    private int TodayTodo=0;
    private int Todo=0;

    public int getSort() {
        return Sort;
    }

    public void setSort(int sort) {
        Sort = sort;
    }

    public int getTodayTodo() {
        return TodayTodo;
    }

    public void setTodayTodo(int todayTodo) {
        TodayTodo = todayTodo;
    }

    public int getTodo() {
        return Todo;
    }

    public void setTodo(int todo) {
        Todo = todo;
    }

    /**
     * Both start null and nothing here creates them, so a request built without setRepeat or
     * setPlanContent has neither.
     */
    private RepeatBean repeat;
    private List<PlanContentBean> planContent;

    public int getBindAid() {
        return BindAid;
    }

    public void setBindAid(int bindAid) {
        BindAid = bindAid;
    }

    /**
     * Starts at 0 rather than being left unset.
     */
    private int BindAid=0;

    public String getClockDate() {
        return ClockDate;
    }

    public void setClockDate(String clockDate) {
        ClockDate = clockDate;
    }

    /**
     * Starts as an empty string, so getClockDate returns null only after setClockDate(null).
     */
    private String ClockDate="";

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPlanDate() {
        return planDate;
    }

    public void setPlanDate(String planDate) {
        this.planDate = planDate;
    }

    public String getPlanType() {
        return planType;
    }

    public void setPlanType(String planType) {
        this.planType = planType;
    }

    public int getModelId() {
        return modelId;
    }

    public void setModelId(int modelId) {
        this.modelId = modelId;
    }

    public RepeatBean getRepeat() {
        return repeat;
    }

    public void setRepeat(RepeatBean repeat) {
        this.repeat = repeat;
    }

    public List<PlanContentBean> getPlanContent() {
        return planContent;
    }

    public void setPlanContent(List<PlanContentBean> planContent) {
        this.planContent = planContent;
    }

    /**
     * Weekly repeat rule: a type code plus one flag per weekday. By default repeatType is 1 with
     * no day selected, which isRepeat reports as no repetition.
     */
    public static class RepeatBean {
        private int repeatType=1;
        private boolean Mon=false;
        private boolean Tues=false;
        private boolean Wed=false;
        private boolean Thur=false;
        private boolean Fri=false;
        private boolean Sat=false;
        private boolean Sun=false;

        public RepeatBean() {
        }
        /**
         * Sets only the seven day flags; repeatType keeps its default of 1.
         */
        public RepeatBean(boolean mon, boolean tues, boolean wed, boolean thur, boolean fri, boolean sat, boolean sun) {
            Mon = mon;
            Tues = tues;
            Wed = wed;
            Thur = thur;
            Fri = fri;
            Sat = sat;
            Sun = sun;
        }

        public int getRepeatType() {
            return repeatType;
        }

        /**
         * True when at least one weekday is selected, whatever repeatType holds; for example, only
         * Fri set gives true, and no flags set gives false.
         */
        public boolean isRepeat(){
            return isMon()||isTues()||isWed()||isThur()||isFri()||isSat()||isSun();
        }

        public void setRepeatType(int repeatType) {
            this.repeatType = repeatType;
        }

        public boolean isMon() {
            return Mon;
        }

        public void setMon(boolean mon) {
            Mon = mon;
        }

        public boolean isTues() {
            return Tues;
        }

        public void setTues(boolean tues) {
            Tues = tues;
        }

        public boolean isWed() {
            return Wed;
        }

        public void setWed(boolean wed) {
            Wed = wed;
        }

        public boolean isThur() {
            return Thur;
        }

        public void setThur(boolean thur) {
            Thur = thur;
        }

        public boolean isFri() {
            return Fri;
        }

        public void setFri(boolean fri) {
            Fri = fri;
        }

        public boolean isSat() {
            return Sat;
        }

        public void setSat(boolean sat) {
            Sat = sat;
        }

        public boolean isSun() {
            return Sun;
        }

        public void setSun(boolean sun) {
            Sun = sun;
        }
    }

    /**
     * One content entry of a plan. It carries the Data, Sort and Complete fields that
     * PlanMyBean.parse turns into subjects, but here the attribute id is spelled attrid.
     */
    public static class PlanContentBean {
        private int Id;
        private int PlanId;
        private int ModelId;
        private int attrid;
        /**
         * Counters start at 0, the same as on the outer request.
         */
        private int TodayTodo=0;
        private int Todo=0;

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

        private String Data;
        private int Sort;
        private boolean Complete;

        public int getId() {
            return Id;
        }

        public void setId(int id) {
            Id = id;
        }

        public int getPlanId() {
            return PlanId;
        }

        public void setPlanId(int planId) {
            PlanId = planId;
        }

        public int getModelId() {
            return ModelId;
        }

        public void setModelId(int modelId) {
            ModelId = modelId;
        }

        public int getAttrid() {
            return attrid;
        }

        public void setAttrid(int attrid) {
            this.attrid = attrid;
        }

        public String getData() {
            return Data;
        }

        public void setData(String data) {
            Data = data;
        }

        public int getSort() {
            return Sort;
        }

        public void setSort(int sort) {
            Sort = sort;
        }

        public boolean isComplete() {
            return Complete;
        }

        public void setComplete(boolean complete) {
            Complete = complete;
        }
    }
}
