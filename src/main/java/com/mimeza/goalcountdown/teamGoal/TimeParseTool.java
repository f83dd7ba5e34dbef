/*
 * Turns team goal data into display strings. getPreTime parses a start timestamp and derives the
 * preparation span, the running span and the full timestamp of the first running day. getRunBean
 * joins counts from a TeamSquareBean.RetDataBean into strings. Both return small mutable beans
 * whose string fields start empty, so getters return empty strings rather than null unless a
 * setter stored null.
 */
package com.mimeza.goalcountdown.teamGoal;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeParseTool
{
    public static class TeamRunBean
    {

        /**
         * 目标进行时间：3/24
         * 今日签到：2/33
         * 失败人数:3/33
         * 小休：1
         */

        private String runTime = "";
        private String todaySign = "";
        private String faileNum = "";
        private String restNum = "";

        public String getRunTime()
        {
            return runTime;
        }

        public void setRunTime(String runTime)
        {
            this.runTime = runTime;
        }

        public String getTodaySign()
        {
            return todaySign;
        }

        public void setTodaySign(String todaySign)
        {
            this.todaySign = todaySign;
        }

        public String getFaileNum()
        {
            return faileNum;
        }

        public void setFaileNum(String faileNum)
        {
            this.faileNum = faileNum;
        }

        public String getRestNum()
        {
            return restNum;
        }

        public void setRestNum(String restNum)
        {
            this.restNum = restNum;
        }
    }

    public static class TimeBean
    {

        /**
         * 准备时间：08-26~08-27
         * 进行时间：08-28~10-07
         */

        public String getRunDate()
        {
            return runDate;
        }

        public void setRunDate(String runDate)
        {
            this.runDate = runDate;
        }

        private String preTime = "";
        private String runTime = "";
        private String runDate = "";

        public String getPreTime()
        {
            return preTime;
        }

        public void setPreTime(String preTime)
        {
            this.preTime = preTime;
        }

        public String getRunTime()
        {
            return runTime;
        }

        public void setRunTime(String runTime)
        {
            this.runTime = runTime;
        }
    }


    /**
     * Days are added as whole 24-hour steps in milliseconds, in the default time zone. Preparation
     * runs from the start day through preDay - 1 days later, and running starts the next day. When
     * preDay is 0 or less, running starts on the start day itself. Example with start day D,
     * preDay 2, runDay 5: preparation D~D+1, running D+2~D+6, and runDate is D+2 at the start's
     * time of day. With preDay 0, preparation reads D~D and running ends runDay days after D.
     */
    public static TimeBean getPreTime(String start, int preDay, int runDay, boolean isStarted)
    {
        TimeBean timeBean = new TimeBean();

        SimpleDateFormat format = new SimpleDateFormat("MM-dd");
        SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");


        String cTime = "yyyy-MM-dd HH:mm:ss";

        // A string containing T is read in the ISO-like form with milliseconds. Such a string
        // without the millisecond part fails to parse.
        if (start.contains("T"))
        {
            cTime = "yyyy-MM-dd'T'HH:mm:ss.SSS";
        }

        SimpleDateFormat format1 = new SimpleDateFormat(cTime);

        try
        {
            Date curTime = format1.parse(start);

            // One day in milliseconds, 86400000, which fits in an int before being widened to
            // long.
            long dePre = 1000 * 3600 * 24;
            long sTime = preDay > 0 ? (curTime.getTime() + dePre * (preDay - 1)) : (curTime.getTime() + dePre * preDay);

            String runFirst = format.format(curTime);

            String preTime = runFirst + "~";
            preTime = preTime + format.format(new Date(sTime));

            String runTime = "";
            if (preDay > 0)
            {
                runTime = format.format(new Date(sTime + dePre)) + "~";
                timeBean.setRunDate(format2.format(new Date(sTime + dePre)));
            }
            else
            {
                runTime = format.format(new Date(sTime)) + "~";
                timeBean.setRunDate(format2.format(new Date(sTime)));
            }
            String endDay = runTime + format.format(new Date(sTime + dePre * runDay));

            timeBean.setPreTime(preTime);
            timeBean.setRunTime(endDay);
        }
        catch (Exception e)
        {

        }
        // If parsing fails the bean comes back with all three strings empty, because every setter
        // runs after the parse.
        return timeBean;
    }


    /**
     * 组合 进行天数、签到、小休、失败人数
     */
    public static TeamRunBean getRunBean(TeamSquareBean.RetDataBean teamSquareBean)
    {
        TeamRunBean teamBean = new TeamRunBean();
        teamBean.setRunTime(teamSquareBean.getDays() + "/" + teamSquareBean.getDayRun());
        teamBean.setTodaySign(teamSquareBean.getTodaySignNum() + "/" + teamSquareBean.getPersonNum());
        // The rest count is shown alone. Run days are paired with their total, while sign-ins and
        // failures both use personNum as the denominator.
        teamBean.setRestNum("" + teamSquareBean.getDayRest());
        teamBean.setFaileNum(teamSquareBean.getFailedNum() + "/" + teamSquareBean.getPersonNum());
        return teamBean;
    }
}
