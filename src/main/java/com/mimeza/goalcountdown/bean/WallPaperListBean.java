/*
 * Models a wallpaper-list response: the status envelope fields plus ret_data, which holds one
 * RetDataBean per image with its id, source name, type and a membership flag. Values are stored
 * through getters and setters only.
 */
package com.mimeza.goalcountdown.bean;

import java.util.List;

public class WallPaperListBean {
    /**
     * ret_code : 0
     * ret_success : true
     * ret_count : 0
     * ret_msg : null
     * ret_ticket : null
     * ret_object : {}
     * ret_data : [{"Mid":5,"Src":"动物_五彩斑斓的毛毛虫_敞开吸收避免污染_200.jpg","Type":1,"IsVip":0}]
     */

    private int ret_code;
    private boolean ret_success;
    private int ret_count;
    private String ret_msg;
    private Object ret_ticket;
    /**
     * This class has no ret_object field although the sample response has one, so that key has
     * nowhere to go. ret_data is null on a new object.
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

    public static class RetDataBean {
        /**
         * Mid : 5
         * Src : 动物_五彩斑斓的毛毛虫_敞开吸收避免污染_200.jpg
         * Type : 1
         * IsVip : 0
         */

        private int Mid;
        /**
         * Src holds the value as sent, a bare file name in the sample, and nothing here builds a
         * full path from it.
         */
        private String Src;
        private int Type;
        /**
         * IsVip is an int rather than a boolean, 0 in the sample, so callers compare it as a
         * number.
         */
        private int IsVip;

        public int getMid() {
            return Mid;
        }

        public void setMid(int Mid) {
            this.Mid = Mid;
        }

        public String getSrc() {
            return Src;
        }

        public void setSrc(String Src) {
            this.Src = Src;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public int getIsVip() {
            return IsVip;
        }

        public void setIsVip(int IsVip) {
            this.IsVip = IsVip;
        }
    }
}
