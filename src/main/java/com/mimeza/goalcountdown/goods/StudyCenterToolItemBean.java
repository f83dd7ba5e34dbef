/*
 * Holds a result made of a few single values and a list of RetDataBean records, and each record
 * nests one GoodTypeBean. Values go in through setters and come out through getters with no checks
 * or conversions. Unset numbers therefore read as 0, unset booleans as false and unset references
 * as null. The capitalized field names are kept as they stand, while the accessors use their own
 * spelling, for example getPayCash for PayCash and isIsEnabled for IsEnabled.
 */
package com.mimeza.goalcountdown.goods;

import java.util.List;

/**
 * Top-level holder: ret_data carries the records, and the other ret_ fields are single values
 * stored beside that list.
 */
public class StudyCenterToolItemBean {

    private int ret_code;
    private boolean ret_success;
    /**
     * Stored separately from ret_data, and nothing here keeps it equal to the size of that list.
     */
    private int ret_count;
    private String ret_msg;
    /**
     * Typed as Object, so any value can be stored and callers must cast what getRet_ticket
     * returns; getRet_object works the same way.
     */
    private Object ret_ticket;
    private Object ret_object;
    /**
     * Null until setRet_data is called. The setter stores the given list reference itself, so
     * later changes to that list show through getRet_data.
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
     * One entry of ret_data, declared as a static nested class so it can be created without an
     * outer StudyCenterToolItemBean.
     */
    public static class RetDataBean {

        /**
         * PayCash starts with a capital, so setPayCash can assign it without this, while setters
         * whose parameter has the same name as the field must use this.
         */
        private double PayCash;
        private int ID;
        private String ShipNum;
        private String Msg;
        private int PayNum;
        private String Tel;
        private String Consignee;
        private String Address;
        private double Price;
        private String Src;
        private String SrcThumb;
        /**
         * The only lower-camel field here. It stays null until setGoodType, so callers of
         * getGoodType must handle null.
         */
        private GoodTypeBean goodType;

        public double getPayCash() {
            return PayCash;
        }

        public void setPayCash(double payCash) {
            PayCash = payCash;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getShipNum() {
            return ShipNum;
        }

        public void setShipNum(String ShipNum) {
            this.ShipNum = ShipNum;
        }

        public String getMsg() {
            return Msg;
        }

        public void setMsg(String Msg) {
            this.Msg = Msg;
        }

        public int getPayNum() {
            return PayNum;
        }

        public void setPayNum(int PayNum) {
            this.PayNum = PayNum;
        }

        public String getTel() {
            return Tel;
        }

        public void setTel(String Tel) {
            this.Tel = Tel;
        }

        public String getConsignee() {
            return Consignee;
        }

        public void setConsignee(String Consignee) {
            this.Consignee = Consignee;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public double getPrice() {
            return Price;
        }

        public void setPrice(double Price) {
            this.Price = Price;
        }

        public String getSrc() {
            return Src;
        }

        public void setSrc(String Src) {
            this.Src = Src;
        }

        public String getSrcThumb() {
            return SrcThumb;
        }

        public void setSrcThumb(String SrcThumb) {
            this.SrcThumb = SrcThumb;
        }

        public GoodTypeBean getGoodType() {
            return goodType;
        }

        public void setGoodType(GoodTypeBean goodType) {
            this.goodType = goodType;
        }

        /**
         * Nested inside RetDataBean. It carries two ids, a title, two image strings, the price
         * pair PriceNow and PriceOld, three int counts and an enabled flag.
         */
        public static class GoodTypeBean {

            private int Id;
            private int ClassId;
            private String Title;
            private String Src;
            private String SrcMini;
            private double PriceNow;
            private double PriceOld;
            private int Num;
            private int SellNum;
            private int MaxPointNum;
            private boolean IsEnabled;

            public int getId() {
                return Id;
            }

            /**
             * The parameter id differs in case from the field Id, so a plain Id = id assigns the
             * field.
             */
            public void setId(int id) {
                Id = id;
            }

            public int getClassId() {
                return ClassId;
            }

            public void setClassId(int classId) {
                ClassId = classId;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public String getSrc() {
                return Src;
            }

            public void setSrc(String Src) {
                this.Src = Src;
            }

            public String getSrcMini() {
                return SrcMini;
            }

            public void setSrcMini(String SrcMini) {
                this.SrcMini = SrcMini;
            }

            public double getPriceNow() {
                return PriceNow;
            }

            public void setPriceNow(double PriceNow) {
                this.PriceNow = PriceNow;
            }

            public double getPriceOld() {
                return PriceOld;
            }

            public void setPriceOld(double PriceOld) {
                this.PriceOld = PriceOld;
            }

            public int getNum() {
                return Num;
            }

            public void setNum(int Num) {
                this.Num = Num;
            }

            public int getSellNum() {
                return SellNum;
            }

            public void setSellNum(int SellNum) {
                this.SellNum = SellNum;
            }

            public int getMaxPointNum() {
                return MaxPointNum;
            }

            public void setMaxPointNum(int MaxPointNum) {
                this.MaxPointNum = MaxPointNum;
            }

            /**
             * The getter keeps the Is prefix of the field, giving isIsEnabled, and returns false
             * until setIsEnabled(true) is called.
             */
            public boolean isIsEnabled() {
                return IsEnabled;
            }

            public void setIsEnabled(boolean IsEnabled) {
                this.IsEnabled = IsEnabled;
            }
        }
    }
}
