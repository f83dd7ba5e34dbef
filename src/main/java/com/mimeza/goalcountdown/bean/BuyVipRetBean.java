/*
 * Carries four values, each with a plain getter and setter: an int Type, a VipTime string, an int
 * IntegralCount and a double Overage.
 */
package com.mimeza.goalcountdown.bean;

public class BuyVipRetBean {

    /**
     * Fields start at 0 or null until their setters are called.
     */
    private int Type;
    private String VipTime;
    private int IntegralCount;
    private double Overage;

    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public String getVipTime() {
        return VipTime;
    }

    public void setVipTime(String VipTime) {
        this.VipTime = VipTime;
    }

    public int getIntegralCount() {
        return IntegralCount;
    }

    public void setIntegralCount(int IntegralCount) {
        this.IntegralCount = IntegralCount;
    }

    public double getOverage() {
        return Overage;
    }

    public void setOverage(double Overage) {
        this.Overage = Overage;
    }

}
