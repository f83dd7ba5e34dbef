/*
 * Reply holder for a history list of mottos. Beyond the shared status fields, ret_data is a list
 * of RetDataBean, each holding an id, the text, a creation time string, a name, an image source
 * and a nested TodayBean with an avatar, a name and a count. None of the fields has an
 * initializer, so anything the reply leaves out reads as 0 or null.
 */
package com.mimeza.goalcountdown.bean;

import java.util.List;

public class MottoListHistoryBean {

    private int ret_code;
    private boolean ret_success;
    private int ret_count;
    private String ret_msg;
    private Object ret_ticket;
    private Object ret_object;
    /**
     * The only typed payload; ret_object stays Object, and this list is null until set.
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
     * Every field is private and has no default, so strings read as null and Mid reads as 0 when
     * they were never set.
     */
    public static class RetDataBean {

        private int Mid;
        private String Content;
        private String CreateTime;
        private String NickName;
        private String Src;
        /**
         * May be null even when the outer entry is filled in, so callers must check it before
         * reading its avatar, name or count.
         */
        private TodayBean Today;

        public int getMid() {
            return Mid;
        }

        public void setMid(int Mid) {
            this.Mid = Mid;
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

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String NickName) {
            this.NickName = NickName;
        }

        public String getSrc() {
            return Src;
        }

        public void setSrc(String Src) {
            this.Src = Src;
        }

        public TodayBean getToday() {
            return Today;
        }

        public void setToday(TodayBean Today) {
            this.Today = Today;
        }

        /**
         * Its NickName is separate from the outer entry's NickName, so the two names can differ.
         */
        public static class TodayBean {

            private String Avator;
            private String NickName;
            /**
             * A primitive int, so a missing value reads as 0 rather than null.
             */
            private int  Count;

            public String getAvator() {
                return Avator;
            }

            public void setAvator(String Avator) {
                this.Avator = Avator;
            }

            public String getNickName() {
                return NickName;
            }

            public void setNickName(String NickName) {
                this.NickName = NickName;
            }

            public int getCount() {
                return Count;
            }

            public void setCount(int Count) {
                this.Count = Count;
            }
        }
    }
}
