/*
 * Wraps a response envelope whose ret_data holds RetDataBean entries, each with a Mid, a Uid,
 * Content, a creation time as text, a LikeCount and three flags. Unlike most envelopes in this
 * package it has no ret_object field, so it has one getter and setter pair fewer. Fields are
 * plain, with accessors and no validation.
 */
package com.mimeza.goalcountdown.bean;

import java.util.List;

public class MyGeYanHistoryBean {
    /**
     * ret_data : [{"Mid":21,"Uid":10078,"Content":"你意志是我们热爱的品质","CreateTime":"2018-10-17 10:56:12","LikeCount":0,"IsTop":true,"IsEnabled":true,"IsShare":false},{"Mid":22,"Uid":10078,"Content":"我家孩子刚一岁，这么一点点/n他已经学会了许许多多，/n所以每一点点进步，/n我们都会看到自己的满满/n/n其实没什么特别的/n就觉得天再远，我们也能走得到/n天再难，我们也能往上爬/mzqzs ②","CreateTime":"2018-10-17 10:56:57","LikeCount":0,"IsTop":false,"IsEnabled":true,"IsShare":false},{"Mid":19,"Uid":10078,"Content":"","CreateTime":"2018-10-17 10:53:45","LikeCount":0,"IsTop":false,"IsEnabled":false,"IsShare":false}]
     * ret_count : 3
     * ret_msg : 操作成功
     * ret_ticket : null
     * ret_code : 100
     * ret_success : true
     * ret_count : 0
     * ret_msg : 操作成功
     * ret_ticket : null
     * ret_code : 100
     * ret_success : true
     * ret_count : 0
     * ret_msg : 操作成功
     * ret_ticket : null
     */

    private int ret_code;
    private boolean ret_success;
    private int ret_count;
    private String ret_msg;
    private Object ret_ticket;
    /**
     * Null until set and returned by reference. The sample includes an entry with empty Content
     * and IsEnabled false, so callers that show entries should expect empty text.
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

    public List<RetDataBean> getRet_data() {
        return ret_data;
    }

    public void setRet_data(List<RetDataBean> ret_data) {
        this.ret_data = ret_data;
    }

    /**
     * One entry of ret_data. No constructor is declared, so only the implicit no-argument one
     * exists, and every field starts at its default until a setter runs.
     */
    public static class RetDataBean {
        /**
         * Mid : 21
         * Uid : 10078
         * Content : 你意志是我们热爱的品质
         * CreateTime : 2018-10-17 10:56:12
         * LikeCount : 0
         * IsTop : true
         * IsEnabled : true
         * IsShare : false
         */

        private int Mid;
        private int Uid;
        /**
         * Content is raw text. Sequences such as /n in the sample stay as those two characters
         * here and are not turned into line breaks.
         */
        private String Content;
        private String CreateTime;
        /**
         * LikeCount holds any int. The bean does no counting itself, so a changed count has to be
         * written back through setLikeCount.
         */
        private int LikeCount;
        private boolean IsTop;
        /**
         * IsTop, IsEnabled and IsShare are separate flags with no rule linking them. All three
         * read false until set.
         */
        private boolean IsEnabled;
        private boolean IsShare;

        public int getMid() {
            return Mid;
        }

        public void setMid(int Mid) {
            this.Mid = Mid;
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

        public int getLikeCount() {
            return LikeCount;
        }

        public void setLikeCount(int LikeCount) {
            this.LikeCount = LikeCount;
        }

        public boolean isIsTop() {
            return IsTop;
        }

        public void setIsTop(boolean IsTop) {
            this.IsTop = IsTop;
        }

        public boolean isIsEnabled() {
            return IsEnabled;
        }

        public void setIsEnabled(boolean IsEnabled) {
            this.IsEnabled = IsEnabled;
        }

        public boolean isIsShare() {
            return IsShare;
        }

        public void setIsShare(boolean IsShare) {
            this.IsShare = IsShare;
        }
    }
}
