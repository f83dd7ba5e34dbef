// Stand-in for MPAndroidChart's YAxis: a vertical axis (left or right of the data).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
