/*
 * Wraps a response envelope whose ret_data holds RetDataBean records, each with an IntegralCount,
 * Source text, a creation time, a Uid, NikeName, Avator and AvatorMin text, a Year string and an
 * integer Male. Besides the plain accessors, both the envelope and the record override toString.
 * The envelope's text includes the list's text, which for standard lists calls each record's
 * toString, so one call prints the whole response. Nothing here totals IntegralCount, so a caller
 * that wants a sum must loop over ret_data.
 */
package com.mimeza.goalcountdown.bean;

import java.util.List;

public class PointRecordBean {


    /**
     * ret_data : [{"id":5,"IntegralCount":1,"Source":"首次玩转目标计时器，送1积分","CreateTime":"2018-10-18 17:07:58","Uid":10091,"NikeName":"admin","Avator":"http://203.0.113.10//files/FeedBackIcon/201811/637083973822281368.jpg","AvatorMin":"http://203.0.113.10//files/FeedBackIcon/201811seconed/637083973822281368.jpg","Year":"0","Male":2},{"id":6,"IntegralCount":1,"Source":"注册送1积分","CreateTime":"2018-10-24 10:28:36","Uid":10091,"NikeName":"admin","Avator":"http://203.0.113.10//files/FeedBackIcon/201811/637083973822281368.jpg","AvatorMin":"http://203.0.113.10//files/FeedBackIcon/201811seconed/637083973822281368.jpg","Year":"0","Male":2},{"id":7,"IntegralCount":1,"Source":"分享好友送1积分","CreateTime":"2018-10-24 10:29:36","Uid":10091,"NikeName":"admin","Avator":"http://203.0.113.10//files/FeedBackIcon/201811/637083973822281368.jpg","AvatorMin":"http://203.0.113.10//files/FeedBackIcon/201811seconed/637083973822281368.jpg","Year":"0","Male":2}]
     * ret_count : 3
     * ret_msg : 操作成功
     * ret_ticket : null
     * ret_object : null
     * ret_code : 100
     * ret_success : true
     */

    private int ret_code;
    private boolean ret_success;
    private int ret_count;
    private String ret_msg;
    private Object ret_ticket;
    private Object ret_object;
    /**
     * Null until set and returned by reference. The envelope's toString prints it as null in that
     * case instead of failing.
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
     * Builds the text by string concatenation. ret_msg is wrapped in single quotes, while the
     * numbers, the flag and the two Object slots are not. For example, with ret_code 100,
     * ret_success true, ret_count 3, ret_msg ok, both slots null and an empty list, the result is
     * PointRecordBean{ret_code=100, ret_success=true, ret_count=3, ret_msg='ok', ret_ticket=null,
     * ret_object=null, ret_data=[]}.
     */
    @Override
    public String toString() {
        // Concatenation prints a null reference as null instead of throwing. An unset ret_msg
        // therefore shows as 'null', which looks the same as the four-letter string null.
        return "PointRecordBean{" +
                "ret_code=" + ret_code +
                ", ret_success=" + ret_success +
                ", ret_count=" + ret_count +
                ", ret_msg='" + ret_msg + '\'' +
                ", ret_ticket=" + ret_ticket +
                ", ret_object=" + ret_object +
                ", ret_data=" + ret_data +
                '}';
    }

    /**
     * One record of ret_data. NikeName, Avator and AvatorMin are repeated in every record, so the
     * same Uid can appear with those values many times in one list.
     */
    public static class RetDataBean {
        /**
         * id : 5
         * IntegralCount : 1
         * Source : 首次玩转目标计时器，送1积分
         * CreateTime : 2018-10-18 17:07:58
         * Uid : 10091
         * NikeName : admin
         * Avator : http://203.0.113.10//files/FeedBackIcon/201811/637083973822281368.jpg
         * AvatorMin : http://203.0.113.10//files/FeedBackIcon/201811seconed/637083973822281368.jpg
         * Year : 0
         * Male : 2
         */

        private int id;
        private int IntegralCount;
        private String Source;
        private String CreateTime;
        private int Uid;
        /**
         * NikeName, Avator and AvatorMin are stored as text with no format check. Nothing here
         * fetches or validates the two Avator values.
         */
        private String NikeName;
        private String Avator;
        private String AvatorMin;
        /**
         * Year is text while Male is an int. A numeric use of Year must parse it, and the sample
         * value "0" stays a string rather than becoming the number 0.
         */
        private String Year;
        private int Male;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIntegralCount() {
            return IntegralCount;
        }

        public void setIntegralCount(int IntegralCount) {
            this.IntegralCount = IntegralCount;
        }

        public String getSource() {
            return Source;
        }

        public void setSource(String Source) {
            this.Source = Source;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public int getUid() {
            return Uid;
        }

        public void setUid(int Uid) {
            this.Uid = Uid;
        }

        public String getNikeName() {
            return NikeName;
        }

        public void setNikeName(String NikeName) {
            this.NikeName = NikeName;
        }

        public String getAvator() {
            return Avator;
        }

        public void setAvator(String Avator) {
            this.Avator = Avator;
        }

        public String getAvatorMin() {
            return AvatorMin;
        }

        public void setAvatorMin(String AvatorMin) {
            this.AvatorMin = AvatorMin;
        }

        public String getYear() {
            return Year;
        }

        public void setYear(String Year) {
            this.Year = Year;
        }

        public int getMale() {
            return Male;
        }

        public void setMale(int Male) {
            this.Male = Male;
        }

        /**
         * Wraps every String field in single quotes and leaves id, IntegralCount, Uid and Male
         * bare. For id 5, IntegralCount 1 and all other fields unset, the text begins
         * RetDataBean{id=5, IntegralCount=1, Source='null', CreateTime='null', Uid=0 and ends with
         * Male=0}.
         */
        @Override
        public String toString() {
            return "RetDataBean{" +
                    "id=" + id +
                    ", IntegralCount=" + IntegralCount +
                    ", Source='" + Source + '\'' +
                    ", CreateTime='" + CreateTime + '\'' +
                    ", Uid=" + Uid +
                    ", NikeName='" + NikeName + '\'' +
                    ", Avator='" + Avator + '\'' +
                    ", AvatorMin='" + AvatorMin + '\'' +
                    ", Year='" + Year + '\'' +
                    ", Male=" + Male +
                    '}';
        }
    }
}
