// Stand-in for MPAndroidChart's IBarDataSet: a series of bars, each with an optional gradient fill.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.Fill;

public interface IBarDataSet extends IDataSet<BarEntry> {
    /** The fill of bar index, or null to use the colour. */
    Fill getFill(int index);
}
