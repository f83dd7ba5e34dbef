/*
 * Models a two-level response. The envelope's ret_data holds RetDataBean entries, and each entry's
 * fbaItemList holds FbaItemListBean items with their own Aid, Content and CreateTime. Links run
 * downward only: the envelope points to the entry list and each entry points to its item list,
 * with no link from an item back to its entry. Accessors are plain, and nothing keeps ret_count
 * equal to the number of entries.
 */
package com.mimeza.goalcountdown.bean;

import java.util.List;

public class MyFeedbackBean {

    /**
     * ret_code : 100
     * ret_success : true
     * ret_count : 3
     * ret_msg : 操作成功
     * ret_ticket : null
     * ret_object : null
     * ret_data : [{"Fid":4,"Uid":10010,"Content":"测试任务2","CreateTime":"2018-07-28 10:12:43","fbaItemList":[{"Aid":8,"Content":"测试测试","CreateTime":"2018-07-28 10:12:51"},{"Aid":9,"Content":"222","CreateTime":"2018-07-28 10:15:17"},{"Aid":10,"Content":"333","CreateTime":"2018-07-28 10:15:17"},{"Aid":11,"Content":"444","CreateTime":"2018-07-28 10:15:17"},{"Aid":12,"Content":"@@@@\\'","CreateTime":"2018-07-28 10:16:54"}]},{"Fid":5,"Uid":10010,"Content":"测试创建评论 1.1","CreateTime":"2018-07-28 10:31:36","fbaItemList":[{"Aid":13,"Content":"测试创建评论 1.2","CreateTime":"2018-07-28 10:31:51"}]},{"Fid":9,"Uid":10010,"Content":"测试创建评论 4.1","CreateTime":"2018-11-02 09:48:36","fbaItemList":[]}]
     */

    private int ret_code;
    private boolean ret_success;
    private int ret_count;
    private String ret_msg;
    private Object ret_ticket;
    private Object ret_object;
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
     * One item inside an entry's fbaItemList. It carries no Fid or Uid, so the entry it belongs to
     * is known only from the list that holds it.
     */
    public static class FbaItemListBean {
        /**
         * Aid : 8
         * Content : 测试测试
         * CreateTime : 2018-07-28 10:12:51
         */

        private int Aid;
        /**
         * Content is stored exactly as given, including quotes, backslashes or an empty string.
         * Nothing here escapes or trims it.
         */
        private String Content;
        private String CreateTime;

        public int getAid() {
            return Aid;
        }

        public void setAid(int Aid) {
            this.Aid = Aid;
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
    }

    /**
     * One entry of ret_data. The sample includes an entry whose fbaItemList is an empty array, so
     * callers must handle an empty item list, and also null before the list is set.
     */
    public static class RetDataBean {
        /**
         * Fid : 4
         * Uid : 10010
         * Content : 测试任务2
         * CreateTime : 2018-07-28 10:12:43
         * fbaItemList : [{"Aid":8,"Content":"测试测试","CreateTime":"2018-07-28 10:12:51"},{"Aid":9,"Content":"222","CreateTime":"2018-07-28 10:15:17"},{"Aid":10,"Content":"333","CreateTime":"2018-07-28 10:15:17"},{"Aid":11,"Content":"444","CreateTime":"2018-07-28 10:15:17"},{"Aid":12,"Content":"@@@@\\'","CreateTime":"2018-07-28 10:16:54"}]
         */

        private int Fid;
        private int Uid;
        private String Content;
        private String CreateTime;
        /**
         * Kept in the order the list was filled. Nothing here sorts by Aid or CreateTime, so
         * display order is whatever order arrived.
         */
        private List<FbaItemListBean> fbaItemList;

        public int getFid() {
            return Fid;
        }

        public void setFid(int Fid) {
            this.Fid = Fid;
        }

        public int getUid() {
            return Uid;
        }

        public void setUid(int Uid) {
            this.Uid = Uid;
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
         * Returns the live list, so adding an item through it changes this entry without a call to
         * the setter.
         */
        public List<FbaItemListBean> getFbaItemList() {
            return fbaItemList;
        }

        public void setFbaItemList(List<FbaItemListBean> fbaItemList) {
            this.fbaItemList = fbaItemList;
        }
    }
}
