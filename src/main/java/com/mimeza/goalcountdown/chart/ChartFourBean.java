/*
 * Holds two integer lists, X and Y, that callers fill through the getters and empty with
 * resetData.
 */
package com.mimeza.goalcountdown.chart;

import java.util.ArrayList;
import java.util.List;

public class ChartFourBean {

    private List<Integer> chart4X = new ArrayList<>();
    private List<Integer> chart4Y = new ArrayList<>();

    public List<Integer> getChart4X() {
        return chart4X;
    }

    public void setChart4X(List<Integer> chart4X) {
        this.chart4X = chart4X;
    }

    public List<Integer> getChart4Y() {
        return chart4Y;
    }

    public void setChart4Y(List<Integer> chart4Y) {
        this.chart4Y = chart4Y;
    }

    /**
     * Clears whichever lists are held now, so a list handed in through a setter is emptied for its
     * caller too.
     */
    public void resetData()
    {
        chart4Y.clear();
        chart4X.clear();
    }
}
