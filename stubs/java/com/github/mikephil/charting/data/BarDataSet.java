// Stand-in for MPAndroidChart's BarDataSet: bars, filled with the fills in turn (or the colour).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Fill;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    private List<Fill> fills;

    public BarDataSet(List<BarEntry> values, String label) {
        super(values, label);
    }

    public void setFills(List<Fill> fills) {
        this.fills = fills;
    }

    @Override
    public Fill getFill(int index) {
        return fills == null || fills.isEmpty() ? null : fills.get(index % fills.size());
    }
}
