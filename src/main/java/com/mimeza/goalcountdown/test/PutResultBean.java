/*
 * Holds a server reply in the ret_* envelope shared by the other beans in this package, with a
 * typed ret_object describing one record that has ids, a name, a source, a creation time and two
 * prices. It is a plain getter and setter holder with no checks; unset numbers read as 0 or 0.0,
 * and unset strings and objects read as null.
 */
package com.mimeza.goalcountdown.test;

public class PutResultBean {

    private int ret_code;
    private boolean ret_success;
    private int ret_count;
    private String ret_msg;
    /**
     * ret_ticket and ret_data are typed Object, so whatever fills them decides their runtime type,
     * and callers must cast before use.
     */
    private Object ret_ticket;
    private Object ret_data;
    private RetObjectBean ret_object;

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

    public Object getRet_data() {
        return ret_data;
    }

    public void setRet_data(Object ret_data) {
        this.ret_data = ret_data;
    }

    public RetObjectBean getRet_object() {
        return ret_object;
    }

    public void setRet_object(RetObjectBean ret_object) {
        this.ret_object = ret_object;
    }

    /**
     * Payload of the reply; TestId sits beside Id, so the record carries its own id and a test's
     * id, and both are 0 when unset.
     */
    public static class RetObjectBean {

        private int Id;
        private String Name;
        private int Uid;
        private String Source;
        /**
         * CreateTime stays a String; no parsing or format check happens here.
         */
        private String CreateTime;
        /**
         * Prices are doubles, so a value such as 0.1 has no exact binary form; round or format
         * before display or comparison.
         */
        private double PriceDec;
        private double PriceBuy;
        private int TestId;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public int getUid() {
            return Uid;
        }

        public void setUid(int Uid) {
            this.Uid = Uid;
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

        public double getPriceDec() {
            return PriceDec;
        }

        public void setPriceDec(double PriceDec) {
            this.PriceDec = PriceDec;
        }

        public double getPriceBuy() {
            return PriceBuy;
        }

        public void setPriceBuy(double PriceBuy) {
            this.PriceBuy = PriceBuy;
        }

        public int getTestId() {
            return TestId;
        }

        public void setTestId(int TestId) {
            this.TestId = TestId;
        }
    }
}
