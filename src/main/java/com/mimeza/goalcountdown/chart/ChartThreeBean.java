/*
 * Pairs an X list with a Y list of integers; the getters hand out the live lists, and resetData
 * empties both in place.
 */
package com.mimeza.goalcountdown.chart;

import java.util.ArrayList;
import java.util.List;

public class ChartThreeBean {

    private List<Integer> chart3X = new ArrayList<>();
    private List<Integer> chart3Y = new ArrayList<>();

    public List<Integer> getChart3X() {
        return chart3X;
    }

    public void setChart3X(List<Integer> chart3X) {
        this.chart3X = chart3X;
    }

    public List<Integer> getChart3Y() {
        return chart3Y;
    }

    public void setChart3Y(List<Integer> chart3Y) {
        this.chart3Y = chart3Y;
    }

    /**
     * A null list stored earlier through a setter makes this throw NullPointerException.
     */
    public void resetData()
    {
        chart3Y.clear();
        chart3X.clear();
    }
}
