/*
 * Holds the draft of a team goal being created in one process-wide TeamGoalBean, filled field by
 * field through the manager's setters and checked by three validators before use. Ints start at -1
 * and strings start empty so the validators can tell an unset field. Each validator walks its
 * fields in a fixed order, shows a tip through Tool.Tip for the first one that fails and returns
 * false. reset swaps in a fresh bean, and every setter writes into whichever bean is current at
 * call time, so values set before a reset or setTeamGoalBean are not carried over.
 */
package com.mimeza.goalcountdown.teamGoal;

import android.content.Context;

import com.minelio.fast.Tool;

public class TeamGoalManager {
    /**
     * Created once when the class loads; getInstance always returns this same object, so every
     * screen shares one draft.
     */
    private static final TeamGoalManager ourInstance = new TeamGoalManager();
    /**
     * Public and replaceable, so readers should go through getTeamGoalBean or the delegating
     * getters rather than keep an old reference, since reset and setTeamGoalBean replace it.
     */
    public TeamGoalBean teamGoalBean = new TeamGoalBean();

    public static TeamGoalManager getInstance() {
        return ourInstance;
    }

    /**
     * Discards all entered values by creating a new bean with the -1 and empty-string defaults; a
     * bean obtained earlier from getTeamGoalBean keeps its old values.
     */
    public void reset() {
        teamGoalBean = new TeamGoalBean();
    }

    public int getDayPre() {
        return teamGoalBean.getDayPre();
    }

    public int getDayRun() {
        return teamGoalBean.getDayRun();
    }

    public int getDayRest() {
        return teamGoalBean.getDayRest();
    }

    public void setTeamGoalBean(TeamGoalBean teamGoalBean) {
        this.teamGoalBean = teamGoalBean;
    }

    public TeamGoalBean getTeamGoalBean() {
        return teamGoalBean;
    }

    public void setUid(String uid) {
        this.teamGoalBean.setUid(uid);
    }

    /**
     * Reaches the bean's private setToken, which Java allows because the enclosing class may call
     * private members of its nested class; the bean offers no public way to read the token back.
     */
    public void setToken(String token) {
        this.teamGoalBean.setToken(token);
    }

    public void setDayPre(int dayPre) {
        this.teamGoalBean.setDayPre(dayPre);
    }

    public void setDayRun(int dayRun) {
        this.teamGoalBean.setDayRun(dayRun);
    }

    public void setDayRest(int dayRest) {
        this.teamGoalBean.setDayRest(dayRest);
    }

    public void setTagId(int tagId) {
        this.teamGoalBean.setTagId(tagId);
    }

    public void setTimePre(String timePre) {
        this.teamGoalBean.setTimePre(timePre);
    }

    public void setTitle(String title) {
        this.teamGoalBean.setTitle(title);
    }

    public void setContent(String content) {
        this.teamGoalBean.setContent(content);
    }

    public void setGoal(String goal) {
        this.teamGoalBean.setGoal(goal);
    }

    public void setBg(String bg) {
        this.teamGoalBean.setBg(bg);
    }

    public void setPoint(float point) {
        this.teamGoalBean.setPoint(point);
    }

    /**
     * Checks title, content, tag and background in that order and stops at the first gap, so only
     * one tip appears per call. For example, a filled title with empty content shows the content
     * tip and never looks at the tag. A tagId of 0 counts as chosen; only -1 means unset.
     */
    public boolean isNameOK(Context context) {
        if (Tool.isOkStr(teamGoalBean.getTitle())) {
            if (Tool.isOkStr(teamGoalBean.getContent())) {
                if (teamGoalBean.getTagId() != -1) {
                    if (Tool.isOkStr(teamGoalBean.getBg())) {
                        return true;
                    } else {
                        Tool.Tip("请完善" + "团队背景图", context);
                        return false;
                    }
                } else {
                    Tool.Tip("请完善" + "团队分类", context);
                    return false;
                }
            } else {
                Tool.Tip("请完善" + "团队简介", context);
                return false;
            }
        } else {
            Tool.Tip("请完善" + "团队名称", context);
            return false;
        }
    }

    /**
     * The goal must pass Tool.isOkStr and also have a length above zero; either failure falls
     * through to the single tip below.
     */
    public boolean isContentOk(Context context) {
        if (Tool.isOkStr(teamGoalBean.getGoal())) {
            if (teamGoalBean.getGoal().length() > 0) {
                return true;
            }
        }
        Tool.Tip("" + "还未写下你的目的哦~", context);
        return false;
    }

    /**
     * Requires a start date string and all three day counts, checked as date, preparation, run,
     * then rest. Any count other than -1 passes, so 0 rest days is accepted.
     */
    public boolean isTimeOK(Context context) {
        if (Tool.isOkStr(teamGoalBean.getTimePre())) {
            if (teamGoalBean.getDayPre() != -1) {
                if (teamGoalBean.getDayRun() != -1) {
                    if (teamGoalBean.getDayRest() != -1) {
                        return true;
                    } else {
                        Tool.Tip("请完善" + "假天数", context);
                        return false;
                    }
                } else {
                    Tool.Tip("请完善" + "挑战天数", context);
                    return false;
                }
            } else {
                Tool.Tip("请完善" + "准备天数", context);
                return false;
            }
        } else {
            Tool.Tip("请完善" + "准备起始日期", context);
            return false;
        }
    }

    /**
     * Plain holder for the draft. The -1 initial values are the unset marker that isNameOK and
     * isTimeOK test against, so a real value of -1 in these fields reads as unset.
     */
    public static class TeamGoalBean {

        private String uid = "";
        private int dayPre = -1;
        private int dayRun = -1;
        private int dayRest = -1;
        private int tagId = -1;
        private String timePre = "";
        private String title = "";
        private String content = "";
        private String bg = "";
        private String goal = "";
        private String token = "";
        private float point = 0;

        private String getToken() {
            return token;
        }

        private void setToken(String token) {
            this.token = token;
        }

        public String getGoal() {
            return goal;
        }

        public void setGoal(String goal) {
            this.goal = goal;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public int getDayPre() {
            return dayPre;
        }

        public void setDayPre(int dayPre) {
            this.dayPre = dayPre;
        }

        public int getDayRun() {
            return dayRun;
        }

        public void setDayRun(int dayRun) {
            this.dayRun = dayRun;
        }

        public int getDayRest() {
            return dayRest;
        }

        public void setDayRest(int dayRest) {
            this.dayRest = dayRest;
        }

        public int getTagId() {
            return tagId;
        }

        public void setTagId(int tagId) {
            this.tagId = tagId;
        }

        public String getTimePre() {
            return timePre;
        }

        public void setTimePre(String timePre) {
            this.timePre = timePre;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getBg() {
            return bg;
        }

        public void setBg(String bg) {
            this.bg = bg;
        }

        public float getPoint() {
            return point;
        }

        public void setPoint(float point) {
            this.point = point;
        }
    }
}
