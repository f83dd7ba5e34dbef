// Stand-in for MPAndroidChart's Legend: kept as a switch only; these charts draw no legend.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
