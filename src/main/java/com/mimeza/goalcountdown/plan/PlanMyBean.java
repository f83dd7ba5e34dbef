/*
 * Holds a server reply for a user's plans and flattens it into a sorted list of PlanMainItemBean
 * items for display. The reply's ret_data is a list of maps, each mapping an integer key to the
 * rows of one plan. parse reads the header fields and repeat settings from the first row of each
 * plan, turns rows with a positive AttrId into subjects, and stamps each item with a time that
 * decides its order. For weekly repeating plans, that time is moved onto the day given by y, m and
 * d while keeping the plan's own time of day. The result is ordered with the latest time first.
 */
package com.mimeza.goalcountdown.plan;

import com.minelio.fast.Tool;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class PlanMyBean{

    /**
     * Reply envelope fields; parse reads only ret_data, and the others are carried for callers.
     */
    private int ret_code;
    private boolean ret_success;
    private int ret_count;
    private String ret_msg;
    private Object ret_ticket;
    private Object ret_object;
    /**
     * Each list element maps an integer key to the rows of one plan; parse uses the key only for
     * lookup and takes the plan id from the first row's Id.
     */
    private List<HashMap<Integer, List<RetDataBean>>> ret_data;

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

    public List<HashMap<Integer, List<RetDataBean>>> getRet_data() {
        return ret_data;
    }

    public void setRet_data(List<HashMap<Integer, List<RetDataBean>>> ret_data) {
        this.ret_data = ret_data;
    }

    /**
     * One row of a plan as sent in the reply. Each row carries the plan-level fields (title,
     * dates, repeat flags, counters), while AttrId, Data, Sort and Complete describe a single
     * content entry. A row whose AttrId is zero or negative carries no content, and parse reads
     * only its IsAll.
     */
    public static class RetDataBean {
        /**
         * Starts false; parse reads it only from rows with AttrId of zero or below, where it
         * becomes the item's title-done flag.
         */
        private boolean IsAll=false;

        private int Id;
        private int Uid;
        private String Title;
        private String PlanDate;
        private String Category;
        private int ModelId;
        private int RepeatId;
        private int RepeatType;
        private boolean Mon;
        private boolean Tues;
        private boolean Wed;
        private boolean Thur;
        private boolean Fri;
        private boolean Sat;
        private boolean Sun;
        private int PContId;
        private int AttrId;
        private String Data;
        private int Sort;
        private boolean Complete;
        private int Aid;
        private String GoalTitle;
        private String ClockDate;

        private int TitleSort;
        private int TitleTodo;
        private int TitleTodayTodo;
        private int TodayTodo;
        private int Todo;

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

        public boolean isAll() {
            return IsAll;
        }

        public void setAll(boolean all) {
            IsAll = all;
        }

        public int getId() {
            return Id;
        }

        public void setId(int id) {
            Id = id;
        }

        public int getUid() {
            return Uid;
        }

        public void setUid(int uid) {
            Uid = uid;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public String getPlanDate() {
            return PlanDate;
        }

        public void setPlanDate(String planDate) {
            PlanDate = planDate;
        }

        public String getCategory() {
            return Category;
        }

        public void setCategory(String category) {
            Category = category;
        }

        public int getModelId() {
            return ModelId;
        }

        public void setModelId(int modelId) {
            ModelId = modelId;
        }

        public int getRepeatId() {
            return RepeatId;
        }

        public void setRepeatId(int repeatId) {
            RepeatId = repeatId;
        }

        public int getRepeatType() {
            return RepeatType;
        }

        public void setRepeatType(int repeatType) {
            RepeatType = repeatType;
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

        public int getPContId() {
            return PContId;
        }

        public void setPContId(int PContId) {
            this.PContId = PContId;
        }

        public int getAttrId() {
            return AttrId;
        }

        public void setAttrId(int attrId) {
            AttrId = attrId;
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

    /**
     * Builds one PlanMainItemBean per non-empty row list and returns them sorted by time, latest
     * first. planDate is copied onto every item unchanged. y, m and d are used only to move weekly
     * repeating plans onto that day, and they are written as-is into the date text handed to
     * Tool.parseServerTimeToLong. Returns an empty list when the bean or its ret_data is null.
     */
    public static ArrayList<PlanMainItemBean> parse(PlanMyBean planMyBean , String planDate, int y, int m, int d){
        ArrayList<PlanMainItemBean> out = new ArrayList<PlanMainItemBean>();
        if(planMyBean==null || planMyBean.getRet_data()==null)
            return out;
        for(int i=0;i<planMyBean.getRet_data().size();i++){
            HashMap<Integer,List<RetDataBean>> itemi = planMyBean.getRet_data().get(i);
            // HashMap key order is not defined, so items are appended in no set order. The final
            // sort decides the order, and because Collections.sort is stable, ties keep this
            // arbitrary order.
            Set<Integer> set = itemi.keySet();
            for (Integer planId : set) {
                List<PlanMyBean.RetDataBean> singlePlanBean = itemi.get(planId);
                PlanMainItemBean planMainItemBean = new PlanMainItemBean();
                // A plan with no rows produces no item; the freshly built planMainItemBean is
                // simply dropped.
                if(singlePlanBean.size()>0){
                    // Every plan-level field comes from the first row; the copies of these fields
                    // on later rows are not read.
                    planMainItemBean.setPlanId(singlePlanBean.get(0).getId());
                    planMainItemBean.setTitle(singlePlanBean.get(0).getTitle());
                    planMainItemBean.setTitleSort(singlePlanBean.get(0).getTitleSort());
                    planMainItemBean.setType(singlePlanBean.get(0).getCategory());
                    planMainItemBean.setClockStr(singlePlanBean.get(0).getClockDate());
                    planMainItemBean.setTitleTo(singlePlanBean.get(0).getTitleTodo());
                    planMainItemBean.setTitleTodayTodo(singlePlanBean.get(0).getTitleTodayTodo());
                    planMainItemBean.setAid(singlePlanBean.get(0).getAid());
                    planMainItemBean.setGoalTitle(singlePlanBean.get(0).getGoalTitle());
                    // Every field of the fresh RepeatBean is set from the row, so its defaults
                    // (repeatType 1, all days false) never reach the item.
                    ReqCreatePlanBean.RepeatBean repeatBean = new ReqCreatePlanBean.RepeatBean();
                    repeatBean.setRepeatType(singlePlanBean.get(0).getRepeatType());
                    repeatBean.setMon(singlePlanBean.get(0).isMon());
                    repeatBean.setThur(singlePlanBean.get(0).isThur());
                    repeatBean.setWed(singlePlanBean.get(0).isWed());
                    repeatBean.setTues(singlePlanBean.get(0).isTues());
                    repeatBean.setFri(singlePlanBean.get(0).isFri());
                    repeatBean.setSat(singlePlanBean.get(0).isSat());
                    repeatBean.setSun(singlePlanBean.get(0).isSun());
                    planMainItemBean.setRepeatInfo(repeatBean);

                    long createDate = System.currentTimeMillis();
                    // If any parse in this block throws, control jumps to the catch before
                    // setTime. The item then keeps the time PlanMainItemBean starts with, and the
                    // rows below are still turned into subjects.
                    try{
                        Date createDateTime = Tool.parseServerTimeToLong(singlePlanBean.get(0).getPlanDate());
                        createDate = createDateTime.getTime();
                        // Weekly repeat means repeatType 1 with at least one weekday flag, the
                        // same test RepeatBean.isRepeat makes. Such a plan is re-dated to the
                        // requested day, so it sorts by its time of day on whichever day is shown.
                        // Other plans keep their original plan date as the sort time.
                        if(repeatBean.getRepeatType()==1&&(repeatBean.isMon()||repeatBean.isThur()||repeatBean.isWed()||repeatBean.isTues()||
                                repeatBean.isFri()||repeatBean.isSun()||repeatBean.isSat())){
                            // Calendar.getInstance uses the default time zone, so the hour, minute
                            // and second read below are local wall-clock values.
                            Calendar createDateCalendar = Calendar.getInstance();
                            createDateCalendar.setTime(Tool.parseServerTimeToLong(singlePlanBean.get(0).getPlanDate()));
                            int createDateHour = createDateCalendar.get(Calendar.HOUR_OF_DAY);
                            int createDateMinute = createDateCalendar.get(Calendar.MINUTE);
                            int createDateSecond = createDateCalendar.get(Calendar.SECOND);

                            // Example: m=3, d=7 with hour 8, minute 5 and second 0 gives text
                            // ending in "-03-07 08:05:00"; y is printed without padding.
                            createDateTime = Tool.parseServerTimeToLong(String.format("%d-%02d-%02d %02d:%02d:%02d",y,m,d,createDateHour,createDateMinute,createDateSecond));
                            createDate = createDateTime.getTime();
                        }
                        // This line is reached only when every parse above succeeded; the
                        // comparator at the end reads this value.
                        planMainItemBean.setTime(createDate);//用于排序
                    }catch (Exception e){

                    }

                    //添加对象
                    ArrayList<PlanMainItemBean.Subject> allSubject = new ArrayList<PlanMainItemBean.Subject>();
                    // Each row with AttrId above zero becomes one subject, in row order, and the
                    // whole row is attached as its extra info.
                    for(int k=0;k<singlePlanBean.size();k++){
                        RetDataBean retDataBean = singlePlanBean.get(k);
                        if(retDataBean.AttrId>0){
                            PlanMainItemBean.Subject subject = new PlanMainItemBean.Subject();
                            subject.setContent(retDataBean.getData());
                            subject.setLevel(retDataBean.getSort());
                            subject.setExtralInfo(retDataBean);
                            subject.setOver(retDataBean.isComplete());
                            allSubject.add(subject);
                        }else {
                            planMainItemBean.setTitleDone(retDataBean.isAll());
                        }
                    }
                    planMainItemBean.setAllSubject(allSubject);

                    planMainItemBean.setPlanDate(planDate);
                    out.add(planMainItemBean);
                }
            }
        }
        // Sorts by time in descending order: Long.compare(o2, o1) reverses the natural order, so
        // times 200 and 100 come out as 200, then 100. Long.compare also avoids the overflow that
        // subtracting two long values could cause.
        Collections.sort(out, new Comparator<PlanMainItemBean>() {
            @Override
            public int compare(PlanMainItemBean o1, PlanMainItemBean o2) {
                return Long.compare(o2.getTime(), o1.getTime());
            }
        });
        return out;
    }

}
