/*
 * Reply envelope that keeps every field of CommonRetBean and types ret_data as a list of
 * RetDataBean records. Each record combines amounts, method and state codes, remarks, times and a
 * warning flag. Typed fields default to 0, false or null, while fields typed Object accept
 * whatever shape the reply holds. Getters and setters are the only members, and no field depends
 * on another.
 */
package com.mimeza.goalcountdown.bean;

import java.util.List;

public class CashDetailBean {

    private int ret_code;
    private boolean ret_success;
    private int ret_count;
    private String ret_msg;
    private Object ret_ticket;
    private Object ret_object;
    /**
     * Null until set; a list that is set may also be empty.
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
     * One entry of ret_data; static nested, so it can be created on its own.
     */
    public static class RetDataBean {

        private int id;
        /**
         * UserName, CashName, CashAccount, ExamRemark, AppSource and CompleteTime are Object, so
         * reading them as text needs a type check or String.valueOf. String.valueOf renders a null
         * as "null".
         */
        private Object UserName;
        private int Uid;
        /**
         * CashBalance and HanFee are binary doubles, so a value such as 0.1 is not stored exactly.
         * For example, 0.1 plus 0.2 gives 0.30000000000000004, so sums of amounts can drift in the
         * last digits.
         */
        private double CashBalance;
        private double HanFee;
        /**
         * CashMethod, CashState and ExamState are bare int codes whose meanings are not defined
         * here. Each reads 0 when never set.
         */
        private int CashMethod;
        private Object CashName;
        private Object CashAccount;
        private int CashState;
        private String CashRemark;
        private String CreateTime;
        /**
         * OEid and TEid are ints that read 0 when never set, so 0 cannot be told apart from a
         * missing value.
         */
        private int OEid;
        private int TEid;
        private int ExamState;
        private Object ExamRemark;
        private Object AppSource;
        /**
         * Typed Object while CreateTime is a String, so the two times cannot be compared without
         * converting one of them first.
         */
        private Object CompleteTime;
        private boolean IsWarning;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUid() {
            return Uid;
        }

        public void setUid(int Uid) {
            this.Uid = Uid;
        }

        public Object getUserName() {
            return UserName;
        }

        public void setUserName(Object UserName) {
            this.UserName = UserName;
        }

        public double getCashBalance() {
            return CashBalance;
        }

        public void setCashBalance(double CashBalance) {
            this.CashBalance = CashBalance;
        }

        public double getHanFee() {
            return HanFee;
        }

        public void setHanFee(double HanFee) {
            this.HanFee = HanFee;
        }

        public int getCashMethod() {
            return CashMethod;
        }

        public void setCashMethod(int CashMethod) {
            this.CashMethod = CashMethod;
        }

        public Object getCashName() {
            return CashName;
        }

        public void setCashName(Object CashName) {
            this.CashName = CashName;
        }

        public Object getCashAccount() {
            return CashAccount;
        }

        public void setCashAccount(Object CashAccount) {
            this.CashAccount = CashAccount;
        }

        public int getCashState() {
            return CashState;
        }

        public void setCashState(int CashState) {
            this.CashState = CashState;
        }

        public String getCashRemark() {
            return CashRemark;
        }

        public void setCashRemark(String CashRemark) {
            this.CashRemark = CashRemark;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public int getOEid() {
            return OEid;
        }

        public void setOEid(int OEid) {
            this.OEid = OEid;
        }

        public int getTEid() {
            return TEid;
        }

        public void setTEid(int TEid) {
            this.TEid = TEid;
        }

        public int getExamState() {
            return ExamState;
        }

        public void setExamState(int ExamState) {
            this.ExamState = ExamState;
        }

        public Object getExamRemark() {
            return ExamRemark;
        }

        public void setExamRemark(Object ExamRemark) {
            this.ExamRemark = ExamRemark;
        }

        public Object getAppSource() {
            return AppSource;
        }

        public void setAppSource(Object AppSource) {
            this.AppSource = AppSource;
        }

        public Object getCompleteTime() {
            return CompleteTime;
        }

        public void setCompleteTime(Object CompleteTime) {
            this.CompleteTime = CompleteTime;
        }

        /**
         * The bean boolean form is plus field name gives a doubled prefix here, isIsWarning.
         */
        public boolean isIsWarning() {
            return IsWarning;
        }

        public void setIsWarning(boolean IsWarning) {
            this.IsWarning = IsWarning;
        }
    }
}
