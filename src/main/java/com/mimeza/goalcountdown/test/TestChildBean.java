/*
 * Holds a server reply in the ret_* envelope whose ret_data is a list of test entries. Each entry
 * has ids, a title, a category, tips, prices, flags, a one-line description, a count and an icon.
 * Apart from the list it matches the envelope of the other beans in this package, and ret_object
 * is left as an untyped Object. Only getters and setters are present; nothing validates or derives
 * a value.
 */
package com.mimeza.goalcountdown.test;

import java.util.List;

public class TestChildBean {

    private int ret_code;
    private boolean ret_success;
    private int ret_count;
    private String ret_msg;
    private Object ret_ticket;
    private Object ret_object;
    /**
     * ret_data stays null until set rather than empty, so callers iterating it need a null check
     * first.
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
     * One entry of ret_data. Tid and TestTitleId are two int ids kept side by side, and both
     * appear again in TestDetailLocalBean's TestDetailBean.
     */
    public static class RetDataBean {

        private int Tid;
        private int TestTitleId;
        private String Title;
        private String Category;
        private String Tips;
        /**
         * PriceOld, PriceNow and PriceDec are doubles, and none is computed from the others here,
         * so a caller must not assume PriceNow equals PriceOld minus PriceDec.
         */
        private double PriceOld;
        private double PriceNow;
        /**
         * Free and Pro are independent booleans, both false until set; nothing here stops an entry
         * from having both true.
         */
        private boolean Free;
        private String DescOneLine;
        private boolean Pro;
        /**
         * TestNum is an int count with no range check, so a zero or negative value is stored as
         * given.
         */
        private int TestNum;
        /**
         * Icon is a String left as received; no URL check or image loading happens in this class.
         */
        private String Icon;

        private double PriceDec;

       public double getPriceDec(){
            return PriceDec;
        }
        public void setPriceDec(double priceDec){
           PriceDec = priceDec;
        }

        public boolean isPro() {
            return Pro;
        }

        public void setPro(boolean pro) {
            Pro = pro;
        }



        public String getDescOneLine() {
            return DescOneLine;
        }

        public void setDescOneLine(String descOneLine) {
            DescOneLine = descOneLine;
        }

        public int getTid() {
            return Tid;
        }

        public void setTid(int Tid) {
            this.Tid = Tid;
        }

        public int getTestTitleId() {
            return TestTitleId;
        }

        public void setTestTitleId(int TestTitleId) {
            this.TestTitleId = TestTitleId;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getCategory() {
            return Category;
        }

        public void setCategory(String Category) {
            this.Category = Category;
        }

        public String getTips() {
            return Tips;
        }

        public void setTips(String Tips) {
            this.Tips = Tips;
        }

        public double getPriceOld() {
            return PriceOld;
        }

        public void setPriceOld(double PriceOld) {
            this.PriceOld = PriceOld;
        }

        public double getPriceNow() {
            return PriceNow;
        }

        public void setPriceNow(double PriceNow) {
            this.PriceNow = PriceNow;
        }

        public boolean isFree() {
            return Free;
        }

        public void setFree(boolean Free) {
            this.Free = Free;
        }



        public int getTestNum() {
            return TestNum;
        }

        public void setTestNum(int TestNum) {
            this.TestNum = TestNum;
        }

        public String getIcon() {
            return Icon;
        }

        public void setIcon(String Icon) {
            this.Icon = Icon;
        }
    }
}
