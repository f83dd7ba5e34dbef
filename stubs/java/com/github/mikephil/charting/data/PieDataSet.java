// Stand-in for MPAndroidChart's PieDataSet: the slices of a pie, coloured with the colours in turn (or the colour).
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {
    private int[] colors;

    public PieDataSet(List<PieEntry> values, String label) {
        super(values, label);
    }

    public void setColors(int... colors) {
        this.colors = colors;
    }

    /** The colour of slice index. */
    public int getColor(int index) {
        return colors == null || colors.length == 0 ? getColor() : colors[index % colors.length];
    }
}
