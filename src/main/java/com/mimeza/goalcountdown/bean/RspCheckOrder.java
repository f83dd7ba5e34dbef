package com.mimeza.goalcountdown.bean;

/**
 * The order state carried in CheckOrder's ret_object. State 2 means paid; Type says what was
 * bought (21 balance, 22 points) and RetStr holds that purchase's own answer as JSON.
 */
public class RspCheckOrder {

    private int State;
    private int Type;
    private String RetStr;

    public int getState() {
        return State;
    }

    public int getType() {
        return Type;
    }

    public String getRetStr() {
        return RetStr;
    }
}
