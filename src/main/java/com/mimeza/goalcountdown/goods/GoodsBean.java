/*
 * Holds one goods entry: its ids, a number, a maximum point number, current and old prices, a
 * title and two image paths. Each field has a plain getter and setter, with no checks.
 */
package com.mimeza.goalcountdown.goods;

public class GoodsBean {

    private int Id;
    private int ClassId;
    private int Num;
    private int MaxPointNum;
    /**
     * The prices are floats, so values such as 0.1 are not held exactly; format them before
     * showing them as money.
     */
    private float PriceNow;
    private float PriceOld;
    private String Title;
    private String Src;
    private String SrcMini;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }

    public int getNum() {
        return Num;
    }

    public void setNum(int num) {
        Num = num;
    }

    public int getMaxPointNum() {
        return MaxPointNum;
    }

    public void setMaxPointNum(int maxPointNum) {
        MaxPointNum = maxPointNum;
    }

    public float getPriceNow() {
        return PriceNow;
    }

    public void setPriceNow(float priceNow) {
        PriceNow = priceNow;
    }

    public float getPriceOld() {
        return PriceOld;
    }

    public void setPriceOld(float priceOld) {
        PriceOld = priceOld;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getSrc() {
        return Src;
    }

    public void setSrc(String src) {
        Src = src;
    }

    public String getSrcMini() {
        return SrcMini;
    }

    public void setSrcMini(String srcMini) {
        SrcMini = srcMini;
    }

}
