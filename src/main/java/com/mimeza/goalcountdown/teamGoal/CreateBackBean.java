/*
 * Plain data holder for the reply to the team-creation request made in CreateTeamMyGoal, which
 * shows ret_msg as a tip and opens the main screen only when ret_success is true. The other
 * fields, including the nested object with Tid and Gid, are only stored and returned through
 * accessors here, with no checks and with Java's default zero, false and null until set.
 */
package com.mimeza.goalcountdown.teamGoal;

public class CreateBackBean {

    private int ret_code;
    private boolean ret_success;
    private int ret_count;
    private String ret_msg;
    /**
     * ret_ticket and ret_data are typed as Object, so their shape is whatever the code filling
     * this bean puts there.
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
     * Static nested class, so it can be created without an enclosing CreateBackBean; the
     * capitalised names Tid and Gid are used as they stand by its setters and getters.
     */
    public static class RetObjectBean {

        private int Tid;
        private int Gid;

        public int getTid() {
            return Tid;
        }

        public void setTid(int Tid) {
            this.Tid = Tid;
        }

        public int getGid() {
            return Gid;
        }

        public void setGid(int Gid) {
            this.Gid = Gid;
        }
    }
}
